/*
 * Models a response made of an int code and one data object whose goods list holds product entries
 * with ids, flags, thumbnail, name and two money values. Nothing here assigns code, data, goods or
 * the product fields, so they keep Java defaults (0, false, null) until reflection or similar
 * outside code fills them. Getters hand back the stored values and references unchanged. Each
 * product also carries three boolean flags with setters, the only state a holder can change
 * afterwards.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyGoodsEntity {

    private int code;
    /**
     * Null until filled; getData() does not guard against that, so check it before reaching goods.
     */
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * The getter returns this same list reference, so adding or removing entries through it
         * changes this object; it can be null rather than empty.
         */
        private List<GoodsEntity> goods;

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            /**
             * childSelected, check and editing start false and change only through their setters;
             * nothing in this class reads them.
             */
            private boolean childSelected;
            private boolean check;
            private String goods_unique_id;
            /**
             * goods_is_up, is_join, goods_is_rq and goods_is_xp are plain ints, so a never-set
             * value reads as 0, the same as an explicit 0.
             */
            private int goods_is_up;
            private boolean editing;
            private int is_join;
            private String goods_thumb;
            private int goods_is_rq;
            private int goods_is_xp;
            private String goods_name;
            /**
             * boss_sell_price and boss_sell_return are Strings, so arithmetic needs parsing first,
             * and parsing fails on null or non-numeric text.
             */
            private String boss_sell_price;
            private String boss_sell_return;

            public boolean isChildSelected() {
                return childSelected;
            }

            public void setChildSelected(boolean childSelected) {
                this.childSelected = childSelected;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public int getGoods_is_up() {
                return goods_is_up;
            }

            public boolean isEditing() {
                return editing;
            }

            public void setEditing(boolean editing) {
                this.editing = editing;
            }

            public int getIs_join() {
                return is_join;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public int getGoods_is_rq() {
                return goods_is_rq;
            }

            public int getGoods_is_xp() {
                return goods_is_xp;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getBoss_sell_price() {
                return boss_sell_price;
            }

            public String getBoss_sell_return() {
                return boss_sell_return;
            }
        }
    }
}
