/*
 * Connects a ReturnofStatisticsActivity instance to its layout: bind looks up each view by
 * resource id in source, casts it to the declared field type and stores it on the target, and
 * routes clicks on three of those views to the target's onViewClicked. unbind sets the same
 * seventeen fields back to null, so the target stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReturnofStatisticsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.yjs.ReturnofStatisticsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view just found,
    // before the next lookup overwrites it.
    View view;
    // If the layout has no view with this id, the lookup fails with an error that quotes this
    // description, so binding stops at the first missing id.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type before it is assigned.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The debouncing listener drops a quick repeat click, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener here: only the title, back and store-name views take clicks.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_chooseName, "field 'tvChooseName' and method 'onViewClicked'");
    target.tvChooseName = finder.castView(view, R.id.tv_chooseName, "field 'tvChooseName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.wedView, "field 'wedView'");
    target.wedView = finder.castView(view, R.id.wedView, "field 'wedView'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.rv_pinpai, "field 'rvPinpai'");
    target.rvPinpai = finder.castView(view, R.id.rv_pinpai, "field 'rvPinpai'");
    view = finder.findRequiredView(source, R.id.tv_lirun, "field 'tvLirun'");
    target.tvLirun = finder.castView(view, R.id.tv_lirun, "field 'tvLirun'");
    view = finder.findRequiredView(source, R.id.ll_lirun, "field 'llLirun'");
    target.llLirun = finder.castView(view, R.id.ll_lirun, "field 'llLirun'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  /**
   * Clears exactly the fields bind filled, so the activity no longer refers to its views once it
   * is unbound.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvChooseName = null;
    target.tvMoneyCount = null;
    target.tvNum = null;
    target.wedView = null;
    target.rvData = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llAll = null;
    target.rlNoDataMyRent = null;
    target.rvPinpai = null;
    target.tvLirun = null;
    target.llLirun = null;
    target.ivPic = null;
  }
}
