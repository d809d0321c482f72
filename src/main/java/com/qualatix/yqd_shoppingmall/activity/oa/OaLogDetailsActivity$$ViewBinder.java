/*
 * Connects OaLogDetailsActivity's view fields to the views of its inflated layout, and releases
 * them again. bind looks up each id in source through the ButterKnife finder and stores the view
 * on the target, cast to the field's declared type. unbind sets the same fields back to null. bind
 * must run after the layout exists, and the activity can use these fields only between bind and
 * unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.AdjustSizeLinearLayout;

/**
 * oa 日志详情
 */
public class OaLogDetailsActivity$$ViewBinder<T extends OaLogDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so if the layout lacks any of these ids, bind
     * fails with an error that quotes the field's description string instead of leaving the field
     * null. castView likewise fails when the found view is not of the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup. Each result is stored on the
        // target before the next lookup overwrites it.
        View view;
        // The activity declares tv_back and tv_shape as ImageView, so castView checks the found
        // views against ImageView even though the names start with tv.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_shape, "field 'tv_shape'");
        target.tv_shape = finder.castView(view, R.id.tv_shape, "field 'tv_shape'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
        target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
        view = finder.findRequiredView(source, R.id.tv_read, "field 'tv_read'");
        target.tv_read = finder.castView(view, R.id.tv_read, "field 'tv_read'");
        view = finder.findRequiredView(source, R.id.tv_NoRead, "field 'tv_NoRead'");
        target.tv_NoRead = finder.castView(view, R.id.tv_NoRead, "field 'tv_NoRead'");
        // view_line, view1, view2 and view_line2 are declared as plain View, so the found view is
        // assigned directly without castView.
        view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line = view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
        // The layout id rv_data is bound to the field named rv_name. The description string names
        // the field, so a failed lookup reports rv_name rather than rv_data.
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_name'");
        target.rv_name = finder.castView(view, R.id.rv_data, "field 'rv_name'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_pinlunNumber, "field 'tv_pinlunNumber'");
        target.tv_pinlunNumber = finder.castView(view, R.id.tv_pinlunNumber, "field 'tv_pinlunNumber'");
        view = finder.findRequiredView(source, R.id.rv_pinlun, "field 'rv_pinlun'");
        target.rv_pinlun = finder.castView(view, R.id.rv_pinlun, "field 'rv_pinlun'");
        view = finder.findRequiredView(source, R.id.et_pinlun, "field 'et_pinlun'");
        target.et_pinlun = finder.castView(view, R.id.et_pinlun, "field 'et_pinlun'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
        target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
        view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
        target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
        view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
        target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
        target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
        view = finder.findRequiredView(source, R.id.ll_zan, "field 'll_zan'");
        target.ll_zan = finder.castView(view, R.id.ll_zan, "field 'll_zan'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = finder.findRequiredView(source, R.id.iv_zan, "field 'iv_zan'");
        target.iv_zan = finder.castView(view, R.id.iv_zan, "field 'iv_zan'");
        view = finder.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
        target.view_line2 = view;
        // ll_show is cast to AdjustSizeLinearLayout because the activity calls
        // setSoftKeyBoardListener on it in init, and that method belongs to this type, not to a
        // plain LinearLayout.
        view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
        target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
        view = finder.findRequiredView(source, R.id.rv_plan, "field 'rv_plan'");
        target.rv_plan = finder.castView(view, R.id.rv_plan, "field 'rv_plan'");
        view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
        target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
        view = finder.findRequiredView(source, R.id.rl_plan, "field 'rl_plan'");
        target.rl_plan = finder.castView(view, R.id.rl_plan, "field 'rl_plan'");
    }

    /**
     * Clears every field that bind set, so the target stops holding references to its views; after
     * this call the activity sees null in each of them. When a binding is added to or removed from
     * bind, it must also be added to or removed from this list.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_address = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv_shape = null;
        target.tv_user_name = null;
        target.tv_name = null;
        target.rv_pic = null;
        target.tv_read = null;
        target.tv_NoRead = null;
        target.view_line = null;
        target.tv_time = null;
        target.view1 = null;
        target.view2 = null;
        target.rv_name = null;
        target.tv_type = null;
        target.tv_pinlunNumber = null;
        target.rv_pinlun = null;
        target.et_pinlun = null;
        target.btn_post = null;
        target.tv_a = null;
        target.tv_b = null;
        target.tv_c = null;
        target.ll_1 = null;
        target.ll_zan = null;
        target.tv_count = null;
        target.iv_zan = null;
        target.view_line2 = null;
        target.ll_show = null;
        target.rv_plan = null;
        target.ll_type = null;
        target.rl_plan = null;
    }
}
