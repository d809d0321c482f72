/*
 * Sends a logout request on the io scheduler and reports the outcome on the Android main thread,
 * dropping it when the callback is null.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class LogoutModel extends BaseModel{
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LogoutCallback{
        void logoutSuccess();
        void logoutFail(int errCode, String errMessage);
    }

    public void logout(final LogoutCallback callback){
        ApiService.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    // The body is neither read nor checked, so any response, whatever its content,
                    // counts as a successful logout.
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        //直接当做成功处理
                        if (callback != null){
                            callback.logoutSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Only an error emitted by the request Observable leads here, and it is
                    // reported as -10002 with a fixed message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //直接当做失败处理
                        if (callback != null){
                            callback.logoutFail(-10002, "登出失败");
                        }
                    }
                });
    }
}
