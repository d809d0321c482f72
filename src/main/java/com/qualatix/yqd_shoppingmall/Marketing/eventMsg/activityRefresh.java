/*
 * Immutable event carrying one flag; Fragment_Activities_List reloads its list from page 1 when it
 * receives one set to true.
 */
package com.qualatix.yqd_shoppingmall.Marketing.eventMsg;

public class activityRefresh {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public activityRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
