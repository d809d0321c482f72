/*
 * Connects the prize-entry screen's fields to its layout and routes its clicks. bind looks up each
 * view by id in source, casts it to the type of the matching field on target and stores it there.
 * Five of the views also get a listener that forwards the click to target.onViewClicked, where a
 * switch on the view id picks the action. unbind clears the same eleven fields, so bind has to run
 * before the activity touches any field, and the fields must not be used after unbind.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

public class Activity_LuckyDraw_Add_Product$$ViewBinder<T extends Activity_LuckyDraw_Add_Product> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView/castView pair fails at bind time if the id is missing from the layout
     * or the view has a different type. A layout mismatch therefore shows up when the screen
     * opens, not on first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description string names both the field and the click method, so a failure message
        // points at both. The view is cast to the field's declared type, which is ImageView here,
        // not TextView.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled. A quick double tap on save therefore starts only one upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, because onViewClicked tells the
                // buttons apart by view.getId().
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        // The actionbar view is cast to the support Toolbar type, so the layout must use that
        // class for this id.
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_lotter_type, "field 'tvLotterType' and method 'onViewClicked'");
        target.tvLotterType = finder.castView(view, R.id.tv_lotter_type, "field 'tvLotterType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_prize_name, "field 'etPrizeName'");
        target.etPrizeName = finder.castView(view, R.id.et_prize_name, "field 'etPrizeName'");
        view = finder.findRequiredView(source, R.id.et_prize_num, "field 'etPrizeNum'");
        target.etPrizeNum = finder.castView(view, R.id.et_prize_num, "field 'etPrizeNum'");
        view = finder.findRequiredView(source, R.id.et_hit_odds, "field 'etHitOdds'");
        target.etHitOdds = finder.castView(view, R.id.et_hit_odds, "field 'etHitOdds'");
        // The picture view's click opens the image picker, and the chosen image is drawn back into
        // this same view.
        view = finder.findRequiredView(source, R.id.iv_prestore_pic, "field 'ivPrestorePic' and method 'onViewClicked'");
        target.ivPrestorePic = finder.castView(view, R.id.iv_prestore_pic, "field 'ivPrestorePic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_seat, "field 'tvSeat' and method 'onViewClicked'");
        target.tvSeat = finder.castView(view, R.id.tv_seat, "field 'tvSeat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvLotterType = null;
        target.etPrizeName = null;
        target.etPrizeNum = null;
        target.etHitOdds = null;
        target.ivPrestorePic = null;
        target.tvSave = null;
        target.tvSeat = null;
    }
}
