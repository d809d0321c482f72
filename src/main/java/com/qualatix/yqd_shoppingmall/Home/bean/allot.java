/*
 * Read-only record of one allot order: its id and number, a remark, its status as both an int and
 * a text, a total count, source and target hierarchy names, and who created and audited it and
 * when.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class allot {

    private int allot_id;
    private String allot_number;
    private String allot_remark;
    /**
     * The status exists twice, as an int for logic and as allot_status_text for display; nothing
     * here keeps the two consistent.
     */
    private int allot_status;
    private String allot_status_text;
    private int allot_total_num;
    /**
     * at_hierarchy_name and to_hierarchy_name are two separate names and are not linked to the
     * hierarchy bean's ids.
     */
    private String at_hierarchy_name;
    private String audit_store_user_name;
    /**
     * The audit time is a ready-made text field, while create_time is a separate String.
     */
    private String audit_time_text;
    private String create_store_user_name;
    private String create_time;
    private String to_hierarchy_name;

    public int getAllot_id() {
        return allot_id;
    }

    public String getAllot_number() {
        return allot_number;
    }

    public String getAllot_remark() {
        return allot_remark;
    }

    public int getAllot_status() {
        return allot_status;
    }

    public String getAllot_status_text() {
        return allot_status_text;
    }

    public int getAllot_total_num() {
        return allot_total_num;
    }

    public String getAt_hierarchy_name() {
        return at_hierarchy_name;
    }

    public String getAudit_store_user_name() {
        return audit_store_user_name;
    }

    public String getAudit_time_text() {
        return audit_time_text;
    }

    public String getCreate_store_user_name() {
        return create_store_user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTo_hierarchy_name() {
        return to_hierarchy_name;
    }
}
