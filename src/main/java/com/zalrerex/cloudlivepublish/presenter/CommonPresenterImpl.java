/*
 * Holds one process-wide presenter that asks the course model whether going live is allowed and
 * runs a periodic heartbeat through it. sendHeartbeat replaces any running heartbeat executor.
 * destory stops the heartbeat and drops the singleton, so the next getInstance builds a fresh
 * instance with a new CourseModel.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.common.CmdSender;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.common.utils.AppInfoUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CommonPresenterImpl {
    CourseModel courseModel;

    private ScheduledExecutorService heartbeatExecutor;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile CommonPresenterImpl instance;

    private CommonPresenterImpl() {
        courseModel = new CourseModel();
    }

    public static CommonPresenterImpl getInstance() {
        if (instance == null) {
            synchronized (CommonPresenterImpl.class) {
                if (instance == null) {
                    instance = new CommonPresenterImpl();
                }
            }
        }
        return instance;
    }

    public void checkLiving(CourseModel.checkAllowedToLiveCallback callback) {
        courseModel.checkAllowedToLive(callback);
    }

    public void destory(){
        stopSendHeartbeat();
        instance = null;
    }

    public void sendHeartbeat(int threshold) {
        stopSendHeartbeat();

        heartbeatExecutor = Executors.newSingleThreadScheduledExecutor();
        // Runs once at once and then every threshold seconds, each time with a fresh MAC address
        // and time. A threshold of 0 or less makes scheduleAtFixedRate throw
        // IllegalArgumentException.
        heartbeatExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                courseModel.heartbeatTask(AppInfoUtils.getMacAddress(), CmdSender.getTime());
            }
        },0, threshold,TimeUnit.SECONDS);
    }

    public void stopSendHeartbeat(){
        if(heartbeatExecutor != null){
            heartbeatExecutor.shutdownNow();
            heartbeatExecutor = null;
        }
    }
}
