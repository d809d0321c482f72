/*
 * Butter Knife binder that fills the public view fields of a ChooseRangeActivity from its layout
 * and clears them again. bind() looks up each id with findRequiredView, casts the view to the
 * field's declared type and stores it on the target. The quoted description names the field in the
 * error that findRequiredView raises when the id is absent from the layout. unbind() sets the same
 * fourteen fields back to null, so views are no longer held after teardown. Both methods must stay
 * in step with the @Bind fields declared on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ChooseRangeActivity$$ViewBinder<T extends ChooseRangeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run before the activity touches any bound field; init() calls setOnClickListener on
     * several of them right away.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose'");
        target.tv_choose = finder.castView(view, R.id.tv_choose, "field 'tv_choose'");
        view = finder.findRequiredView(source, R.id.tv_commodity_count, "field 'tv_commodity_count'");
        target.tv_commodity_count = finder.castView(view, R.id.tv_commodity_count, "field 'tv_commodity_count'");
        view = finder.findRequiredView(source, R.id.btn_putaway, "field 'btn_putaway'");
        target.btn_putaway = finder.castView(view, R.id.btn_putaway, "field 'btn_putaway'");
        view = finder.findRequiredView(source, R.id.linear_ss, "field 'linear_ss'");
        target.linear_ss = finder.castView(view, R.id.linear_ss, "field 'linear_ss'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.actionbar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.actionbars, "field 'actionbars'");
        target.actionbars = finder.castView(view, R.id.actionbars, "field 'actionbars'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
        target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
        view = finder.findRequiredView(source, R.id.linear_layouts, "field 'linear_layouts'");
        target.linear_layouts = finder.castView(view, R.id.linear_layouts, "field 'linear_layouts'");
        view = finder.findRequiredView(source, R.id.btn_yishang, "field 'btn_yishang'");
        target.btn_yishang = finder.castView(view, R.id.btn_yishang, "field 'btn_yishang'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        view = finder.findRequiredView(source, R.id.cb_chooseGoods, "field 'cb_chooseGoods'");
        target.cb_chooseGoods = finder.castView(view, R.id.cb_chooseGoods, "field 'cb_chooseGoods'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    }

    /**
     * Nulls every field that bind() assigned, in the same order.
     */
    @Override public void unbind(T target) {
        target.tv_back = null;
        target.tv_choose = null;
        target.tv_commodity_count = null;
        target.btn_putaway = null;
        target.linear_ss = null;
        target.actionBar = null;
        target.actionbars = null;
        target.iv_close = null;
        target.linear_layouts = null;
        target.btn_yishang = null;
        target.tv_title_name = null;
        target.rl_noDataMyRent = null;
        target.cb_chooseGoods = null;
        target.ll_all = null;
    }
}
