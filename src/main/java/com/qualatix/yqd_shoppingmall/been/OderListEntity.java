/*
 * Describes an order reply as a tree of mutable holders: an int code and a message at the top, one
 * DataEntity with order-wide amounts, states and contact fields, and a list of OrderListsEntity
 * rows. All three classes implement Serializable, so the whole tree can go through Java object
 * streams, provided the List instance stored in orderLists is itself serializable. Every getter
 * returns the stored value and every setter stores the given value unchecked. No method computes,
 * validates or copies anything, and no call order is required.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class OderListEntity implements Serializable {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so a caller reaching into getData().getOrderLists() needs a
     * null check at each level.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    /**
     * Stores the given DataEntity reference without copying it, so later changes to that object
     * are visible through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Annotated on its own because annotations on OderListEntity do not reach nested classes. The
     * same holds for OrderListsEntity.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable{

        /**
         * The int fields of this class default to 0 when never set, which equals any real 0 value.
         * Code that must detect a missing value cannot do so from these fields alone.
         */
        private int access;
        /**
         * Unlike the amount fields stored as String below, this one is an int and holds only whole
         * numbers. Combining it with a parsed string amount such as "12.50" needs a conversion,
         * for example to BigDecimal, before adding.
         */
        private int cut_money;
        private int agent_order_state;
        /**
         * agent_post_money, order_agent_money and the other amount fields of this class are
         * Strings. new BigDecimal throws NumberFormatException on non-numeric text and
         * NullPointerException on null, so check both before parsing.
         */
        private String agent_post_money;
        private String order_agent_money;
        private String order_sn;
        private String order_guid_id;
        private String boss_id;
        private String beizhu;
        private String order_post_money;
        private String order_real_money;
        private String cancelState;
        /**
         * Declared as Object, so the runtime type depends on whatever was last passed to
         * setPay_order_time. Readers must check it with instanceof before casting, and null is
         * possible.
         */
        private Object pay_order_time;
        private int order_pay_state;
        private String huodong;
        /**
         * integral is a String while consume_jifen is an int. They are stored independently, so
         * neither changes when the other is set.
         */
        private String integral;
        private String zhekou;
        private String cancel_order_user;
        private String real_name;
        private String boss_phone;
        /**
         * String here, while OrderListsEntity.order_state is an int. Comparing the two needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String order_state;
        private String order_total_money;
        private int road_method;
        /**
         * An int here but a String in OrderListsEntity.complete_order_id. Comparing the two values
         * means converting one side, for example with String.valueOf(complete_order_id).
         */
        private int complete_order_id;
        /**
         * May be null if never set. Its elements are the nested OrderListsEntity, so each element
         * is serializable, but the list itself is serializable only if its implementation is, as
         * ArrayList is.
         */
        private List<OrderListsEntity> orderLists;
        private int consume_jifen ;
        private String yongjin;

        /**
         * Accessors in this class keep the underscore of the field name, so cut_money is read by
         * getCut_money. A field rename must be matched in both accessor names by hand.
         */
        public int getCut_money() {
            return cut_money;
        }

        public void setCut_money(int cut_money) {
            this.cut_money = cut_money;
        }

        public int getAccess() {
            return access;
        }

        public void setAccess(int access) {
            this.access = access;
        }

        public int getConsume_jifen() {
            return consume_jifen;
        }

        public void setConsume_jifen(int consume_jifen) {
            this.consume_jifen = consume_jifen;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getZhekou() {
            return zhekou;
        }

        public void setZhekou(String zhekou) {
            this.zhekou = zhekou;
        }

        public String getHuodong() {
            return huodong;
        }

        public void setHuodong(String huodong) {
            this.huodong = huodong;
        }

        public String getCancel_order_user() {
            return cancel_order_user;
        }

        public void setCancel_order_user(String cancel_order_user) {
            this.cancel_order_user = cancel_order_user;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBoss_phone() {
            return boss_phone;
        }

        public void setBoss_phone(String boss_phone) {
            this.boss_phone = boss_phone;
        }

        public int getRoad_method() {
            return road_method;
        }

        public void setRoad_method(int road_method) {
            this.road_method = road_method;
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

        public String getOrder_post_money() {
            return order_post_money;
        }

        public void setOrder_post_money(String order_post_money) {
            this.order_post_money = order_post_money;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public int getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(int order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public Object getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(Object pay_order_time) {
            this.pay_order_time = pay_order_time;
        }

        public int getAgent_order_state() {
            return agent_order_state;
        }

        public void setAgent_order_state(int agent_order_state) {
            this.agent_order_state = agent_order_state;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getOrder_real_money() {
            return order_real_money;
        }

        public void setOrder_real_money(String order_real_money) {
            this.order_real_money = order_real_money;
        }

        public String getCancelState() {
            return cancelState;
        }

        public void setCancelState(String cancelState) {
            this.cancelState = cancelState;
        }

        public String getAgent_post_money() {
            return agent_post_money;
        }

        public void setAgent_post_money(String agent_post_money) {
            this.agent_post_money = agent_post_money;
        }

        public String getOrder_agent_money() {
            return order_agent_money;
        }

        public void setOrder_agent_money(String order_agent_money) {
            this.order_agent_money = order_agent_money;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing rows through the
         * returned list changes this DataEntity directly.
         */
        public List<OrderListsEntity> getOrderLists() {
            return orderLists;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up here. Passing null clears the rows.
         */
        public void setOrderLists(List<OrderListsEntity> orderLists) {
            this.orderLists = orderLists;
        }

        /**
         * Declares no constructor, so only the default no-argument one exists. A row starts with 0
         * in its int fields and null in all others, and is filled through its setters.
         */
        @ModuleAnnotation("APP")
        public static class OrderListsEntity implements Serializable{

            private String goods_size;
            private String goods_rent_pic;
            private int is_delete;
            private String goods_unique_id;
            private String order_auth_sn;
            private String shop_id;
            private String goods_rent_price;
            /**
             * Amount values in this row, such as this one, are Strings, so totals across rows must
             * parse each value. Summing "10.00" and "2.50" with BigDecimal.add gives exactly
             * 12.50, and a null entry throws if passed to new BigDecimal.
             */
            private String order_real_pay_money;
            private int chuku;
            private String order_sn;
            /**
             * One of eight Object-typed fields in this row: goods_unique_mark, goods_send_time,
             * goodscombackconfirmtime, payment_state, goods_explain, goods_loss_money,
             * goods_update_time and goods_message_confirm. Each can hold any runtime type or null,
             * so check with instanceof before casting.
             */
            private Object goods_unique_mark;
            private int shenpi;
            private int user_buy_time;
            private int goods_except_protect_date;
            private String phone_agent;
            /**
             * Fields with time in their names, such as this one, are int, whose largest value is
             * 2147483647. A larger number cannot be stored, and narrowing a long into one silently
             * wraps.
             */
            private int order_create_time;
            private String complete_order_id;
            private String goods_need_free_money;
            /**
             * id and ext_id are int while shop_id, order_id and user_id are String, so this row's
             * identifiers are not compared the same way: == or Integer.compare for the ints,
             * equals for the strings.
             */
            private int id;
            private String order_userphone;
            private String goods_unique_number;
            private String order_id;
            private String goods_except_protect_money;
            private int ext_id;
            private int order_state;
            private String order_address_detail;
            private String name_agent;
            private String country;
            /**
             * The address strings, order_address and the country, province, city and region
             * fields, are stored independently. None is derived from another, so they can disagree
             * unless the caller sets them together.
             */
            private String province;
            private String city;
            private String region;
            private String city_agent;
            private String coin_money;
            private String country_agent;
            /**
             * member_id and member_int are two separate int fields with no link between them here,
             * so setting one leaves the other unchanged.
             */
            private int member_id;
            private String user_id;
            private Object goods_send_time;
            private int pay_way;
            private String goods_rent_property;
            private int goods_promise_is_online;
            private Object goodscombackconfirmtime;
            private int order_flow_send_complany_create_time;
            private int member_int;
            private int goods_rent_time;
            private String goods_rent_sell_price;
            private Object payment_state;
            private String total_number;
            private int relet;
            private String yongjin;
            private String order_total_money;
            private String order_user_content;
            private String coins;
            private String region_agent;
            private int order_flow_flow_complany_create_time;
            private int goods_start_rent_time;
            private Object goods_explain;
            private String order_username;
            private Object goods_loss_money;
            private String free_user_sign;
            private String goods_rent_sell_boss_price;
            private String goods_is_use_ticket;
            private String goods_comback_time;
            private Object goods_update_time;
            private String order_address;
            private String province_agent;
            private String goods_rent_name;
            /**
             * The order_flow_send_* and order_flow_comback_* strings are four independent fields,
             * and nothing here requires them to be set together.
             */
            private String order_flow_send_sn;
            private String order_flow_comback_complay;
            private String order_flow_send_complany;
            private String order_flow_comback_sn;
            private String goods_protect_money;
            private Object goods_message_confirm;
            /**
             * The name is kept exactly as declared, and its accessors are
             * getOrder_address_detailntry_agent and setOrder_address_detailntry_agent. Any code
             * reaching it by name must use this spelling.
             */
            private String order_address_detailntry_agent;

            /**
             * coin_money and coins are two independent strings, and neither is derived from the
             * other in this class.
             */
            public String getCoin_money() {
                return coin_money;
            }

            public void setCoin_money(String coin_money) {
                this.coin_money = coin_money;
            }

            public String getCoins() {
                return coins;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public String getYongjin() {
                return yongjin;
            }

            public void setYongjin(String yongjin) {
                this.yongjin = yongjin;
            }

            /**
             * goods_rent_sell_boss_price, goods_rent_sell_price and goods_rent_price are separate
             * strings, and none is computed from another here.
             */
            public String getGoods_rent_sell_boss_price() {
                return goods_rent_sell_boss_price;
            }

            public void setGoods_rent_sell_boss_price(String goods_rent_sell_boss_price) {
                this.goods_rent_sell_boss_price = goods_rent_sell_boss_price;
            }

            /**
             * Returns 0 for a row whose id was never set.
             */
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

            public String getOrder_userphone() {
                return order_userphone;
            }

            public void setOrder_userphone(String order_userphone) {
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

            /**
             * goods_rent_time and goods_start_rent_time are independent ints, and nothing here
             * relates one to the other. Any value derived from them is computed by the caller, in
             * a wider type if the sum could pass 2147483647.
             */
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

            /**
             * This field and order_flow_flow_complany_create_time are two separately named ints,
             * each with its own accessor pair. Setting one leaves the other at its previous value,
             * or at 0.
             */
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

            /**
             * This row-level total is separate from DataEntity.order_total_money, and no code here
             * sums row totals into the order total. A caller that needs the two to match must
             * compute the order total and set it.
             */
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
             * Returns the stored Object as is. The caller must cast it, and a cast to the wrong
             * type throws ClassCastException.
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

            /**
             * is_delete, shenpi and chuku are ints with no range checked here, so their setters
             * store any int, including negatives.
             */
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

            /**
             * Object rather than int, unlike pay_way and DataEntity.order_pay_state. A caller
             * expecting a number must check whether it holds an Integer, a String or null before
             * using it.
             */
            public Object getPayment_state() {
                return payment_state;
            }

            public void setPayment_state(Object payment_state) {
                this.payment_state = payment_state;
            }

            public String getTotal_number() {
                return total_number;
            }

            /**
             * Stored as text, so using it as a count requires Integer.parseInt. That call throws
             * NumberFormatException for null or decimal text such as "2.0".
             */
            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public int getPay_way() {
                return pay_way;
            }

            public void setPay_way(int pay_way) {
                this.pay_way = pay_way;
            }

            /**
             * name_agent, phone_agent and the other *_agent fields are separate from
             * order_username, order_userphone and the plain address fields. Setting one group does
             * not fill the other.
             */
            public String getName_agent() {
                return name_agent;
            }

            public void setName_agent(String name_agent) {
                this.name_agent = name_agent;
            }

            public String getPhone_agent() {
                return phone_agent;
            }

            public void setPhone_agent(String phone_agent) {
                this.phone_agent = phone_agent;
            }

            public String getCountry_agent() {
                return country_agent;
            }

            public void setCountry_agent(String country_agent) {
                this.country_agent = country_agent;
            }

            public String getProvince_agent() {
                return province_agent;
            }

            public void setProvince_agent(String province_agent) {
                this.province_agent = province_agent;
            }

            public String getCity_agent() {
                return city_agent;
            }

            public void setCity_agent(String city_agent) {
                this.city_agent = city_agent;
            }

            public String getRegion_agent() {
                return region_agent;
            }

            public void setRegion_agent(String region_agent) {
                this.region_agent = region_agent;
            }

            public String getOrder_address_detailntry_agent() {
                return order_address_detailntry_agent;
            }

            public void setOrder_address_detailntry_agent(String order_address_detailntry_agent) {
                this.order_address_detailntry_agent = order_address_detailntry_agent;
            }
        }
    }
}
