/*
 * Connects the AddBargainActivity layout to the target's fields and to its click handler. bind
 * looks up each view by resource id in the given source, casts it to the field's type and stores
 * it on the target. For the views the screen reacts to, bind also installs a debouncing click
 * listener that passes the clicked view to target.onViewClicked, which tells the views apart by
 * id. unbind sets the same fields back to null. bind has to run before any code that reads those
 * fields, and unbind only after that code is done.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter lets this binder serve AddBargainActivity or a subclass of it. bind and
 * unbind touch only the fields declared on AddBargainActivity.
 */
@ModuleAnnotation("APP")
public class AddBargainActivity$$ViewBinder<T extends AddBargainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which throws instead of returning null when the id
   * is missing from source. The quoted description names the field, and the method if there is
   * one, in that error. castView fails the same way when the view is not of the field's type. A
   * layout change that drops or retypes one of these views therefore fails here, at binding time,
   * and not later as a NullPointerException.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below attaches to whatever this local
    // held just before it, so a lookup must stay directly above its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener ignores a second tap that lands before the first tap
    // has been handled. This keeps a quick double tap from running the same action twice, for
    // example calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share one handler. onViewClicked switches on v.getId(), so passing
        // the view through is what identifies which control was tapped.
        target.onViewClicked(v);
      }
    });
    // tvTitleRight is only stored on the target; it gets no listener here.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.my_recycler_activity, "field 'myRecyclerActivity'");
    target.myRecyclerActivity = finder.castView(view, R.id.my_recycler_activity, "field 'myRecyclerActivity'");
    // The add-picture buttons get listeners because onViewClicked opens the picture picker from
    // them.
    view = finder.findRequiredView(source, R.id.iv_add_activity, "field 'ivAddActivity' and method 'onViewClicked'");
    target.ivAddActivity = finder.castView(view, R.id.iv_add_activity, "field 'ivAddActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_name, "field 'etActivityName'");
    target.etActivityName = finder.castView(view, R.id.et_activity_name, "field 'etActivityName'");
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'ivGoodsPic' and method 'onViewClicked'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'ivGoodsPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon over the thumbnail gets its own listener, separate from the thumbnail, so
    // tapping it clears the picture and does not open the picker.
    view = finder.findRequiredView(source, R.id.iv_goods_pic_close, "field 'ivGoodsPicClose' and method 'onViewClicked'");
    target.ivGoodsPicClose = finder.castView(view, R.id.iv_goods_pic_close, "field 'ivGoodsPicClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
    view = finder.findRequiredView(source, R.id.et_goods_inventory, "field 'etGoodsInventory'");
    target.etGoodsInventory = finder.castView(view, R.id.et_goods_inventory, "field 'etGoodsInventory'");
    view = finder.findRequiredView(source, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    target.myRecyclerGoodsDetails = finder.castView(view, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    view = finder.findRequiredView(source, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails' and method 'onViewClicked'");
    target.ivAddGoodsDetails = finder.castView(view, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_rule_remark, "field 'etRuleRemark'");
    target.etRuleRemark = finder.castView(view, R.id.et_rule_remark, "field 'etRuleRemark'");
    // tvStartTime gets no listener. Picking a start time goes through llStartTime below, whose
    // handler writes the result into this view; the end time follows the same pattern.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field here is a MySwipeMenuRecyclerView. The layout must use that class at this id, or
    // castView fails.
    view = finder.findRequiredView(source, R.id.my_recycler_show_name, "field 'myRecyclerShowName'");
    target.myRecyclerShowName = finder.castView(view, R.id.my_recycler_show_name, "field 'myRecyclerShowName'");
    view = finder.findRequiredView(source, R.id.et_goods_price, "field 'etGoodsPrice'");
    target.etGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'etGoodsPrice'");
    view = finder.findRequiredView(source, R.id.et_goods_bottom_price, "field 'etGoodsBottomPrice'");
    target.etGoodsBottomPrice = finder.castView(view, R.id.et_goods_bottom_price, "field 'etGoodsBottomPrice'");
    view = finder.findRequiredView(source, R.id.et_help_number, "field 'etHelpNumber'");
    target.etHelpNumber = finder.castView(view, R.id.et_help_number, "field 'etHelpNumber'");
    view = finder.findRequiredView(source, R.id.et_delect_price, "field 'etDelectPrice'");
    target.etDelectPrice = finder.castView(view, R.id.et_delect_price, "field 'etDelectPrice'");
    // tvBgm only shows the chosen track name. The llBgm row below is what opens the music popup.
    view = finder.findRequiredView(source, R.id.tv_bgm, "field 'tvBgm'");
    target.tvBgm = finder.castView(view, R.id.tv_bgm, "field 'tvBgm'");
    view = finder.findRequiredView(source, R.id.ll_bgm, "field 'llBgm' and method 'onViewClicked'");
    target.llBgm = finder.castView(view, R.id.ll_bgm, "field 'llBgm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivWeixin and ivDaodian get no listener. The payment choice is made through the llDaodian and
    // llBuyBack listeners, which swap the icons on these two views.
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.ll_daodian, "field 'llDaodian' and method 'onViewClicked'");
    target.llDaodian = finder.castView(view, R.id.ll_daodian, "field 'llDaodian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_daodian, "field 'ivDaodian'");
    target.ivDaodian = finder.castView(view, R.id.iv_daodian, "field 'ivDaodian'");
    view = finder.findRequiredView(source, R.id.ll_buy_back, "field 'llBuyBack' and method 'onViewClicked'");
    target.llBuyBack = finder.castView(view, R.id.ll_buy_back, "field 'llBuyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_robot_number, "field 'etRobotNumber'");
    target.etRobotNumber = finder.castView(view, R.id.et_robot_number, "field 'etRobotNumber'");
    // The commit button's listener starts validation and the upload chain in onViewClicked. The
    // debounce filters out a quick double tap on it.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // On the ToggleButtons this listener runs alongside the button's own toggle. The checked state
    // still flips, and onViewClicked flips the matching string flag along with it.
    view = finder.findRequiredView(source, R.id.tb_push_switch, "field 'tbPushSwitch' and method 'onViewClicked'");
    target.tbPushSwitch = finder.castView(view, R.id.tb_push_switch, "field 'tbPushSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_push_robot, "field 'tbPushRobot' and method 'onViewClicked'");
    target.tbPushRobot = finder.castView(view, R.id.tb_push_robot, "field 'tbPushRobot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two fields are plain text inputs with no listener.
    view = finder.findRequiredView(source, R.id.et_share_remark, "field 'etShareRemark'");
    target.etShareRemark = finder.castView(view, R.id.et_share_remark, "field 'etShareRemark'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. The listeners set in bind stay on
   * the views; only the target's references to the views are dropped. After this, nothing may read
   * these fields on the target.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.myRecyclerActivity = null;
    target.ivAddActivity = null;
    target.etActivityName = null;
    target.ivGoodsPic = null;
    target.ivGoodsPicClose = null;
    target.etGoodsName = null;
    target.etGoodsInventory = null;
    target.myRecyclerGoodsDetails = null;
    target.ivAddGoodsDetails = null;
    target.etRuleRemark = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.myRecyclerShowName = null;
    target.etGoodsPrice = null;
    target.etGoodsBottomPrice = null;
    target.etHelpNumber = null;
    target.etDelectPrice = null;
    target.tvBgm = null;
    target.llBgm = null;
    target.ivWeixin = null;
    target.llDaodian = null;
    target.ivDaodian = null;
    target.llBuyBack = null;
    target.etRobotNumber = null;
    target.btnCommit = null;
    target.tbPushSwitch = null;
    target.tbPushRobot = null;
    target.etShareRemark = null;
    target.etLocation = null;
  }
}
