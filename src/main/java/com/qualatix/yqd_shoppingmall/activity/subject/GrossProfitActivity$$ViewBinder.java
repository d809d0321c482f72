/*
 * Copies the views of GrossProfitActivity's layout into its twenty public fields. bind looks up
 * each view by resource id, casts it to the field's declared type and stores it on the target.
 * unbind later sets the same twenty fields back to null. The activity's init and click and reply
 * handlers read these fields, so bind must run before any of them.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GrossProfitActivity$$ViewBinder<T extends GrossProfitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id stops binding with an exception whose message names the
   * field, and fields assigned before that point stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView call checks that the found view matches
    // the field's type before the assignment.
    View view;
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_send_mas, "field 'rl_send_mas'");
    target.rl_send_mas = (RelativeLayout) finder.castView(view, R.id.rl_send_mas, "field 'rl_send_mas'");
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rl_call_phone'");
    target.rl_call_phone = (RelativeLayout) finder.castView(view, R.id.rl_call_phone, "field 'rl_call_phone'");
    // iv_head receives the app's own CircleImageView, so the layout must declare that class for
    // this id or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
    // The id is tv_back, but the field is iv_back and typed ImageView. The message text names
    // iv_back, so a binding error points at the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_phonenum, "field 'tv_phonenum'");
    target.tv_phonenum = (TextView) finder.castView(view, R.id.tv_phonenum, "field 'tv_phonenum'");
    view = finder.findRequiredView(source, R.id.tv_friends, "field 'tv_friends'");
    target.tv_friends = (TextView) finder.castView(view, R.id.tv_friends, "field 'tv_friends'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing'");
    target.tv_yaoqing = (TextView) finder.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'");
    view = finder.findRequiredView(source, R.id.tv_agencyNumber, "field 'tv_agencyNumber'");
    target.tv_agencyNumber = (TextView) finder.castView(view, R.id.tv_agencyNumber, "field 'tv_agencyNumber'");
    view = finder.findRequiredView(source, R.id.tv_edu, "field 'tv_edu'");
    target.tv_edu = (TextView) finder.castView(view, R.id.tv_edu, "field 'tv_edu'");
    view = finder.findRequiredView(source, R.id.tv_Concession, "field 'tv_Concession'");
    target.tv_Concession = (TextView) finder.castView(view, R.id.tv_Concession, "field 'tv_Concession'");
    view = finder.findRequiredView(source, R.id.tv_award, "field 'tv_award'");
    target.tv_award = (TextView) finder.castView(view, R.id.tv_award, "field 'tv_award'");
    view = finder.findRequiredView(source, R.id.tv_Allorder, "field 'tv_Allorder'");
    target.tv_Allorder = (TextView) finder.castView(view, R.id.tv_Allorder, "field 'tv_Allorder'");
    // rl_agency is the row that opens the agency screen. ll_boss is the block the activity hides
    // unless the logged-in user's boss_id is "0".
    view = finder.findRequiredView(source, R.id.rl_agency, "field 'rl_agency'");
    target.rl_agency = (RelativeLayout) finder.castView(view, R.id.rl_agency, "field 'rl_agency'");
    view = finder.findRequiredView(source, R.id.ll_boss, "field 'll_boss'");
    target.ll_boss = (LinearLayout) finder.castView(view, R.id.ll_boss, "field 'll_boss'");
    // The slip id feeds slipButton, the app's SlipButton switch whose change listener sends the
    // agent upgrade or downgrade request.
    view = finder.findRequiredView(source, R.id.slip, "field 'slipButton'");
    target.slipButton = (SlipButton) finder.castView(view, R.id.slip, "field 'slipButton'");
    view = finder.findRequiredView(source, R.id.tv_setAgent, "field 'tv_setAgent'");
    target.tv_setAgent = (TextView) finder.castView(view, R.id.tv_setAgent, "field 'tv_setAgent'");
  }

  /**
   * Clears all twenty references in the same order as bind, so the activity keeps no view through
   * these fields afterwards.
   */
  @Override
  public void unbind(T target) {
    target.rl_playProgressLogin = null;
    target.rl_send_mas = null;
    target.rl_call_phone = null;
    target.iv_head = null;
    target.tv_shop_name = null;
    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_phonenum = null;
    target.tv_friends = null;
    target.tv_address = null;
    target.tv_yaoqing = null;
    target.tv_agencyNumber = null;
    target.tv_edu = null;
    target.tv_Concession = null;
    target.tv_award = null;
    target.tv_Allorder = null;
    target.rl_agency = null;
    target.ll_boss = null;
    target.slipButton = null;
    target.tv_setAgent = null;
  }
}
