/*
 * Creates two chat tables, msg_list_table and msg, each keyed by an autoincrement _id, in a
 * database at version 1.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ChatDbHelper(context: Context, dbName: String) : SQLiteOpenHelper(context, dbName, null, 1) {

    /**
     * Runs only when the database file is first created, so later edits to these statements reach
     * no existing install.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // 消息列表表
        db.execSQL("CREATE TABLE " +
                "msg_list_table" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,room_id TEXT,lastMsg TEXT,unread INTEGER,icon_url TEXT,vip INTEGER,match INTEGER,name TEXT,last_msg INTEGER)")
        db.execSQL("CREATE TABLE " +
           "msg" +
           "(_id INTEGER PRIMARY KEY AUTOINCREMENT,room_id TEXT,msg_id TEXT,sender_id TEXT,msg_readed BOOL,receiver_id TEXT,msg_content TEXT,msg_url TEXT,msg_thumb TEXT,msg_local_path TEXT,msg_lifetime INTEGER,msg_send_status " +
           "TEXT,msg_source INTEGER,msg_time INTEGER,msg_type INTEGER)");
    }

    /**
     * Empty, so raising the version number changes no schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
