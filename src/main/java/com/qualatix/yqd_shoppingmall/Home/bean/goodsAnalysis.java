/*
 * Groups two lists of count/name/rate rows, one by goods type and one by price range. The two
 * nested classes have the same fields. Only GoodsTypeBean has setters, so only its rows can be
 * changed after they are filled.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class goodsAnalysis {

    /**
     * Both lists stay null until populated; nothing here turns a missing list into an empty one.
     */
    private List<GoodsTypeBean> goods_type;
    private List<PriceRangeBean> price_range;

    public List<GoodsTypeBean> getGoods_type() {
        return goods_type;
    }


    public List<PriceRangeBean> getPrice_range() {
        return price_range;
    }

    /**
     * The setters let callers build or adjust rows directly, for example replacing a count,
     * without any range check on count or rate.
     */
    public static class GoodsTypeBean {

        private int count;
        private String group_name;
        private float rate;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }

    /**
     * Same fields as GoodsTypeBean but read-only.
     */
    public static class PriceRangeBean {

        private int count;
        private String group_name;
        private float rate;

        public int getCount() {
            return count;
        }


        public String getGroup_name() {
            return group_name;
        }


        public float getRate() {
            return rate;
        }

    }
}
