/*
 * Binds the ten views that the task-allocation screen declares as public fields, and later clears
 * them. A finder looks up each view by resource id in the given source, casts it to the field's
 * widget type and stores it on the target. unbind sets every one of those fields back to null, so
 * bind must run before the fields are used and unbind ends their use.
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
public class CrmAddTaskAllOcationActivity$$ViewBinder<T extends CrmAddTaskAllOcationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses the required variant. The description string names the target field, so a
     * missing view or a wrong widget type is reported against that field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        // castView gets the same id and description again, so a type mismatch is also reported for
        // this field; the outer cast matches the declared field type.
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rv_day = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id
                .rv_day, "field 'rv_day'"), R.id.rv_day, "field 'rv_day'");
        target.tv_years = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                        .tv_years, "field 'tv_years'"), R.id.tv_years, "field 'tv_years'" );
        target.iv_addName = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id
                .iv_addName, "field 'iv_addName'"), R.id.iv_addName, "field 'iv_addName'");
        target.rv_name = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id
                .rv_name, "field 'rv_name'"), R.id.rv_name, "field 'rv_name'" );
        target.et_sujin = (EditText) finder.castView((View) finder.findRequiredView(source, R.id
                .et_sujin, "field 'et_sujin'"), R.id.et_sujin, "field 'et_sujin'" );
        target.et_feisu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id
                .et_feisu, "field 'et_feisu'"), R.id.et_feisu, "field 'et_feisu'" );
        target.et_count = (EditText) finder.castView((View) finder.findRequiredView(source, R.id
                .et_count, "field 'et_count'"), R.id.et_count, "field 'et_count'" );
        target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id
                .btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'" );
    }

    /**
     * Clears exactly the ten fields assigned in bind, dropping the screen's references to its
     * views.
     */
    @Override
    public void unbind(T target) {

        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_day = null;
        target.tv_years = null;
        target.iv_addName = null;
        target.rv_name = null;
        target.et_sujin = null;
        target.et_feisu = null;
        target.et_count = null;
        target.btn_post = null;
    }
}
