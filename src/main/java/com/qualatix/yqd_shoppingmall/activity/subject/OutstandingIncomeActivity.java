/*
 * Shows three earning amounts for the current user and links to two detail screens. init sends a
 * profit-and-reward request tagged 3 through WeartogetherEngineImp, passing this activity as the
 * receiver and the user id from SPEngine. It also registers the back image and both rows as click
 * targets. When the response arrives, onSuccess parses it as JSON and, for a 200 code, writes each
 * amount into its label. The rows open ProfitSharingActivity or RewardActivity with a string type
 * extra of "1".
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

@ModuleAnnotation("APP")
public class OutstandingIncomeActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_grossIncome)
    public TextView tv_grossIncome;// 总收益

    @Bind(R.id.tv_profitSharing)
    public TextView tv_profitSharing;// 分享佣金

    @Bind(R.id.tv_recommendedReward)
    public TextView tv_recommendedReward;// 推荐奖励

    @Bind(R.id.ll_goGrossIncomeProfitSharing)
    public LinearLayout ll_goGrossIncomeProfitSharing;// 前往分享佣金收益

    @Bind(R.id.ll_goGrossIncomeRecommendedReward)
    public LinearLayout ll_goGrossIncomeRecommendedReward;// 前往推荐奖励收益

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;// 返回

    /**
     * Each activity instance creates its own engine. The request code 3 passed to it is how
     * onSuccess recognises the reply.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.outstandingincome_activity;
    }

    @Override
    protected void init() {
        super.init();
        // The user id is read from the stored user info at the time of the call. This line assumes
        // SPEngine already holds a user.
        engine.requestProfitAndReward(3,this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        ivTitleBack.setOnClickListener(this);
        ll_goGrossIncomeProfitSharing.setOnClickListener(this);
        ll_goGrossIncomeRecommendedReward.setOnClickListener(this);
    }

    /**
     * Only replies tagged 3 are handled, and only a JSON code of 200 updates the labels. Any other
     * code leaves the labels unchanged. A malformed body or a missing key throws JSONException,
     * which is printed and swallowed, so any labels already set before the failure keep their new
     * text.
     */
    @Override
    public void onSuccess(int requestCode, String content) {
        super.onSuccess(requestCode, content);
        if(requestCode==3){
            try {
                JSONObject jsonObject = new JSONObject(content);
                switch (jsonObject.getInt("code")){
                    case 200:
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Each amount is shown as received with a yen sign in front, for example
                        // waiting_assets "12.50" becomes "¥12.50". No number formatting is
                        // applied.
                        tv_grossIncome.setText("¥"+data.getString("waiting_assets"));
                        tv_profitSharing.setText("¥"+data.getString("order_earnMoney"));
                        tv_recommendedReward.setText("¥"+data.getString("recommentMoney"));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.ll_goGrossIncomeProfitSharing:
                Intent intent = new Intent(this,ProfitSharingActivity.class);
                // The type extra is the String "1", not an int. A receiver that reads it with
                // getIntExtra would get its default value instead.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_goGrossIncomeRecommendedReward:
                Intent intent1 = new Intent(this,RewardActivity.class);
                intent1.putExtra("type","1");
                startActivity(intent1);
                break;
        }
    }
}
