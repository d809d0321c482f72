/*
 * A mutable holder of a uri string and two flags, editing and childSelected, each with a getter
 * and setter. The flags share their names with those in HomeIconEntity.DataEntity and start false,
 * and uri stays null until set.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class HomePhotoEntity {

    private String uri;
    private boolean editing;
    private boolean childSelected;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isChildSelected() {
        return childSelected;
    }

    public void setChildSelected(boolean childSelected) {
        this.childSelected = childSelected;
    }
}
