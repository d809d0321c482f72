/*
 * Read-only record for one row of Adapter_Type_BI. That adapter shows one of the three name fields
 * depending on its type, and shows count and rate beside it.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class biTypeBean {

    private String group_name;
    private String band_name;
    private int count;
    private String type_name;
    /**
     * A float that the adapter shows with a "%" appended, unscaled.
     */
    private float rate;

    public String getGroup_name() {
        return group_name;
    }


    public String getBand_name() {
        return band_name;
    }


    public int getCount() {
        return count;
    }


    public String getType_name() {
        return type_name;
    }


    public float getRate() {
        return rate;
    }

}
