/*
 * Room accessors for tb_user_config, ordered or filtered by userId.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.UserBeanConfig

@Dao
interface UserConfigDao {

    /**
     * Room re-runs this query and emits a new list whenever tb_user_config changes.
     */
    @Query("SELECT * FROM tb_user_config ORDER BY userId")
    fun observeAll(): LiveData<List<UserBeanConfig>>

    @Query("SELECT * FROM tb_user_config WHERE userId = :uID")
    fun observeById(uID: String): LiveData<UserBeanConfig?>

    /**
     * Blocking counterpart of observeAll, returning a snapshot list that is empty when the table
     * has no rows.
     */
    @Query("SELECT * FROM tb_user_config ORDER BY userId")
    fun getAll(): List<UserBeanConfig>

    @Query("SELECT * FROM tb_user_config WHERE userId = :uID")
    fun findById(uID: String): UserBeanConfig?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configs: List<UserBeanConfig>)

    /**
     * Update and delete both locate the row by primary key.
     */
    @Update
    fun update(config: UserBeanConfig)

    @Delete
    fun delete(user: UserBeanConfig)
}
