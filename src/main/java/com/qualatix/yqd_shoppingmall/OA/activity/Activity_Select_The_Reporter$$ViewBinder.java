/*
 * Connects Activity_Select_The_Reporter to its layout through ButterKnife. bind finds each view by
 * resource id, casts it to the field's declared type and stores it on the activity. It also hooks
 * the back icon and the save button to the activity's onViewClicked. unbind clears the same seven
 * fields so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Select_The_Reporter$$ViewBinder<T extends Activity_Select_The_Reporter>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvTitleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'"));
    // The back view is kept in a local because it is both assigned to a field and given a click
    // listener; findRequiredView fails with the quoted description if the id is absent from the
    // layout.
    View view = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = ((ImageView)finder.castView(view, R.id.tv_back, "field 'tvBack'"));
    // Both listeners forward to the one method, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'"));
    target.etSelect = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_select, "field 'etSelect'"), R.id.et_select, "field 'etSelect'"));
    target.rvData = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'"));
    target.tvUserCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_user_count, "field 'tvUserCount'"), R.id.tv_user_count, "field 'tvUserCount'"));
    View saveView = (View)finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = ((Button)finder.castView(saveView, R.id.btn_save, "field 'btnSave'"));
    saveView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
  }

  public void unbind(T target)
  {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.etSelect = null;
    target.rvData = null;
    target.tvUserCount = null;
    target.btnSave = null;
  }
}
