/*
 * Shows the goods behind a scanned code and lets the user confirm or cancel the authorization that
 * code carries. loadDatas reads type and urlCode from the launching intent and asks the engine for
 * the goods details. Confirm and cancel send the same two values back through
 * requestReadCodeLogin, with action "1" or "2". Every reply arrives in onSuccess, which hides the
 * progress dialog and picks a branch by the request code passed with the call, so each of the
 * three calls needs its own code. A confirm or cancel closes the screen only when the reply's code
 * is 202.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ScanGoodInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ScanGoodActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_goodName)
    TextView tvGoodName;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_prize)
    TextView tvPrize;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_yhMoney)
    TextView tvYhMoney;
    @Bind(R.id.tv_discount_prize)
    TextView tvDiscountPrize;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Created in loadDatas. onSuccess parses the goods reply with it, so it must be set before
     * that reply is handled.
     */
    private Gson gson;
    /**
     * Request codes tag each engine call so onSuccess can route its reply. 0x0b is 11 and 0x0d is
     * 13, which leaves 12 for the cancel call in onClick, so the three codes never collide.
     */
    private static final int requestDiscountGoodsInfo = 0x0b;
    private static final int requestReadCodeLogin = 0x0d;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * urlCode and type are filled from the intent extras in loadDatas and passed unchanged to all
     * three engine calls. They stay null if the extras are absent.
     */
    private String urlCode;
    private String type;


    @Override
    protected void init() {
        tvTitleName.setText("扫码授权");
    }

    @Override
    protected void loadDatas() {
        // The progress dialog opened here is dismissed at the top of onSuccess when the goods
        // reply arrives.
        showNetProgessDialog("", false);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        urlCode = intent.getStringExtra("urlCode");
        engine.requestDiscountGoodsInfo(requestDiscountGoodsInfo, this, type, urlCode);
        btnCancel.setText("取消授权");
        btnConfirm.setText("确认授权");
        gson = new Gson();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestDiscountGoodsInfo:
                // For the goods-info reply, a code of 200 fills the detail views. Any other code
                // shows the server's msg instead.
                ScanGoodInfoEntity entity = gson.fromJson(result, ScanGoodInfoEntity.class);
                if (entity.getCode() == 200) {
                    ScanGoodInfoEntity.DataBean data = entity.getData();
                    tvGoodName.setText(data.getName());
                    tvGoodsNumber.setText(data.getGoodscode());
                    tvType.setText(data.getGkuanhao());
                    tvDiscount.setText(data.getDiscount());
                    // Prices get a yuan sign in front and the saving gets 元 after it. For example,
                    // a discount_price of 88 displays as ¥88.
                    tvDiscountPrize.setText("¥" + data.getDiscount_price());
                    tvPrize.setText("¥" + data.getOutprice());
                    tvYhMoney.setText(data.getYh_price() + "元");
                    // Glide loads the picture at picpath into ivPic and shows the moren_tu image
                    // if loading fails.
                    Glide.with(getApplicationContext()).load(data.getPicpath()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(ivPic);
                } else {
                    showString(entity.getMsg());
                }
                break;
            case requestReadCodeLogin:
                // For the confirm reply, success is code 202, not 200 as in the goods reply. A
                // body that is not JSON, or has no code or msg, ends in the catch and only prints
                // the stack trace, so the screen stays open with no message.
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 202) {
                        showString("授权成功");
                        finish();
                    } else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // cancel authorization
            case 12:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 202) {
                        showString("取消成功");
                        finish();
                    } else {
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Every bound tap arrives here. The back view just closes the screen and sends nothing to the
     * server.
     */
    @OnClick({R.id.tv_back, R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_confirm:
                showNetProgessDialog("", false);
                // Confirm and cancel differ only in request code and action string: "1" for
                // confirm, "2" for cancel. Both show the progress dialog that onSuccess later
                // dismisses.
                engine.requestReadCodeLogin(requestReadCodeLogin, this, type, urlCode, "1", -1);
                break;
            case R.id.btn_cancel:
                showNetProgessDialog("", false);
                engine.requestReadCodeLogin(12, this, type, urlCode, "2", -1);
                break;
        }
    }

    @Override
    protected int getContentId() {
        // This layout must contain every id the view binder looks up, or binding fails.
        return R.layout.activity_scan_good_layout;
    }
}
