/*
 * Models a reply with a message, a status code and a body holding two lists. WeSubmitBean entries
 * carry rule, sender, schedule and creator details. WoCreateBean entries carry a type, user info,
 * a time remark and a count. Unlike OaFileDataEntity, none of these classes implements
 * Serializable, so they cannot go into a Bundle as Serializable extras. Values are reached only
 * through plain getters and setters that check nothing.
 */
package com.qualatix.yqd_shoppingmall.been;

import java.util.List;

/**
 * Field names match snake_case keys letter for letter, and a reflection-based mapper such as Gson
 * fills by field name, so renaming a field without an annotation leaves it at its default.
 */
public class OaStatisicEntity {

    private String msg;
    private int code;
    /**
     * body is null until set, and so is each list inside it, so callers must check before
     * iterating.
     */
    private BodyBean body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Groups the two lists, which are independent; nothing here links entries across them.
     */
    public static class BodyBean {
        /**
         * we_submit holds WeSubmitBean entries and wo_create holds WoCreateBean entries, and
         * either may be absent.
         */
        private List<WeSubmitBean> we_submit;
        private List<WoCreateBean> wo_create;

        public List<WeSubmitBean> getWe_submit() {
            return we_submit;
        }

        public void setWe_submit(List<WeSubmitBean> we_submit) {
            this.we_submit = we_submit;
        }

        public List<WoCreateBean> getWo_create() {
            return wo_create;
        }

        public void setWo_create(List<WoCreateBean> wo_create) {
            this.wo_create = wo_create;
        }

        /**
         * One entry with its rule id, type, sender settings, schedule fields, creator details and
         * flags.
         */
        public static class WeSubmitBean {

            /**
             * warning_time, create_time, is_del and sender_type are ints that default to 0 when
             * not set, while overtime is kept as a String.
             */
            private int warning_time;
            private String remark;
            private String founder_id;
            private String founder_name;
            private int create_time;
            private String merchant_id;
            private String department_id_info;
            private int is_del;
            private String overtime;
            private String user_avatar;
            /**
             * sender_type is a plain number paired with sender_info as text, and nothing here
             * decodes either.
             */
            private int sender_type;


            /**
             * sub_date, sub_cycle and sub_time_json are stored as given, and sub_time_json stays
             * raw text that is not parsed into objects here.
             */
            private String sub_date;
            private int sub_cycle;
            private String sub_time_json;

            private String work_type;
            /**
             * work_log_rule_id and work_type appear in both entry classes with the same types.
             */
            private int work_log_rule_id;
            private String sender_info;

            /**
             * Each accessor returns or replaces the stored value directly, with no validation.
             */
            public int getWork_log_rule_id() {
                return work_log_rule_id;
            }

            public void setWork_log_rule_id(int work_log_rule_id) {
                this.work_log_rule_id = work_log_rule_id;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public int getSender_type() {
                return sender_type;
            }

            public void setSender_type(int sender_type) {
                this.sender_type = sender_type;
            }

            public String getSender_info() {
                return sender_info;
            }

            public void setSender_info(String sender_info) {
                this.sender_info = sender_info;
            }

            public int getSub_cycle() {
                return sub_cycle;
            }

            public void setSub_cycle(int sub_cycle) {
                this.sub_cycle = sub_cycle;
            }

            public String getSub_date() {
                return sub_date;
            }

            public void setSub_date(String sub_date) {
                this.sub_date = sub_date;
            }

            public String getSub_time_json() {
                return sub_time_json;
            }

            public void setSub_time_json(String sub_time_json) {
                this.sub_time_json = sub_time_json;
            }

            public int getWarning_time() {
                return warning_time;
            }

            public void setWarning_time(int warning_time) {
                this.warning_time = warning_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFounder_id() {
                return founder_id;
            }

            public void setFounder_id(String founder_id) {
                this.founder_id = founder_id;
            }

            public String getFounder_name() {
                return founder_name;
            }

            public void setFounder_name(String founder_name) {
                this.founder_name = founder_name;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getDepartment_id_info() {
                return department_id_info;
            }

            public void setDepartment_id_info(String department_id_info) {
                this.department_id_info = department_id_info;
            }

            public int getIs_del() {
                return is_del;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
                this.overtime = overtime;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }
        }

        /**
         * Entry with a type, a rule id, user info as text, a time remark and a count.
         */
        public static class WoCreateBean {

            private String work_type;
            private String user_info;
            private String time_remark;
            /**
             * num is an int that defaults to 0 when absent.
             */
            private int num;
            private int work_log_rule_id;

            public int getWork_log_rule_id() {
                return work_log_rule_id;
            }

            public void setWork_log_rule_id(int work_log_rule_id) {
                this.work_log_rule_id = work_log_rule_id;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public String getUser_info() {
                return user_info;
            }

            public void setUser_info(String user_info) {
                this.user_info = user_info;
            }

            public String getTime_remark() {
                return time_remark;
            }

            public void setTime_remark(String time_remark) {
                this.time_remark = time_remark;
            }

            public int getNum() {
                return num;
            }

            /**
             * Stores num as given, and negative values are not rejected.
             */
            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
