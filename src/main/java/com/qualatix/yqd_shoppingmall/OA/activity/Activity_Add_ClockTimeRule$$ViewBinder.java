/*
 * Connects each view field of Activity_Add_ClockTimeRule to the view with the matching id and
 * sends clicks on five of those views to the activity's onViewClicked. The back, save, day,
 * rest-start and rest-end views get listeners. The other six fields are only assigned. unbind
 * clears the same eleven fields that bind assigned.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.SlipButton;

public class Activity_Add_ClockTimeRule$$ViewBinder<T extends Activity_Add_ClockTimeRule> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding if source has no view with the id. The description string names
   * the field in that error, so a missing id in the layout points straight at the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The view that was just found is stored in the field and also given the listener.
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap opens only one dialog or popup.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_SetkaTime, "field 'tvSetkaTime' and method 'onViewClicked'");
    target.tvSetkaTime = finder.castView(view, R.id.tv_SetkaTime, "field 'tvSetkaTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_timeList, "field 'rvTimeList'");
    target.rvTimeList = finder.castView(view, R.id.rv_timeList, "field 'rvTimeList'");
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.tv_StartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_StartTime, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Startend, "field 'tvStartend' and method 'onViewClicked'");
    target.tvStartend = finder.castView(view, R.id.tv_Startend, "field 'tvStartend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_all, rlStrar and rlEnd get no listener. The activity only changes their visibility.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.rl_strar, "field 'rlStrar'");
    target.rlStrar = finder.castView(view, R.id.rl_strar, "field 'rlStrar'");
    view = finder.findRequiredView(source, R.id.rl_end, "field 'rlEnd'");
    target.rlEnd = finder.castView(view, R.id.rl_end, "field 'rlEnd'");
  }

  /**
   * unbind nulls every field set in bind, so the activity stops holding the views. The click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.tvSetkaTime = null;
    target.rvTimeList = null;
    target.submitBtn = null;
    target.tvStartTime = null;
    target.tvStartend = null;
    target.ll_all = null;
    target.rlStrar = null;
    target.rlEnd = null;
  }
}
