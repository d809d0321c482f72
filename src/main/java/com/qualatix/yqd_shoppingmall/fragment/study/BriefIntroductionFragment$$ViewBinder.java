/*
 * Fills the four view fields of a BriefIntroductionFragment from its layout: the title, count and
 * content text views and the recommendation list. bind looks up each id through the finder as a
 * required view and casts it to the field's type. unbind nulls the same fields. Those fields are
 * package-private, so this binder can assign them only because it sits in the same package.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BriefIntroductionFragment$$ViewBinder<T extends BriefIntroductionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvNumber = null;
        target.tvContent = null;
        target.rvData = null;
    }
}
