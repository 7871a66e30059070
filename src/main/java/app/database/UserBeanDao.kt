/*
 * Room accessors for tb_user_bean rows keyed by userId, offered as LiveData and as direct calls.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.wellavex.dating.mobile.entry.UserBean

@Dao
interface UserBeanDao {

    @Query("SELECT * FROM tb_user_bean ORDER BY userId")
    fun observeAll(): LiveData<List<UserBean>>

    @Query("SELECT * FROM tb_user_bean WHERE userId = :uID")
    fun observeById(uID: String): LiveData<UserBean?>

    /**
     * Returns null when no row has this userId; because it is synchronous, Room rejects it on the
     * main thread by default.
     */
    @Query("SELECT * FROM tb_user_bean WHERE userId = :uID")
    fun findById(uID: String): UserBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<UserBean>)

    /**
     * Matches by primary key, so a user with no stored row changes nothing.
     */
    @Update
    fun update(user: UserBean)

    fun save(user: UserBean) {
    }

    @Delete
    fun delete(user: UserBean)
}
