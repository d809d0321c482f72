/*
 * Binds each layout view that the order-confirmation screen needs onto the matching public field
 * of a BossSubmitOrder_Activity, and releases those references later. bind runs once per inflated
 * layout, before the activity uses any of the fields. unbind clears exactly the fields that bind
 * set, so both methods must change together when a field is added or removed.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossSubmitOrder_Activity$$ViewBinder<T extends BossSubmitOrder_Activity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each pair of calls finds a required view in source by id and then casts it to the field's
	 * declared type. The quoted string names the field in the failure message when the view is
	 * missing or has the wrong type. Because every lookup is required, a layout without any one of
	 * these ids stops binding at that point.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'tv_backs'");
		target.tv_backs = finder.castView(view, R.id.ivTitleBack, "field 'tv_backs'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
		view = finder.findRequiredView(source, R.id.tv_shipping_address, "field 'tv_shipping_address'");
		target.tv_shipping_address = finder.castView(view, R.id.tv_shipping_address, "field 'tv_shipping_address'");
		view = finder.findRequiredView(source, R.id.tv_commodity_prices, "field 'tv_commodity_prices'");
		target.tv_commodity_prices = finder.castView(view, R.id.tv_commodity_prices, "field 'tv_commodity_prices'");
		view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
		target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
		view = finder.findRequiredView(source, R.id.tv_boss_price, "field 'tv_boss_price'");
		target.tv_boss_price = finder.castView(view, R.id.tv_boss_price, "field 'tv_boss_price'");
		view = finder.findRequiredView(source, R.id.tv_coupon_number, "field 'tv_coupon_number'");
		target.tv_coupon_number = finder.castView(view, R.id.tv_coupon_number, "field 'tv_coupon_number'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
		target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
		view = finder.findRequiredView(source, R.id.tv_ProductNum, "field 'tv_ProductNum'");
		target.tv_ProductNum = finder.castView(view, R.id.tv_ProductNum, "field 'tv_ProductNum'");
		view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'btn_submit_order'");
		target.btn_submit_order = finder.castView(view, R.id.btn_submit_order, "field 'btn_submit_order'");
		view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
		target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.tv_boss_phone, "field 'tv_boss_phone'");
		target.tv_boss_phone = finder.castView(view, R.id.tv_boss_phone, "field 'tv_boss_phone'");
		// The field names do not follow the id names on this line and the next two, so the id, and
		// not the name, decides which view each field gets.
		view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'");
		target.relativeLayout = finder.castView(view, R.id.rl_playProgressLogin, "field 'relativeLayout'");
		view = finder.findRequiredView(source, R.id.tv_aaaaa, "field 'textView'");
		target.textView = finder.castView(view, R.id.tv_aaaaa, "field 'textView'");
		view = finder.findRequiredView(source, R.id.rl_addaddress, "field 'RelativeLayout'");
		target.RelativeLayout = finder.castView(view, R.id.rl_addaddress, "field 'RelativeLayout'");
		view = finder.findRequiredView(source, R.id.rl_order, "field 'rl_order'");
		target.rl_order = finder.castView(view, R.id.rl_order, "field 'rl_order'");
		view = finder.findRequiredView(source, R.id.edi_content, "field 'edi_content'");
		target.edi_content = finder.castView(view, R.id.edi_content, "field 'edi_content'");
	}

	/**
	 * Nulls every field assigned in bind, in the same order, so the activity keeps no references
	 * to views from a layout that is no longer in use.
	 */
	@Override public void unbind(T target) {
		target.tv_backs = null;
		target.tv_name = null;
		target.tv_shipping_address = null;
		target.tv_commodity_prices = null;
		target.tv_freight = null;
		target.tv_boss_price = null;
		target.tv_coupon_number = null;
		target.tv_price = null;
		target.tv_ProductNum = null;
		target.btn_submit_order = null;
		target.tv_more = null;
		target.recyclerView = null;
		target.tv_boss_phone = null;
		target.relativeLayout = null;
		target.textView = null;
		target.RelativeLayout = null;
		target.rl_order = null;
		target.edi_content = null;
	}
}
