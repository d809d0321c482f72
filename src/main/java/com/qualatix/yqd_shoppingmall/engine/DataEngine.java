/*
 * Declares one request for navigation-bar search keywords, filtered by app code and route, with a
 * request code and callback passed alongside.
 */
package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public interface DataEngine {
    /**
     * 导航栏里的搜索关键词
     * @param requestCode
     * @param onRequestCallBack
     */
    void RequestgetGSearchSymbol(int requestCode, OnRequestCallBack onRequestCallBack, String app_code, String route);
}
