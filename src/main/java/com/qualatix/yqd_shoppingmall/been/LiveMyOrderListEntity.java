/*
 * Holds a response with a code, a msg string and a list of DataBean orders. Each order carries
 * strings for its number, state, date and three amounts, plus its own list of GoodsListBean lines.
 * Everything is read through getters, and the lists come back as the stored references, so changes
 * a caller makes show in the bean.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LiveMyOrderListEntity {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String ordersn;
        /**
         * This state is text, unlike the int state fields in sibling beans, so compare it with
         * equals, not ==.
         */
        private String state;
        private String bill_date;
        /**
         * The three amounts are separate strings, and nothing here checks that they agree. Parse
         * each one before deriving a total from them.
         */
        private String price_total;
        private String price_discount;
        private String price_pay;
        /**
         * Null when the order has no lines in the source, and callers see an empty list and a
         * missing one differently.
         */
        private List<GoodsListBean> goodsList;

        public String getOrdersn() {
            return ordersn;
        }

        public String getState() {
            return state;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getPrice_total() {
            return price_total;
        }

        public String getPrice_discount() {
            return price_discount;
        }

        public String getPrice_pay() {
            return price_pay;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        @ModuleAnnotation("APP")
        public static class GoodsListBean {

            private String pic;
            private String goods_name;
            private String goods_size;
            private String price;

            public String getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
