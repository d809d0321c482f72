/*
 * Sits between the course view and CourseModel: it loads the course list, runs the live-permission
 * check and relays each outcome to view callbacks. startCourseStatusMonitoring posts a
 * self-rescheduling runnable on the main handler, which reloads the list on a fixed period.
 * monitorTask holds the current runnable, so a stop or a restart can remove it and silence replies
 * that arrive late. destroy stops polling and cancels the model's requests.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.gson.RtmpConfig;
import com.zalrerex.common.utils.HandlerUtils;

import java.lang.reflect.Type;
import java.util.List;

public class CoursePresenterImpl implements ICourse.CoursePresenter {
    private final CourseModel courseModel = new CourseModel();
    /**
     * The scheduled polling runnable, or null when nothing is polling; replies compare against it
     * by identity.
     */
    private Runnable monitorTask;

    /**
     * A failed load has no callback of its own, so it is reported as no data.
     */
    @Override
    public void loadCourses(final ICourse.LoadCoursesCallback callback) {
        courseModel.getCourseList(new CourseModel.LoadCourseCallback() {
            @Override
            public void onDataLoaded(List<CourseBean> courseBeanList) {
                callback.onLoadCoursesSuccess(courseBeanList);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onNoCourseData();
            }

            @Override
            public void onDataLoadFail(int code, String message) {
                callback.onNoCourseData();
            }
        });
    }

    /**
     * The course becomes the live course first, since the check asks about it.
     */
    @Override
    public void checkAllowedToLive(final CourseBean courseBean, final ICourse.CheckAllowToLiveCallback callback) {
        // setLiveCourse is static, so the whole app sees this course as live even when the check
        // then fails.
        DataRepository.setLiveCourse(courseBean);
        courseModel.checkAllowedToLive(new CourseModel.checkAllowedToLiveCallback() {
            @Override
            public void onNotAllowed(int code, String message) {
                callback.onNotAllowedToLive(code, message);
            }

            @Override
            public void onAllowed() {
                callback.onAllowedToLive(courseBean);
            }
        });
    }

    /**
     * Reloads the course list startTime ms from now and then every spendTime ms, and hands each
     * loaded list to the listener, until stopCourseStatusMonitoring.
     */
    @Override
    public void startCourseStatusMonitoring(List<CourseBean> courseBeanList, long startTime, final long spendTime, final ICourse.CourseStatusChange courseStatusChange) {
        // Stopping first keeps a single polling chain; otherwise the old runnable would keep
        // reposting itself.
        stopCourseStatusMonitoring();
        monitorTask = new Runnable() {
            @Override
            public void run() {
                // After a stop or a restart, monitorTask no longer equals this runnable, so a list
                // that arrives late is dropped.
                final Runnable task = this;
                courseModel.getCourseList(new CourseModel.LoadCourseCallback() {
                    @Override
                    public void onDataLoaded(List<CourseBean> list) {
                        if (monitorTask == task) {
                            courseStatusChange.onCourseStatusChange(list);
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }

                    @Override
                    public void onDataLoadFail(int code, String message) {
                    }
                });
                // Rescheduled as soon as the request is issued, not when it answers, so requests
                // go out every spendTime ms whatever the reply delay.
                HandlerUtils.getMainHandler().postDelayed(this, spendTime);
            }
        };
        // For example, startTime 1000 and spendTime 5000 load at about 1 s, 6 s, 11 s and so on,
        // all on the main thread.
        HandlerUtils.getMainHandler().postDelayed(monitorTask, startTime);
    }

    @Override
    public void stopCourseStatusMonitoring() {
        // The null check makes a repeated stop harmless.
        if (monitorTask != null) {
            HandlerUtils.getMainHandler().removeCallbacks(monitorTask);
            monitorTask = null;
        }
    }

    @Override
    public void cancel() {
        courseModel.cancel();
    }

    @Override
    public void destroy() {
        // Polling stops first so that no new request starts after the model's requests are
        // cancelled.
        stopCourseStatusMonitoring();
        courseModel.cancalAll();
    }

    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<RtmpConfig.RtmpProxy> {
        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public RtmpConfig.RtmpProxy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Takes the nested "rtmpProxy" object and re-parses its text through RtmpConfig;
                // any failure, including a missing member, gives null.
                JsonElement first = json.getAsJsonObject().get("rtmpProxy");
                return RtmpConfig.objectFromData(first.getAsJsonObject().toString()) ;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
