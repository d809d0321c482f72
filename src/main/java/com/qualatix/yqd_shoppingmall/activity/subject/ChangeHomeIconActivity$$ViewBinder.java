/*
 * Binds the five views of the home icon screen into ChangeHomeIconActivity's public fields and
 * nulls them on unbind. Each lookup throws if the id is missing from source or the found view has
 * another type, naming the field in the message.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ChangeHomeIconActivity$$ViewBinder<T extends ChangeHomeIconActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // tv_back is an ImageView both here and in the activity; the same id is bound as iv_back
        // on the wallet screen.
        target.tv_back = ((ImageView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"),
                R.id.tv_back, "field 'tv_back'"));
        target.tv_title_right = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_title_right,"field 'tv_title_right'"),
                R.id.tv_title_right,"field 'tv_title_right'"));
        target.tv_complete = ((TextView)finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_complete,"field 'tv_complete'"),
                R.id.tv_complete,"field 'tv_complete'"));
        target.rv_pic = ((RecyclerView)finder.castView(
                (View)finder.findRequiredView(source,R.id.rv_pic,"field 'rv_pic'"),
                R.id.rv_pic,"field 'rv_pic'"));
        target.rl_playProgressLogin = ((RelativeLayout)finder.castView(
                (View)finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"),
                R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"));

    }

    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_right = null;
        target.tv_complete = null;
        target.rv_pic = null;
        target.rl_playProgressLogin = null;
    }
}
