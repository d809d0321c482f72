package com.qualatix.yqd_shoppingmall.fragment;

import android.support.v4.app.Fragment;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * A lazy page inside a page: it counts as shown only while its parent fragment is shown too, so a
 * nested page does not load behind a parent page the user has not opened.
 */
@ModuleAnnotation("APP")
public abstract class BaseNestPagerFragment extends BasePagerFragment {

    @Override
    protected boolean isPageVisible() {
        Fragment parent = getParentFragment();
        return super.isPageVisible() && (parent == null || (parent.getUserVisibleHint() && !parent.isHidden()));
    }
}
