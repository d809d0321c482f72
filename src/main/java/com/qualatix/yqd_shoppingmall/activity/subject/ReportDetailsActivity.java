/*
 * Shows a details panel that slides in from the bottom when the screen starts. On the back key the
 * panel slides out with fill-after, keeping it hidden, and the activity finishes with a fade
 * transition once that animation ends. init starts the slide-in animation without calling
 * super.init.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP") public class ReportDetailsActivity extends BaseActivity {
  @Bind(R.id.rl_reportGenDetails) public RelativeLayout rl_reportGenDetails;

  @Override protected int getContentId() {
    return R.layout.report_details_activity;
  }

  @Override protected void init() {
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.in_from_bottom);
    rl_reportGenDetails.startAnimation(animation);
  }

  /**
   * Only the back key triggers the slide-out; the method returns false for every key, including
   * back.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_from_bottom);
      animation.setFillAfter(true);
      rl_reportGenDetails.startAnimation(animation);
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          finish();
          overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
    }
    return false;
  }
}
