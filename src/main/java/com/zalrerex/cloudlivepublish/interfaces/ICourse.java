/*
 * Declares the course contract across two presenters. CoursePresenter loads the user's courses and
 * checks one course before going live, each answering through its own callback. It also polls
 * course status: startCourseStatusMonitoring takes the list, a start time and a spend time and
 * pushes lists to CourseStatusChange until stopCourseStatusMonitoring is called.
 * CreateCoursePresenter creates a course through three overloads that drop trailing parameters,
 * type and liveRate, and reports on CreateCourseCallback. Both presenters expose cancel and
 * destroy as separate calls.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ICourse {

    /**
     * 课程选择层 presenter 接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CoursePresenter {
        /**
         * 获取用户的课程列表
         */
        void loadCourses(LoadCoursesCallback loadCoursesCallback);

        /**
         * 直播开始前检测是否可直播
         *
         * @param courseBean 当前操作的课程对象
         */
        void checkAllowedToLive(CourseBean courseBean, CheckAllowToLiveCallback checkAllowToLiveCallback);

        /**
         * 开启课程状态轮询检测
         */
        void startCourseStatusMonitoring(List<CourseBean> courseBeanList, long startTime, long spendTime, CourseStatusChange courseStatusChange);

        /**
         * 停止课程状态轮询检测
         */
        void stopCourseStatusMonitoring();

        /**
         * Declared apart from destroy, so a caller can cancel work and still reuse the presenter.
         */
        void cancel();

        void destroy();
    }

    /**
     * 创建课程层 presenter 接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CreateCoursePresenter {

        /**
         * 创建课程
         *
         * @param title    标题
         * @param subTitle 副标题
         * @param desc     描述
         */
        void createCourse(String title, String subTitle, String desc, int type, int liveRate, CreateCourseCallback createCourseCallback);

        /**
         * 创建课程
         *
         * @param title    标题
         * @param subTitle 副标题
         * @param desc     描述
         */
        void createCourse(String title, String subTitle, String desc, int type, CreateCourseCallback createCourseCallback);

        /**
         * 创建课程
         *
         * @param title    标题
         * @param subTitle 副标题
         * @param desc     描述
         */
        void createCourse(String title, String subTitle, String desc, CreateCourseCallback createCourseCallback);

        /**
         * Same pairing as CoursePresenter: cancel for pending work, destroy to end use.
         */
        void cancel();

        void destroy();
    }

    /**
     * 加载课程列表回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LoadCoursesCallback {
        void onLoadCoursesSuccess(List<CourseBean> courseBeanList);

        /**
         * Signals that there are no courses. The interface has no failure method, so this is the
         * only non-success path a caller sees.
         */
        void onNoCourseData();
    }

    /**
     * 检测是否允许直播回调接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CheckAllowToLiveCallback {
        /**
         * Returns a CourseBean, so the caller continues with the checked course from the callback.
         */
        void onAllowedToLive(CourseBean courseBean);

        void onNotAllowedToLive(int errCode, String message);
    }

    /**
     * 创建课程回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CreateCourseCallback {
        void onCreateSuccess();

        /**
         * reason is an integer code whose values are not defined here.
         */
        void onCreateFail(int reason, String message);
    }

    /**
     * 用于监听课程状态
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CourseStatusChange {
        /**
         * Receives a whole List of CourseBean rather than a single changed course.
         */
        void onCourseStatusChange(List<CourseBean> courseBeanList);
    }

}
