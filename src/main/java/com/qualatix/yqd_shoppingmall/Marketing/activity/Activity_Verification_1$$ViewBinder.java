/*
 * Connects Activity_Verification_1 to its inflated layout. bind looks up each required view in
 * source by id and casts it into the matching field on target. It gives tv_11 and tv_back click
 * listeners that both forward to target.onViewClicked, and unbind sets the same fields back to
 * null. Every lookup is required, so a layout that lacks any of these ids makes bind fail rather
 * than leave a field null.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Verification_1$$ViewBinder<T extends Activity_Verification_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the type of the field being assigned. The quoted description only appears
    // in the error raised when the id is absent or the view has the wrong type.
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_1, "field 'iv1'"), R.id.iv_1, "field 'iv1'");
    target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.ll1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'");
    target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_2, "field 'iv2'"), R.id.iv_2, "field 'iv2'");
    target.tv3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.ll2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll2'"), R.id.ll_2, "field 'll2'");
    target.tv6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_6, "field 'tv6'"), R.id.tv_6, "field 'tv6'");
    target.tv4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
    target.tv7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_7, "field 'tv7'"), R.id.tv_7, "field 'tv7'");
    target.tv5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
    target.ll3 = finder.castView((View) finder.findRequiredView(source, R.id.ll_3, "field 'll3'"), R.id.ll_3, "field 'll3'");
    target.tv = finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
    target.llKey = finder.castView((View) finder.findRequiredView(source, R.id.ll_key, "field 'llKey'"), R.id.ll_key, "field 'llKey'");
    target.llValue = finder.castView((View) finder.findRequiredView(source, R.id.ll_value, "field 'llValue'"), R.id.ll_value, "field 'llValue'");
    // This single lookup feeds both the tv11 field and the click listener, which is why its
    // description names both.
    View view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11' and method 'onViewClicked'");
    target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
    // DebouncingOnClickListener ignores a click that follows another too closely. This helps keep
    // a double tap from calling submitVerification() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_back has no field on the target, so it only gets a listener; onViewClicked tells the two
    // views apart by id.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ll1 = null;
    target.iv2 = null;
    target.tv3 = null;
    target.ll2 = null;
    target.tv6 = null;
    target.tv4 = null;
    target.tv7 = null;
    target.tv5 = null;
    target.ll3 = null;
    target.tv = null;
    target.llKey = null;
    target.llValue = null;
    target.tv11 = null;
  }
}
