/*
 * Opens the uploadInfo.db SQLite file at schema version 2. On first use it creates the liveInfo
 * and courseInfo tables, and when a version-1 database is opened it adds the bid column.
 */
package com.zalrerex.cloudlivepublish.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "uploadInfo.db";
    /**
     * Raising this makes onUpgrade run with the old number, and a new case for the previous
     * version must then be added there.
     */
    private static final int VERSION = 2;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The size and endTime columns are varchar, so SQLite stores them as text; readers convert
        // them with getLong.
        String sql = "CREATE TABLE IF NOT EXISTS liveInfo(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "courseId varchar(20),"
                + "liveId varchar(20),"
                + "state INTEGER,"
                + "totalSize varchar(20), "
                + "finishSize varchar(20),"
                + "filePath TEXT,"
                + "host TEXT,"
                + "port INTEGER,"
                + "api TEXT,"
                + "codes TEXT)";
        sqLiteDatabase.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS courseInfo(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "courseId varchar(20),"
                + "title varchar(20),"
                + "totalSize varchar(20),"
                + "finishSize varchar(20),"
                + "endTime varchar(20),"
                + "state INTEGER,"
                + "bid INTEGER)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql;

        // Only a version-1 database is changed; any other old version falls through to the empty
        // default branch.
        switch (oldVersion){
            case 1:
                sql = "alter table courseInfo add column bid integer";
                db.execSQL(sql);
                break;
            default:break;
        }

    }
}
