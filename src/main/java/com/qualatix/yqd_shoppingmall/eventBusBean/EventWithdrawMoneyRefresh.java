/*
 * EventBus message carrying a single refresh flag, fixed in the constructor and read back through
 * isRefresh.
 */
package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventWithdrawMoneyRefresh {

    private boolean refresh;

    public EventWithdrawMoneyRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
