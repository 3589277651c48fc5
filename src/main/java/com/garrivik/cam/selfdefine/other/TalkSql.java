/*
 * Keeps chat tables in one shared SQLite file, one table per name passed in, each with the same
 * message columns. SQLiteOpenHelper calls onCreate only when the file is new, so a table for a
 * further name is made by raising the version. That runs onUpgrade, which calls onCreate with
 * create-if-not-exists. After a successful create, the version and the table name are written
 * through StoreUtil.
 */
package com.garrivik.cam.selfdefine.other;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.StoreUtil;

/*
* 聊天记录数据库，记录与聊天双方的聊天内容
* */

public class TalkSql extends SQLiteOpenHelper {

    private Context c;
    private int version;
    private String tableName;

    /*
    *
    * name 数据库的表名
    * version 数据库的版本号
    * */
    public TalkSql(Context context, String name, int version) {
        super(context, "22mTalk.db", null, version);// 版本号必须大于0，否者报错
        this.c = context;
        this.version = version;
        tableName = name;
    }

    public TalkSql(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        //存与各个用户的会话的所有聊天记录
        LogUtil.log(true, "创建表中 name: " + tableName);
        // The table name is inserted into the SQL unquoted, so it must be a valid SQLite
        // identifier. Otherwise execSQL throws and the failure is only logged.
        String sql = "CREATE TABLE if not exists " + tableName + " (_id integer PRIMARY KEY autoincrement, " +
                "avatarUrl text, nickName text, displayID text, " +
                "accountID integer, " +
                "talkTime text," +
                " talkContent text, " +
                "talkImgUrl text," +
                " talkFromType integer," +
                " talkType integer," +
                " talkStatus integer " +
                ");";

        try {
            db.execSQL(sql);

            //把当前保存的表名和版本号保存到preference
            StoreUtil.store(c, "db_table", version + "", "dbversion");
            // These writes sit inside the try, so nothing is stored when the create fails.
            StoreUtil.store(c, "db_table", tableName, tableName);
            Log.i("DbLog", "创建table " + tableName + " 完成  版本号 ： " + version);
        } catch (Exception e) {
            Log.i("DbLog", "创建table " + tableName + " 失败： " + e.toString());
        }
    }

    //升级时创建当前表（若不存在）并保存新的版本号
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        onCreate(db);
        // This store runs even when the create inside onCreate failed. With the three-argument
        // constructor, newVersion equals the stored field.
        StoreUtil.store(c, "db_table", newVersion + "", "dbversion");
        LogUtil.log(true, "更新数据库 old version : " + oldVersion + " new version : " + newVersion);
    }
}
