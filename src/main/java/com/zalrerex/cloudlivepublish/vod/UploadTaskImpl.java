/*
 * Runs the compress-then-upload pipeline for one course. run() zips each unfinished resource
 * folder into its file, then preformUpload() walks the resource list with a shared iterator and
 * uploads one resource at a time. Each upload first fetches auth info through ApiService and then
 * hands the resource to a TianYuUploadAction, which reports back through the
 * OnUploadStatusListener callbacks. onFinish starts the next unfinished resource, so uploads run
 * one after another rather than in parallel. Status changes go to the UploadResponse, and the
 * finish listener is told when the course ends in success, failure, abort or cancel.
 */
package com.zalrerex.cloudlivepublish.vod;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalrerex.cloudlivepublish.consts.Constants;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.HttpResult;
import com.zalrerex.cloudlivepublish.model.bean.Authinfo;
import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.zalrerex.cloudlivepublish.vod.action.IUploadAction;
import com.zalrerex.cloudlivepublish.vod.action.TianYuUploadAction;
import com.zalrerex.cloudlivepublish.vod.events.OnUploadStatusListener;
import com.zalrerex.cloudlivepublish.vod.exceptions.CancelledException;
import com.zalrerex.cloudlivepublish.vod.exceptions.FileNotCompressException;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploadTask;
import com.zalrerex.common.utils.ZipUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 视频上传管理器
 */
public class UploadTaskImpl implements OnUploadStatusListener, IUploadTask, Runnable {
    private static String TAG = "com.zalrerex.cloudlivepublish.vod.UploadTaskImpl";
    /**
     * This flag is set by cancel() and cleared by onCancel, and it is read from the worker thread,
     * the network callback and the upload callbacks.
     */
    private volatile boolean canceled = false;
    /**
     * Guards the progress-notification block so that a concurrent onProgress call skips it instead
     * of waiting.
     */
    private volatile AtomicBoolean progressUpdating = new AtomicBoolean(false);
    /**
     * Starts at construction time, so the first progress notification comes only once more than a
     * second has passed since the task was created.
     */
    private long lastProgressTime = System.currentTimeMillis();
    /**
     * Set only after auth info arrives; until then cancel() can only set the flag, which the auth
     * callback checks.
     */
    IUploadAction uploadAction;
    /**
     * Serialises the read-modify-write of the course's finished size, so concurrent progress
     * callbacks do not lose increments.
     */
    private final Object sizeLock = new Object();
    /**
     * Shared cursor over the course's resource list. It is created in preformUpload and advanced
     * by each findNextUnfinishedInfo call, so onFinish carries on from where the previous upload
     * stopped.
     */
    private Iterator<VODResInfo> liveInfoIterator;
    private CourseUploadInfo uploadInfo;
    protected WeakReference<Context> contextRef;
    private UploadResponse uploadResponse;
    private IUploadTask.OnUploadTaskFinishListener finishListener;

    public UploadTaskImpl(@NonNull Context context,
                          @NonNull CourseUploadInfo uploadInfo,
                          UploadResponse responder,
                          IUploadTask.OnUploadTaskFinishListener listener) {
        this.uploadInfo = uploadInfo;
        // Only the application context is kept, and only weakly, so the task does not hold an
        // activity alive.
        this.contextRef = new WeakReference<Context>(context.getApplicationContext());
        this.uploadResponse = responder;
        this.finishListener = listener;
    }

    /**
     * Advances the shared iterator to the next resource whose state is not 9, and returns null if
     * the iterator is not set yet or the list is used up. For example, states [9, 3, 9] return the
     * second entry, and the next call returns null.
     */
    private VODResInfo findNextUnfinishedInfo() {
        VODResInfo info = null;
        if (liveInfoIterator != null) {
            if (liveInfoIterator.hasNext()) {
                while (liveInfoIterator.hasNext()) {
                    info = liveInfoIterator.next();
                    // 9: upload finished
                    if (info.getState() != 9) {
                        return info;
                    }
                }
                // Reached only after every remaining entry was consumed and all were finished, so
                // a finished entry is never returned.
                info = null;
            }
        }
        return info;
    }

    /**
     * 通知响应者视频状态发生改变
     */
    private void notifyStatusChanged(CourseUploadInfo courseUploadInfo, VODResInfo vodResInfo) {
        if (uploadResponse != null) {
            uploadResponse.onStatusChanged(courseUploadInfo, vodResInfo);
        }
    }

