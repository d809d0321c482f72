package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SignedContractEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String project_name;
        private String amount_collected;
        private String real_name;
        private String remark;
        private String create_time;
        private zq.Q840 project_number;
        private int receivables_id;
        private boolean) project_id;
        private zq.Q1413 contract_real_name;
        private zq.Q1414 project_code;
        private zq.Q1415 service_realname;
        private zq.Q1416 leave_cooperate_day;
        private zq.Q1417 cooperate_day;
        private String service_type;
        private String payment_arrival_time;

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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public zq.Q840 getProject_number() {
            return project_number;
        }

        public int getReceivables_id() {
            return receivables_id;
        }

        public boolean) getProject_id() {
            return project_id;
        }

        public zq.Q1413 getContract_real_name() {
            return contract_real_name;
        }

        public zq.Q1414 getProject_code() {
            return project_code;
        }

        public zq.Q1415 getService_realname() {
            return service_realname;
        }

        public zq.Q1416 getLeave_cooperate_day() {
            return leave_cooperate_day;
        }

        public zq.Q1417 getCooperate_day() {
            return cooperate_day;
        }

        public String getService_type() {
            return service_type;
        }

        public String getpayment_arrival_time() {
            return payment_arrival_time;
        }

        @ModuleAnnotation("APP")
        public static class project_id {
        }
    }
}
