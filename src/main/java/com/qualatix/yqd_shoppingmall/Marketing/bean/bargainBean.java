package com.qualatix.yqd_shoppingmall.Marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class bargainBean {

    private zq.Q33 store_bargain_id;
    private boolean select;
    private zq.Q38 goods_pic;
    private String goods_name;
    private zq.Q40 original_price;
    private zq.Q41 floor_price;
    private zq.Q42 brargain_num;
    private zq.Q51 hierarchy_id;

    public zq.Q33 getStore_bargain_id() {
        return store_bargain_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public zq.Q38 getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public zq.Q40 getOriginal_price() {
        return original_price;
    }

    public zq.Q41 getFloor_price() {
        return floor_price;
    }

    public zq.Q42 getBrargain_num() {
        return brargain_num;
    }

    public zq.Q51 getHierarchy_id() {
        return hierarchy_id;
    }
}
