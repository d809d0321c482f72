/*
 * Binds and releases the view fields of DiscountActivity for ButterKnife. bind looks up each
 * required view by its resource id in the given source and casts it into the matching public field
 * on the target. unbind clears the same eleven fields back to null. The two methods must list the
 * same fields, so a bind followed by an unbind leaves the target holding no views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails instead of returning null when an id is absent from the layout, and
     * the quoted description names the field in that failure. The start and end time ids carry a
     * Discount suffix, but the field names do not, so the field and id names must be matched by
     * hand here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rl_startTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_startTimeDiscount, "field 'rl_startTime'"), R.id.rl_startTimeDiscount, "field 'rl_startTime'");
        target.rl_endTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_endTimeDiscount, "field 'rl_endTime'"), R.id.rl_endTimeDiscount, "field 'rl_endTime'");
        target.tv_startTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_startTimeDiscount, "field 'tv_startTime'"), R.id.tv_startTimeDiscount, "field 'tv_startTime'");
        target.tv_endTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endTimeDiscount, "field 'tv_endTime'"), R.id.tv_endTimeDiscount, "field 'tv_endTime'");
        target.et_actvie_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_actvie_name, "field 'et_actvie_name'"), R.id.et_actvie_name, "field 'et_actvie_name'");
        target.tv_Range = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_Range, "field 'tv_Range'"), R.id.tv_Range, "field 'tv_Range'");
        target.rl_range = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_range, "field 'rl_range'"), R.id.rl_range, "field 'rl_range'");
        target.btn_suer = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_suer, "field 'btn_suer'"), R.id.btn_suer, "field 'btn_suer'");
        target.et_inputDiscount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_inputDiscount, "field 'et_inputDiscount'"), R.id.et_inputDiscount, "field 'et_inputDiscount'");
        target.btn_delete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
    }

    /**
     * Called when the target is torn down, this nulls every field that bind set so the activity
     * stops holding its views. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.rl_startTime = null;
        target.rl_endTime = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.et_actvie_name = null;
        target.tv_Range = null;
        target.rl_range = null;
        target.btn_suer = null;
        target.et_inputDiscount = null;
        target.btn_delete = null;
    }
}
