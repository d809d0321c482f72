/*
 * Groups several summary sections into one object: index, census, sale_rate and analysis are
 * single nested beans, and sale_rank is a list of per-category rows. Every value in the nested
 * beans is a String, including counts, money amounts and rates, so callers parse them before doing
 * arithmetic. The sections share no state and need no call order; a section never set stays null,
 * so each needs a null check before its fields are read. Unlike the other response classes in this
 * package, there is no code or message field here.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 首页数据实体类
 */
@ModuleAnnotation("APP")
public class ShopKeeper {

    /**
     * The five sections are independent references; setting one leaves the others unchanged, and
     * each getter returns the stored object itself.
     */
    private IndexBean index;
    private CensusBean census;
    private SaleRateBean sale_rate;
    private AnalysisBean analysis;
    /**
     * Rank rows in the order they were set; null when never set, and it may also be empty.
     */
    private List<SaleRankBean> sale_rank;

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public void setAnalysis(AnalysisBean analysis) {
        this.analysis = analysis;
    }

    public CensusBean getCensus() {
        return census;
    }

    public void setCensus(CensusBean census) {
        this.census = census;
    }

    public IndexBean getIndex() {
        return index;
    }

    public void setIndex(IndexBean index) {
        this.index = index;
    }

    public SaleRateBean getSale_rate() {
        return sale_rate;
    }

    public void setSale_rate(SaleRateBean sale_rate) {
        this.sale_rate = sale_rate;
    }

    public List<SaleRankBean> getSale_rank() {
        return sale_rank;
    }

    public void setSale_rank(List<SaleRankBean> sale_rank) {
        this.sale_rank = sale_rank;
    }

    /**
     * One ranking row where count is also a String, so a text sort on count would put "10" before
     * "9"; parse it first to sort by number.
     */
    @ModuleAnnotation("APP")
    public static class SaleRankBean {

        private String category;
        private String category_name;
        private String category_rate;
        private String change_price2;
        private String count;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_rate() {
            return category_rate;
        }

        public void setCategory_rate(String category_rate) {
            this.category_rate = category_rate;
        }

        public String getChange_price2() {
            return change_price2;
        }

