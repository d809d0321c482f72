/*
 * Lifecycle hooks forwarded from an activity, with two onPause overloads, one taking whether the
 * app went to background.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * activity回调接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ILifeStyle {
    void onResume();

    void onPause(boolean isBackGround);

    /**
     * 销毁presenter
     */
    void onDestroy();

    void onPause();
}
