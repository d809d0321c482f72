/*
 * Binds the views of AddCardVolumeActivity's layout to the activity's fields and routes their
 * clicks to it, using ButterKnife. bind looks up each view in source by resource id, casts it to
 * the field's type and stores it on target. For the views that need clicks, it attaches a
 * DebouncingOnClickListener that forwards to the activity's onClick switch. unbind later sets
 * every field that bind filled back to null. bind must therefore run after the layout is inflated,
 * and the fields are only usable between bind and unbind.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddCardVolumeActivity$$ViewBinder<T extends AddCardVolumeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which raises an error naming the quoted field when the id
   * is absent from the layout. A layout that lacks any of these ids fails here at bind time
   * instead of leaving a null field to crash later. The quoted text is only used for that error
   * message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // tv_back is both a field and a click source. The listener is attached to the same local view
    // reference, so it must be set before view is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Every click listener forwards to the one onClick method, which dispatches on the view id.
    // The debouncing wrapper drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_activity_number, "field 'tvActivityNumber'");
    target.tvActivityNumber = finder.castView(view, R.id.tv_activity_number, "field 'tvActivityNumber'");
    view = finder.findRequiredView(source, R.id.et_activity_name, "field 'etActivityName'");
    target.etActivityName = finder.castView(view, R.id.et_activity_name, "field 'etActivityName'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_prize, "field 'etPrize'");
    target.etPrize = finder.castView(view, R.id.et_prize, "field 'etPrize'");
    view = finder.findRequiredView(source, R.id.et_discount_prize, "field 'etDiscountPrize'");
    target.etDiscountPrize = finder.castView(view, R.id.et_discount_prize, "field 'etDiscountPrize'");
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi' and method 'onClick'");
    target.tvFangshi = finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dengji, "field 'tvDengji' and method 'onClick'");
    target.tvDengji = finder.castView(view, R.id.tv_dengji, "field 'tvDengji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_integral, "field 'etIntegral'");
    target.etIntegral = finder.castView(view, R.id.et_integral, "field 'etIntegral'");
    view = finder.findRequiredView(source, R.id.et_validity, "field 'etValidity'");
    target.etValidity = finder.castView(view, R.id.et_validity, "field 'etValidity'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue' and method 'onClick'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.ll_menber, "field 'llMenber'");
    target.llMenber = finder.castView(view, R.id.ll_menber, "field 'llMenber'");
    // Plain View fields take the found view directly, since no narrower cast is needed.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral'");
    target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // tv_chooseShop feeds two handlers. Each accepted click runs onClick first and then
    // onViewClicked, in that order.
    view = finder.findRequiredView(source, R.id.tv_chooseShop, "field 'tvChooseShop', method 'onClick', and method 'onViewClicked'");
    target.tvChooseShop = finder.castView(view, R.id.tv_chooseShop, "field 'tvChooseShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.et_retrun_money, "field 'et_retrun_money'");
    target.et_retrun_money = finder.castView(view, R.id.et_retrun_money, "field 'et_retrun_money'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity holds no view references after
   * unbinding. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvActivityNumber = null;
    target.etActivityName = null;
    target.tvCategory = null;
    target.etPrize = null;
    target.etDiscountPrize = null;
    target.tvFangshi = null;
    target.tvDengji = null;
    target.etIntegral = null;
    target.etValidity = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.llMenber = null;
    target.viewLine1 = null;
    target.llIntegral = null;
    target.viewLine2 = null;
    target.et_content = null;
    target.tvChooseShop = null;
    target.viewLine = null;
    target.tv1 = null;
    target.ll_all = null;
    target.et_retrun_money = null;
  }
}
