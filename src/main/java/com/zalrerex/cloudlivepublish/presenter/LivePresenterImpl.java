/*
 * Drives the anchor's side of a live through one RESClient. prepare() opens the camera and
 * preview, and startLive() chains course init, socket connect and the start command. The RESClient
 * connection callbacks then move streamState between stopped, connecting, started and
 * reconnecting. A failed open falls through the remaining servers of MediaConfig, while a write
 * error retries the same server, and once a stream is up a background pinger reports delay and
 * loss. Live data is kept in DataRepository rather than here, and onDestroy releases the client,
 * the kick listener and every listener reference.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.TextureView;

import com.zalrerex.cloudlivepublish.common.CmdSender;
import com.zalrerex.cloudlivepublish.consts.ErrorConstants;
import com.zalrerex.cloudlivepublish.consts.PushStreamState;
import com.zalrerex.cloudlivepublish.consts.SocketEvents;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.OnDelayAndPacketLossListener;
import com.zalrerex.cloudlivepublish.interfaces.OnSocketConnectListener;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DefinitionBean;
import com.zalrerex.cloudlivepublish.model.bean.PingBean;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.InitCourseGson;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.cloudlivepublish.ping.PingProber;
import com.zalrerex.cloudlivepublish.ping.PingResult;
import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.common.permission.PermissionsManager;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.livepublish.config.PublishConfig;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.view.AspectTextureView;
import com.zalrerex.livestreaming.RESClient;
import com.zalrerex.livestreaming.model.Size;
import com.zalrerex.livestreaming.model.VideoConfig;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 主播直播：相机预览、开始/结束直播、推流与线路切换。
 * <p>
 * startLive initialises the live course (stream size, socket address), connects the room socket,
 * posts the start command, which answers the live id and the RTMP servers, and then pushes the
 * camera stream to the first server. Listeners are called on the main thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LivePresenterImpl implements ILive.LivePresenter, RESClient.ConnectionListener {
    /**
     * Passed to sendHeartbeat once a live has started.
     */
    private static final int HEARTBEAT_SECONDS = 30;
    /**
     * Used both as the ping period and as the total timeout handed to PingProber, so each of the
     * four probes may wait up to 10000 / 4 = 2500 ms.
     */
    private static final int PING_SECONDS = 10;
    /**
     * DEFINITION_SIZES and DEFINITION_KBPS are read by the same index, so the three arrays must
     * keep the same length and order.
     */
    private static final String[] DEFINITIONS = {"标清", "高清", "超清"};
    private static final Size[] DEFINITION_SIZES = {new Size(640, 360), new Size(1280, 720), new Size(1920, 1080)};
    /**
     * In kilobits; setDefinition shifts each value left by 10, so 1000 becomes 1,024,000.
     */
    private static final int[] DEFINITION_KBPS = {600, 1000, 2000};

    private final Context context;
    private final AspectTextureView textureView;
    private final PublishConfig publishConfig = PublishConfig.obtain();
    private final RESClient client = new RESClient();
    private final CourseModel courseModel = new CourseModel();
    /**
     * Copy-on-write, so dispatchSocketEvent can iterate on the main thread while listeners are
     * added or removed elsewhere.
     */
    private final List<OnSocketConnectListener> socketListeners = new CopyOnWriteArrayList<>();
    private PublishStreamListener streamListener;
    private ILive.LiveListener liveListener;
    private OnDelayAndPacketLossListener delayListener;
    private ScheduledExecutorService pingExecutor;

    /**
     * Gates the preview handling in onResume and onPause; it is set only by a successful prepare()
     * and cleared by onDestroy.
     */
    private boolean prepared;
    /**
     * Set only in startLiveSuccess and cleared by stopLive; it also decides whether camera toggles
     * are announced to the room.
     */
    private boolean living;
    private boolean mute;
    private boolean cameraClosed;
    /**
     * Index into DEFINITIONS, 1 by default; getDefinitionList reads it to mark the selected entry.
     */
    private int definition = 1;
    /**
     * Holds a PushStreamState value. While it is STOP_STATE, late open results and write errors
     * from RESClient are ignored.
     */
    private int streamState = PushStreamState.STOP_STATE;

    public LivePresenterImpl(Context context, AspectTextureView textureView) {
        this.context = context;
        this.textureView = textureView;
        client.setConnectionListener(this);
        // Registered here and removed only in onDestroy, so an instance keeps receiving kicks
        // until it is destroyed.
        SocketManager.getInstance().on(SocketEvents.EVENT_ZHUBO_KICKED, kickListener);
    }

    /**
     * The event may arrive off the main thread. liveListener is read only when the posted runnable
     * runs, so a listener cleared by onDestroy before then is not called.
     */
    private final Emitter.Listener kickListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveListener != null) {
                        liveListener.onKickZhubo();
                    }
                }
            });
        }
    };

    /**
     * Room socket events go to every listener added, on the main thread.
     */
    private final OnSocketConnectListener socketConnectListener = new OnSocketConnectListener() {
        @Override
        public void onConnect() {
            dispatchSocketEvent(0);
        }

        @Override
        public void onConnectFailed() {
            dispatchSocketEvent(1);
        }

        @Override
        public void onConnectSuccess() {
            dispatchSocketEvent(2);
        }

        @Override
        public void onReconnecting() {
            dispatchSocketEvent(3);
        }

        @Override
        public void onReconnectFailed() {
            dispatchSocketEvent(4);
        }
    };

    /**
     * Event codes: 0 connect, 1 connect failed, 2 connect success, 3 reconnecting, anything else
     * reconnect failed. The list is read when the post runs, so a listener added in between also
     * gets the event.
     */
    private void dispatchSocketEvent(final int event) {
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnSocketConnectListener listener : socketListeners) {
                    switch (event) {
                        case 0: listener.onConnect(); break;
                        case 1: listener.onConnectFailed(); break;
                        case 2: listener.onConnectSuccess(); break;
                        case 3: listener.onReconnecting(); break;
                        default: listener.onReconnectFailed(); break;
                    }
                }
            }
        });
    }

    /**
     * Opens the camera and shows its preview. False when camera or microphone permission is
     * missing or the camera cannot be opened.
     */
    @Override
    public boolean prepare() {
        if (!PermissionsManager.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            return false;
        }
        if (!client.prepare(publishConfig)) {
            return false;
        }
        // Set before the preview starts, so onResume and onPause act only after a successful
        // prepare().
        prepared = true;
        updateAspectRatio();
        // The preview starts when the surface becomes available and stops when it is destroyed.
        // Returning true lets the TextureView release the surface.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                client.startPreview(surface, width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                client.stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // The listener alone would miss a surface that is already available, so the preview is
        // also started here.
        startPreviewIfAvailable();
        return true;
    }

    private void startPreviewIfAvailable() {
        if (textureView.isAvailable()) {
            client.startPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    private void updateAspectRatio() {
        Size size = publishConfig.getTargetVideoSize();
        // Width over height of the target size: 1280x720 gives about 1.78, and portrait uses
        // 720/1280 = 0.5625 so the view matches the upright picture.
        double ratio = (double) size.getWidth() / size.getHeight();
        textureView.setAspectRatio(publishConfig.getOrientation() == PublishConfig.OrientationMode.PORTRAIT ? 1 / ratio : ratio);
    }

    @Override
    public void startLive() {
        // Once a live has started, further calls return without any callback.
        if (living) {
            return;
        }
        // The course must already be stored in DataRepository. Without it the listener gets
        // COURSE_DATA_LOST and no request is made.
        CourseBean course = DataRepository.getLiveCourse();
        if (course == null) {
            if (liveListener != null) {
                liveListener.onStartLiveFail(ErrorConstants.COURSE_DATA_LOST);
            }
            return;
        }
        courseModel.initCourse(course.courseId, new CourseModel.initCourseCallback() {
            @Override
            public void onSuccess(InitCourseGson gson) {
                // Stored first so applyStreamSetting can read it once the start command succeeds.
                DataRepository.setStreamSetting(gson.getStreamSetting());
                UserBean user = DataRepository.getUser();
                // An empty socketUrl skips the socket but still sends the start command; without a
                // stored user the token is an empty string.
                if (!TextUtils.isEmpty(gson.socketUrl)) {
                    SocketManager.getInstance().connect(gson.socketUrl, user == null ? "" : user.authtoken, socketConnectListener);
                }
                CmdSender.getInstance().startLive(new CmdSender.StartLiveCallback<LiveGson.LiveData>() {
                    @Override
                    public void startLiveSuccess(LiveGson.LiveData data) {
                        // MediaConfig must be stored before openLiveStream reads it, or the open
                        // would fail at once with onStreamOpenFail.
                        living = true;
                        DataRepository.setMediaConfig(new MediaConfig(data));
                        CmdSender.getInstance().initLiveTime(System.currentTimeMillis());
                        CommonPresenterImpl.getInstance().sendHeartbeat(HEARTBEAT_SECONDS);
                        // Applied before opening, so the push starts at the course's size rather
                        // than the chosen definition's.
                        applyStreamSetting();
                        openLiveStream();
                        if (liveListener != null) {
                            liveListener.onStartLiveSuccess();
                        }
                    }

                    @Override
                    public void startLiveFail(String msg) {
                        if (liveListener != null) {
                            liveListener.onStartLiveFail(msg);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                if (liveListener != null) {
                    liveListener.onStartLiveFail(msg);
                }
            }
        });
    }

    /**
     * The course's stream size, when the server gives one, replaces the definition's size.
     */
    private void applyStreamSetting() {
        StreamSetting setting = DataRepository.getStreamSetting();
        // Zero or negative sizes, as when the JSON lacks them, count as no setting. Bit rate and
        // frame rate are kept from publishConfig.
        if (setting != null && setting.width > 0 && setting.height > 0) {
            resetVideoConfig(new VideoConfig(new Size(setting.width, setting.height), publishConfig.getBitRate(), publishConfig.getVideoFPS()));
        }
    }

    /**
     * Ends the push and the live; a second call, or a call when not live, does nothing.
     */
    @Override
    public void stopLive() {
        if (!living) {
            return;
        }
        // Cleared first, so a second call returns at once even while the stop command is still
        // pending.
        living = false;
        // The push and the heartbeat stop before the server is told, whatever the command's
        // outcome.
        closeLiveStream();
        CommonPresenterImpl.getInstance().stopSendHeartbeat();
        CmdSender.getInstance().stopLive(new CmdSender.StopLiveCallback() {
            @Override
            public void stopLiveSuccess() {
                // MediaConfig and the socket are dropped only when the stop command succeeds.
                DataRepository.setMediaConfig(null);
                SocketManager.getInstance().disconnect();
                if (liveListener != null) {
                    liveListener.onStopLiveSuccess();
                }
            }

            @Override
            public void stopLiveFail(String msg) {
                if (liveListener != null) {
                    liveListener.onStopLiveFail(msg);
                }
            }
        });
    }

    @Override
    public void openLiveStream() {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        // Without MediaConfig, for example before startLive succeeds, no connection is tried and
        // the listener hears onStreamOpenFail.
        if (mediaConfig == null || mediaConfig.getCurrentRtmpServerData() == null) {
            if (streamListener != null) {
                streamListener.onStreamOpenFail();
            }
            return;
        }
        // Set before startStreaming, so the result callback is not discarded as belonging to a
        // stopped stream.
        streamState = PushStreamState.CONNECTING_STATE;
        client.startStreaming(mediaConfig.getRtmpPushUrl());
    }

    @Override
    public void closeLiveStream() {
        // The pinger stops even when no stream was open.
        stopPing();
        // Only a connecting, started or reconnecting stream sends the stop command, so repeated
        // calls send it once.
        if (streamState != PushStreamState.STOP_STATE) {
            streamState = PushStreamState.STOP_STATE;
            CmdSender.getInstance().stopCameraStreaming();
            client.stopStreaming();
        }
    }

    @Override
    public void onOpenConnectionResult(int result) {
        // A result that arrives after closeLiveStream is dropped.
        if (streamState == PushStreamState.STOP_STATE) {
            return;
        }
        // Captured before streamState changes, so both success and failure are reported as either
        // reconnect or first open.
        boolean reconnect = streamState == PushStreamState.RECONNECTING_STATE;
        if (result == 0) {
            streamState = PushStreamState.STARTED_STATE;
            // Tells the room the camera stream started; the argument is true when not muted.
            CmdSender.getInstance().startCameraStreaming(!mute);
            // A RuntimeException from the push log is caught so the ping and the listener calls
            // below still run.
            try {
                PushLogSender.getInstance().sendPushLog();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            startPing();
            if (streamListener != null) {
                if (reconnect) {
                    streamListener.onStreamReconnectSuccess();
                } else {
                    streamListener.onStreamOpenSuccess();
                }
            }
            return;
        }
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        // Each failed open moves MediaConfig to its next server while one remains, so servers are
        // tried in turn until one opens or none is left.
        if (mediaConfig != null && mediaConfig.hasNextCDN()) {
            // The next server is tried before giving up.
            mediaConfig.changeNextCDN();
            // Marks the state so the next result is reported as a reconnect.
            streamState = PushStreamState.RECONNECTING_STATE;
            if (streamListener != null) {
                streamListener.onStreamReconnecting();
            }
            client.startStreaming(mediaConfig.getRtmpPushUrl());
            return;
        }
        streamState = PushStreamState.STOP_STATE;
        if (streamListener != null) {
            if (reconnect) {
                streamListener.onStreamReconnectFail();
            } else {
                streamListener.onStreamOpenFail();
            }
        }
    }

    /**
     * A failed write reconnects to the same server.
     */
    @Override
    public void onWriteError(int errno) {
        // The write failure is reported even when the stream is stopped or no live exists.
        if (streamListener != null) {
            streamListener.onStreamWritFail();
        }
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        if (mediaConfig == null || streamState == PushStreamState.STOP_STATE) {
            return;
        }
        PushLogSender.getInstance().pingAndSendPushLod(true);
        streamState = PushStreamState.RECONNECTING_STATE;
        if (streamListener != null) {
            streamListener.onStreamReconnecting();
        }
        // The same server is retried first; if that open fails, onOpenConnectionResult moves on to
        // the next server.
        client.startStreaming(mediaConfig.getRtmpPushUrl());
    }

    @Override
    public void onCloseConnectionResult(int result) {
        // Reported whatever streamState is; result 0 means the close succeeded.
        if (streamListener != null) {
            if (result == 0) {
                streamListener.onStreamCloseSuccess();
            } else {
                streamListener.onStreamCloseFail();
            }
        }
    }

    /**
     * Pings the push host every PING_SECONDS and reports delay and loss.
     */
    private void startPing() {
        // Any earlier pinger is shut down first, so at most one runs.
        stopPing();
        final MediaConfig mediaConfig = DataRepository.getMediaConfig();
        if (mediaConfig == null) {
            return;
        }
        // The host is taken once here; each successful open calls startPing again, so a server
        // change is picked up then.
        final String host = AvatarHelper.getHost(mediaConfig.getLastRtmpPushUrl());
        pingExecutor = Executors.newSingleThreadScheduledExecutor();
        // Fixed delay, not fixed rate: the next ping starts PING_SECONDS after the previous one
        // ends, and one ping can itself take up to 10 s, so results arrive roughly every 10 to 20
        // s.
        pingExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                final PingResult result = new PingProber(4, PING_SECONDS).ping(host);
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (delayListener != null) {
                            // Filled on the pinger thread and delivered on the main thread; an
                            // unreachable host gives delay 0 and loss 100.
                            delayListener.onDelayAndPacketLoss(new PingBean(result.getAvgDelay(), result.getPacketLoss()));
                        }
                    }
                });
            }
        }, 0, PING_SECONDS, TimeUnit.SECONDS);
    }

    private void stopPing() {
        if (pingExecutor != null) {
            // shutdownNow interrupts a ping in progress; a result that was already posted may
            // still reach the listener.
            pingExecutor.shutdownNow();
            pingExecutor = null;
        }
    }

    @Override
    public boolean setDefinition(String definitionType) {
        // Matches by display text; an unknown name returns false and leaves the definition and
        // video config unchanged.
        for (int i = 0; i < DEFINITIONS.length; i++) {
            if (DEFINITIONS[i].equals(definitionType)) {
                definition = i;
                // Example: 超清 gives 1920x1080 with a bit rate of 2000 << 10 = 2,048,000 at the
                // current frame rate.
                return resetVideoConfig(new VideoConfig(DEFINITION_SIZES[i], DEFINITION_KBPS[i] << 10, publishConfig.getVideoFPS()));
            }
        }
        return false;
    }

    @Override
    public List<DefinitionBean> getDefinitionList() {
        List<DefinitionBean> list = new ArrayList<>();
        for (int i = 0; i < DEFINITIONS.length; i++) {
            DefinitionBean bean = new DefinitionBean();
            bean.desc = DEFINITIONS[i];
            // 1 marks the current definition, 0 the others.
            bean.select = i == definition ? 1 : 0;
            list.add(bean);
        }
        return list;
    }

    @Override
    public boolean resetVideoConfig(VideoConfig videoConfig) {
        // publishConfig and the aspect ratio change before the client is asked, so they hold the
        // new values even when reSetVideoConfig returns false.
        publishConfig.setTargetVideoSize(videoConfig.size);
        publishConfig.setBitRate(videoConfig.bitRate);
        publishConfig.setVideoFPS(videoConfig.fps);
        updateAspectRatio();
        return client.reSetVideoConfig(publishConfig);
    }

    @Override
    public boolean toggleCamera() {
        if (cameraClosed) {
            openCamera();
        } else {
            closeCamera();
        }
        // Returns whether the camera is on after the toggle.
        return !cameraClosed;
    }

    @Override
    public boolean toggleMute() {
        setIsMute(!mute);
        // Returns the new mute state.
        return mute;
    }

    @Override
    public void setIsMute(boolean isMute) {
        // The flag also sets the audio argument of the next camera-stream start sent to the room.
        mute = isMute;
        client.setMute(isMute);
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void closeCamera() {
        cameraClosed = true;
        client.setVideoEnabled(false);
        // The room is told only during a live; otherwise only the local video changes.
        if (living) {
            CmdSender.getInstance().closeCamera();
        }
    }

    @Override
    public void openCamera() {
        cameraClosed = false;
        client.setVideoEnabled(true);
        if (living) {
            CmdSender.getInstance().openCamera();
        }
    }

    @Override
    public boolean isCloseCamera() {
        return cameraClosed;
    }

    @Override
    public void swapCamera() {
        client.swapCamera();
    }

    @Override
    public void setSkinBlur(boolean blur) {
        client.setSkinBlur(blur);
    }

    @Override
    public float getZoomPercent() {
        return client.getZoomPercent();
    }

    @Override
    public void setZoomByPercent(float percent) {
        client.setZoomByPercent(percent);
    }

    @Override
    public int getSendFrameRate() {
        return client.getSendFrameRate();
    }

    @Override
    public void onResume() {
        // Before prepare() or after onDestroy, resume does nothing, and so does onPause.
        if (prepared) {
            startPreviewIfAvailable();
        }
    }

    @Override
    public void onPause() {
        onPause(true);
    }

    /**
     * In the background the preview stops; the push goes on.
     */
    @Override
    public void onPause(boolean isBackGround) {
        if (prepared && isBackGround) {
            // With isBackGround false nothing happens.
            client.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        // The kick listener goes first, so no kick is delivered during teardown; the stream closes
        // before the client is destroyed.
        SocketManager.getInstance().off(SocketEvents.EVENT_ZHUBO_KICKED, kickListener);
        // Stops the push but neither sends the stop-live command nor clears living.
        closeLiveStream();
        client.destroy();
        courseModel.cancalAll();
        liveListener = null;
        streamListener = null;
        delayListener = null;
        socketListeners.clear();
        prepared = false;
    }

    @Override
    public void addOnSocketConnectionListener(OnSocketConnectListener listener) {
        // The same listener added twice receives each event twice.
        socketListeners.add(listener);
    }

    @Override
    public void removeSocketConnectionListener(OnSocketConnectListener listener) {
        socketListeners.remove(listener);
    }

    @Override
    public void setLiveListener(ILive.LiveListener liveListener) {
        this.liveListener = liveListener;
    }

    @Override
    public void setStreamerListener(PublishStreamListener publishStreamListener) {
        this.streamListener = publishStreamListener;
    }

    @Override
    public void setDelayAndPacketLossListener(OnDelayAndPacketLossListener delayAndPacketLossListener) {
        this.delayListener = delayAndPacketLossListener;
    }

    @Override
    public void setOrientation(int orientation) {
        publishConfig.setOrientation(orientation);
        updateAspectRatio();
    }

    @Override
    public int getOrientation() {
        return publishConfig.getOrientation();
    }

    /**
     * One line per RTMP server of the live, named 线路1, 线路2, ...; the one pushed to is
     * selected. Empty while not live.
     */
    @Override
    public List<SpeedLine> getSpeedLineList() {
        List<SpeedLine> lines = new ArrayList<>();
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        if (mediaConfig == null) {
            return lines;
        }
        // Line order follows getDomains, and a line is selected when its host equals the current
        // push host.
        String[] hosts = mediaConfig.getDomains();
        for (int i = 0; i < hosts.length; i++) {
            SpeedLine line = new SpeedLine();
            line.index = i;
            // Example: three domains give 线路1, 线路2 and 线路3, with each id set to its host.
            line.name = "线路" + (i + 1);
            line.id = hosts[i];
            line.select = hosts[i].equals(mediaConfig.getCurrentPushHost());
            lines.add(line);
        }
        return lines;
    }

    /**
     * Moves the push to the line's server.
     */
    @Override
    public void setSpeedLine(SpeedLine speedLine, Callback callback) {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        if (mediaConfig == null) {
            callback.onFail(ErrorConstants.OTHER_ERROR_CODE, "直播未开始");
            return;
        }
        // Calls changeNextCDN at most once per domain, stopping as soon as the current push host
        // equals the line's id.
        for (int i = 0; i < mediaConfig.getDomains().length && !speedLine.id.equals(mediaConfig.getCurrentPushHost()); i++) {
            mediaConfig.changeNextCDN();
        }
        // No match after the loop fails the call; MediaConfig's current server may already have
        // moved during the loop.
        if (!speedLine.id.equals(mediaConfig.getCurrentPushHost())) {
            callback.onFail(ErrorConstants.OTHER_ERROR_CODE, "线路不存在");
            return;
        }
        // The push restarts on the chosen server even if none was open. The callback reports
        // success before the new connection result arrives.
        closeLiveStream();
        openLiveStream();
        callback.onSuccess(speedLine);
    }

    @Override
    public int getStreamState() {
        // Returns the PushStreamState value the methods above last set.
        return streamState;
    }
}
