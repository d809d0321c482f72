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
        private String goods_agent_price;
        private String goods_name;
        private String goods_thumb;
        private String goods_sell_price;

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

        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }
    }
}
