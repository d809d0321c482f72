package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DataStatus {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private DataBean.TodayBean today;
        private DataBean.YesterdayBean yesterday;
        private List<? order_list;
        private zq.Q1883 total_user;
        private DataBean.WeekBean week;

        public DataBean.TodayBean getToday() {
            return today;
        }

        public DataBean.YesterdayBean getYesterday() {
            return yesterday;
        }

        public List<? getOrder_list() {
            return order_list;
        }

        public zq.Q1883 getTotal_user() {
            return total_user;
        }

        public DataBean.WeekBean getWeek() {
            return week;
        }

        @ModuleAnnotation("APP")
        public static class OrderListBean {

            private String goods_name;
            private zq.Q1878 order_userphone;
            private zq.Q1879 order_create_time;
            private zq.Q1880 order_state;
            private zq.Q1881 goods_thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public zq.Q1878 getOrder_userphone() {
                return order_userphone;
            }

            public zq.Q1879 getOrder_create_time() {
                return order_create_time;
            }

            public zq.Q1880 getOrder_state() {
                return order_state;
            }

            public zq.Q1881 getGoods_thumb() {
                return goods_thumb;
            }
        }

        @ModuleAnnotation("APP")
        public static class TodayBean {
        }

        @ModuleAnnotation("APP")
        public static class YesterdayBean {
        }

        @ModuleAnnotation("APP")
        public static class WeekBean {
        }
    }
}
