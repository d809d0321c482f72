/*
 * Builds live-session commands with CmdFactory from the user, course, media and stream data in
 * DataRepository, and posts each one to the server through ApiService. Every posted command is
 * also appended to a per-course, per-live file, but only while both courseId and liveId are set.
 * startLive sets courseId, then sets liveId and the static isLiving flag once the server replies
 * with success; gotoPage, addDrawData and clearPPT send nothing until isLiving is true, and a
 * successful stopLive resets all of this state. Timestamps in commands come from getTime, which
 * measures from the shared mStartLiveTime.
 */
package com.zalrerex.cloudlivepublish.common;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.configs.HtConfig;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.common.utils.FileUtils;
import com.zalrerex.common.utils.LogUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.model.PageBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * cmd发送类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CmdSender {
    /**
     * Created on the first getInstance call and dropped by release.
     */
    private static CmdSender instance = null;
    /**
     * Static, so it outlives release; it becomes true only after a successful start reply and
     * false only after a successful stop reply.
     */
    public static boolean isLiving     = false;
    /**
     * Wall-clock millis that getTime measures from; 0 means not started, which makes getTime
     * return 0 and preloadPage return early.
     */
    public static long mStartLiveTime  = 0;

    /**
     * Set as soon as startLive has user and course data, before the server replies; cleared on a
     * successful stop.
     */
    String courseId;//当前直播用的courseId
    /**
     * Filled from the start reply; until both ids are non-empty, writeCmdFile writes nothing.
     */
    String liveId;//当前直播用的liveId

    private CmdSender() {
    }

    public static CmdSender getInstance() {
        if (instance == null) {
            instance = new CmdSender();
        }

        return instance;
    }

    /**
     * Only the singleton reference is dropped; the static isLiving and mStartLiveTime keep their
     * values, while the next getInstance starts with null ids.
     */
    public void release() {
        instance = null;
    }

    /**
     * 设置是否要开启cmd编号
     * @param sendCmdNum true 开启
     */
    public void senCmdNum(boolean sendCmdNum){
        // The flag is a static on CmdFactory, so it affects commands built afterwards by any
        // caller.
        CmdFactory.sendCmdNum =  sendCmdNum;
    }

    /**
     * Elapsed seconds rounded to two decimals: started at 1000 ms and now 13456 ms gives 12.456 s,
     * times 100 rounds to 1246, so 12.46.
     */
    public static float getTime() {
        float time = 0;
        if (mStartLiveTime > 0) {
            time = Math.round((System.currentTimeMillis() - mStartLiveTime) / 1000.0f * 100) / 100f;
        }
        return time;
    }

    public void initLiveTime(long liveTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // Keeps the later of the given time and now, so a past start time is replaced by now; a
        // future one makes getTime negative until it is reached.
        mStartLiveTime = liveTime > currentTimeMillis ? liveTime : currentTimeMillis;
    }

    public void startLive(final StartLiveCallback callback) {
        UserBean user = DataRepository.getUser();
        CourseBean liveCourse = DataRepository.getLiveCourse();
        // A missing user or course reports failure through the callback and sends nothing.
        if (user == null) {
            if(callback != null){
                callback.startLiveFail("用户数据丢失");
            }
            return;
        }

        if (liveCourse == null) {
            if(callback != null){
                callback.startLiveFail("课程数据丢失");
            }
            return;
        }

        courseId       = liveCourse.courseId;
        final String startCmd = CmdFactory.getStartCmd(user.xid, user.bid, liveCourse.courseId, liveCourse.courseName);
        postCmd(startCmd, new PostCmdCallback() {
            @Override
            public void postCmdFail(String message) {
                if(callback != null){
                    callback.startLiveFail(message);
                }
            }

            @Override
            public void postCmdSuccess(String data) {
                LiveGson liveGson = LiveGson.objectFromData(data);
                // Only code 0 counts as success; any other code, or a null parse result, goes to
                // startLiveFail with the raw body.
                if(liveGson != null && liveGson.code == 0){
                    isLiving = true;
                    WBConfig.isLiving = true;
                    liveId           = liveGson.data.liveid;
                    // postCmd's own file write ran before liveId was known, so the start command
                    // is written again here now that the live file can be resolved.
                    writeCmdFile(startCmd);
                    if(callback != null) callback.startLiveSuccess(liveGson.data);
                }else{
                    if(callback != null) callback.startLiveFail("response data not available："+data);
                }
            }
        });

    }

    public void stopLive() {
        stopLive(null);
    }

    public void stopLive(final StopLiveCallback callback) {
        UserBean user = DataRepository.getUser();
        // With no user, no command is sent and neither callback method is called.
        if (user == null) {
            return;
        }

        // The stop command carries the elapsed time, read before the success branch resets
        // mStartLiveTime.
        String cmd = CmdFactory.getStopCmd(user.xid, user.bid, getTime());
        postCmd(cmd, new PostCmdCallback() {
            @Override
            public void postCmdFail(String message) {
                // On failure the live state is left as it was, so isLiving stays true.
                if(callback != null) callback.stopLiveFail(message);
            }

            @Override
            public void postCmdSuccess(String response) {
                isLiving = false;
                WBConfig.isLiving = false;
                mStartLiveTime = 0;
                CmdSender.this.courseId = null;
                CmdSender.this.liveId   = null;
                if(callback != null) callback.stopLiveSuccess();
            }
        });
    }

    /**
     * The request result is discarded, and failures are not reported.
     */
    public void openCamera() {
        UserBean user = DataRepository.getUser();
        if (user == null) {
            return;
        }
        String cmd = CmdFactory.getOpenOrCloseCameraCmd(user.xid, getTime(), true);
        postCmd(cmd, null);
    }

    public void closeCamera() {
        UserBean user = DataRepository.getUser();
        if (user == null) {
            return;
        }
        String cmd = CmdFactory.getOpenOrCloseCameraCmd(user.xid, getTime(), false);
        postCmd(cmd, null);
    }

    public void startCameraStreaming(boolean hasAudio) {
        // Starts the clock on the first stream if no start time is set, which also lets
        // preloadPage send.
        if (mStartLiveTime == 0) {
            mStartLiveTime = System.currentTimeMillis();
        }

        postCameraStreamCmd(true, hasAudio);
    }

    public void stopCameraStreaming() {
        postCameraStreamCmd(false, false);
    }

    /**
     * 发送推流cmd
     * @param isStart       is start ?
     * @param hasAudio      has audio ?
     */
    private void postCameraStreamCmd(boolean isStart, boolean hasAudio) {
        MediaConfig mMediaConfig = DataRepository.getMediaConfig();
        StreamSetting mStreamSetting = DataRepository.getStreamSetting();
        if (mMediaConfig == null) {
            return;
        }

        // The host, live id and camera stream id come from MediaConfig, not from the liveId field
        // set by startLive.
        String rtmpUrl = mMediaConfig.getRtmpPullHost();
        String liveId  = mMediaConfig.getLiveId();
        String rtmpID  = mMediaConfig.getRtmpID_Camera();
        UserBean userBean = DataRepository.getUser();
        // Defaults used when no StreamSetting is stored.
        int width = 320;
        int height = 240;
        if(mStreamSetting != null){
            width = mStreamSetting.width;
            height = mStreamSetting.height;
        }

        // A missing user is sent with xid "-1", and hasAudio is encoded as 1 or 0.
        String cmd = CmdFactory.getStartOrStopPushCameraStreamCmd(
                userBean == null ? "-1" : userBean.xid, getTime(), rtmpUrl, liveId, rtmpID, isStart, width, height,
                hasAudio ? 1 : 0);
        postCmd(cmd, null);
    }

    /**
     * ppt页预加载
     *
     * @param pageBean 页码信息
     */
    public void preloadPage(PageBean pageBean) {
        // Nothing is sent before the clock starts or when the page has no document URLs.
        if (mStartLiveTime == 0 || pageBean == null || pageBean.getDocUrlList() == null) {
            return;
        }
        if(pageBean.getDocUrlList().size() == 0){
            return;
        }

        List<String> docUrlList = pageBean.getDocUrlList();
        // Only the first document URL is passed, together with the page id and the number of URLs;
        // CmdFactory may return several commands.
        ArrayList<String> cmdList = (ArrayList<String>) CmdFactory
                .preLoadPage(docUrlList!=null&& docUrlList.size()>0?docUrlList.get(0):"",pageBean.getPid(), pageBean.getDocUrlList().size(), getTime());
        if(cmdList == null || cmdList.isEmpty()){
            return;
        }

        // Each command becomes its own asynchronous request in list order, and no reply is
        // awaited.
        for (String cmd : cmdList) {
            postCmd(cmd, null);
        }
    }

    public void gotoPage(PageBean mCurrentPageBean, int did, boolean transition, float scale, float rotate) {
        if(!isLiving){
            return;
        }

        if (mCurrentPageBean == null) {
            return;
        }

        int pid = mCurrentPageBean.getPid();
        // The page's color value is what gets passed as vw.
        int vw = mCurrentPageBean.getColor();
        List<String> docUrlList = mCurrentPageBean.getDocUrlList();
        String cmd = CmdFactory.gotoPage(docUrlList!=null&&docUrlList.size()>0?docUrlList.get(0):"",pid, did, vw, rotate, transition
                , DataRepository.getUser().xid, getTime(), scale);
        LogUtils.d(cmd);
        postCmd(cmd, null);
    }

    /**
     * Unlike gotoPage, this does not check isLiving, and a missing user is sent with an empty xid.
     */
    public void clearPage(int pid) {
        UserBean userBean = DataRepository.getUser();
        String cmd = CmdFactory.clearPage(pid, userBean == null ? "" : userBean.xid, getTime());
        postCmd(cmd, null);
    }


    /**
     * 发送cmd接口
     *
     * @param cmd Cmd
     */
    public synchronized void postCmd(final String cmd, final PostCmdCallback callback) {
        // The command is recorded before sending, so it lands in the file whether or not the
        // request succeeds.
        writeCmdFile(cmd);
        Single<ResponseBody> observable;
        // Mode 3 uses the postCmd endpoint; every other mode uses the RTC endpoint.
        if (HtConfig.modeType == 3) {
            observable = ApiService.postCmd(cmd);
        } else {
            observable = ApiService.postRtcCmd(cmd);
        }

        // The request and the body read run on an IO thread, and the callbacks run on the Android
        // main thread; synchronized covers only building and subscribing, not the network call.
        observable.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // With a null callback, both the reply and any error are dropped.
                        if(callback != null) callback.postCmdSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.postCmdFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送笔画数据cmd
     */
    public void addDrawData(final int drawType, final CDrawable cDrawable) {
        if(!isLiving){
            return;
        }
        final UserBean user = DataRepository.getUser();
        String drawCmd = CmdFactory.getOperateCmd(user.xid, drawType, getTime(), cDrawable);
        // A null result from CmdFactory means there is nothing to send for this drawable.
        if (drawCmd == null) {
            return;
        }
        postCmd(drawCmd, null);
    }

    /**
     * 清除ppt页笔画数据
     */
    public void clearPPT(int pid, final int did) {
        if(!isLiving){
            return;
        }
        UserBean userBean = DataRepository.getUser();
        // Sends the clear-draw operation code, 3, for the given page and document ids.
        String cmd = CmdFactory.clearPPT(userBean.xid, pid, did, getTime(), CmdType.OPT_CODE_PRELOAD_CLEAR_DRAW);
        LogUtils.i("清除PPT", cmd);
        postCmd(cmd, null);
    }

    /**
     * 把指定的动作对应的cmd保存到文件里
     */
    synchronized void writeCmdFile(final String cmd) {
        // Writing happens only between a successful startLive and a successful stopLive, when both
        // ids are set.
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(liveId)) {
            return;
        }

        final String cmdFilePath = VODConfig.getCmdFilePath(courseId, liveId);
        // The single scheduler runs writes one at a time, in the order they were submitted, off
        // the caller's thread; the boolean write result is ignored.
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                emitter.onSuccess(FileUtils.writeFileSdcard(cmdFilePath, cmd));
            }
        }).subscribeOn(Schedulers.single())
                .subscribe();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface StartLiveCallback<T>{
        void startLiveSuccess(T bean);
        void startLiveFail(String msg);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public  interface StopLiveCallback{
        void stopLiveSuccess();
        void stopLiveFail(String msg);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface PostCmdCallback{
        void postCmdSuccess(String msg);
        void postCmdFail(String msg);
    }
}
