/*
 * Holds a list result as an int code, a message and a List of DataEntity records, each of which
 * nests one CompleteOrderEntity that in turn holds a List of OrderListsEntity lines. All four
 * classes implement Serializable and contain only fields with getter and setter pairs, so a whole
 * tree can be written and read back by Java serialization as long as the List implementations
 * assigned are serializable too. Readers walk data, each element, completeOrder, then orderLists,
 * guarding nulls at each level because references start null and numbers start at 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class SalesReturnEntity implements Serializable {

    private int code;
    private String message;
    /**
     * data is a List here, not the single object the refund holder in this package uses under the
     * same name; getData returns null until setData is called, so a null check is needed before
     * isEmpty or iteration.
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable {

        private int id;
        private String order_id;
        private String user_id;
        private String goods_refund_number;
        private String goods_explain;
        /**
         * goods_picture is a single String in this class, unlike the List<String> of the same name
         * in the refund holder, so values from one cannot be assigned to the other without
         * conversion.
         */
        private String goods_picture;
        /**
         * create_time is an int, so it holds values only up to 2147483647; a larger number cannot
         * be stored here without changing the type.
         */
        private int create_time;
        private int state;
        private String admin_explain;
        private int shenpi;
        private int show_state;
        private int refund_order_state;
        /**
         * Each record holds one completed order, not a list; a null completeOrder means none was
         * set for it.
         */
        private CompleteOrderEntity completeOrder;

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

        public CompleteOrderEntity getCompleteOrder() {
            return completeOrder;
        }

        public void setCompleteOrder(CompleteOrderEntity completeOrder) {
            this.completeOrder = completeOrder;
        }

        @ModuleAnnotation("APP")
        public static class CompleteOrderEntity implements Serializable {

            private int complete_order_id;
            private int goods_refund_id;
            private String user_id;
            /**
             * shenpi is a String in this class but an int in DataEntity and OrderListsEntity, so
             * comparing values across them needs a parse, for example Integer.parseInt("1") to
             * match 1.
             */
            private String shenpi;
            /**
             * order_total_money is a String, so summing or comparing amounts requires parsing
             * first, since string comparison orders "10" before "9".
             */
            private String order_total_money;
            private int return_order_show_or_not;
            private String order_guid_id;
            private String order_sn;
            private int order_state_refund;
            /**
             * Stored and returned by reference with no copy, so changes made through either side
             * show up in the other.
             */
            private List<OrderListsEntity> orderLists;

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

            public int getComplete_order_id() {
                return complete_order_id;
            }

            public void setComplete_order_id(int complete_order_id) {
                this.complete_order_id = complete_order_id;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getShenpi() {
                return shenpi;
            }

            public void setShenpi(String shenpi) {
                this.shenpi = shenpi;
            }

            public int getReturn_order_show_or_not() {
                return return_order_show_or_not;
            }

            public void setReturn_order_show_or_not(int return_order_show_or_not) {
                this.return_order_show_or_not = return_order_show_or_not;
            }

            public int getOrder_state_refund() {
                return order_state_refund;
            }

            public void setOrder_state_refund(int order_state_refund) {
                this.order_state_refund = order_state_refund;
            }

            public int getGoods_refund_id() {
                return goods_refund_id;
            }

            public void setGoods_refund_id(int goods_refund_id) {
                this.goods_refund_id = goods_refund_id;
            }

            public List<OrderListsEntity> getOrderLists() {
                return orderLists;
            }

            public void setOrderLists(List<OrderListsEntity> orderLists) {
                this.orderLists = orderLists;
            }

            @ModuleAnnotation("APP")
            public static class OrderListsEntity implements Serializable {

                private String goods_rent_name;
                private String goods_rent_pic;
                private String goods_rent_property;
                private String goods_rent_sell_price;
                private int shenpi;
                /**
                 * total_number is an int here, while the goods lines of the refund holder keep the
                 * same name as a String.
                 */
                private int total_number;
                private String goods_unique_id;
                /**
                 * ext_id is an int defaulting to 0, so an unset value reads the same as an
                 * explicit 0.
                 */
                private int ext_id;
                private String order_id;

                public int getTotal_number() {
                    return total_number;
                }

                public void setTotal_number(int total_number) {
                    this.total_number = total_number;
                }

                /**
                 * order_sn also appears on CompleteOrderEntity; nothing in these classes keeps the
                 * two copies in step.
                 */
                private String order_sn;
                private String goods_size;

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


                public String getGoods_size() {
                    return goods_size;
                }

                public void setGoods_size(String goods_size) {
                    this.goods_size = goods_size;
                }

                public int getShenpi() {
                    return shenpi;
                }

                public void setShenpi(int shenpi) {
                    this.shenpi = shenpi;
                }
            }
        }

    }
}
