/*
 * Adapter base that reports, per row, whether swiping is enabled. The default is always true.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }


}
