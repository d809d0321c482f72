/*
 * Connects each view field of CommodityDetailsActivity to its layout view, and later releases
 * those fields, through ButterKnife's Finder. bind looks up every id in the source, checks the
 * view's type and assigns it to the matching public field on the target. unbind sets those same
 * fields back to null. The activity's init and click handlers use these fields directly, so bind
 * has to run before them.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * T is bounded by CommodityDetailsActivity so the binder can write the activity's view fields
 * directly. Those fields must stay visible to this class for the assignments to compile.
 */
@ModuleAnnotation("APP")
public class CommodityDetailsActivity$$ViewBinder<T extends CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the field when the id is absent, and castView
     * throws the same way when the view is not of the declared class. A layout that lacks any of
     * these nineteen views, or holds one of the wrong type, stops binding rather than leaving a
     * field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // The quoted field text is used only in the error message. The id is passed twice so that
        // the cast check can report it as well.
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.btnTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'"), R.id.btnTitleRight, "field 'btnTitleRight'");
        target.check_collect = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.check_collect, "field 'check_collect'"), R.id.check_collect, "field 'check_collect'");
        target.tv_jewelry_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jewelry_name, "field 'tv_jewelry_name'"), R.id.tv_jewelry_name, "field 'tv_jewelry_name'");
        target.tv_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        target.tv_market_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_market_price, "field 'tv_market_price'"), R.id.tv_market_price, "field 'tv_market_price'");
        target.tv_boss_friend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_boss_friend, "field 'tv_boss_friend'"), R.id.tv_boss_friend, "field 'tv_boss_friend'");
        target.tv_boss_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_boss_price, "field 'tv_boss_price'"), R.id.tv_boss_price, "field 'tv_boss_price'");
        target.tv_service = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'"), R.id.tv_service, "field 'tv_service'");
        target.tv_shop_bag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_bag, "field 'tv_shop_bag'"), R.id.tv_shop_bag, "field 'tv_shop_bag'");
        target.tv_cat_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cat_count, "field 'tv_cat_count'"), R.id.tv_cat_count, "field 'tv_cat_count'");
        target.btn_add_cat = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_cat, "field 'btn_add_cat'"), R.id.btn_add_cat, "field 'btn_add_cat'");
        target.rl_pro = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rl_pro, "field 'rl_pro'"), R.id.rl_pro, "field 'rl_pro'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");

        target.convenientBanner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rv_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'"), R.id.rv_pic, "field 'rv_pic'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.btn_buy = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'"), R.id.btn_buy, "field 'btn_buy'");
    }

    /**
     * Clears exactly the fields that bind set, so the activity stops referencing its views after
     * unbinding. Any field added to bind needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.btnTitleRight = null;
        target.check_collect = null;
        target.tv_jewelry_name = null;
        target.tv_price = null;
        target.tv_market_price = null;
        target.tv_boss_friend = null;
        target.tv_boss_price = null;
        target.tv_service = null;
        target.tv_shop_bag = null;
        target.tv_cat_count = null;
        target.btn_add_cat = null;
        target.rl_pro = null;
        target.recyclerView = null;
        target.convenientBanner = null;
        target.rl_playProgressLogin = null;
        target.rv_pic = null;
        target.tv_title_name = null;
        target.btn_buy = null;
    }
}
