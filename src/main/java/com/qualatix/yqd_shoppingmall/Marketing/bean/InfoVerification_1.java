/*
 * Read-only holder for one verification entry that carries prices and a nested PrestoreJsonBean
 * (picture and title) instead of a prize. The nine top-level scalar fields are all Strings. No
 * method here assigns a field, so each getter returns null until the object is filled by something
 * other than this class.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class InfoVerification_1 {

    private String username;
    private String head_img;
    private PrestoreJsonBean prestore_json;
    private String create_time;
    private String activity_title;
    /**
     * down_price and expand_price are text, so any arithmetic needs parsing first, and parsing
     * throws on null or non-numeric values.
     */
    private String down_price;
    private String expand_price;
    private String verif_time;
    private String status;
    private String realname;

    public String getActivity_title() {
        return activity_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDown_price() {
        return down_price;
    }

    public String getExpand_price() {
        return expand_price;
    }

    public String getHead_img() {
        return head_img;
    }

    public PrestoreJsonBean getPrestore_json() {
        return prestore_json;
    }

    public String getRealname() {
        return realname;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getVerif_time() {
        return verif_time;
    }

    public static class PrestoreJsonBean {

        private String picture;
        private String title;

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }
    }
}
