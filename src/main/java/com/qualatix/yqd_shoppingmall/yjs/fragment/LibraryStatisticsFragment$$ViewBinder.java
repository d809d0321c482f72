/*
 * Wires the views of the statistics fragment's layout into its package-private fields by resource
 * id and adds click handling. bind looks up each required view and casts it to the field's type.
 * Three labels, tv_chengben, tv_biaoqiang and tv_jianshu, also get a debounced listener that
 * passes the tapped view to onViewClicked, which tells them apart by id. unbind clears all eleven
 * fields that bind sets.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LibraryStatisticsFragment$$ViewBinder<T extends LibraryStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call fails with the given
    // description if its id is missing from the layout, so every id here must exist in that
    // layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_chengben, "field 'tvChengben' and method 'onViewClicked'");
    target.tvChengben = finder.castView(view, R.id.tv_chengben, "field 'tvChengben'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap starts the details screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.wed_chengben, "field 'wedChengben'");
    target.wedChengben = finder.castView(view, R.id.wed_chengben, "field 'wedChengben'");
    view = finder.findRequiredView(source, R.id.tv_biaoqiang, "field 'tvBiaoqiang' and method 'onViewClicked'");
    target.tvBiaoqiang = finder.castView(view, R.id.tv_biaoqiang, "field 'tvBiaoqiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wed_bianqian, "field 'wedBianqian'");
    target.wedBianqian = finder.castView(view, R.id.wed_bianqian, "field 'wedBianqian'");
    view = finder.findRequiredView(source, R.id.tv_jianshu, "field 'tvJianshu' and method 'onViewClicked'");
    target.tvJianshu = finder.castView(view, R.id.tv_jianshu, "field 'tvJianshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wed_jian, "field 'wedJian'");
    target.wedJian = finder.castView(view, R.id.wed_jian, "field 'wedJian'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tv_kucun'");
    target.tv_kucun = finder.castView(view, R.id.tv_kucun, "field 'tv_kucun'");
    view = finder.findRequiredView(source, R.id.ll_zcb, "field 'llZcb'");
    target.llZcb = finder.castView(view, R.id.ll_zcb, "field 'llZcb'");
    view = finder.findRequiredView(source, R.id.rl_zcb, "field 'rl_zcb'");
    target.rl_zcb = finder.castView(view, R.id.rl_zcb, "field 'rl_zcb'");
  }

  @Override
  public void unbind(T target) {
    target.tvChengben = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.wedChengben = null;
    target.tvBiaoqiang = null;
    target.wedBianqian = null;
    target.tvJianshu = null;
    target.wedJian = null;
    target.tv_kucun = null;
    target.llZcb = null;
    target.rl_zcb = null;
  }
}
