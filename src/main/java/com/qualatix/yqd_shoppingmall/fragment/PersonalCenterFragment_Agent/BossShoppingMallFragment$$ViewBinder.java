/*
 * Binds the twelve view fields of a BossShoppingMallFragment layout with ButterKnife and clears
 * them in unbind. Several fields take a different name from the layout id they are read from, so
 * the id, not the field name, decides which view a field holds.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")public class BossShoppingMallFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.BossShoppingMallFragment> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                target.tv_shareShop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shareShop, "field 'tv_shareShop'"), R.id.tv_shareShop, "field 'tv_shareShop'");
                // pullToRefreshRecyclerView is read from the id rv_lookdata and must be a
                // RecyclerView.
                target.pullToRefreshRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_lookdata, "field 'pullToRefreshRecyclerView'"), R.id.rv_lookdata, "field 'pullToRefreshRecyclerView'");
                // cb_paixu is read from the id tv_paixu, and the view under that id must be a
                // CheckBox for castView to pass.
                target.cb_paixu = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.tv_paixu, "field 'cb_paixu'"), R.id.tv_paixu, "field 'cb_paixu'");
                target.cb_material = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_material, "field 'cb_material'"), R.id.cb_material, "field 'cb_material'");
                // linear_layout is read from the id rl_checks and must be a LinearLayout.
                target.linear_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_checks, "field 'linear_layout'"), R.id.rl_checks, "field 'linear_layout'");
                // relativeLayout is read from the id rl_playProgressLogin.
                target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'"), R.id.rl_playProgressLogin, "field 'relativeLayout'");
                target.tv_good_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_good_name, "field 'tv_good_name'"), R.id.tv_good_name, "field 'tv_good_name'");
                target.iv_service = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_service, "field 'iv_service'"), R.id.iv_service, "field 'iv_service'");
                target.iv_to_shopping_cat = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_to_shopping_cat, "field 'iv_to_shopping_cat'"), R.id.iv_to_shopping_cat, "field 'iv_to_shopping_cat'");
                target.tv_cart_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'"), R.id.tv_cart_count, "field 'tv_cart_count'");
                target.btn_goTop = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_goTop, "field 'btn_goTop'"), R.id.btn_goTop, "field 'btn_goTop'");
                // MaterialRefreshLayout comes from the com.cjj library rather than the Android
                // framework; castView checks the view under mrl_shoppingMall against that class.
                target.mrl_shoppingMall = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.mrl_shoppingMall, "field 'mrl_shoppingMall'"), R.id.mrl_shoppingMall, "field 'mrl_shoppingMall'");
        }

        @Override
        public void unbind(T target) {
                // Each of the twelve fields set in bind is nulled here, in the same order.
                target.tv_shareShop = null;
                target.pullToRefreshRecyclerView = null;
                target.cb_paixu = null;
                target.cb_material = null;
                target.linear_layout = null;
                target.relativeLayout = null;
                target.tv_good_name = null;
                target.iv_service = null;
                target.iv_to_shopping_cat = null;
                target.tv_cart_count = null;
                target.btn_goTop = null;
                target.mrl_shoppingMall = null;
        }
}
