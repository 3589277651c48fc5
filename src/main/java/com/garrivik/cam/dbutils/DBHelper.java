package com.garrivik.cam.dbutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DBHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Raising this runs onUpgrade, which drops and recreates all three tables. Every stored
     * download, conversation and push row is lost.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String TAG = "DBHelper";
    public static final String DATABASE_NAME = "download_file.db";
    private static DBHelper HELPER;


    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * There is one helper per process, and the context passed by the first caller is the one kept.
     */
    public static DBHelper getInstance(Context context) {
        if (HELPER == null) {
            HELPER = new DBHelper(context);
        }
        return HELPER;
    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The tables are created in order inside one try. If one fails, the ones after it are not
        // created and the error is only logged.
        try {
            // 创建表格
            TableUtils.createTable(connectionSource, DownloadBean.class);
            TableUtils.createTable(connectionSource, ConversationBean.class);
            TableUtils.createTable(connectionSource, PushBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "create database fail");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, DownloadBean.class, true);
            TableUtils.dropTable(connectionSource, ConversationBean.class, true);
            TableUtils.dropTable(connectionSource, PushBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
