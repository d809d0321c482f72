/*
 * Models a nested response: an integer code and a message wrap a DataBean, which holds two String
 * totals and a list of OrderListBean orders. Each order carries one MathsBean plus lists of users,
 * goods and worn items; each goods entry has attribute pairs, and each worn item has one
 * RecoveryBean. Data is reached downward through getters from the top object, and no method
 * computes, validates or links values across levels: each getter returns what its setter last
 * stored. Fields never set stay at Java defaults, so ints read 0 and Strings, Lists and nested
 * beans read null, and a caller walking the tree needs a null check at each level.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Neither this class nor any class nested in it implements Serializable, unlike OrderDataEntity,
 * so writing an instance to an ObjectOutputStream throws NotSerializableException.
 */
@ModuleAnnotation("APP")
public class OrderListBeans {

    /**
     * Reads 0 when not set; no code here gives any particular value the meaning of success or
     * failure.
     */
    private int code;
    private String message;
    /**
     * Null until set, so getData().getOrder_list() throws NullPointerException when no data object
     * was set; check each step before going deeper.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built on its own and holds no reference to an
     * OrderListBeans instance; every class nested below is static in the same way.
     */
    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * Both totals are kept as text rather than numbers, so parse them before adding or
         * comparing; by character order "9".compareTo("10") is positive.
         */
        private String my_sales_volume;
        private String my_royalty;
        /**
         * Held by reference with no copy, so adding to the list returned by getOrder_list changes
         * this bean; the field may be null or an empty list, and a caller that only checks for
         * null treats the two differently.
         */
        private List<OrderListBean> order_list;

        /**
         * Returns the raw text exactly as stored, with no formatting or rounding.
         */
        public String getMy_sales_volume() {
            return my_sales_volume;
        }

        public void setMy_sales_volume(String my_sales_volume) {
            this.my_sales_volume = my_sales_volume;
        }

        public String getMy_royalty() {
            return my_royalty;
        }

