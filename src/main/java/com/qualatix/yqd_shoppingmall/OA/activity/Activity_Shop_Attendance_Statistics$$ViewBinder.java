/*
 * Connects Activity_Shop_Attendance_Statistics to its layout through ButterKnife. bind looks up
 * eight views by id, casts each to its field type and stores it. It gives the back icon and the
 * shop and type selectors a click listener that forwards to onViewClicked. unbind nulls the same
 * eight fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Shop_Attendance_Statistics$$ViewBinder<T extends Activity_Shop_Attendance_Statistics>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvTitleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'"));
    // The local view is reused for each view that needs both a field and a listener, and it is
    // reassigned before each setOnClickListener so each listener lands on the view just found.
    View view = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = ((ImageView)finder.castView(view, R.id.tv_back, "field 'tvBack'"));
    // The debouncing listener passes each accepted click on with the view itself, so one handler
    // can serve all three views by switching on its id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'"));
    target.actionbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'"));
    view = (View)finder.findRequiredView(source, R.id.tv_chooseShop, "field 'tvChooseShop' and method 'onViewClicked'");
    target.tvChooseShop = ((TextView)finder.castView(view, R.id.tv_chooseShop, "field 'tvChooseShop'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_chooseType, "field 'tvChooseType' and method 'onViewClicked'");
    target.tvChooseType = ((TextView)finder.castView(view, R.id.tv_chooseType, "field 'tvChooseType'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    // rl_all gets no listener; the activity only uses it to hide that area.
    target.rvData = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'"));
    target.rl_all = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'"), R.id.rl_all, "field 'rl_all'"));
  }

  public void unbind(T target)
  {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvChooseShop = null;
    target.tvChooseType = null;
    target.rvData = null;
    target.rl_all = null;
  }
}
