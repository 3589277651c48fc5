/*
 * Opens a new SQLite helper on each call, runs one statement, then closes the cursor, database and
 * helper before returning, so no connection is held between calls. Two stores are used. TalkSql
 * helpers, named by a table name, hold per-conversation message rows. MessageRecordSql holds the
 * messageRecord table with one summary row per contact. Row values are bound as ? arguments, while
 * table and column names are concatenated or formatted into the SQL text, because SQL accepts only
 * values as parameters.
 */
package com.garrivik.cam.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.garrivik.cam.selfdefine.other.MessageRecordSql;
import com.garrivik.cam.selfdefine.other.TalkSql;

//记录谈话信息的工具类
public class TalkSqlUtil 
{
  /** 查出数据库中表名为tableName的记录总条数*/
  public  static long getTalkCount(Context context, String versionName,int versionCode)
  {
      // The same string names both the TalkSql helper and the table being counted.
      TalkSql talkSql=new TalkSql(context,versionName,versionCode);
      SQLiteDatabase  talkDb=talkSql.getWritableDatabase();
      Cursor cursor =talkDb.rawQuery("Select count(*) from "+versionName+";",null);
      // count(*) always yields exactly one row, with 0 for an empty table.
      cursor.moveToFirst();
      long total=cursor.getLong(0);
      cursor.close();

      talkDb.close();
      talkSql.close();
      return total;
  }
  //向数据库tableName下插入记录
    public static  void insert(Context context,String tableNamme, ContentValues values, int versionCode)
    {
        TalkSql talkSql=new TalkSql(context,tableNamme,versionCode );
        SQLiteDatabase talkDb=talkSql.getWritableDatabase();
        // insert returns -1 on failure, and that failure is only logged, not thrown.
        long row =talkDb.insert(tableNamme,null,values);
        if (row==-1)
        {
            Log.i("zengzeming"," 插入数据库"+tableNamme+"数据失败 。");
        }

        talkDb.close();
        talkSql.close();
    }
  //查询数据库中key对应的 类型*值
   public  static   Object query(Context context, int versionCode, String talkTableName, String key, String queryName, int queryType){
        TalkSql talkSql=new TalkSql(context,talkTableName,versionCode);
        SQLiteDatabase  talkDb=talkSql.getWritableDatabase();
        String sqlCode="select * from "+talkTableName+" where _id=?";
        // key is matched against _id, not against queryName.
        Cursor cursor=talkDb.rawQuery(sqlCode,new String[]{key});
        // Expects a row with that _id to exist; the column is read from the first match.
        cursor.moveToFirst();
        Object queryResult=null;
       // queryType 1 reads the column as a String and 2 as an int; any other value returns null.
       if (queryType==1)
       {
           queryResult=cursor.getString(cursor.getColumnIndex(queryName));
       }else if (2==queryType)
       {
           queryResult=cursor.getInt(cursor.getColumnIndex(queryName));
       }
       cursor.close();
       talkDb.close();
       talkSql.close();

       LogUtil.log(false," queryName : "+queryName+"  result : "+queryResult);
       return  queryResult;
    }


    //如果对应的nickName存在，返回true
    public static boolean findUser(Context context,String nickName)
    {
        MessageRecordSql messageRecord=new MessageRecordSql(context);
        SQLiteDatabase messageRecordDb=messageRecord.getWritableDatabase();

        // Only existence matters: the result is true when the cursor has at least one row.
        Cursor cursor=messageRecordDb.rawQuery(String.format("select * from messageRecord where %s=?","nickName"),new String[]{nickName});
       boolean exit;
       if (cursor.moveToNext())
       {
           //聊过天
           exit=true;
       }else
       {
           //首次聊天
           exit=false;
       }
        cursor.close();
        messageRecordDb.close();
        messageRecord.close();
        return exit;
    }

    //修改某一个信息
    public static void update(Context context,String findValue,String findKey,String updateKey,String updateValue)
    {
        MessageRecordSql messageRecord=new MessageRecordSql(context);
        SQLiteDatabase messageRecordDb=messageRecord.getWritableDatabase();
        // Sets updateKey on every row whose findKey column equals findValue; StoreUtil passes
        // nickName or _id as findKey.
        messageRecordDb.execSQL(String.format("update messageRecord set %s=?  where %s=?",updateKey,findKey),new Object[]{updateValue,findValue});
        messageRecordDb.close();
        messageRecord.close();
    }

    //获取聊天消息的某一个详细信息
    public static String getTalkMessageInfo(Context context, String keyValue, String keyName, String deignValue)
    {
        MessageRecordSql messageRecord=new MessageRecordSql(context);
        SQLiteDatabase messageRecordDb=messageRecord.getWritableDatabase();
        Cursor cursor=messageRecordDb.rawQuery(String.format("select * from messageRecord where %s=?",keyName),new String[]{keyValue});
        // Reads the deignValue column of the first matching row, so a matching row must exist.
        cursor.moveToFirst();
        String infoIn=cursor.getString(cursor.getColumnIndex(deignValue));

        cursor.close();
        messageRecordDb.close();
        messageRecord.close();
        return infoIn;
    }

    //获取聊天的总人数
    public static long getTalkMessageCount(Context context)
    {
        MessageRecordSql messageRecord=new MessageRecordSql(context);
        SQLiteDatabase messageRecordDb=messageRecord.getWritableDatabase();
        // Counts contacts; one row always comes back.
        Cursor cursor =messageRecordDb.rawQuery("Select count(*) from  "+"messageRecord"+" ;",null);
        cursor.moveToFirst();
        long total=cursor.getLong(0);
        cursor.close();

        messageRecordDb.close();
        messageRecord.close();
        return total;
    }

    //插入一条聊天消息
    public static void insertTalkMessage(Context context, ContentValues values)
    {
        MessageRecordSql messageRecord=new MessageRecordSql(context);
        SQLiteDatabase messageRecordDb=messageRecord.getWritableDatabase();
        // A -1 result means the insert failed, which is only logged.
        long row =messageRecordDb.insert("messageRecord",null,values);
        if (row==-1)
        {
            Log.i("zengzeming"," 插入数据库messageRecordSql"+"数据失败 。");
        }

        messageRecordDb.close();
        messageRecord.close();
    }
}
