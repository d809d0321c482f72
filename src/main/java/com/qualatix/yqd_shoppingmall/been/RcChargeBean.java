package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RcChargeBean {

    private String title;
    private zq.Q490 order_no;
    private zq.Q491 catul_price;
    private zq.Q492 describe;
    private zq.Q493 finish_time;

    public String getTitle() {
        return title;
    }

    public zq.Q490 getOrder_no() {
        return order_no;
    }

    public zq.Q491 getCatul_price() {
        return catul_price;
    }

    public zq.Q492 getDescribe() {
        return describe;
    }

    public zq.Q493 getFinish_time() {
        return finish_time;
    }
}
