/*
 * Describes one goods item with ids, name, picture, size and two price strings. The only
 * constructor fills six fields. goods_id and ext_id start null and change only through their
 * setters, and toString prints all eight.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * Serialized by default serialization of its eight String fields; with no no-argument constructor,
 * callers must supply the six values to build one.
 */
@ModuleAnnotation("APP")
public class GroupAddGoodEntity implements Serializable {
    /**
     * Not set by the constructor; null until setGoods_id is called, and likewise ext_id below.
     */
    private String goods_id;
    private String ext_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getExt_id() {
        return ext_id;
    }

    public void setExt_id(String ext_id) {
        this.ext_id = ext_id;
    }

    //商品唯一ID
    private String goods_unique_id;
    //商品名称
    private String goodName;
    //商品图片
    private String goods_thumb;
    //商品尺码
    private String good_size;
    //商品价格
    private String good_prize;
    private String good_activity_prize;

    /**
     * Stores the six values as given, with no checks, so null or empty strings pass through.
     * Swapping two String arguments still compiles, so argument order must follow the parameter
     * list.
     */
    public GroupAddGoodEntity(String goods_unique_id, String goodName, String goods_thumb, String good_size, String good_prize, String good_activity_prize) {
        this.goods_unique_id = goods_unique_id;
        this.goodName = goodName;
        this.goods_thumb = goods_thumb;
        this.good_size = good_size;
        this.good_prize = good_prize;
        this.good_activity_prize = good_activity_prize;
    }

    public String getGoods_unique_id() {
        return goods_unique_id;
    }

    public void setGoods_unique_id(String goods_unique_id) {
        this.goods_unique_id = goods_unique_id;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGood_size() {
        return good_size;
    }

    public void setGood_size(String good_size) {
        this.good_size = good_size;
    }

    public String getGood_prize() {
        return good_prize;
    }

    public void setGood_prize(String good_prize) {
        this.good_prize = good_prize;
    }

    public String getGood_activity_prize() {
        return good_activity_prize;
    }

    public void setGood_activity_prize(String good_activity_prize) {
        this.good_activity_prize = good_activity_prize;
    }


    /**
     * Prints the six constructor fields, then ext_id and goods_id; a field never set appears as,
     * for example, ext_id='null'.
     */
    @Override
    public String toString() {
        return "GroupAddGoodEntity{" +
                "goods_unique_id='" + goods_unique_id + '\'' +
                ", goodName='" + goodName + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", good_size='" + good_size + '\'' +
                ", good_prize='" + good_prize + '\'' +
                ", good_activity_prize='" + good_activity_prize + '\'' +
                ", ext_id='" + ext_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                '}';
    }
}
