/*
 * Describes one bargain setup as a flat Serializable object: texts, goods data, times, prices and
 * counts as Strings, two picture URL lists, media and share fields, and the ints rotate_id and
 * pay_type. Unlike the response wrappers it has no code or body, and it offers only getters. With
 * no serialVersionUID declared, the runtime derives one from the class shape, so changing the
 * fields makes copies written before unreadable.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class Bargaining implements Serializable {

    private String remark;
    private String title;
    private String goods_name;
    private String goods_number;
    private String start_time;
    private String end_time;
    /**
     * goods_price, paymet_price and cut_price are Strings, so totals or differences need parsing,
     * which fails on null or non-numeric text.
     */
    private String goods_price;
    private String paymet_price;
    private String cut_number;
    private String cut_price;
    private String content;
    private String address;
    /**
     * picurl and goods_picurl are declared as ArrayList, which is Serializable, so these fields do
     * not block serialization the way an arbitrary List implementation could.
     */
    private ArrayList<String> picurl;
    private ArrayList<String> goods_picurl;
    private String thumb;
    private String music;
    private String shop_ids;
    private int rotate_id;
    private String goods_id;
    /**
     * is_start and is_false are Strings rather than booleans; checks must match the exact text,
     * and null means never set.
     */
    private String is_start;
    private String is_false;
    private String virtual_number;
    /**
     * pay_type and rotate_id are ints that read 0 when never set, so 0 cannot be told apart from
     * missing.
     */
    private int pay_type;
    private String share_url;

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getPaymet_price() {
        return paymet_price;
    }

    public String getCut_number() {
        return cut_number;
    }

    public String getCut_price() {
        return cut_price;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<String> getPicurl() {
        return picurl;
    }

    public ArrayList<String> getGoods_picurl() {
        return goods_picurl;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMusic() {
        return music;
    }

    public String getShop_ids() {
        return shop_ids;
    }

    public int getRotate_id() {
        return rotate_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIs_start() {
        return is_start;
    }

    public String getIs_false() {
        return is_false;
    }

    public String getVirtual_number() {
        return virtual_number;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getShare_url() {
        return share_url;
    }
}
