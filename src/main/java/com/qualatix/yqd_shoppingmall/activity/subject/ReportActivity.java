/*
 * Shows a bottom panel where the user ticks one or more of six fixed report reasons for a product
 * and submits them. init slides the panel in, routes both buttons to onClick, reads
 * goods_unique_id from the launching intent and installs checkbox listeners that keep reportReason
 * equal to the set of ticked labels. Pressing next joins that set into one comma-separated string
 * and sends it to the engine with the stored user id and the product id under request code
 * requestReport. onSuccess then reads the reply's numeric code and closes the screen when the
 * report was accepted. Cancel closes at once, while the back key first plays a slide-out
 * animation.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP") public class ReportActivity extends BaseActivity implements View.OnClickListener{

  /**
   * Request code handed to the engine with the report call and matched in onSuccess, so replies
   * carrying any other code are ignored here.
   */
  private static final int requestReport = 1;
  @Bind(R.id.rl_reportGen) public RelativeLayout rl_reportGen;
  @Bind(R.id.btn_reportCancel) public Button btn_reportCancel;
  @Bind(R.id.btn_next) public Button btn_next;
  @Bind(R.id.cb_reason1) public CheckBox cb_reason1;
  @Bind(R.id.cb_reason2) public CheckBox cb_reason2;
  @Bind(R.id.cb_reason3) public CheckBox cb_reason3;
  @Bind(R.id.cb_reason4) public CheckBox cb_reason4;
  @Bind(R.id.cb_reason5) public CheckBox cb_reason5;
  @Bind(R.id.cb_reason6) public CheckBox cb_reason6;

  private WeartogetherEngine engine = new WeartogetherEngineImp();
  /**
   * Labels of the boxes ticked right now. Because it is a Set, a label added twice is stored once,
   * and its iteration order, which decides the order in the sent string, is not the order of
   * ticking.
   */
  private Set<String> reportReason = new HashSet<String>();
  /**
   * Filled in init from the intent extra; getStringExtra gives null when the launching intent has
   * no such extra, and that null is passed on to the engine.
   */
  private String goods_unique_id;

  @Override protected int getContentId() {
    return R.layout.report_activity;
  }

  @Override protected void init() {
    super.init();
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.in_from_bottom);
    // The panel slides in from the bottom each time the screen is initialised.
    rl_reportGen.startAnimation(animation);
    btn_reportCancel.setOnClickListener(this);
    btn_next.setOnClickListener(this);
    goods_unique_id = getIntent().getStringExtra("goods_unique_id");
    // reportReason starts empty and only follows check changes made after these listeners are
    // installed.
    checkedChange();
  }

  /**
   * Each listener rereads its own box's state: ticking adds that box's label, unticking removes
   * it. Removing a label that is absent leaves the set unchanged.
   */
  private void checkedChange(){
    cb_reason1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason1.isChecked()){
          reportReason.add("联系不上供货商");
        }else if(!cb_reason1.isChecked()){
          reportReason.remove("联系不上供货商");
        }
      }
    });
    cb_reason2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason2.isChecked()){
          reportReason.add("未按约定时间发货");
        }else if(!cb_reason2.isChecked()){
          reportReason.remove("未按约定时间发货");
        }
      }
    });
    cb_reason3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason3.isChecked()){
          reportReason.add("商品与详情描述不符");
        }else if(!cb_reason3.isChecked()){
          reportReason.remove("商品与详情描述不符");
        }
      }
    });
    cb_reason4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason4.isChecked()){
          reportReason.add("建议零售价高于其他销售平台");
        }else if(!cb_reason4.isChecked()){
          reportReason.remove("建议零售价高于其他销售平台");
        }
      }
    });
    cb_reason5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason5.isChecked()){
          reportReason.add("发货单暴露成本价");
        }else if(!cb_reason5.isChecked()){
          reportReason.remove("发货单暴露成本价");
        }
      }
    });
    cb_reason6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(cb_reason6.isChecked()){
          reportReason.add("销售假冒伪劣行为");
        }else if(!cb_reason6.isChecked()){
          reportReason.remove("销售假冒伪劣行为");
        }
      }
    });
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_from_bottom);
      // setFillAfter keeps the panel at its final off-screen position, so it does not jump back
      // into view before onAnimationEnd calls finish.
      animation.setFillAfter(true);
      rl_reportGen.startAnimation(animation);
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

  /**
   * Removes only the plain space character; tabs and other whitespace stay. For example "a, b"
   * becomes "a,b".
   */
  public String removeAllSpace(String str) {
    return str.replace(" ", "");
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_reportCancel:
        // Unlike the back key, cancel finishes straight away without playing the slide-out
        // animation.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        break;
      case R.id.btn_next:
        // The check reads the boxes themselves rather than reportReason; with no box ticked
        // nothing is sent and only a prompt toast is shown.
        if(cb_reason1.isChecked() || cb_reason2.isChecked() || cb_reason3.isChecked() || cb_reason4.isChecked() || cb_reason5.isChecked() || cb_reason6.isChecked()){
          // Strip the set's surrounding brackets and all spaces, leaving a comma-separated list
          String reasonStr = reportReason.toString();
          // Example: a set holding A and B prints as "[A, B]"; substring drops the brackets to
          // give "A, B", and removeAllSpace turns it into "A,B". A single reason A gives "[A]",
          // then "A".
          String reason = reasonStr.substring(1, reasonStr.length()-1).trim();
          reason = removeAllSpace(reason);
          // The user id comes from the SPEngine singleton's stored user info, and the reply is
          // delivered to onSuccess under requestReport.
          engine.requestReport(requestReport, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id, reason);
        }else {
          MyToast.makeText(this, "请选择举报理由", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * super.onSuccess runs first for every reply. For this screen's request, codes 200 and 202 both
   * show the submitted toast and close the screen. Any other code shows the failure toast and
   * leaves the screen open for another attempt. If the reply is not valid JSON or has no integer
   * "code", getInt throws JSONException, which is only printed, so no toast appears.
   */
  @Override public void onSuccess(int requestCode, String json) {
    super.onSuccess(requestCode, json);
    if(requestCode==requestReport){
      try {
        int code = new JSONObject(json).getInt("code");
        if(code==200){
          MyToast.makeText(this, "举报已提交", Toast.LENGTH_SHORT).show();
          finish();
        }else if(code==202){
          MyToast.makeText(this, "举报已提交", Toast.LENGTH_SHORT).show();
          finish();
        }else {
          MyToast.makeText(this, "举报提交失败", Toast.LENGTH_SHORT).show();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
