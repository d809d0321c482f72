/*
 * Holds one result as an int code, a message string and a nested body of six goods text fields,
 * each reached only through its own getter and setter pair. Nothing is checked or converted: a
 * setter stores the value it gets, null included, and the getter hands back that same value. Until
 * set, code reads 0 while msg and body read null, so a caller must null-check getBody before
 * reading any goods field.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ProundeMesssageEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * code is a primitive int here, so an unset code and an explicit 0 cannot be told apart.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Declared below its accessors; where a field sits in the class has no effect on behavior.
     */
    private int code;

    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    private BodyEntity body;

    @ModuleAnnotation("APP")
    public static class BodyEntity {
        private String goods_unique_number;
        private String goods_material_name;
        private String goods_main_stone;
        private String goods_kuan_shi;
        private String goods_other_explain;
        private String goods_certificate_number;

        public String getGoods_unique_number() {
            return goods_unique_number;
        }

        public void setGoods_unique_number(String goods_unique_number) {
            this.goods_unique_number = goods_unique_number;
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
    }

}
