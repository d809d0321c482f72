/*
 * Binds the back image, the radio group and the title text of OrderProfitSharingActivity to its
 * public fields. Each required id is looked up in source and cast to the field's type, and a
 * missing id makes the lookup fail. unbind nulls all three fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderProfitSharingActivity$$ViewBinder<T extends OrderProfitSharingActivity> implements ButterKnife.ViewBinder<T> {
    public OrderProfitSharingActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rg_agency = (RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.rg_agency, "field 'rg_agency'"), R.id.rg_agency, "field 'rg_agency'");
        target.tv_title_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    }

    public void unbind(T target) {
        target.tv_back = null;
        target.rg_agency = null;
        target.tv_title_name = null;
    }
}
