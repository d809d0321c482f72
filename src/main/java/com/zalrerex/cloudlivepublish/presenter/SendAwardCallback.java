/*
 * Turns the award HTTP reply into the shared Callback. A JSON body whose code is "0" succeeds with
 * its msg, and any other code fails with that msg. A null body, a parse error or a transport error
 * each fail with code -1.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
class SendAwardCallback extends BaseObserver<ResponseBody> {
    private Callback callback;

    SendAwardCallback(MemberCommendSendManager object, Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // The base observer handles the error first; the callback then gets the exception's
        // message, which may be null.
        super.onError(e);
        if (callback == null) {
            return;
        }
        callback.onFail(-1, e.getMessage());
    }

    @Override
    public void onNext(ResponseBody o) {
        super.onNext(o);
        if (callback == null) {
            return;
        }
        try {
            if (o != null) {
                JSONObject object = new JSONObject(o.string());
                // Missing fields default to empty strings, so a body without a code fails with an
                // empty message. A numeric code 0 also matches, because optString converts it to
                // "0".
                String code = object.optString("code", "");
                String msg = object.optString("msg", "");
                if (code.equals("0")) {
                    callback.onSuccess(msg);
                } else {
                    callback.onFail(-1, msg);
                }
            } else {
                callback.onFail(-1, "response is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(-1, e.getMessage());
        }
    }
}
