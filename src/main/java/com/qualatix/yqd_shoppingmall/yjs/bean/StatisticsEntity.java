package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StatisticsEntity {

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

        private List<? list;
        private DataBean.MathBean math;
        private String url;

        public List<? getList() {
            return list;
        }

        public DataBean.MathBean getMath() {
            return math;
        }

        public String getUrl() {
            return url;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String title;
            private zq.Q2024 old_price;
            private zq.Q2025 count;
            private zq.Q2026 goldweight;
            private String price;
            private zq.Q2045 weight;
            private zq.Q2046 count_percentage;
            private zq.Q2047 profit_money;

            public String getTitle() {
                return title;
            }

            public zq.Q2024 getOld_price() {
                return old_price;
            }

            public zq.Q2025 getCount() {
                return count;
            }

            public zq.Q2026 getGoldweight() {
                return goldweight;
            }

            public String getPrice() {
                return price;
            }

            public zq.Q2045 getWeight() {
                return weight;
            }

            public zq.Q2046 getCount_percentage() {
                return count_percentage;
            }

            public zq.Q2047 getProfit_money() {
                return profit_money;
            }
        }

        @ModuleAnnotation("APP")
        public static class MathBean {

            private CharSequence) total_money;
            private zq.Q2031 count;
            private CharSequence) profit_money;

            public CharSequence) getTotal_money() {
                return total_money;
            }

            public zq.Q2031 getCount() {
                return count;
            }

            public CharSequence) getProfit_money() {
                return profit_money;
            }
        }
    }
}
