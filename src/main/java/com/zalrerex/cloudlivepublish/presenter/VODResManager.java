/*
 * Schedules uploads of a meeting's course resources. init loads the upload records from the
 * database into courseInfoMap. upload starts a course while fewer than poolSize uploads are active
 * and queues the rest, and onUploadFinished or pause pulls the next waiting course. activeQueue,
 * waitingQueue, uploadTaskMap and futureMap track each course by its id and are changed under this
 * object's lock. release empties and drops them all, so the manager cannot be used afterwards.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;

import com.zalrerex.cloudlivepublish.common.CourseResDBController;
import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.vod.ListenerManger;
import com.zalrerex.cloudlivepublish.vod.UploadResponse;
import com.zalrerex.cloudlivepublish.vod.UploadTaskImpl;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploadTask;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VODResManager implements IUploadTask.OnUploadTaskFinishListener {
    private static String TAG = VODResManager.class.getName();
    private static VODResManager instance;

    private UploadResponse uploadResponse;
    private CourseResDBController dbController;
    private ConcurrentLinkedQueue<CourseUploadInfo> waitingQueue;//待上传队列
    private ConcurrentLinkedQueue<CourseUploadInfo> activeQueue;//正在上传队列
    private ConcurrentHashMap<String, IUploadTask> uploadTaskMap;
    private List<CourseUploadInfo> courseUploadInfos;
    private Map<String, CourseUploadInfo> courseInfoMap;//<资源id, 实例>

    /**
     * Static, so each construction replaces the context used by all instances.
     */
    private static Context context;

    /**
     * Bounds both the worker threads and the number of courses in activeQueue.
     */
    private static int poolSize = 3;
    /**
     * Shared by all instances; release shuts it down and builds a new one.
     */
    private static ExecutorService uploadExecutor = Executors.newFixedThreadPool(poolSize);
    private static ThreadPoolExecutor singleExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private ConcurrentHashMap<String, Future<?>> futureMap;

    public VODResManager(Context context) {
        this.context = context.getApplicationContext();
        courseInfoMap = new ConcurrentHashMap<>();
        waitingQueue = new ConcurrentLinkedQueue<>();
        activeQueue = new ConcurrentLinkedQueue<>();
        // Initial capacity 6, twice poolSize.
        uploadTaskMap = new ConcurrentHashMap<>(poolSize << 1);
        futureMap = new ConcurrentHashMap<>(poolSize << 1);
        dbController = CourseResDBController.getInstance(context);
        uploadResponse = new UploadResponse(context, dbController);
    }

    /**
     * Synchronized like onUploadFinished, so a task that finishes at once still waits until its
     * Future is stored before its entries are removed.
     */
    private synchronized void startUpload(CourseUploadInfo info) {
        if (info == null || activeQueue.contains(info)) return;

        activeQueue.add(info);
        UploadTaskImpl uploadRunnable = new UploadTaskImpl(context, info, uploadResponse, this);
        uploadTaskMap.put(info.getCourseId(), uploadRunnable);
        // Status 6 is stored and reported before the task reaches the pool.
        info.setStatus(6);
        notifyStatusChanged(info);
        Future future = uploadExecutor.submit((Runnable) uploadRunnable);
        futureMap.put(info.getCourseId(), future);
    }

    private void startNext() {
        // Not synchronized itself, but only called from synchronized methods; startUpload ignores
        // a null poll.
        if (!waitingQueue.isEmpty()) {
            CourseUploadInfo poll = waitingQueue.poll();
            startUpload(poll);
        }
    }

    private synchronized void notifyStatusChanged(CourseUploadInfo info) {
        uploadResponse.onStatusChanged(info, null);
    }

    /**
     * Courses already in courseInfoMap from an earlier init stay there, and a repeated course id
     * keeps the last record.
     */
    public void init(int meetingId) { //初始化
        courseUploadInfos = dbController.getCourseUploadInfos(String.valueOf(meetingId));
        if (courseUploadInfos == null) {
            courseUploadInfos = new CopyOnWriteArrayList<>();
        } else {
            for (CourseUploadInfo info : courseUploadInfos) {
                courseInfoMap.put(info.getCourseId(), info);
            }
        }
    }

    @Override
    public synchronized void onUploadFinished(CourseUploadInfo info) {
        //停止上传线程
        try {
            Future future = futureMap.get(info.getCourseId());
            if (future != null) {
                // cancel(true) interrupts the worker if it is still running; exceptions here are
                // swallowed so the bookkeeping below always runs.
                future.cancel(true);
            }
        } catch (Exception e) {
        }
        activeQueue.remove(info);
        uploadTaskMap.remove(info.getCourseId());
        futureMap.remove(info.getCourseId());
        // Example: with 3 active and 2 waiting, one finishes and leaves 2 active, then the next
        // starts, giving 3 active and 1 waiting.
        startNext();
    }

    /**
     * Uploads the course now when a slot is free, otherwise queues it. Unknown courses are
     * ignored.
     */
    public synchronized void upload(String courseId) {
        CourseUploadInfo info = courseInfoMap.get(courseId);
        // Unknown ids and courses that are already active or queued are ignored, so repeated calls
        // cannot queue a course twice.
        if (info == null || activeQueue.contains(info) || waitingQueue.contains(info)) {
            return;
        }
        if (activeQueue.size() < poolSize) {
            startUpload(info);
        } else {
            waitingQueue.add(info);
        }
    }

    public synchronized void pause(CourseUploadInfo info) {
        if (info == null) return;
        // Status 5 is set for any course passed in, including ones never queued.
        info.setStatus(5);
        new StringBuilder("uploadingTaskMap.containsKey:").append(uploadTaskMap.containsKey(info.getCourseId()));
        if (!uploadTaskMap.containsKey(info.getCourseId())) {//暂停的任务在等待队列则等待队列移除，并通知状态更新
            if (waitingQueue.contains(info)) {
                waitingQueue.remove(info);
            }
        } else {
            // An active course keeps its activeQueue slot here; only onUploadFinished frees that
            // slot.
            IUploadTask uploadRunnable = uploadTaskMap.get(info.getCourseId());
            if (uploadRunnable != null)
                uploadRunnable.cancel();
        }
        notifyStatusChanged(info);
        // Starts the next waiting course whenever fewer than poolSize are active.
        if (activeQueue.size() < poolSize) {
            startNext();
        }
    }

    public void pauseAll(){
        if (courseUploadInfos == null) return;
        for (CourseUploadInfo info: courseUploadInfos) {
            pause(info);
        }
    }

    public void release() {
        pauseAll();
        if (uploadExecutor != null) {
            // shutdownNow interrupts running uploads of every instance, and the fresh pool lets
            // later managers submit again.
            uploadExecutor.shutdownNow();
            uploadExecutor = Executors.newFixedThreadPool(poolSize);
        }


        if (courseInfoMap != null) {
            courseInfoMap.clear();
            courseInfoMap = null;
        }

        if (waitingQueue != null) {
            waitingQueue.clear();
            waitingQueue = null;
        }

        if (activeQueue != null) {
            activeQueue.clear();
            activeQueue = null;
        }

        if (uploadTaskMap != null) {
            uploadTaskMap.clear();
            uploadTaskMap = null;
        }

        if (futureMap != null) {
            futureMap.clear();
            futureMap = null;
        }

        if (courseUploadInfos != null) {
            courseUploadInfos.clear();
            courseUploadInfos = null;
        }

        ListenerManger.removeAllListener();
        instance = null;
    }
}
