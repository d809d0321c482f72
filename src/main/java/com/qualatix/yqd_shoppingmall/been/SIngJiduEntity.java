/*
 * Holds two int values, jidu and liwu, each exposed through a getter and setter; both read 0 until
 * set.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SIngJiduEntity  {
    private int jidu;

    public int getLiwu() {
        return liwu;
    }

    public void setLiwu(int liwu) {
        this.liwu = liwu;
    }

    private int liwu;
    public int getJidu() {
        return jidu;
    }

    public void setJidu(int jidu) {
        this.jidu = jidu;
    }
}
