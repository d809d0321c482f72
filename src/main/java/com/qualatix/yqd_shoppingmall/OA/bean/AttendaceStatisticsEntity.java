/*
 * Maps an attendance summary: a status code and data. The data holds an exception count, a normal
 * count, one object of per-category totals, a list of approval counts by type and a list of
 * exception counts by person. All values are read through getters only.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class AttendaceStatisticsEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Total exceptions as an int. It is a separate field, and nothing here ties it to the sum
         * of the counts in exception_list.
         */
        private int exception_count;
        /**
         * A single object, not a list, despite its name. It holds five int totals.
         */
        private AttendanceListBean attendance_list;
        private List<ApprovalListBean> approval_list;
        private List<ExceptionListBean> exception_list;
        private int normal_num;

        public int getNormal_num() {
            return normal_num;
        }


        public int getException_count() {
            return exception_count;
        }

        public AttendanceListBean getAttendance_list() {
            return attendance_list;
        }

        public List<ApprovalListBean> getApproval_list() {
            return approval_list;
        }

        public List<ExceptionListBean> getException_list() {
            return exception_list;
        }

        public static class AttendanceListBean {
            /**
             * absenteeism_num : 0
             * place_num : 0
             * lack_num : 4
             * leave_num : 100
             * late_num : 39
             */

            private int absenteeism_num;
            private int place_num;
            private int lack_num;
            private int leave_num;
            private int late_num;

            public int getLate_num() {
                return late_num;
            }


            public int getLeave_num() {
                return leave_num;
            }


            public int getLack_num() {
                return lack_num;
            }


            public int getAbsenteeism_num() {
                return absenteeism_num;
            }


            public int getPlace_num() {
                return place_num;
            }

        }

        /**
         * One approval type name with the number of requests of that type.
         */
        public static class ApprovalListBean {
            /**
             * type_name : 烦死了
             * count : 21
             */

            private String type_name;
            private int count;

            public String getType_name() {
                return type_name;
            }


            public int getCount() {
                return count;
            }

        }

        /**
         * One person with the number of exceptions recorded for them.
         */
        public static class ExceptionListBean {
            /**
             * avatar : null
             * count : 6
             */

            private String realname;
            private String avatar;
            private int count;

            public int getCount() {
                return count;
            }


            public String getRealname() {
                return realname;
            }


            /**
             * The field is a String but the getter returns Object, so callers must cast or convert
             * the result. The sample shows it can be null.
             */
            public Object getAvatar() {
                return avatar;
            }

        }
    }
}
