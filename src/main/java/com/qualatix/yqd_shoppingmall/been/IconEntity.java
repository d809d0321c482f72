/*
 * Holds a code and a list of DataBean entries, each an icon_image and icon_name string with
 * getters only. getData returns the stored list itself, which reads as null when unset.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class IconEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String icon_image;
        private String icon_name;

        public String getIcon_image() {
            return icon_image;
        }

        public String getIcon_name() {
            return icon_name;
        }
    }
}
