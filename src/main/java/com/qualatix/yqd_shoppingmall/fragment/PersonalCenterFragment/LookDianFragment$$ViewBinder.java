/*
 * Connects LookDianFragment's six @Bind fields to views in its layout. bind looks up each id in
 * source through the finder and casts the view to the field's type. unbind sets the same six
 * fields back to null. bind has to run once the fragment's view exists and before any of these
 * fields is read; unbind belongs where that view goes away.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LookDianFragment$$ViewBinder<T extends LookDianFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout that lacks one of these ids fails here rather than
        // leaving a null field. The quoted text names that field in the failure message.
        view = finder.findRequiredView(source, R.id.rv_lookdata, "field 'pullToRefreshRecyclerView'");
        target.pullToRefreshRecyclerView = finder.castView(view, R.id.rv_lookdata, "field 'pullToRefreshRecyclerView'");
        // The id tv_paixu is cast into the CheckBox field cb_paixu, so the view with that id must
        // be a CheckBox or a subclass of it.
        view = finder.findRequiredView(source, R.id.tv_paixu, "field 'cb_paixu'");
        target.cb_paixu = finder.castView(view, R.id.tv_paixu, "field 'cb_paixu'");
        view = finder.findRequiredView(source, R.id.cb_material, "field 'cb_material'");
        target.cb_material = finder.castView(view, R.id.cb_material, "field 'cb_material'");
        view = finder.findRequiredView(source, R.id.rl_checks, "field 'RelativeLayoutss'");
        target.RelativeLayoutss = finder.castView(view, R.id.rl_checks, "field 'RelativeLayoutss'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.rl_playProgressLogin, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.iv_service, "field 'iv_service'");
        target.iv_service = finder.castView(view, R.id.iv_service, "field 'iv_service'");
    }

    @Override
    public void unbind(T target) {
        // After this call the fragment holds none of these views, and each field must be bound
        // again before it is read.
        target.pullToRefreshRecyclerView = null;
        target.cb_paixu = null;
        target.cb_material = null;
        target.RelativeLayoutss = null;
        target.relativeLayout = null;
        target.iv_service = null;
    }
}
