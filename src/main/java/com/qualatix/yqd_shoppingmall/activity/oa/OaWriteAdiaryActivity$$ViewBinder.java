/*
 * Binds the views of the diary-writing screen into the matching public fields of its target
 * activity, and clears them again. bind runs one find-then-cast pair per field, 18 pairs in all,
 * and unbind nulls the same 18 fields, so both lists must change together when a view is added to
 * or removed from the layout.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Typed to OaWriteAdiaryActivity or a subclass, so bind can assign the public view fields directly
 * without reflection.
 */
public class OaWriteAdiaryActivity$$ViewBinder<T extends OaWriteAdiaryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * For each id, findRequiredView locates the view inside source, then castView converts it to
     * the field's declared type. The quoted field text only feeds the error message if the id is
     * absent or the type does not match. Each pair reuses the single local view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
        view = finder.findRequiredView(source, R.id.et_work, "field 'et_work'");
        target.et_work = finder.castView(view, R.id.et_work, "field 'et_work'");
        view = finder.findRequiredView(source, R.id.et_summary, "field 'et_summary'");
        target.et_summary = finder.castView(view, R.id.et_summary, "field 'et_summary'");
        view = finder.findRequiredView(source, R.id.et_plan, "field 'et_plan'");
        target.et_plan = finder.castView(view, R.id.et_plan, "field 'et_plan'");
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'et_remarks'");
        target.et_remarks = finder.castView(view, R.id.et_remarks, "field 'et_remarks'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
        target.rv_name = finder.castView(view, R.id.rv_name, "field 'rv_name'");
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
        target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.iv_addName, "field 'iv_addName'");
        target.iv_addName = finder.castView(view, R.id.iv_addName, "field 'iv_addName'");
        view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
        target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
        view = finder.findRequiredView(source, R.id.rg_data, "field 'rg_data'");
        target.rg_data = finder.castView(view, R.id.rg_data, "field 'rg_data'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
        target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
    }

    /**
     * Sets every field filled by bind back to null, so the activity stops holding references to
     * its views once unbinding is requested.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.rg_type = null;
        target.et_work = null;
        target.et_summary = null;
        target.et_plan = null;
        target.et_remarks = null;
        target.tv_address = null;
        target.rv_name = null;
        target.rv_pic = null;
        target.btn_post = null;
        target.iv_addName = null;
        target.iv_addpro = null;
        target.tv_save = null;
        target.rg_data = null;
        target.ll_all = null;
        target.rv_data = null;
        target.rl_all = null;
    }
}
