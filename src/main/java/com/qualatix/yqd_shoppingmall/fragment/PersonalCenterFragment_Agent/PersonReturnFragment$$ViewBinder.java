/*
 * Connects PersonReturnFragment's three public view fields to views in its inflated layout and
 * releases them later. bind looks up each id through the ButterKnife Finder, which requires the
 * view to be present and casts it to the field's type. unbind nulls the same fields, so the
 * fragment stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PersonReturnFragment$$ViewBinder<T extends PersonReturnFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
            //按id查找view并绑定到对应字段
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTitleBack, "field 'imageView'"), R.id.ivTitleBack, "field 'imageView'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'toolbar'"), R.id.actionbar, "field 'toolbar'");


    }

    //解除绑定时清空字段引用
    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind sets. A field added to bind needs a matching null here.
        target.rl_playProgressLogin = null;
        target.imageView = null;
        target.toolbar = null;



    }
}
