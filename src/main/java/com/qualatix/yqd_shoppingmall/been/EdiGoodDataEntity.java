/*
 * Holds a goods record in nested form: a top object with msg, an int code and one BodyEntity. The
 * body carries scalar goods fields and three lists, one each of GoodsExtEntity, GoodsPictureEntity
 * and GoodsInformationPictureEntity. Each class only stores and returns values, with no
 * validation, copying or derived fields. Callers reach the data through getBody() and then the
 * list getters, any of which returns null if never set. Several nested records repeat
 * goods_unique_id, but nothing here checks that they match the body's.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class EdiGoodDataEntity {

    /**
     * The text field is named msg here, while EarnMoney and FlyerListData use message, so code
     * reading both kinds must call the matching getter.
     */
    private String msg;
    private int code;

    /**
     * A single object, not a list; null until setBody is called, so callers of getBody() must
     * check before reading goods fields.
     */
    private BodyEntity body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored body reference, so setter calls on the result change this object's data.
     */
    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {
        /**
         * Kept as a string; the same field appears in each nested record, and keeping those values
         * equal is left to whoever fills the objects.
         */
        private String goods_unique_id;
        private String shop_id;
        private String goods_name;
        /**
         * Price held as a string, so arithmetic or comparison requires parsing, where an empty or
         * malformed value fails.
         */
        private String goods_sell_price;
        private String goods_unique_number;
        /**
         * The only int among the body's scalar fields; unset means 0, and the code places no limit
         * on which values are allowed.
         */
        private int yushou;
        private String goods_material_name;
        private String goods_main_stone;
        private String goods_sub_stone;
        private String goods_kuan_shi;
        private String goods_other_explain;
        private String goods_certificate_number;

        /**
         * Each of the three lists is null until its setter runs and is returned by reference, so
         * changes made through a getter alter this body.
         */
        private List<GoodsExtEntity> goods_ext;

        private List<GoodsPictureEntity> goods_picture;

        private List<GoodsInformationPictureEntity> goods_information_picture;

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public String getGoods_unique_number() {
            return goods_unique_number;
        }

        public void setGoods_unique_number(String goods_unique_number) {
            this.goods_unique_number = goods_unique_number;
        }

        public int getYushou() {
            return yushou;
        }

        public void setYushou(int yushou) {
            this.yushou = yushou;
        }

        public String getGoods_material_name() {
            return goods_material_name;
        }

        public void setGoods_material_name(String goods_material_name) {
            this.goods_material_name = goods_material_name;
        }

        public String getGoods_main_stone() {
            return goods_main_stone;
        }

        public void setGoods_main_stone(String goods_main_stone) {
            this.goods_main_stone = goods_main_stone;
        }

        public String getGoods_sub_stone() {
            return goods_sub_stone;
        }

        public void setGoods_sub_stone(String goods_sub_stone) {
            this.goods_sub_stone = goods_sub_stone;
        }

        public String getGoods_kuan_shi() {
            return goods_kuan_shi;
        }

        public void setGoods_kuan_shi(String goods_kuan_shi) {
            this.goods_kuan_shi = goods_kuan_shi;
        }

        public String getGoods_other_explain() {
            return goods_other_explain;
        }

        public void setGoods_other_explain(String goods_other_explain) {
            this.goods_other_explain = goods_other_explain;
        }

        public String getGoods_certificate_number() {
            return goods_certificate_number;
        }

        public void setGoods_certificate_number(String goods_certificate_number) {
            this.goods_certificate_number = goods_certificate_number;
        }

        public List<GoodsExtEntity> getGoods_ext() {
            return goods_ext;
        }

        public void setGoods_ext(List<GoodsExtEntity> goods_ext) {
            this.goods_ext = goods_ext;
        }

        public List<GoodsPictureEntity> getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(List<GoodsPictureEntity> goods_picture) {
            this.goods_picture = goods_picture;
        }

        public List<GoodsInformationPictureEntity> getGoods_information_picture() {
            return goods_information_picture;
        }

        public void setGoods_information_picture(List<GoodsInformationPictureEntity> goods_information_picture) {
            this.goods_information_picture = goods_information_picture;
        }

        /**
         * One row in the body's goods_ext list; the list may hold any number of these, including
         * none, and nothing enforces unique ext_id values.
         */
        @ModuleAnnotation("APP")
        public static class GoodsExtEntity {
            /**
             * Int id that reads 0 when unset, so an unfilled row and a row with id 0 look the
             * same.
             */
            private int ext_id;
            private String goods_unique_id;
            private String zhushidaxiao;
            private String fushidaxiao;
            private String jindu;
            private String yanse;
            private String qiegong;
            /**
             * Price and profit stay as separate strings; no code here derives one from the other,
             * so they can disagree.
             */
            private String goods_price;
            private String guige;
            private String shuruxinxi;
            private String profit_price;
            /**
             * Int stock that defaults to 0 when unset; negative values are accepted since the
             * setter does no check.
             */
            private int stock;

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getExt_id() {
                return ext_id;
            }

            public void setExt_id(int ext_id) {
                this.ext_id = ext_id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getZhushidaxiao() {
                return zhushidaxiao;
            }

            public void setZhushidaxiao(String zhushidaxiao) {
                this.zhushidaxiao = zhushidaxiao;
            }

            public String getFushidaxiao() {
                return fushidaxiao;
            }

            public void setFushidaxiao(String fushidaxiao) {
                this.fushidaxiao = fushidaxiao;
            }

            public String getJindu() {
                return jindu;
            }

            public void setJindu(String jindu) {
                this.jindu = jindu;
            }

            public String getYanse() {
                return yanse;
            }

            public void setYanse(String yanse) {
                this.yanse = yanse;
            }

            public String getQiegong() {
                return qiegong;
            }

            public void setQiegong(String qiegong) {
                this.qiegong = qiegong;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGuige() {
                return guige;
            }

            public void setGuige(String guige) {
                this.guige = guige;
            }

            public String getShuruxinxi() {
                return shuruxinxi;
            }

            public void setShuruxinxi(String shuruxinxi) {
                this.shuruxinxi = shuruxinxi;
            }

            public String getProfit_price() {
                return profit_price;
            }

            public void setProfit_price(String profit_price) {
                this.profit_price = profit_price;
            }
        }

        /**
         * Picture entry holding two image strings; either may be null independently, so a caller
         * wanting a thumbnail should allow for a missing one.
         */
        @ModuleAnnotation("APP")
        public static class GoodsPictureEntity {
            private int id;
            private String goods_unique_id;
            private String pic_origin;
            private String pic_thumb;
            /**
             * Stored only; list order is whatever the setter was given, so entries with sort 2
             * then 1 stay in that order until a caller sorts them explicitly.
             */
            private int sort;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getPic_origin() {
                return pic_origin;
            }

            public void setPic_origin(String pic_origin) {
                this.pic_origin = pic_origin;
            }

            public String getPic_thumb() {
                return pic_thumb;
            }

            public void setPic_thumb(String pic_thumb) {
                this.pic_thumb = pic_thumb;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }

        /**
         * A separate picture list with its own field names (goods_picture, goods_sort) instead of
         * pic_origin and sort, so code handling both lists cannot share one accessor.
         */
        @ModuleAnnotation("APP")
        public static class GoodsInformationPictureEntity {
            private int id;
            private String goods_unique_id;
            private String goods_picture;
            /**
             * Like sort in GoodsPictureEntity, this value never reorders the list by itself, and
             * equal values are allowed.
             */
            private int goods_sort;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public int getGoods_sort() {
                return goods_sort;
            }

            public void setGoods_sort(int goods_sort) {
                this.goods_sort = goods_sort;
            }
        }
    }
}
