/*
 * Connects each view field of OaApprovalProjectDesActivity to its view in the inflated layout, and
 * later clears those fields. ButterKnife calls bind with a Finder and a source, and the binder
 * looks up every id in turn, casts the view to the field's declared type and assigns it. unbind
 * sets the same twenty-five fields back to null. The two methods must list the same fields, so a
 * new @Bind field in the activity needs a find-and-cast pair in bind and a null assignment in
 * unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generic over T so the binder also accepts subclasses of the activity. The fields are assigned
 * directly, so they cannot be private in the activity.
 */
public class OaApprovalProjectDesActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaApprovalProjectDesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each find-then-cast pair overwrites
        // it.
        View view;
        // findRequiredView raises an error naming the quoted field when the id is not found in
        // source, so every one of these views must exist in the layout. Binding stops at the first
        // missing view, and the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        // castView converts the view to the field's declared type. A view of an incompatible type
        // fails with an error carrying the same field description.
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        // tv_back is declared as an ImageView in the activity, so the view with this id must be an
        // ImageView or a subclass of it.
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
        target.tv_project_type = finder.castView(view, R.id.tv_project_type, "field 'tv_project_type'");
        view = finder.findRequiredView(source, R.id.et_project_name, "field 'et_project_name'");
        target.et_project_name = finder.castView(view, R.id.et_project_name, "field 'et_project_name'");
        view = finder.findRequiredView(source, R.id.et_shopName, "field 'et_shopName'");
        target.et_shopName = finder.castView(view, R.id.et_shopName, "field 'et_shopName'");
        view = finder.findRequiredView(source, R.id.et_des, "field 'et_des'");
        target.et_des = finder.castView(view, R.id.et_des, "field 'et_des'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.et_bossName, "field 'et_bossName'");
        target.et_bossName = finder.castView(view, R.id.et_bossName, "field 'et_bossName'");
        view = finder.findRequiredView(source, R.id.et_boosPhone, "field 'et_boosPhone'");
        target.et_boosPhone = finder.castView(view, R.id.et_boosPhone, "field 'et_boosPhone'");
        view = finder.findRequiredView(source, R.id.et_day, "field 'et_day'");
        target.et_day = finder.castView(view, R.id.et_day, "field 'et_day'");
        view = finder.findRequiredView(source, R.id.et_danjia, "field 'et_danjia'");
        target.et_danjia = finder.castView(view, R.id.et_danjia, "field 'et_danjia'");
        view = finder.findRequiredView(source, R.id.et_numberMonkey, "field 'et_numberMonkey'");
        target.et_numberMonkey = finder.castView(view, R.id.et_numberMonkey, "field 'et_numberMonkey'");
        view = finder.findRequiredView(source, R.id.tv_hetong, "field 'tv_hetong'");
        target.tv_hetong = finder.castView(view, R.id.tv_hetong, "field 'tv_hetong'");
        view = finder.findRequiredView(source, R.id.tv_qianyue, "field 'tv_qianyue'");
        target.tv_qianyue = finder.castView(view, R.id.tv_qianyue, "field 'tv_qianyue'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        // Only the RecyclerView itself is bound here; the activity attaches the layout manager and
        // adapter afterwards in setData.
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
        target.btn_jujue = finder.castView(view, R.id.btn_jujue, "field 'btn_jujue'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
        target.ll_btn = finder.castView(view, R.id.ll_btn, "field 'll_btn'");
        view = finder.findRequiredView(source, R.id.tv_shoukuang, "field 'tv_shoukuang'");
        target.tv_shoukuang = finder.castView(view, R.id.tv_shoukuang, "field 'tv_shoukuang'");
        view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
        target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
        view = finder.findRequiredView(source, R.id.tv_SongDay, "field 'tv_SongDay'");
        target.tv_SongDay = finder.castView(view, R.id.tv_SongDay, "field 'tv_SongDay'");
        view = finder.findRequiredView(source, R.id.tv_project_code, "field 'tv_project_code'");
        target.tv_project_code = finder.castView(view, R.id.tv_project_code, "field 'tv_project_code'");
        view = finder.findRequiredView(source, R.id.tv_bili, "field 'tv_bili'");
        target.tv_bili = finder.castView(view, R.id.tv_bili, "field 'tv_bili'");
    }
    /**
     * Nulling each reference drops the activity's hold on the view hierarchy. The views themselves
     * are not changed.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_project_type = null;
        target.et_project_name = null;
        target.et_shopName = null;
        target.et_des = null;
        target.tv_address = null;
        target.et_address = null;
        target.et_bossName = null;
        target.et_boosPhone = null;
        target.et_day = null;
        target.et_danjia = null;
        target.et_numberMonkey = null;
        target.tv_hetong = null;
        target.tv_qianyue = null;
        target.tv_type = null;
        target.rv_data = null;
        target.btn_jujue = null;
        target.btn_post = null;
        target.ll_btn = null;
        target.tv_shoukuang = null;
        target.ll_show = null;
        target.tv_SongDay = null;
        target.tv_project_code = null;
        target.tv_bili = null;
    }
}
