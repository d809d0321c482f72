/*
 * Sends push-stream diagnostic logs to the server in three ways: one plain report, one report made
 * after a single ping, and a repeating ping report. Each path reads the current MediaConfig, user
 * and live course from DataRepository, copies their ids and push settings into a PushLogInfo, and
 * posts it through ApiService without reading the reply. The ping paths add the ping's IP, packet
 * loss and delays. The repeating path keeps one scheduler and one future on this singleton.
 * startSendPushPingLog replaces any running schedule, and stopSendPushPingLog cancels it.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.ping.PingProber;
import com.zalrerex.cloudlivepublish.ping.PingResult;
import com.zalrerex.cloudlivepublish.ping.PingTask;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.PushLogInfo;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class PushLogSender {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed sender once
     * another thread has set it.
     */
    private static volatile PushLogSender   instance;
    private static Object          LOCK = new Object();

    private PushLogSender(){
    }

    /**
     * Double-checked locking: the first null check skips the lock once the sender exists, and the
     * second check inside the lock keeps two racing callers from each creating one.
     */
    public static PushLogSender getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PushLogSender();
                }
            }
        }
        return instance;
    }


    /**
     * Pings the host taken from the last RTMP push URL, then sends a type 2 log from the ping
     * callback. isException picks the reported status, "failed" when true. Nothing is sent when
     * the host is empty or the callback gets a null result.
     */
    public void pingAndSendPushLod(final boolean isException) {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        final String hostName = AvatarHelper.getHost(mediaConfig.getLastRtmpPushUrl());
        if (TextUtils.isEmpty(hostName)) {
            return;
        }
        // The log is built inside the callback, so the config, user and course are read again when
        // the ping finishes rather than when this method was called.
        PingTask task = new PingTask(new PingTask.PingCallback() {
            @Override
            public void OnPingCallback(PingResult pingResult) {
                try {
                    if (pingResult == null) {
                        return;
                    }
                    MediaConfig mediaConfig = DataRepository.getMediaConfig();
                    UserBean user = DataRepository.getUser();
                    CourseBean liveCourse = DataRepository.getLiveCourse();
                    PushLogInfo info = new PushLogInfo();
                    info.type = 2;
                    // A non-numeric id makes parseInt throw. The catch below swallows it, so that
                    // ping result is never sent.
                    info.liveId = Integer.parseInt(mediaConfig.getLiveId());
                    info.pid = Integer.parseInt(user.partnerId);
                    info.courseId = Integer.parseInt(liveCourse.courseId);
                    info.bid = String.valueOf(user.bid);
                    info.roomId = Integer.parseInt(user.roomid);
                    info.pushMode = mediaConfig.getPushMode();
                    info.lastIp = mediaConfig.getLastPushIP();
                    info.pushUrl = mediaConfig.getLastRtmpPushUrl();
                    info.pushHost = mediaConfig.getCurrentPushHost();
                    info.mode = 0;
                    // Falls back to the current NGB IP when the ping reported no IP.
                    info.ip = TextUtils.isEmpty(pingResult.getIp()) ? mediaConfig.getCurrentNgbIP() : pingResult.getIp();
                    // A failed ping is always reported as "100" loss, whatever getPacketLoss
                    // holds. For example, a success with loss 25 sends "25", and a failure sends
                    // "100".
                    info.packetLoss = pingResult.isSuccess()? String.valueOf(pingResult.getPacketLoss()) : "100";
                    info.minDelay = pingResult.getMinDelay();
                    info.avgDelay = pingResult.getAvgDelay();
                    info.maxDelay = pingResult.getMaxDelay();
                    info.pingTotalTime = pingResult.getPingTotalTime();
                    info.status = isException ? "failed" : "conntected";
                    // Sent without waiting for a result: both callbacks are empty, so a failed
                    // upload is neither retried nor reported.
                    ApiService.sendPushLog(info).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        task.execute(hostName);
    }

    /**
     * Sends a type 1 log at once, with no ping, so it has no loss, delay or status fields, and ip
     * is always the current NGB IP. Unlike the ping paths there is no catch here, so a non-numeric
     * id throws NumberFormatException to the caller before anything is sent.
     */
    public void sendPushLog() {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        UserBean user = DataRepository.getUser();
        CourseBean liveCourse = DataRepository.getLiveCourse();
        PushLogInfo info = new PushLogInfo();
        info.type = 1;
        info.liveId = Integer.parseInt(mediaConfig.getLiveId());
        info.pid = Integer.parseInt(user.partnerId);
        info.courseId = Integer.parseInt(liveCourse.courseId);
        info.bid = String.valueOf(user.bid);
        info.roomId = Integer.parseInt(user.roomid);
        info.pushMode = mediaConfig.getPushMode();
        info.lastIp = mediaConfig.getLastPushIP();
        info.pushUrl = mediaConfig.getLastRtmpPushUrl();
        info.pushHost = mediaConfig.getCurrentPushHost();
        info.mode = 0;
        info.ip = mediaConfig.getCurrentNgbIP();
        ApiService.sendPushLog(info).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Created lazily on the first start and kept across stop calls, so later starts reuse the same
     * single worker thread.
     */
    private ScheduledExecutorService scheduler;
    /**
     * The one repeating task currently scheduled, or null when none is running.
     */
    private ScheduledFuture pingFuture;
    /**
     * Runs a ping-and-report at once, then again interval seconds after each run finishes. The
     * wait is counted from the end of a run, so a slow ping pushes later reports back instead of
     * overlapping them. The interval must be positive, or scheduleWithFixedDelay throws
     * IllegalArgumentException.
     */
    public void startSendPushPingLog(long interval) {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // Cancels any earlier schedule first, so repeated starts leave only one repeating task.
        stopSendPushPingLog();
        pingFuture = scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Everything in the run is caught, because an exception escaping a periodic task
                // stops every later run of it.
                try {
                    MediaConfig mediaConfig = DataRepository.getMediaConfig();
                    if (mediaConfig == null) {
                        return;
                    }
                    String lastRtmpPushUrl = mediaConfig.getLastRtmpPushUrl();
                    String hostName = AvatarHelper.getHost(lastRtmpPushUrl);
                    if (TextUtils.isEmpty(hostName)) {
                        return;
                    }
                    // The ping runs on the scheduler thread and blocks it until the result is
                    // returned, which is why the fixed delay matters.
                    PingProber prober = new PingProber(4, 10);
                    PingResult pingResult = prober.ping(hostName);
                    // When the ping returns null, this round sends nothing, and the schedule goes
                    // on.
                    if (pingResult != null) {
                        UserBean user = DataRepository.getUser();
                        CourseBean liveCourse = DataRepository.getLiveCourse();
                        final PushLogInfo info = new PushLogInfo();
                        info.type = 2;
                        info.liveId = Integer.parseInt(mediaConfig.getLiveId());
                        info.pid = Integer.parseInt(user.partnerId);
                        info.courseId = Integer.parseInt(liveCourse.courseId);
                        info.bid = String.valueOf(user.bid);
                        info.roomId = Integer.parseInt(user.roomid);
                        info.pushMode = mediaConfig.getPushMode();
                        info.lastIp = mediaConfig.getLastPushIP();
                        info.pushUrl = mediaConfig.getLastRtmpPushUrl();
                        info.pushHost = mediaConfig.getCurrentPushHost();
                        info.mode = 0;
                        info.ip = TextUtils.isEmpty(pingResult.getIp()) ? mediaConfig.getCurrentNgbIP() : pingResult.getIp();
                        info.packetLoss = pingResult.isSuccess()? String.valueOf(pingResult.getPacketLoss()) : "100";
                        info.minDelay = pingResult.getMinDelay();
                        info.avgDelay = pingResult.getAvgDelay();
                        info.maxDelay = pingResult.getMaxDelay();
                        info.pingTotalTime = pingResult.getPingTotalTime();
                        // The condition is the constant false, so periodic reports always carry
                        // the connected status string.
                        info.status = false ? "failed" : "conntected";
                        ApiService.sendPushLog(info).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, interval, TimeUnit.SECONDS);
    }

    /**
     * Cancels the repeating task but keeps the scheduler for a later start. It does nothing when
     * no task is scheduled.
     */
    public void stopSendPushPingLog() {
        if (pingFuture != null) {
            // Passing true interrupts a run that is in progress, such as a blocking ping, as well
            // as stopping future runs.
            pingFuture.cancel(true);
            pingFuture = null;
        }
    }
}
