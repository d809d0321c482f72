/*
 * Models a three-level result: an outer msg and int code around a BodyEntity, whose ruleViewList
 * holds RuleViewListEntity rows. Every type is a plain holder with the default no-argument
 * constructor and paired get/set methods that only assign or return a field, with no validation,
 * conversion or defaults beyond Java's own. Callers fill the tree through setters in any order and
 * read it back through getters. Nothing links the levels except the body and list references.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ApprovalProjectEntity {

    /**
     * Null until setMsg is called; no default text is supplied.
     */
    private String msg;
    /**
     * Primitive, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setBody runs, so callers must check it before chaining into
     * getBody().getProject_name() or similar.
     */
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

    /**
     * Static nested, so it can be built and filled on its own and then attached with setBody; it
     * keeps no link back to the outer entity.
     */
    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String project_number;
        private String contract_name;
        private String service_type;
        private String project_name;
        private String shop_name;
        private String shop_brand;
        private String shop_address;
        private String shop_address_detail;
        private String boss_name;
        private String boss_phone;
        /**
         * cooperate_day and permission are the only int fields in BodyEntity. All other scalars,
         * including the price values and give_days, are Strings and must be parsed by the caller
         * before any arithmetic.
         */
        private int cooperate_day;
        private String service_single_price;
        private String service_total_price;
        /**
         * Like cooperate_day, this reads as 0 when never set.
         */
        private int permission;
        private String paid_money;
        private String give_days;
        private String price_proportion;
        private String project_code;
        /**
         * Holds the caller's list reference as is and is null until set. getRuleViewList returns
         * that same reference, so changes made through it are seen by every holder of the list.
         */
        private List<RuleViewListEntity> ruleViewList;

        public void setProject_number(String project_number) {
            this.project_number = project_number;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_brand(String shop_brand) {
            this.shop_brand = shop_brand;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setShop_address_detail(String shop_address_detail) {
            this.shop_address_detail = shop_address_detail;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        public void setBoss_phone(String boss_phone) {
            this.boss_phone = boss_phone;
        }

        public void setCooperate_day(int cooperate_day) {
            this.cooperate_day = cooperate_day;
        }

        public void setService_single_price(String service_single_price) {
            this.service_single_price = service_single_price;
        }

        public void setService_total_price(String service_total_price) {
            this.service_total_price = service_total_price;
        }

        public void setPermission(int permission) {
            this.permission = permission;
        }

        public void setPaid_money(String paid_money) {
            this.paid_money = paid_money;
        }

        public void setGive_days(String give_days) {
            this.give_days = give_days;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        /**
         * Stores the reference without copying, so later edits to the passed list show up in this
         * body.
         */
        public void setRuleViewList(List<RuleViewListEntity> ruleViewList) {
            this.ruleViewList = ruleViewList;
        }

        public String getProject_number() {
            return project_number;
        }

        public String getContract_name() {
            return contract_name;
        }

        public String getService_type() {
            return service_type;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_brand() {
            return shop_brand;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_address_detail() {
            return shop_address_detail;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public String getBoss_phone() {
            return boss_phone;
        }

        public int getCooperate_day() {
            return cooperate_day;
        }

        public String getService_single_price() {
            return service_single_price;
        }

        public String getService_total_price() {
            return service_total_price;
        }

        public int getPermission() {
            return permission;
        }

        public String getPaid_money() {
            return paid_money;
        }

        public String getGive_days() {
            return give_days;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public String getProject_code() {
            return project_code;
        }

        /**
         * May return null if setRuleViewList was never called; iterate only after a null check.
         */
        public List<RuleViewListEntity> getRuleViewList() {
            return ruleViewList;
        }

        /**
         * Static nested class, so rows can be created without a BodyEntity instance. Each row
         * holds five Strings, create_time included, so any date handling happens outside.
         */
        @ModuleAnnotation("APP")
        public static class RuleViewListEntity {

            private String real_name;
            private String user_id;
            private String status;
            private String create_time;
            private String person_img;

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPerson_img(String person_img) {
                this.person_img = person_img;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPerson_img() {
                return person_img;
            }
        }
    }
}
