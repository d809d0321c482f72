package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ActiveGoodsList {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private int goods_id;
        private boolean childSelected;
        private String goods_unique_id;
        private int shifoucanyuhuodong;
        private zq.Q1006 goods_agent_price;
        private CharSequence) goods_name;
        private zq.Q1008 goods_thumb;
        private zq.Q1009 goods_sell_price;

        public int getGoods_id() {
            return goods_id;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public int getShifoucanyuhuodong() {
            return shifoucanyuhuodong;
        }

        public zq.Q1006 getGoods_agent_price() {
            return goods_agent_price;
        }

        public CharSequence) getGoods_name() {
            return goods_name;
        }

        public zq.Q1008 getGoods_thumb() {
            return goods_thumb;
        }

        public zq.Q1009 getGoods_sell_price() {
            return goods_sell_price;
        }

        @ModuleAnnotation("APP")
        public static class goods_name {
        }
    }
}
