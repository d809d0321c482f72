/*
 * Binds the refund-confirmation screen's views to the activity's fields and sends four of its
 * clicks to one handler. On bind, each view is looked up by id in the source, cast to its field's
 * type and assigned, and each lookup names a field so a missing view can be reported. The back
 * icon, the status row and the two bottom buttons also get listeners that all call onViewClicked,
 * which tells them apart by view id. Unbind clears every field again.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YCTuiKuanActiviy$$ViewBinder<T extends YCTuiKuanActiviy> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so every bound id must exist in the inflated layout. Its
   * description string, such as "field 'tvBack'", is the text ButterKnife uses when it reports a
   * missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    View view;
    // A view that is both a field and a click target is found once into the shared local, then
    // cast and assigned, and that same reference is given the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that lands right after another, so a double tap on
    // this view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    target.tvTuikuanStatus = finder.castView(finder.findRequiredView(source, R.id.tv_tuikuan_status, "field 'tvTuikuanStatus'"), R.id.tv_tuikuan_status, "field 'tvTuikuanStatus'");
    view = finder.findRequiredView(source, R.id.rl_tuikuan, "field 'rlTuikuan' and method 'onViewClicked'");
    target.rlTuikuan = finder.castView(view, R.id.rl_tuikuan, "field 'rlTuikuan'");
    // The status row's click also goes to onViewClicked, where its id opens the allow/refuse
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuikuan = finder.castView(finder.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan'"), R.id.tv_tuikuan, "field 'tvTuikuan'");
    target.etTuikuanRemark = finder.castView(finder.findRequiredView(source, R.id.et_tuikuan_remark, "field 'etTuikuanRemark'"), R.id.et_tuikuan_remark, "field 'etTuikuanRemark'");
    view = finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_queren, "field 'btnQueren' and method 'onViewClicked'");
    target.btnQueren = finder.castView(view, R.id.btn_queren, "field 'btnQueren'");
    // The confirm button's listener is the path that validates the form and sends the refund
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = finder.castView(finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
    target.llSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'"), R.id.ll_success, "field 'llSuccess'");
    target.tvStatusSuccess = finder.castView(finder.findRequiredView(source, R.id.tv_status_success, "field 'tvStatusSuccess'"), R.id.tv_status_success, "field 'tvStatusSuccess'");
  }

  /**
   * Only the fields are set to null here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvTuikuanStatus = null;
    target.rlTuikuan = null;
    target.tvTuikuan = null;
    target.etTuikuanRemark = null;
    target.btnQuxiao = null;
    target.btnQueren = null;
    target.llBtn = null;
    target.llSuccess = null;
    target.tvStatusSuccess = null;
  }
}
