/*
 * Connects Fragment_Home's view fields and its click handler to an inflated layout. bind looks up
 * sixteen views by resource id in the given source, casts each one to its field's type and assigns
 * it to the target. The company name, scan icon and assistant frame also get a click listener that
 * forwards the clicked view to the target's onViewClicked. unbind clears the same sixteen fields,
 * so the fragment drops its view references once the view is gone.
 */
package com.qualatix.yqd_shoppingmall.Home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;

public class Fragment_Home$$ViewBinder<T extends Fragment_Home> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is not in the layout,
   * so the layout must contain every id listed here. The same local view is reused for each
   * lookup, so a listener must be set right after its own lookup and before the next lookup
   * reassigns view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing id shows
    // everything that depended on it.
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a fast double tap reaches onViewClicked once; the target's switch tells the
    // three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale_price, "field 'tvSalePrice'");
    target.tvSalePrice = finder.castView(view, R.id.tv_sale_price, "field 'tvSalePrice'");
    view = finder.findRequiredView(source, R.id.tv_unit_price, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tv_unit_price, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember'");
    target.tvAddMember = finder.castView(view, R.id.tv_add_member, "field 'tvAddMember'");
    view = finder.findRequiredView(source, R.id.tv_assistant_number, "field 'tvAssistantNumber'");
    target.tvAssistantNumber = finder.castView(view, R.id.tv_assistant_number, "field 'tvAssistantNumber'");
    view = finder.findRequiredView(source, R.id.assistant_recycler, "field 'assistantRecycler'");
    target.assistantRecycler = finder.castView(view, R.id.assistant_recycler, "field 'assistantRecycler'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.fl_assistant, "field 'flAssistant' and method 'onViewClicked'");
    target.flAssistant = finder.castView(view, R.id.fl_assistant, "field 'flAssistant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_scrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.my_scrollView, "field 'myScrollView'");
  }

  /**
   * Runs from the fragment's onDestroyView; the fragment's network callbacks test some of these
   * fields for null to tell whether the view still exists.
   */
  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvSalePrice = null;
    target.tvUnitPrice = null;
    target.tvOrderNumber = null;
    target.tvAddMember = null;
    target.tvAssistantNumber = null;
    target.assistantRecycler = null;
    target.myRecycler = null;
    target.mSwipe = null;
    target.ivScan = null;
    target.ll1 = null;
    target.tv1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.flAssistant = null;
    target.myScrollView = null;
  }
}
