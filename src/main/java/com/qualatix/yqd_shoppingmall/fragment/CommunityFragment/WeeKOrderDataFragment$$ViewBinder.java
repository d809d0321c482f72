/*
 * Binds the three views the weekly order fragment reads to its public fields, finding each by id
 * in the source and casting it to the field type; unbind nulls them again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WeeKOrderDataFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment.WeeKOrderDataFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_number_liulan, "field 'tv_number_liulan'");
        target.tv_number_liulan = finder.castView(view, R.id.tv_number_liulan, "field 'tv_number_liulan'");
        view = finder.findRequiredView(source, R.id.tv_number_fangke, "field 'tv_number_fangke'");
        target.tv_number_fangke = finder.castView(view, R.id.tv_number_fangke, "field 'tv_number_fangke'");
        view = finder.findRequiredView(source, R.id.rv_visitList, "field 'rv_visitList'");
        target.rv_visitList = finder.castView(view, R.id.rv_visitList, "field 'rv_visitList'");
    }

    @Override
    public void unbind(T target) {
        target.tv_number_liulan = null;
        target.tv_number_fangke = null;
        target.rv_visitList = null;
    }
}
