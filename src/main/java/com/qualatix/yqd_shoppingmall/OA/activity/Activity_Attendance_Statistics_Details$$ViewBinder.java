/*
 * Connects the attendance detail screen's layout views to the activity's fields and hooks up its
 * back button, using ButterKnife's Finder to look up each view by id and cast it to the field's
 * type. bind fills nine fields from the given source, and unbind sets those same nine fields back
 * to null so the activity stops holding the views. The back button's lookup feeds both its field
 * and its click listener.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;

public class Activity_Attendance_Statistics_Details$$ViewBinder<T extends Activity_Attendance_Statistics_Details> implements ButterKnife.ViewBinder<T> {
    public Activity_Attendance_Statistics_Details$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the source, using the quoted field
        // description in its message; castView throws when the found view is not the field's
        // declared type.
        target.tvTitleName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // This one view is looked up once and reused for both the field and the listener, so its
        // description names both the field and the click method.
        View view = (View)finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (ImageView)finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        // ButterKnife's debouncing listener ignores further taps until the first one has been
        // handled, so a quick double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvTitleRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field \'tvTitleRight\'"), R.id.tv_title_right, "field \'tvTitleRight\'");
        target.actionbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.actionbar, "field \'actionbar\'"), R.id.actionbar, "field \'actionbar\'");
        target.tvUserName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.ivHead = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvCount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.rvData = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        // The click listener set in bind stays on the view; only the activity's references are
        // cleared here.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvUserName = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCount = null;
        target.rvData = null;
    }
}
