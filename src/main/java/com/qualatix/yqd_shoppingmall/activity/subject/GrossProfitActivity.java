/*
 * Shows one user's agent details for a user id passed in the intent, and lets the logged-in user
 * call, message or toggle that user's agent status. init reads the extras, wires clicks, sends
 * detail, location and statistics requests through the engine, and shows a loading dialog. Replies
 * come back through onSuccess, keyed by request code, which fills the text views and sets the
 * switch. Moving the switch sends an upgrade (44) or downgrade (55) request, and the matching
 * reply either confirms the new state or puts the switch and its label back. onClick routes taps
 * to the dialer and to the picture, chat, agency and order screens.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GrossProfitData;
import com.qualatix.yqd_shoppingmall.been.GrossProfitEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 毛利润
 */
@ModuleAnnotation("APP")
public class GrossProfitActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    @Bind(R.id.rl_send_mas)
    public RelativeLayout rl_send_mas;
    @Bind(R.id.rl_call_phone)
    public RelativeLayout rl_call_phone;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_phonenum)
    public TextView tv_phonenum;
    @Bind(R.id.tv_friends)
    public TextView tv_friends;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    //邀请人
    @Bind(R.id.tv_yaoqing)
    public TextView tv_yaoqing;
    @Bind(R.id.tv_agencyNumber)
    public TextView tv_agencyNumber;
    @Bind(R.id.tv_edu)
    public TextView tv_edu;
    @Bind(R.id.tv_Concession)
    public TextView tv_Concession;
    @Bind(R.id.tv_award)
    public TextView tv_award;
    @Bind(R.id.tv_Allorder)
    public TextView tv_Allorder;

    @Bind(R.id.rl_agency)
    public RelativeLayout rl_agency;

    @Bind(R.id.ll_boss)
    public LinearLayout ll_boss;
    @Bind(R.id.slip)
    public SlipButton slipButton;
    @Bind(R.id.tv_setAgent)
    public TextView tv_setAgent;

    /**
     * Shared by init, the switch listener and the reply handlers. The handlers that dismiss it
     * check it for null first.
     */
    private LoadingDailogs dailogs;
    /**
     * Gives the avatar a default image while loading and on error. It is built in init and applied
     * when reply 2 loads the picture.
     */
    private RequestOptions requestOptions;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Display name from the intent, passed on as username when opening the chat screen.
     */
    private String name;
    private int type;
    private static final int agentTotalMoney = 0X01;
    /**
     * Avatar URL taken from reply 2 and handed to the picture screen when the head is tapped. It
     * stays null until that reply arrives.
     */
    private String user_avatar;
    private String uri;
    /**
     * user_id is the shown user, taken from the intent. boss_phone is that user's phone number,
     * set only by reply 2.
     */
    private String user_id, boss_phone;
    private String boss_merchant_id;
    private List<GrossProfitData.Data> datas1 = new ArrayList<>();
    private List<GrossProfitData.Data> datas2 = new ArrayList<>();

    private CommonAdapter<GrossProfitEntity.DataBean> commonAdapter1, commonAdapter2;

    @Override
    protected int getContentId() {
        return R.layout.grossprofit_activity;
    }

    @Override
    protected void init() {
        super.init();
        iv_back.setOnClickListener(this);
        tv_Allorder.setOnClickListener(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the caller left the extra out; the value is then sent
        // as-is in every request below.
        user_id = intent.getStringExtra("user_id");
        type = intent.getIntExtra("type", 0);
        name = intent.getStringExtra("name");

        rl_agency.setOnClickListener(this);
        tv_title_name.setText("代理信息");
        rl_call_phone.setOnClickListener(this);
        rl_send_mas.setOnClickListener(this);

        // This statistics request uses the logged-in user's id, not the shown user's. Code 22 has
        // no case in onSuccess, so its reply only reaches super.onSuccess.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "13");
        // Details request for the shown user. Reply code 2 fills most of the screen and closes the
        // loading dialog.
        engine.requestGetAgentDesc(2, this, user_id, "1");
        iv_head.setOnClickListener(this);
        //获取当前位置

        engine.requestgGetUserIpLocal(5, this, user_id);

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)//加载中显示的图片
                .error(R.mipmap.img_default);//加载错误显示的图片

        // The boss block stays visible only when the logged-in user's boss_id is exactly "0". The
        // same test gates the agency row in onClick.
        if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            ll_boss.setVisibility(View.GONE);
        }
        // The listener changes the label at once and sends the request before any answer. Reply 44
        // or 55 later confirms the change or rolls it back.
        slipButton.SetOnChangedListener(new SlipButton.OnChangedListener() {

            @Override
            public void OnChanged(boolean CheckState) {
                Log.e("print", "OnChanged: " + CheckState);
                if (CheckState) {
                    tv_setAgent.setText("取消代理资格");
                    // Both toggle requests send an empty first argument and the shown user's id.
                    engine.requestUpdateToAgent(44, GrossProfitActivity.this, "", user_id);
                    dailogs.show();
                } else {
                    tv_setAgent.setText("升级为代理");
                    engine.requestReduceToUser(55, GrossProfitActivity.this, "", user_id);
                    dailogs.show();
                }
            }
        });

        // Built after the listener is registered but within the same init call, so the dialog
        // exists before the user can move the switch.
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(true)
                .setMessage("数据加载中")
                .setCancelable(true). //能被取消
                create();
        // Of the three requests sent above, only reply 2 closes this dialog. A failure of any
        // request, or an exception while handling a reply, also closes it.
        dailogs.show();
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Closes the dialog on the first failing request, even while other requests are still
        // pending.
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
    }

    //10位时间戳转时间方法
    public static String timedate(String time) {

        // Formats in the device's default time zone. The input must be decimal digits within int
        // range, up to 2147483647, or parsing throws NumberFormatException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // The 1000L factor makes the product a long, so 2147483647 seconds becomes 2147483647000
        // ms without overflow; for "60", the Date gets 60000 ms.
        return simpleDateFormat.format(new Date(seconds * 1000L));
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // The outer catch swallows every exception, including JSON errors in replies 44, 55 and 5.
        // A malformed reply closes the dialog and, for 44 and 55, resets the switch and its label;
        // otherwise the screen stays as it was, with no message.
        try {
            super.onSuccess(requestCode, result);
            // Each case handles the reply to the request sent with that code: 2 is user details,
            // 44 upgrade, 55 downgrade and 5 location.
            switch (requestCode) {
                case 2:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    // This inner catch keeps a malformed details reply from reaching the outer
                    // handler, so the dismissed dialog is the only change.
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code") == 200) {
                            JSONObject object1 = object.getJSONObject("data");
                            // A sex value of 0 puts icon_girl to the right of the name; any other
                            // value puts icon_boy there.
                            if (object1.getInt("sex")==0){
                                Drawable nav_up=getResources().getDrawable(R.mipmap.icon_girl);
                                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
                                tv_shop_name.setCompoundDrawables(null, null, nav_up,null);
                            }else {
                                Drawable nav_up=getResources().getDrawable(R.mipmap.icon_boy);
                                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
                                tv_shop_name.setCompoundDrawables(null, null, nav_up,null);

                            }

                            boss_phone = object1.getString("user_phone");
                            user_avatar = object1.getString("user_avatar");
                            String user_nickname = object1.getString("user_nickname");
                            tv_phonenum.setText(boss_phone);
                            tv_shop_name.setText(user_nickname);
                            tv_yaoqing.setText(object1.getString("boss_name"));
                            tv_agencyNumber.setText(object1.getString("agent_number"));
                            tv_edu.setText(object1.getString("agent_xiaoshoue"));
                            tv_Concession.setText(object1.getString("agent_yongjin"));
                            tv_award.setText(object1.getString("agent_reward"));
                            boss_merchant_id = object1.getString("boss_merchant_id");
                            // A boss_id of 10 unchecks the switch and shows the upgrade label. A
                            // value of 1 or 2 checks it and shows the cancel label. Any other
                            // value leaves both as they were.
                            int boss_id = object1.getInt("boss_id");
                            if (boss_id == 10) {
                                slipButton.setCheck(false);
                                tv_setAgent.setText("升级为代理");
                            } else if (boss_id == 1 || boss_id == 2) {
                                slipButton.setCheck(true);
                                tv_setAgent.setText("取消代理资格");
                            }

                            // The application context keeps the image load from being tied to this
                            // activity. requestOptions supplies the default image.
                            Glide.with(getApplicationContext()).load(user_avatar).apply(requestOptions).into(iv_head);
                        } else {
                            // Error text may sit under msg or under message. If neither key
                            // exists, the JSONException is swallowed by the catch below and no
                            // toast appears.
                            try {
                                MyToast.makeText(GrossProfitActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                MyToast.makeText(GrossProfitActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 44:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }

                    JSONObject object2 = new JSONObject(result);
                    int code = object2.getInt("code");
                    // Both 200 and 2000 count as success. The listener already set the label, so
                    // only the switch is confirmed here.
                    if (code == 200 || code == 2000) {
                        MyToast.makeText(GrossProfitActivity.this, object2.getString("message"), Toast.LENGTH_SHORT).show();
                        slipButton.setCheck(true);
                    } else {
                        slipButton.setCheck(false);
                        tv_setAgent.setText("升级为代理");
                        MyToast.makeText(GrossProfitActivity.this, object2.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 55:
                    // Unlike case 44, this parses before closing the dialog. A malformed reply
                    // therefore reaches the outer catch with the dialog still open, and that catch
                    // dismisses it.
                    JSONObject object3 = new JSONObject(result);
                    int code3 = object3.getInt("code");
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    if (code3 == 200 || code3 == 2000) {
                        slipButton.setCheck(false);
                        MyToast.makeText(GrossProfitActivity.this, object3.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        slipButton.setCheck(true);
                        tv_setAgent.setText("取消代理资格");
                        MyToast.makeText(GrossProfitActivity.this, object3.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 5:
                    JSONObject object4 = new JSONObject(result);
                    int code4 = object4.getInt("code");
                    // Other codes leave tv_address unchanged. This case never touches the loading
                    // dialog.
                    if (code4 == 200 || code4 == 2000) {
                        JSONObject object1 = object4.getJSONObject("data");
                        tv_address.setText(object1.getString("name"));
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dailogs != null && dailogs.isShowing()) {
                dailogs.dismiss();
            }
            // Only the two toggle replies get a rollback, and it restores the same states as the
            // else branches of cases 44 and 55.
            if (requestCode == 44) {
                slipButton.setCheck(false);
                tv_setAgent.setText("升级为代理");
            } else if (requestCode == 55) {
                slipButton.setCheck(true);
                tv_setAgent.setText("取消代理资格");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // tv_back is the id bound to the iv_back image, which is the screen's back control.
            case R.id.tv_back:
                finish();
                break;

            // user_avatar is null until reply 2 arrives; before that, null is passed as selpath.
            case R.id.iv_head:
                intent = new Intent(GrossProfitActivity.this, SeachCarPathActivity.class);
                intent.putExtra("selpath", user_avatar);
                startActivity(intent);
                break;
            case R.id.rl_send_mas:
                // The chat screen receives fixed string flags that select its mode, plus Bid and
                // username, which identify the shown user.
                intent = new Intent(GrossProfitActivity.this, CustomerServiceHTTPActivity.class);
                intent.putExtra("Type", "0");
                intent.putExtra("target", "0");
                intent.putExtra("customerType", "1");
                intent.putExtra("msgRecord", "1");    //消息记录 type为1
                intent.putExtra("Bid", user_id);
                intent.putExtra("username", name);
                startActivity(intent);
                break;
            case R.id.rl_call_phone:
                // A getIsTourists value of 0 marks a trial account, which only gets a toast; any
                // other value opens the dialer.
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    MyToast.makeText(GrossProfitActivity.this, "您是体验号，该功能暂不支持。。", 0).show();
                } else {
                    call(boss_phone);
                }
                break;
            case R.id.rl_agency:
                // Same boss_id "0" test as in init. Other users only get a no-permission toast.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    intent = new Intent(GrossProfitActivity.this, AgencyAgencyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("user_id", user_id);
                    startActivity(intent);
                } else {
                    MyToast.makeText(GrossProfitActivity.this, "代理身份无权限查看", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the shown user's full order list with type 4.
            case R.id.tv_Allorder:
                intent = new Intent(GrossProfitActivity.this, AgecnyAllOrderActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // Before reply 2, boss_phone is null and the URI reads tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK starts the dialer in its own task rather than on this activity's stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
