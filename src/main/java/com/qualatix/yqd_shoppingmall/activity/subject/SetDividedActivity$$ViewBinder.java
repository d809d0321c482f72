/*
 * Puts the views of a SetDividedActivity into its public fields with ButterKnife, and clears them
 * again. bind looks up twelve ids in source through the finder, casts each view to its field's
 * widget type and assigns it straight to the target. unbind sets the same twelve fields to null so
 * the activity stops holding its views. Because the fields are assigned directly, they must stay
 * public on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetDividedActivity$$ViewBinder<T extends SetDividedActivity>implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment nests findRequiredView, which fails with the quoted field description if the
     * id is missing from source, inside castView, which checks the view against the field's type;
     * a layout lacking any of these ids stops binding at that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title_name=(TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name,"field 'tv_title_name'"),R.id.tv_title_name,"field 'tv_title_name'");
        target.tv_back=(ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back,"field 'tv_back'"),R.id.tv_back,"field 'tv_back'");
        target.cb_cycle1=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle1,"field 'cb_cycle1'"),R.id.cb_cycle1,"field 'cb_cycle1'");
        target.cb_cycle2=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle2,"field 'cb_cycle2'"),R.id.cb_cycle2,"field 'cb_cycle2'");
        target.cb_cycle3=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle3,"field 'cb_cycle3'"),R.id.cb_cycle3,"field 'cb_cycle3'");
        target.cb_cycle4=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle4,"field 'cb_cycle4'"),R.id.cb_cycle4,"field 'cb_cycle4'");
        target.cb_cycle5=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle5,"field 'cb_cycle5'"),R.id.cb_cycle5,"field 'cb_cycle5'");
        target.cb_cycle6=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle6,"field 'cb_cycle6'"),R.id.cb_cycle6,"field 'cb_cycle6'");
        target.cb_cycle7=(CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cycle7,"field 'cb_cycle7'"),R.id.cb_cycle7,"field 'cb_cycle7'");
        target.ll_setAmount=(LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_setAmount,"field 'll_setAmount'"),R.id.ll_setAmount,"field 'll_setAmount'");
        target.btn_setAmount=(Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_setAmount,"field 'btn_setAmount'"),R.id.btn_setAmount,"field 'btn_setAmount'");
        target.et_setAmount=(EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_setAmount,"field 'et_setAmount'"),R.id.et_setAmount,"field 'et_setAmount'");
    }

    /**
     * Must list exactly the fields bind sets; a field left out here would keep its view referenced
     * after unbinding, while an extra one would not compile unless the activity declares it.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name=null;
        target.tv_back=null;
        target.cb_cycle1=null;
        target.cb_cycle2=null;
        target.cb_cycle3=null;
        target.cb_cycle4=null;
        target.cb_cycle5=null;
        target.cb_cycle6=null;
        target.cb_cycle7=null;
        target.ll_setAmount=null;
        target.btn_setAmount=null;
        target.et_setAmount=null;
    }
}
