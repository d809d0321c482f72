/*
 * EventBus message carrying one refresh flag, fixed in the constructor and read through isRefresh.
 */
package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventApplyRefresh {

    private boolean refresh;

    public EventApplyRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
