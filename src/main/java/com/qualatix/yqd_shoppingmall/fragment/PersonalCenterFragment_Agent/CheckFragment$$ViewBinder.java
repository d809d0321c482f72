/*
 * Binds the eight view fields of a CheckFragment layout, covering the list, loading and
 * empty-state panels, year label, select-all row, checkbox and two buttons, and nulls them in
 * unbind. Every field name matches its layout id, and each lookup is required, so a missing id
 * fails at bind time.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")public class CheckFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.CheckFragment> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                target.rv_check = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_check, "field 'rv_check'"), R.id.rv_check, "field 'rv_check'");
                target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
                target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
                target.tv_years = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_years, "field 'tv_years'"), R.id.tv_years, "field 'tv_years'");
                target.ll_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'");
                // cb_all must be bound before CheckFragment builds its adapter, because setData
                // passes this checkbox into InviteAdapter.
                target.cb_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'"), R.id.cb_all, "field 'cb_all'");
                target.btn_delete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
                target.btn_suer = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_suer, "field 'btn_suer'"), R.id.btn_suer, "field 'btn_suer'");
        }

        @Override
        public void unbind(T target) {
                // Nulls exactly the eight fields set in bind.
                target.rv_check = null;
                target.rl_playProgressLogin = null;
                target.rl_noDataMyRent = null;
                target.tv_years = null;
                target.ll_all = null;
                target.cb_all = null;
                target.btn_delete = null;
                target.btn_suer = null;
        }
}
