/*
 * Mutable, Serializable description of one marketing activity: type, status, titles, times, music,
 * poster, share data and counters, plus five lists of the activity's tools (bargain, card,
 * lottery, prestore, vote). Each field has a plain getter and setter with no checks or conversion,
 * so the object returns exactly what was last set. Every String and list starts null except
 * share_url, and the int status starts at 0.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the five lists and their elements too, so each element type must
 * itself be Serializable or writeObject throws NotSerializableException; couponBean is. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field stops older serialized copies from being read.
 */
public class activitiesBean  implements Serializable {

    public List<bargainBean> getArr_bargain() {
        return arr_bargain;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getArr_bargain; the other four list setters behave the same way.
     */
    public void setArr_bargain(List<bargainBean> arr_bargain) {
        this.arr_bargain = arr_bargain;
    }

    /**
     * Stays null until setArr_bargain runs, since no initializer supplies an empty list; check any
     * arr_ list for null before iterating it.
     */
    private List<bargainBean> arr_bargain;

    public List<couponBean> getArr_card() {
        return arr_card;
    }

    public void setArr_card(List<couponBean> arr_card) {
        this.arr_card = arr_card;
    }

    /**
     * Each couponBean here carries its own isSelect flag, so selection state travels with this
     * object when it is serialized.
     */
    private List<couponBean> arr_card;
    private List<luckyDrawBean> arr_lottery;
    public List<luckyDrawBean> getArr_lottery() {
        return arr_lottery;
    }

    public void setArr_lottery(List<luckyDrawBean> arr_lottery) {
        this.arr_lottery = arr_lottery;
    }

    public List<pestoreBean> getArr_prestore() {
        return arr_prestore;
    }

    public void setArr_prestore(List<pestoreBean> arr_prestore) {
        this.arr_prestore = arr_prestore;
    }

    private List<pestoreBean> arr_prestore;


    public List<voteBean> getArr_vote() {
        return arr_vote;
    }

    public void setArr_vote(List<voteBean> arr_vote) {
        this.arr_vote = arr_vote;
    }

    private List<voteBean> arr_vote;

    public String getActivity_status_text() {
        return activity_status_text;
    }

    public void setActivity_status_text(String activity_status_text) {
        this.activity_status_text = activity_status_text;
    }

    /**
     * Independent of status_text and of the int status; setting one of the three leaves the others
     * unchanged.
     */
    private String activity_status_text;
    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_type_text() {
        return activity_type_text;
    }

    public void setActivity_type_text(String activity_type_text) {
        this.activity_type_text = activity_type_text;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFalse_joined_count() {
        return false_joined_count;
    }

    public void setFalse_joined_count(String false_joined_count) {
        this.false_joined_count = false_joined_count;
    }

    public String getFalse_see_count() {
        return false_see_count;
    }

    public void setFalse_see_count(String false_see_count) {
        this.false_see_count = false_see_count;
    }

    public String getFalse_share_count() {
        return false_share_count;
    }

    public void setFalse_share_count(String false_share_count) {
        this.false_share_count = false_share_count;
    }

    public String getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(String hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public String getIncome_money() {
        return income_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getReal_joined_count() {
        return real_joined_count;
    }

    public void setReal_joined_count(String real_joined_count) {
        this.real_joined_count = real_joined_count;
    }

    public String getReal_see_count() {
        return real_see_count;
    }

    public void setReal_see_count(String real_see_count) {
        this.real_see_count = real_see_count;
    }

    public String getReal_share_count() {
        return real_share_count;
    }

    public void setReal_share_count(String real_share_count) {
        this.real_share_count = real_share_count;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStated() {
        return stated;
    }

    public void setStated(String stated) {
        this.stated = stated;
    }

    /**
     * status is an int while its text counterparts are Strings; nothing here keeps them
     * consistent, so callers must set them together.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStore_activity_id() {
        return store_activity_id;
    }

    public void setStore_activity_id(String store_activity_id) {
        this.store_activity_id = store_activity_id;
    }

    public String getStore_theme_id() {
        return store_theme_id;
    }

    public void setStore_theme_id(String store_theme_id) {
        this.store_theme_id = store_theme_id;
    }

    public String getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(String store_user_id) {
        this.store_user_id = store_user_id;
    }

    public String getStr_tools_type() {
        return str_tools_type;
    }

    public void setStr_tools_type(String str_tools_type) {
        this.str_tools_type = str_tools_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVer_ent_time() {
        return ver_ent_time;
    }

    public void setVer_ent_time(String ver_ent_time) {
        this.ver_ent_time = ver_ent_time;
    }

    public String getVer_start_time() {
        return ver_start_time;
    }

    public void setVer_start_time(String ver_start_time) {
        this.ver_start_time = ver_start_time;
    }

    public String getView_url() {
        return view_url;
    }

    public void setView_url(String view_url) {
        this.view_url = view_url;
    }

    private String activity_type;

    private String activity_type_text;

    private String add_user_name;

    private String create_time;

    private String details;

    private String end_time;

    /**
     * The false_*_count fields and their real_*_count partners are separate Strings that this
     * class never combines or parses. Arithmetic on them needs parsing first, e.g.
     * Integer.parseInt("12") gives 12, but parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String false_joined_count;

    private String false_see_count;

    private String false_share_count;

    /**
     * hierarchy_id and store_user_id are Strings here but ints in couponBean, so copying values
     * between the two needs String.valueOf or Integer.parseInt.
     */
    private String hierarchy_id;

    /**
     * income_money is held as text and starts null, so any sum or comparison needs a null check
     * and parsing first.
     */
    private String income_money;

    private String music_id;

    private String music_name;

    private String music_url;

    private String poster;

    private String real_joined_count;

    private String real_see_count;

    private String real_share_count;

    private String share_content;

    /**
     * Starts as an empty string, so getShare_url returns "" rather than null before setShare_url
     * runs; passing null to the setter still makes it null.
     */
    private String share_url="";

    /**
     * start_time, end_time, ver_start_time and ver_ent_time are plain text; no check here keeps a
     * start before its end, so callers must enforce any ordering.
     */
    private String start_time;

    private String stated;

    /**
     * Reads 0 when never set, so a 0 from getStatus cannot tell "unset" apart from a status
     * actually stored as 0.
     */
    private int status;

    private String status_text;

    private String store_activity_id;

    private String store_theme_id;

    private String store_user_id;

    /**
     * Stored and returned unchanged; nothing here ties it to what the five arr_ lists contain.
     */
    private String str_tools_type;

    private String title;

    private String update_time;

    private String ver_ent_time;

    private String ver_start_time;

    private String view_url;




}
