/*
 * Reads and updates the upload progress kept in a local SQLite database for courses and their
 * recorded lives. One instance, created lazily on the application context, opens the writable
 * database once and uses it for every call. Course reads filter rows by bid and map some stored
 * states onto others. They also attach each course's live rows through a second query on courseId.
 * Updates write only the values the caller passes as non-negative, inside a transaction.
 */
package com.zalrerex.cloudlivepublish.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CourseResDBController {
    private DBHelper dbHelper;
    /**
     * Opened once in the constructor and never closed here, so every method shares this one
     * connection.
     */
    private final SQLiteDatabase database;
    public static CourseResDBController instance;

    private CourseResDBController(Context context) {
        this.dbHelper = new DBHelper(context);
        this.database = dbHelper.getWritableDatabase();
    }

    /**
     * Synchronized, so two threads arriving at once cannot build two instances; the application
     * context keeps the singleton from holding on to an Activity.
     */
    public static synchronized CourseResDBController getInstance(Context context) {
        if (instance == null) instance = new CourseResDBController(context.getApplicationContext());
        return instance;
    }

    /**
     * 查询所有的课程上传信息
     * 按照约定bid==getBid() ||  bid == 0 是需要的数据
     * */
    public List<CourseUploadInfo> getCourseUploadInfos(String bid) {
        // A copy-on-write list, which callers may iterate while another thread adds or removes
        // items.
        List<CourseUploadInfo> uploadInfos = new CopyOnWriteArrayList<>();
        Cursor cursor = null;
        try {
            // Newest rows come first, because an AUTOINCREMENT _id grows with each insert.
            cursor = database.rawQuery("select * from courseInfo order by _id desc",null);
            int id,i;
            while (cursor.moveToNext()){
                i = cursor.getInt(cursor.getColumnIndex("bid"));
                // A row passes when its stored bid, as text, equals the argument (bid "12" matches
                // a stored 12) or when the stored bid is 0. A null argument therefore matches only
                // bid 0.
                if(String.valueOf(i).equals(bid) || i == 0){//兼容之前的数据
                    CourseUploadInfo uploadInfo = new CourseUploadInfo();
                    uploadInfo.setCourseId(cursor.getString(cursor.getColumnIndex("courseId")));
                    uploadInfo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    // Sizes sit in text columns and are read back as long; negative values are
                    // clamped to 0.
                    uploadInfo.setTotalSize(Math.max(0,cursor.getLong(cursor.getColumnIndex("totalSize"))));
                    uploadInfo.setFinishSize(Math.max(0,cursor.getLong(cursor.getColumnIndex("finishSize"))));
                    id = cursor.getInt(cursor.getColumnIndex("state"));
                    //状态值转换：2 -> 1，7 -> 5
                    if (id == 2){
                        id = 1;
                    } else if (id == 7) {
                        id = 5;
                    }
                    uploadInfo.setStatus(id);
                    uploadInfo.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));
                    // Runs a second query for each course while this cursor is still open.
                    uploadInfo.setLiveInfoList(getLiveResInfosByCourseId(uploadInfo.getCourseId()));
                    uploadInfo.setBid(i);
                    uploadInfos.add(uploadInfo);
                }
            }
        } catch (Exception e) {
            // On any failure the rows collected so far are returned, rather than an empty list or
            // an exception.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return uploadInfos;
    }

    /**
     * 根据课程Id查询出其下的录播信息
     * */
    public List<VODResInfo> getLiveResInfosByCourseId(String courseId) {
        // Each liveInfo row with this courseId becomes one VODResInfo. An unknown courseId gives
        // an empty list, and a failed query gives the rows read before the failure.
        List<VODResInfo> vodResInfos = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from liveInfo where courseId = ?",new String[]{courseId});
            while (cursor.moveToNext()){
                String liveId = cursor.getString(cursor.getColumnIndex("liveId"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                long totalSize = cursor.getLong(cursor.getColumnIndex("totalSize"));
                long finishSize = cursor.getLong(cursor.getColumnIndex("finishSize"));
                String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                String host = cursor.getString(cursor.getColumnIndex("host"));
                int port = cursor.getInt(cursor.getColumnIndex("port"));
                String api = cursor.getString(cursor.getColumnIndex("api"));
                String codes = cursor.getString(cursor.getColumnIndex("codes"));

                vodResInfos.add(new VODResInfo(courseId, liveId, state, totalSize, finishSize, filePath, host, port, api, codes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return vodResInfos;
    }

    /**
     * 更新数据库的课程上传信息
     * */
    public int updateCourseUploadInfo(String courseId,long totalSize,long finishSize,int status) {
        // A negative argument means leave that column as it is; when all three are negative the
        // table is not touched. For example, (id, -1, 500, -1) sets only finishSize to 500.
        if (finishSize < 0 && totalSize < 0 && status < 0) return -1;
        ContentValues values = new ContentValues();
        if (finishSize >= 0) {
            values.put("finishSize", finishSize);
        }
        if (totalSize >= 0) {
            values.put("totalSize", totalSize);
        }
        if (status >= 0) {
            values.put("state", status);
        }
        database.beginTransaction();
        int count;
        try {
            // The count is the number of rows with this courseId that were changed, 0 when none
            // exists.
            count = values.size() > 0 ? database.update("courseInfo", values, "courseId = ?", new String[]{courseId}):-1;
            if (count != -1){
                database.setTransactionSuccessful();
            }
        } finally {
            // Runs even if update throws; without the success mark, the write is rolled back.
            database.endTransaction();
        }
        return count;
    }

    /**
     * 跟新直播信息
     * */
    public int updateLiveResInfo(String liveId, long totalSize, long finishSize, int status) {
        // Returns -1 with no write when neither size is positive and the status is negative.
        // Otherwise each non-negative value is written, so a size of 0 is stored whenever another
        // value gets past this check.
        if (finishSize <= 0 && totalSize <= 0 && status < 0) return -1;

        ContentValues values = new ContentValues();

        if (totalSize >= 0) {
            values.put("totalSize", totalSize);
        }
        if (finishSize >= 0) {
            values.put("finishSize", finishSize);
        }
        if (status >= 0) {
            values.put("state", status);
        }

        database.beginTransaction();
        int count;
        try {
            // The count is the number of liveInfo rows with this liveId that were changed, 0 if
            // none.
            count = database.update("liveInfo",values,"liveId = ?", new String[]{liveId});
            if (count != -1){
                database.setTransactionSuccessful();
            }
        } finally {
            database.endTransaction();
        }
        return count;
    }
}
