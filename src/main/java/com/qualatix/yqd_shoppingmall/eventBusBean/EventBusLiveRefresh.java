/*
 * EventBus message carrying a single refresh flag, fixed in the constructor and read back through
 * isRefresh.
 */
package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventBusLiveRefresh {

    private boolean refresh;

    public EventBusLiveRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
