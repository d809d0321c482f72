/*
 * Connects each @Bind field of BargainingFragment to its view: bind looks every id up in the given
 * source through the ButterKnife finder and casts it to the field's declared type, and unbind
 * clears the same nine fields, so the two methods and the field list in BargainingFragment must
 * change together.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class BargainingFragment$$ViewBinder<T extends BargainingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup, and each pair of lines first finds the
        // required view and then casts it to the field's type. The quoted field text goes into
        // ButterKnife's error message when the id is missing from the layout or the view has
        // another class, so a layout change that drops or retypes one of these ids fails here at
        // bind time.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
        target.rv_withdraw = (RecyclerView) finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
        view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        view = (View) finder.findRequiredView(source, R.id.rl_addBargaining, "field 'rl_addBargaining'");
        target.rl_addBargaining = (LinearLayout) finder.castView(view, R.id.rl_addBargaining, "field 'rl_addBargaining'");
        view = (View) finder.findRequiredView(source, R.id.btn_addBargaining, "field 'btn_addBargaining'");
        target.btn_addBargaining = (Button) finder.castView(view, R.id.btn_addBargaining, "field 'btn_addBargaining'");
        view = (View) finder.findRequiredView(source, R.id.ll_dis_all, "field 'll_dis_all'");
        target.ll_dis_all = (LinearLayout) finder.castView(view, R.id.ll_dis_all, "field 'll_dis_all'");
        view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = (View) finder.findRequiredView(source, R.id.btn_name, "field 'btn_name'");
        target.btn_name = (Button) finder.castView(view, R.id.btn_name, "field 'btn_name'");
        view = (View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field so the fragment no longer refers to views after unbinding.
        target.rv_withdraw = null;
        target.rl_noDataMyRent = null;
        target.rl_addBargaining = null;
        target.btn_addBargaining = null;
        target.ll_dis_all = null;
        target.ll_all = null;
        target.tv_name = null;
        target.btn_name = null;
        target.actionbar = null;
    }
}
