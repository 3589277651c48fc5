/*
 * Opens a fixed-name SQLite database at schema version 1 and creates a messageRecord table of
 * per-conversation summary rows. Creation errors are caught and only logged. Because an upgrade
 * leaves the schema as it is, column changes made here reach only newly created database files.
 */
package com.garrivik.cam.selfdefine.other;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/*
* 消息记录数据库，记录消息
* */


public class MessageRecordSql extends SQLiteOpenHelper {

    private Context c;//上下文
    private int version;

    public MessageRecordSql(Context context) {
        // SQLiteOpenHelper calls onCreate only when this file does not exist yet, so the table is
        // built once for each new database file.
        super(context, "22mMessageRecord.db", null, 1);
        c = context;
    }

    public MessageRecordSql(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //存储与各个用户的会话的信息，如最后一条消息，发送时间，所有的未读消息数目

        try {
            // Unread count and message order are stored as text, so sorting or comparing on them
            // works on strings, not numbers.
            String sql = "CREATE TABLE if not exists messageRecord (_id integer PRIMARY KEY autoincrement," +
                    " avatarUrl text, nickName text, displayID text," +
                    " accountID integer, talkTime text, talkContent text," +
                    " talkImgUrl text, talkFromType integer, talkType integer," +
                    " unReadTalkCount text," +
                    " messageOrder  text," +
                    " talkStatus integer );";
            db.execSQL(sql);
            Log.i("DbLog", "创建table messageRecord 完成");
        } catch (Exception e) {
            Log.i("DbLog", "创建table messageRecord 失败");
        }
    }

    //消息表升级时什么都不做
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
