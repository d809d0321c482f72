/*
 * Wraps a response whose body is a list of contract records. Each record carries project
 * identifiers and names, payment and collection figures as strings, people's names, and two
 * cooperation-day values. Only create_time has a setter, so it is the one value callers can
 * rewrite.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SignedContractEntity {

    private int code;
    /**
     * The list sits under body rather than data, and is null if absent.
     */
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String payment_arrival_time;
        private String project_name;
        private String amount_collected;
        private String real_name;
        private String remark;
        private String create_time;
        private String project_number;
        /**
         * receivables_id and cooperate_day are ints and read 0 when missing. The other
         * identifiers, including project_id, are strings.
         */
        private int receivables_id;
        private String project_id;
        private String contract_real_name;
        private String project_code;
        private String service_realname;
        /**
         * A string, while cooperate_day below is an int, so comparing the two means parsing this
         * string first.
         */
        private String leave_cooperate_day;
        private int cooperate_day;
        private String service_type;

        public String getpayment_arrival_time() {
            return payment_arrival_time;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getAmount_collected() {
            return amount_collected;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Replaces the value that getCreate_time returns, on this instance only.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getProject_number() {
            return project_number;
        }

        public int getReceivables_id() {
            return receivables_id;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getContract_real_name() {
            return contract_real_name;
        }

        public String getProject_code() {
            return project_code;
        }

        public String getService_realname() {
            return service_realname;
        }

        public String getLeave_cooperate_day() {
            return leave_cooperate_day;
        }

        public int getCooperate_day() {
            return cooperate_day;
        }

        public String getService_type() {
            return service_type;
        }
    }
}
