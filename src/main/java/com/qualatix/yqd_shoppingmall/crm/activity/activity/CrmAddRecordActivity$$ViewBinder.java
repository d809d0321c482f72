/*
 * Binds CrmAddRecordActivity's title, back icon, remarks field, add-picture icon, picture list and
 * submit button to its public fields through ButterKnife, and nulls them on unbind. Every lookup
 * uses findRequiredView, so each id must exist in the layout that source holds.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmAddRecordActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddRecordActivity>
        implements ButterKnife.ViewBinder<T> {
    public CrmAddRecordActivity$$ViewBinder() {
    }

    /**
     * Each line looks up and casts the view in a single pass; the field-name strings appear only
     * in the finder's error messages.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field \'tv_title_name\'"), R.id.tv_title_name, "field \'tv_title_name\'");
        target.tv_back = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field \'tv_back\'"), R.id.tv_back, "field \'tv_back\'");
        target.et_remarks = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_remarks, "field \'et_remarks\'"), R.id.et_remarks, "field \'et_remarks\'");
        target.iv_addpro = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_addpro, "field \'iv_addpro\'"), R.id.iv_addpro, "field \'iv_addpro\'");
        target.rv_pic = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_pic, "field \'rv_pic\'"), R.id.rv_pic, "field \'rv_pic\'");
        target.btn_post = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_post, "field \'btn_post\'"), R.id.btn_post, "field \'btn_post\'");
    }

    /**
     * Clears the same six fields that bind sets, dropping the activity's references to its views.
     */
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.et_remarks = null;
        target.iv_addpro = null;
        target.rv_pic = null;
        target.btn_post = null;
    }
}
