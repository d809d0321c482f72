/*
 * Wraps one returned record as an int code, a message and a single DataEntity, which in turn holds
 * order and refund fields, a list of picture strings and a list of DataListEntity goods lines.
 * Every class is a plain mutable holder: setters store values as given and getters return them,
 * with no validation or copying. Reading the goods lines means going data, then dataList, then
 * each element, checking for null at each step since all references start null and all numbers
 * start at 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ReturnEntity {

    private int code;
    private String message;
    /**
     * data is a single object here, whereas the sales-return holder in this package keeps a List
     * under the same name, so the two shapes are not interchangeable.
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
     * Replaces the held object; passing null makes getData return null, so every nested read must
     * then be guarded.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private int order_state_refund;
        private int goods_refund_id;
        private int shenpi;
        private int refund_order_state;
        private String order_username;
        /**
         * order_userphone is a long, which holds up to 19 digits but keeps no leading zero or plus
         * sign, since a value like 0123 is stored as 123.
         */
        private long order_userphone;
        private int id;
        private int complete_order_id;
        private String user_id;
        private String order_state;
        private String order_id;
        private String goods_refund_number;
        private String goods_explain;
        private String admin_explain;

        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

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

        public String getAdmin_explain() {
            return admin_explain;
        }

        public void setAdmin_explain(String admin_explain) {
            this.admin_explain = admin_explain;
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

        public int getShenpi() {
            return shenpi;
        }

        public void setShenpi(int shenpi) {
            this.shenpi = shenpi;
        }

        public int getRefund_order_state() {
            return refund_order_state;
        }

        public void setRefund_order_state(int refund_order_state) {
            this.refund_order_state = refund_order_state;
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

        /**
         * goods_picture is a List<String> here, while the sales-return holder keeps goods_picture
         * as one String, so values cannot move between the two without conversion.
         */
        private List<String> goods_picture;
        private List<DataListEntity> dataList;

        public List<String> getGoods_picture() {
            return goods_picture;
        }

        /**
         * Stores the caller's list reference, so both this object and the caller see any later
         * adds or removals.
         */
        public void setGoods_picture(List<String> goods_picture) {
            this.goods_picture = goods_picture;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        @ModuleAnnotation("APP")
        public static class DataListEntity {
            private String goods_rent_name;
            private String goods_rent_pic;
            private String goods_size;
            private String goods_rent_property;
            private String goods_rent_sell_price;
            private String total_number;
            private String order_username;
            /**
             * Same long type as the outer order_userphone, so the two can be compared with ==
             * directly.
             */
            private long order_userphone;


            public String getGoods_rent_name() {
                return goods_rent_name;
            }

            public void setGoods_rent_name(String goods_rent_name) {
                this.goods_rent_name = goods_rent_name;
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

            public String getGoods_rent_property() {
                return goods_rent_property;
            }

            public void setGoods_rent_property(String goods_rent_property) {
                this.goods_rent_property = goods_rent_property;
            }

            public String getGoods_rent_sell_price() {
                return goods_rent_sell_price;
            }

            public void setGoods_rent_sell_price(String goods_rent_sell_price) {
                this.goods_rent_sell_price = goods_rent_sell_price;
            }

            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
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
        }


    }
}
