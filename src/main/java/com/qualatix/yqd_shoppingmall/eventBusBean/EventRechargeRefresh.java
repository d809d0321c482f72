/*
 * Nothing here sets refresh, so isRefresh returns false unless the field is set from outside.
 */
package com.qualatix.yqd_shoppingmall.eventBusBean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EventRechargeRefresh {

    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }
}
