/*
 * Wires CrmAddPotentialActivity's views for ButterKnife. bind looks up each view in source by id,
 * casts it into the matching field of target, and attaches click listeners that forward to
 * target.onViewClicked; unbind nulls the same fields again. Every lookup goes through
 * findRequiredView, so a layout missing any of these ids makes bind fail with the description
 * string that names the field or method. bind has to run after the layout is inflated and before
 * the activity reads any of these fields. unbind clears only field references and leaves the
 * listeners on the views.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmAddPotentialActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.CrmAddPotentialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source. castView then converts the View
        // to the declared type of the target field, for example EditText for tvAddEditName, and
        // fails with the same description if the widget in the layout has another type.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // One local is reused for every view that needs a listener, whether or not it also fills a
        // field.
        View view;
        // tv_back both fills tvBack and gets a click listener, so the view is fetched once and
        // used for both steps.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled, then calls doClick. This keeps a fast double tap from, for
        // example, firing the save request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id. All the
                // rows below reach the same method this way.
                target.onViewClicked(p0);
            }
        });
        target.tvAddEditName = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_name, "field 'tvAddEditName'"), R.id.tv_add_edit_name, "field 'tvAddEditName'");
        target.tvAddEditSex = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_sex, "field 'tvAddEditSex'"), R.id.tv_add_edit_sex, "field 'tvAddEditSex'");
        target.tvAddEditBirth = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_birth, "field 'tvAddEditBirth'"), R.id.tv_add_edit_birth, "field 'tvAddEditBirth'");
        target.tvAddEditMarry = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_marry, "field 'tvAddEditMarry'"), R.id.tv_add_edit_marry, "field 'tvAddEditMarry'");
        target.tvAddEditAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_address, "field 'tvAddEditAddress'"), R.id.tv_add_edit_address, "field 'tvAddEditAddress'");
        target.tvAddEditKs = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_ks, "field 'tvAddEditKs'"), R.id.tv_add_edit_ks, "field 'tvAddEditKs'");
        target.tvAddEditLx = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_lx, "field 'tvAddEditLx'"), R.id.tv_add_edit_lx, "field 'tvAddEditLx'");
        target.tvAddEditJe = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_je, "field 'tvAddEditJe'"), R.id.tv_add_edit_je, "field 'tvAddEditJe'");
        target.tvAddEditYt = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_yt, "field 'tvAddEditYt'"), R.id.tv_add_edit_yt, "field 'tvAddEditYt'");
        target.tvAddEditYw = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_yw, "field 'tvAddEditYw'"), R.id.tv_add_edit_yw, "field 'tvAddEditYw'");
        target.tvAddEditBz = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_bz, "field 'tvAddEditBz'"), R.id.tv_add_edit_bz, "field 'tvAddEditBz'");
        target.tvAddEditIphone = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_edit_iphone, "field 'tvAddEditIphone'"), R.id.tv_add_edit_iphone, "field 'tvAddEditIphone'");
        target.tvLabel = finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"), R.id.tv_label, "field 'tvLabel'");
        target.tvDp = finder.castView((View) finder.findRequiredView(source, R.id.tv_dp, "field 'tvDp'"), R.id.tv_dp, "field 'tvDp'");
        target.lldp = finder.castView((View) finder.findRequiredView(source, R.id.ll_dp, "field 'lldp'"), R.id.ll_dp, "field 'lldp'");
        // rl_dp is both a field and a click source. The activity opens its shop picker from this
        // click.
        view = (View) finder.findRequiredView(source, R.id.rl_dp, "field 'rl_dp' and method 'onViewClicked'");
        target.rl_dp = finder.castView(view, R.id.rl_dp, "field 'rl_dp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, most rows only get a listener and no field, so target keeps no reference
        // to these views and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_sex, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_birth, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_merry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_address, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_pl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_ks, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_je, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_yw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_yt, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bz, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is routed like the other rows. The id switch in onViewClicked decides
        // that this click validates the form and sends it.
        view = (View) finder.findRequiredView(source, R.id.bt_add_edit_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_label, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone row is the one exception: its listener calls the no-argument onViewClicked,
        // not the id-switching one.
        view = (View) finder.findRequiredView(source, R.id.rl_membership_edit_phone, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled in the same set that bind filled, so none of them points at a view
        // after unbind.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvAddEditName = null;
        target.tvAddEditSex = null;
        target.tvAddEditBirth = null;
        target.tvAddEditMarry = null;
        target.tvAddEditAddress = null;
        target.tvAddEditKs = null;
        target.tvAddEditLx = null;
        target.tvAddEditJe = null;
        target.tvAddEditYt = null;
        target.tvAddEditYw = null;
        target.tvAddEditBz = null;
        target.tvAddEditIphone = null;
        target.tvLabel = null;
        target.tvDp = null;
        target.lldp = null;
        target.rl_dp = null;
    }
}
