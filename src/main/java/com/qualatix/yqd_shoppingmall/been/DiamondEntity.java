/*
 * Immutable record of an id, cNmae, eName and size, set once by the constructor.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DiamondEntity {

    private String cNmae;
    private String eName;
    private int id;
    private int size;

    /**
     * Takes id first and size last, with cNmae before eName; since both names are Strings,
     * swapping them still compiles.
     */
    public DiamondEntity(int id, String cNmae, String eName, int size) {
        this.id = id;
        this.cNmae = cNmae;
        this.eName = eName;
        this.size = size;
    }

    public String getcNmae() {
        return cNmae;
    }

    public String geteName() {
        return eName;
    }

    public int getId() {
        return id;
    }

    public int getSize() {
        return size;
    }
}
