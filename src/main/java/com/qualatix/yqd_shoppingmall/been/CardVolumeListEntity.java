package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CardVolumeListEntity {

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

        private zq.Q1297 deduction_money;
        private String activity_name;
        private zq.Q1299 full_money;
        private String end_time;
        private zq.Q1301 getnum;
        private zq.Q1302 usenum;
        private zq.Q1303 activity_num;
        private zq.Q1304 goods_material_name;
        private CharSequence) delivery_mode;
        private int state;
        private String goods_material_id;
        private zq.Q1308 returnall_money;
        private boolean) activity_id;

        public zq.Q1297 getDeduction_money() {
            return deduction_money;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public zq.Q1299 getFull_money() {
            return full_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public zq.Q1301 getGetnum() {
            return getnum;
        }

        public zq.Q1302 getUsenum() {
            return usenum;
        }

        public zq.Q1303 getActivity_num() {
            return activity_num;
        }

        public zq.Q1304 getGoods_material_name() {
            return goods_material_name;
        }

        public CharSequence) getDelivery_mode() {
            return delivery_mode;
        }

        public int getState() {
            return state;
        }

        public String getGoods_material_id() {
            return goods_material_id;
        }

        public zq.Q1308 getReturnall_money() {
            return returnall_money;
        }

        public boolean) getActivity_id() {
            return activity_id;
        }

        @ModuleAnnotation("APP")
        public static class delivery_mode {
        }

        @ModuleAnnotation("APP")
        public static class activity_id {
        }
    }
}
