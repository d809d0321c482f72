/*
 * Connects the views of the add-activity layout to the matching fields of the target activity and
 * sends taps on the clickable ones to its single onViewClicked(View) handler. bind looks up each
 * view by resource id in the given source, casts it to the field's type and stores it. Where a
 * click method is declared, bind also attaches a debouncing listener. unbind clears the stored
 * fields so the activity stops holding its views. bind must run before the activity touches any of
 * these fields, and every field read after unbind is null.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddActivitesActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.AddActivitesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves the views one after another from source through finder. A view the layout lacks makes
   * findRequiredView fail at once instead of leaving a null field, and the quoted text names the
   * field or method, so the failure points at the binding that broke.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is set on the view most recently
    // assigned to it, so a lookup must come directly before its setOnClickListener.
    View view;
    // A plain field binding: look up, then cast to the field's declared type. If the layout's view
    // class does not match the field type, binding fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method because this one view serves both.
    // castView gets only the field part for its own message when the type is wrong.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once. The activity then tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view unchanged. onViewClicked switches on its id, so an id missing
        // from that switch makes the tap do nothing.
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    // These text inputs get a field only. The activity reads their text when the user saves.
    view = finder.findRequiredView(source, R.id.et_spmc, "field 'etSpmc'");
    target.etSpmc = finder.castView(view, R.id.et_spmc, "field 'etSpmc'");
    view = finder.findRequiredView(source, R.id.et_yuanjia, "field 'etYuanjia'");
    target.etYuanjia = finder.castView(view, R.id.et_yuanjia, "field 'etYuanjia'");
    view = finder.findRequiredView(source, R.id.et_zhifujia, "field 'etZhifujia'");
    target.etZhifujia = finder.castView(view, R.id.et_zhifujia, "field 'etZhifujia'");
    view = finder.findRequiredView(source, R.id.et_dkje, "field 'etDkje'");
    target.etDkje = finder.castView(view, R.id.et_dkje, "field 'etDkje'");
    // The commission switch image gets both a field and a listener, like the other toggles below,
    // because the click handler changes its image resource.
    view = finder.findRequiredView(source, R.id.iv_button_sffy, "field 'ivButtonSffy' and method 'onViewClicked'");
    target.ivButtonSffy = finder.castView(view, R.id.iv_button_sffy, "field 'ivButtonSffy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.et_fyje, "field 'etFyje'");
    target.etFyje = finder.castView(view, R.id.et_fyje, "field 'etFyje'");
    view = finder.findRequiredView(source, R.id.tv_fyms, "field 'tvFyms'");
    target.tvFyms = finder.castView(view, R.id.tv_fyms, "field 'tvFyms'");
    view = finder.findRequiredView(source, R.id.tv_fy, "field 'tvFy'");
    target.tvFy = finder.castView(view, R.id.tv_fy, "field 'tvFy'");
    // Both the row layout and its inner text views are bound. The listener sits on the row, so a
    // tap anywhere in it reaches the handler, while the text views only show the current value.
    view = finder.findRequiredView(source, R.id.rl_fyms, "field 'rlFyms' and method 'onViewClicked'");
    target.rlFyms = finder.castView(view, R.id.rl_fyms, "field 'rlFyms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // This is the refund switch image, bound the same way as the commission switch. The activity
    // flips its image and its flag on each tap.
    view = finder.findRequiredView(source, R.id.iv_button_sftk, "field 'ivButtonSftk' and method 'onViewClicked'");
    target.ivButtonSftk = finder.castView(view, R.id.iv_button_sftk, "field 'ivButtonSftk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zcmd, "field 'tvZcmd'");
    target.tvZcmd = finder.castView(view, R.id.tv_zcmd, "field 'tvZcmd'");
    view = finder.findRequiredView(source, R.id.tv_md, "field 'tvMd'");
    target.tvMd = finder.castView(view, R.id.tv_md, "field 'tvMd'");
    // The field keeps its snake_case name exactly as the target declares it. The description and
    // castView use that same name.
    view = finder.findRequiredView(source, R.id.tv_md_vlue, "field 'tv_md_vlue'");
    target.tv_md_vlue = finder.castView(view, R.id.tv_md_vlue, "field 'tv_md_vlue'");
    view = finder.findRequiredView(source, R.id.rl_zcmd, "field 'rlZcmd' and method 'onViewClicked'");
    target.rlZcmd = finder.castView(view, R.id.rl_zcmd, "field 'rlZcmd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hdks, "field 'tvHdks'");
    target.tvHdks = finder.castView(view, R.id.tv_hdks, "field 'tvHdks'");
    view = finder.findRequiredView(source, R.id.tv_huodongks, "field 'tvHuodongks'");
    target.tvHuodongks = finder.castView(view, R.id.tv_huodongks, "field 'tvHuodongks'");
    // The four time rows that start here share one shape: a label, a value text that the activity
    // fills with the chosen time, and a clickable row that opens the picker.
    view = finder.findRequiredView(source, R.id.rl_kssj, "field 'rlKssj' and method 'onViewClicked'");
    target.rlKssj = finder.castView(view, R.id.rl_kssj, "field 'rlKssj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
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
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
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
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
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
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hdjj, "field 'tvHdjj'");
    target.tvHdjj = finder.castView(view, R.id.tv_hdjj, "field 'tvHdjj'");
    view = finder.findRequiredView(source, R.id.et_add_activities_title, "field 'etAddActivitiesTitle'");
    target.etAddActivitiesTitle = finder.castView(view, R.id.et_add_activities_title, "field 'etAddActivitiesTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_title_num, "field 'tvAddTitleNum'");
    target.tvAddTitleNum = finder.castView(view, R.id.tv_add_title_num, "field 'tvAddTitleNum'");
    // The two RecyclerViews are bound without listeners. The activity wires item taps through its
    // own adapters.
    view = finder.findRequiredView(source, R.id.rv_zt, "field 'rvZt'");
    target.rvZt = finder.castView(view, R.id.rv_zt, "field 'rvZt'");
    view = finder.findRequiredView(source, R.id.iv_add_zt, "field 'ivAddZt' and method 'onViewClicked'");
    target.ivAddZt = finder.castView(view, R.id.iv_add_zt, "field 'ivAddZt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // This counter text is rewritten by the activity after each gallery image is added or removed.
    view = finder.findRequiredView(source, R.id.tv_add_sc_size, "field 'tvAddScSize'");
    target.tvAddScSize = finder.castView(view, R.id.tv_add_sc_size, "field 'tvAddScSize'");
    view = finder.findRequiredView(source, R.id.iv_add_sc, "field 'ivAddSc' and method 'onViewClicked'");
    target.ivAddSc = finder.castView(view, R.id.iv_add_sc, "field 'ivAddSc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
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
    // The cancel and save buttons use the same forwarding path as every other click. Only their
    // ids tell them apart in the handler.
    view = finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_baocun, "field 'btnBaocun' and method 'onViewClicked'");
    target.btnBaocun = finder.castView(view, R.id.btn_baocun, "field 'btnBaocun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // Each of the three info icons opens an explanation dialog from the activity's click handler.
    view = finder.findRequiredView(source, R.id.iv_fy, "field 'ivFy' and method 'onViewClicked'");
    target.ivFy = finder.castView(view, R.id.iv_fy, "field 'ivFy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hd, "field 'ivHd' and method 'onViewClicked'");
    target.ivHd = finder.castView(view, R.id.iv_hd, "field 'ivHd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hx, "field 'ivHx' and method 'onViewClicked'");
    target.ivHx = finder.castView(view, R.id.iv_hx, "field 'ivHx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // The check box gets no click listener here. The activity registers its own checked-change
    // listener on it.
    view = finder.findRequiredView(source, R.id.cb_isFY, "field 'cbIsFY'");
    target.cbIsFY = finder.castView(view, R.id.cb_isFY, "field 'cbIsFY'");
    // The music label and the music row further down both lead to the same picker in the activity.
    view = finder.findRequiredView(source, R.id.tv_chooseMusic, "field 'tvChooseMusic' and method 'onViewClicked'");
    target.tvChooseMusic = finder.castView(view, R.id.tv_chooseMusic, "field 'tvChooseMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuFuFy, "field 'tvZhuFuFy' and method 'onViewClicked'");
    target.tvZhuFuFy = finder.castView(view, R.id.tv_zhuFuFy, "field 'tvZhuFuFy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // The delete icon clears the chosen music. The activity also toggles its visibility, so it
    // needs a field as well as a listener.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // Bound only as a field, with no click method. The activity shows or hides it depending on a
    // server reply.
    view = finder.findRequiredView(source, R.id.rl_fanyong, "field 'rlFanyong'");
    target.rlFanyong = finder.castView(view, R.id.rl_fanyong, "field 'rlFanyong'");
    // This view is looked up only to attach its click listener and is never stored, which is why
    // unbind has no line for it.
    view = finder.findRequiredView(source, R.id.rl_music, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
  }

  /**
   * Nulls every stored field but leaves the click listeners on the views. After this, the target
   * must not touch these fields until bind runs again.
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
    // The check box reference is cleared, but the checked-change listener the activity set on the
    // view stays there.
    target.cbIsFY = null;
    target.tvChooseMusic = null;
    target.tvZhuFuFy = null;
    target.ivDelete = null;
    target.rlFanyong = null;
  }
}
