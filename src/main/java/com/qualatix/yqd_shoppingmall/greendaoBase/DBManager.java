/*
 * Lazily opens a single greenDAO session for the whole process. The name in dbName when
 * getInstance first runs decides which database file is opened; calls to setDbName after that do
 * not reopen anything.
 */
package com.qualatix.yqd_shoppingmall.greendaoBase;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * One greenDAO session over the app's search-history database. setDbName must run before the
 * first getInstance; MainActivity sets "search_db".
 */
@ModuleAnnotation("APP")
public class DBManager {

    private static String dbName = "search_db";
    private static DBManager instance;
    private final DaoSession daoSession;

    private DBManager(Context context) {
        // The application context is used so the singleton never holds on to the activity that
        // first asked for it.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName, null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static void setDbName(String name) {
        dbName = name;
    }

    /**
     * The method is synchronized so two threads cannot both see null and open the database twice.
     */
    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
