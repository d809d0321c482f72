/*
 * Fills the fragment's four view fields from the inflated layout and wires the history icon's
 * click to the fragment's onViewClicked. bind runs when the fragment calls ButterKnife.bind, and
 * unbind runs when it calls ButterKnife.unbind, so the fields hold views only between those two
 * calls.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewCommercialCollegeFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CRM.NewCommercialCollegeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView throws if the id is missing from the layout, and the quoted text
        // names the field in the message; castView then casts the view to the field's declared
        // type.
        target.xetCrmCustomersSearch =
                finder.castView((View) finder.findRequiredView(source, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'"), R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
        target.studentTab =
                finder.castView((View) finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'"), R.id.student_tab, "field 'studentTab'");
        target.studentPager =
                finder.castView((View) finder.findRequiredView(source, R.id.student_pager, "field 'studentPager'"), R.id.student_pager, "field 'studentPager'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onViewClicked'");
        target.ivHistory = finder.castView(view, R.id.iv_history, "field 'ivHistory'");
        // DebouncingOnClickListener drops further clicks that arrive before the current one is
        // handled, so one tap opens the history screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the destroyed view hierarchy be released while the fragment
        // object itself stays alive.
        target.xetCrmCustomersSearch = null;
        target.studentTab = null;
        target.studentPager = null;
        target.ivHistory = null;
    }
}
