/*
 * Holds an int code, a msg string and one DataBean, which in turn holds three int totals and a
 * list of BroadcastListBean rows. The classes have only accessors and aggregate nothing, so the
 * totals are not computed from the rows and can disagree with them.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyStatisticsBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so reading DataBean fields without a null check throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * These totals are ints, but the fields of the same names in BroadcastListBean are
         * strings, so summing the rows to check a total needs Integer.parseInt on each value,
         * which throws NumberFormatException on non-numeric text.
         */
        private int broadcast_people_times;
        private int broadcast_times;
        private int broadcast_pay_price;
        /**
         * The list reference is stored as given rather than copied, and it is null until set.
         */
        private List<BroadcastListBean> broadcastList;

        public int getBroadcast_pay_price() {
            return broadcast_pay_price;
        }

        public void setBroadcast_pay_price(int broadcast_pay_price) {
            this.broadcast_pay_price = broadcast_pay_price;
        }

        public int getBroadcast_people_times() {
            return broadcast_people_times;
        }

        public void setBroadcast_people_times(int broadcast_people_times) {
            this.broadcast_people_times = broadcast_people_times;
        }

        public int getBroadcast_times() {
            return broadcast_times;
        }

        public void setBroadcast_times(int broadcast_times) {
            this.broadcast_times = broadcast_times;
        }

        public List<BroadcastListBean> getBroadcastList() {
            return broadcastList;
        }

        public void setBroadcastList(List<BroadcastListBean> broadcastList) {
            this.broadcastList = broadcastList;
        }
        @ModuleAnnotation("APP")
        public static class BroadcastListBean {

            /**
             * time_area is free text that the class neither parses nor sorts by, so rows keep
             * whatever order the list holds.
             */
            private String time_area;
            private String broadcast_times;
            private String broadcast_people_times;
            private String broadcast_people;

            public String getBroadcast_people() {
                return broadcast_people;
            }

            public void setBroadcast_people(String broadcast_people) {
                this.broadcast_people = broadcast_people;
            }

            public String getBroadcast_people_times() {
                return broadcast_people_times;
            }

            public void setBroadcast_people_times(String broadcast_people_times) {
                this.broadcast_people_times = broadcast_people_times;
            }

            public String getBroadcast_times() {
                return broadcast_times;
            }

            public void setBroadcast_times(String broadcast_times) {
                this.broadcast_times = broadcast_times;
            }

            public String getTime_area() {
                return time_area;
            }

            public void setTime_area(String time_area) {
                this.time_area = time_area;
            }
        }
    }
}
