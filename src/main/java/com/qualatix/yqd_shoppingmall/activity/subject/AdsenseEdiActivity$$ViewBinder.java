/*
 * Fills the activity's view fields from its inflated layout and clears them again. bind looks up
 * each view by id and casts it to the field's type, and unbind sets the same nine fields back to
 * null, so the field list in both methods has to match the @Bind fields on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AdsenseEdiActivity$$ViewBinder<T extends AdsenseEdiActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a layout without one of these ids fails here at bind
     * time, and the "field 'x'" text names the missing field in that error. The views are not
     * checked later, when the activity first uses them.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = (ImageView) finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_right = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.btn_moren = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_moren, "field 'btn_moren'"), R.id.btn_moren, "field 'btn_moren'");
        target.btn_choose = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'"), R.id.btn_choose, "field 'btn_choose'");
        target.btn_go_shop = (TextView) finder.castView(finder.findRequiredView(source, R.id.btn_go_shop, "field 'btn_go_shop'"), R.id.btn_go_shop, "field 'btn_go_shop'");
        target.iv_headbg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_headbg, "field 'iv_headbg'"), R.id.iv_headbg, "field 'iv_headbg'");
        target.rv_adsenseEdi = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_adsenseEdi, "field 'rv_adsenseEdi'"), R.id.rv_adsenseEdi, "field 'rv_adsenseEdi'");
        target.rl_bg = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'"), R.id.rl_bg, "field 'rl_bg'");
    }

    /**
     * Drops the same nine references that bind set. After this call, any code that touches these
     * fields before the next bind gets null.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_title_right = null;
        target.btn_moren = null;
        target.btn_choose = null;
        target.btn_go_shop = null;
        target.iv_headbg = null;
        target.rv_adsenseEdi = null;
        target.rl_bg = null;
    }
}
