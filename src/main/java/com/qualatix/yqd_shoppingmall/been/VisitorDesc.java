/*
 * Holds a single DataBean with two number strings, two integer lists and a ranking list of
 * RankFangkeBean rows, all read through getters. There is no code field here, so a caller has no
 * status on this object to check before reading data.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class VisitorDesc {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String number_liulan;
        private String number_fangke;
        /**
         * Lists of boxed Integer: an element can be null, and unboxing a null element into an int
         * throws NullPointerException.
         */
        private List<Integer> line_liulan;
        private List<Integer> line_fangke;
        private List<RankFangkeBean> rank_fangke;

        public String getNumber_liulan() {
            return number_liulan;
        }

        public String getNumber_fangke() {
            return number_fangke;
        }

        public List<Integer> getLine_liulan() {
            return line_liulan;
        }

        public List<Integer> getLine_fangke() {
            return line_fangke;
        }

        public List<RankFangkeBean> getRank_fangke() {
            return rank_fangke;
        }

        @ModuleAnnotation("APP")
        public static class RankFangkeBean {

            /**
             * rank is a String, so ordering rows numerically needs parsing. The list keeps
             * whatever order it was filled in.
             */
            private String rank;
            private String goods_name;
            private String goods_number;

            public String getRank() {
                return rank;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }
        }
    }
}