        public void setChange_price2(String change_price2) {
            this.change_price2 = change_price2;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * Holds two parallel groups of count, money and rate, one with the glod_ prefix and one with
     * no_glod_. The six values are set independently and are never checked against each other.
     */
    @ModuleAnnotation("APP")
    public static class SaleRateBean {

        private String glod_count;
        private String glod_money;
        private String glod_rate;
        private String no_glod_count;
        private String no_glod_money;
        private String no_glod_rate;

        public String getGlod_count() {
            return glod_count;
        }

        public void setGlod_count(String glod_count) {
            this.glod_count = glod_count;
        }

        public String getGlod_money() {
            return glod_money;
        }

        public void setGlod_money(String glod_money) {
            this.glod_money = glod_money;
        }

        public String getGlod_rate() {
            return glod_rate;
        }

        public void setGlod_rate(String glod_rate) {
            this.glod_rate = glod_rate;
        }

        public String getNo_glod_count() {
            return no_glod_count;
        }

        public void setNo_glod_count(String no_glod_count) {
            this.no_glod_count = no_glod_count;
        }

        public String getNo_glod_money() {
            return no_glod_money;
        }

        public void setNo_glod_money(String no_glod_money) {
            this.no_glod_money = no_glod_money;
        }

        public String getNo_glod_rate() {
            return no_glod_rate;
        }

        public void setNo_glod_rate(String no_glod_rate) {
            this.no_glod_rate = no_glod_rate;
        }
    }

    @ModuleAnnotation("APP")
    public static class IndexBean {

        /**
         * This field is read and written through getNew_add_customer and setNew_add_customer, so
         * the JavaBeans property name is new_add_customer while the field is add_new_customer;
         * code that goes by accessors and code that goes by fields see different names.
         */
        private String add_new_customer;
        private String order_add_rate;
        private String order_money_count;
        private String order_pay_money_count;
        private String order_pay_rate;
        private String rma_money_count;

        /**
         * Returns add_new_customer even though the words in the method name are in a different
         * order.
         */
        public String getNew_add_customer() {
            return add_new_customer;
        }

        public void setNew_add_customer(String add_new_customer) {
            this.add_new_customer = add_new_customer;
        }

        public String getOrder_add_rate() {
            return order_add_rate;
        }

        public void setOrder_add_rate(String order_add_rate) {
            this.order_add_rate = order_add_rate;
        }

        public String getOrder_money_count() {
            return order_money_count;
        }

        public void setOrder_money_count(String order_money_count) {
            this.order_money_count = order_money_count;
        }

        public String getOrder_pay_money_count() {
            return order_pay_money_count;
        }

        public void setOrder_pay_money_count(String order_pay_money_count) {
            this.order_pay_money_count = order_pay_money_count;
        }

        public String getOrder_pay_rate() {
            return order_pay_rate;
        }

        public void setOrder_pay_rate(String order_pay_rate) {
            this.order_pay_rate = order_pay_rate;
        }

        public String getRma_money_count() {
            return rma_money_count;
        }

        public void setRma_money_count(String rma_money_count) {
            this.rma_money_count = rma_money_count;
        }
    }

    /**
     * Customer figures, all stored as Strings. Like IndexBean, this class has a field named
     * add_new_customer, and the two are separate values in separate objects.
     */
    @ModuleAnnotation("APP")
    public static class CensusBean {

        private String activity_customer;
        private String anniversary_customer;
        private String birthday_customer;
        private String customer_add_rate;
        private String customer_count;
        private String customer_recover_count;
        private String add_new_customer;
        private String sleep_customer;

        public String getActivity_customer() {
            return activity_customer;
        }

        public void setActivity_customer(String activity_customer) {
            this.activity_customer = activity_customer;
        }

        public String getAnniversary_customer() {
            return anniversary_customer;
        }

        public void setAnniversary_customer(String anniversary_customer) {
            this.anniversary_customer = anniversary_customer;
        }

        public String getBirthday_customer() {
            return birthday_customer;
        }

        public void setBirthday_customer(String birthday_customer) {
            this.birthday_customer = birthday_customer;
        }

        public String getCustomer_add_rate() {
            return customer_add_rate;
        }

        public void setCustomer_add_rate(String customer_add_rate) {
            this.customer_add_rate = customer_add_rate;
        }

        public String getCustomer_count() {
            return customer_count;
        }

        public void setCustomer_count(String customer_count) {
            this.customer_count = customer_count;
        }

        public String getCustomer_recover_count() {
            return customer_recover_count;
        }

        public void setCustomer_recover_count(String customer_recover_count) {
            this.customer_recover_count = customer_recover_count;
        }

        /**
         * The same renamed accessor pair as in IndexBean, reading and writing the add_new_customer
         * field.
         */
        public String getNew_add_customer() {
            return add_new_customer;
        }

        public void setNew_add_customer(String add_new_customer) {
            this.add_new_customer = add_new_customer;
        }

        public String getSleep_customer() {
            return sleep_customer;
        }

        public void setSleep_customer(String sleep_customer) {
            this.sleep_customer = sleep_customer;
        }
    }

    @ModuleAnnotation("APP")
    public static class AnalysisBean {

        /**
         * Upper-case names keep their case as property names under JavaBeans rules, because
         * decapitalization leaves a name alone when its first two letters are both capitals;
         * getAPR therefore maps to APR and getDR to DR.
         */
        private String APR;
        private String DR;
        /**
         * discount and productivity are Strings as well, so they need parsing before they can be
         * compared or scaled.
         */
        private String discount;
        private String productivity;

        public String getAPR() {
            return APR;
        }

        public void setAPR(String APR) {
            this.APR = APR;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getProductivity() {
            return productivity;
        }

        public void setProductivity(String productivity) {
            this.productivity = productivity;
        }
    }
}
