/*
 * Connects a StatisticsFragment layout to the fragment's fields, and wires three text views to its
 * onViewClicked handler. bind looks up each view by id in source, casts it to the field's type and
 * stores it on the target. unbind must run after bind and sets the same ten fields back to null.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticsFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.yjs.fragment.StatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // layout without tv_chengben breaks binding here instead of leaving a null field. The local
    // view is reused for each clickable view.
    view = (View) finder.findRequiredView(source, R.id.tv_chengben, "field 'tvChengben' and method 'onViewClicked'");
    target.tvChengben = (TextView) finder.castView(view, R.id.tv_chengben, "field 'tvChengben'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap opens the detail screen once. All three listeners forward to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.wedChengben = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wed_chengben, "field 'wedChengben'"), R.id.wed_chengben, "field 'wedChengben'");
    view = (View) finder.findRequiredView(source, R.id.tv_biaoqiang, "field 'tvBiaoqiang' and method 'onViewClicked'");
    target.tvBiaoqiang = (TextView) finder.castView(view, R.id.tv_biaoqiang, "field 'tvBiaoqiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wedBianqian = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wed_bianqian, "field 'wedBianqian'"), R.id.wed_bianqian, "field 'wedBianqian'");
    view = (View) finder.findRequiredView(source, R.id.tv_jianshu, "field 'tvJianshu' and method 'onViewClicked'");
    target.tvJianshu = (TextView) finder.castView(view, R.id.tv_jianshu, "field 'tvJianshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wedJian = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wed_jian, "field 'wedJian'"), R.id.wed_jian, "field 'wedJian'");
    target.rl_zcb = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_zcb, "field 'rl_zcb'"), R.id.rl_zcb, "field 'rl_zcb'");
    target.llZcb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zcb, "field 'llZcb'"), R.id.ll_zcb, "field 'llZcb'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the destroyed view hierarchy be released while the fragment
    // object lives on. Any use of these fields before the next bind gets null.
    target.tvChengben = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.wedChengben = null;
    target.tvBiaoqiang = null;
    target.wedBianqian = null;
    target.tvJianshu = null;
    target.wedJian = null;
    target.rl_zcb = null;
    target.llZcb = null;
  }
}
