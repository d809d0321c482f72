/*
 * Validates course details and passes them to CreateCourseModel to create a course, then relays
 * the outcome to an ICourse callback. The shorter createCourse overloads fill in defaults and
 * funnel into the six-argument one. destroy cancels all model work and releases the model.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CreateCourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CreateCoursePresenterImpl implements ICourse.CreateCoursePresenter {
    private CreateCourseModel courseModel;

    public CreateCoursePresenterImpl() {
        this.courseModel = new CreateCourseModel();
    }

    @Override
    public void destroy() {
        courseModel.cancalAll();
        courseModel = null;
    }

    @Override
    public void cancel() {
        courseModel.cancel();
    }

    @Override
    public void createCourse(String courseName, String startTime, String endTime, int videoDefinition, int liveType, final ICourse.CreateCourseCallback callback) {

        UserBean user = DataRepository.getUser();
        // Without a logged-in user and an authtoken nothing is sent, and the caller gets -10001.
        if (user == null || TextUtils.isEmpty(user.authtoken)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "创建课程失败");
            }
            return;
        }

        // Fields are checked in the order name, start, end, and only the first empty one is
        // reported, always with code -10001. Both missing times share the same message.
        boolean hasError = true;

        if (TextUtils.isEmpty(courseName)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "课程标题不能为空");
            }
        } else if (TextUtils.isEmpty(startTime)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "直播时间不能为空");
            }
        } else if (TextUtils.isEmpty(endTime)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "直播时间不能为空");
            }
        } else {
            hasError = false;
        }

        if (hasError) return;

        // The callback is null-checked for each result, so with a null callback the request still
        // runs and its outcome is dropped.
        courseModel.addCourse(courseName, startTime, endTime, videoDefinition, liveType, new CreateCourseModel.addCourseCallback() {
            @Override
            public void createSuccess() {
                if (callback == null) return;
                callback.onCreateSuccess();
            }

            @Override
            public void createFailure(int errorCode, String message) {
                if (callback == null) return;
                callback.onCreateFail(errorCode, message);
            }
        });
    }

    @Override
    public void createCourse(String courseName, String startTime, String endTime, int videoDefinition, ICourse.CreateCourseCallback callback) {
        // Defaults liveType to 1.
        createCourse(courseName, startTime, endTime, videoDefinition, 1, callback);
    }

    @Override
    public void createCourse(String courseName, String startTime, String endTime, ICourse.CreateCourseCallback callback) {
        // Defaults videoDefinition to 3, and that overload then adds liveType 1, so
        // createCourse(n, s, e, cb) equals createCourse(n, s, e, 3, 1, cb).
        createCourse(courseName, startTime, endTime, 3, callback);
    }
}
