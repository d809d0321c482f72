/*
 * Represents a response with one data object: start and end times as Strings, a thumbup_time int,
 * a description split into a list of Strings, a name, a music address and a goods list. Each goods
 * entry holds id, thumbnail, name, ext and sell price, all as Strings. Values are read through
 * getters and come from outside assignment.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllTingleadData {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String start_time;
        private String end_time;
        /**
         * thumbup_time is an int while start_time and end_time are Strings, so they need different
         * handling before any comparison.
         */
        private int thumbup_time;
        /**
         * flyer_desc keeps the description as separate Strings; joining them is left to callers,
         * and the list may be null.
         */
        private List<String> flyer_desc;
        private String flyer_name;
        private List<GoodsEntity> goods;
        private String flyer_music_address;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getThumbup_time() {
            return thumbup_time;
        }

        public List<String> getFlyer_desc() {
            return flyer_desc;
        }

        public String getFlyer_name() {
            return flyer_name;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public String getFlyer_music_address() {
            return flyer_music_address;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private String goods_unique_id;
            private String goods_thumb;
            private String goods_name;
            private String ext;
            /**
             * goods_sell_price is a String; a value such as "12.50" needs Double.parseDouble or
             * BigDecimal before arithmetic, and null or non-numeric text fails to parse.
             */
            private String goods_sell_price;

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getExt() {
                return ext;
            }

            public String getGoods_sell_price() {
                return goods_sell_price;
            }
        }
    }
}
