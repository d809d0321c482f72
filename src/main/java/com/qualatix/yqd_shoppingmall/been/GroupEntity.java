/*
 * Holds a code and one BodyEntity with start_time, end_time, period and member_number strings and
 * a list of GoodsEntityX groups. Each group pairs an int member_total with its own list of
 * GoodsEntity items, and each item holds only strings. Reading every item takes two loops: over
 * the body's goods, then over each group's goods. Since no field is assigned here, either list may
 * be null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String start_time;
        private String end_time;
        private String period;
        /**
         * member_number is a String while GoodsEntityX.member_total is an int, so comparing them
         * needs the string parsed first.
         */
        private String member_number;
        private List<GoodsEntityX> goods;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPeriod() {
            return period;
        }

        public String getMember_number() {
            return member_number;
        }

        public List<GoodsEntityX> getGoods() {
            return goods;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntityX {

            private int member_total;
            private List<GoodsEntity> goods;

            public int getMember_total() {
                return member_total;
            }

            public List<GoodsEntity> getGoods() {
                return goods;
            }

            @ModuleAnnotation("APP")
            public static class GoodsEntity {

                private String goods_price;
                private String goods_unique_id;
                private String goods_name;
                private String goods_thumb;
                private String goods_ext_name;
                /**
                 * goods_price and group_money are both Strings, so any difference between them
                 * must be computed after parsing both.
                 */
                private String group_money;
                private String goods_id;
                private String goods_ext_id;

                public String getGoods_price() {
                    return goods_price;
                }

                public String getGoods_unique_id() {
                    return goods_unique_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getGoods_ext_name() {
                    return goods_ext_name;
                }

                public String getGroup_money() {
                    return group_money;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_ext_id() {
                    return goods_ext_id;
                }
            }
        }
    }
}
