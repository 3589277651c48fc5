/*
 * Stores and reads strings and booleans in private SharedPreferences files, and writes chat
 * records into SQLite through TalkSqlUtil. Each preference write uses a synchronous commit and
 * only logs on failure, so callers are never told of it. recordTalkHistory adds one row per
 * message to a per-conversation table. recordMessageHistory keeps one summary row per contact in
 * messageRecord, where messageOrder ranks contacts by recency with 1 as the most recent.
 */
package com.garrivik.cam.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.constant.DataConst;

//数据的存储和获取工具
public class StoreUtil
{
   /**
    * Writes data under the key names in the named file; the value comes before the key in the
    * argument list.
    */
   public static void store(Context context,String fileName,String data,String names)
   {
       SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
       SharedPreferences.Editor  editor=preferences.edit();

       editor.putString(names,data);
       // commit() writes synchronously and returns false on failure; the failure is only logged.
       if (!editor.commit())
       {
           LogUtil.log(true,"存储本地数据"+names+"失败");
       }
   }

   //从SharedPreferences里获取数据
    public static String getStoreData(Context context,String fileName,String names)
    {
        SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);

       // A missing key and a stored empty string both come back as "" with a failure log line, so
       // callers cannot tell them apart.
       String string=preferences.getString(names,"");
        if ("".equals(string)||string == null){
            LogUtil.log(true,"获取本地数据"+names+"失败");
            return "";
        }else {
            return string;
        }
    }

    //存储boolean值
    public static void store(Context context,String fileName,boolean data,String contentName)
    {
        SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor  editor=preferences.edit();

        editor.putBoolean(contentName,data);
        if (!editor.commit())
        {
            LogUtil.log(true,"存储本地数据"+contentName+"失败");
        }
    }

    /**
     * A missing key reads as false; use the overload below for another default.
     */
    public static Boolean getBoolStoreData(Context context,String fileName,String contentName)
    {
        SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return preferences.getBoolean(contentName,false);
    }

    public static Boolean getBoolStoreData(Context context,String fileName,String contentName,boolean defaultStatus)
    {
        SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return preferences.getBoolean(contentName,defaultStatus);
    }


    //删除保存的登录信息
    public static void clearLoginData(Context context)
    {
        // Clears every key in the "account" file, not a single entry.
        SharedPreferences preferences=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        SharedPreferences.Editor  editor=preferences.edit();
        editor.clear();
        if (!editor.commit())
        {
            LogUtil.log(true,"  清除登录数据失败。");
        }
    }

    //删除存储的购买消耗数据
    public static void clearBuyData(Context context,String fileName)
    {
        // Empties the whole named file.
        SharedPreferences preferences=context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor  editor=preferences.edit();
        editor.clear();
        if (!editor.commit())
        {
            LogUtil.log(true,"  清除购买消耗数据失败。");
        }
    }

    //记录谈话信息
  public static void  recordTalkHistory(Context context,String tableName, AVIMMessage message, boolean isText, String talkFromType)
  {
      ContentValues  values=new ContentValues();
      // The timestamp is stored as text; talkType is "1" for text and "2" for image.
      values.put("talkTime",message.getTimestamp()+"");
      values.put("talkFromType",talkFromType);
      values.put("talkType",isText?"1":"2");
      // The cast follows isText, so isText must match the real message class or a
      // ClassCastException is thrown. headUrl is read from the message's custom attributes.
      values.put("avatarUrl",isText?(String)(((AVIMTextMessage)message).getAttrs().get("headUrl")):((String)(((AVIMImageMessage)message).getAttrs().get("headUrl"))));
      if (!isText)
      {
          AVIMImageMessage imageMessage=(AVIMImageMessage) message;
          // The image source falls back in order: local file path, then remote file URL, then the
          // message text.
          values.put("talkImgUrl",imageMessage.getLocalFilePath()==null?(imageMessage.getFileUrl()==null?imageMessage.getText():imageMessage.getFileUrl()):imageMessage.getLocalFilePath());
      }else
      {
          values.put("talkContent",((AVIMTextMessage)message).getText());
      }
      // tableName names both the TalkSql helper and the table the row is inserted into.
      TalkSqlUtil.insert(context,tableName,values, DataConst.DBVERSION);
  }

  //记录消息信息(和谁进行的聊天)
  public static void  recordMessageHistory(Context context, AVIMMessage message,String nickName,String headUrl,String displayID,String accountID,boolean isUnRead)
  {
      ContentValues  values=new ContentValues();
      // Image messages get the fixed preview text "[Picture]".
      String talkContent = message instanceof AVIMTextMessage?(((AVIMTextMessage)message).getText()):"[Picture]";
      String messageTime=message.getTimestamp()+"";
   // The count is taken before any insert. The reorder loops below address rows as _id 1..count,
   // so they rely on _id values running without gaps.
   long messageTotalCount=TalkSqlUtil.getTalkMessageCount(context);
      //是否已经聊过天
       if (TalkSqlUtil.findUser(context, nickName))
      {
          String  messageOrder=TalkSqlUtil.getTalkMessageInfo(context,nickName,"nickName","messageOrder");
          // The unread counter goes up by one for an unread message and resets to 0 otherwise; the
          // stored value must parse as an integer.
          TalkSqlUtil.update(context,nickName,"nickName","unReadTalkCount",isUnRead?(Integer.parseInt(TalkSqlUtil.getTalkMessageInfo(context,nickName,"nickName","unReadTalkCount"))+1)+"":"0");
          TalkSqlUtil.update(context,nickName,"nickName","talkContent",talkContent);
          TalkSqlUtil.update(context,nickName,"nickName","talkTime",messageTime);

          // If this contact is already rank 1, the order is left as it is.
          if (!"1".equals(messageOrder))
          {
              for (int i=0;i<messageTotalCount;i++)
              {
                  int order=Integer.parseInt(TalkSqlUtil.getTalkMessageInfo(context,(i+1)+"","_id","messageOrder"));
                  // Ranks above the contact's old rank move down by one, its own becomes 1, and
                  // lower ranks are unchanged. Example: A=1, B=2, C=3 and C sends a message
                  // (messageOrder 3): A becomes 2, B becomes 3, C becomes 1.
                  String newOrder=Integer.parseInt(messageOrder)>order?(order+1)+"":(Integer.parseInt(messageOrder)==order?1+"":order+"");
                  TalkSqlUtil.update(context,(i+1)+"","_id","messageOrder",newOrder);
              }
          }

      }else
      {
          // A new contact pushes every existing rank down by one and is inserted at rank 1.
          int  unReadMessage=isUnRead?1:0;
          for (int i=0;i<messageTotalCount;i++){
              int order=Integer.parseInt(TalkSqlUtil.getTalkMessageInfo(context,(i+1)+"","_id","messageOrder"));
              TalkSqlUtil.update(context,(i+1)+"","_id","messageOrder",(order+1)+"");
          }
          values.put("nickName",nickName);
          values.put("avatarUrl",headUrl);
          values.put("displayID",displayID);
          values.put("talkContent",talkContent);
          values.put("talkTime",messageTime);
          values.put("unReadTalkCount",unReadMessage+"");
          values.put("messageOrder",1+"");
          values.put("accountID",accountID);

          TalkSqlUtil.insertTalkMessage(context,values);
      }
  }
}
