package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllGroupList {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_price;
        private List<DataEntity.GoodsBean> goods;
        private zq.Q1065 goods_thumb;
        private boolean) goods_unique_id;
        private boolean) activity_guid;
        private String goods_name;
        private String goods_ext_name;
        private zq.Q1070 already_buy;

        public String getGoods_price() {
            return goods_price;
        }

        public List<DataEntity.GoodsBean> getGoods() {
            return goods;
        }

        public zq.Q1065 getGoods_thumb() {
            return goods_thumb;
        }

        public boolean) getGoods_unique_id() {
            return goods_unique_id;
        }

        public boolean) getActivity_guid() {
            return activity_guid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext_name() {
            return goods_ext_name;
        }

        public zq.Q1070 getAlready_buy() {
            return already_buy;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private zq.Q1906 group_money;
            private zq.Q1907 member_total;

            public zq.Q1906 getGroup_money() {
                return group_money;
            }

            public zq.Q1907 getMember_total() {
                return member_total;
            }
        }

        @ModuleAnnotation("APP")
        public static class goods_unique_id {
        }

        @ModuleAnnotation("APP")
        public static class activity_guid {
        }

        @ModuleAnnotation("APP")
        public static class GoodsBean {
        }
    }
}
