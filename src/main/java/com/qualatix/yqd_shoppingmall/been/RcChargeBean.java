/*
 * A flat record of five Strings with getters only; price and time come as text, so catul_price
 * must be parsed before any arithmetic, with null handled.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RcChargeBean {

    private String title;
    private String order_no;
    private String catul_price;
    private String describe;
    private String finish_time;

    public String getTitle() {
        return title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCatul_price() {
        return catul_price;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFinish_time() {
        return finish_time;
    }
}
