/*
 * Fetches RTC setup data for a room and passes the reply's data field to RtcEntity.objectFromData.
 * initRtcData sends the room id with the fixed "mediaChannelKey" argument. Request errors, an
 * empty body, a nonzero code or a parse failure all end in onInitFail, and only code 0 reaches
 * onInitSuccess.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcModel {
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface OnRtcInitCallback {

        /**
         * 初始化成功
         *
         * @param rtcEntity RTC数据
         */
        void onInitSuccess(RtcEntity rtcEntity);

        /**
         * 初始化失败
         *
         * @param code 错误码
         * @param msg  错误描述
         */
        void onInitFail(int code, String msg);
    }

    public void initRtcData(String roomId, final OnRtcInitCallback callback) {
        ApiService.initRtcData(roomId, "mediaChannelKey", new BaseObserver<ResponseBody>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors report 10006 with the exception's text.
                if (callback != null) {
                    callback.onInitFail(10006, e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);

                // A null callback or body ends the call with no report at all.
                if (callback == null || value == null) {
                    return;
                }

                try {
                    String valueString = value.string();
                    if (TextUtils.isEmpty(valueString)) {
                        callback.onInitFail(10006, "请求失败");
                        return;
                    }

                    JSONObject jo = new JSONObject(valueString);
                    // A missing code becomes -1 and fails with the server msg or the fixed
                    // fallback.
                    int code = jo.optInt("code", -1);
                    if (code != 0) {
                        String msg = jo.optString("msg", "请求失败");
                        callback.onInitFail(code, msg);
                        return;
                    }

                    // optString returns a nested data object as its JSON text and an absent field
                    // as an empty string, which is what objectFromData receives.
                    callback.onInitSuccess(RtcEntity.objectFromData(jo.optString("data", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onInitFail(10006, e.toString());
                    }
                }
            }
        });
    }

}
