/*
 * Binds CrmPotentialCustomersActivity's view fields to the views of its inflated layout, and
 * unbind clears the same fields again. bind looks each view up by resource id and assigns it to
 * the target. The two methods must stay in step: a field added to or removed from the activity
 * needs a matching lookup in bind and a matching null assignment in unbind. bind must run before
 * the activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersActivity$$ViewBinder<T extends CrmPotentialCustomersActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view is reused for each lookup. castView then converts it to the declared type
        // of the target field, for example EditText for et_name or RecyclerView for rv_pic, so a
        // layout widget of the wrong type also fails here.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_dp, "field 'tv_dp'");
        target.tv_dp = finder.castView(view, R.id.tv_dp, "field 'tv_dp'");
        view = finder.findRequiredView(source, R.id.ll_dp, "field 'll_dp'");
        target.ll_dp = finder.castView(view, R.id.ll_dp, "field 'll_dp'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_age, "field 'et_age'");
        target.et_age = finder.castView(view, R.id.et_age, "field 'et_age'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
        target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
        view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
        target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
        view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
        target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
        view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
        target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
        view = finder.findRequiredView(source, R.id.et5, "field 'et5'");
        target.et5 = finder.castView(view, R.id.et5, "field 'et5'");
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'et_remarks'");
        target.et_remarks = finder.castView(view, R.id.et_remarks, "field 'et_remarks'");
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
        target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
        view = finder.findRequiredView(source, R.id.tv_lunar_birthday, "field 'tv_lunar_birthday'");
        target.tv_lunar_birthday = finder.castView(view, R.id.tv_lunar_birthday, "field 'tv_lunar_birthday'");
        view = finder.findRequiredView(source, R.id.tv_calendar_birthday, "field 'tv_calendar_birthday'");
        target.tv_calendar_birthday = finder.castView(view, R.id.tv_calendar_birthday, "field 'tv_calendar_birthday'");
        view = finder.findRequiredView(source, R.id.tv_getDay, "field 'tv_getDay'");
        target.tv_getDay = finder.castView(view, R.id.tv_getDay, "field 'tv_getDay'");
        view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
        target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
        target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_dp = null;
        target.ll_dp = null;
        target.tv_back = null;
        target.btn_post = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_age = null;
        target.et_address = null;
        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.et_remarks = null;
        target.tv_sex = null;
        target.tv_lunar_birthday = null;
        target.tv_calendar_birthday = null;
        target.tv_getDay = null;
        target.iv_addpro = null;
        target.rv_pic = null;
    }
}
