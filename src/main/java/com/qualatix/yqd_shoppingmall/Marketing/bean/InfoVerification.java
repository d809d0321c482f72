/*
 * Read-only holder for one verification entry: five Strings plus a nested PrizeJsonBean with a
 * prize name and picture. No constructor or setter assigns any field, so every getter returns null
 * unless the object is filled by something other than this class.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class InfoVerification {

    private String username;
    private String head_img;
    private PrizeJsonBean prize_json;
    private String create_time;
    private String activity_title;
    private String is_verif;

    public String getActivity_title() {
        return activity_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getIs_verif() {
        return is_verif;
    }

    public PrizeJsonBean getPrize_json() {
        return prize_json;
    }

    public String getUsername() {
        return username;
    }

    public static class PrizeJsonBean {

        private String prize_name;
        private String prize_pic;

        public String getPrize_name() {
            return prize_name;
        }

        public String getPrize_pic() {
            return prize_pic;
        }
    }
}
