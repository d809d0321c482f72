/*
 * EventBus message carrying one int status, fixed in the constructor and read through getStatus.
 */
package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventBusAddMarkMsg {

    private int status;

    public EventBusAddMarkMsg(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
