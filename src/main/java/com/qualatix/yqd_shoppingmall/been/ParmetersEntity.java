/*
 * Holds one decoded response: a numeric code, a message, and a list of goods attribute rows. Each
 * row describes a product by its unique id and text values such as stone materials, fractions,
 * shape, neatness, colour, cut and service. Three of the row values are typed Object rather than
 * String, so they take whatever object is assigned, and callers must check the runtime type before
 * using them. The setters store values without checks and the getters return the stored reference.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ParmetersEntity {

    /**
     * A primitive int, so it reads 0 until setCode is called, and an unset code looks the same as
     * a sent 0.
     */
    private int code;
    private String message;
    /**
     * Null until set. getData returns the list itself, not a copy, so edits made through the
     * getter change this object.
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One attribute row per goods item. Nothing here links it to the outer code or message, so a
     * row carries no status of its own.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * Held as String, so leading zeros or non-digit characters in an id are kept as given, and
         * ids must be compared with equals rather than ==.
         */
        private String goods_unique_id;
        private String goods_identification_mark;
        /**
         * Object-typed, like goods_certification_mark and update_time. It holds whatever object
         * was assigned, or null, so read it with an instanceof check before casting; a cast to the
         * wrong type throws ClassCastException.
         */
        private Object goods_identification_category;
        private Object goods_certification_mark;
        private String goods_mosaic_materia;
        private String goods_main_stone_material;
        private String goods_principal_fraction;
        private String goods_main_stone_shape;
        private String goods_neatness;
        private String goods_color;
        private String goods_cut;
        private String goods_secondary_stone_material;
        private String goods_sub_fraction;
        /**
         * Plain text stored unchanged; an absent value stays null rather than becoming an empty
         * string.
         */
        private String goods_service;
        /**
         * Also Object-typed, so a time value here may be any kind of object or null. This class
         * never converts it to a date.
         */
        private Object update_time;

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

        /**
         * Returns the stored object unchanged; the static return type says nothing about the value
         * inside.
         */
        public Object getGoods_identification_category() {
            return goods_identification_category;
        }

        public void setGoods_identification_category(Object goods_identification_category) {
            this.goods_identification_category = goods_identification_category;
        }

        public Object getGoods_certification_mark() {
            return goods_certification_mark;
        }

        public void setGoods_certification_mark(Object goods_certification_mark) {
            this.goods_certification_mark = goods_certification_mark;
        }

        /**
         * The accessor names follow the field spelling goods_mosaic_materia exactly, so renaming
         * only the field or only an accessor breaks anything that binds it by name.
         */
        public String getGoods_mosaic_materia() {
            return goods_mosaic_materia;
        }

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

        public String getGoods_service() {
            return goods_service;
        }

        public void setGoods_service(String goods_service) {
            this.goods_service = goods_service;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }
    }
}
