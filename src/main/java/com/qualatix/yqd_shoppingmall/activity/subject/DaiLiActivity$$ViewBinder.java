/*
 * Attaches DaiLiActivity's five view fields to the views found by id under the given source, and
 * sets those same fields back to null on unbind. bind needs the layout holding these ids to exist
 * already. Each quoted field name is only used in the error ButterKnife raises when a required
 * view is missing or has the wrong type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DaiLiActivity$$ViewBinder<T extends DaiLiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivTitleBack = finder.castView((View)finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
    target.rl_noDataGrossProfit = finder.castView((View)finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'"), R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rv_GrossProfit = finder.castView((View)finder.findRequiredView(source, R.id.rv_GrossProfit, "field 'rv_GrossProfit'"), R.id.rv_GrossProfit, "field 'rv_GrossProfit'");
    target.btnTitleCenter = finder.castView((View)finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'"), R.id.btnTitleCenter, "field 'btnTitleCenter'");
    target.rl_playProgressLogin = finder.castView((View)finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the target holds no views afterwards. Any
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
    target.ivTitleBack = null;
    target.rl_noDataGrossProfit = null;
    target.rv_GrossProfit = null;
    target.btnTitleCenter = null;
    target.rl_playProgressLogin = null;
    }
}
