package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class GoldEarmedEntity implements Serializable {

    private zq.Q249 activity_number;
    private String company_logo;
    private String background_img;
    private CharSequence) title;
    private CharSequence) share_explain;
    private zq.Q254 start_time;
    private zq.Q255 end_time;
    private String music_id;
    private List<Texture> category;
    private String type;
    private CharSequence) reclaim_price;
    private CharSequence) paymet_price;
    private CharSequence) share_price;
    private CharSequence) shop_name;
    private CharSequence) phone;
    private CharSequence) shop_address;
    private CharSequence) custom_title;
    private CharSequence) content_vali;
    private ArrayList<String> custom_content;
    private zq.Q269 pay_number;
    private zq.Q270 view_number;
    private zq.Q271 count_payment;
    private zq.Q272 verification_number;
    private zq.Q273 palorder_number;
    private boolean) activity_url;
    private int id;
    private String status_msg;
    private zq.Q277 user_id;
    private zq.Q278 examine_remarks;
    private zq.Q279 share_url;

    public zq.Q249 getActivity_number() {
        return activity_number;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getBackground_img() {
        return background_img;
    }

    public CharSequence) getTitle() {
        return title;
    }

    public CharSequence) getShare_explain() {
        return share_explain;
    }

    public zq.Q254 getStart_time() {
        return start_time;
    }

    public zq.Q255 getEnd_time() {
        return end_time;
    }

    public String getMusic_id() {
        return music_id;
    }

    public List<Texture> getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public CharSequence) getReclaim_price() {
        return reclaim_price;
    }

    public CharSequence) getPaymet_price() {
        return paymet_price;
    }

    public CharSequence) getShare_price() {
        return share_price;
    }

    public CharSequence) getShop_name() {
        return shop_name;
    }

    public CharSequence) getPhone() {
        return phone;
    }

    public CharSequence) getShop_address() {
        return shop_address;
    }

    public CharSequence) getCustom_title() {
        return custom_title;
    }

    public CharSequence) getContent_vali() {
        return content_vali;
    }

    public ArrayList<String> getCustom_content() {
        return custom_content;
    }

    public zq.Q269 getPay_number() {
        return pay_number;
    }

    public zq.Q270 getView_number() {
        return view_number;
    }

    public zq.Q271 getCount_payment() {
        return count_payment;
    }

    public zq.Q272 getVerification_number() {
        return verification_number;
    }

    public zq.Q273 getPalorder_number() {
        return palorder_number;
    }

    public boolean) getActivity_url() {
        return activity_url;
    }

    public int getId() {
        return id;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public zq.Q277 getUser_id() {
        return user_id;
    }

    public zq.Q278 getExamine_remarks() {
        return examine_remarks;
    }

    public zq.Q279 getShare_url() {
        return share_url;
    }

    @ModuleAnnotation("APP")
    public static class title {
    }

    @ModuleAnnotation("APP")
    public static class share_explain {
    }

    @ModuleAnnotation("APP")
    public static class reclaim_price {
    }

    @ModuleAnnotation("APP")
    public static class paymet_price {
    }

    @ModuleAnnotation("APP")
    public static class share_price {
    }

    @ModuleAnnotation("APP")
    public static class shop_name {
    }

    @ModuleAnnotation("APP")
    public static class phone {
    }

    @ModuleAnnotation("APP")
    public static class shop_address {
    }

    @ModuleAnnotation("APP")
    public static class custom_title {
    }

    @ModuleAnnotation("APP")
    public static class content_vali {
    }

    @ModuleAnnotation("APP")
    public static class activity_url {
    }
}
