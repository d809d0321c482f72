/*
 * Connects Activity_ScanGood's fields to the views of its layout and sends its three clickable
 * views to the activity's onClick. bind looks up each id in source with findRequiredView, which
 * fails with the given description if the view is absent. castView then converts the view to the
 * field's declared type before it is assigned to target. The back, confirm and cancel views are
 * looked up once, stored, and given a DebouncingOnClickListener that calls target.onClick with the
 * clicked view. unbind sets every field that bind assigned back to null, so the fields are usable
 * only between the two calls.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_ScanGood$$ViewBinder<T extends Activity_ScanGood> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and onClick because this one view serves both: the
        // same view object is stored in tvBack and receives the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still
        // pending, so a double tap reaches onClick once. onClick tells the three views apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                //这里的view就是onclick方法的view 也就是返回键
                target.onClick(clickedView);
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.tvGoodName = finder.castView((View) finder.findRequiredView(source, R.id.tv_goodName, "field 'tvGoodName'"), R.id.tv_goodName, "field 'tvGoodName'");
        target.tvGoodsNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'"), R.id.tv_goods_number, "field 'tvGoodsNumber'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvPrize = finder.castView((View) finder.findRequiredView(source, R.id.tv_prize, "field 'tvPrize'"), R.id.tv_prize, "field 'tvPrize'");
        target.tvDiscount = finder.castView((View) finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'");
        target.tvYhMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_yhMoney, "field 'tvYhMoney'"), R.id.tv_yhMoney, "field 'tvYhMoney'");
        target.tvDiscountPrize = finder.castView((View) finder.findRequiredView(source, R.id.tv_discount_prize, "field 'tvDiscountPrize'"), R.id.tv_discount_prize, "field 'tvDiscountPrize'");
        View view1 = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view1, R.id.btn_confirm, "field 'btnConfirm'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                //这里的view就是onclick方法的view 也就是通过btn_confirm获得的view 相当于target.btnConfirm
                target.onClick(clickedView);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view2, R.id.btn_cancel, "field 'btnCancel'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same fourteen fields that bind set, releasing the activity's references to
        // the views; any code reading them after unbind sees null.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.ivPic = null;
        target.tvGoodName = null;
        target.tvGoodsNumber = null;
        target.tvType = null;
        target.tvPrize = null;
        target.tvDiscount = null;
        target.tvYhMoney = null;
        target.tvDiscountPrize = null;
        target.btnConfirm = null;
        target.btnCancel = null;

    }
}
