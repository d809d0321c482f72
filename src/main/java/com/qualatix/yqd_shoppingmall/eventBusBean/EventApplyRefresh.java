package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventApplyRefresh {

    private boolean refresh;

    public EventApplyRefresh(boolean p0) {
        this.p0 = p0;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
