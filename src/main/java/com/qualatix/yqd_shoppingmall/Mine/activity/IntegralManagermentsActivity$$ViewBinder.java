/*
 * Connects an IntegralManagermentsActivity to its layout. bind looks up each required view under
 * source by resource id, casts it to the field's widget type and stores it on the target. Four of
 * those views (tv_back, ll_leiji, ll_fangshi, btn_post) also get a click listener that forwards to
 * the target's onViewClicked, which tells them apart by id. unbind clears the same thirteen
 * fields. bind therefore needs the layout holding all these ids to already exist under source.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class IntegralManagermentsActivity$$ViewBinder<T extends IntegralManagermentsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not found under source,
        // so a layout lacking any of these ids stops binding instead of leaving a null field
        // behind.
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and the handler because this one view serves both
        // roles.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener drops clicks that arrive before the reset it posts to the main
        // thread has run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_leiji, "field 'tvLeiji'");
        target.tvLeiji = (TextView) finder.castView(view, R.id.tv_leiji, "field 'tvLeiji'");
        view = (View) finder.findRequiredView(source, R.id.ll_leiji, "field 'llLeiji' and method 'onViewClicked'");
        target.llLeiji = (LinearLayout) finder.castView(view, R.id.ll_leiji, "field 'llLeiji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'");
        target.tvFangshi = (TextView) finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
        view = (View) finder.findRequiredView(source, R.id.ll_fangshi, "field 'llFangshi' and method 'onViewClicked'");
        target.llFangshi = (LinearLayout) finder.castView(view, R.id.ll_fangshi, "field 'llFangshi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_vu, "field 'etVu'");
        target.etVu = (EditText) finder.castView(view, R.id.et_vu, "field 'etVu'");
        view = (View) finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
        target.etBeizhu = (EditText) finder.castView(view, R.id.et_beizhu, "field 'etBeizhu'");
        // btn_jujue and ll_btn are only stored on the target; no click listener is attached to
        // either of them here.
        view = (View) finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
        target.btnJujue = (Button) finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
        view = (View) finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = (Button) finder.castView(view, R.id.btn_post, "field 'btnPost'");
        // A tap on btn_post leads to validation and submission in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
        target.llBtn = (LinearLayout) finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvLeiji = null;
        target.llLeiji = null;
        target.tvFangshi = null;
        target.llFangshi = null;
        target.etVu = null;
        target.etBeizhu = null;
        target.btnJujue = null;
        target.btnPost = null;
        target.llBtn = null;
    }
}
