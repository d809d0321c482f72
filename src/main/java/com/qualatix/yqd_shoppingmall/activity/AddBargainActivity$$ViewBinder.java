/*
 * Connects the activity's view fields to the inflated layout and clears them again. bind looks up
 * each required view by resource id in the given source, casts it to the field's declared type and
 * assigns it on the target. unbind sets the same eighteen fields back to null. Both methods must
 * stay in step with the @Bind fields of AddBargainActivity.
 */
package com.qualatix.yqd_shoppingmall.activity;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generic over T, so the same binder serves AddBargainActivity and any subclass of it.
 */
public class AddBargainActivity$$ViewBinder<T extends AddBargainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports an error naming the quoted field when an id is absent, so every id
   * here must exist in the inflated view. castView then converts the view to the field's type,
   * which is inferred from the assignment.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // iv_back is looked up under the tv_back id, which matches its @Bind annotation; onClick also
    // dispatches back presses on that same id.
    target.iv_back = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'"), R.id.tv_back, "field 'iv_back'");
    target.tv_choose = finder.castView(finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose'"), R.id.tv_choose, "field 'tv_choose'");
    target.et_kucun = finder.castView(finder.findRequiredView(source, R.id.et_kucun, "field 'et_kucun'"), R.id.et_kucun, "field 'et_kucun'");
    target.tv_startTime = finder.castView(finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'"), R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_endTime = finder.castView(finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'"), R.id.tv_endTime, "field 'tv_endTime'");
    target.et_startPrize = finder.castView(finder.findRequiredView(source, R.id.et_startPrize, "field 'et_startPrize'"), R.id.et_startPrize, "field 'et_startPrize'");
    target.et_endPrize = finder.castView(finder.findRequiredView(source, R.id.et_endPrize, "field 'et_endPrize'"), R.id.et_endPrize, "field 'et_endPrize'");
    target.et_minPrize = finder.castView(finder.findRequiredView(source, R.id.et_minPrize, "field 'et_minPrize'"), R.id.et_minPrize, "field 'et_minPrize'");
    target.et_heightPrize = finder.castView(finder.findRequiredView(source, R.id.et_heightPrize, "field 'et_heightPrize'"), R.id.et_heightPrize, "field 'et_heightPrize'");
    target.slip = finder.castView(finder.findRequiredView(source, R.id.slip, "field 'slip'"), R.id.slip, "field 'slip'");
    target.btn_release = finder.castView(finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'"), R.id.btn_release, "field 'btn_release'");
    target.et_activeRules = finder.castView(finder.findRequiredView(source, R.id.et_activeRules, "field 'et_activeRules'"), R.id.et_activeRules, "field 'et_activeRules'");
    target.tv_leftNumRules = finder.castView(finder.findRequiredView(source, R.id.tv_leftNumRules, "field 'tv_leftNumRules'"), R.id.tv_leftNumRules, "field 'tv_leftNumRules'");
    target.btn_delete = finder.castView(finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
    target.rv_pic = finder.castView(finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'"), R.id.rv_pic, "field 'rv_pic'");
    target.tv_chooseMusic = finder.castView(finder.findRequiredView(source, R.id.tv_chooseMusic, "field 'tv_chooseMusic'"), R.id.tv_chooseMusic, "field 'tv_chooseMusic'");
    target.et_Number = finder.castView(finder.findRequiredView(source, R.id.et_Number, "field 'et_Number'"), R.id.et_Number, "field 'et_Number'");
  }

  /**
   * Nulls every bound field so the target keeps no view references after unbinding; any field
   * added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.iv_back = null;
    target.tv_choose = null;
    target.et_kucun = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.et_startPrize = null;
    target.et_endPrize = null;
    target.et_minPrize = null;
    target.et_heightPrize = null;
    target.slip = null;
    target.btn_release = null;
    target.et_activeRules = null;
    target.tv_leftNumRules = null;
    target.btn_delete = null;
    target.rv_pic = null;
    target.tv_chooseMusic = null;
    target.et_Number = null;
  }
}
