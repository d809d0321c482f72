/*
 * Shows the user's total, available and frozen asset amounts. init sends one request for the
 * user's totals, as type 1. onSuccess copies the data's total_assets, available_assets and
 * waiting_assets strings into the three text views, but only when the code is 200.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资产界面
 */
@ModuleAnnotation("APP")
public class AssetsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request-type code sent with the request and matched in onSuccess.
     */
    private static final int requestUserTotalData=1;
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.tv_totalAssets)
    public TextView tv_totalAssets;
    @Bind(R.id.tv_availableBalance)
    public TextView tv_availableBalance;
    @Bind(R.id.tv_freezeBalance)
    public TextView tv_freezeBalance;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    @Override
    protected int getContentId() {
        return R.layout.assets_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        // Sent once from init; amounts are not refreshed when the screen resumes.
        engine.requestUserTotalData(requestUserTotalData,this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }
    @Override
    public void onSuccess(int type, String result) {
        super.onSuccess(type, result);
        switch (type){
            case requestUserTotalData:
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Any other code leaves the text views as the layout set them.
                    if(code==200){
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv_totalAssets.setText(data.getString("total_assets"));
                        tv_availableBalance.setText(data.getString("available_assets"));
                        tv_freezeBalance.setText(data.getString("waiting_assets"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Only the back image is handled; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivTitleBack){
            finish();
        }
    }
}
