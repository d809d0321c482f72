/*
 * Sets the fragment's two count labels and its visitor list from the layout when bind is called,
 * and clears them when unbind is called.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MonthOrderDataFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment.MonthOrderDataFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, with the quoted field name in the message, if the id is missing
        // from the layout; castView then casts the view to the declared field type.
        target.tv_number_liulan = finder.castView((View) finder.findRequiredView(source, R.id.tv_number_liulan, "field 'tv_number_liulan'"), R.id.tv_number_liulan, "field 'tv_number_liulan'");
        target.tv_number_fangke = finder.castView((View) finder.findRequiredView(source, R.id.tv_number_fangke, "field 'tv_number_fangke'"), R.id.tv_number_fangke, "field 'tv_number_fangke'");
        target.rv_visitList = finder.castView((View) finder.findRequiredView(source, R.id.rv_visitList, "field 'rv_visitList'"), R.id.rv_visitList, "field 'rv_visitList'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so code that reaches them between views would find
        // no view.
        target.tv_number_liulan = null;
        target.tv_number_fangke = null;
        target.rv_visitList = null;
    }
}