    /**
     * Requires a compressed resource (state 3 or higher); otherwise it throws
     * FileNotCompressException, which the callers turn into onFailed. The auth request is
     * asynchronous: on success the subscriber starts the upload action, and on error the course
     * and the resource are set to 8 and the task ends.
     */
    private void startUpload(final VODResInfo vodResInfo) throws Exception{
        // 3: compress finished
        if (vodResInfo == null || vodResInfo.getState() < 3)
            throw new FileNotCompressException();

        ApiService.getUploadVodResUrl(vodResInfo.getLiveId())
                .map(new Function<HttpResult<Authinfo>, Authinfo>() {
                    @Override
                    public Authinfo apply(HttpResult<Authinfo> authinfoHttpResult) throws Exception {
                        // Any response code other than the success status becomes an exception,
                        // which routes the response to the error consumer below.
                        if (Constants.NETWORK_SUCCESS_STATUS == authinfoHttpResult.code) {
                            return authinfoHttpResult.data;
                        } else {
                            throw new Exception(authinfoHttpResult.message);
                        }
                    }
                })
                .subscribe(new Consumer<Authinfo>() {
                    @Override
                    public void accept(Authinfo authinfo) throws Exception {
                        // A cancel that came while the auth request was pending ends here.
                        if (isCanceled()) {
                            onCancel(vodResInfo);
                            return;
                        }
                        // A new action is made for each resource; storing it in the field lets
                        // cancel() reach the upload that is running.
                        TianYuUploadAction uploadAction = new TianYuUploadAction();
                        uploadAction.setUploadParams(vodResInfo, authinfo, UploadTaskImpl.this);

                        UploadTaskImpl.this.uploadAction = uploadAction;
                        uploadAction.preformUpload();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An auth failure ends the whole course task here, without trying the
                        // remaining resources.
                        throwable.printStackTrace();
                        if (finishListener != null) {
                            finishListener.onUploadFinished(uploadInfo);
                        }
                        if (vodResInfo != null) {
                            vodResInfo.setState(8);
                        }
                        uploadInfo.setStatus(8);
                        notifyStatusChanged(uploadInfo, vodResInfo);
                    }
                });

    }

    @Override
    public void cancel() {
        // The flag is set before forwarding, so the auth callback and the compress loop also stop
        // when no action exists yet.
        canceled = true;
        if (uploadAction != null) {
            uploadAction.cancel();
        }
    }

    public boolean isCanceled() {
        // An interrupted thread also counts as cancelled, so run() stops when its worker thread is
        // interrupted.
        if (canceled || Thread.currentThread().isInterrupted()) {
            return true;
        }
        return false;
    }

    @Override
    public void onAborted(VODResInfo vodResInfo) {
        if (uploadInfo != null) {
            uploadInfo.setStatus(5);
            if (vodResInfo != null) {
                vodResInfo.setState(5);
            }
            notifyStatusChanged(uploadInfo, vodResInfo);
        }
        if (finishListener != null) {
            finishListener.onUploadFinished(uploadInfo);
        }
    }

    @Override
    public void onCancel(VODResInfo vodResInfo) {
        // Acts only when cancel() set the flag; otherwise the call is ignored and no finish is
        // reported.
        if (!canceled) {
            return;
        }

        // 7: uploading, 5: aborted
        if (uploadInfo.getStatus() == 7) {
            // Only an in-progress upload (7) is downgraded to 5. Any other status stays, for
            // example the 1 that run() sets when the compress step is cancelled.
            uploadInfo.setStatus(5);
        }
        if (vodResInfo != null) {
            if(vodResInfo.getState() == 7){
                vodResInfo.setState(5);
            }
        }
        notifyStatusChanged(uploadInfo, vodResInfo);
        // Clearing the flag after notifying makes later isCanceled checks return false unless
        // cancel() is called again.
        canceled = false;

        if (finishListener != null) {
            finishListener.onUploadFinished(uploadInfo);
        }
    }

    @Override
    public void onFailed(VODResInfo vodResInfo) {
        if (uploadInfo != null) {
            uploadInfo.setStatus(8);
            if (vodResInfo != null) {
                vodResInfo.setState(8);
            }
            notifyStatusChanged(uploadInfo, vodResInfo);
        }
        if (finishListener != null) {
            finishListener.onUploadFinished(uploadInfo);
        }
    }

    @Override
    public void onFinish(VODResInfo vodResInfo) {
        // Only the resource is reported here (the course argument is null), so UploadResponse
        // writes it to the database but posts nothing to listeners.
        vodResInfo.setState(9);
        notifyStatusChanged(null, vodResInfo);

        // Continues the shared iterator, so the next upload is started from inside this completion
        // callback.
        vodResInfo = findNextUnfinishedInfo();
        if (vodResInfo != null) {
            try {
                if (isCanceled()) {
                    onCancel(vodResInfo);
                    return;
                }
                startUpload(vodResInfo);
            } catch (Exception e) {
                e.printStackTrace();
                onFailed(vodResInfo);
            }
        } else {
            // With no unfinished resource left, the course becomes 9 and the task ends.
            uploadInfo.setStatus(9);
            notifyStatusChanged(uploadInfo, null);
            if (finishListener != null) {
                finishListener.onUploadFinished(uploadInfo);
            }
        }
    }

