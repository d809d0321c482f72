/*
 * Binds the fragment's list, side letter bar, select-all checkbox, choose button and select-all
 * row from the layout into its public fields, and clears them again on unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;

public class CrmFollowOnWechatFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmFollowOnWechatFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.sideBar, "field 'msideBar'");
        target.msideBar = (WaveSideBar) finder.castView(view, R.id.sideBar, "field 'msideBar'");
        view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'");
        target.cb_all = (CheckBox) finder.castView(view, R.id.cb_all, "field 'cb_all'");
        view = finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'");
        target.btn_choose = (Button) finder.castView(view, R.id.btn_choose, "field 'btn_choose'");
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
        target.rl_all = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rl_all'");
    }

    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.msideBar = null;
        target.cb_all = null;
        target.btn_choose = null;
        target.rl_all = null;
    }
}
