/*
 * Binds OperateUtilActivity's back button, radio group and title text to their fields, casting
 * them to ImageView, RadioGroup and TextView, and nulls them in unbind. The description for
 * rg_operateUtil is 'radioGroup', the field name, so a binding error names the field rather than
 * the id. init uses all three fields, so bind must run first.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OperateUtilActivity$$ViewBinder<T extends OperateUtilActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View findRequiredView = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(findRequiredView, R.id.tv_back, "field 'tv_back'");
        findRequiredView = finder.findRequiredView(source, R.id.rg_operateUtil, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(findRequiredView, R.id.rg_operateUtil, "field 'radioGroup'");
        findRequiredView = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(findRequiredView, R.id.tv_title_name, "field 'tv_title_name'");
    }

    @Override
    public void unbind(T target) {

        target.tv_back = null;
        target.radioGroup = null;
        target.tv_title_name = null;
    }

}
