/*
 * Wires LiveOverEndActivity's view fields to its layout and sends clicks on the close icon and the
 * close button to its single click handler. bind finds each required view by id, casts it to the
 * field's widget type and stores it on target; the two close controls also get a debouncing
 * listener that forwards to target.onViewClicked. unbind nulls every field that bind set.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LiveOverEndActivity$$ViewBinder<T extends LiveOverEndActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Looked up once into a local so the same view is cast into ivClose and given the listener; a
    // missing id raises an error naming both uses.
    View closeIconView = (View)finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ((ImageView)finder.castView(closeIconView, R.id.iv_close, "field 'ivClose'"));
    // The debouncing listener turns a rapid double tap into one onViewClicked call.
    closeIconView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'"));
    target.tvTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'"));
    target.tvPersonNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_personNum, "field 'tvPersonNum'"), R.id.tv_personNum, "field 'tvPersonNum'"));
    target.tvOrderNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'"), R.id.tv_orderNum, "field 'tvOrderNum'"));
    target.ll1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'"));
    target.ll2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_2, "field 'll2'"), R.id.ll_2, "field 'll2'"));
    target.tvOrderMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_orderMoney, "field 'tvOrderMoney'"), R.id.tv_orderMoney, "field 'tvOrderMoney'"));
    View closeButtonView = (View)finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = ((Button)finder.castView(closeButtonView, R.id.btn_close, "field 'btnClose'"));
    closeButtonView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // LiveOverEndActivity.onSuccess checks tvOrderMoney for null, so clearing it here is what
    // makes that early return happen after unbinding.
    target.ivClose = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvPersonNum = null;
    target.tvOrderNum = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tvOrderMoney = null;
    target.btnClose = null;
  }
}
