/*
 * Holds a response code and a data object that bundles a url, a market list, an income summary and
 * a sort section, which in turn holds a list and a math object. Each level is a separate object,
 * so a chain such as getData().getSort().getMath().getCount() throws NullPointerException at
 * whichever level was not filled.
 */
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
        private List<MarketBean> market;
        private IncomeBean income;
        private SortBean sort;

        public String getUrl() {
            return url;
        }

        public List<MarketBean> getMarket() {
            return market;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public SortBean getSort() {
            return sort;
        }

        @ModuleAnnotation("APP")
        public static class MarketBean {

            private String tag;
            /**
             * count is an int here but a String in SortBean.ListBean and MathBean, so code shared
             * between them needs parsing.
             */
            private int count;
            /**
             * money and percentage stay as the text that was sent; parse them before doing
             * arithmetic.
             */
            private String money;
            private String percentage;

            public String getTag() {
                return tag;
            }

            public int getCount() {
                return count;
            }

            public String getMoney() {
                return money;
            }

            public String getPercentage() {
                return percentage;
            }
        }

        @ModuleAnnotation("APP")
        public static class IncomeBean {

            /**
             * All three income values are strings, so income minus expend can only be computed
             * after parsing each one.
             */
            private String income;
            private String expend;
            private String expend_percentage;

            public String getIncome() {
                return income;
            }

            public String getExpend() {
                return expend;
            }

            public String getExpend_percentage() {
                return expend_percentage;
            }
        }

        @ModuleAnnotation("APP")
        public static class SortBean {

            /**
             * list and math are independent, and nothing here checks that math's count matches the
             * list.
             */
            private List<ListBean> list;
            private MathBean math;

            public List<ListBean> getList() {
                return list;
            }

            public MathBean getMath() {
                return math;
            }

            @ModuleAnnotation("APP")
            public static class ListBean {

                private String count;
                private String title;
                private String count_percentage;

                public String getCount() {
                    return count;
                }

                public String getTitle() {
                    return title;
                }

                public String getCount_percentage() {
                    return count_percentage;
                }
            }

            @ModuleAnnotation("APP")
            public static class MathBean {

                private String count;

                public String getCount() {
                    return count;
                }
            }
        }
    }
}
