/*
 * Connects the views of the screen's layout to the fields of EditYcActivity and routes their
 * clicks. bind finds each id in the source and casts the view to the field's declared type, then
 * stores it on the target. For the clickable ids, bind also attaches a debouncing listener that
 * passes the clicked view to target.onViewClicked. unbind later sets the same fields to null. bind
 * must run before any activity code reads these fields, and every id looked up here must exist in
 * the inflated layout.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter T lets a subclass of EditYcActivity use this binder, but only the fields and
 * the click method declared on EditYcActivity are touched.
 */
@ModuleAnnotation("APP")
public class EditYcActivity$$ViewBinder<T extends EditYcActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides where views are searched, and source is the root passed to it. target is final
   * because every anonymous listener below captures it. Each lookup uses findRequiredView, so a
   * missing id stops binding with an exception whose message includes the description string, such
   * as field 'tvTitleName'.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to hold a view until the field is set or a
    // listener is attached.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView checks the found view against the field's declared type, so a layout widget of
    // another class fails here instead of later inside the activity.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The listener is set on the found view, not through the field, and passes the clicked view on
    // so onViewClicked can switch on its id. Debouncing drops a second click that arrives right
    // after the first, so one quick double tap does not run the handler twice in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.et_spmc, "field 'etSpmc'");
    target.etSpmc = finder.castView(view, R.id.et_spmc, "field 'etSpmc'");
    view = finder.findRequiredView(source, R.id.et_yuanjia, "field 'etYuanjia'");
    target.etYuanjia = finder.castView(view, R.id.et_yuanjia, "field 'etYuanjia'");
    view = finder.findRequiredView(source, R.id.et_zhifujia, "field 'etZhifujia'");
    target.etZhifujia = finder.castView(view, R.id.et_zhifujia, "field 'etZhifujia'");
    view = finder.findRequiredView(source, R.id.et_dkje, "field 'etDkje'");
    target.etDkje = finder.castView(view, R.id.et_dkje, "field 'etDkje'");
    // The description names both a field and the method because this view gets a field and a click
    // listener; lookups that name only a field never get a listener.
    view = finder.findRequiredView(source, R.id.iv_button_sffy, "field 'ivButtonSffy' and method 'onViewClicked'");
    target.ivButtonSffy = finder.castView(view, R.id.iv_button_sffy, "field 'ivButtonSffy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fyje, "field 'etFyje'");
    target.etFyje = finder.castView(view, R.id.et_fyje, "field 'etFyje'");
    view = finder.findRequiredView(source, R.id.tv_fyms, "field 'tvFyms'");
    target.tvFyms = finder.castView(view, R.id.tv_fyms, "field 'tvFyms'");
    view = finder.findRequiredView(source, R.id.tv_fy, "field 'tvFy'");
    target.tvFy = finder.castView(view, R.id.tv_fy, "field 'tvFy'");
    view = finder.findRequiredView(source, R.id.rl_fyms, "field 'rlFyms' and method 'onViewClicked'");
    target.rlFyms = finder.castView(view, R.id.rl_fyms, "field 'rlFyms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_button_sftk, "field 'ivButtonSftk' and method 'onViewClicked'");
    target.ivButtonSftk = finder.castView(view, R.id.iv_button_sftk, "field 'ivButtonSftk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zcmd, "field 'tvZcmd'");
    target.tvZcmd = finder.castView(view, R.id.tv_zcmd, "field 'tvZcmd'");
    view = finder.findRequiredView(source, R.id.tv_md, "field 'tvMd'");
    target.tvMd = finder.castView(view, R.id.tv_md, "field 'tvMd'");
    // This field receives the comma-joined store ids that the activity sends as shop_ids. The
    // activity also uses this view as the anchor when it shows the music popup.
    view = finder.findRequiredView(source, R.id.tv_md_vlue, "field 'tv_md_vlue'");
    target.tv_md_vlue = finder.castView(view, R.id.tv_md_vlue, "field 'tv_md_vlue'");
    view = finder.findRequiredView(source, R.id.rl_zcmd, "field 'rlZcmd' and method 'onViewClicked'");
    target.rlZcmd = finder.castView(view, R.id.rl_zcmd, "field 'rlZcmd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hdks, "field 'tvHdks'");
    target.tvHdks = finder.castView(view, R.id.tv_hdks, "field 'tvHdks'");
    view = finder.findRequiredView(source, R.id.tv_huodongks, "field 'tvHuodongks'");
    target.tvHuodongks = finder.castView(view, R.id.tv_huodongks, "field 'tvHuodongks'");
    // Only the relative-layout rows for the four times are clickable. The text views bound next to
    // them just receive the formatted times that the activity's pickers produce.
    view = finder.findRequiredView(source, R.id.rl_kssj, "field 'rlKssj' and method 'onViewClicked'");
    target.rlKssj = finder.castView(view, R.id.rl_kssj, "field 'rlKssj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hdjs, "field 'tvHdjs'");
    target.tvHdjs = finder.castView(view, R.id.tv_hdjs, "field 'tvHdjs'");
    view = finder.findRequiredView(source, R.id.tv_huodongjs, "field 'tvHuodongjs'");
    target.tvHuodongjs = finder.castView(view, R.id.tv_huodongjs, "field 'tvHuodongjs'");
    view = finder.findRequiredView(source, R.id.rl_jssj, "field 'rlJssj' and method 'onViewClicked'");
    target.rlJssj = finder.castView(view, R.id.rl_jssj, "field 'rlJssj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lqks, "field 'tvLqks'");
    target.tvLqks = finder.castView(view, R.id.tv_lqks, "field 'tvLqks'");
    view = finder.findRequiredView(source, R.id.tv_lingquks, "field 'tvLingquks'");
    target.tvLingquks = finder.castView(view, R.id.tv_lingquks, "field 'tvLingquks'");
    view = finder.findRequiredView(source, R.id.rl_jqkssj, "field 'rlJqkssj' and method 'onViewClicked'");
    target.rlJqkssj = finder.castView(view, R.id.rl_jqkssj, "field 'rlJqkssj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hqjs, "field 'tvHqjs'");
    target.tvHqjs = finder.castView(view, R.id.tv_hqjs, "field 'tvHqjs'");
    view = finder.findRequiredView(source, R.id.tv_lingqujs, "field 'tvLingqujs'");
    target.tvLingqujs = finder.castView(view, R.id.tv_lingqujs, "field 'tvLingqujs'");
    view = finder.findRequiredView(source, R.id.rl_jqjssj, "field 'rlJqjssj' and method 'onViewClicked'");
    target.rlJqjssj = finder.castView(view, R.id.rl_jqjssj, "field 'rlJqjssj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hdjj, "field 'tvHdjj'");
    target.tvHdjj = finder.castView(view, R.id.tv_hdjj, "field 'tvHdjj'");
    view = finder.findRequiredView(source, R.id.et_add_activities_title, "field 'etAddActivitiesTitle'");
    target.etAddActivitiesTitle = finder.castView(view, R.id.et_add_activities_title, "field 'etAddActivitiesTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_title_num, "field 'tvAddTitleNum'");
    target.tvAddTitleNum = finder.castView(view, R.id.tv_add_title_num, "field 'tvAddTitleNum'");
    // Both RecyclerViews are only bound here; the activity's setPicData gives them their layout
    // managers and adapters.
    view = finder.findRequiredView(source, R.id.rv_zt, "field 'rvZt'");
    target.rvZt = finder.castView(view, R.id.rv_zt, "field 'rvZt'");
    view = finder.findRequiredView(source, R.id.iv_add_zt, "field 'ivAddZt' and method 'onViewClicked'");
    target.ivAddZt = finder.castView(view, R.id.iv_add_zt, "field 'ivAddZt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_sc_size, "field 'tvAddScSize'");
    target.tvAddScSize = finder.castView(view, R.id.tv_add_sc_size, "field 'tvAddScSize'");
    view = finder.findRequiredView(source, R.id.iv_add_sc, "field 'ivAddSc' and method 'onViewClicked'");
    target.ivAddSc = finder.castView(view, R.id.iv_add_sc, "field 'ivAddSc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_sc, "field 'rvSc'");
    target.rvSc = finder.castView(view, R.id.rv_sc, "field 'rvSc'");
    view = finder.findRequiredView(source, R.id.tv_hdj, "field 'tvHdj'");
    target.tvHdj = finder.castView(view, R.id.tv_hdj, "field 'tvHdj'");
    view = finder.findRequiredView(source, R.id.et_hdsm, "field 'etHdsm'");
    target.etHdsm = finder.castView(view, R.id.et_hdsm, "field 'etHdsm'");
    view = finder.findRequiredView(source, R.id.et_hdzt, "field 'etHdzt'");
    target.etHdzt = finder.castView(view, R.id.et_hdzt, "field 'etHdzt'");
    view = finder.findRequiredView(source, R.id.tv_hdsm_num, "field 'tvHdsmNum'");
    target.tvHdsmNum = finder.castView(view, R.id.tv_hdsm_num, "field 'tvHdsmNum'");
    view = finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_baocun, "field 'btnBaocun' and method 'onViewClicked'");
    target.btnBaocun = finder.castView(view, R.id.btn_baocun, "field 'btnBaocun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fy, "field 'ivFy' and method 'onViewClicked'");
    target.ivFy = finder.castView(view, R.id.iv_fy, "field 'ivFy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hd, "field 'ivHd' and method 'onViewClicked'");
    target.ivHd = finder.castView(view, R.id.iv_hd, "field 'ivHd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hx, "field 'ivHx' and method 'onViewClicked'");
    target.ivHx = finder.castView(view, R.id.iv_hx, "field 'ivHx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuFuFy, "field 'tvZhuFuFy' and method 'onViewClicked'");
    target.tvZhuFuFy = finder.castView(view, R.id.tv_zhuFuFy, "field 'tvZhuFuFy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no click listener here; the activity registers itself as its
    // OnCheckedChangeListener in loadDatas and sets is_pay_ret from it.
    view = finder.findRequiredView(source, R.id.cb_isFY, "field 'cbIsFY'");
    target.cbIsFY = finder.castView(view, R.id.cb_isFY, "field 'cbIsFY'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseMusic, "field 'tvChooseMusic' and method 'onViewClicked'");
    target.tvChooseMusic = finder.castView(view, R.id.tv_chooseMusic, "field 'tvChooseMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This layout has no listener; the activity only shows or hides it according to the server's
    // is_display flag.
    view = finder.findRequiredView(source, R.id.rl_fanyong, "field 'rlFanyong'");
    target.rlFanyong = finder.castView(view, R.id.rl_fanyong, "field 'rlFanyong'");
    // rl_music is bound for its click only and has no field, so unbind has nothing to clear for
    // it. Its clicks open the same music popup as tv_chooseMusic.
    view = finder.findRequiredView(source, R.id.rl_music, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the activity no longer holds its views. The
   * listeners attached in bind stay on the views; only the references held by target are dropped.
   * Any later access to a view through these fields would hit null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.etSpmc = null;
    target.etYuanjia = null;
    target.etZhifujia = null;
    target.etDkje = null;
    target.ivButtonSffy = null;
    target.etFyje = null;
    target.tvFyms = null;
    target.tvFy = null;
    target.rlFyms = null;
    target.ivButtonSftk = null;
    target.tvZcmd = null;
    target.tvMd = null;
    target.tv_md_vlue = null;
    target.rlZcmd = null;
    target.tvHdks = null;
    target.tvHuodongks = null;
    target.rlKssj = null;
    target.tvHdjs = null;
    target.tvHuodongjs = null;
    target.rlJssj = null;
    target.tvLqks = null;
    target.tvLingquks = null;
    target.rlJqkssj = null;
    target.tvHqjs = null;
    target.tvLingqujs = null;
    target.rlJqjssj = null;
    target.tvHdjj = null;
    target.etAddActivitiesTitle = null;
    target.tvAddTitleNum = null;
    target.rvZt = null;
    target.ivAddZt = null;
    target.tvAddScSize = null;
    target.ivAddSc = null;
    target.rvSc = null;
    target.tvHdj = null;
    target.etHdsm = null;
    target.etHdzt = null;
    target.tvHdsmNum = null;
    target.btnQuxiao = null;
    target.btnBaocun = null;
    target.ivFy = null;
    target.ivHd = null;
    target.ivHx = null;
    target.tvZhuFuFy = null;
    target.cbIsFY = null;
    target.ivDelete = null;
    target.tvChooseMusic = null;
    target.rlFanyong = null;
  }
}
