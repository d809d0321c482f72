/*
 * Holds a list of picture records for goods. Each record carries an id string plus an origin
 * picture string and a thumbnail picture string, as public fields that also have getters and
 * setters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class GoodsPicture extends BaseEntity {
    /**
     * Null until assigned; each entry is one Data picture record, read or written directly or
     * through its accessors.
     */
    public List<Data> date;

    @ModuleAnnotation("APP")
    public static class Data implements Serializable{
       public String goods_unique_id;
       public String pic_origin;
       public String pic_thumb;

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
    }
}
