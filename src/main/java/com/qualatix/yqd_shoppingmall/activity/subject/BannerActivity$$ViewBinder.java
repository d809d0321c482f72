/*
 * Acts as the ButterKnife view binder for BannerActivity. bind finds each of six required views in
 * source and casts it into the matching field, and unbind sets those fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BannerActivity$$ViewBinder<T extends BannerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type makes findRequiredView or castView fail, and the
     * description string names the field in that failure.
     */
    public void bind(ButterKnife.Finder finder,final  T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        // Field names need not match ids here. The recyclerView id fills pullToRefreshRecyclerView
        // and the scrollViews id fills scrollView, so renaming a layout id means changing both the
        // lookup and the cast.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
        target.pullToRefreshRecyclerView = finder.castView(view, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        view = (View) finder.findRequiredView(source, R.id.scrollViews, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollViews, "field 'scrollView'");
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
        target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    }

    /**
     * Clears exactly the six fields that bind set.
     */
    public void unbind(T target) {
        target.tv_back = null;
        target.pullToRefreshRecyclerView = null;
        target.rl_playProgressLogin = null;
        target.scrollView = null;
        target.iv_pic = null;
        target.tv_title_name = null;
    }
}
