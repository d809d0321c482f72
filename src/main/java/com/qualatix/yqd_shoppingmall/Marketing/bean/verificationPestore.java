/*
 * Holds a read-only record in which each field, including the nested PrestoreJsonBean, has a
 * getter and no setter. No code in this class ever assigns them, so they read as 0 or null unless
 * filled by other means. Neither class implements Serializable.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class verificationPestore {

    private String head_img;
    private String verif_code;
    private String username;
    /**
     * Null when not filled, so a caller of getPrestore_json must check before reading its fields.
     */
    private PrestoreJsonBean prestore_json;
    private int status;

    public String getVerif_code() {
        return verif_code;
    }

    public String getHead_img() {
        return head_img;
    }

    public PrestoreJsonBean getPrestore_json() {
        return prestore_json;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public static class PrestoreJsonBean {

        private String picture;
        private String title;
        private String expand_price;
        private String down_price;

        public String getDown_price() {
            return down_price;
        }

        public String getExpand_price() {
            return expand_price;
        }

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }
    }

}
