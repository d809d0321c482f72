/*
 * Receives upload status changes from upload tasks, writes them to the database controller, and
 * forwards course-level changes to the listener stored in ListenerManger under the course id. The
 * database writes happen on the calling thread. The listener call is posted as a Message to a
 * Handler on the main looper, so listeners always run on the main thread. The controller is held
 * weakly, so once it is collected the database writes are skipped but listener delivery still
 * continues.
 */
package com.zalrerex.cloudlivepublish.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrerex.cloudlivepublish.common.CourseResDBController;
import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.zalrerex.cloudlivepublish.vod.events.OnCourseUploadStatusChangeListener;

import java.lang.ref.WeakReference;

public class UploadResponse implements Handler.Callback {
    /**
     * The Handler is bound to the main looper with this object as its callback, so handleMessage
     * runs on the main thread whichever thread sent the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);
    private WeakReference<CourseResDBController> controllerRef;

    public UploadResponse(Context context, CourseResDBController controller) {
        controllerRef = new WeakReference<CourseResDBController>(controller);
    }

    @Override
    public boolean handleMessage(Message message) {
        CourseUploadInfo uploadInfo = (CourseUploadInfo) message.obj;

        // The listener is looked up by course id when the message is delivered, so a course with
        // no listener stored at that moment gets nothing.
        OnCourseUploadStatusChangeListener listener = (OnCourseUploadStatusChangeListener) ListenerManger.getListener(uploadInfo.getCourseId());
        if (listener != null) {
            listener.onStatusChanged(uploadInfo);
        }
        return true;
    }

    /**
     * 上传状态发生变化
     *
     * @param courseUploadInfo
     * @param vodResInfo
     */
    public void onStatusChanged(CourseUploadInfo courseUploadInfo, VODResInfo vodResInfo) {
        if (courseUploadInfo == null && vodResInfo == null) {
            return;
        }
        CourseResDBController controller = controllerRef.get();
        if (controller != null) {
            if (courseUploadInfo != null) {
                controller.updateCourseUploadInfo(courseUploadInfo.getCourseId(),
                        courseUploadInfo.getTotalSize(),
                        courseUploadInfo.getFinishSize(),
                        courseUploadInfo.getStatus());
            }
            if(vodResInfo != null){
                controller.updateLiveResInfo(vodResInfo.getLiveId(),
                        vodResInfo.getTotalSize(),
                        vodResInfo.getFinishSize(),
                        vodResInfo.getState());
            }
        }
        // Only course-level info reaches listeners, so a change that carries just a resource
        // updates the database but posts no message.
        if (courseUploadInfo != null) {
            Message message = handler.obtainMessage();
            message.obj = courseUploadInfo;
            message.what = 1;
            message.sendToTarget();
        }
    }
}
