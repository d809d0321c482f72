package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventBusAddMarkMsg {

    private int status;

    public EventBusAddMarkMsg(int p0) {
        this.p0 = p0;
    }

    public int getStatus() {
        return status;
    }
}
