/*
 * Serializable base with public res and code fields, res starting non-null and code at 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = -1901114868953315148L;
    public String res = "";
    public int code = 0;
}
