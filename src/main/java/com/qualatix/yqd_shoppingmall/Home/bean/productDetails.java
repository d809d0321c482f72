/*
 * Groups one product's details into three sections: goods_info for what is shown about the item,
 * base_info for number, status, tags and creation time, and otherinfo for warehouse, shop and
 * supplier. Each section is a nested read-only class with String fields only. The outer getters
 * return the section objects themselves, so a caller reads, for example,
 * getGoods_info().getStock(). Any section left unfilled is null, so that chained call fails unless
 * it is checked first.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class productDetails {

    private GoodsInfoBean goods_info;
    private BaseInfoBean base_info;
    private OtherinfoBean otherinfo;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public OtherinfoBean getOtherinfo() {
        return otherinfo;
    }



    /**
     * Stock, price and gold weight are Strings, so numeric use needs parsing.
     */
    public static class GoodsInfoBean {
        private String sale_price;
        private String goods_pic;
        private String ks_name;
        private String material_name;
        private String stock;
        private String goods_name;
        private String goods_type_name;
        private String goldweight;


        public String getGoldweight() {
            return goldweight;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public String getKs_name() {
            return ks_name;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getStock() {
            return stock;
        }
    }

    public static class BaseInfoBean {

        /**
         * Tags arrive as one String, not as a list of goodsTag objects, so splitting them is up to
         * the caller.
         */
        private String goods_tags;
        private String create_time;
        private String goods_number;
        /**
         * Status is a String here, with no separate id field.
         */
        private String goods_status;

        public String getCreate_time() {
            return create_time;
        }


        public String getGoods_number() {
            return goods_number;
        }


        public String getGoods_status() {
            return goods_status;
        }



        public String getGoods_tags() {
            return goods_tags;
        }

    }

    /**
     * Names only; there are no ids for the warehouse, shop or supplier.
     */
    public static class OtherinfoBean {

        private String warehouse_name;
        private String shop;
        private String supplier_name;

        public String getShop() {
            return shop;
        }


        public String getSupplier_name() {
            return supplier_name;
        }


        public String getWarehouse_name() {
            return warehouse_name;
        }

    }
}
