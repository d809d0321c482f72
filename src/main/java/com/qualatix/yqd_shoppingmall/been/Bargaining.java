package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class Bargaining implements Serializable {

    private CharSequence) remark;
    private CharSequence) title;
    private CharSequence) goods_name;
    private CharSequence) goods_number;
    private zq.Q171 start_time;
    private zq.Q172 end_time;
    private CharSequence) goods_price;
    private CharSequence) paymet_price;
    private CharSequence) cut_number;
    private CharSequence) cut_price;
    private CharSequence) content;
    private CharSequence) address;
    private ArrayList<String> picurl;
    private ArrayList<String> goods_picurl;
    private String thumb;
    private String music;
    private String shop_ids;
    private int rotate_id;
    private String goods_id;
    private zq.Q186 is_start;
    private zq.Q187 is_false;
    private CharSequence) virtual_number;
    private zq.Q189 pay_type;
    private zq.Q191 share_url;

    public CharSequence) getRemark() {
        return remark;
    }

    public CharSequence) getTitle() {
        return title;
    }

    public CharSequence) getGoods_name() {
        return goods_name;
    }

    public CharSequence) getGoods_number() {
        return goods_number;
    }

    public zq.Q171 getStart_time() {
        return start_time;
    }

    public zq.Q172 getEnd_time() {
        return end_time;
    }

    public CharSequence) getGoods_price() {
        return goods_price;
    }

    public CharSequence) getPaymet_price() {
        return paymet_price;
    }

    public CharSequence) getCut_number() {
        return cut_number;
    }

    public CharSequence) getCut_price() {
        return cut_price;
    }

    public CharSequence) getContent() {
        return content;
    }

    public CharSequence) getAddress() {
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

    public zq.Q186 getIs_start() {
        return is_start;
    }

    public zq.Q187 getIs_false() {
        return is_false;
    }

    public CharSequence) getVirtual_number() {
        return virtual_number;
    }

    public zq.Q189 getPay_type() {
        return pay_type;
    }

    public zq.Q191 getShare_url() {
        return share_url;
    }

    @ModuleAnnotation("APP")
    public static class remark {
    }

    @ModuleAnnotation("APP")
    public static class title {
    }

    @ModuleAnnotation("APP")
    public static class goods_name {
    }

    @ModuleAnnotation("APP")
    public static class goods_number {
    }

    @ModuleAnnotation("APP")
    public static class goods_price {
    }

    @ModuleAnnotation("APP")
    public static class paymet_price {
    }

    @ModuleAnnotation("APP")
    public static class cut_number {
    }

    @ModuleAnnotation("APP")
    public static class cut_price {
    }

    @ModuleAnnotation("APP")
    public static class content {
    }

    @ModuleAnnotation("APP")
    public static class address {
    }

    @ModuleAnnotation("APP")
    public static class virtual_number {
    }
}
