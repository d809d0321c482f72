/*
 * Holds one record parsed from a JSON response and exposes each value through plain getters and
 * setters with no checks or conversion. Gson fills the fields by reflection and matches each field
 * name to a JSON key with the same spelling. If a field is renamed, even to camel case, it stays
 * at its default unless the key changes too.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Commis {

    private String child_nickname;
    private String child_tel;
    private String child_user_pic;
    /**
     * Stored as an int, unlike the text fields, so a missing key leaves it 0. The activity turns
     * it into a decimal string before formatting it for display.
     */
    private int create_time;
    private String goods_name;
    private String nickname;
    private String openid;
    /**
     * Kept as text and shown as received with a currency sign in front, so nothing here rounds or
     * parses it as a number.
     */
    private String sales_money;
    private String tel;
    private String user_pic;

    public String getChild_nickname() {
        return child_nickname;
    }

    public void setChild_nickname(String child_nickname) {
        this.child_nickname = child_nickname;
    }

    public String getChild_tel() {
        return child_tel;
    }

    public void setChild_tel(String child_tel) {
        this.child_tel = child_tel;
    }

    public String getChild_user_pic() {
        return child_user_pic;
    }

    public void setChild_user_pic(String child_user_pic) {
        this.child_user_pic = child_user_pic;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSales_money() {
        return sales_money;
    }

    public void setSales_money(String sales_money) {
        this.sales_money = sales_money;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
