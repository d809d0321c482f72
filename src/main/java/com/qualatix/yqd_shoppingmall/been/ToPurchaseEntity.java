/*
 * Holds data in three nested levels and adds no behavior of its own. The outer object carries an
 * int code, a String message and a list of DataEntity. Each DataEntity carries order-level fields
 * plus a list of DataListEntity, and each DataListEntity carries per-item fields. Every member is
 * a private field with a public getter and setter that read or write it directly, with no checks,
 * copies or conversions. A value that was never set keeps its Java default: 0 for int and long,
 * and null for String, Object and List.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * The same annotation with value APP is repeated on both nested classes because a class annotation
 * is not carried over to the classes declared inside it. A new nested type needs its own copy if
 * it should carry the annotation too.
 */
@ModuleAnnotation("APP")
public class ToPurchaseEntity {

    /**
     * A primitive int starts at 0, so getCode cannot tell an explicit 0 from a code that was never
     * set.
     */
    private int code;
    private String message;
    /**
     * Starts as null, not as an empty list, so any loop over getData() must check for null first
     * or it throws NullPointerException.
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
     * Returns the stored list reference itself rather than a copy, so adding or removing elements
     * through the result changes this object's data as well.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying. Later changes the caller makes to that list show up
     * here, and passing null returns the field to its initial state.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created on its own with new ToPurchaseEntity.DataEntity() and
     * holds no reference to any enclosing ToPurchaseEntity. The only link between the levels is
     * membership in the outer data list.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * yongjin is declared here and again in DataListEntity as a separate field. Nothing in
         * this code copies, sums or compares one into the other.
         */
        private String  yongjin;
        /**
         * Each field keeps its snake_case name and its accessors are built from it, e.g. order_sn
         * pairs with getOrder_sn and setOrder_sn. Renaming a field therefore means renaming both
         * accessors to keep the pair matched.
         */
        private String order_sn;
        /**
         * Money amounts at this level are held as String, so arithmetic or ordering needs parsing
         * first. Compared as strings, "10.00" sorts before "9.00" because '1' precedes '9'.
         */
        private String order_agent_money;
        /**
         * complete_order_id is an int here but a String in DataListEntity, so comparing the two
         * needs a conversion. Integer.toString(5) gives "5", which would still not equal a String
         * stored as "05".
         */
        private int complete_order_id;
        private String order_guid_id;
        private String order_rent_money;
        private String order_promise_money;
        private String order_post_money;
        private String order_ticket_money;
        private String order_change_money;
        private String order_real_money;
        private String order_total_money;
        /**
         * order_create_time and the other int time fields here are 32-bit signed values capped at
         * 2,147,483,647. Nothing in this class widens or validates them.
         */
        private int order_create_time;
        private int order_pay_state;
        private String pay_method;
        private String user_id;
        private int update_time;
        /**
         * shenpi is a String at this level but an int in DataListEntity, so code reading both
         * levels must handle the two types separately.
         */
        private String shenpi;
        /**
         * Typed Object rather than a number or String, so the getter may hand back any type or
         * null. A reader needs an instanceof check before casting.
         */
        private Object pay_order_time;
        /**
         * order_state is a String here while DataListEntity declares order_state as an int. The
         * two are independent fields, and nothing here keeps them in step.
         */
        private String order_state;
        /**
         * is_delete and delete_state are separate int fields, each defaulting to 0, and setting
         * one leaves the other unchanged.
         */
        private int is_delete;
        private int confirm_time;
        private int confirm_show_or_not;
        private int return_order_show_or_not;
        /**
         * goods_explain is an Object here and also an Object in DataListEntity. The two values are
         * stored separately even when both are set.
         */
        private Object goods_explain;
        private String boss_user_id;
        private String boss_id;
        private int order_review_state;
        /**
         * action_user, like the other Object fields, accepts any value without a type check, so
         * the type that comes back out is whatever was stored.
         */
        private Object action_user;
        private Object send_order_time;
        private int delete_state;
        private Object delete_action_time;
        private int agent_order_state;
        /**
         * post_money and order_post_money are two independent String fields at this level, and no
         * code here derives one from the other or keeps them equal.
         */
        private String post_money;
        /**
         * Starts as null, so getDataList() must be null-checked before iterating. Each DataEntity
         * owns its own reference, separate from the outer data list.
         */
        private List<DataListEntity> dataList;

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getOrder_agent_money() {
            return order_agent_money;
        }

        public void setOrder_agent_money(String order_agent_money) {
            this.order_agent_money = order_agent_money;
        }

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

