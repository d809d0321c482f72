/*
 * Connects the views of Activity_Add_Activities to its fields and tap handlers once its layout is
 * in place. bind looks each view up in source by resource ID, casts it to the field's type and
 * stores it on the target. For tappable views it also attaches a debounced listener that forwards
 * to the one onViewClicked method, which tells views apart by ID. unbind clears the stored fields
 * again, so bind must run before any of these fields is read, and the fields must not be read
 * after unbind.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Bounding T by the activity type lets bind write the activity's package-visible view fields
 * directly, with no reflection.
 */
public class Activity_Add_Activities$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Activities> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the variable is overwritten; moving a setOnClickListener call below the next
    // lookup would put it on the wrong view.
    View view;
    // findRequiredView throws when the ID is not found in source and puts the quoted text in the
    // message, so a layout missing any of these views fails here at bind time instead of leaving a
    // null field to crash later.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView converts the found view to the field's declared type and fails with the same
    // description when the layout holds a different view class under this ID.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // This view is both stored in a field and made tappable, which is why its description names a
    // field and a method.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The debouncing listener drops a tap that comes before an earlier debounced tap has been
    // re-enabled on the main thread; that flag is shared by every such listener, so a quick second
    // tap on any of these views is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its ID to pick the action.
        target.onViewClicked(p0);
      }
    });
    // Only the reference to the theme strip is stored here; its layout manager and adapter are set
    // later by the activity.
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'ivPoster'");
    target.ivPoster = finder.castView(view, R.id.iv_poster, "field 'ivPoster'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_share_content, "field 'etShareContent'");
    target.etShareContent = finder.castView(view, R.id.et_share_content, "field 'etShareContent'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_bgm, "field 'tvBgm'");
    target.tvBgm = finder.castView(view, R.id.tv_bgm, "field 'tvBgm'");
    view = finder.findRequiredView(source, R.id.et_false_joined_count, "field 'etFalseJoinedCount'");
    target.etFalseJoinedCount = finder.castView(view, R.id.et_false_joined_count, "field 'etFalseJoinedCount'");
    view = finder.findRequiredView(source, R.id.et_false_share_count, "field 'etFalseShareCount'");
    target.etFalseShareCount = finder.castView(view, R.id.et_false_share_count, "field 'etFalseShareCount'");
    view = finder.findRequiredView(source, R.id.tv_ver_start_time, "field 'tvVerStartTime'");
    target.tvVerStartTime = finder.castView(view, R.id.tv_ver_start_time, "field 'tvVerStartTime'");
    view = finder.findRequiredView(source, R.id.tv_ver_ent_time, "field 'tvVerEntTime'");
    target.tvVerEntTime = finder.castView(view, R.id.tv_ver_ent_time, "field 'tvVerEntTime'");
    view = finder.findRequiredView(source, R.id.tv_activities_type, "field 'tvActivitiesType'");
    target.tvActivitiesType = finder.castView(view, R.id.tv_activities_type, "field 'tvActivitiesType'");
    // The activity-type row is both kept as a field and wired to onViewClicked, which opens the
    // multi-select type popup.
    view = finder.findRequiredView(source, R.id.ll_activities_type, "field 'llActivitiesType' and method 'onViewClicked'");
    target.llActivitiesType = finder.castView(view, R.id.ll_activities_type, "field 'llActivitiesType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the five tool rows has a key label, a tappable value text and a container; only the
    // value text gets a listener, and that tap opens the selection screen for that tool.
    view = finder.findRequiredView(source, R.id.tv_key_1, "field 'tvKey1'");
    target.tvKey1 = finder.castView(view, R.id.tv_key_1, "field 'tvKey1'");
    view = finder.findRequiredView(source, R.id.tv_value_1, "field 'tvValue1' and method 'onViewClicked'");
    target.tvValue1 = finder.castView(view, R.id.tv_value_1, "field 'tvValue1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_key_2, "field 'tvKey2'");
    target.tvKey2 = finder.castView(view, R.id.tv_key_2, "field 'tvKey2'");
    view = finder.findRequiredView(source, R.id.tv_value_2, "field 'tvValue2' and method 'onViewClicked'");
    target.tvValue2 = finder.castView(view, R.id.tv_value_2, "field 'tvValue2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_key_3, "field 'tvKey3'");
    target.tvKey3 = finder.castView(view, R.id.tv_key_3, "field 'tvKey3'");
    view = finder.findRequiredView(source, R.id.tv_value_3, "field 'tvValue3' and method 'onViewClicked'");
    target.tvValue3 = finder.castView(view, R.id.tv_value_3, "field 'tvValue3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.et_stated, "field 'etStated'");
    target.etStated = finder.castView(view, R.id.et_stated, "field 'etStated'");
    view = finder.findRequiredView(source, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    target.myRecyclerGoodsDetails = finder.castView(view, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    // The add-image button goes through the same handler, which records the picker mode before
    // opening the picker.
    view = finder.findRequiredView(source, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails' and method 'onViewClicked'");
    target.ivAddGoodsDetails = finder.castView(view, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping save starts validation and then the upload and request chain in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_4, "field 'tvKey4'");
    target.tvKey4 = finder.castView(view, R.id.tv_key_4, "field 'tvKey4'");
    view = finder.findRequiredView(source, R.id.tv_value_4, "field 'tvValue4' and method 'onViewClicked'");
    target.tvValue4 = finder.castView(view, R.id.tv_value_4, "field 'tvValue4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll_4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.tv_key_5, "field 'tvKey5'");
    target.tvKey5 = finder.castView(view, R.id.tv_key_5, "field 'tvKey5'");
    view = finder.findRequiredView(source, R.id.tv_value_5, "field 'tvValue5' and method 'onViewClicked'");
    target.tvValue5 = finder.castView(view, R.id.tv_value_5, "field 'tvValue5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_5, "field 'll5'");
    target.ll5 = finder.castView(view, R.id.ll_5, "field 'll5'");
    // From here on the views only get listeners and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_pic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_startTime, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endTime, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bgm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two verification rows open the activity's date picker for the verification start and end
    // dates.
    view = finder.findRequiredView(source, R.id.ll_verification_st, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_verification_en, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only clears the fields; listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here in the same order, so a field added to bind
    // needs a matching line here.
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.myRecycler = null;
    target.ivPoster = null;
    target.etTitle = null;
    target.etShareContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvShop = null;
    target.tvBgm = null;
    target.etFalseJoinedCount = null;
    target.etFalseShareCount = null;
    target.tvVerStartTime = null;
    target.tvVerEntTime = null;
    target.tvActivitiesType = null;
    target.llActivitiesType = null;
    target.tvKey1 = null;
    target.tvValue1 = null;
    target.ll1 = null;
    target.tvKey2 = null;
    target.tvValue2 = null;
    target.ll2 = null;
    target.tvKey3 = null;
    target.tvValue3 = null;
    target.ll3 = null;
    target.etStated = null;
    target.myRecyclerGoodsDetails = null;
    target.ivAddGoodsDetails = null;
    target.tvSave = null;
    target.tvKey4 = null;
    target.tvValue4 = null;
    target.ll4 = null;
    target.tvKey5 = null;
    target.tvValue5 = null;
    target.ll5 = null;
  }
}
