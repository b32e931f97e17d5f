/*
 * Lazily builds one process-wide greenDAO session over the search-history database. init must run
 * with a context before the first getDaoSession, which opens the database through the development
 * helper. That helper drops and recreates the tables whenever the schema version changes.
 */
package com.elsalio.yiwei.greendao;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * One shared database of search history ("search_record.db") and its session.
 */
public class DaoManager {

    private static final String DB_NAME = "search_record.db";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile DaoManager manager;

    private Context context;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * Keeps the application context; the database opens on first use.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot open the database or create two sessions at once. init
     * must have run first, since the open helper is built from the stored context.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
                daoMaster = new DaoMaster(helper.getWritableDb());
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Logs the SQL and values of queries.
     */
    public void setDebug() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }
}
