/*
 * Installs a crash hook when MUFEngine creates the kit: the constructor saves the current default
 * uncaught-exception handler and puts this kit in its place. On a crash, uncaughtException writes
 * a report to the kit's log and then hands the same thread and throwable to the saved handler.
 */
package com.alberio.muf;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Kit that records crashes of the app's threads in its log before the previous handler runs.
 */
@ModuleAnnotation("QuicSdk-release")
public class MUFCrashKit extends MUFKit implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    protected MUFCrashKit(@NonNull Context context, MUFKitConfig config) {
        super(context, config);
        // This must be read before the next line replaces the default, or the saved handler would
        // be this kit itself.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // For example, a NullPointerException on thread "main" is reported with code "crash", the
        // exception's toString as its description and "main" as its data.
        report("crash", String.valueOf(e), t.getName(), false, true);
        // Null when no default handler was set before this kit; then the report is all that
        // happens here.
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }

    @Override
    public String getVersion() {
        return "v2.5.0";
    }
}
