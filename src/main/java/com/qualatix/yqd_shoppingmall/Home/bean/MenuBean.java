/*
 * Describes a menu section: a title and a list of child entries, each with an icon string, a title
 * and an int id.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class MenuBean {

    private String title;
    /**
     * Nothing assigns this list, so it stays null until populated.
     */
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }


    public List<ChildrenBean> getChildren() {
        return children;
    }


    public static class ChildrenBean {

        private String app_icon;
        private String title;
        /**
         * Starts at 0, so an entry whose id is never filled reads as 0.
         */
        private  int id=0;

        public String getApp_icon() {
            return app_icon;
        }



        public int getId() {
            return id;
        }



        public String getTitle() {
            return title;
        }

    }
}
