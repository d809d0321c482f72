/*
 * Binds the search screen's name input and cancel icon to OaServerScreenActivity's fields, and
 * nulls both on unbind. A missing id or a view of the wrong type fails the bind with the quoted
 * field description.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;

public class OaServerScreenActivity$$ViewBinder<T extends OaServerScreenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel'");
        target.iv_cancel = finder.castView(view, R.id.iv_cancel, "field 'iv_cancel'");
    }

    @Override
    public void unbind(T target) {
        target.et_name = null;
        target.iv_cancel = null;
    }
}
