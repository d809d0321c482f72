/*
 * Binds the result screen's views into the public fields of a YzGameRestureActivity and later
 * releases them. bind looks up each view by its layout id in the given source and casts it to the
 * field's type, in a fixed order. unbind clears the same fields. Both methods name the same
 * fields, so a field added to or removed from the activity must be changed in both places.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.LazyScrollView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YzGameRestureActivity$$ViewBinder<T extends YzGameRestureActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * ButterKnife's findRequiredView fails with an exception naming the field when the id is
     * absent from the inflated layout, and castView fails the same way when the view's class does
     * not match the field's declared type. A layout that drops or retypes any of these ids
     * therefore stops the screen while it is being bound, not later when the field is used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The activity's field type decides the cast here, so iv_headImg is taken as an ImageView.
        target.iv_headImg = finder.castView((View)finder.findRequiredView(source,R.id.iv_headImg,"field 'iv_headImg'"),R.id.iv_headImg,"field 'iv_headImg'");

        target.tv_value = finder.castView((View) finder.findRequiredView(source,R.id.tv_value,"field 'tv_value'"),R.id.tv_value,"field 'tv_value'");

        target.tv_userName = finder.castView((View) finder.findRequiredView(source,R.id.tv_userName,"field 'tv_userName'"),R.id.tv_userName,"field 'tv_userName'");

        target.tv_result = finder.castView((View) finder.findRequiredView(source,R.id.tv_result,"field 'tv_result'"),R.id.tv_result,"field 'tv_result'");

        target.tv_desc = finder.castView((View) finder.findRequiredView(source,R.id.tv_desc,"field 'tv_desc'"),R.id.tv_desc,"field 'tv_desc'");

        target.ll_privilege = finder.castView((View) finder.findRequiredView(source,R.id.ll_privilege,"field 'll_privilege'"),R.id.ll_privilege,"field 'll_privilege'");

        // rl_agent is cast to whatever type the activity declares for it, which is a LinearLayout,
        // so the layout view with this id must be one.
        target.rl_agent = finder.castView((View) finder.findRequiredView(source, R.id.rl_agent,"field 'rl_agent'"),R.id.rl_agent,"field 'rl_agent'");

        target.btn_shareGame = finder.castView((View) finder.findRequiredView(source,R.id.btn_shareGame,"field 'btn_shareGame'"),R.id.btn_shareGame,"field 'btn_shareGame'");

        // btn_gameAgain, btn_shareGame and tv_back are ImageViews in the activity despite their
        // names, so their layout views must be images.
        target.btn_gameAgain = finder.castView((View) finder.findRequiredView(source, R.id.btn_gameAgain,"field 'btn_gameAgain'"),R.id.btn_gameAgain,"field 'btn_gameAgain'");

        target.tv_back = finder.castView((View) finder.findRequiredView(source,R.id.tv_back,"field 'tv_back'"),R.id.tv_back,"field 'tv_back'");

        target.tv_title_name = finder.castView((View) finder.findRequiredView(source,R.id.tv_title_name,"field 'tv_title_name'"),R.id.tv_title_name,"field 'tv_title_name'");

        target.tv_privilege = finder.castView((View) finder.findRequiredView(source,R.id.tv_privilege,"field 'tv_privilege'"),R.id.tv_privilege,"field 'tv_privilege'");

        target.iv_guige = finder.castView((View) finder.findRequiredView(source,R.id.iv_guige,"field 'iv_guige'"),R.id.iv_guige,"field 'iv_guige'");

        target.iv_bg = finder.castView((View) finder.findRequiredView(source,R.id.iv_bg,"field 'iv_bg'"),R.id.iv_bg,"field 'iv_bg'");

        target.btn_location = finder.castView((View) finder.findRequiredView(source,R.id.btn_location,"field 'btn_location'"),R.id.btn_location,"field 'btn_location'");

        target.tv_shopAddress = finder.castView((View) finder.findRequiredView(source,R.id.tv_shopAddress,"field 'tv_shopAddress'"),R.id.tv_shopAddress,"field 'tv_shopAddress'");

        target.tv_shopName = finder.castView((View) finder.findRequiredView(source,R.id.tv_shopName,"field 'tv_shopName'"),R.id.tv_shopName,"field 'tv_shopName'");

        target.civ_shop_logo = finder.castView((View) finder.findRequiredView(source,R.id.civ_shop_logo,"field 'civ_shop_logo'"),R.id.civ_shop_logo,"field 'civ_shop_logo'");

        target.iv_lq = finder.castView((View) finder.findRequiredView(source,R.id.iv_lq,"field 'iv_lq'"),R.id.iv_lq,"field 'iv_lq'");


        target.tv_guige = finder.castView((View) finder.findRequiredView(source,R.id.tv_guige,"field 'tv_guige'"),R.id.tv_guige,"field 'tv_guige'");

        // This is the only field whose name differs from its id: scrollView is found under
        // R.id.sv_game, and the description string uses the field name so errors name the Java
        // field.
        target.scrollView = finder.castView((View) finder.findRequiredView(source,R.id.sv_game,"field 'scrollView'"),R.id.sv_game,"field 'scrollView'");

    }

    /**
     * Setting each field to null drops the activity's references to the views, so they are not
     * held after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.iv_headImg = null;
        target.tv_value = null;
        target.tv_userName = null;
        target.tv_result = null;
        target.tv_desc = null;
        target.ll_privilege = null;
        target.rl_agent = null;
        target.btn_shareGame = null;
        target.btn_gameAgain = null;
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_privilege = null;
        target.iv_guige = null;
        target.iv_bg = null;
        target.btn_location = null;
        target.tv_shopAddress = null;
        target.tv_shopName = null;
        target.civ_shop_logo = null;
        target.iv_lq = null;
        target.tv_guige = null;
        target.scrollView = null;
    }
}
