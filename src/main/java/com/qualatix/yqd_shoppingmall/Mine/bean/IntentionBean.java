/*
 * Write-only holder for six strings that callers set one by one: purpose, remarks, desire,
 * category, style and money. No getters exist, so the values leave the object only through code
 * that reads private fields directly, such as reflective serialization; any field not set stays
 * null.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class IntentionBean {

    private String purpose;
    private String remarks;
    private String desire;
    private String category;
    private String style;
    private String money;

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDesire(String desire) {
        this.desire = desire;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
