/*
 * Holds a list of flyer records under an int code and a message string, with each DataBean storing
 * one flyer's ids, name, type, time range, music and description strings and several int fields.
 * The classes only get and set fields, with no validation, ordering or derived values. The list
 * getter returns the stored reference.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 邀请函列表
 */
@ModuleAnnotation("APP")
public class FlyerListData {

    private int code;
    private String message;
    /**
     * Null until setData runs; callers must handle both an empty list and a null one.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * Identifiers are mixed: flyer_id and templet_id are ints defaulting to 0, while shop_id
         * is a string defaulting to null.
         */
        private int flyer_id;
        private String shop_id;
        private int templet_id;
        private String flyer_name;
        private int flyer_type;
        /**
         * Start and end times are strings, so ordering or range checks need parsing; plain string
         * comparison only matches time order when both share one fixed-width format.
         */
        private String start_time;
        private String end_time;
        private String flyer_music;
        private String flyer_desc;
        /**
         * These int fields start at 0 and their setters accept any value, including negatives;
         * nothing here increments them.
         */
        private int share_time;
        private int look_time;
        /**
         * Kept as an int rather than a boolean, so any value is accepted and callers decide which
         * values count as cancelled.
         */
        private int is_cancel;
        private String templet_pic;
        /**
         * Held as a string, unlike the int fields around it, so any numeric use needs parsing
         * first.
         */
        private String yuyue_number;
        private int thumbup_time;

        public int getThumbup_time() {
            return thumbup_time;
        }

        public void setThumbup_time(int thumbup_time) {
            this.thumbup_time = thumbup_time;
        }

        public int getFlyer_id() {
            return flyer_id;
        }

        public void setFlyer_id(int flyer_id) {
            this.flyer_id = flyer_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getTemplet_id() {
            return templet_id;
        }

        public void setTemplet_id(int templet_id) {
            this.templet_id = templet_id;
        }

        public String getFlyer_name() {
            return flyer_name;
        }

        public void setFlyer_name(String flyer_name) {
            this.flyer_name = flyer_name;
        }

        public int getFlyer_type() {
            return flyer_type;
        }

        public void setFlyer_type(int flyer_type) {
            this.flyer_type = flyer_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFlyer_music() {
            return flyer_music;
        }

        public void setFlyer_music(String flyer_music) {
            this.flyer_music = flyer_music;
        }

        public String getFlyer_desc() {
            return flyer_desc;
        }

        public void setFlyer_desc(String flyer_desc) {
            this.flyer_desc = flyer_desc;
        }

        public int getShare_time() {
            return share_time;
        }

        public void setShare_time(int share_time) {
            this.share_time = share_time;
        }

        public int getLook_time() {
            return look_time;
        }

        public void setLook_time(int look_time) {
            this.look_time = look_time;
        }

        public int getIs_cancel() {
            return is_cancel;
        }

        public void setIs_cancel(int is_cancel) {
            this.is_cancel = is_cancel;
        }

        public String getTemplet_pic() {
            return templet_pic;
        }

        public void setTemplet_pic(String templet_pic) {
            this.templet_pic = templet_pic;
        }

        public String getYuyue_number() {
            return yuyue_number;
        }

        public void setYuyue_number(String yuyue_number) {
            this.yuyue_number = yuyue_number;
        }
    }
}
