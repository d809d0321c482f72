/*
 * Connects a VerificationsActivity to its views. bind fills fourteen fields, each found with
 * findRequiredView and cast to the field's declared type, and it attaches debouncing listeners
 * that send the submit and back clicks to target.onViewClicked. The back view is looked up only to
 * receive its listener and is never stored, so unbind nulls just the fourteen fields.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VerificationsActivity$$ViewBinder<T extends VerificationsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts the found view to the target field's type. If the layout puts a different
        // widget type under this id, the finder reports it using the description string.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
        target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
        // ll3, ll2 and ll1 are the three content sections. The activity makes one of them visible
        // after reading activity_type from the first reply.
        view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
        target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
        view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
        target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
        view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.iv_pic_1, "field 'ivPic1'");
        target.ivPic1 = finder.castView(view, R.id.iv_pic_1, "field 'ivPic1'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        // The submit view is both stored and made clickable. Its click is what sends the second,
        // confirming request from onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_price_gov, "field 'tvPriceGov'");
        target.tvPriceGov = finder.castView(view, R.id.tv_price_gov, "field 'tvPriceGov'");
        // No field is assigned for tv_back, but the lookup is still required, so a layout without
        // tv_back fails binding even though no field depends on it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvOrderNo = null;
        target.tvTime = null;
        target.ivPic = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvOrderPrice = null;
        target.ll3 = null;
        target.tvGoodName = null;
        target.ll2 = null;
        target.ivPic1 = null;
        target.ll1 = null;
        target.tvSubmit = null;
        target.tvPriceGov = null;
    }
}
