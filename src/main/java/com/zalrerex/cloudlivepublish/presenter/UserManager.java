/*
 * Holds one LoginModel behind a lazily created singleton and turns its login result into the
 * caller's ILogin callback, storing the user first on success.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;

import com.zalrerex.cloudlivepublish.interfaces.ILogin;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.LoginModel;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 直播用户登录
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UserManager {
    private static UserManager instance;
    private final LoginModel loginModel = new LoginModel();

    /**
     * Private, so getInstance is the only way to obtain the shared instance.
     */
    private UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Logs in with the host's account and password. On success the user is kept in
     * DataRepository (and its cache) before the callback runs; both callbacks run on the main
     * thread.
     */
    public void login(Context context, String uid, String password, final ILogin.LoginCallback callback) {
        // Settings are initialized from the passed context only while DataRepository.mContext is
        // unset; otherwise this method does not use the context argument.
        if (DataRepository.mContext == null) {
            SettingManager.init(context);
        }
        loginModel.login(uid, password, new LoginModel.LoginCallback() {
            @Override
            public void loginSuccess(UserBean user) {
                // Because this runs before the callback, code in onLoginSuccess can already read
                // the user from DataRepository.
                DataRepository.setUser(user);
                if (callback != null) {
                    callback.onLoginSuccess(user);
                }
            }

            @Override
            public void loginFail(int errCode, String errMessage) {
                // A null callback is allowed; the error code and message are passed through
                // unchanged.
                if (callback != null) {
                    callback.onLoginFail(errCode, errMessage);
                }
            }
        });
    }
}
