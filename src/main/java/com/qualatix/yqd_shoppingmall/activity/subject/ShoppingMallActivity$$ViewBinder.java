/*
 * Connects fourteen view fields of ShoppingMallActivity to views by id and nulls the same fourteen
 * on unbind. Each lookup goes through the ButterKnife Finder, which requires the view to exist and
 * to have the field's type, and names the quoted field in its error otherwise. Several field names
 * differ from their ids or suggest another widget type, so changes to the layout must be checked
 * against the id and cast on each line, not against the field name.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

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

@ModuleAnnotation("APP")
public class ShoppingMallActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ShoppingMallActivity> implements ButterKnife.ViewBinder<T> {
    public ShoppingMallActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_shareShop = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shareShop, "field 'tv_shareShop'"), R.id.tv_shareShop, "field 'tv_shareShop'");
        // The field pullToRefreshRecyclerView is bound to id rv_lookdata and cast to a plain
        // RecyclerView, so the layout must hold a RecyclerView, or a subclass of it, under that
        // id.
        target.pullToRefreshRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_lookdata, "field \'pullToRefreshRecyclerView\'"), R.id.rv_lookdata, "field \'pullToRefreshRecyclerView\'");
        // cb_paixu is bound to id tv_paixu, and that view must be a CheckBox despite its tv
        // prefix.
        target.cb_paixu = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tv_paixu, "field 'cb_paixu'"), R.id.tv_paixu, "field 'cb_paixu'");
        target.cb_material = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_material, "field 'cb_material'"), R.id.cb_material, "field 'cb_material'");
        // linear_layout is bound to id rl_checks, and the view must be a LinearLayout despite its
        // rl prefix.
        target.linear_layout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_checks, "field \'linear_layout\'"), R.id.rl_checks, "field \'linear_layout\'");
        // relativeLayout is bound to id rl_playProgressLogin and must be a RelativeLayout.
        target.relativeLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'"), R.id.rl_playProgressLogin, "field 'relativeLayout'");
        target.tv_good_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_good_name, "field 'tv_good_name'"), R.id.tv_good_name, "field 'tv_good_name'");
        target.iv_service = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_service, "field 'iv_service'"), R.id.iv_service, "field 'iv_service'");
        target.iv_to_shopping_cat = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_to_shopping_cat, "field 'iv_to_shopping_cat'"), R.id.iv_to_shopping_cat, "field 'iv_to_shopping_cat'");
        target.tv_cart_count = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'"), R.id.tv_cart_count, "field 'tv_cart_count'");
        // btn_goTop is cast to ImageView, so the view under this id must be an ImageView, not a
        // Button.
        target.btn_goTop = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.btn_goTop, "field 'btn_goTop'"), R.id.btn_goTop, "field 'btn_goTop'");
        // The refresh container is a MaterialRefreshLayout from the com.cjj library.
        target.mrl_shoppingMall = (MaterialRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.mrl_shoppingMall, "field 'mrl_shoppingMall'"), R.id.mrl_shoppingMall, "field 'mrl_shoppingMall'");
        // tv_size is cast to CheckBox despite its tv prefix.
        target.tv_size = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'"), R.id.tv_size, "field 'tv_size'");
        // rl_noDataGrossProfit must be a RelativeLayout in the layout.
        target.rl_noDataGrossProfit = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field \'rl_noDataGrossProfit\'"), R.id.rl_noDataGrossProfit, "field \'rl_noDataGrossProfit\'");
    }

    /**
     * Must null every field that bind sets; adding a binding means adding a line to both methods.
     */
    public void unbind(T target) {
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
        target.tv_size = null;
        target.rl_noDataGrossProfit = null;
    }
}
