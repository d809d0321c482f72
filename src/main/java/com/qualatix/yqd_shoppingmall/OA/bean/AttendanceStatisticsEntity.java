/*
 * Maps per-person attendance statistics: a status code and data holding a list of people. Each
 * person has a name, an avatar and an int store user id. Each also has late, leave, absenteeism,
 * lack and place counts plus late and leave-early times, all kept as text.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class AttendanceStatisticsEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }


        public static class ListBean {
            private String realname;
            private String avatar;
            /**
             * Counts here are Strings, while AttendaceStatisticsEntity keeps the matching totals
             * as ints.
             */
            private String late_num;
            private String leave_num;
            private String absenteeism_num;
            private String lack_num;
            private String place_num;
            private String late_time;
            private String leave_early_time;

            public String getRealname() {
                return realname;
            }

            public String getAvatar() {
                return avatar;
            }


            /**
             * Returns store_user_id, which is declared at the end of the class. Java methods can
             * use a field wherever it is declared.
             */
            public int getStore_user_id() {
                return store_user_id;
            }


            public String getLate_num() {
                return late_num;
            }

            public String getLate_time() {
                return late_time;
            }


            public String getLeave_num() {
                return leave_num;
            }

            public String getLeave_early_time() {
                return leave_early_time;
            }


            public String getAbsenteeism_num() {
                return absenteeism_num;
            }


            public String getLack_num() {
                return lack_num;
            }

            public String getPlace_num() {
                return place_num;
            }

            private int store_user_id;

        }
    }
}
