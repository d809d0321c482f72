/*
 * Copies views from a layout into the public view fields of an AgencySignInActivity, so the
 * activity can use them without its own lookups. For each field, bind finds the view by id in
 * source, casts it to the field's declared type and assigns it. unbind sets the same eighteen
 * fields back to null. The two methods must stay in step: a field added to bind needs a matching
 * null in unbind, and each id here mirrors an @Bind annotation on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencySignInActivity$$ViewBinder<T extends AgencySignInActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        // The field tv_qd takes the view with id tv_qdgg. The activity's click switch tests that
        // id, not the field name, so renaming either side must keep the pair matched.
        view = (View) finder.findRequiredView(source, R.id.tv_qdgg, "field 'tv_qd'");
        target.tv_qd = finder.castView(view, R.id.tv_qdgg, "field 'tv_qd'");
        view = (View) finder.findRequiredView(source, R.id.ll_qd, "field 'll_qd'");
        target.ll_qd = finder.castView(view, R.id.ll_qd, "field 'll_qd'");
        view = (View) finder.findRequiredView(source, R.id.tv_qdCount, "field 'tv_qdCount'");
        target.tv_qdCount = finder.castView(view, R.id.tv_qdCount, "field 'tv_qdCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_qdDay, "field 'tv_qdDay'");
        target.tv_qdDay = finder.castView(view, R.id.tv_qdDay, "field 'tv_qdDay'");
        view = (View) finder.findRequiredView(source, R.id.tv_luck, "field 'tv_luck'");
        target.tv_luck = finder.castView(view, R.id.tv_luck, "field 'tv_luck'");
        view = (View) finder.findRequiredView(source, R.id.tv_qdMonkey, "field 'tv_qdMonkey'");
        target.tv_qdMonkey = finder.castView(view, R.id.tv_qdMonkey, "field 'tv_qdMonkey'");
        view = (View) finder.findRequiredView(source, R.id.rv_jindu, "field 'rv_jindu'");
        target.rv_jindu = finder.castView(view, R.id.rv_jindu, "field 'rv_jindu'");
        view = (View) finder.findRequiredView(source, R.id.rv_goods, "field 'rv_goods'");
        target.rv_goods = finder.castView(view, R.id.rv_goods, "field 'rv_goods'");
        view = (View) finder.findRequiredView(source, R.id.tv_bdq, "field 'tv_bdq'");
        target.tv_bdq = finder.castView(view, R.id.tv_bdq, "field 'tv_bdq'");
        view = (View) finder.findRequiredView(source, R.id.rv_1, "field 'rv_1'");
        target.rv_1 = finder.castView(view, R.id.rv_1, "field 'rv_1'");
        view = (View) finder.findRequiredView(source, R.id.rv_2, "field 'rv_2'");
        target.rv_2 = finder.castView(view, R.id.rv_2, "field 'rv_2'");
        view = (View) finder.findRequiredView(source, R.id.rv_3, "field 'rv_3'");
        target.rv_3 = finder.castView(view, R.id.rv_3, "field 'rv_3'");
        view = (View) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = (View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = (View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = (View) finder.findRequiredView(source, R.id.iv_qiandao, "field 'iv_qiandao'");
        target.iv_qiandao = finder.castView(view, R.id.iv_qiandao, "field 'iv_qiandao'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_qd = null;
        target.ll_qd = null;
        target.tv_qdCount = null;
        target.tv_qdDay = null;
        target.tv_luck = null;
        target.tv_qdMonkey = null;
        target.rv_jindu = null;
        target.rv_goods = null;
        target.tv_bdq = null;
        target.rv_1 = null;
        target.rv_2 = null;
        target.rv_3 = null;
        target.iv = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv_qiandao = null;
    }
}
