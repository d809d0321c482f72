/*
 * Adds nothing to BaseFragment except reporting 0 as its content layout id from getContentId.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FragmentThree extends BaseFragment {


    @Override
    protected int getContentId() {
        return 0;
    }

}
