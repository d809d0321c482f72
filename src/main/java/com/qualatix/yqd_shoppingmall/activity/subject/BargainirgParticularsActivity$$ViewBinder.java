/*
 * Connects each widget field of BargainirgParticularsActivity to its view and later clears those
 * fields again. bind asks the supplied ButterKnife.Finder to resolve every layout id against
 * source, then stores the view directly into the target's public field after casting it to that
 * field's declared type. unbind sets the same fields back to null. Until bind has run, and again
 * after unbind, every one of these fields is null, so activity code that touches them must run in
 * between.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.LazyScrollView;
import com.qualatix.yqd_shoppingmall.View.MyProgressBar;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The type parameter lets one binder fill the activity or any subclass, since it only touches
 * fields declared on BargainirgParticularsActivity.
 */
@ModuleAnnotation("APP")
public class BargainirgParticularsActivity$$ViewBinder<T extends BargainirgParticularsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view takes two calls. findRequiredView resolves the id against source and throws if the
   * layout has no such view. castView converts the view to the type inferred from the target field
   * and throws if it is of another class. The quoted string only labels the field in those error
   * messages. Fields are assigned one after another, so a failure part way leaves the earlier
   * fields set and the later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries each found view to the cast that follows.
    View view;
    // ll_1 to ll_3 are declared as RelativeLayout on the activity, so the views with these ids
    // must be RelativeLayouts for the cast to succeed.
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll_3'");
    target.ll_3 = finder.castView(view, R.id.ll_3, "field 'll_3'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
    target.fragment_layout = finder.castView(view, R.id.fragment_layout, "field 'fragment_layout'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
    target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
    view = finder.findRequiredView(source, R.id.tv_countPerson, "field 'tv_countPerson'");
    target.tv_countPerson = finder.castView(view, R.id.tv_countPerson, "field 'tv_countPerson'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    view = finder.findRequiredView(source, R.id.tv_goodName, "field 'tv_goodName'");
    target.tv_goodName = finder.castView(view, R.id.tv_goodName, "field 'tv_goodName'");
    view = finder.findRequiredView(source, R.id.tv_good_size, "field 'tv_good_size'");
    target.tv_good_size = finder.castView(view, R.id.tv_good_size, "field 'tv_good_size'");
    view = finder.findRequiredView(source, R.id.tv_startPrize, "field 'tv_startPrize'");
    target.tv_startPrize = finder.castView(view, R.id.tv_startPrize, "field 'tv_startPrize'");
    view = finder.findRequiredView(source, R.id.tv_endPrize, "field 'tv_endPrize'");
    target.tv_endPrize = finder.castView(view, R.id.tv_endPrize, "field 'tv_endPrize'");
    // seek_bar must be the custom MyProgressBar, because the activity calls its setSlide and
    // setProgress methods.
    view = finder.findRequiredView(source, R.id.seek_bar, "field 'seek_bar'");
    target.seek_bar = finder.castView(view, R.id.seek_bar, "field 'seek_bar'");
    view = finder.findRequiredView(source, R.id.btn_cut, "field 'btn_cut'");
    target.btn_cut = finder.castView(view, R.id.btn_cut, "field 'btn_cut'");
    // tv_back is declared as an ImageView on the activity despite its prefix, so the view with
    // this id must be an image view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_cutPrice, "field 'tv_cutPrice'");
    target.tv_cutPrice = finder.castView(view, R.id.tv_cutPrice, "field 'tv_cutPrice'");
    view = finder.findRequiredView(source, R.id.tv_chaPrize, "field 'tv_chaPrize'");
    target.tv_chaPrize = finder.castView(view, R.id.tv_chaPrize, "field 'tv_chaPrize'");
    view = finder.findRequiredView(source, R.id.civ_shop_logo, "field 'civ_shop_logo'");
    target.civ_shop_logo = finder.castView(view, R.id.civ_shop_logo, "field 'civ_shop_logo'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.tv_shopAddress, "field 'tv_shopAddress'");
    target.tv_shopAddress = finder.castView(view, R.id.tv_shopAddress, "field 'tv_shopAddress'");
    // This is the only pair whose id and field name differ: id sv_barginirg is stored in
    // scrollView, and the error label names the field, not the id.
    view = finder.findRequiredView(source, R.id.sv_barginirg, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.sv_barginirg, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_bargainirg_info, "field 'tv_bargainirg_info'");
    target.tv_bargainirg_info = finder.castView(view, R.id.tv_bargainirg_info, "field 'tv_bargainirg_info'");
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btn_location'");
    target.btn_location = finder.castView(view, R.id.btn_location, "field 'btn_location'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    view = finder.findRequiredView(source, R.id.civ_headimg, "field 'civ_headimg'");
    target.civ_headimg = finder.castView(view, R.id.civ_headimg, "field 'civ_headimg'");
    view = finder.findRequiredView(source, R.id.tv_stateAtation, "field 'tv_stateAtation'");
    target.tv_stateAtation = finder.castView(view, R.id.tv_stateAtation, "field 'tv_stateAtation'");
    // ll_Time is a LinearLayout, unlike the RelativeLayout fields ll_1 to ll_3.
    view = finder.findRequiredView(source, R.id.ll_Time, "field 'll_Time'");
    target.ll_Time = finder.castView(view, R.id.ll_Time, "field 'll_Time'");
    view = finder.findRequiredView(source, R.id.tv_cutState, "field 'tv_cutState'");
    target.tv_cutState = finder.castView(view, R.id.tv_cutState, "field 'tv_cutState'");
    view = finder.findRequiredView(source, R.id.iv_rules, "field 'iv_rules'");
    target.iv_rules = finder.castView(view, R.id.iv_rules, "field 'iv_rules'");
    view = finder.findRequiredView(source, R.id.tv_visitTime, "field 'tv_visitTime'");
    target.tv_visitTime = finder.castView(view, R.id.tv_visitTime, "field 'tv_visitTime'");
    view = finder.findRequiredView(source, R.id.tv_member, "field 'tv_member'");
    target.tv_member = finder.castView(view, R.id.tv_member, "field 'tv_member'");
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more'");
    target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
    // rv_more is a RecyclerView; the activity gives it a layout manager and an adapter only after
    // binding.
    view = finder.findRequiredView(source, R.id.rv_more, "field 'rv_more'");
    target.rv_more = finder.castView(view, R.id.rv_more, "field 'rv_more'");
    // iv_music is bound last; the activity later attaches an animation to it.
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the activity no longer
   * holds its views; any read after this sees null.
   */
  @Override public void unbind(T target) {
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.fragment_layout = null;
    target.tv_title_name = null;
    target.tv_day = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_countPerson = null;
    target.tv_number = null;
    target.iv_pic = null;
    target.tv_goodName = null;
    target.tv_good_size = null;
    target.tv_startPrize = null;
    target.tv_endPrize = null;
    target.seek_bar = null;
    target.btn_cut = null;
    target.tv_back = null;
    target.tv_cutPrice = null;
    target.tv_chaPrize = null;
    target.civ_shop_logo = null;
    target.tv_shopName = null;
    target.tv_shopAddress = null;
    target.scrollView = null;
    target.tv_bargainirg_info = null;
    target.btn_location = null;
    target.tv_user_phone = null;
    target.civ_headimg = null;
    target.tv_stateAtation = null;
    target.ll_Time = null;
    target.tv_cutState = null;
    target.iv_rules = null;
    target.tv_visitTime = null;
    target.tv_member = null;
    target.rl_more = null;
    target.rv_more = null;
    target.iv_music = null;
  }
}