        public void setMy_royalty(String my_royalty) {
            this.my_royalty = my_royalty;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One order; its identifiers come in two types, id as an int and order_id, company_id and
         * shop_id as Strings, so matching an order across them needs a conversion.
         */
        @ModuleAnnotation("APP")
        public static class OrderListBean {

            /**
             * An int id reads 0 when unset, so a 0 cannot be told from a missing id; ordersn and
             * order_id are separate Strings and no code relates them to id.
             */
            private int id;
            private String ordersn;
            /**
             * total_price and price are separate Strings with no code linking them; nothing here
             * checks that either equals a sum over goods_list.
             */
            private String total_price;
            private String company_id;
            private String shop_id;
            /**
             * Typed Object, so any value can be assigned; a caller must test the runtime type with
             * instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object content;
            private String price;
            private String pay_time;
            /**
             * An int here while UserListBean.user_type is a String, so comparing the two needs a
             * conversion such as Integer.parseInt, which throws NumberFormatException on
             * non-numeric text.
             */
            private int user_type;
            /**
             * status is text here but an int in GoodsListBean; status_msg sits beside it as a
             * separate String, and no code keeps the two consistent.
             */
            private String status;
            private String order_id;
            private String merchant;
            /**
             * A single nested bean rather than a list; it is null until set, so
             * getMaths().getCount() needs a null check first.
             */
            private MathsBean maths;
            private String status_msg;
            /**
             * user_list, goods_list and worn_list are independent: nothing ties an entry in one to
             * an entry in another by index, and any of them may be null or empty.
             */
            private List<UserListBean> user_list;
            private List<GoodsListBean> goods_list;
            /**
             * Worn items each carry their own RecoveryBean, so recovery details are reached as
             * getWorn_list().get(i).getRecovery(), with null possible at the list, the element and
             * the recovery.
             */
            private List<WornListBean> worn_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getMerchant() {
                return merchant;
            }

            public void setMerchant(String merchant) {
                this.merchant = merchant;
            }

            public MathsBean getMaths() {
                return maths;
            }

            public void setMaths(MathsBean maths) {
                this.maths = maths;
            }

            public String getStatus_msg() {
                return status_msg;
            }

            public void setStatus_msg(String status_msg) {
                this.status_msg = status_msg;
            }

            public List<UserListBean> getUser_list() {
                return user_list;
            }

            public void setUser_list(List<UserListBean> user_list) {
                this.user_list = user_list;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public List<WornListBean> getWorn_list() {
                return worn_list;
            }

            public void setWorn_list(List<WornListBean> worn_list) {
                this.worn_list = worn_list;
            }

            /**
             * Figures for one order; count is the only numeric field, and the money amounts are
             * Strings.
             */
            @ModuleAnnotation("APP")
            public static class MathsBean {

                /**
                 * Reads 0 when unset, which looks the same as an explicit 0.
                 */
                private int count;
                /**
                 * count and money are stored independently; no code here derives one from the
                 * other.
                 */
                private String money;

                private String tc_money;//提成图标钱数

                private String tc_my_money;//我的提成钱数

                private String profit_money;//利润图标

                public String getProfit_money() {
                    return profit_money;
                }

                public void setProfit_money(String profit_money) {
                    this.profit_money = profit_money;
                }

                public String getTc_my_money() {
                    return tc_my_money;
                }

                public void setTc_my_money(String tc_my_money) {
                    this.tc_my_money = tc_my_money;
                }

                public String getTc_money() {
                    return tc_money;
                }

                public void setTc_money(String tc_money) {
                    this.tc_money = tc_money;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }

            /**
             * One user linked to an order, with three String fields and one int.
             */
            @ModuleAnnotation("APP")
            public static class UserListBean {

                /**
                 * id (int) and user_id (String) are separate fields, so a lookup by one does not
                 * find a match on the other.
                 */
                private int id;
                private String user_id;
                /**
                 * A String here but an int in OrderListBean, so the same name carries two types in
                 * this file.
                 */
                private String user_type;
                private String user_name;
                private String cover_img;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getUser_type() {
                    return user_type;
                }

                public void setUser_type(String user_type) {
                    this.user_type = user_type;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }
            }

            /**
             * One goods line of an order, mixing int, double and String fields; most prices are
             * Strings while profit_money is a double.
             */
            @ModuleAnnotation("APP")
            public static class GoodsListBean {

                private int id;
                /**
                 * Plain text with no format check; an image value is stored exactly as set.
                 */
                private String goods_name;
                private String goods_cover_img;
                private String goods_id;
                /**
                 * goods_gid is an int while goods_id is a String; they are separate fields with no
                 * conversion between them.
                 */
                private int goods_gid;
                private String goodscode;
                /**
                 * discount, discount_price, real_price and the other price-like fields below are
                 * Strings, so comparisons must parse them first; as text, "100".compareTo("99") is
                 * negative.
                 */
                private String discount;
                private String discount_price;
                /**
                 * credit_add, category, status and policy_id are ints and read 0 when absent.
                 */
                private int credit_add;
                private String real_price;
                private int category;
                private String goodssize;
                private String goldweight;
                private String inprice;
                private String change_price;
                private String change_price2;
                private String ml_price;
                private String zb_status;
                /**
                 * An int here but a String in OrderListBean; zb_status and zbd_status are Strings
                 * held apart from it.
                 */
                private int status;
                private String data_price;
                /**
                 * data_time and refund_time are Strings, so their format is whatever was set and
                 * no parsing happens here.
                 */
                private String data_time;
                private String retreat_price;
                private String refund_time;
                private String zbd_status;
                /**
                 * A double here while MathsBean.profit_money is a String; binary floating point
                 * cannot hold every decimal exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004, so
                 * round before display.
                 */
                private double profit_money;
                private String single_price;
                private String member_price;
                private String policy;
                private String queue;
                private int policy_id;
                /**
                 * Null until set; entries are name and attr pairs of Strings, kept in list order
                 * with no check for duplicate names.
                 */
                private List<AttrListBean> attr_list;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_cover_img() {
                    return goods_cover_img;
                }

                public void setGoods_cover_img(String goods_cover_img) {
                    this.goods_cover_img = goods_cover_img;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_gid() {
                    return goods_gid;
                }

                public void setGoods_gid(int goods_gid) {
                    this.goods_gid = goods_gid;
                }

                public String getGoodscode() {
                    return goodscode;
                }

                public void setGoodscode(String goodscode) {
                    this.goodscode = goodscode;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
                }

                public int getCredit_add() {
                    return credit_add;
                }

                public void setCredit_add(int credit_add) {
                    this.credit_add = credit_add;
                }

                public String getReal_price() {
                    return real_price;
                }

                public void setReal_price(String real_price) {
                    this.real_price = real_price;
                }

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public String getGoodssize() {
                    return goodssize;
                }

                public void setGoodssize(String goodssize) {
                    this.goodssize = goodssize;
                }

                public String getGoldweight() {
                    return goldweight;
                }

                public void setGoldweight(String goldweight) {
                    this.goldweight = goldweight;
                }

                public String getInprice() {
                    return inprice;
                }

                public void setInprice(String inprice) {
                    this.inprice = inprice;
                }

                public String getChange_price() {
                    return change_price;
                }

                public void setChange_price(String change_price) {
                    this.change_price = change_price;
                }

                public String getChange_price2() {
                    return change_price2;
                }

                public void setChange_price2(String change_price2) {
                    this.change_price2 = change_price2;
                }

                public String getMl_price() {
                    return ml_price;
                }

                public void setMl_price(String ml_price) {
                    this.ml_price = ml_price;
                }

                public String getZb_status() {
                    return zb_status;
                }

                public void setZb_status(String zb_status) {
                    this.zb_status = zb_status;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getData_price() {
                    return data_price;
                }

                public void setData_price(String data_price) {
                    this.data_price = data_price;
                }

                public String getData_time() {
                    return data_time;
                }

                public void setData_time(String data_time) {
                    this.data_time = data_time;
                }

                public String getRetreat_price() {
                    return retreat_price;
                }

                public void setRetreat_price(String retreat_price) {
                    this.retreat_price = retreat_price;
                }

                public String getRefund_time() {
                    return refund_time;
                }

                public void setRefund_time(String refund_time) {
                    this.refund_time = refund_time;
                }

                public String getZbd_status() {
                    return zbd_status;
                }

                public void setZbd_status(String zbd_status) {
                    this.zbd_status = zbd_status;
                }

                public double getProfit_money() {
                    return profit_money;
                }

                public void setProfit_money(double profit_money) {
                    this.profit_money = profit_money;
                }

                public String getSingle_price() {
                    return single_price;
                }

                public void setSingle_price(String single_price) {
                    this.single_price = single_price;
                }

                public String getMember_price() {
                    return member_price;
                }

                public void setMember_price(String member_price) {
                    this.member_price = member_price;
                }

                public String getPolicy() {
                    return policy;
                }

                public void setPolicy(String policy) {
                    this.policy = policy;
                }

                public String getQueue() {
                    return queue;
                }

                public void setQueue(String queue) {
                    this.queue = queue;
                }

                public int getPolicy_id() {
                    return policy_id;
                }

                public void setPolicy_id(int policy_id) {
                    this.policy_id = policy_id;
                }

                public List<AttrListBean> getAttr_list() {
                    return attr_list;
                }

                public void setAttr_list(List<AttrListBean> attr_list) {
                    this.attr_list = attr_list;
                }

                /**
                 * One attribute pair; neither field is checked, so either may be null.
                 */
                @ModuleAnnotation("APP")
                public static class AttrListBean {

                    private String name;
                    private String attr;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getAttr() {
                        return attr;
                    }

                    public void setAttr(String attr) {
                        this.attr = attr;
                    }
                }
            }

            /**
             * One worn item of an order, holding its own copy of several fields that also appear
             * in RecoveryBean.
             */
            @ModuleAnnotation("APP")
            public static class WornListBean {

                private int id;

                /**
                 * recovery_id, oa_main_id and oa_minor_id are Strings, while the nested
                 * RecoveryBean keeps order_recovery_id as an int.
                 */
                private String recovery_id;
                private String oa_main_id;
                private String oa_minor_id;

                /**
                 * An int here while OrderListBean.order_id is a String, so relating a worn item to
                 * its order needs a conversion.
                 */
                private int order_id;
                private String user_id;
                private String recovery_price;
                private String redeem_price;
                private String goods_code;
                private String old_state;

                /**
                 * An int, so it holds at most 2,147,483,647 and reads 0 when absent.
                 */
                private int create_time;
                private String totalweight;
                /**
                 * Same names as fields of RecoveryBean but stored separately, so setting one does
                 * not change the other.
                 */
                private String goldweight;
                private String msct;
                private int goods_type;
                private int worn_category;
                /**
                 * category is a String while worn_category is an int; nothing here keeps them in
                 * step.
                 */
                private String category;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRecovery_id() {
                    return recovery_id;
                }

                public void setRecovery_id(String recovery_id) {
                    this.recovery_id = recovery_id;
                }

                public String getOa_main_id() {
                    return oa_main_id;
                }

                public void setOa_main_id(String oa_main_id) {
                    this.oa_main_id = oa_main_id;
                }

                public String getOa_minor_id() {
                    return oa_minor_id;
                }

                public void setOa_minor_id(String oa_minor_id) {
                    this.oa_minor_id = oa_minor_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getRecovery_price() {
                    return recovery_price;
                }

                public void setRecovery_price(String recovery_price) {
                    this.recovery_price = recovery_price;
                }

                public String getRedeem_price() {
                    return redeem_price;
                }

                public void setRedeem_price(String redeem_price) {
                    this.redeem_price = redeem_price;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public String getOld_state() {
                    return old_state;
                }

                public void setOld_state(String old_state) {
                    this.old_state = old_state;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }

                public String getTotalweight() {
                    return totalweight;
                }

                public void setTotalweight(String totalweight) {
                    this.totalweight = totalweight;
                }

                public String getGoldweight() {
                    return goldweight;
                }

                public void setGoldweight(String goldweight) {
                    this.goldweight = goldweight;
                }

                public String getMsct() {
                    return msct;
                }

                public void setMsct(String msct) {
                    this.msct = msct;
                }

                public int getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(int goods_type) {
                    this.goods_type = goods_type;
                }

                public int getWorn_category() {
                    return worn_category;
                }

                public void setWorn_category(int worn_category) {
                    this.worn_category = worn_category;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public RecoveryBean getRecovery() {
                    return recovery;
                }

                public void setRecovery(RecoveryBean recovery) {
                    this.recovery = recovery;
                }

                /**
                 * Declared after its accessors; with no initializer its position has no effect,
                 * and the field stays null until setRecovery is called.
                 */
                private RecoveryBean recovery;

                /**
                 * One recovery record for a worn item; ints read 0 and Strings read null when
                 * unset.
                 */
                @ModuleAnnotation("APP")
                public static class RecoveryBean {

                    /**
                     * id and order_recovery_id are both ints, and nothing checks that they refer
                     * to an existing record.
                     */
                    private int id;
                    private int order_recovery_id;
                    private int goods_type;
                    /**
                     * caizhitype and mstype are ints reading 0 when unset, while caizhi_name and
                     * msct are Strings, so a type code and its text can disagree without any
                     * check.
                     */
                    private int caizhitype;
                    private String msct;
                    private int mstype;
                    /**
                     * goldweight and goldweight_money are Strings; nothing here derives one from
                     * the other, so parse both before any arithmetic.
                     */
                    private String goldweight;
                    private String goldweight_money;
                    private String totalweight;
                    /**
                     * The three main-stone fields are free text, with no set of allowed values
                     * enforced here.
                     */
                    private String main_stone_color;
                    private String main_stone_cleanliness;
                    private String main_stone_cut;
                    private String certno;
                    /**
                     * cutfee, sunhaofei, huigoudanjia and zhejiufei are Strings; no code here
                     * totals them or checks that they are numeric.
                     */
                    private String cutfee;
                    private String sunhaofei;
                    private String huigoudanjia;
                    private String zhejiufei;
                    private String caizhi_name;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getOrder_recovery_id() {
                        return order_recovery_id;
                    }

                    public void setOrder_recovery_id(int order_recovery_id) {
                        this.order_recovery_id = order_recovery_id;
                    }

                    public int getGoods_type() {
                        return goods_type;
                    }

                    public void setGoods_type(int goods_type) {
                        this.goods_type = goods_type;
                    }

                    public int getCaizhitype() {
                        return caizhitype;
                    }

                    public void setCaizhitype(int caizhitype) {
                        this.caizhitype = caizhitype;
                    }

                    public String getMsct() {
                        return msct;
                    }

                    public void setMsct(String msct) {
                        this.msct = msct;
                    }

                    public int getMstype() {
                        return mstype;
                    }

                    public void setMstype(int mstype) {
                        this.mstype = mstype;
                    }

                    public String getGoldweight() {
                        return goldweight;
                    }

                    public void setGoldweight(String goldweight) {
                        this.goldweight = goldweight;
                    }

                    public String getGoldweight_money() {
                        return goldweight_money;
                    }

                    public void setGoldweight_money(String goldweight_money) {
                        this.goldweight_money = goldweight_money;
                    }

                    public String getTotalweight() {
                        return totalweight;
                    }

                    public void setTotalweight(String totalweight) {
                        this.totalweight = totalweight;
                    }

                    public String getMain_stone_color() {
                        return main_stone_color;
                    }

                    public void setMain_stone_color(String main_stone_color) {
                        this.main_stone_color = main_stone_color;
                    }

                    public String getMain_stone_cleanliness() {
                        return main_stone_cleanliness;
                    }

                    public void setMain_stone_cleanliness(String main_stone_cleanliness) {
                        this.main_stone_cleanliness = main_stone_cleanliness;
                    }

                    public String getMain_stone_cut() {
                        return main_stone_cut;
                    }

                    public void setMain_stone_cut(String main_stone_cut) {
                        this.main_stone_cut = main_stone_cut;
                    }

                    public String getCertno() {
                        return certno;
                    }

                    public void setCertno(String certno) {
                        this.certno = certno;
                    }

                    public String getCutfee() {
                        return cutfee;
                    }

                    public void setCutfee(String cutfee) {
                        this.cutfee = cutfee;
                    }

                    public String getSunhaofei() {
                        return sunhaofei;
                    }

                    public void setSunhaofei(String sunhaofei) {
                        this.sunhaofei = sunhaofei;
                    }

                    public String getHuigoudanjia() {
                        return huigoudanjia;
                    }

                    public void setHuigoudanjia(String huigoudanjia) {
                        this.huigoudanjia = huigoudanjia;
                    }

                    public String getZhejiufei() {
                        return zhejiufei;
                    }

                    public void setZhejiufei(String zhejiufei) {
                        this.zhejiufei = zhejiufei;
                    }

                    public String getCaizhi_name() {
                        return caizhi_name;
                    }

                    /**
                     * Like the other setters, stores the value as given, with no trimming or
                     * validation.
                     */
                    public void setCaizhi_name(String caizhi_name) {
                        this.caizhi_name = caizhi_name;
                    }
                }
            }
        }
    }
}
