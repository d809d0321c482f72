/*
 * Holds a single boolean, set once in the constructor and only read afterward.
 */
package com.qualatix.yqd_shoppingmall.Mine.eventMsg;

public class userRefresh {
    private boolean isRefresh;
    
    public boolean isRefresh() {
        return isRefresh;
    }

    public userRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
