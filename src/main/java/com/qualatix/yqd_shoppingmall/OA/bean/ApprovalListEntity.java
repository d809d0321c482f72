/*
 * Maps a list of approval requests: a status code and a list of summaries. Each summary has a
 * type, flow id, creation time, status, title, and the applicant's name and avatar. It also has a
 * nested detail bean with times, a type, and extra fields that only some requests carry. Field
 * names follow the keys of the sample response kept in the comments. There are getters only, so
 * once filled the objects are read as they are.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

/**
 * The sample above repeats a single record, so it shows the shape of the response rather than the
 * range of its values.
 */
public class ApprovalListEntity {

    /**
     * code : 200
     * msg : 成功
     * data : [{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}},{"create_time":"2020-09-01 00:00:00","type":1,"approval_status":0,"detail":{"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}}]
     */

    private int code;
    /**
     * Stays null if nothing fills it, so check before iterating.
     */
    private List<DataBean> data;


    public int getCode() {
        return code;
    }


    public List<DataBean> getData() {
        return data;
    }


    /**
     * One row of the list. The sample names create_time, type, approval_status and detail, and the
     * fields below add title, flow id, avatar and name.
     */
    public static class DataBean {
        /**
         * create_time : 2020-09-01 00:00:00
         * type : 1
         * approval_status : 0
         * detail : {"type":"1","start_time":"2020-08-20 00:00:00","end_time":"2020-08-21 00:00:00"}
         */

        private int type;
        /**
         * An int id for the approval flow. It is absent from the sample, so it stays 0 when not
         * sent.
         */
        private int approval_flow_id;
        /**
         * Timestamp kept as text exactly as sent, and nothing here parses it.
         */
        private String create_time;
        /**
         * Declared String although the sample sends a bare number 0, so callers compare it as
         * text, e.g. "0".equals(status), not with an int. ApprovalDetailsEntity uses an int for
         * the same key.
         */
        private String approval_status;
        /**
         * Nested object with the request's own type and times. It stays null when the key is not
         * sent.
         */
        private DetailBean detail;
        private String title;
        private String avatar;
        private String realname;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public int getApproval_flow_id() {
            return approval_flow_id;
        }

        public int getType() {
            return type;
        }


        public String getCreate_time() {
            return create_time;
        }


        public String getApproval_status() {
            return approval_status;
        }

        public DetailBean getDetail() {
            return detail;
        }


        public String getTitle() {
            return title;
        }

        /**
         * Its type is a String, matching the quoted "1" in the sample, while the outer type is an
         * int, matching the bare 1. Convert one of them before comparing the two.
         */
        public static class DetailBean {
            /**
             * type : 1
             * start_time : 2020-08-20 00:00:00
             * end_time : 2020-08-21 00:00:00
             */
            private String exception_status;
            /**
             * A count kept as text, so it needs parsing before any arithmetic.
             */
            private String reapply_times;
            /**
             * A user id kept as text, unlike the int user ids in other beans.
             */
            private String change_store_user_id;
            private String change_day;
            private String type;
            /**
             * Start and end times are plain text in the sample's date-time form, so ordering them
             * or finding a span needs parsing first.
             */
            private String start_time;
            private String end_time;
            /**
             * Not in the sample, and stays null when not sent.
             */
            private String reapply_reason;

            public String getChange_day() {
                return change_day;
            }

            public String getChange_store_user_id() {
                return change_store_user_id;
            }

            public String getReapply_times() {
                return reapply_times;
            }

            public String getReapply_reason() {
                return reapply_reason;
            }

            public String getException_status() {
                return exception_status;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }


            public String getType() {
                return type;
            }
        }
    }
}
