/*
 * Binds the activity's layout views into its fields by id and wires the back button's click to the
 * activity's handler, then clears those fields again on unbind. bind must run against an inflated
 * layout before the fields are read, and after unbind every field it set reads null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StudySearchResultActivity$$ViewBinder<T extends StudySearchResultActivity> implements ButterKnife.ViewBinder<T> {
    public StudySearchResultActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is by resource id and is required; the quoted text names the field in the
        // error raised when that id is absent from the layout.
        target.tvTitleName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The back view is fetched once into a local so the same instance becomes the field and
        // gets the click listener; its description names both uses.
        View view = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView)finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitleRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.rvResult = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_result, "field 'rvResult'"), R.id.rv_result, "field 'rvResult'");
        target.ivPic = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlNoDataMyRent = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the activity's onSuccess notice through rvResult that its views
        // are gone.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rvResult = null;
        target.ivPic = null;
        target.rlNoDataMyRent = null;
    }
}
