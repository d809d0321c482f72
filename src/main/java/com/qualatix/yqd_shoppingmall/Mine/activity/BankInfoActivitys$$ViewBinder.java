/*
 * Wires the bank account form's views into a BankInfoActivitys instance and removes them again.
 * bind looks up thirteen views from the source by id and stores each in its matching field on the
 * target. It attaches click listeners to the back icon, the bank picker row and the submit button.
 * All three pass the clicked view to the same onViewClicked, which tells them apart by id. unbind
 * is the reverse step and only clears the field references.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BankInfoActivitys$$ViewBinder<T extends BankInfoActivitys> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description text if the id is missing from the
   * source, so binding stops at the first absent view. castView then converts the view to the
   * field's declared type, again naming the field if that fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Butter Knife's debouncing wrapper delivers the tap through doClick. Passing p0 along is what
    // lets onViewClicked switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_id, "field 'tvBankId'");
    target.tvBankId = finder.castView(view, R.id.tv_bank_id, "field 'tvBankId'");
    view = finder.findRequiredView(source, R.id.tv_dz_zhanghu, "field 'tvDzZhanghu'");
    target.tvDzZhanghu = finder.castView(view, R.id.tv_dz_zhanghu, "field 'tvDzZhanghu'");
    view = finder.findRequiredView(source, R.id.rl_xuanzei, "field 'rlXuanzei' and method 'onViewClicked'");
    target.rlXuanzei = finder.castView(view, R.id.rl_xuanzei, "field 'rlXuanzei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sszhihang, "field 'etSszhihang'");
    target.etSszhihang = finder.castView(view, R.id.et_sszhihang, "field 'etSszhihang'");
    view = finder.findRequiredView(source, R.id.et_kaihuren, "field 'etKaihuren'");
    target.etKaihuren = finder.castView(view, R.id.et_kaihuren, "field 'etKaihuren'");
    view = finder.findRequiredView(source, R.id.et_yhzhanghao, "field 'etYhzhanghao'");
    target.etYhzhanghao = finder.castView(view, R.id.et_yhzhanghao, "field 'etYhzhanghao'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  /**
   * Clears the thirteen fields in the same order bind set them but leaves the three click
   * listeners on their views. After this runs, any code reading these fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvBankId = null;
    target.tvDzZhanghu = null;
    target.rlXuanzei = null;
    target.etSszhihang = null;
    target.etKaihuren = null;
    target.etYhzhanghao = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
  }
}
