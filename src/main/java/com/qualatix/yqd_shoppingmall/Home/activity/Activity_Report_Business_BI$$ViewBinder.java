/*
 * Connects Activity_Report_Business_BI to its layout. bind looks up each view by resource id in
 * the given source, casts it to the field's type and stores it on the activity. It also attaches a
 * click forwarder to the ten views that the activity handles in onViewClicked. unbind later clears
 * every field that bind assigned. bind must run before the activity touches any of these fields,
 * because onCreate, the network callbacks and onViewClicked all dereference them directly. After
 * unbind, those same fields read null.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter T lets the same binder serve the activity or any subclass of it. The fields
 * are written directly, so in the activity they must keep at least package access for this class,
 * which is in the same package, to reach them.
 */
public class Activity_Report_Business_BI$$ViewBinder<T extends Activity_Report_Business_BI> implements ButterKnife.ViewBinder<T> {
    /**
     * bind goes through the views in one fixed sequence and stops at the first missing one,
     * because findRequiredView throws instead of returning null; fields after that point stay
     * unset. The description string passed to each call is what appears in that exception's
     * message, so it should name the field it feeds.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each click listener below captures target, not
        // view, so reassigning view on the next lookup does not change what an earlier listener
        // calls.
        View view;
        // onCreate sets the title text right after binding, so this field is needed before any
        // network response arrives.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // In the activity the back control is an ImageView, and its click reaches onViewClicked,
        // which finishes the activity.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // released on the main thread. A quick double tap on back or on a period arrow therefore
        // gives one onViewClicked call and one batch of requests, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every forwarder calls the same method, and onViewClicked tells the sources apart
                // by v.getId(). The id of each wired view must match a case there for its click to
                // have any effect.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        // tv_week and tv_month are the two period tabs. onViewClicked swaps their text colour and
        // background between the selected and unselected drawables, and resets the offset of the
        // chosen period to zero.
        view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_time shows the start-end range that every request reads back as its time parameter.
        // Its click is forwarded like the others, but onViewClicked has no case for this id, so
        // tapping it changes nothing.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The left arrow moves the week or month offset back by one; the activity never changes
        // this arrow's visibility.
        view = finder.findRequiredView(source, R.id.iv_switch_left, "field 'ivSwitchLeft' and method 'onViewClicked'");
        target.ivSwitchLeft = finder.castView(view, R.id.iv_switch_left, "field 'ivSwitchLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The right arrow moves the offset forward. The activity hides it whenever the offset is
        // back at 0, so it shows only after at least one step to the left.
        view = finder.findRequiredView(source, R.id.iv_switch_right, "field 'ivSwitchRight' and method 'onViewClicked'");
        target.ivSwitchRight = finder.castView(view, R.id.iv_switch_right, "field 'ivSwitchRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // picChart is stored in myPieChart, the customer chart that initPie draws with a
        // new-customer slice and an old-customer slice. The field name and the id differ, so a
        // rename has to follow both.
        view = finder.findRequiredView(source, R.id.picChart, "field 'myPieChart'");
        target.myPieChart = finder.castView(view, R.id.picChart, "field 'myPieChart'");
        // picChart1 holds the goods chart filled by initPie1. goods_analysis hides it together
        // with view1 when the response's goods_type list is empty.
        view = finder.findRequiredView(source, R.id.picChart1, "field 'myPieChart1'");
        target.myPieChart1 = finder.castView(view, R.id.picChart1, "field 'myPieChart1'");
        // The activity's init sets a layout manager and an Adapter_Goods_Analysis on myRecycler,
        // so init can only run once this assignment has happened.
        view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
        target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
        // The numbered labels tv1 to tv15 carry only captions. showText rewrites all fifteen
        // whenever the week or month tab is chosen.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        // tvSaleAmount, tvSaleNum and tvUnitAmount take the raw strings from the summary response.
        // Each rate field beside them gets the parsed double followed by a percent sign.
        view = finder.findRequiredView(source, R.id.tv_sale_amount, "field 'tvSaleAmount'");
        target.tvSaleAmount = finder.castView(view, R.id.tv_sale_amount, "field 'tvSaleAmount'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        // The sales-amount arrow is a separate ImageView whose drawable summary swaps, as are the
        // count and unit-price arrows below. The customer and refund rates instead carry their
        // arrow as a compound drawable on the TextView itself.
        view = finder.findRequiredView(source, R.id.iv_sale_amount_to_qoq_rate, "field 'ivSaleAmountToQoqRate'");
        target.ivSaleAmountToQoqRate = finder.castView(view, R.id.iv_sale_amount_to_qoq_rate, "field 'ivSaleAmountToQoqRate'");
        view = finder.findRequiredView(source, R.id.tv_sale_amount_to_qoq_rate, "field 'tvSaleAmountToQoqRate'");
        target.tvSaleAmountToQoqRate = finder.castView(view, R.id.tv_sale_amount_to_qoq_rate, "field 'tvSaleAmountToQoqRate'");
        view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum'");
        target.tvSaleNum = finder.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_sale_num_to_qoq_rate, "field 'tvSaleNumToQoqRate'");
        target.tvSaleNumToQoqRate = finder.castView(view, R.id.tv_sale_num_to_qoq_rate, "field 'tvSaleNumToQoqRate'");
        view = finder.findRequiredView(source, R.id.tv_unit_amount, "field 'tvUnitAmount'");
        target.tvUnitAmount = finder.castView(view, R.id.tv_unit_amount, "field 'tvUnitAmount'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_unit_amount_to_qoq_rate, "field 'tvUnitAmountToQoqRate'");
        target.tvUnitAmountToQoqRate = finder.castView(view, R.id.tv_unit_amount_to_qoq_rate, "field 'tvUnitAmountToQoqRate'");
        view = finder.findRequiredView(source, R.id.iv_sale_num_to_qoq_rate, "field 'ivSaleNumToQoqRate'");
        target.ivSaleNumToQoqRate = finder.castView(view, R.id.iv_sale_num_to_qoq_rate, "field 'ivSaleNumToQoqRate'");
        view = finder.findRequiredView(source, R.id.iv_unit_amount_to_qoq_rate, "field 'ivUnitAmountToQoqRate'");
        target.ivUnitAmountToQoqRate = finder.castView(view, R.id.iv_unit_amount_to_qoq_rate, "field 'ivUnitAmountToQoqRate'");
        // tv_price_contrast and tv_order_contrast switch the customer comparison between amounts
        // and counts. Their clicks redraw from the cached CustomerBean and do not send a new
        // request.
        view = finder.findRequiredView(source, R.id.tv_price_contrast, "field 'tvPriceContrast' and method 'onViewClicked'");
        target.tvPriceContrast = finder.castView(view, R.id.tv_price_contrast, "field 'tvPriceContrast'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_contrast, "field 'tvOrderContrast' and method 'onViewClicked'");
        target.tvOrderContrast = finder.castView(view, R.id.tv_order_contrast, "field 'tvOrderContrast'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvContrastNumber shows the pie total, which is the sum of the new-customer and
        // old-customer values printed as a double; for example, 5 and 7 show as 12.0.
        view = finder.findRequiredView(source, R.id.tv_Contrast_number, "field 'tvContrastNumber'");
        target.tvContrastNumber = finder.castView(view, R.id.tv_Contrast_number, "field 'tvContrastNumber'");
        view = finder.findRequiredView(source, R.id.tv_Contrast_type, "field 'tvContrastType'");
        target.tvContrastType = finder.castView(view, R.id.tv_Contrast_type, "field 'tvContrastType'");
        view = finder.findRequiredView(source, R.id.tv_Contrast_1, "field 'tvContrast1'");
        target.tvContrast1 = finder.castView(view, R.id.tv_Contrast_1, "field 'tvContrast1'");
        view = finder.findRequiredView(source, R.id.tv_Contrast_2, "field 'tvContrast2'");
        target.tvContrast2 = finder.castView(view, R.id.tv_Contrast_2, "field 'tvContrast2'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_new_this_time, "field 'tvNewThisTime'");
        target.tvNewThisTime = finder.castView(view, R.id.tv_new_this_time, "field 'tvNewThisTime'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_new_last_time, "field 'tvNewLastTime'");
        target.tvNewLastTime = finder.castView(view, R.id.tv_new_last_time, "field 'tvNewLastTime'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_new_to_qoq_rate, "field 'tvNewToQoqRate'");
        target.tvNewToQoqRate = finder.castView(view, R.id.tv_new_to_qoq_rate, "field 'tvNewToQoqRate'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_old_this_time, "field 'tvOldThisTime'");
        target.tvOldThisTime = finder.castView(view, R.id.tv_old_this_time, "field 'tvOldThisTime'");
        view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9'");
        target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
        view = finder.findRequiredView(source, R.id.tv_old_last_time, "field 'tvOldLastTime'");
        target.tvOldLastTime = finder.castView(view, R.id.tv_old_last_time, "field 'tvOldLastTime'");
        view = finder.findRequiredView(source, R.id.tv_10, "field 'tv10'");
        target.tv10 = finder.castView(view, R.id.tv_10, "field 'tv10'");
        view = finder.findRequiredView(source, R.id.tv_old_to_qoq_rate, "field 'tvOldToQoqRate'");
        target.tvOldToQoqRate = finder.castView(view, R.id.tv_old_to_qoq_rate, "field 'tvOldToQoqRate'");
        // tv_goods_sell and tv_goods_price switch the goods chart between goods_type groups and
        // price_range groups. Like the contrast tabs, they only redraw the cached response.
        view = finder.findRequiredView(source, R.id.tv_goods_sell, "field 'tvGoodsSell' and method 'onViewClicked'");
        target.tvGoodsSell = finder.castView(view, R.id.tv_goods_sell, "field 'tvGoodsSell'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice' and method 'onViewClicked'");
        target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_1 is bound as a plain View, so it needs no castView call. The activity only toggles
        // its visibility together with the goods chart.
        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view1 = view;
        // refund_count fills the refund fields. tvRefundNumRate, tvRefundAmountRate and
        // tvQoqRefundRate get their colour and arrow from the sign of their value, while
        // tvRefundRate and tvToQoqRate only receive text.
        view = finder.findRequiredView(source, R.id.tv_refund_num, "field 'tvRefundNum'");
        target.tvRefundNum = finder.castView(view, R.id.tv_refund_num, "field 'tvRefundNum'");
        view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11'");
        target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
        view = finder.findRequiredView(source, R.id.tv_refund_num_rate, "field 'tvRefundNumRate'");
        target.tvRefundNumRate = finder.castView(view, R.id.tv_refund_num_rate, "field 'tvRefundNumRate'");
        view = finder.findRequiredView(source, R.id.tv_refund_amount, "field 'tvRefundAmount'");
        target.tvRefundAmount = finder.castView(view, R.id.tv_refund_amount, "field 'tvRefundAmount'");
        view = finder.findRequiredView(source, R.id.tv_12, "field 'tv12'");
        target.tv12 = finder.castView(view, R.id.tv_12, "field 'tv12'");
        view = finder.findRequiredView(source, R.id.tv_refund_amount_rate, "field 'tvRefundAmountRate'");
        target.tvRefundAmountRate = finder.castView(view, R.id.tv_refund_amount_rate, "field 'tvRefundAmountRate'");
        view = finder.findRequiredView(source, R.id.tv_13, "field 'tv13'");
        target.tv13 = finder.castView(view, R.id.tv_13, "field 'tv13'");
        view = finder.findRequiredView(source, R.id.tv_refund_rate, "field 'tvRefundRate'");
        target.tvRefundRate = finder.castView(view, R.id.tv_refund_rate, "field 'tvRefundRate'");
        view = finder.findRequiredView(source, R.id.tv_14, "field 'tv14'");
        target.tv14 = finder.castView(view, R.id.tv_14, "field 'tv14'");
        view = finder.findRequiredView(source, R.id.tv_to_qoq_rate, "field 'tvToQoqRate'");
        target.tvToQoqRate = finder.castView(view, R.id.tv_to_qoq_rate, "field 'tvToQoqRate'");
        view = finder.findRequiredView(source, R.id.tv_15, "field 'tv15'");
        target.tv15 = finder.castView(view, R.id.tv_15, "field 'tv15'");
        view = finder.findRequiredView(source, R.id.tv_qoq_refund_rate, "field 'tvQoqRefundRate'");
        target.tvQoqRefundRate = finder.castView(view, R.id.tv_qoq_refund_rate, "field 'tvQoqRefundRate'");
        // The background of flBg switches between the red and green rounded drawables according to
        // the sign of the sales-amount rate in summary.
        view = finder.findRequiredView(source, R.id.fl_bg, "field 'flBg'");
        target.flBg = finder.castView(view, R.id.fl_bg, "field 'flBg'");
    }

    /**
     * unbind clears the fields in the same order bind set them, but it leaves the click listeners
     * attached to the views. Because each listener holds target, the views keep a reference to the
     * activity until they are released themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvTime = null;
        target.ivSwitchLeft = null;
        target.ivSwitchRight = null;
        target.myPieChart = null;
        target.myPieChart1 = null;
        target.myRecycler = null;
        target.tv1 = null;
        target.tvSaleAmount = null;
        target.tv2 = null;
        target.ivSaleAmountToQoqRate = null;
        target.tvSaleAmountToQoqRate = null;
        target.tvSaleNum = null;
        target.tv3 = null;
        target.tvSaleNumToQoqRate = null;
        target.tvUnitAmount = null;
        target.tv4 = null;
        target.tvUnitAmountToQoqRate = null;
        target.ivSaleNumToQoqRate = null;
        target.ivUnitAmountToQoqRate = null;
        target.tvPriceContrast = null;
        target.tvOrderContrast = null;
        target.tvContrastNumber = null;
        target.tvContrastType = null;
        target.tvContrast1 = null;
        target.tvContrast2 = null;
        target.tv5 = null;
        target.tvNewThisTime = null;
        target.tv6 = null;
        target.tvNewLastTime = null;
        target.tv7 = null;
        target.tvNewToQoqRate = null;
        target.tv8 = null;
        target.tvOldThisTime = null;
        target.tv9 = null;
        target.tvOldLastTime = null;
        target.tv10 = null;
        target.tvOldToQoqRate = null;
        target.tvGoodsSell = null;
        target.tvGoodsPrice = null;
        target.view1 = null;
        target.tvRefundNum = null;
        target.tv11 = null;
        target.tvRefundNumRate = null;
        target.tvRefundAmount = null;
        target.tv12 = null;
        target.tvRefundAmountRate = null;
        target.tv13 = null;
        target.tvRefundRate = null;
        target.tv14 = null;
        target.tvToQoqRate = null;
        target.tv15 = null;
        target.tvQoqRefundRate = null;
        target.flBg = null;
    }
}