    @Override
    public void onProgress(VODResInfo vodResInfo, long uploadSize) {
        if (vodResInfo == null) {
            return;
        }

        synchronized (sizeLock) {
            // uploadSize is added to the course's finished size each time, so it must be the bytes
            // sent since the last callback, not a running total.
            uploadInfo.setFinishSize(uploadInfo.getFinishSize() + uploadSize);
        }
        // Any progress marks both the course and the resource as uploading (7), which is the state
        // onCancel looks for.
        if (uploadInfo.getStatus() != 7) {
            uploadInfo.setStatus(7);
        }
        if (vodResInfo.getState() != 7) {
            vodResInfo.setState(7);
        }
        // Notifications are throttled to at most one per second. For example, with the last notice
        // at 10.0 s, calls at 10.4 s and 10.9 s only update sizes, and a call at 11.1 s notifies
        // and moves the mark. A call that arrives while another is inside the block skips it; the
        // size it added shows up in a later notification.
        if (!progressUpdating.get()) {
            synchronized (this) {
                if (!progressUpdating.get()) {
                    progressUpdating.set(true);

                    long now = System.currentTimeMillis();
                    if (now - lastProgressTime > 1000) {
                        notifyStatusChanged(uploadInfo, vodResInfo);
                        lastProgressTime = now;
                    }

                    progressUpdating.set(false);
                }
            }
        }
    }

    /**
     * 上传之前预处理
     */
    public void preformUpload(CourseUploadInfo courseUploadInfo) {

        // Replaces the course and restarts the iterator at the first resource, so finished entries
        // are skipped by their state, not by position. If no resource is unfinished, nothing is
        // reported.
        uploadInfo = courseUploadInfo;
        liveInfoIterator = uploadInfo.getLiveInfoList().iterator();
        VODResInfo vodResInfo = findNextUnfinishedInfo();
        if (vodResInfo != null) {
            try {
                if (isCanceled()) {
                    onCancel(vodResInfo);
                    return;
                }
                // Exceptions from startUpload, such as FileNotCompressException, become onFailed
                // for this resource.
                startUpload(vodResInfo);
            } catch (Exception e) {
                e.printStackTrace();
                onFailed(vodResInfo);
            }
        }
    }

    @Override
    public void run() {
        // A task that is already cancelled returns without any notification.
        if(isCanceled()){
            return;
        }

        try {
            // A course already at 9 is skipped entirely.
            if (uploadInfo.getStatus() == 9) {
                return;
            }

            boolean hadUnfisished = false;
            //循环打包每一个课程中未完成的课节数据
            for (VODResInfo vodResInfo : uploadInfo.getLiveInfoList()) {
                if (vodResInfo.getState() == 9) {
                    continue;
                } else {
                    hadUnfisished = true;

                    try {
                        File file = new File(vodResInfo.getFilePath());
                        // A resource is recompressed when its state is 1 or 2, its recorded total
                        // size is not positive, or its file is missing or empty. A resource at 3
                        // with an intact file goes straight to upload.
                        if (vodResInfo.getState() == 1 ||
                                vodResInfo.getState() == 2
                                || vodResInfo.getTotalSize() <= 0
                                || !file.exists() || file.length() <= 0) {
                            // An existing file is deleted before zipping; a missing one is created
                            // empty after its parent folders are made.
                            if (file.exists()) {
                                file.delete();
                            } else {
                                File parent = file.getParentFile();
                                if (parent.exists() || parent.mkdirs()) {
                                    file.createNewFile();
                                }
                            }
                            // Cancellation is checked before the long zip step; the
                            // CancelledException is caught below, where the course status is set
                            // to 1 before it is rethrown.
                            if(isCanceled()){
                                throw new CancelledException("stop compress file");
                            }

                            // 2: compressing
                            if (uploadInfo.getStatus() != 2) {
                                // Reported only for the first resource compressed in a run,
                                // because the course then stays at 2 for the rest of the loop;
                                // later resources are not set to 2 here.
                                uploadInfo.setStatus(2);
                                vodResInfo.setState(2);
                                notifyStatusChanged(uploadInfo, vodResInfo);
                            }

                            //压缩文件夹
                            ZipUtils.zipFile(VODConfig.getLiveVODResFold(vodResInfo
                                    .getCourseId(), vodResInfo.getLiveId()), file);
                            // The zip file's length becomes the resource's total size and is added
                            // to the course total. For example, a 40 MB zip on a course total of
                            // 100 MB gives 140 MB.
                            if (vodResInfo.getState() != 3) {
                                vodResInfo.setState(3);
                                long fileSize = file.length();
                                uploadInfo.setTotalSize(uploadInfo.getTotalSize() + fileSize);
                                vodResInfo.setTotalSize(fileSize);
                                notifyStatusChanged(uploadInfo, vodResInfo);
                            }
                        }
                    } catch (CancelledException e){
                        uploadInfo.setStatus(1);
                        throw e;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }

            if(isCanceled()){
                throw new CancelledException();
            }

            // With no unfinished resource, the course is marked 9 directly. Otherwise it moves to
            // 7, and uploading starts on this same thread through preformUpload.
            if (!hadUnfisished) {
                uploadInfo.setStatus(9);
                notifyStatusChanged(uploadInfo, null);
            } else {
                uploadInfo.setStatus(7);
                notifyStatusChanged(uploadInfo, null);

                preformUpload(uploadInfo);
            }
        } catch (CancelledException e) {
            e.printStackTrace();
            // Both catch blocks report without a resource, because the loop's current resource is
            // out of scope here.
            onCancel(null);
        }catch (Exception e) {
            e.printStackTrace();
            onFailed(null);
        }
    }
}
