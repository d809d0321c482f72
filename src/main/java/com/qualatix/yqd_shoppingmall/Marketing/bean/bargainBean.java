/*
 * Serializable record of one store_bargain_id's goods: the picture, name, original_price,
 * floor_price, brargain_num and hierarchy_id, all as Strings. Because it is Serializable, an
 * instance can travel in an Intent extra or a Bundle.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class bargainBean implements Serializable {

    private String store_bargain_id;
    /**
     * select is the only field with a setter, so it is the one value a screen can change.
     */
    private boolean select;
    private String goods_pic;
    private String goods_name;
    private String original_price;
    /**
     * The prices are Strings, so comparing or adding them needs parsing.
     */
    private String floor_price;
    private String brargain_num;
    private String hierarchy_id;

    public String getStore_bargain_id() {
        return store_bargain_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public String getBrargain_num() {
        return brargain_num;
    }

    public String getHierarchy_id() {
        return hierarchy_id;
    }
}
