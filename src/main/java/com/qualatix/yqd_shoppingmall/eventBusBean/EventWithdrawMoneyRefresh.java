package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventWithdrawMoneyRefresh {

    private boolean refresh;

    public EventWithdrawMoneyRefresh(boolean p0) {
        this.p0 = p0;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
