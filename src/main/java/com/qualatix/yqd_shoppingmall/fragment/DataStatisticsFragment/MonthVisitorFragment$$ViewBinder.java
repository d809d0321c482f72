/*
 * Binds the MonthVisitorFragment layout's two count text views and its ranking RecyclerView to
 * that fragment's public fields. unbind nulls the same three fields so the fragment releases those
 * views. Any id that is missing, or any view of the wrong class, fails during binding.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MonthVisitorFragment$$ViewBinder<T extends MonthVisitorFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_number_liulan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_number_liulan, "field 'tv_number_liulan'"), R.id.tv_number_liulan, "field 'tv_number_liulan'");
        target.tv_number_fangke = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_number_fangke, "field 'tv_number_fangke'"), R.id.tv_number_fangke, "field 'tv_number_fangke'");
        // The layout view with id rv_visitList must be a RecyclerView for this cast to succeed.
        target.rv_visitList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_visitList, "field 'rv_visitList'"), R.id.rv_visitList, "field 'rv_visitList'");
    }

    @Override
    public void unbind(T target) {
        target.tv_number_liulan = null;
        target.tv_number_fangke = null;
        target.rv_visitList = null;
    }
}
