/*
 * Holds a result made of an int code, a message string and a list of order records, with every
 * value stored as plain data. The outer object owns a list of DataEntity records. Each record owns
 * one ExplainListEntity and a list of OrderListsEntity line items. Every method only reads or
 * writes one field, so any validation, parsing of the String amounts or meaning of the int codes
 * is left to callers. Setters can be called in any order. All four classes implement Serializable
 * and none declares serialVersionUID, so the implicit one is computed from the class shape and
 * changes whenever fields are added, removed or retyped.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and its three nested classes all carry this annotation with the same "APP"
 * value.
 */
@ModuleAnnotation("APP")
public class TuihouEntiity implements Serializable {

    /**
     * The code is stored as given, and no method here checks it, so callers decide what each value
     * means. Because it is a primitive it reads 0 when never set, and callers cannot tell that
     * apart from an explicit 0.
     */
    private int code;
    /**
     * Free text that goes with code. It stays null until set, so a caller that shows it needs a
     * null check.
     */
    private String message;
    /**
     * The records this object carries, which stay null until setData runs. An empty list and a
     * null list are different states that callers must both handle. For example, a for-each loop
     * over getData() throws NullPointerException when the field was never set.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the returned
     * reference changes what this object holds.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here. Passing null clears the field.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer TuihouEntiity instance, and
     * serializing it does not pull in an outer object. Each instance is one record with summary
     * amounts and flags, one ExplainListEntity and a list of OrderListsEntity line items.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable {

        /**
         * Held as an int here, while OrderListsEntity keeps a field of the same name as a String.
         * Matching a record to its lines therefore needs a conversion, e.g. String.valueOf(5)
         * gives "5", which can then be compared with equals.
         */
        private int complete_order_id;

        /**
         * Identifiers are kept as text rather than numbers, so no digits or leading zeros are
         * lost. They are null when unset.
         */
        private String order_sn;
        private String order_guid_id;
        /**
         * The amounts from here down to order_total_money are Strings, not numbers, so any
         * arithmetic needs parsing first. For example, new BigDecimal("12.50").add(new
         * BigDecimal("3.00")) gives 15.50. Parsing throws NumberFormatException on text that is
         * not a number and NullPointerException on null.
         */
        private String order_rent_money;
        private String order_promise_money;
        private String order_post_money;
        private String order_ticket_money;
        private String order_change_money;
        private String order_real_money;
        private String order_total_money;
        /**
         * Times in this class are ints, so they cannot go above 2147483647 and read 0 when never
         * set. No conversion of any kind happens here.
         */
        private int order_create_time;
        /**
         * A state stored as a bare int. Callers decide what each value means, and this class
         * checks none of them.
         */
        private int order_pay_state;
        private String pay_method;
        private String user_id;
        private int update_time;
        /**
         * A String in this class but an int in both nested classes. A value copied between them
         * must be parsed or formatted, e.g. Integer.parseInt("1") gives 1.
         */
        private String shenpi;
        private int pay_order_time;
        /**
         * A String here, while OrderListsEntity.order_state is an int, so code that reads both
         * must convert one side before comparing.
         */
        private String order_state;
        /**
         * is_delete and delete_state are separate plain ints, and neither setter updates the
         * other.
         */
        private int is_delete;
        private int confirm_time;
        private int confirm_show_or_not;
        private int return_order_show_or_not;
        /**
         * Declared as Object, so it holds whatever value was assigned, of any type, or null.
         * Callers must test with instanceof before casting, or a wrong cast throws
         * ClassCastException. ExplainListEntity has a String field with the same name.
         */
        private Object goods_explain;
        private String boss_user_id;
        private String boss_id;
        private int order_review_state;
        private String action_user;
        private int send_order_time;
        private int delete_state;
        /**
         * An Object, unlike the int times around it. When an instance is written with
         * ObjectOutputStream, the value held here must itself be Serializable, or writeObject
         * throws NotSerializableException.
         */
        private Object delete_action_time;
        private int agent_order_state;
        private int goods_refund_id;
        private int order_state_refund;
        private int order_mark;
        private String beizhu;
        /**
         * Object-typed like goods_explain, so the same instanceof check and serializability rule
         * apply.
         */
        private Object address_id;
        /**
         * Holds a single ExplainListEntity, not a collection, and is null until set.
         */
        private ExplainListEntity explainList;
        /**
         * The line items of this record. As with data in the outer class, the setter stores the
         * given reference without copying it.
         */
        private List<OrderListsEntity> orderLists;

        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        public String getOrder_rent_money() {
            return order_rent_money;
        }

