/*
 * Asks the scheduling service which proxy to use for an RTMP url and returns the reply's data
 * field as text. selectProxy is static and keeps no state: it packs the arguments into a JSON
 * body, sends it through ApiService.selectProxy and reports through the callback. Request errors,
 * an empty body, a nonzero code or a parse error go to onFail; only code 0 reaches onSuccess.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class SelectProxyModel {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface OnCallback {

        /**
         * 成功
         *
         * @param data 返回结果的data字段
         */
        void onSuccess(String data);

        /**
         * 失败
         *
         * @param errorCode 错误码
         * @param msg       错误描述
         */
        void onFail(int errorCode, String msg);
    }

    /**
     * 调度请求
     *
     * @param liveType 业务类型
     * @param netType  网络类型
     * @param ip       用户IP
     * @param url      请求的rtmp url
     */
    public static void selectProxy(int liveType, int netType, String ip, String url, final OnCallback callback) {
        // A null ip or url leaves that key out, since put with a null value removes a mapping
        // rather than adding one, so the request then lacks host or cdn.
        JSONObject params = new JSONObject();
        try {
            params.put("type", liveType);
            params.put("proxy", netType);
            params.put("host", ip);
            params.put("cdn", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.selectProxy(params, new BaseObserver<ResponseBody>() {
            @Override
            public final void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(10006, e.toString());
                }
            }

            @Override
            public final void onNext(ResponseBody value) {
                super.onNext(value);

                // A null callback or body ends processing with no report.
                if (callback == null || value == null) {
                    return;
                }

                try {
                    String valueString = value.string();
                    if (TextUtils.isEmpty(valueString)) {
                        callback.onFail(10006, "请求失败");
                        return;
                    }

                    JSONObject jo = new JSONObject(valueString);
                    // A missing code becomes -1 and is treated as failure.
                    int code = jo.optInt("code", -1);
                    if (code != 0) {
                        String msg = jo.optString("msg", "请求失败");
                        callback.onFail(code, msg);
                        return;
                    }

                    // e.g. {"code":0,"data":{"x":1}} gives onSuccess of {"x":1}; an absent data
                    // field gives onSuccess with an empty string.
                    callback.onSuccess(jo.optString("data", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(10006, e.toString());
                    }
                }
            }
        });
    }

}
