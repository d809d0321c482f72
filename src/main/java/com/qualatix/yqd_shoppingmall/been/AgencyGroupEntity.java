/*
 * Maps a response whose data is a list of group entries, each with goods details, money values
 * kept as Strings, a vacancy count, a final_time and sponsor and group ids. No field has a setter,
 * so values arrive only through reflection or similar outside assignment, and getters return them
 * as stored.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyGroupEntity {

    private int code;
    /**
     * Declared as a List, unlike the single data object in AgencyGoodsEntity; null until filled.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_price;
        private String goods_thumb;
        private String user_avatar;
        private String group_money;
        private String goods_name;
        private String goods_ext_name;
        /**
         * vacancy defaults to 0 when never set, so an unfilled entry cannot be told apart from one
         * holding 0.
         */
        private int vacancy;
        /**
         * final_time is a long, so it can hold values beyond the int range; its unit is not fixed
         * by this class.
         */
        private long final_time;
        private String group_id;
        private String goods_unique_id;
        /**
         * group_sponsor_id is an int while group_id is a String, so the two ids need different
         * equality checks.
         */
        private int group_sponsor_id;

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getGroup_money() {
            return group_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext_name() {
            return goods_ext_name;
        }

        public int getVacancy() {
            return vacancy;
        }

        public long getFinal_time() {
            return final_time;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public int getGroup_sponsor_id() {
            return group_sponsor_id;
        }
    }
}
