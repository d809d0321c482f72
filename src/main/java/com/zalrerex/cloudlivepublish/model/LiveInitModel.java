/*
 * Requests live-room initialization and turns the JSON reply into a LiveInitInfo for the caller.
 * init's observer reads the body as text and first hands it to parseInitResponse, which reports a
 * failure and stops on empty text, invalid JSON or a nonzero code. Only a reply with code 0 is
 * parsed again. That second pass fills the init data, the room info and, through
 * fillUserCameraInfo, the state of on-stage users, raise-hand applicants and the host. Local
 * failures use code 10006, while a nonzero server code is passed through unchanged.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.model.bean.InitDataBean;
import com.zalrerex.cloudlivepublish.model.bean.LiveInitInfo;
import com.zalrerex.cloudlivepublish.model.bean.RoomInfo;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.model.bean.UserCameraInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveInitModel {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface OnLiveInitCallback {

        /**
         * 初始化成功
         *
         * @param liveInitInfo
         */
        void onInitSuccess(LiveInitInfo liveInitInfo);

        /**
         * 初始化失败
         *
         * @param code
         * @param msg
         */
        void onInitFail(int code, String msg);
    }

    /**
     * 初始化，获取直播间信息和用户信息
     *
     * @param initData
     * @param callback
     */
    public void init(String initData, final OnLiveInitCallback callback) {
        ApiService.initLive(initData, new BaseObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                try {
                    // Reading the body can throw; that lands in the outer catch, which reports the
                    // fixed failure message rather than the exception text.
                    String result = value.string();

                    // A false result means the callback was already told or is null, so nothing
                    // below runs against a null callback.
                    if (!parseInitResponse(result, callback)) {
                        return;
                    }

                    try {
                        JSONObject data = new JSONObject(result);

                        LiveInitInfo liveInitInfo = new LiveInitInfo();

                        // A missing or unparsable InitData leaves the init data unset instead of
                        // failing the whole call.
                        JSONObject initDataObj = data.optJSONObject("InitData");
                        if (initDataObj != null) {
                            InitDataBean initDataBean = InitDataBean.objectFromData(initDataObj.toString());
                            if (initDataBean != null) {
                                liveInitInfo.setInitData(initDataBean);
                            }
                        }

                        JSONObject room = data.optJSONObject("room");
                        // optLong gives 0 when nowTime is absent; streamMode falls back to 1 only
                        // when room exists but lacks the key, otherwise RoomInfo keeps its own
                        // default.
                        long nowTime = data.optLong("nowTime");
                        RoomInfo roomInfo = new RoomInfo();
                        if (room != null) {
                            roomInfo.setStreamMode(room.optInt("streamMode", 1));
                        }
                        roomInfo.setNowTime(nowTime);
                        liveInitInfo.setRoomInfo(roomInfo);

                        fillUserCameraInfo(data, liveInitInfo);

                        callback.onInitSuccess(liveInitInfo);
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onInitFail(10006, e.getMessage());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onInitFail(10006, "请求失败");
                    }
                }
            }
        });
    }

    /**
     * 填充目前上麦的成员列表、申请举手的成员列表、视频优化级等数据
     *
     * @param data
     * @param liveInitInfo
     */
    private void fillUserCameraInfo(JSONObject data, LiveInitInfo liveInitInfo) {
        // Without a usercamera object, the user camera info on liveInitInfo is left unset.
        JSONObject userCameraData = data.optJSONObject("usercamera");
        if (userCameraData == null) {
            return;
        }

        UserCameraInfo userCameraInfo = new UserCameraInfo();
        Map<Integer, RtcUserEntity> upUserEntityHashMap = new ConcurrentHashMap<>();

        // Absent keys give defaults: status and rtcVideoProfile become empty strings and autoUp
        // becomes 0.
        String statusStr = userCameraData.optString("status");
        JSONObject upUsers = userCameraData.optJSONObject("upUsers");
        String videoProfileStr = userCameraData.optString("rtcVideoProfile", "");
        JSONArray applyList = userCameraData.optJSONArray("applyList");
        int autoUp = userCameraData.optInt("autoUp");

        userCameraInfo.setStatus(statusStr);
        userCameraInfo.setVideoProfile(VideoProfile.parseData(videoProfileStr));
        userCameraInfo.setAutoUp(autoUp);

        if (applyList != null) {
            Gson gson = new Gson();
            // Gson maps the whole applyList array into RtcApplyEntity objects through a TypeToken;
            // a missing array leaves the apply list unset.
            List<RtcApplyEntity> rtcApplyEntityList = gson.fromJson(applyList.toString(), new TypeToken<List<RtcApplyEntity>>() {
            }.getType());
            userCameraInfo.setApplylist(rtcApplyEntityList);
        }

        if (upUsers != null) {
            // The keys of upUsers are not used. Each object value becomes an RtcUserEntity stored
            // under its own xid, so two entries with the same xid keep only the later one, and
            // non-object values are skipped.
            Iterator<String> keys = upUsers.keys();
            while (keys.hasNext()) {
                String key = String.valueOf(keys.next());
                JSONObject upUser = upUsers.optJSONObject(key);
                if (upUser != null) {
                    RtcUserEntity upUserEntity = RtcUserEntity.parseData(upUser.toString());
                    upUserEntityHashMap.put(upUserEntity.getXid(), upUserEntity);
                }
            }
        }

        userCameraInfo.setUpUserEntityHashMap(upUserEntityHashMap);

        JSONObject userZhuboObject = userCameraData.optJSONObject("zhuboMedia");
        JSONObject userZhuboObject2 = userCameraData.optJSONObject("small_rtmp");

        // The host entity is always created with xid 1 and role spadmin, even when zhuboMedia and
        // small_rtmp are both absent.
        RtcUserEntity zhubo = new RtcUserEntity();
        zhubo.setXid(1);
        zhubo.setRole("spadmin");

        if (null != userZhuboObject2) {
            String uid = userZhuboObject2.optString("uid", "");
            zhubo.setUid(uid);
        }

        if (userZhuboObject != null) {
            JSONObject zhuboVideo = userZhuboObject.optJSONObject("video");
            JSONObject zhuboAudio = userZhuboObject.optJSONObject("audio");

            // A video or audio object without status gives 0; a missing object leaves the entity's
            // own default untouched.
            if (zhuboVideo != null) {
                int zhuboVideoStatus = zhuboVideo.optInt("status", 0);
                zhubo.setVideo(zhuboVideoStatus);
            }

            if (zhuboAudio != null) {
                int zhuboAudioStatus = zhuboAudio.optInt("status", 0);
                zhubo.setAudio(zhuboAudioStatus);
            }
        }

        userCameraInfo.setZhuboEntity(zhubo);

        liveInitInfo.setUserCameraInfo(userCameraInfo);
    }


    /**
     * Returns true only for parseable JSON with code 0; a null callback makes it return false at
     * once, so init stops without reporting. A missing code becomes -1 and counts as failure. For
     * code 1262 the whole reply JSON is sent as the message, e.g. {"code":1262,"x":1} yields
     * onInitFail(1262, that text); other codes send msg or the fixed fallback.
     */
    private static boolean parseInitResponse(String result, OnLiveInitCallback callback) {
        if (callback == null) {
            return false;
        }

        if (TextUtils.isEmpty(result)) {
            callback.onInitFail(10006, "请求失败");
            return false;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onInitFail(10006, "请求失败");
            return false;
        }

        int code = jsonObject.optInt("code", -1);
        if (code != 0) {
            String message = code == 1262 ? jsonObject.toString() : jsonObject.optString("msg", "请求失败");
            callback.onInitFail(code, message);
            return false;
        }

        return true;
    }
}
