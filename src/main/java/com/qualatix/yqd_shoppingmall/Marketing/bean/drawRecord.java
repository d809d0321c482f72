/*
 * Read-only holder for one prize-draw record: winner details, a verification code and flag, times,
 * and a nested PrizeJsonBean with a prize name and picture. No method here assigns a field, so
 * each getter returns null until the object is filled by something other than this class.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class drawRecord {

    public String getVerif_code() {
        return verif_code;
    }

    public String getIs_verif() {
        return is_verif;
    }

    private String verif_code;
    private String username;
    /**
     * A String here, unlike the long in bargainRecord and couponRecord, so it reads null rather
     * than 0 when unset.
     */
    private String mobile;
    private String head_img;
    private PrizeJsonBean prize_json;
    private String create_time;
    private String is_verif;
    private String veriff_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMobile() {
        return mobile;
    }

    public PrizeJsonBean getPrize_json() {
        return prize_json;
    }

    public String getUsername() {
        return username;
    }

    public String getVeriff_time() {
        return veriff_time;
    }

    /**
     * Has the same two fields as InfoVerification.PrizeJsonBean but is a separate type, so an
     * instance of one cannot be assigned to the other.
     */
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
