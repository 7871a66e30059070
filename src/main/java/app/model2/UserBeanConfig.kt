/*
 * Room entity in tb_user_config keyed by userId, so each user has one row, holding a nextBoostTime
 * long that defaults to 0.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_user_config")
data class UserBeanConfig(

    @SerializedName("userId")
    @ColumnInfo(name = "userId")
    @PrimaryKey
    var userId: String = "",


    @SerializedName("nextBoostTime")
    @ColumnInfo(name = "nextBoostTime")
    var nextBoostTime: Long = 0

)
