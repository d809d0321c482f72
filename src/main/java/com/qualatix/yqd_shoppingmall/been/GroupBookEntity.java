/*
 * Holds a code and a list of DataEntity records with start and end time, member_desc, period,
 * canyu, faqi, liulan, group_guid and group_state strings. Each record also has a list of
 * GoodsEntity entries, and each entry carries int member_total and count and a goods string. All
 * access is by getter, so unset values read as null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupBookEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String start_time;
        private String end_time;
        private String member_desc;
        private String period;
        /**
         * canyu, faqi and liulan are Strings, so using them as numbers needs parsing, and null or
         * non-numeric text fails that parse.
         */
        private String canyu;
        private String faqi;
        private String liulan;
        private String group_guid;
        private String group_state;
        private List<GoodsEntity> goods;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMember_desc() {
            return member_desc;
        }

        public String getPeriod() {
            return period;
        }

        public String getCanyu() {
            return canyu;
        }

        public String getFaqi() {
            return faqi;
        }

        public String getLiulan() {
            return liulan;
        }

        public String getGroup_guid() {
            return group_guid;
        }

        public String getGroup_state() {
            return group_state;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private int member_total;
            private int count;
            /**
             * Here goods is one String, while in GroupEntity goods is a nested list of objects, so
             * the two shapes are not interchangeable.
             */
            private String goods;

            public int getMember_total() {
                return member_total;
            }

            public int getCount() {
                return count;
            }

            public String getGoods() {
                return goods;
            }
        }
    }
}
