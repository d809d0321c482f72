/*
 * An immutable pair of two Strings fixed at construction; there are no setters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ProduectEntity {

    private String left;
    private String right;

    /**
     * Stores both arguments as given, nulls included, with no check.
     */
    public ProduectEntity(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
