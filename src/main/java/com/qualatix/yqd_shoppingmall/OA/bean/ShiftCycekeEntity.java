/*
 * Serializable option with an id, a numeric type and a display name. The constructor takes them as
 * id, typeName, type. id and type have setters but no getters, so only typeName can be read back
 * from this class.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class ShiftCycekeEntity implements Serializable {

    private int id;
    private int type;
    private String typeName;

    public ShiftCycekeEntity(int id, String typeName, int type) {
        this.id = id;
        this.typeName = typeName;
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
