package com.garrivik.cam.dbutils;

import com.garrivik.cam.utils.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.List;

/**
 * The conversations table. A failing statement is logged and answers null (or does nothing).
 */
public class DownloadDao {
    private static DownloadDao instance;
    private Dao<ConversationBean, String> dao;

    private DownloadDao(DBHelper helper) {
        try {
            dao = helper.getDao(ConversationBean.class);
        } catch (SQLException e) {
            LogUtil.log(true, "DownloadDao " + e);
        }
    }

    public static synchronized DownloadDao getInstance(DBHelper helper) {
        if (instance == null) {
            instance = new DownloadDao(helper);
        }
        return instance;
    }

    /** The conversation stored under whoToOther ("own id/peer id"), or null. */
    public ConversationBean queryConversationBean(String whoToOther) {
        try {
            return dao.queryForId(whoToOther);
        } catch (SQLException e) {
            LogUtil.log(true, "queryConversationBean " + e);
            return null;
        }
    }

    public ConversationBean GetConversationBean(String id) {
        return queryConversationBean(id);
    }

    /** Inserts the conversation, or overwrites the one stored under the same whoToOther. */
    public void add(ConversationBean bean) {
        try {
            dao.createOrUpdate(bean);
        } catch (SQLException e) {
            LogUtil.log(true, "add " + e);
        }
    }

    public void delete(ConversationBean bean) {
        try {
            dao.delete(bean);
        } catch (SQLException e) {
            LogUtil.log(true, "delete " + e);
        }
    }

    public List<ConversationBean> GetAllConversationBean() {
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            LogUtil.log(true, "GetAllConversationBean " + e);
            return null;
        }
    }

    /**
     * The conversations of one local account in the order their rows were written: DBUtils
     * deletes and re-adds a row on each new message, so the latest conversation comes last.
     */
    public List<ConversationBean> GetAllConversationBeanBybelone(String belongWho) {
        try {
            return dao.queryBuilder().orderByRaw("rowid").where()
                    .eq("belongWho", new SelectArg(belongWho)).query();
        } catch (SQLException e) {
            LogUtil.log(true, "GetAllConversationBeanBybelone " + e);
            return null;
        }
    }
}
