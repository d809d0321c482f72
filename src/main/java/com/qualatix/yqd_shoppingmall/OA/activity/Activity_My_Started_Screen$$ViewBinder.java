/*
 * Connects an Activity_My_Started_Screen instance to the views of its inflated layout. bind looks
 * up each of twenty view ids in source through the finder, casts each view to the type of the
 * matching field and stores it on target. It also routes clicks on the back icon and the two
 * bottom buttons to target.onViewClicked. unbind later sets the same twenty fields back to null,
 * so the activity may only use them between the two calls.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The bound on T lets this binder fill a subclass of the screen, since it only writes fields that
 * Activity_My_Started_Screen declares.
 */
public class Activity_My_Started_Screen$$ViewBinder<T extends Activity_My_Started_Screen>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent
        // from source, so a layout missing any of these ids stops binding here instead of leaving
        // a null field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        // castView checks the found view against the field type; e.g. if tv_back were a TextView
        // in the layout, the cast to ImageView would fail here with the same field description.
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener ignores further clicks until the previous one has been
        // handled, so a fast double tap on the back icon reaches onViewClicked once. The clicked
        // view is passed on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
        target.rb1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
        target.rb2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
        target.rb3 = (RadioButton) finder.castView(view, R.id.rb_3, "field 'rb3'");
        view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
        target.rb4 = (RadioButton) finder.castView(view, R.id.rb_4, "field 'rb4'");
        view = finder.findRequiredView(source, R.id.rg_shen_type, "field 'rgShenType'");
        target.rgShenType = (RadioGroup) finder.castView(view, R.id.rg_shen_type, "field 'rgShenType'");
        view = finder.findRequiredView(source, R.id.rb_day_log, "field 'rbDayLog'");
        target.rbDayLog = (RadioButton) finder.castView(view, R.id.rb_day_log, "field 'rbDayLog'");
        view = finder.findRequiredView(source, R.id.rb_week_log, "field 'rbWeekLog'");
        target.rbWeekLog = (RadioButton) finder.castView(view, R.id.rb_week_log, "field 'rbWeekLog'");
        view = finder.findRequiredView(source, R.id.rb_month_log, "field 'rbMonthLog'");
        target.rbMonthLog = (RadioButton) finder.castView(view, R.id.rb_month_log, "field 'rbMonthLog'");
        view = finder.findRequiredView(source, R.id.rg_log_type, "field 'rgLogType'");
        target.rgLogType = (RadioGroup) finder.castView(view, R.id.rg_log_type, "field 'rgLogType'");
        view = finder.findRequiredView(source, R.id.rb_day, "field 'rbDay'");
        target.rbDay = (RadioButton) finder.castView(view, R.id.rb_day, "field 'rbDay'");
        view = finder.findRequiredView(source, R.id.rb_week, "field 'rbWeek'");
        target.rbWeek = (RadioButton) finder.castView(view, R.id.rb_week, "field 'rbWeek'");
        view = finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'");
        target.rbMonth = (RadioButton) finder.castView(view, R.id.rb_month, "field 'rbMonth'");
        view = finder.findRequiredView(source, R.id.rb_time, "field 'rbTime'");
        // rb_time is a RadioGroup despite its prefix, so it is cast to RadioGroup to match the
        // rbTime field.
        target.rbTime = (RadioGroup) finder.castView(view, R.id.rb_time, "field 'rbTime'");
        view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue' and method 'onViewClicked'");
        target.btnJujue = (Button) finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
        // Same forwarding as for tv_back; for this button onViewClicked closes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = (Button) finder.castView(view, R.id.btn_post, "field 'btnPost'");
        // For btn_post, onViewClicked sends the filter request instead of closing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
        target.llBtn = (LinearLayout) finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field assigned in bind so the activity stops referencing its views; the
        // click listeners set on the views are not removed here.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rgShenType = null;
        target.rbDayLog = null;
        target.rbWeekLog = null;
        target.rbMonthLog = null;
        target.rgLogType = null;
        target.rbDay = null;
        target.rbWeek = null;
        target.rbMonth = null;
        target.rbTime = null;
        target.btnJujue = null;
        target.btnPost = null;
        target.llBtn = null;
    }
}
