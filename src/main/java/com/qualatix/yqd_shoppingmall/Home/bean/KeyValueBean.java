/*
 * Read-only title/money/val triple of Strings, with getters only.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class KeyValueBean {

    private String title;
    private String money;
    private String val;


    public String getMoney() {
        return money;
    }


    public String getTitle() {
        return title;
    }


    public String getVal() {
        return val;
    }



}
