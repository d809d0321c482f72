/*
 * Wires LiveMyOrderListActivity's view fields to its inflated layout and sends clicks to its
 * single click handler. bind looks up each required view by id from source through finder, casts
 * it to the field's widget type and stores it on target. The back arrow and both date labels also
 * get a debouncing click listener that forwards to target.onViewClicked, where the view id picks
 * the action. unbind clears every field it set but leaves the click listeners on the views.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
public class LiveMyOrderListActivity$$ViewBinder<T extends LiveMyOrderListActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvTitleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'"));
    // A view that is both a field and a click source is looked up once into a local, so the same
    // instance is cast and given the listener; the description string names both uses for the
    // error ButterKnife raises when the id is missing from the layout.
    View backView = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = ((ImageView)finder.castView(backView, R.id.tv_back, "field 'tvBack'"));
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap gives a single onViewClicked call.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields need no listener, so the lookup and cast are done inline.
    target.tvTitleRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'"));
    target.actionbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'"));
    target.rvData = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'"));
    target.btnJujue = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'"), R.id.btn_jujue, "field 'btnJujue'"));
    target.btnPost = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'"), R.id.btn_post, "field 'btnPost'"));
    target.llBtn = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'"));
    View startTimeView = (View)finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = ((TextView)finder.castView(startTimeView, R.id.tv_startTime, "field 'tvStartTime'"));
    startTimeView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    View endTimeView = (View)finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = ((TextView)finder.castView(endTimeView, R.id.tv_endTime, "field 'tvEndTime'"));
    endTimeView.setOnClickListener(new DebouncingOnClickListener()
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
    // Nulling the fields lets code that runs after unbinding, such as a late network callback,
    // test a field for null instead of touching a detached view.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.rvData = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
