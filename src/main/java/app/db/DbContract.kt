/*
 * Holds the table and column names for the local SQLite tables, one nested object per table, each
 * also inheriting the _ID and _COUNT names from BaseColumns.
 */
package app.db

import android.provider.BaseColumns

object DbContract {
    object UserColumns : BaseColumns {
        // 表名
        const val tableName = "user"

        // 登录名
        const val nameColumn = "user_name"

        // 密码
        const val passwordColumn = "user_psd"

        // 头像
        const val headImgColumn = "user_head_img"
    }

    object MsgListColumns : BaseColumns {
        // 表名
        const val tableName = "msg_list"

        // id
        const val idColumn = "msg_list_id"

        // 用户id
        const val userIdColumn = "user_id"
        const val toNameColumn = "to_name"

        // 最后聊天内容
        const val lastMsgColumn = "last_msg"

        // 最后聊天时间
        const val lastMsgTimeColumn = "last_msg_time"

        // 类型
        const val typeColumn = "msg_list_type"
    }

    /**
     * Defines no names of its own, only the ones inherited from BaseColumns.
     */
    object PlaceholderColumns : BaseColumns
}
