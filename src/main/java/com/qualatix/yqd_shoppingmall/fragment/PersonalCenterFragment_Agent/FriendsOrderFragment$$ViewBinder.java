/*
 * Binds the five views that FriendsOrderFragment declares with @Bind, looking each one up by id in
 * the inflated layout and storing it in the fragment's public field. unbind clears the same five
 * fields, so the fragment keeps no view references after unbinding. bind and unbind list the same
 * set of fields.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FriendsOrderFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.FriendsOrderFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the source layout, and castView throws
        // if the view has the wrong type. The quoted field string only names the field in that
        // error message.
        target.ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id
                .ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.rl_noDataGrossProfit = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'"), R.id.rl_noDataGrossProfit, "field " +
                "'rl_noDataGrossProfit'");
        target.rv_GrossProfit = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id
                .rv_GrossProfit, "field 'rv_GrossProfit'"), R.id.rv_GrossProfit, "field 'rv_GrossProfit'");
        target.btnTitleCenter = (Button) finder.castView((View) finder.findRequiredView(source, R.id
                .btnTitleCenter, "field 'btnTitleCenter'"), R.id.btnTitleCenter, "field 'btnTitleCenter'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field " +
                "'rl_playProgressLogin'");
    }

    /**
     * Every field set in bind is nulled here, so any view added to bind needs a matching line in
     * this method.
     */
    @Override public void unbind(T target) {
        target.ivTitleBack = null;
        target.rl_noDataGrossProfit = null;
        target.rv_GrossProfit = null;
        target.btnTitleCenter = null;
        target.rl_playProgressLogin = null;
    }
}
