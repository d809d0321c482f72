/*
 * Gives or removes whiteboard power for a user. It sends a "power" request with the user id string
 * and a power value, 1 to give and 2 to cancel. The server's JSON reply then goes to the callback:
 * code "0" calls success with msg, and anything else calls failed.
 */
package com.zalrerex.cloudlivepublish.rtc.impl;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IWhiteboardPower;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class WhiteboardPowerImpl implements IWhiteboardPower {

    /**
     * xidStr is passed on unchanged, whereas RtcOperatorImpl converts an int xid. A null body, a
     * body that is not JSON, or a missing code all end in failed; with a null callback nothing is
     * reported.
     */
    private void sendPowerCommand(String xidStr, int power , final Callback<String> callback) {
        ApiService.sendRtcOprator("power", xidStr, power, new BaseObserver<ResponseBody>() {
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

    @Override
    public void cancel(String xidStr, Callback callback) {
        // The 2 sent here and the 1 sent by give equal DrawPowerStatus.CLOSE and OPEN.
        sendPowerCommand(xidStr, 2, callback);
    }

    @Override
    public void give(String xidStr, Callback callback) {
        sendPowerCommand(xidStr, 1, callback);
    }
}
