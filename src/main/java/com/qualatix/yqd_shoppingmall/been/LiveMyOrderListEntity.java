package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LiveMyOrderListEntity {

    private int code;
    public List<? data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q1202 ordersn;
        private String state;
        private String bill_date;
        private zq.Q1205 price_total;
        private zq.Q1206 price_discount;
        private zq.Q1207 price_pay;
        private List<DataBean.GoodsListBean> goodsList;

        public zq.Q1202 getOrdersn() {
            return ordersn;
        }

        public String getState() {
            return state;
        }

        public String getBill_date() {
            return bill_date;
        }

        public zq.Q1205 getPrice_total() {
            return price_total;
        }

        public zq.Q1206 getPrice_discount() {
            return price_discount;
        }

        public zq.Q1207 getPrice_pay() {
            return price_pay;
        }

        public List<DataBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        @ModuleAnnotation("APP")
        public static class GoodsListBean {

            private zq.Q1895 pic;
            private String goods_name;
            private String goods_size;
            private zq.Q1898 price;

            public zq.Q1895 getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public zq.Q1898 getPrice() {
                return price;
            }
        }
    }
}
