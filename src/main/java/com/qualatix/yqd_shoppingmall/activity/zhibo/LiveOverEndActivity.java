/*
 * Summary screen after a live session ends. init reads course_id, startTime, endTime and count
 * from the intent, shows count in tvPersonNum and shows endTime minus startTime, formatted by
 * getDate, in tvTime. loadDatas then sends requestGetLiveInfo for that window and course, and
 * onSuccess fills tvOrderNum and tvOrderMoney from the response's data object. Either close
 * control posts an EventBusLiveRefresh and then finishes.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusLiveRefresh;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 直播结束
 *
 */
@ModuleAnnotation("APP")
public class LiveOverEndActivity extends BaseActivity {

    private static final int requestGetLiveInfo = 11;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_personNum)
    TextView tvPersonNum;
    @Bind(R.id.tv_orderNum)
    TextView tvOrderNum;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Intent extras default to 0 when absent, so a missing id or time still produces a duration
     * and a request.
     */
    private int course_id;
    private long startTime;
    private long endTime;

    @Override
    protected void init() {
        Intent mIntent = getIntent();
        course_id = mIntent.getIntExtra("course_id", 0);
        startTime = mIntent.getLongExtra("startTime", 0);
        endTime = mIntent.getLongExtra("endTime", 0);
        int num = mIntent.getIntExtra("count", 0);
        tvPersonNum.setText(num+"");
        // The long difference is narrowed to int, and getDate treats it as a count of seconds.
        int time = (int)(endTime-startTime);
        tvTime.setText(getDate(time));
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", false);
        requestData.requestGetLiveInfo(requestGetLiveInfo, this, startTime + "", endTime + "", course_id);
    }

    /**
     * Formats a count of seconds as HH:MM:SS, padding each part below 10 with a leading zero;
     * hours of 10 or more are printed as they are. Examples: 7 gives 00:00:07, 45 gives 00:00:45,
     * 75 gives 00:01:15, 3725 gives 01:02:05 and 36000 gives 10:00:00.
     */
    public static String getDate(Integer time) {
        if (time < 10){
            return "00:00:0"+time;
        }else if (time <60){
            return "00:00:"+time;
        }else if (time >60 && time < 3600){
            int fen = time/60;
            int miao = time%60;
            if (fen < 10){
                 if (miao < 10){
                     return "00:0"+fen+":0"+miao;
                 }else {
                     return "00:0"+fen+":"+miao;
                 }
            }else {
                if (miao < 10){
                    return "00:"+fen+":0"+miao;
                }else {
                    return "00:"+fen+":"+miao;
                }

            }
        }else {
            // For 3725: shi is 1, 3725 % 3600 is 125, so fen is 2 and miao is 5.
            int shi = time/3600;
            int fen = time%3600/60;
            int miao = time%3600%60;
            if (shi < 10){
                if (fen < 10){
                    if (miao < 10){
                        return "0"+shi+":0"+fen+":0"+miao;
                    }else {
                        return "0"+shi+":0"+fen+":"+miao;
                    }
                }else {
                    if (miao < 10){
                        return "0"+shi+":"+fen+":0"+miao;
                    }else {
                        return "0"+shi+":"+fen+":"+miao;
                    }

                }
            }else {
                if (fen < 10){
                    if (miao < 10){
                        return shi+":0"+fen+":0"+miao;
                    }else {
                        return shi+":0"+fen+":"+miao;
                    }
                }else {
                    if (miao < 10){
                        return shi+":"+fen+":0"+miao;
                    }else {
                        return shi+":"+fen+":"+miao;
                    }

                }

            }
        }
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        // The dialog is dismissed before the null check, so it closes even when the result is then
        // ignored.
        loadDismiss();
        // 重点：如果当前Activity已被回收，就不要再更新UI啦
        if (null == tvOrderMoney) {
            return;
        }
        if (requestCode == requestGetLiveInfo) {
            Log.e("print", "onSuccess: "+json );
            try {
                JSONObject obj = new JSONObject(json);
                // Only code 200 updates the views; any other code leaves them as they were and
                // shows no message.
                if (obj.getInt("code") == 200) {
                    JSONObject dataObject = obj.getJSONObject("data");
                    // Both values are read before either view is set, so if account or pcs is
                    // missing, getString throws and the catch leaves both views unchanged.
                    String account = dataObject.getString("account");
                    String pcs = dataObject.getString("pcs");
                    tvOrderNum.setText(account);
                    tvOrderMoney.setText(pcs+"元");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @OnClick({R.id.iv_close, R.id.btn_close})
    public void onViewClicked(View view) {
        // iv_close has no break and falls through, so the icon and the button do the same thing.
        switch (view.getId()) {
            case R.id.iv_close:

            case R.id.btn_close:
                // The refresh event is posted on the default EventBus before finish is called.
                EventBus.getDefault().post(new EventBusLiveRefresh(true));
                finish();
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_live_over_end_layout;
    }
}
