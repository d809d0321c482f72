/*
 * Holds a status code and a data record. The record carries morning, afternoon and night values
 * for today and yesterday as doubles, seven day counts for a week, a list of order entries, and a
 * total user count as a String. Each part is its own nested type, and every member is exposed only
 * through getters.
 */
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

        /**
         * TodayBean and YesterdayBean have identical fields but are separate types, so code that
         * handles both needs two paths or must read each getter by hand.
         */
        private TodayBean today;
        private YesterdayBean yesterday;
        private List<OrderListBean> order_list;
        /**
         * A String, unlike the int day counts in week, so any arithmetic combining them needs
         * parsing.
         */
        private String total_user;
        private WeekBean week;

        public TodayBean getToday() {
            return today;
        }

        public YesterdayBean getYesterday() {
            return yesterday;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public String getTotal_user() {
            return total_user;
        }

        public WeekBean getWeek() {
            return week;
        }

        @ModuleAnnotation("APP")
        public static class OrderListBean {

            private String goods_name;
            /**
             * Stored as a long, not a String, so a leading zero cannot be kept. It reads 0 when
             * unset.
             */
            private long order_userphone;
            private String order_create_time;
            /**
             * Text, so any state check compares Strings.
             */
            private String order_state;
            private String goods_thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public long getOrder_userphone() {
                return order_userphone;
            }

            public String getOrder_create_time() {
                return order_create_time;
            }

            public String getOrder_state() {
                return order_state;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }

        @ModuleAnnotation("APP")
        public static class TodayBean {

            /**
             * Doubles default to 0.0, so an unset period cannot be told apart from one whose value
             * is zero.
             */
            private double morning;
            private double afternoon;
            private double night;

            public double getMorning() {
                return morning;
            }

            public double getAfternoon() {
                return afternoon;
            }

            public double getNight() {
                return night;
            }
        }

        @ModuleAnnotation("APP")
        public static class YesterdayBean {

            private double morning;
            private double afternoon;
            private double night;

            public double getMorning() {
                return morning;
            }

            public double getAfternoon() {
                return afternoon;
            }

            public double getNight() {
                return night;
            }
        }

        @ModuleAnnotation("APP")
        public static class WeekBean {

            /**
             * Declared with day_7 first, but each day has its own getter, so field order has no
             * effect on callers. Callers call getDay_1 through getDay_7 in whatever order they
             * need, and unset days read 0.
             */
            private int day_7;
            private int day_1;
            private int day_2;
            private int day_3;
            private int day_4;
            private int day_5;
            private int day_6;

            public int getDay_7() {
                return day_7;
            }

            public int getDay_1() {
                return day_1;
            }

            public int getDay_2() {
                return day_2;
            }

            public int getDay_3() {
                return day_3;
            }

            public int getDay_4() {
                return day_4;
            }

            public int getDay_5() {
                return day_5;
            }

            public int getDay_6() {
                return day_6;
            }
        }
    }
}
