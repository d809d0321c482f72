/*
 * Connects Acvitiy_Shift_Cycle_Rule to its layout. bind looks up each view by resource ID, casts
 * it into the matching field of the target, and sends clicks on the back icon, the title-right
 * text and the add button to the target's single onViewClicked method. unbind clears those fields
 * again, so it must run after bind, and the target must not touch its views afterwards.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Acvitiy_Shift_Cycle_Rule$$ViewBinder<T extends Acvitiy_Shift_Cycle_Rule> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the ID is absent from source, so
        // every field listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The listener is debounced, so a tap that arrives before the previous click has been
        // dispatched is dropped. onViewClicked tells the three click sources apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.et_ruleName, "field 'etRuleName'");
        target.etRuleName = finder.castView(view, R.id.et_ruleName, "field 'etRuleName'");
        view = finder.findRequiredView(source, R.id.rv_timeList, "field 'rvTimeList'");
        target.rvTimeList = finder.castView(view, R.id.rv_timeList, "field 'rvTimeList'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the references into the view tree. Any later access to
        // these fields throws NullPointerException.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.etRuleName = null;
        target.rvTimeList = null;
        target.btnAdd = null;
    }
}