        /**
         * Returns whatever was last stored with no cast or conversion; a value set as a Long comes
         * back as that Long, typed Object.
         */
        public Object getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(Object pay_order_time) {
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

        public Object getAction_user() {
            return action_user;
        }

        public void setAction_user(Object action_user) {
            this.action_user = action_user;
        }

        public Object getSend_order_time() {
            return send_order_time;
        }

        public void setSend_order_time(Object send_order_time) {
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

        public String getPost_money() {
            return post_money;
        }

        public void setPost_money(String post_money) {
            this.post_money = post_money;
        }

        /**
         * Returns the stored list itself, so changes made through the result affect this order's
         * items directly.
         */
        public List<DataListEntity> getDataList() {
            return dataList;
        }

        /**
         * Stores the given reference without copying. One list passed to two DataEntity objects
         * would be shared by both, and an edit through either one shows in the other.
         */
        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        /**
         * Also static, so an item can be built with new
         * ToPurchaseEntity.DataEntity.DataListEntity() without any DataEntity instance. Its own
         * order_id, order_sn and user_id are plain values that nothing checks against the
         * enclosing order's fields.
         */
        @ModuleAnnotation("APP")
        public static class DataListEntity {

            private String  yongjin;
            /**
             * id is an int while shop_id and order_id are String, so lookups that mix them need
             * explicit conversion in one direction or the other.
             */
            private int id;
            private String shop_id;
            private String order_id;
            private String order_sn;
            private String user_id;
            private String order_auth_sn;
            private String order_username;
            /**
             * Held as a long, whose maximum is about 9.2 quintillion, whereas an int stops at
             * 2,147,483,647. An 11-digit value such as 13,800,000,000 fits only in the long. As a
             * number it drops leading zeros, so "0123" would read back as 123.
             */
            private long order_userphone;
            private String order_address;
            private String country;
            private String province;
            private String city;
            private String region;
            private String order_address_detail;
            /**
             * order_state is an int at item level, defaulting to 0, unlike the String of the same
             * name on DataEntity.
             */
            private int order_state;
            private String order_flow_send_complany;
            private String order_flow_send_sn;
            private String order_flow_comback_complay;
            private String order_flow_comback_sn;
            private String goods_unique_id;
            private int ext_id;
            private String goods_rent_name;
            private String goods_rent_sell_price;
            private String goods_rent_price;
            private int goods_rent_time;
            /**
             * This price is an int while the other price fields in this class are String, so it
             * holds only whole numbers. A value such as 12.50 cannot be stored here without losing
             * the fraction.
             */
            private int goods_rent_sell_friend_price;
            private int goods_start_rent_time;

            public String getYongjin() {
                return yongjin;
            }

            public void setYongjin(String yongjin) {
                this.yongjin = yongjin;
            }

            public int getGoods_rent_sell_friend_price() {
                return goods_rent_sell_friend_price;
            }

            public void setGoods_rent_sell_friend_price(int goods_rent_sell_friend_price) {
                this.goods_rent_sell_friend_price = goods_rent_sell_friend_price;
            }

            /**
             * Field declarations in this class are split around accessor methods. Java allows
             * members in any order, so where a field is declared changes neither its default nor
             * its accessors.
             */
            private String goods_protect_money;
            private int goods_except_protect_date;
            private String goods_comback_time;

            public String getGoods_comback_time() {
                return goods_comback_time;
            }

            public void setGoods_comback_time(String goods_comback_time) {
                this.goods_comback_time = goods_comback_time;
            }

            private String goods_except_protect_money;
            private String goods_rent_property;
            private String goods_rent_pic;
            private String order_user_content;
            /**
             * complete_order_id is a String at item level, unlike the int of the same name on
             * DataEntity. See the note there before comparing the two.
             */
            private String complete_order_id;
            private String goods_is_use_ticket;
            /**
             * order_create_time exists at both levels as an int. Each level stores its own copy,
             * and setting one does not change the other.
             */
            private int order_create_time;
            private String goods_need_free_money;
            private int order_flow_send_complany_create_time;
            private int order_flow_flow_complany_create_time;
            /**
             * order_total_money appears both here and on DataEntity, alongside
             * order_real_pay_money. No code in this class adds item totals up to the order total,
             * so any such sum must be computed and parsed by the caller.
             */
            private String order_total_money;
            private String order_real_pay_money;
            private String free_user_sign;
            private int user_buy_time;
            private int relet;
            /**
             * member_int and member_id are two separate int fields, both 0 until set.
             */
            private int member_int;
            private int member_id;
            private String goods_unique_number;
            /**
             * The Object fields from here down accept any value and default to null, so each read
             * needs a null and type check before use.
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
            /**
             * shenpi is an int at item level, defaulting to 0, while the DataEntity field of the
             * same name is a String that defaults to null.
             */
            private int shenpi;
            private int chuku;
            private Object payment_state;
            /**
             * total_number is a String, so counting with it needs parsing. Integer.parseInt("3")
             * gives 3, while a blank or non-numeric value throws NumberFormatException.
             */
            private String total_number;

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

            /**
             * Returns a primitive long, so an unset value reads back as 0L rather than null.
             */
            public long getOrder_userphone() {
                return order_userphone;
            }

            public void setOrder_userphone(long order_userphone) {
                this.order_userphone = order_userphone;
            }

            public String getOrder_address() {
                return order_address;
            }

            public void setOrder_address(String order_address) {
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

            /**
             * Returns the stored Object unchanged, which is null until setGoods_unique_mark has
             * been called.
             */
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

            /**
             * The field name has no underscores, unlike its neighbors, and its accessor pair
             * follows that exact spelling.
             */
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

            /**
             * Returns the String form of this id; DataEntity.getComplete_order_id returns an int
             * for the same name.
             */
            public String getComplete_order_id() {
                return complete_order_id;
            }

            public void setComplete_order_id(String complete_order_id) {
                this.complete_order_id = complete_order_id;
            }

            /**
             * May return null or an object of any type, since the field is declared as Object and
             * the setter performs no check.
             */
            public Object getPayment_state() {
                return payment_state;
            }

            public void setPayment_state(Object payment_state) {
                this.payment_state = payment_state;
            }

            /**
             * Returns the raw String with no trimming or parsing, so any numeric use must convert
             * it first.
             */
            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }
        }
    }
}
