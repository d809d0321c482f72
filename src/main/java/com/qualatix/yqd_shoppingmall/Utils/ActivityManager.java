package com.qualatix.yqd_shoppingmall.utils;

import android.app.Activity;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Stack;

/**
 * Stack of the open screens that registered themselves, so one call can close them all (logout,
 * shop switch).
 */
@ModuleAnnotation("APP")
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    /** Finishes and forgets the screen added last. */
    public void removeCurrent() {
        if (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }

    /** Finishes every registered screen. */
    public void removeAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
