/*
 * Describes one campaign: its logo and background images, title, share text, times, music, prices,
 * shop details, custom form content, counters, links and review state. Being Serializable, it can
 * be passed whole in an Intent or Bundle. Counters such as pay_number, view_number and
 * verification_number are kept as Strings, and prices are Strings as well.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class GoldEarmedEntity implements Serializable {

    private String activity_number;
    private String company_logo;
    private String background_img;
    private String title;
    private String share_explain;
    private String start_time;
    private String end_time;
    private String music_id;
    /**
     * category holds Texture items; if a Texture is not Serializable, writing this object fails
     * with NotSerializableException.
     */
    private List<Texture> category;
    private String type;
    private String reclaim_price;
    private String paymet_price;
    private String share_price;
    private String shop_name;
    private String phone;
    private String shop_address;
    private String custom_title;
    private String content_vali;
    /**
     * Declared as ArrayList rather than List, so the field's type is already a serializable class.
     */
    private ArrayList<String> custom_content;
    private String pay_number;
    private String view_number;
    private String count_payment;
    private String verification_number;
    private String palorder_number;
    private String activity_url;
    /**
     * id is the only numeric field and reads as 0 when the source gives none.
     */
    private int id;
    private String status_msg;
    private String user_id;
    private String examine_remarks;
    private String share_url;

    public String getActivity_number() {
        return activity_number;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getBackground_img() {
        return background_img;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_explain() {
        return share_explain;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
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

    public String getReclaim_price() {
        return reclaim_price;
    }

    public String getPaymet_price() {
        return paymet_price;
    }

    public String getShare_price() {
        return share_price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getCustom_title() {
        return custom_title;
    }

    public String getContent_vali() {
        return content_vali;
    }

    public ArrayList<String> getCustom_content() {
        return custom_content;
    }

    public String getPay_number() {
        return pay_number;
    }

    public String getView_number() {
        return view_number;
    }

    public String getCount_payment() {
        return count_payment;
    }

    public String getVerification_number() {
        return verification_number;
    }

    public String getPalorder_number() {
        return palorder_number;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public int getId() {
        return id;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    /**
     * status_msg is the only field with a setter, so code that holds this object can replace its
     * status text.
     */
    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getExamine_remarks() {
        return examine_remarks;
    }

    public String getShare_url() {
        return share_url;
    }
}
