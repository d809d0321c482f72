/*
 * One selectable merchant entry: name and id are read-only, and select is the only field callers
 * can change.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShowName {

    private String merchant_name;
    /**
     * Starts false until setSelect is called.
     */
    private boolean select;
    private String merchant_id;

    public String getMerchant_name() {
        return merchant_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getMerchant_id() {
        return merchant_id;
    }
}
