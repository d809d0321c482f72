/*
 * Binds the five views of the enterprise-information screen onto that screen's public fields, and
 * nulls them on unbind. Each view is fetched as a required view and cast to its field type. The
 * ids here must match the @Bind annotations on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaEnterpriseInformationActivity$$ViewBinder<T extends OaEnterpriseInformationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout lacking any of the five ids fails at bind time.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each find-and-cast pair writes straight into the target's public field, so those fields
        // cannot be private.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.et_company, "field 'et_company'");
        target.et_company = finder.castView(view, R.id.et_company, "field 'et_company'");
        view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address'");
        target.tv_company_address = finder.castView(view, R.id.tv_company_address, "field 'tv_company_address'");
        view = finder.findRequiredView(source, R.id.btn_company, "field 'btn_company'");
        target.btn_company = finder.castView(view, R.id.btn_company, "field 'btn_company'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, so the screen holds no stale views after
        // teardown.
        target.tv_title_name = null;
        target.tv_back = null;
        target.et_company = null;
        target.tv_company_address = null;
        target.btn_company = null;
    }
}
