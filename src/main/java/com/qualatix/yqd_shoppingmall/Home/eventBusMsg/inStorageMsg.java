/*
 * Event object carrying one refresh flag, fixed at construction and read through isRefresh.
 */
package com.qualatix.yqd_shoppingmall.Home.eventBusMsg;

public class inStorageMsg {
    private boolean isRefresh;
    public boolean isRefresh() {
        return isRefresh;
    }
    public inStorageMsg(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
