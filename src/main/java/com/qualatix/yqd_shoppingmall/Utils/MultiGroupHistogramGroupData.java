/*
 * Plain holder with no logic beyond get and set.
 */
package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of bars of a MultiGroupHistogramView.
 */
@ModuleAnnotation("APP")
public class MultiGroupHistogramGroupData {

    private String groupName;
    /**
     * The list starts empty, so getChildDataList is non-null unless setChildDataList is given
     * null. The getter hands out this same list, so adding to it changes the group.
     */
    private List<MultiGroupHistogramChildData> childDataList = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<MultiGroupHistogramChildData> getChildDataList() {
        return childDataList;
    }

    public void setChildDataList(List<MultiGroupHistogramChildData> childDataList) {
        this.childDataList = childDataList;
    }
}
