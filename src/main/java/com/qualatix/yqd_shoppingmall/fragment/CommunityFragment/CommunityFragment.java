/*
 * Gives BaseFragment only a layout id, and BaseFragment does the inflating, so the screen shows
 * the static contents of that layout.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommunityFragment extends BaseFragment {

    @Override
    protected int getContentId() {
        return R.layout.fargment_community;
    }


}
