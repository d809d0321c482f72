/*
 * Connects Activity_Verification_2 to its inflated layout: bind looks up each view by id in
 * source, casts it to the matching field's type and stores it in that field. It also hooks the
 * tv_11 and tv_back views to the activity's onViewClicked. unbind clears the same seventeen
 * fields, so bind has to run before those fields are read.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

public class Activity_Verification_2$$ViewBinder<T extends Activity_Verification_2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup here is required. findRequiredView fails with the quoted description when
        // the id is missing from source. castView fails with it when the view is not of the
        // field's type, so a layout change shows up at bind time rather than as a later null.
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.iv1 = (CornerImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_1, "field 'iv1'"), R.id.iv_1, "field 'iv1'");
        target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        // tv2 is cast to ImageView, the field's declared type, and the activity loads its status
        // icons into it.
        target.tv2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
        target.ll1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'");
        target.iv2 = (CornerImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_2, "field 'iv2'"), R.id.iv_2, "field 'iv2'");
        target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        target.ll2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll2'"), R.id.ll_2, "field 'll2'");
        target.tv6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_6, "field 'tv6'"), R.id.tv_6, "field 'tv6'");
        target.tv4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
        target.tv7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_7, "field 'tv7'"), R.id.tv_7, "field 'tv7'");
        target.tv5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
        target.ll3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_3, "field 'll3'"), R.id.ll_3, "field 'll3'");
        target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        target.llKey = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_key, "field 'llKey'"), R.id.ll_key, "field 'llKey'");
        target.llValue = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_value, "field 'llValue'"), R.id.ll_value, "field 'llValue'");
        // tv_11 is fetched once into a local so the same view serves as the tv11 field and as the
        // click source. Its description names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.tv_11, "field 'tv11' and method 'onViewClicked'");
        target.tv11 = (TextView) finder.castView(view, R.id.tv_11, "field 'tv11'");
        // The debouncing listener filters out rapid repeat clicks. It passes the clicked view on,
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind stay attached to their views and
        // still reference target.
        target.tvTitleName = null;
        target.iv1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.ll1 = null;
        target.iv2 = null;
        target.tv3 = null;
        target.ll2 = null;
        target.tv6 = null;
        target.tv4 = null;
        target.tv7 = null;
        target.tv5 = null;
        target.ll3 = null;
        target.tv = null;
        target.llKey = null;
        target.llValue = null;
        target.tv11 = null;
    }
}
