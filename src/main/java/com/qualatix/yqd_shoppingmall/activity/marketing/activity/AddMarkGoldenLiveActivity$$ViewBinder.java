/*
 * Binds the activity's form views to its fields by resource id and gives each clickable view a
 * listener that forwards to the activity's single onViewClicked handler. bind must run before the
 * activity touches any of these fields, and unbind clears them again. Each lookup goes through the
 * supplied Finder against source, so the same code works for whatever root object the Finder
 * searches.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyFixedRecyclerView;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter lets the binder serve AddMarkGoldenLiveActivity and any subclass of it. It
 * writes the target's fields directly, so those fields must stay non-private and in this package.
 */
@ModuleAnnotation("APP")
public class AddMarkGoldenLiveActivity$$ViewBinder<T extends AddMarkGoldenLiveActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup. Each pair of statements finds a view by
    // id, then casts it to the field's declared type. findRequiredView fails with an error built
    // from the quoted description when the id is absent, so a layout missing any of these ids
    // cannot be bound. castView uses the same description when the view is not of the field's
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // A view whose description also names onViewClicked gets a listener right after its field is
    // set. Every such listener calls the same target method, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onViewClicked'");
    target.ivCompanyLogo = finder.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been released. A double tap therefore runs onViewClicked once, which matters for the
    // submit buttons because they start uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_company_close, "field 'ivCompanyClose' and method 'onViewClicked'");
    target.ivCompanyClose = finder.castView(view, R.id.iv_company_close, "field 'ivCompanyClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_live_logo, "field 'ivLiveLogo' and method 'onViewClicked'");
    target.ivLiveLogo = finder.castView(view, R.id.iv_live_logo, "field 'ivLiveLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_live_close, "field 'ivLiveClose' and method 'onViewClicked'");
    target.ivLiveClose = finder.castView(view, R.id.iv_live_close, "field 'ivLiveClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs and display-only views get a field and no listener. Their content is read later
    // by the activity's validation and submit code.
    view = finder.findRequiredView(source, R.id.et_live_title, "field 'etLiveTitle'");
    target.etLiveTitle = finder.castView(view, R.id.et_live_title, "field 'etLiveTitle'");
    view = finder.findRequiredView(source, R.id.et_content_remark, "field 'etContentRemark'");
    target.etContentRemark = finder.castView(view, R.id.et_content_remark, "field 'etContentRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark_num, "field 'tvRemarkNum'");
    target.tvRemarkNum = finder.castView(view, R.id.tv_remark_num, "field 'tvRemarkNum'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bgm, "field 'tvBgm'");
    target.tvBgm = finder.castView(view, R.id.tv_bgm, "field 'tvBgm'");
    view = finder.findRequiredView(source, R.id.ll_bgm, "field 'llBgm' and method 'onViewClicked'");
    target.llBgm = finder.castView(view, R.id.ll_bgm, "field 'llBgm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_daodian, "field 'ivDaodian'");
    target.ivDaodian = finder.castView(view, R.id.iv_daodian, "field 'ivDaodian'");
    view = finder.findRequiredView(source, R.id.ll_daodian, "field 'llDaodian' and method 'onViewClicked'");
    target.llDaodian = finder.castView(view, R.id.ll_daodian, "field 'llDaodian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_buy_back, "field 'ivBuyBack'");
    target.ivBuyBack = finder.castView(view, R.id.iv_buy_back, "field 'ivBuyBack'");
    view = finder.findRequiredView(source, R.id.ll_buy_back, "field 'llBuyBack' and method 'onViewClicked'");
    target.llBuyBack = finder.castView(view, R.id.ll_buy_back, "field 'llBuyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three price inputs are the ones the activity later gives number watchers and parses as
    // doubles during validation.
    view = finder.findRequiredView(source, R.id.et_recycle_gold, "field 'etRecycleGold'");
    target.etRecycleGold = finder.castView(view, R.id.et_recycle_gold, "field 'etRecycleGold'");
    view = finder.findRequiredView(source, R.id.et_earnest, "field 'etEarnest'");
    target.etEarnest = finder.castView(view, R.id.et_earnest, "field 'etEarnest'");
    view = finder.findRequiredView(source, R.id.et_commission, "field 'etCommission'");
    target.etCommission = finder.castView(view, R.id.et_commission, "field 'etCommission'");
    view = finder.findRequiredView(source, R.id.et_shopName, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shopName, "field 'etShopName'");
    view = finder.findRequiredView(source, R.id.et_shop_phone, "field 'etShopPhone'");
    target.etShopPhone = finder.castView(view, R.id.et_shop_phone, "field 'etShopPhone'");
    view = finder.findRequiredView(source, R.id.et_shop_location, "field 'etShopLocation'");
    target.etShopLocation = finder.castView(view, R.id.et_shop_location, "field 'etShopLocation'");
    view = finder.findRequiredView(source, R.id.et_custom_title, "field 'etCustomTitle'");
    target.etCustomTitle = finder.castView(view, R.id.et_custom_title, "field 'etCustomTitle'");
    view = finder.findRequiredView(source, R.id.et_custom_remark, "field 'etCustomRemark'");
    target.etCustomRemark = finder.castView(view, R.id.et_custom_remark, "field 'etCustomRemark'");
    view = finder.findRequiredView(source, R.id.tv_iv_num, "field 'tvIvNum'");
    target.tvIvNum = finder.castView(view, R.id.tv_iv_num, "field 'tvIvNum'");
    view = finder.findRequiredView(source, R.id.rv_sc, "field 'rvSc'");
    target.rvSc = finder.castView(view, R.id.rv_sc, "field 'rvSc'");
    view = finder.findRequiredView(source, R.id.iv_add_sc, "field 'ivAddSc' and method 'onViewClicked'");
    target.ivAddSc = finder.castView(view, R.id.iv_add_sc, "field 'ivAddSc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_texture, "field 'tvAddTexture' and method 'onViewClicked'");
    target.tvAddTexture = finder.castView(view, R.id.tv_add_texture, "field 'tvAddTexture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_jzp, "field 'tvAddJzp' and method 'onViewClicked'");
    target.tvAddJzp = finder.castView(view, R.id.tv_add_jzp, "field 'tvAddJzp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_live_num, "field 'llLiveNum'");
    target.llLiveNum = finder.castView(view, R.id.ll_live_num, "field 'llLiveNum'");
    // ll_all keeps its name as it stands, so the description string and the activity field must
    // match it exactly.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    // tv_back and tv_preview get no field on the target, only a click listener, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each of the 36 view fields assigned in bind back to null, so the target stops holding
   * references to the views. The click listeners attached in bind stay on the views themselves,
   * because nothing here removes them.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.myRecycler = null;
    target.tvContent = null;
    target.ivCompanyLogo = null;
    target.ivCompanyClose = null;
    target.ivLiveLogo = null;
    target.ivLiveClose = null;
    target.etLiveTitle = null;
    target.etContentRemark = null;
    target.tvRemarkNum = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvBgm = null;
    target.llBgm = null;
    target.ivDaodian = null;
    target.llDaodian = null;
    target.ivBuyBack = null;
    target.llBuyBack = null;
    target.etRecycleGold = null;
    target.etEarnest = null;
    target.etCommission = null;
    target.etShopName = null;
    target.etShopPhone = null;
    target.etShopLocation = null;
    target.etCustomTitle = null;
    target.etCustomRemark = null;
    target.tvIvNum = null;
    target.rvSc = null;
    target.ivAddSc = null;
    target.tvAddTexture = null;
    target.tvAddJzp = null;
    target.llLiveNum = null;
    target.ll_all = null;
  }
}
