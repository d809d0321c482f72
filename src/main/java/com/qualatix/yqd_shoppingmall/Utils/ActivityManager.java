package com.qualatix.yqd_shoppingmall.utils;

import android.app.Activity;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Iterator;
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
        pruneClosed();
        activities.add(activity);
    }

    /** Forgets the screens that are closing or closed; true when there were any. */
    private boolean pruneClosed() {
        boolean pruned = false;
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
                pruned = true;
            }
        }
        return pruned;
    }

    /**
     * Forgets the closed screens; called while none is closing, finishes and forgets the screen
     * added last. The callers call it from their own onDestroy, so it must not close another one.
     */
    public void removeCurrent() {
        if (!pruneClosed() && !activities.isEmpty()) {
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
