/*
 * Copies views from the activity's layout into its public fields, and clears those fields again.
 * bind looks up each id through the finder as a required view and casts it to the field's type.
 * The quoted string names the field for the finder's error messages. unbind sets the same nine
 * fields back to null, so the activity must not touch them after that call.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;

public class OaProjectManagementActivity$$ViewBinder<T extends OaProjectManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds one view by id and then casts it. A missing view, or one of
        // another type, stops binding there and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        // The id fl_kuanshi fills the field fl_chanpin, and the description string names the
        // field, not the id.
        view = finder.findRequiredView(source, R.id.fl_kuanshi, "field 'fl_chanpin'");
        target.fl_chanpin = (FlowTagLayout) finder.castView(view, R.id.fl_kuanshi, "field 'fl_chanpin'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = (RadioGroup) finder.castView(view, R.id.rg_type, "field 'rg_type'");
        view = finder.findRequiredView(source, R.id.et_projectNumber, "field 'et_projectNumber'");
        target.et_projectNumber = (EditText) finder.castView(view, R.id.et_projectNumber, "field 'et_projectNumber'");
        view = finder.findRequiredView(source, R.id.et_project_name, "field 'et_project_name'");
        target.et_project_name = (EditText) finder.castView(view, R.id.et_project_name, "field 'et_project_name'");
        view = finder.findRequiredView(source, R.id.tv_chooseName, "field 'tv_chooseName'");
        target.tv_chooseName = (TextView) finder.castView(view, R.id.tv_chooseName, "field 'tv_chooseName'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = (Button) finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
        target.btn_jujue = (Button) finder.castView(view, R.id.btn_jujue, "field 'btn_jujue'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them, dropping the activity's references to
        // the views.
        target.tv_back = null;
        target.tv_title_name = null;
        target.fl_chanpin = null;
        target.rg_type = null;
        target.et_projectNumber = null;
        target.et_project_name = null;
        target.tv_chooseName = null;
        target.btn_post = null;
        target.btn_jujue = null;
    }
}
