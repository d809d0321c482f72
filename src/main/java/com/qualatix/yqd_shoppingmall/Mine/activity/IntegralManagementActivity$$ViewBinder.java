/*
 * Connects IntegralManagementActivity's thirteen view fields to the views with matching ids in the
 * source. Clicks on four of them, tvBack, llFangshi, btnPost and llLeiji, go to the activity's
 * single onViewClicked, which tells them apart by view id. Clicks land on the llFangshi and
 * llLeiji rows, not on the tvFangshi and tvLeiji text views inside them. etVu and etBeizhu get no
 * listener; their text is read only when btnPost is clicked. unbind clears the same thirteen
 * fields.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP") public class IntegralManagementActivity$$ViewBinder<T extends IntegralManagementActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup fails with an error naming its field when the id is missing from the source, so
   * all thirteen ids must be present for binding to finish.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'");
    target.tvFangshi = finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
    view = finder.findRequiredView(source, R.id.ll_fangshi, "field 'llFangshi' and method 'onViewClicked'");
    target.llFangshi = finder.castView(view, R.id.ll_fangshi, "field 'llFangshi'");
    // All four listeners forward to the same onViewClicked. Adding a click source means adding its
    // id to that method's switch as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_vu, "field 'etVu'");
    target.etVu = finder.castView(view, R.id.et_vu, "field 'etVu'");
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = finder.castView(view, R.id.et_beizhu, "field 'etBeizhu'");
    // btnJujue is only looked up and cast; no click reaches the activity from it.
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.tv_leiji, "field 'tvLeiji'");
    target.tvLeiji = finder.castView(view, R.id.tv_leiji, "field 'tvLeiji'");
    view = finder.findRequiredView(source, R.id.ll_leiji, "field 'llLeiji' and method 'onViewClicked'");
    target.llLeiji = finder.castView(view, R.id.ll_leiji, "field 'llLeiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears field references only; the four click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvFangshi = null;
    target.llFangshi = null;
    target.etVu = null;
    target.etBeizhu = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.tvLeiji = null;
    target.llLeiji = null;
  }
}
