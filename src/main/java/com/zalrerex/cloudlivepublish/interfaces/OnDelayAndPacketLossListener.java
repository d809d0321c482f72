/*
 * Listener that receives a PingBean carrying delay and packet-loss data.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.PingBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnDelayAndPacketLossListener {
    void onDelayAndPacketLoss(PingBean pingBean);
}
