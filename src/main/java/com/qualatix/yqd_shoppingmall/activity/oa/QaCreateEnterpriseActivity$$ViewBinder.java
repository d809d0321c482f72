/*
 * Binds the views of QaCreateEnterpriseActivity for ButterKnife. bind looks up each view by its
 * resource id in source, casts it to the type of the matching field and stores it on the target.
 * unbind sets the same fields back to null. Both methods cover the same set of fields, so a field
 * added to one must also be added to the other.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter lets the same binder fill a subclass of the activity, because it only touches
 * fields declared on QaCreateEnterpriseActivity.
 */
public class QaCreateEnterpriseActivity$$ViewBinder<T extends  com.qualatix.yqd_shoppingmall.activity.oa.QaCreateEnterpriseActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each assignment to a target field happens
        // right after its own lookup, so reusing the variable never mixes views up.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = (View) finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
        target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
        view = (View) finder.findRequiredView(source, R.id.tv_two, "field 'tv_two'");
        target.tv_two = finder.castView(view, R.id.tv_two, "field 'tv_two'");
        view = (View) finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
        target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
        // view_one and view_two are declared as plain View, so the found view is stored directly
        // without a castView call.
        view = (View) finder.findRequiredView(source, R.id.view_one, "field 'view_one'");
        target.view_one = view;
        view = (View) finder.findRequiredView(source, R.id.view_two, "field 'view_two'");
        target.view_two = view;
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = (View) finder.findRequiredView(source, R.id.tv_branch, "field 'tv_branch'");
        target.tv_branch = finder.castView(view, R.id.tv_branch, "field 'tv_branch'");
        view = (View) finder.findRequiredView(source, R.id.tv_post, "field 'tv_post'");
        target.tv_post = finder.castView(view, R.id.tv_post, "field 'tv_post'");
        view = (View) finder.findRequiredView(source, R.id.ll_branch, "field 'll_branch'");
        target.ll_branch = finder.castView(view, R.id.ll_branch, "field 'll_branch'");
        view = (View) finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = (View) finder.findRequiredView(source, R.id.ll_post, "field 'll_post'");
        target.ll_post = finder.castView(view, R.id.ll_post, "field 'll_post'");
        view = (View) finder.findRequiredView(source, R.id.et_company, "field 'et_company'");
        target.et_company = finder.castView(view, R.id.et_company, "field 'et_company'");
        view = (View) finder.findRequiredView(source, R.id.et_branch, "field 'et_branch'");
        target.et_branch = finder.castView(view, R.id.et_branch, "field 'et_branch'");
        view = (View) finder.findRequiredView(source, R.id.et_post_one, "field 'et_post_one'");
        target.et_post_one = finder.castView(view, R.id.et_post_one, "field 'et_post_one'");
        view = (View) finder.findRequiredView(source, R.id.et_post_two, "field 'et_post_two'");
        target.et_post_two = finder.castView(view, R.id.et_post_two, "field 'et_post_two'");
        view = (View) finder.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address'");
        target.tv_company_address = finder.castView(view, R.id.tv_company_address, "field 'tv_company_address'");
        view = (View) finder.findRequiredView(source, R.id.btn_company, "field 'btn_company'");
        target.btn_company = finder.castView(view, R.id.btn_company, "field 'btn_company'");
        view = (View) finder.findRequiredView(source, R.id.tv_shangJi, "field 'tv_shangJi'");
        target.tv_shangJi = finder.castView(view, R.id.tv_shangJi, "field 'tv_shangJi'");
        view = (View) finder.findRequiredView(source, R.id.btn_branch_add, "field 'btn_branch_add'");
        target.btn_branch_add = finder.castView(view, R.id.btn_branch_add, "field 'btn_branch_add'");
        view = (View) finder.findRequiredView(source, R.id.btn_branch_save, "field 'btn_branch_save'");
        target.btn_branch_save = finder.castView(view, R.id.btn_branch_save, "field 'btn_branch_save'");
        view = (View) finder.findRequiredView(source, R.id.btn_post_add, "field 'btn_post_add'");
        target.btn_post_add = finder.castView(view, R.id.btn_post_add, "field 'btn_post_add'");
        view = (View) finder.findRequiredView(source, R.id.btn_post_save, "field 'btn_post_save'");
        target.btn_post_save = finder.castView(view, R.id.btn_post_save, "field 'btn_post_save'");
        // castView checks the found view against the FlowTagLayout type of the field, so a layout
        // that puts a different widget under this id fails here.
        view = (View) finder.findRequiredView(source, R.id.fl_chanpin, "field 'fl_chanpin'");
        target.fl_chanpin = finder.castView(view, R.id.fl_chanpin, "field 'fl_chanpin'");
    }

    /**
     * This releases every reference that bind stored, so the target no longer holds views after it
     * is unbound.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.view_one = null;
        target.view_two = null;
        target.tv_company = null;
        target.tv_branch = null;
        target.tv_post = null;
        target.ll_branch = null;
        target.ll_company = null;
        target.ll_post = null;
        target.et_company = null;
        target.et_branch = null;
        target.et_post_one = null;
        target.et_post_two = null;
        target.tv_company_address = null;
        target.btn_company = null;
        target.tv_shangJi = null;
        target.btn_branch_add = null;
        target.btn_branch_save = null;
        target.btn_post_add = null;
        target.btn_post_save = null;
        target.fl_chanpin = null;
    }
}
