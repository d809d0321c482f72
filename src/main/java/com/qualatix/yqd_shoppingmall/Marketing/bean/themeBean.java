/*
 * Holds one theme entry whose id, title and picture have getters only, so the select flag is the
 * one value that a method in this class can change.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class themeBean {

    private int store_theme_id;
    private String title;
    private String picture;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPicture() {
        return picture;
    }

    public int getStore_theme_id() {
        return store_theme_id;
    }

    public String getTitle() {
        return title;
    }
}
