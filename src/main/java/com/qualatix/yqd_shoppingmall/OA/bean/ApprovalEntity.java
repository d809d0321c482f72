/*
 * Immutable pair of a title and a text; the constructor sets both, and with no setters they can
 * only be read back afterwards.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ApprovalEntity {

    private String title;
    private String context;

    public ApprovalEntity(String title, String context) {
        this.title = title;
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }
}
