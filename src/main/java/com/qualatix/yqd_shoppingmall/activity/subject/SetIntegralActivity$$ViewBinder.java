/*
 * Copies the layout's views into the fields of a SetIntegralActivity and clears them again. bind
 * looks up each id in the source, casts the view to the field's declared type and stores it.
 * unbind sets the same nine fields back to null. Because the binder writes to the fields directly
 * from the same package, the activity's bound fields cannot be private.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetIntegralActivity$$ViewBinder<T extends SetIntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so a renamed or removed view shows up at bind time rather than as a null later
        // on.
        view = finder.findRequiredView(source, R.id.et_jf, "field 'et_jf'");
        target.et_jf = (EditText) finder.castView(view, R.id.et_jf, "field 'et_jf'");
        view = finder.findRequiredView(source, R.id.et_day, "field 'et_day'");
        target.et_day = (EditText) finder.castView(view, R.id.et_day, "field 'et_day'");
        view = finder.findRequiredView(source, R.id.et_dk, "field 'et_dk'");
        target.et_dk = (EditText) finder.castView(view, R.id.et_dk, "field 'et_dk'");
        view = finder.findRequiredView(source, R.id.et_bl, "field 'et_bl'");
        target.et_bl = (EditText) finder.castView(view, R.id.et_bl, "field 'et_bl'");
        view = finder.findRequiredView(source, R.id.slip, "field 'slip'");
        target.slip = (SlipButton) finder.castView(view, R.id.slip, "field 'slip'");
        view = finder.findRequiredView(source, R.id.sb_xt, "field 'sb_xt'");
        target.sb_xt = (SlipButton) finder.castView(view, R.id.sb_xt, "field 'sb_xt'");
        view = finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
        target.btn_release = (Button) finder.castView(view, R.id.btn_release, "field 'btn_release'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");

    }

    @Override
    public void unbind(T target)
    {
        // Clearing every reference lets the views be released after unbinding, and any of these
        // fields read after this point is null.
        target.et_jf = null;
        target.et_day = null;
        target.et_dk = null;
        target.et_bl = null;
        target.slip = null;
        target.sb_xt = null;
        target.btn_release = null;
        target.tv_title_name = null;
        target.tv_back = null;
    }
}
