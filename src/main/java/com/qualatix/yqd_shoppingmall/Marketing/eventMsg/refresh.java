/*
 * Holds one boolean flag, set only in the constructor and read through isRefresh().
 */
package com.qualatix.yqd_shoppingmall.Marketing.eventMsg;

public class refresh {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
