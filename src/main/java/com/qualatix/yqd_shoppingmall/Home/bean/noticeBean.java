/*
 * Read-only notice record. Its business id, message type and notice type are ints, and its content
 * and creation time are Strings.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class noticeBean {

    private int business_id;
    private String content;
    private String create_time;
    /**
     * message_type and notice_type are separate ints, and this class does not interpret either
     * value.
     */
    private int message_type;
    private int notice_type;

    public int getBusiness_id() {
        return business_id;
    }


    public String getContent() {
        return content;
    }


    public String getCreate_time() {
        return create_time;
    }


    public int getMessage_type() {
        return message_type;
    }


    public int getNotice_type() {
        return notice_type;
    }

}
