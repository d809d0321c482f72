/*
 * Maps an approval process response: a status code and a list of steps, where each step holds
 * approvers with only a group name, avatar and real name.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class ApprovalProcessBean {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private List<ApproverEntity> approver;

        public List<ApproverEntity> getApprover() {
            return approver;
        }

        /**
         * A slimmer approver than the one in ApprovalDetailsEntity, with no status, reason or
         * audit time.
         */
        public static class ApproverEntity {

            private String group_name;
            private String avatar;
            private String realname;

            public String getGroup_name() {
                return group_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
