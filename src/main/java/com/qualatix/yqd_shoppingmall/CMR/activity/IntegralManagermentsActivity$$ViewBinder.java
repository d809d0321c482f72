/*
 * Connects IntegralManagermentsActivity to its layout. bind looks up twelve views by id, casts
 * each to its declared type and stores it in the matching field. For the back icon, the
 * change-type row and the save button it also sets a DebouncingOnClickListener. That listener
 * forwards the click to target.onViewClicked, so those three ids drive the whole screen through
 * one method. unbind nulls the same twelve fields. Each findRequiredView call reports its quoted
 * description when the id is missing, so every listed id must be present in the layout.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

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

public class IntegralManagermentsActivity$$ViewBinder<T extends IntegralManagermentsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // The local view is reused for each id that needs both a field and a click handler, so the
        // listener is attached to the same object that was just cast into the field.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's debouncing listener drops a second click that arrives while an earlier one
        // is still being handled, which avoids duplicate calls to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.tvFangshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'"), R.id.tv_fangshi, "field 'tvFangshi'");
        view = (View) finder.findRequiredView(source, R.id.ll_fangshi, "field 'llFangshi' and method 'onViewClicked'");
        target.llFangshi = (LinearLayout) finder.castView(view, R.id.ll_fangshi, "field 'llFangshi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etVu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_vu, "field 'etVu'"), R.id.et_vu, "field 'etVu'");
        target.etBeizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'"), R.id.et_beizhu, "field 'etBeizhu'");
        // The btn_jujue button is only stored in its field; no listener is set for it here.
        target.btnJujue = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'"), R.id.btn_jujue, "field 'btnJujue'");
        view = (View) finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = (Button) finder.castView(view, R.id.btn_post, "field 'btnPost'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
        target.tvIntegral = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    }

    @Override
    public void unbind(T target) {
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
        target.tvIntegral = null;
    }
}
