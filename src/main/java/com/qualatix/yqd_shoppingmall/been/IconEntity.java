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

        private zq.Q2105 icon_image;
        private zq.Q2106 icon_name;

        public zq.Q2105 getIcon_image() {
            return icon_image;
        }

        public zq.Q2106 getIcon_name() {
            return icon_name;
        }
    }
}
