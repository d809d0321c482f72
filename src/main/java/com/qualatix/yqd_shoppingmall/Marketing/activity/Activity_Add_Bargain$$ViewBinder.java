/*
 * Binds the views of Activity_Add_Bargain. bind looks up each view by id in source, casts it into
 * the matching field of target and, for the clickable views, attaches a DebouncingOnClickListener
 * that forwards every click to target.onViewClicked. unbind sets the same fields back to null.
 * bind must run before any bound field is read, and the fields must not be used after unbind.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter lets this binder also serve subclasses of Activity_Add_Bargain, since it only
 * touches fields and the onViewClicked method they inherit.
 */
public class Activity_Add_Bargain$$ViewBinder<T extends Activity_Add_Bargain> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which fails with the given description in its message if
     * the id is absent from source, so a layout without any of these ids cannot be bound. Each
     * view is stored before its listener is set, so a click can reach onViewClicked only after its
     * field is filled.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener is attached to the view found just
        // before it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and the method because this view fills a field and
        // also receives clicks.
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // All clickable views forward to the same method, which tells them apart by view
                // id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
        target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'ivGoodsPic' and method 'onViewClicked'");
        target.ivGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'ivGoodsPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_goods_pic_close, "field 'ivGoodsPicClose' and method 'onViewClicked'");
        target.ivGoodsPicClose = finder.castView(view, R.id.iv_goods_pic_close, "field 'ivGoodsPicClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
        target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
        view = finder.findRequiredView(source, R.id.et_goods_number, "field 'etGoodsNumber'");
        target.etGoodsNumber = finder.castView(view, R.id.et_goods_number, "field 'etGoodsNumber'");
        view = finder.findRequiredView(source, R.id.et_goods_price, "field 'etGoodsPrice'");
        target.etGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'etGoodsPrice'");
        view = finder.findRequiredView(source, R.id.et_bargain_price, "field 'etBargainPrice'");
        target.etBargainPrice = finder.castView(view, R.id.et_bargain_price, "field 'etBargainPrice'");
        view = finder.findRequiredView(source, R.id.et_bargain_number, "field 'etBargainNumber'");
        target.etBargainNumber = finder.castView(view, R.id.et_bargain_number, "field 'etBargainNumber'");
        view = finder.findRequiredView(source, R.id.et_fist_price, "field 'etFistPrice'");
        target.etFistPrice = finder.castView(view, R.id.et_fist_price, "field 'etFistPrice'");
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
        target.myRecyclerGoodsDetails = finder.castView(view, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
        view = finder.findRequiredView(source, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails' and method 'onViewClicked'");
        target.ivAddGoodsDetails = finder.castView(view, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
        target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
        view = finder.findRequiredView(source, R.id.fl_goods, "field 'flGoods' and method 'onViewClicked'");
        target.flGoods = finder.castView(view, R.id.fl_goods, "field 'flGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view gets only a click handler and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save view is likewise bound only for clicks; the save flow starts from the
        // onViewClicked case for this id.
        view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views, which still hold target
     * until the views themselves are released.
     */
    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.tvGoodsType = null;
        target.ivGoodsPic = null;
        target.ivGoodsPicClose = null;
        target.etGoodsName = null;
        target.etGoodsNumber = null;
        target.etGoodsPrice = null;
        target.etBargainPrice = null;
        target.etBargainNumber = null;
        target.etFistPrice = null;
        target.tvShop = null;
        target.llShop = null;
        target.myRecyclerGoodsDetails = null;
        target.ivAddGoodsDetails = null;
        target.tvGoods = null;
        target.flGoods = null;
    }
}
