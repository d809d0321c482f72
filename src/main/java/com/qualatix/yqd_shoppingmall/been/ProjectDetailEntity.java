/*
 * Holds one decoded project-detail response: a text msg, a numeric code, a single ProjectEntity,
 * and a list of ServerEntity rows. The ProjectEntity carries the project's identity, boss and
 * merchant details, location, prices and permission flags. Each ServerEntity row describes one
 * service assignment with names, department, position, place, time ranges and score. The sample in
 * the class comment shows keys matching field names one to one, and shows that server can arrive
 * as an empty array. Each class only stores and returns values, with no validation, parsing or
 * defaulting beyond Java's own zero, false and null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProjectDetailEntity {

    /**
     * msg : success
     * code : 0
     * project : {"project_id":"14","merchant_id":"3","project_name":"测试","boss_name":"测试老板","project_address":"0","area":"0","city":"0","project_status":2,"cooperate_day":"","leave_cooperate_day":"","project_code":"def781170a146008a3267d4429a81984 ","service_type":0}
     * server : []
     */

    private String msg;
    /**
     * Primitive, so it reads 0 until setCode runs. The sample response also carries 0 here, so
     * callers cannot tell the two cases apart.
     */
    private int code;
    /**
     * A single nested object, not a list. getProject returns null until setProject is called, so
     * reading project fields needs a null check first.
     */
    private ProjectEntity project;
    /**
     * The sample shows server as [], while a field that was never set stays null. Callers that
     * loop over getServer must handle both an empty list and null.
     */
    private List<ServerEntity> server;

    /**
     * Returned exactly as stored; nothing here relates it to the code value.
     */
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

    public ProjectEntity getProject() {
        return project;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    public List<ServerEntity> getServer() {
        return server;
    }

    public void setServer(List<ServerEntity> server) {
        this.server = server;
    }

    /**
     * A project record in which only project_status, service_type and the five *_show permission
     * values are ints; every other field is a String. In the sample, project_id arrives quoted as
     * "14", matching its String type, while project_status and service_type arrive as bare
     * numbers. Fields absent from a response keep their Java defaults: null for the Strings and 0
     * for the ints.
     */
    @ModuleAnnotation("APP")
    public static class ProjectEntity {
        /**
         * project_id : 14
         * merchant_id : 3
         * project_name : 测试
         * boss_name : 测试老板
         * project_address : 0
         * area : 0
         * city : 0
         * project_status : 2
         * cooperate_day :
         * leave_cooperate_day :
         * project_code : def781170a146008a3267d4429a81984
         * service_type : 0
         */

        private String project_id;
        /**
         * Kept as String like project_id, so the sample's "3" is compared as text, and "3" and
         * "03" are different values here.
         */
        private String merchant_id;
        private String project_name;
        private String boss_name;
        private String boss_phone;
        private String province;
        private String project_address;
        private String area;
        private String city;
        /**
         * Integer status code; the sample carries 2. This class defines no mapping from code to
         * meaning.
         */
        private int project_status;
        /**
         * Day values are plain text. The sample sends an empty string for both, which is distinct
         * from null, so an emptiness check must cover both "" and null.
         */
        private String cooperate_day;
        private String leave_cooperate_day;
        private String project_code;
        /**
         * Integer service type: 0 in the sample, and also 0 when never set.
         */
        private int service_type;
        private String project_number;
        private String merchant_name;
        /**
         * Prices are text, so sums or comparisons require parsing to a decimal type first. Adding
         * them as Strings concatenates, so "10" + "5" gives "105".
         */
        private String service_single_price;
        private String service_total_price;
        private String real_name;
        private String shop_brand;
        private String amount_audited;
        private String give_days;
        /**
         * Stored as text with no format enforced; parse it before using it in a calculation.
         */
        private String price_proportion;
        /**
         * These are ints defaulting to 0, so a response that omits a *_show key reads as 0. By the
         * codes in these comments, 0 means the action is hidden.
         */
        private int manager_show;         //是否显示 0 不显示 1 显示  区域经理操作权限
        private int admin_show;           //是否显示 0 不显示 1 显示  管理员操作权限
        private int finance_show;         //是否显示 0 不显示 1 显示   财务操作权限
        private int self_show;            //是否显示 0 不显示 1 显示    自己的项目
        /**
         * Also an int defaulting to 0, but this class gives its values no meaning, so unlike the
         * fields above there is no 0/1 rule to rely on.
         */
        private int civilian_show;         //财务领取款操作权限
        /**
         * Collected and paid amounts are text, like the other money fields here, and need parsing
         * before arithmetic.
         */
        private String amount_collected;
        private String paid_money;

        /**
         * The accessors are ordered differently from the fields; order has no effect on behaviour.
         */
        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        /**
         * Returns the code exactly as stored. The setters never trim, so surrounding spaces in a
         * received value are kept and affect equality checks.
         */
        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public String getAmount_audited() {
            return amount_audited;
        }

        public void setAmount_audited(String amount_audited) {
            this.amount_audited = amount_audited;
        }

        public String getGive_days() {
            return give_days;
        }

        public void setGive_days(String give_days) {
            this.give_days = give_days;
        }

        /**
         * Returns the raw int, and nothing here limits it to 0 or 1. A permission check should
         * compare with 1 explicitly rather than assume the value is one of the two codes.
         */
        public int getAdmin_show() {
            return admin_show;
        }

        public void setAdmin_show(int admin_show) {
            this.admin_show = admin_show;
        }

        public int getFinance_show() {
            return finance_show;
        }

        public void setFinance_show(int finance_show) {
            this.finance_show = finance_show;
        }

        public int getManager_show() {
            return manager_show;
        }

        public void setManager_show(int manager_show) {
            this.manager_show = manager_show;
        }

        public int getSelf_show() {
            return self_show;
        }

        public void setSelf_show(int self_show) {
            this.self_show = self_show;
        }

        public int getCivilian_show() {
            return civilian_show;
        }

        public void setCivilian_show(int civilian_show) {
            this.civilian_show = civilian_show;
        }

        public String getAmount_collected() {
            return amount_collected;
        }

        public void setAmount_collected(String amount_collected) {
            this.amount_collected = amount_collected;
        }

        public String getPaid_money() {
            return paid_money;
        }

        public void setPaid_money(String paid_money) {
            this.paid_money = paid_money;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_number() {
            return project_number;
        }

        public void setProject_number(String project_number) {
            this.project_number = project_number;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }


        public String getShop_brand() {
            return shop_brand;
        }

        public void setShop_brand(String shop_brand) {
            this.shop_brand = shop_brand;
        }

        public String getCooperate_day() {
            return cooperate_day;
        }

        public void setCooperate_day(String cooperate_day) {
            this.cooperate_day = cooperate_day;
        }

        public String getLeave_cooperate_day() {
            return leave_cooperate_day;
        }

        public void setLeave_cooperate_day(String leave_cooperate_day) {
            this.leave_cooperate_day = leave_cooperate_day;
        }


        public String getService_single_price() {
            return service_single_price;
        }

        public void setService_single_price(String service_single_price) {
            this.service_single_price = service_single_price;
        }

        /**
         * Returns the raw status int unchanged; an unset status and a received 0 both read as 0.
         */
        public int getProject_status() {
            return project_status;
        }

        public void setProject_status(int project_status) {
            this.project_status = project_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }


        public String getBoss_name() {
            return boss_name;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        /**
         * boss_phone and province are declared but absent from the class-comment sample, so a
         * response shaped like it leaves them null.
         */
        public String getBoss_phone() {
            return boss_phone;
        }

        public void setBoss_phone(String boss_phone) {
            this.boss_phone = boss_phone;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getService_total_price() {
            return service_total_price;
        }

        public void setService_total_price(String service_total_price) {
            this.service_total_price = service_total_price;
        }

        public String getProject_address() {
            return project_address;
        }

        public void setProject_address(String project_address) {
            this.project_address = project_address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * One service assignment row: names, department, position, project name and address, two
     * start/end time pairs and a score. Only project_service_id is held as an int.
     */
    @ModuleAnnotation("APP")
    public static class ServerEntity {
        /**
         * Primitive, reading 0 when absent, so 0 does not show that a real row id was received.
         */
        private int project_service_id;
        private String project_user_name;
        private String service_name;
        private String department;
        private String position;
        /**
         * project_name and project_address repeat, per row, values also found on ProjectEntity.
         * The two copies are separate fields, and setting one never updates the other.
         */
        private String project_name;
        private String project_address;
        /**
         * Both time pairs are stored as text, so ordering or computing a duration needs parsing.
         * As strings, "9:00" sorts after "10:00".
         */
        private String outside_start_time;
        private String outside_end_time;
        private String service_start_time;
        private String service_end_time;
        /**
         * The score is text, so a numeric average must parse each value and decide how to treat
         * empty or null ones.
         */
        private String score;

        public String getService_start_time() {
            return service_start_time;
        }

        public void setService_start_time(String service_start_time) {
            this.service_start_time = service_start_time;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(String service_end_time) {
            this.service_end_time = service_end_time;
        }

        public String getOutside_start_time() {
            return outside_start_time;
        }

        public void setOutside_start_time(String outside_start_time) {
            this.outside_start_time = outside_start_time;
        }

        public String getOutside_end_time() {
            return outside_end_time;
        }

        public void setOutside_end_time(String outside_end_time) {
            this.outside_end_time = outside_end_time;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_address() {
            return project_address;
        }

        public void setProject_address(String project_address) {
            this.project_address = project_address;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getProject_user_name() {
            return project_user_name;
        }

        public void setProject_user_name(String project_user_name) {
            this.project_user_name = project_user_name;
        }

        /**
         * Returns the stored int unchanged; there is no lookup against ProjectEntity.
         */
        public int getProject_service_id() {
            return project_service_id;
        }

        public void setProject_service_id(int project_service_id) {
            this.project_service_id = project_service_id;
        }
    }
}
