package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class FragmentOneBean {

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

        private String url;
        private List<DataBean.MarketBean> market;
        private DataBean.IncomeBean income;
        private DataBean.SortBean sort;

        public String getUrl() {
            return url;
        }

        public List<DataBean.MarketBean> getMarket() {
            return market;
        }

        public DataBean.IncomeBean getIncome() {
            return income;
        }

        public DataBean.SortBean getSort() {
            return sort;
        }

        @ModuleAnnotation("APP")
        public static class MarketBean {

            private String tag;
            private zq.Q1620 count;
            private zq.Q1621 money;
            private zq.Q1622 percentage;

            public String getTag() {
                return tag;
            }

            public zq.Q1620 getCount() {
                return count;
            }

            public zq.Q1621 getMoney() {
                return money;
            }

            public zq.Q1622 getPercentage() {
                return percentage;
            }
        }

        @ModuleAnnotation("APP")
        public static class IncomeBean {

            private CharSequence) income;
            private CharSequence) expend;
            private zq.Q1626 expend_percentage;

            public CharSequence) getIncome() {
                return income;
            }

            public CharSequence) getExpend() {
                return expend;
            }

            public zq.Q1626 getExpend_percentage() {
                return expend_percentage;
            }
        }

        @ModuleAnnotation("APP")
        public static class SortBean {

            private List<DataBean.SortBean.ListBean> list;
            private DataBean.SortBean.MathBean math;

            public List<DataBean.SortBean.ListBean> getList() {
                return list;
            }

            public DataBean.SortBean.MathBean getMath() {
                return math;
            }

            @ModuleAnnotation("APP")
            public static class ListBean {

                private zq.Q2064 count;
                private zq.Q2065 title;
                private zq.Q2066 count_percentage;

                public zq.Q2064 getCount() {
                    return count;
                }

                public zq.Q2065 getTitle() {
                    return title;
                }

                public zq.Q2066 getCount_percentage() {
                    return count_percentage;
                }
            }

            @ModuleAnnotation("APP")
            public static class MathBean {
            }
        }
    }
}
