/*
 * Holds one response made of a code, a message and a list of property rows, the same envelope
 * shape as BrandEntity. Each DataEntity row is a set of descriptive goods properties, all kept as
 * text and each read or written through a plain getter and setter with no checks. Unset strings
 * stay null and code stays 0 until a setter runs.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CommodityPropertyEntity {

    /**
     * Defaults to 0 when never set, so a missing code looks the same as a real 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs, so a null check is needed before iterating.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to the result change this entity.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    /**
     * Static with the same "APP" module tag as the outer class, so a row can be built without a
     * CommodityPropertyEntity.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * Every field of the row is a String, so any numeric meaning a value has must be parsed
         * out by the caller.
         */
        private String goods_certification_mark;
        private String goods_color;
        private String goods_cut;
        private String goods_identification_category;
        private String goods_identification_mark;
        private String goods_main_stone_material;
        /**
         * goods_principal_fraction and goods_sub_fraction are text, so comparing them as text
         * orders "10" before "9"; parse them to compare them as numbers.
         */
        private String goods_principal_fraction;
        private String goods_main_stone_shape;
        private String goods_mosaic_materia;
        private String goods_neatness;
        private String goods_secondary_stone_material;
        private String goods_service;
        private String goods_sub_fraction;
        /**
         * BrandEntity.DataEntity has a String field with the same name, so callers can match
         * property rows to goods rows on it; this class does not enforce any match.
         */
        private String goods_unique_id;

        /**
         * The accessors follow a different order from the field declarations, which has no effect
         * on behaviour.
         */
        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public String getGoods_identification_mark() {
            return goods_identification_mark;
        }

        public void setGoods_identification_mark(String goods_identification_mark) {
            this.goods_identification_mark = goods_identification_mark;
        }

        public String getGoods_identification_category() {
            return goods_identification_category;
        }

        public void setGoods_identification_category(String goods_identification_category) {
            this.goods_identification_category = goods_identification_category;
        }

        public String getGoods_certification_mark() {
            return goods_certification_mark;
        }

        public void setGoods_certification_mark(String goods_certification_mark) {
            this.goods_certification_mark = goods_certification_mark;
        }

        public String getGoods_mosaic_materia() {
            return goods_mosaic_materia;
        }

        /**
         * The accessor names copy the field name exactly, so renaming the field means renaming its
         * getter and setter with it to keep the bean property name the same.
         */
        public void setGoods_mosaic_materia(String goods_mosaic_materia) {
            this.goods_mosaic_materia = goods_mosaic_materia;
        }

        public String getGoods_main_stone_material() {
            return goods_main_stone_material;
        }

        public void setGoods_main_stone_material(String goods_main_stone_material) {
            this.goods_main_stone_material = goods_main_stone_material;
        }

        public String getGoods_principal_fraction() {
            return goods_principal_fraction;
        }

        public void setGoods_principal_fraction(String goods_principal_fraction) {
            this.goods_principal_fraction = goods_principal_fraction;
        }

        public String getGoods_main_stone_shape() {
            return goods_main_stone_shape;
        }

        public void setGoods_main_stone_shape(String goods_main_stone_shape) {
            this.goods_main_stone_shape = goods_main_stone_shape;
        }

        public String getGoods_neatness() {
            return goods_neatness;
        }

        public void setGoods_neatness(String goods_neatness) {
            this.goods_neatness = goods_neatness;
        }

        public String getGoods_color() {
            return goods_color;
        }

        public void setGoods_color(String goods_color) {
            this.goods_color = goods_color;
        }

        public String getGoods_cut() {
            return goods_cut;
        }

        public void setGoods_cut(String goods_cut) {
            this.goods_cut = goods_cut;
        }

        public String getGoods_secondary_stone_material() {
            return goods_secondary_stone_material;
        }

        public void setGoods_secondary_stone_material(String goods_secondary_stone_material) {
            this.goods_secondary_stone_material = goods_secondary_stone_material;
        }

        public String getGoods_sub_fraction() {
            return goods_sub_fraction;
        }

        public void setGoods_sub_fraction(String goods_sub_fraction) {
            this.goods_sub_fraction = goods_sub_fraction;
        }

        /**
         * Returns null when setGoods_service was never called.
         */
        public String getGoods_service() {
            return goods_service;
        }

        public void setGoods_service(String goods_service) {
            this.goods_service = goods_service;
        }
    }
}
