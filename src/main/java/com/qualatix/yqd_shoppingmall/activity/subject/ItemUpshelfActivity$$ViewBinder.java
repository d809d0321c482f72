/*
 * Connects each view field of ItemUpshelfActivity to its view in the given source by resource id,
 * and clears those fields again on unbind. bind fetches twelve views in turn, each through
 * findRequiredView and then castView. A missing id or a view of the wrong type therefore raises an
 * error that names the field text passed along. unbind sets the same twelve fields to null, so the
 * activity stops holding its views, and any field read after unbind is null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ItemUpshelfActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ItemUpshelfActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The field iv_back is filled from the id tv_back, so the field name and the layout id
		// differ here; the message text names the field, not the id.
		view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
		target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
		target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
		view = finder.findRequiredView(source, R.id.iv_pro_pic, "field 'iv_pro_pic'");
		target.iv_pro_pic = finder.castView(view, R.id.iv_pro_pic, "field 'iv_pro_pic'");
		view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
		target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
		view = finder.findRequiredView(source, R.id.tv_fx_count, "field 'tv_fx_count'");
		target.tv_fx_count = finder.castView(view, R.id.tv_fx_count, "field 'tv_fx_count'");
		view = finder.findRequiredView(source, R.id.tv_return, "field 'tv_return'");
		target.tv_return = finder.castView(view, R.id.tv_return, "field 'tv_return'");
		view = finder.findRequiredView(source, R.id.tv_specification, "field 'tv_specification'");
		target.tv_specification = finder.castView(view, R.id.tv_specification, "field 'tv_specification'");
		view = finder.findRequiredView(source, R.id.tv_costing, "field 'tv_costing'");
		target.tv_costing = finder.castView(view, R.id.tv_costing, "field 'tv_costing'");
		view = finder.findRequiredView(source, R.id.tv_selling_price, "field 'tv_selling_price'");
		target.tv_selling_price = finder.castView(view, R.id.tv_selling_price, "field 'tv_selling_price'");
		// Likewise, edi_set_monkey is filled from the id edi_set.
		view = finder.findRequiredView(source, R.id.edi_set, "field 'edi_set_monkey'");
		target.edi_set_monkey = finder.castView(view, R.id.edi_set, "field 'edi_set_monkey'");
		view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
		target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
		view = finder.findRequiredView(source, R.id.btn_add_shop, "field 'btn_add_shop'");
		target.btn_add_shop = finder.castView(view, R.id.btn_add_shop, "field 'btn_add_shop'");
	}

	/**
	 * Must clear exactly the fields that bind filled; a field added to bind but not here would
	 * keep its view after unbind.
	 */
	@Override public void unbind(T target) {
		target.iv_back = null;
		target.tv_title_name = null;
		target.iv_pro_pic = null;
		target.tv_pro_name = null;
		target.tv_fx_count = null;
		target.tv_return = null;
		target.tv_specification = null;
		target.tv_costing = null;
		target.tv_selling_price = null;
		target.edi_set_monkey = null;
		target.tv_count = null;
		target.btn_add_shop = null;
	}
}
