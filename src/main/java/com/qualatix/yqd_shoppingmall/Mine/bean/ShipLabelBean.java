/*
 * Read-only holder of an integer code and a list of BodyBean entries, each carrying just a title.
 * There are no setters, so every value is filled in from outside the class.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShipLabelBean {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
