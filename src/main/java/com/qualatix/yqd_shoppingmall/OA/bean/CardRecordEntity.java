/*
 * Maps a clock-in record response: a status code and data holding an absence count, a late time
 * and a list of work days. Each day has a list of check results. Each result has a result text,
 * the user's check time and a result state, all as Strings, and the classes have getters only.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class CardRecordEntity {

    /**
     * code : 200
     * msg : 成功
     * data : {"absence":2,"late_time":12,"list":[{"work_date":"2020-08-09","detail":[{"time_result":"忘记打卡","user_check_time":"null","time_result_state":"1"},{"time_result":"迟到","user_check_time":"12:10","time_result_state":"1"},{"time_result":"早退","user_check_time":"16:10","time_result_state":"1"}]},{"work_date":"2020-08-10","detail":[{"time_result":"迟到","user_check_time":"12:10","time_result_state":"1"},{"time_result":"早退","user_check_time":"16:10","time_result_state":"1"},{"time_result":"正常","user_check_time":"null","time_result_state":"null"}]},{"work_date":"2020-08-11","detail":[{"time_result":"正常","user_check_time":"12:10","time_result_state":"1"},{"time_result":"正常","user_check_time":"16:10","time_result_state":"1"}]}]}
     */

    private int code;
    /**
     * Stays null if the response carries no data, so check it before reading the counts.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * absence : 2
         * late_time : 12
         * list : [{"work_date":"2020-08-09","detail":[{"time_result":"忘记打卡","user_check_time":"null","time_result_state":"1"},{"time_result":"迟到","user_check_time":"12:10","time_result_state":"1"},{"time_result":"早退","user_check_time":"16:10","time_result_state":"1"}]},{"work_date":"2020-08-10","detail":[{"time_result":"迟到","user_check_time":"12:10","time_result_state":"1"},{"time_result":"早退","user_check_time":"16:10","time_result_state":"1"},{"time_result":"正常","user_check_time":"null","time_result_state":"null"}]},{"work_date":"2020-08-11","detail":[{"time_result":"正常","user_check_time":"12:10","time_result_state":"1"},{"time_result":"正常","user_check_time":"16:10","time_result_state":"1"}]}]
         */

        private int absence;
        /**
         * An int, while the per-day detail fields are Strings.
         */
        private int late_time;
        /**
         * Days come in the order sent, and nothing here sorts them by work_date.
         */
        private List<ListBean> list;

        public int getAbsence() {
            return absence;
        }

        public int getLate_time() {
            return late_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * work_date : 2020-08-09
             * detail : [{"time_result":"忘记打卡","user_check_time":"null","time_result_state":"1"},{"time_result":"迟到","user_check_time":"12:10","time_result_state":"1"},{"time_result":"早退","user_check_time":"16:10","time_result_state":"1"}]
             */

            private String work_date;
            /**
             * A day's checks in the order sent. The sample shows two or three per day, so don't
             * assume a fixed count.
             */
            private List<DetailBean> detail;

            public String getWork_date() {
                return work_date;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public static class DetailBean {
                /**
                 * time_result : 忘记打卡
                 * user_check_time : null
                 * time_result_state : 1
                 */

                private String time_result;
                /**
                 * The sample sends the text "null" for an absent check time, so test for that
                 * string as well as for a real null before showing or parsing it.
                 */
                private String user_check_time;
                /**
                 * Also arrives as the text "null" in the sample, and as "1" otherwise, so compare
                 * it as a string.
                 */
                private String time_result_state;

                public String getTime_result_state() {
                    return time_result_state;
                }

                public String getTime_result() {
                    return time_result;
                }

                public String getUser_check_time() {
                    return user_check_time;
                }

            }
        }
    }
}
