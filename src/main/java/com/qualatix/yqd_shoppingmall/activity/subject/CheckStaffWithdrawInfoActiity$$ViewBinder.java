/*
 * Copies five views from the inflated layout into the activity's public fields on bind, and nulls
 * them on unbind, so the activity can use them only between those two calls. Each lookup is
 * required, so a layout missing any of the five ids makes bind throw before the later fields are
 * set.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CheckStaffWithdrawInfoActiity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.CheckStaffWithdrawInfoActiity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tv_back id feeds the iv_back field. The quoted label only appears in the error
        // message when the lookup or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
        target.rv_withdraw = finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these in unbind drops the activity's view references, so any later use of these
        // fields gets null.
        target.iv_back = null;
        target.tv_title_name = null;
        target.rv_withdraw = null;
        target.rl_playProgressLogin = null;
        target.rl_noDataMyRent = null;
    }
}
