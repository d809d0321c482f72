package com.qualatix.yqd_shoppingmall.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Called by {@link FlowTagLayout} after every tap with the positions now selected, in position
 * order; an empty list when none is.
 */
@ModuleAnnotation("APP")
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
