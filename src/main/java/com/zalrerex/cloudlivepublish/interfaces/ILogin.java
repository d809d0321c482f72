/*
 * Login result callback: success delivers a UserBean, failure an integer error code and message.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ILogin {

    /**
     * 登录回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LoginCallback{
        void onLoginSuccess(UserBean userBean);
        void onLoginFail(int errCode, String errMsg);
    }
}
