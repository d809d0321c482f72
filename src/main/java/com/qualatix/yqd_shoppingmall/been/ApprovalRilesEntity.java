/*
 * Models a msg/code envelope around a BodyEntity that holds a name, a merchant id, an int type and
 * two lists. One list holds RuleListEntity rows of user fields with String set_type and set_level;
 * the other holds PositionListsEntity rows of position name, id and selected value. All members
 * are plain field accessors with no checks. List setters keep the passed reference and getters
 * return it, so both lists are shared, not copied.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ApprovalRilesEntity {

    private String msg;
    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private BodyEntity body;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String approvalSettings_name;
        private String merchant_id;
        /**
         * The only int scalar in BodyEntity; it is 0 when unset.
         */
        private int approvalSettings_type;
        /**
         * Held as a String here, while PositionListsEntity.position_id is an int. Matching a
         * body's position_id against a list entry therefore needs an explicit conversion: the text
         * 3 must be parsed to the number 3, or the number turned to text, before comparing.
         */
        private String position_id;
        /**
         * Both lists stay null until their setters run, so the getters can return null rather than
         * an empty list.
         */
        private List<RuleListEntity> rule_list;
        private List<PositionListsEntity> positionLists;

        public void setApprovalSettings_name(String approvalSettings_name) {
            this.approvalSettings_name = approvalSettings_name;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setApprovalSettings_type(int approvalSettings_type) {
            this.approvalSettings_type = approvalSettings_type;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public void setRule_list(List<RuleListEntity> rule_list) {
            this.rule_list = rule_list;
        }

        public void setPositionLists(List<PositionListsEntity> positionLists) {
            this.positionLists = positionLists;
        }

        public String getApprovalSettings_name() {
            return approvalSettings_name;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public int getApprovalSettings_type() {
            return approvalSettings_type;
        }

        public String getPosition_id() {
            return position_id;
        }

        public List<RuleListEntity> getRule_list() {
            return rule_list;
        }

        public List<PositionListsEntity> getPositionLists() {
            return positionLists;
        }

        /**
         * Static nested row type. It can be made without a BodyEntity and is attached only by
         * adding it to a list passed to setRule_list.
         */
        @ModuleAnnotation("APP")
        public static class RuleListEntity {

            private String user_id;
            private String user_phone;
            private String real_name;
            /**
             * set_type and set_level are Strings, so any ordering by them is textual unless the
             * caller parses them; for example, 10 sorts before 2 as text.
             */
            private String set_type;
            private String set_level;

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setSet_type(String set_type) {
                this.set_type = set_type;
            }

            public void setSet_level(String set_level) {
                this.set_level = set_level;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getSet_type() {
                return set_type;
            }

            public String getSet_level() {
                return set_level;
            }
        }

        @ModuleAnnotation("APP")
        public static class PositionListsEntity {

            private String position_name;
            private int position_id;
            /**
             * Primitive int; a row built without setPosition_selected reads 0, the same as one set
             * to 0.
             */
            private int position_selected;

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public void setPosition_id(int position_id) {
                this.position_id = position_id;
            }

            public void setPosition_selected(int position_selected) {
                this.position_selected = position_selected;
            }

            public String getPosition_name() {
                return position_name;
            }

            public int getPosition_id() {
                return position_id;
            }

            public int getPosition_selected() {
                return position_selected;
            }
        }
    }
}
