/*
 * Takes the application context from whatever context is passed in and hands only that to each SDK
 * service in the order below. The last step binds the VOD resource service with a null second
 * argument.
 */
package com.zalrerex.cloudlivepublish;

import android.content.Context;

import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.ServiceGenerator;
import com.zalrerex.cloudlivepublish.vod.VODResServiceManager;
import com.zalrerex.cloudlivepublish.whiteboard.FabicRecoverManager;
import com.zalrerex.liblog.net.LogApiService;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * SDK初始化：网络服务、存储路径、白板恢复数据和录播上传服务。Call once from Application.onCreate.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CloudLiveSdkIniter {
    public static void init(Context context) {
        // Passing on only this context means none of the services below receives the Activity or
        // Service that called init.
        Context appContext = context.getApplicationContext();
        ApiService.init(appContext);
        ServiceGenerator.init(appContext);
        LogApiService.init(appContext);
        VODConfig.init(appContext);
        FabicRecoverManager.init(appContext);
        VODResServiceManager.bindService(appContext, null);
    }
}
