/*
 * Keeps app-wide state in static fields: the logged-in user, the chosen live course, the current
 * push config and the stream setting. init binds the application context and a named key-value
 * store, then loadFromCache reads the user and course entries once. getUser and getLiveCourse
 * trigger that load when their field is null. setUser and setLiveCourse also write to the store
 * when it exists, so those values survive restarts, while mediaConfig and streamSetting live only
 * in memory. Loading or setting a user also copies its bid into VODConfig and its avatar host and
 * default avatar into static fields.
 */
package com.zalrerex.cloudlivepublish.model;

import android.app.Application;
import android.content.Context;

import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DefaultAvatarBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.utils.KeyValueStore;

/**
 * @brief 数据仓库
 */
public class DataRepository {
    public static boolean isOpenDraw = true;
    public static boolean isSkinBlur = false;

    private static UserBean user;
    private static CourseBean liveCourse;
    public static boolean isUploadAuto = true;

    public static boolean isLoad = false;
    public static Context mContext;

    public static String avatarHost;//用户自定义头像host
    public static DefaultAvatarBean defaultAvatar;//默认头像

    private static KeyValueStore cache;
    private static MediaConfig mediaConfig;
    private static StreamSetting streamSetting;

    public static UserBean getUser() {
        if (user == null) {
            loadFromCache();
        }
        return user;
    }

    /**
     * Call this before relying on the cached getters. Clearing isLoad forces the new store to be
     * read even if an earlier load already ran.
     */
    public static void init(Context context) {
        mContext = (Application) context.getApplicationContext();
        cache = KeyValueStore.getInstance(context, "cloudLive_cache");
        isLoad = false;
        loadFromCache();
    }


    /**
     * Runs at most once per init. If init has not created the store yet, it returns without
     * setting isLoad, so a later call tries again.
     */
    public static void loadFromCache() {
        if (isLoad) {
            return;
        }
        if (cache == null) {
            return;
        }
        liveCourse = (CourseBean) cache.get("cloudLive_live_course");
        user = (UserBean) cache.get("cloudLive_user");
        // Set even when both entries are missing, so a null user or course is not re-read until
        // the next init.
        isLoad = true;
        if (user != null) {
            VODConfig.bid = user.bid;
            avatarHost = user.avatarHost;
            defaultAvatar = user.defaultAvatar;

        }
    }

    /**
     * Keeps the logged-in user for this and later launches.
     */
    public static void setUser(UserBean userBean) {
        // userBean must be non-null, because its bid and avatar fields are read right away.
        user = userBean;
        VODConfig.bid = userBean.bid;
        avatarHost = userBean.avatarHost;
        defaultAvatar = userBean.defaultAvatar;
        if (cache != null) {
            cache.put("cloudLive_user", userBean);
        }
    }

    /**
     * The course being (or about to be) broadcast; null before one was chosen.
     */
    public static CourseBean getLiveCourse() {
        // Once a load has run, loadFromCache returns at once, so a course never saved stays null
        // here.
        if (liveCourse == null) {
            loadFromCache();
        }
        return liveCourse;
    }

    public static void setLiveCourse(CourseBean course) {
        liveCourse = course;
        if (cache != null) {
            cache.put("cloudLive_live_course", course);
        }
    }

    /**
     * Push addresses of the current live; null while not live.
     */
    public static MediaConfig getMediaConfig() {
        return mediaConfig;
    }

    /**
     * Not written to the store, so it is lost when the process ends.
     */
    public static void setMediaConfig(MediaConfig config) {
        mediaConfig = config;
    }

    public static StreamSetting getStreamSetting() {
        return streamSetting;
    }

    public static void setStreamSetting(StreamSetting setting) {
        streamSetting = setting;
    }
}
