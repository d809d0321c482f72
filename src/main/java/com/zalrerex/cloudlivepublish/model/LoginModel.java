/*
 * Logs a user into a room, with or without a host uid, and reports the outcome on the Android main
 * thread. Both login overloads build the request with the device MAC address and pass it to
 * subscribeLogin. That method runs the request on the io scheduler, reads and parses the body into
 * UserGson on that same thread, then switches to the main thread to dispatch the result. Request
 * and parse errors reach the error consumer.
 */
package com.zalrerex.cloudlivepublish.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.UserGson;
import com.zalrerex.common.utils.AppInfoUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class LoginModel extends BaseModel {
    private static final String TAG = LoginModel.class.getName();

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LoginCallback {
        /**
         * 登录成功
         * @param user
         */
        void loginSuccess(UserBean user);

        /**
         * 登录失败
         * @param errCode
         * @param errMessage
         */
        void loginFail(int errCode, String errMessage);
    }

    public void login(@NonNull String hostUid, @NonNull String roomId, @NonNull LoginCallback callback){
        subscribeLogin(ApiService.login(hostUid, roomId, AppInfoUtils.getMacAddress()), callback);
    }

    public void login(@NonNull String roomId, @NonNull LoginCallback callback){
        subscribeLogin(ApiService.login(roomId, AppInfoUtils.getMacAddress()), callback);
    }

    private void subscribeLogin(@NonNull Observable<ResponseBody> observable, @NonNull final LoginCallback callback){
        observable.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, UserGson>() {
            @Override
            public UserGson apply(ResponseBody responseBody) throws Exception {
                String result = responseBody.string();
                return new Gson().fromJson(result, UserGson.class);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserGson>() {
                    @Override
                    public void accept(UserGson userGson) throws Exception {
                        if (callback == null){
                            return;
                        }

                        if (userGson == null){
                            callback.loginFail(-10001, "登录失败");
                            return;
                        }

                        // Success needs both code 0 and data; e.g. code 0 with null data and empty
                        // msg yields loginFail(0, fixed fallback message).
                        if (userGson.code == 0 && userGson.data != null){
                            callback.loginSuccess(userGson.data);
                            return;
                        }

                        // Any other case forwards the server code, with msg, or the fallback when
                        // msg is empty.
                        callback.loginFail(userGson.code, TextUtils.isEmpty(userGson.msg) ? "登录失败" : userGson.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback == null){
                            return;
                        }
                        // Any error from the request or the parse arrives here as -10002 with the
                        // throwable's message, which may be null.
                        callback.loginFail(-10002, throwable.getMessage());
                    }
                });
    }
}
