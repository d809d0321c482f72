/*
 * Sends RTC control commands to the server through ApiService and reports each outcome to a
 * Callback. Per-user media changes go out as a "media" request with the xid and a function number.
 * kick and up send the xid as the value of a named command, while start and stop send the value 1.
 * Each response body is read as JSON: a code of "0" calls success with msg, and any other code
 * calls failed with msg. A null callback means the request is still sent but its result is
 * dropped.
 */
package com.zalrerex.cloudlivepublish.rtc.impl;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IMedia;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IRtcOperator;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcOperatorImpl implements IMedia, IRtcOperator {

    /**
     * Function numbers chosen by the public methods: 1 opens video, 2 closes video, 3 opens audio
     * and 4 closes audio.
     */
    private void sendMediaCommand(int xid, int func, final Callback<String> callback) {
        ApiService.sendRtcOprator("media", String.valueOf(xid), func, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // super runs first so BaseObserver's own handling happens even when no callback is
                // given.
                super.onError(e);
                if (callback == null) {
                    return;
                }
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) {
                    return;
                }

                try {
                    if (responseBody == null) {
                        callback.failed("response is null");
                        return;
                    }

                    // string() consumes the body, so it is read only once; a body that is not JSON
                    // throws and is reported through failed.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    // A missing code defaults to empty and counts as failure. optString also turns
                    // a numeric 0 into "0", so that case matches too.
                    String code = jsonObject.optString("code", "");
                    String msg = jsonObject.optString("msg", "");
                    if (code.equals("0")){
                        callback.success(msg);
                    } else {
                        callback.failed(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }
    /**
     * Handles responses the same way as sendMediaCommand, but calls the ApiService overload that
     * has no function number and passes the value as a string.
     */
    private void sendCommandWithValue(String func, int value,Callback<String> callback) {
        ApiService.sendRtcOprator(func, String.valueOf(value), new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) {
                    return;
                }
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) {
                    return;
                }

                try {
                    if (responseBody == null) {
                        callback.failed("response is null");
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    String code = jsonObject.optString("code", "");
                    String msg = jsonObject.optString("msg", "");
                    if (code.equals("0")){
                        callback.success(msg);
                    } else {
                        callback.failed(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }

    /**
     * Wraps the callback so a null one is tolerated, and sends the value 1; for example, openRtc
     * sends ("start", "1").
     */
    private void sendCommand(String func, final Callback<String> callback) {
        sendCommandWithValue(func, 1, new Callback<String>() {
            @Override
            public void failed(String errMsg) {
                if (callback != null) {
                    callback.failed(errMsg);
                }
            }

            @Override
            public void success(String data) {
                if (callback != null) {
                    callback.success(data);
                }
            }
        });
    }

    @Override
    public void closeAudio(int xid, Callback<String> callback) {
        sendMediaCommand(xid, 4, callback) ;
    }

    @Override
    public void closeRtc(Callback<String> callback) {
        sendCommand("stop", callback);
    }

    @Override
    public void closeVideo(int xid, Callback<String> callback) {
        sendMediaCommand(xid, 2, callback);
    }

    /**
     * kick and up put the xid in the value slot that start and stop fill with 1.
     */
    @Override
    public void kick(int xid, Callback<String> callback) {
        sendCommandWithValue("kick", xid, callback);
    }

    @Override
    public void openAudio(int xid, Callback<String> callback) {
        sendMediaCommand(xid, 3, callback);
    }

    @Override
    public void openRtc(Callback<String> callback) {
        sendCommand("start", callback);
    }

    @Override
    public void openVideo(int xid, Callback<String> callback) {
        sendMediaCommand(xid, 1, callback);
    }

    @Override
    public void up(int xid, Callback<String> callback) {
        sendCommandWithValue("up",xid,callback);
    }
}
