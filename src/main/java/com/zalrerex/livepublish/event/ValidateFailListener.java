/*
 * Callback for validation failures that receives one of the numeric codes declared here together
 * with a message text.
 */
package com.zalrerex.livepublish.event;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ValidateFailListener {

    int IO_EXCEPTION = 10001;
    int NETWORK_NOT_AVAILABLE = 10002;
    int VALIDATA_FAIL = 10003;
    int DATASOURCE_VALUE_IS_NULL = 1004;

    /**
     * 验证失败
     */
    void onValidataFail(int error, String msg);
}
