/*
 * Holds a statistics reply: a status code plus a data block with per-row figures, summary totals
 * and a url. There are no setters or constructors, so the fields can only be filled reflectively,
 * for example by JsonParse.getEntity, and the snake_case field names must match the reply's keys
 * exactly. Keys missing from the reply leave objects null and ints at 0.
 */
package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StatisticsEntity {

    /**
     * The reply's status code. It reads 0 when the key is absent.
     */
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

        /**
         * Per-row figures. The list is null, not empty, when the reply has no "list" key.
         */
        private List<ListBean> list;
        /**
         * Summary totals for the whole reply.
         */
        private MathBean math;
        private String url;

        public List<ListBean> getList() {
            return list;
        }

        public MathBean getMath() {
            return math;
        }

        public String getUrl() {
            return url;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String title;
            private String old_price;
            /**
             * count is the only int in the row; the other figures are kept as text, so any
             * arithmetic or formatting is left to the caller. A count that is not a whole number
             * fails the whole parse.
             */
            private int count;
            private String goldweight;
            private String price;
            private String weight;
            private String count_percentage;
            private String profit_money;

            public String getTitle() {
                return title;
            }

            public String getOld_price() {
                return old_price;
            }

            public int getCount() {
                return count;
            }

            public String getGoldweight() {
                return goldweight;
            }

            public String getPrice() {
                return price;
            }

            public String getWeight() {
                return weight;
            }

            public String getCount_percentage() {
                return count_percentage;
            }

            public String getProfit_money() {
                return profit_money;
            }
        }

        @ModuleAnnotation("APP")
        public static class MathBean {

            private String total_money;
            /**
             * Like the row count, this total is an int and must be a whole number in the reply.
             */
            private int count;
            private String profit_money;

            public String getTotal_money() {
                return total_money;
            }

            public int getCount() {
                return count;
            }

            public String getProfit_money() {
                return profit_money;
            }
        }
    }
}
