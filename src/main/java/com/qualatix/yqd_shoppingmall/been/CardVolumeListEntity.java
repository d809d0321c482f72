/*
 * Maps a response whose body is a list of card entries, each with money thresholds, activity and
 * material fields, an end time, usage counts, a state and ids. Getters only read; the list and its
 * entries keep defaults until filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CardVolumeListEntity {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String deduction_money;
        private String activity_name;
        private String full_money;
        private String end_time;
        /**
         * getnum is a String while usenum is an int, so working out what remains needs a parse on
         * getnum first, which fails on null or non-numeric text.
         */
        private String getnum;
        private int usenum;
        private String activity_num;
        private String goods_material_name;
        private String delivery_mode;
        /**
         * state and activity_id are ints that read 0 when never set, so 0 cannot be told apart
         * from missing.
         */
        private int state;
        /**
         * goods_material_id is a String while activity_id is an int, so the two ids need different
         * equality checks.
         */
        private String goods_material_id;
        private String returnall_money;
        private int activity_id;

        public String getDeduction_money() {
            return deduction_money;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGetnum() {
            return getnum;
        }

        public int getUsenum() {
            return usenum;
        }

        public String getActivity_num() {
            return activity_num;
        }

        public String getGoods_material_name() {
            return goods_material_name;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public int getState() {
            return state;
        }

        public String getGoods_material_id() {
            return goods_material_id;
        }

        public String getReturnall_money() {
            return returnall_money;
        }

        public int getActivity_id() {
            return activity_id;
        }
    }
}
