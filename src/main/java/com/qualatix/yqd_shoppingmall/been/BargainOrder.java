/*
 * Holds one order record together with a nested GoodsInfoBean describing the goods it refers to.
 * Both classes are Serializable, so an order and its goods can be written together with Java
 * serialization. Every method is a getter or setter that reads or writes one field with no checks.
 * Money values are Strings, while times, counts, statuses and types are ints, so callers convert
 * prices themselves and see 0 for any int never set.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * 砍价活动被一次砍价订单
 */
@ModuleAnnotation("APP")
public class BargainOrder implements Serializable {

    /**
     * activity_id and order_id are Strings while GoodsInfoBean.goods_id is an int, so ids across
     * the two levels are not directly comparable.
     */
    private String activity_id;
    private String order_id;
    /**
     * The price is kept as text; parse it before arithmetic, and expect null if it was never set.
     */
    private String catul_price;
    /**
     * Stored as int, so the value must fit in 32 bits; anything above 2147483647 overflows at the
     * caller before it reaches the setter.
     */
    private int create_time;
    /**
     * GoodsInfoBean implements Serializable, which default serialization of this order needs
     * whenever goods_info is non-null; a null goods_info is written as null.
     */
    private GoodsInfoBean goods_info;
    /**
     * Separate from GoodsInfoBean.goods_number; setting one never updates the other.
     */
    private int goods_number;
    private int is_verification;
    private String nickname;
    private String order_no;
    /**
     * pay_status, pay_time, pay_type and is_verification are plain ints with no range checked
     * here; any int is accepted.
     */
    private int pay_status;
    private int pay_time;
    private int pay_type;
    private String tel;
    private String user_pic;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCatul_price() {
        return catul_price;
    }

    public void setCatul_price(String catul_price) {
        this.catul_price = catul_price;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }



    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public int getIs_verification() {
        return is_verification;
    }

    public void setIs_verification(int is_verification) {
        this.is_verification = is_verification;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getPay_time() {
        return pay_time;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    /**
     * No serialVersionUID is declared here or on the outer class, so Java derives one from the
     * class shape. Adding, removing or retyping a field changes it, and previously serialized
     * instances then fail to deserialize with InvalidClassException.
     */
    @ModuleAnnotation("APP")
    public static class GoodsInfoBean implements Serializable {

        /**
         * All price fields in this class are Strings, so no rounding or currency handling happens
         * here; a caller comparing activity_price with goods_price must parse both first.
         */
        private String activity_price;
        private String company_id;
        /**
         * create_time and update_time are set independently; no other setter changes update_time.
         */
        private int create_time;
        /**
         * cut_number, goods_number, goods_type, rotate_id and status are ints that default to 0
         * when unset.
         */
        private int cut_number;
        private String cut_price;
        private String deduct_price;
        private int goods_id;
        private String goods_name;
        private int goods_number;
        private String goods_price;
        private int goods_type;
        private String mark_price;
        private String merchant_id;
        private String paymet_price;
        /**
         * Stored as given; no format check is made on the picture value.
         */
        private String picurl;
        private int rotate_id;
        private int status;
        private int update_time;

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getCut_number() {
            return cut_number;
        }

        public void setCut_number(int cut_number) {
            this.cut_number = cut_number;
        }

        public String getCut_price() {
            return cut_price;
        }

        public void setCut_price(String cut_price) {
            this.cut_price = cut_price;
        }

        public String getDeduct_price() {
            return deduct_price;
        }

        public void setDeduct_price(String deduct_price) {
            this.deduct_price = deduct_price;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public String getMark_price() {
            return mark_price;
        }

        public void setMark_price(String mark_price) {
            this.mark_price = mark_price;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getPaymet_price() {
            return paymet_price;
        }

        public void setPaymet_price(String paymet_price) {
            this.paymet_price = paymet_price;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getRotate_id() {
            return rotate_id;
        }

        public void setRotate_id(int rotate_id) {
            this.rotate_id = rotate_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
