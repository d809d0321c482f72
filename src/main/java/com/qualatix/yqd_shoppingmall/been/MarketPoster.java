/*
 * Wraps a code and one DataBean that holds two int totals and a list of ListBean items. Each item
 * has an int type, second_type and id plus three strings. Values are filled from outside and only
 * read here.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MarketPoster {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private int number;
        /**
         * An int, so it holds only whole numbers. Unlike the String amounts elsewhere, it needs no
         * parsing.
         */
        private int money;
        private List<ListBean> list;

        public int getNumber() {
            return number;
        }

        public int getMoney() {
            return money;
        }

        public List<ListBean> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private int type;
            private String title;
            /**
             * Stored as a String, although number and money in DataBean are ints, so parse it
             * before adding it to them.
             */
            private String share_number;
            private String content_image;
            /**
             * Defaults to 0 when missing, so 0 is both a possible value and what absence looks
             * like.
             */
            private int second_type;
            private int id;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getShare_number() {
                return share_number;
            }

            public String getContent_image() {
                return content_image;
            }

            public int getSecond_type() {
                return second_type;
            }

            public int getId() {
                return id;
            }
        }
    }
}
