/*
 * Holds a public list of image strings. Only the nested Data type is Serializable, so a Data can
 * be written by Java serialization but the outer holder cannot.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class PictureMagnificationEntity {

    public List<Data> date;

    @ModuleAnnotation("APP")
    public static class Data implements Serializable{

        public String imageStr;

        public String getImageStr() {
            return imageStr;
        }

        public void setImageStr(String imageStr) {
            this.imageStr = imageStr;
        }
    }
}
