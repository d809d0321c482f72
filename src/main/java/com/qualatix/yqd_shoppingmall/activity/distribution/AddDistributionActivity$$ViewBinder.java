/*
 * Connects AddDistributionActivity's view fields and click handling to the inflated layout through
 * ButterKnife. bind looks up each required id in the source, casts it to the field's widget type
 * and stores it on the target. Every clickable id gets a DebouncingOnClickListener that forwards
 * to the single onViewClicked method, which chooses its action from the view id. unbind later
 * clears the same fields. bind must run after the layout is set, because every lookup is required
 * and none is optional.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddDistributionActivity$$ViewBinder<T extends AddDistributionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error when the id is absent from the layout, and the quoted
        // description names the field in that message. castView then checks that the view really
        // is a TextView, so a layout that changes the widget type fails here at bind time rather
        // than later.
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.etActivityName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_activity_name, "field 'etActivityName'"), R.id.et_activity_name, "field 'etActivityName'");
        target.etShareRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_share_remark, "field 'etShareRemark'"), R.id.et_share_remark, "field 'etShareRemark'");
        target.tvClass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'");
        target.tvSplit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_split, "field 'tvSplit'"), R.id.tv_split, "field 'tvSplit'");
        // One local is reused for each id that needs both a field and a click listener, so the
        // view is looked up once and used for both.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
        target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        // The listener forwards to the shared onViewClicked. DebouncingOnClickListener drops
        // further clicks on any debounced view until a runnable it posts re-enables them, so two
        // quick taps produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'"), R.id.tv_startTime, "field 'tvStartTime'");
        target.tvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'"), R.id.tv_endTime, "field 'tvEndTime'");
        // The toggle's listener runs on every tap. onViewClicked flips the string code is_start
        // there instead of reading the button's checked state.
        view = (View) finder.findRequiredView(source, R.id.tb_push_switch, "field 'tbPushSwitch' and method 'onViewClicked'");
        target.tbPushSwitch = (ToggleButton) finder.castView(view, R.id.tb_push_switch, "field 'tbPushSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to the project's swipe-menu list type, which the activity later gives a layout
        // manager and adapter in init.
        target.myRecyclerShowName = (MySwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler_show_name, "field 'myRecyclerShowName'"), R.id.my_recycler_show_name, "field 'myRecyclerShowName'");
        target.etLocation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_location, "field 'etLocation'"), R.id.et_location, "field 'etLocation'");
        target.tvBgm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bgm, "field 'tvBgm'"), R.id.tv_bgm, "field 'tvBgm'");
        target.etRuleRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_rule_remark, "field 'etRuleRemark'"), R.id.et_rule_remark, "field 'etRuleRemark'");
        // Same pattern as the push switch. onViewClicked flips is_false on each tap.
        view = (View) finder.findRequiredView(source, R.id.tb_push_robot, "field 'tbPushRobot' and method 'onViewClicked'");
        target.tbPushRobot = (ToggleButton) finder.castView(view, R.id.tb_push_robot, "field 'tbPushRobot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRobotNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_robot_number, "field 'etRobotNumber'"), R.id.et_robot_number, "field 'etRobotNumber'");
        // Tapping the picture opens the image picker, and onActivityResult later fills this view.
        view = (View) finder.findRequiredView(source, R.id.iv_activity_pic, "field 'ivActivityPic' and method 'onViewClicked'");
        target.ivActivityPic = (ImageView) finder.castView(view, R.id.iv_activity_pic, "field 'ivActivityPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon resets the picture to its placeholder and clears both image paths.
        view = (View) finder.findRequiredView(source, R.id.iv_activity_pic_close, "field 'ivActivityPicClose' and method 'onViewClicked'");
        target.ivActivityPicClose = (ImageView) finder.castView(view, R.id.iv_activity_pic_close, "field 'ivActivityPicClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row, not the text inside it, takes the click. The activity disables this row in
        // read-only mode.
        view = (View) finder.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
        target.llClass = (LinearLayout) finder.castView(view, R.id.ll_class, "field 'llClass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_split, "field 'llSplit' and method 'onViewClicked'");
        target.llSplit = (LinearLayout) finder.castView(view, R.id.ll_split, "field 'llSplit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bgm, "field 'llBgm' and method 'onViewClicked'");
        target.llBgm = (LinearLayout) finder.castView(view, R.id.ll_bgm, "field 'llBgm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The commit button starts validation and, if that passes, the image upload.
        view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_back has no field, only a listener. Its click reaches the tv_back case, which
        // finishes the activity.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.etActivityName = null;
        target.etShareRemark = null;
        target.tvClass = null;
        target.tvSplit = null;
        target.tvPayType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tbPushSwitch = null;
        target.myRecyclerShowName = null;
        target.etLocation = null;
        target.tvBgm = null;
        target.etRuleRemark = null;
        target.tbPushRobot = null;
        target.etRobotNumber = null;
        target.ivActivityPic = null;
        target.ivActivityPicClose = null;
        target.llClass = null;
        target.llSplit = null;
        target.llStartTime = null;
        target.llEndTime = null;
        target.llBgm = null;
        target.btnCommit = null;
    }
}
