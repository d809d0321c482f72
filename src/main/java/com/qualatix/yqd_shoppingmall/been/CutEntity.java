/*
 * Carries day, hour and minute text together with a good's name, URL and bargain id. All six are
 * set at once by the constructor and can be changed later through setters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CutEntity {

   /**
    * day, hour and minuter are kept as text, so any arithmetic on them needs parsing first.
    */
   private String day;
    private String hour;
    private String minuter;
    private String goodName;
    private String good_url;
    private int bargain_id;//讲价ID

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so every
     * instance must supply all six values; null strings are stored as given.
     */
    public CutEntity(String day, String hour, String minuter, String goodName, String good_url, int bargain_id) {
        this.day = day;
        this.hour = hour;
        this.minuter = minuter;
        this.goodName = goodName;
        this.good_url = good_url;
        this.bargain_id = bargain_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinuter() {
        return minuter;
    }

    public void setMinuter(String minuter) {
        this.minuter = minuter;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGood_url() {
        return good_url;
    }

    public void setGood_url(String good_url) {
        this.good_url = good_url;
    }

    /**
     * Returns the int passed to the constructor or to the latest setBargain_id call.
     */
    public int getBargain_id() {
        return bargain_id;
    }

    public void setBargain_id(int bargain_id) {
        this.bargain_id = bargain_id;
    }
}
