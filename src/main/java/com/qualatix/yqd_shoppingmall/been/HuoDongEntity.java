package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HuoDongEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String goods_name;
        private int is_cut;
        private String goods_sell_price;
        private zq.Q1049 goods_thumb;
        private zq.Q1050 activity_id;
        private boolean) goods_unique_id;

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_cut() {
            return is_cut;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public zq.Q1049 getGoods_thumb() {
            return goods_thumb;
        }

        public zq.Q1050 getActivity_id() {
            return activity_id;
        }

        public boolean) getGoods_unique_id() {
            return goods_unique_id;
        }

        @ModuleAnnotation("APP")
        public static class goods_unique_id {
        }
    }
}