        public void setOrder_rent_money(String order_rent_money) {
            this.order_rent_money = order_rent_money;
        }

        public String getOrder_promise_money() {
            return order_promise_money;
        }

        public void setOrder_promise_money(String order_promise_money) {
            this.order_promise_money = order_promise_money;
        }

        public String getOrder_post_money() {
            return order_post_money;
        }

        public void setOrder_post_money(String order_post_money) {
            this.order_post_money = order_post_money;
        }

        public String getOrder_ticket_money() {
            return order_ticket_money;
        }

        public void setOrder_ticket_money(String order_ticket_money) {
            this.order_ticket_money = order_ticket_money;
        }

        public String getOrder_change_money() {
            return order_change_money;
        }

        public void setOrder_change_money(String order_change_money) {
            this.order_change_money = order_change_money;
        }

        public String getOrder_real_money() {
            return order_real_money;
        }

        public void setOrder_real_money(String order_real_money) {
            this.order_real_money = order_real_money;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public int getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(int order_create_time) {
            this.order_create_time = order_create_time;
        }

        public int getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(int order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getShenpi() {
            return shenpi;
        }

        public void setShenpi(String shenpi) {
            this.shenpi = shenpi;
        }

        public int getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(int pay_order_time) {
            this.pay_order_time = pay_order_time;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(int confirm_time) {
            this.confirm_time = confirm_time;
        }

        public int getConfirm_show_or_not() {
            return confirm_show_or_not;
        }

        public void setConfirm_show_or_not(int confirm_show_or_not) {
            this.confirm_show_or_not = confirm_show_or_not;
        }

        public int getReturn_order_show_or_not() {
            return return_order_show_or_not;
        }

        public void setReturn_order_show_or_not(int return_order_show_or_not) {
            this.return_order_show_or_not = return_order_show_or_not;
        }

        public Object getGoods_explain() {
            return goods_explain;
        }

        public void setGoods_explain(Object goods_explain) {
            this.goods_explain = goods_explain;
        }

        public String getBoss_user_id() {
            return boss_user_id;
        }

        public void setBoss_user_id(String boss_user_id) {
            this.boss_user_id = boss_user_id;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }

        public int getOrder_review_state() {
            return order_review_state;
        }

        public void setOrder_review_state(int order_review_state) {
            this.order_review_state = order_review_state;
        }

        public String getAction_user() {
            return action_user;
        }

        public void setAction_user(String action_user) {
            this.action_user = action_user;
        }

        public int getSend_order_time() {
            return send_order_time;
        }

        public void setSend_order_time(int send_order_time) {
            this.send_order_time = send_order_time;
        }

        public int getDelete_state() {
            return delete_state;
        }

        public void setDelete_state(int delete_state) {
            this.delete_state = delete_state;
        }

        public Object getDelete_action_time() {
            return delete_action_time;
        }

        public void setDelete_action_time(Object delete_action_time) {
            this.delete_action_time = delete_action_time;
        }

        public int getAgent_order_state() {
            return agent_order_state;
        }

        public void setAgent_order_state(int agent_order_state) {
            this.agent_order_state = agent_order_state;
        }

        public int getGoods_refund_id() {
            return goods_refund_id;
        }

        public void setGoods_refund_id(int goods_refund_id) {
            this.goods_refund_id = goods_refund_id;
        }

        public int getOrder_state_refund() {
            return order_state_refund;
        }

        public void setOrder_state_refund(int order_state_refund) {
            this.order_state_refund = order_state_refund;
        }

        public int getOrder_mark() {
            return order_mark;
        }

        public void setOrder_mark(int order_mark) {
            this.order_mark = order_mark;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public Object getAddress_id() {
            return address_id;
        }

        public void setAddress_id(Object address_id) {
            this.address_id = address_id;
        }

        public ExplainListEntity getExplainList() {
            return explainList;
        }

        public void setExplainList(ExplainListEntity explainList) {
            this.explainList = explainList;
        }

        public List<OrderListsEntity> getOrderLists() {
            return orderLists;
        }

        public void setOrderLists(List<OrderListsEntity> orderLists) {
            this.orderLists = orderLists;
        }

        /**
         * Static nested class holding one entry of identifiers, text, a picture string and several
         * int state fields. Its goods_explain is a String and its shenpi an int, whereas
         * DataEntity types those fields as Object and String.
         */
        @ModuleAnnotation("APP")
        public static class ExplainListEntity  implements Serializable{

            /**
             * A primitive id, so it reads 0 both when unset and when set to 0.
             */
            private int id;
            /**
             * A String here, so compare it against ids of other types only after converting both
             * to the same type.
             */
            private String order_id;
            private String user_id;
            private String goods_refund_number;
            private String goods_explain;
            /**
             * Stored as plain text, and nothing here checks its format.
             */
            private String goods_picture;
            /**
             * An int time, with the same 2147483647 ceiling and 0 default as the times in
             * DataEntity.
             */
            private int create_time;
            /**
             * state, shenpi, show_state and refund_order_state are four independent ints, and no
             * setter keeps them consistent with one another.
             */
            private int state;
            private String admin_explain;
            private int shenpi;
            private int show_state;
            private int refund_order_state;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getGoods_refund_number() {
                return goods_refund_number;
            }

            public void setGoods_refund_number(String goods_refund_number) {
                this.goods_refund_number = goods_refund_number;
            }

            public String getGoods_explain() {
                return goods_explain;
            }

            public void setGoods_explain(String goods_explain) {
                this.goods_explain = goods_explain;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAdmin_explain() {
                return admin_explain;
            }

            public void setAdmin_explain(String admin_explain) {
                this.admin_explain = admin_explain;
            }

            public int getShenpi() {
                return shenpi;
            }

            public void setShenpi(int shenpi) {
                this.shenpi = shenpi;
            }

            public int getShow_state() {
                return show_state;
            }

            public void setShow_state(int show_state) {
                this.show_state = show_state;
            }

            public int getRefund_order_state() {
                return refund_order_state;
            }

            public void setRefund_order_state(int refund_order_state) {
                this.refund_order_state = refund_order_state;
            }
        }

        /**
         * Static nested class for one line item with shipping, goods, pricing and flag fields. A
         * DataEntity holds a list of these.
         */
        @ModuleAnnotation("APP")
        public static class OrderListsEntity implements Serializable{

            private int id;
            private String shop_id;
            private String order_id;
            /**
             * order_sn and user_id repeat fields of DataEntity. Nothing keeps the copies in sync,
             * because each setter writes only its own object.
             */
            private String order_sn;
            private String user_id;
            private String order_auth_sn;
            private String order_username;
            /**
             * A long rather than an int, because an eleven-digit number such as 13800000000
             * exceeds Integer.MAX_VALUE (2147483647) and would not fit. Stored as a number, it
             * cannot keep a leading zero.
             */
            private long order_userphone;
            /**
             * An Object, while the address parts below are Strings. The two forms are stored
             * independently and never derived from each other.
             */
            private Object order_address;
            private String country;
            private String province;
            private String city;
            private String region;
            private String order_address_detail;
            /**
             * An int here but a String in DataEntity, so conversion is needed before comparing the
             * two.
             */
            private int order_state;
            private String order_flow_send_complany;
            private String order_flow_send_sn;
            private String order_flow_comback_complay;
            private String order_flow_comback_sn;
            private String goods_unique_id;
            private int ext_id;
            private String goods_rent_name;
            /**
             * These price fields, like the four goods_rent_sell price variants at the end, are
             * Strings that need parsing before arithmetic or ordering. For example, comparing "10"
             * and "9.9" with String.compareTo puts "10" first, which is the reverse of numeric
             * order.
             */
            private String goods_rent_sell_price;
            private String goods_rent_price;
            /**
             * goods_rent_time and goods_start_rent_time are ints, while goods_comback_time is a
             * String, so mixing them needs an explicit conversion.
             */
            private int goods_rent_time;
            private int goods_start_rent_time;
            private String goods_protect_money;
            private int goods_except_protect_date;
            private String goods_comback_time;
            private String goods_except_protect_money;
            private String goods_rent_property;
            private String goods_rent_pic;
            private String order_user_content;
            private String goods_is_use_ticket;
            private int order_create_time;
            private String goods_need_free_money;
            private int order_flow_send_complany_create_time;
            private int order_flow_flow_complany_create_time;
            private String order_total_money;
            private String order_real_pay_money;
            private String free_user_sign;
            /**
             * user_buy_time, relet, member_int and member_id are bare ints, so each reads 0 both
             * when unset and when explicitly zero.
             */
            private int user_buy_time;
            private int relet;
            private int member_int;
            private int member_id;
            private String goods_unique_number;
            /**
             * The Object fields from here through goodscombackconfirmtime accept a value of any
             * type. Callers should cast only after an instanceof check, and each field must hold a
             * Serializable value or null for the whole record to serialize.
             */
            private Object goods_unique_mark;
            private Object goods_message_confirm;
            private Object goods_update_time;
            private Object goods_explain;
            private Object goods_loss_money;
            private int goods_promise_is_online;
            private Object goods_send_time;
            private Object goodscombackconfirmtime;
            private String goods_size;
            private int is_delete;
            private int shenpi;
            private int chuku;
            /**
             * A String here while DataEntity.complete_order_id is an int; see the conversion
             * example on that field.
             */
            private String complete_order_id;
            /**
             * payment_state is an Object and pay_way an int, and the two are separate fields that
             * no setter links.
             */
            private Object payment_state;
            /**
             * A count stored as text. Integer.parseInt("3") yields 3, while parsing "abc" throws
             * NumberFormatException.
             */
            private String total_number;
            private int pay_way;
            /**
             * Four price variants are kept side by side. Nothing here picks one of them, so the
             * caller chooses which one to use.
             */
            private String goods_rent_sell_friend_price;
            private String goods_rent_sell_boss_price;
            private String goods_rent_sell_direct_price;
            private String goods_rent_sell_mark_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getOrder_auth_sn() {
                return order_auth_sn;
            }

            public void setOrder_auth_sn(String order_auth_sn) {
                this.order_auth_sn = order_auth_sn;
            }

            public String getOrder_username() {
                return order_username;
            }

            public void setOrder_username(String order_username) {
                this.order_username = order_username;
            }

            public long getOrder_userphone() {
                return order_userphone;
            }

            public void setOrder_userphone(long order_userphone) {
                this.order_userphone = order_userphone;
            }

            public Object getOrder_address() {
                return order_address;
            }

            public void setOrder_address(Object order_address) {
                this.order_address = order_address;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getOrder_address_detail() {
                return order_address_detail;
            }

            public void setOrder_address_detail(String order_address_detail) {
                this.order_address_detail = order_address_detail;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getOrder_flow_send_complany() {
                return order_flow_send_complany;
            }

            public void setOrder_flow_send_complany(String order_flow_send_complany) {
                this.order_flow_send_complany = order_flow_send_complany;
            }

            public String getOrder_flow_send_sn() {
                return order_flow_send_sn;
            }

            public void setOrder_flow_send_sn(String order_flow_send_sn) {
                this.order_flow_send_sn = order_flow_send_sn;
            }

            public String getOrder_flow_comback_complay() {
                return order_flow_comback_complay;
            }

            public void setOrder_flow_comback_complay(String order_flow_comback_complay) {
                this.order_flow_comback_complay = order_flow_comback_complay;
            }

            public String getOrder_flow_comback_sn() {
                return order_flow_comback_sn;
            }

            public void setOrder_flow_comback_sn(String order_flow_comback_sn) {
                this.order_flow_comback_sn = order_flow_comback_sn;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public int getExt_id() {
                return ext_id;
            }

            public void setExt_id(int ext_id) {
                this.ext_id = ext_id;
            }

            public String getGoods_rent_name() {
                return goods_rent_name;
            }

            public void setGoods_rent_name(String goods_rent_name) {
                this.goods_rent_name = goods_rent_name;
            }

            public String getGoods_rent_sell_price() {
                return goods_rent_sell_price;
            }

            public void setGoods_rent_sell_price(String goods_rent_sell_price) {
                this.goods_rent_sell_price = goods_rent_sell_price;
            }

            public String getGoods_rent_price() {
                return goods_rent_price;
            }

            public void setGoods_rent_price(String goods_rent_price) {
                this.goods_rent_price = goods_rent_price;
            }

            public int getGoods_rent_time() {
                return goods_rent_time;
            }

            public void setGoods_rent_time(int goods_rent_time) {
                this.goods_rent_time = goods_rent_time;
            }

            public int getGoods_start_rent_time() {
                return goods_start_rent_time;
            }

            public void setGoods_start_rent_time(int goods_start_rent_time) {
                this.goods_start_rent_time = goods_start_rent_time;
            }

            public String getGoods_protect_money() {
                return goods_protect_money;
            }

            public void setGoods_protect_money(String goods_protect_money) {
                this.goods_protect_money = goods_protect_money;
            }

            public int getGoods_except_protect_date() {
                return goods_except_protect_date;
            }

            public void setGoods_except_protect_date(int goods_except_protect_date) {
                this.goods_except_protect_date = goods_except_protect_date;
            }

            public String getGoods_comback_time() {
                return goods_comback_time;
            }

            public void setGoods_comback_time(String goods_comback_time) {
                this.goods_comback_time = goods_comback_time;
            }

            public String getGoods_except_protect_money() {
                return goods_except_protect_money;
            }

            public void setGoods_except_protect_money(String goods_except_protect_money) {
                this.goods_except_protect_money = goods_except_protect_money;
            }

            public String getGoods_rent_property() {
                return goods_rent_property;
            }

            public void setGoods_rent_property(String goods_rent_property) {
                this.goods_rent_property = goods_rent_property;
            }

            public String getGoods_rent_pic() {
                return goods_rent_pic;
            }

            public void setGoods_rent_pic(String goods_rent_pic) {
                this.goods_rent_pic = goods_rent_pic;
            }

            public String getOrder_user_content() {
                return order_user_content;
            }

            public void setOrder_user_content(String order_user_content) {
                this.order_user_content = order_user_content;
            }

            public String getGoods_is_use_ticket() {
                return goods_is_use_ticket;
            }

            public void setGoods_is_use_ticket(String goods_is_use_ticket) {
                this.goods_is_use_ticket = goods_is_use_ticket;
            }

            public int getOrder_create_time() {
                return order_create_time;
            }

            public void setOrder_create_time(int order_create_time) {
                this.order_create_time = order_create_time;
            }

            public String getGoods_need_free_money() {
                return goods_need_free_money;
            }

            public void setGoods_need_free_money(String goods_need_free_money) {
                this.goods_need_free_money = goods_need_free_money;
            }

            public int getOrder_flow_send_complany_create_time() {
                return order_flow_send_complany_create_time;
            }

            public void setOrder_flow_send_complany_create_time(int order_flow_send_complany_create_time) {
                this.order_flow_send_complany_create_time = order_flow_send_complany_create_time;
            }

            public int getOrder_flow_flow_complany_create_time() {
                return order_flow_flow_complany_create_time;
            }

            public void setOrder_flow_flow_complany_create_time(int order_flow_flow_complany_create_time) {
                this.order_flow_flow_complany_create_time = order_flow_flow_complany_create_time;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getOrder_real_pay_money() {
                return order_real_pay_money;
            }

            public void setOrder_real_pay_money(String order_real_pay_money) {
                this.order_real_pay_money = order_real_pay_money;
            }

            public String getFree_user_sign() {
                return free_user_sign;
            }

            public void setFree_user_sign(String free_user_sign) {
                this.free_user_sign = free_user_sign;
            }

            public int getUser_buy_time() {
                return user_buy_time;
            }

            public void setUser_buy_time(int user_buy_time) {
                this.user_buy_time = user_buy_time;
            }

            public int getRelet() {
                return relet;
            }

            public void setRelet(int relet) {
                this.relet = relet;
            }

            public int getMember_int() {
                return member_int;
            }

            public void setMember_int(int member_int) {
                this.member_int = member_int;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getGoods_unique_number() {
                return goods_unique_number;
            }

            public void setGoods_unique_number(String goods_unique_number) {
                this.goods_unique_number = goods_unique_number;
            }

            public Object getGoods_unique_mark() {
                return goods_unique_mark;
            }

            public void setGoods_unique_mark(Object goods_unique_mark) {
                this.goods_unique_mark = goods_unique_mark;
            }

            public Object getGoods_message_confirm() {
                return goods_message_confirm;
            }

            public void setGoods_message_confirm(Object goods_message_confirm) {
                this.goods_message_confirm = goods_message_confirm;
            }

            public Object getGoods_update_time() {
                return goods_update_time;
            }

            public void setGoods_update_time(Object goods_update_time) {
                this.goods_update_time = goods_update_time;
            }

            public Object getGoods_explain() {
                return goods_explain;
            }

            public void setGoods_explain(Object goods_explain) {
                this.goods_explain = goods_explain;
            }

            public Object getGoods_loss_money() {
                return goods_loss_money;
            }

            public void setGoods_loss_money(Object goods_loss_money) {
                this.goods_loss_money = goods_loss_money;
            }

            public int getGoods_promise_is_online() {
                return goods_promise_is_online;
            }

            public void setGoods_promise_is_online(int goods_promise_is_online) {
                this.goods_promise_is_online = goods_promise_is_online;
            }

            public Object getGoods_send_time() {
                return goods_send_time;
            }

            public void setGoods_send_time(Object goods_send_time) {
                this.goods_send_time = goods_send_time;
            }

            public Object getGoodscombackconfirmtime() {
                return goodscombackconfirmtime;
            }

            public void setGoodscombackconfirmtime(Object goodscombackconfirmtime) {
                this.goodscombackconfirmtime = goodscombackconfirmtime;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public void setGoods_size(String goods_size) {
                this.goods_size = goods_size;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public int getShenpi() {
                return shenpi;
            }

            public void setShenpi(int shenpi) {
                this.shenpi = shenpi;
            }

            public int getChuku() {
                return chuku;
            }

            public void setChuku(int chuku) {
                this.chuku = chuku;
            }

            public String getComplete_order_id() {
                return complete_order_id;
            }

            public void setComplete_order_id(String complete_order_id) {
                this.complete_order_id = complete_order_id;
            }

            public Object getPayment_state() {
                return payment_state;
            }

            public void setPayment_state(Object payment_state) {
                this.payment_state = payment_state;
            }

            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public int getPay_way() {
                return pay_way;
            }

            /**
             * Accepts any int, including negatives. Range checks, if any exist, belong to callers.
             */
            public void setPay_way(int pay_way) {
                this.pay_way = pay_way;
            }

            public String getGoods_rent_sell_friend_price() {
                return goods_rent_sell_friend_price;
            }

            public void setGoods_rent_sell_friend_price(String goods_rent_sell_friend_price) {
                this.goods_rent_sell_friend_price = goods_rent_sell_friend_price;
            }

            public String getGoods_rent_sell_boss_price() {
                return goods_rent_sell_boss_price;
            }

            public void setGoods_rent_sell_boss_price(String goods_rent_sell_boss_price) {
                this.goods_rent_sell_boss_price = goods_rent_sell_boss_price;
            }

            public String getGoods_rent_sell_direct_price() {
                return goods_rent_sell_direct_price;
            }

            public void setGoods_rent_sell_direct_price(String goods_rent_sell_direct_price) {
                this.goods_rent_sell_direct_price = goods_rent_sell_direct_price;
            }

            public String getGoods_rent_sell_mark_price() {
                return goods_rent_sell_mark_price;
            }

            /**
             * Like every setter in this class, it stores the value without validation. A null or
             * malformed price is accepted and only fails later, when a caller parses it.
             */
            public void setGoods_rent_sell_mark_price(String goods_rent_sell_mark_price) {
                this.goods_rent_sell_mark_price = goods_rent_sell_mark_price;
            }
        }
    }
}
