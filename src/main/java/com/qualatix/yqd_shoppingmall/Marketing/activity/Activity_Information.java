/*
 * Shows the statistics page for one marketing activity: a row of summary figures above a tab strip
 * with one data fragment per tool type of the activity. onCreate turns the type extra into
 * tool-type codes, builds a fragment and a tab title for each known code, and hands both to a
 * pager adapter linked to the tabs. It then requests the summary figures for the first code
 * through dataStatus. The activity id from the Intent goes to every fragment and to that request.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Bargain_Data;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Coupon_Data;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_LuckyDraw_Data;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Prestore_Data;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Vote_Data;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_FragmentPager;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个营销活动的信息资料表
 */

public class Activity_Information extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_today_views)
    TextView tvTodayViews;
    @Bind(R.id.tv_real_see_count)
    TextView tvRealSeeCount;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_real_joined_count)
    TextView tvRealJoinedCount;
    @Bind(R.id.tv_real_share_count)
    TextView tvRealShareCount;
    @Bind(R.id.tv_income_money)
    TextView tvIncomeMoney;
    @Bind(R.id.student_tab)
    XTabLayout studentTab;
    @Bind(R.id.my_viewPager)
    ViewPager myViewPager;
    /**
     * Pages in tab order; the same index in data holds each page's title.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Adapter_FragmentPager adapter_fragmentPager;
    /**
     * Tab titles, indexed like fragmentList. Only five fit, so a sixth known type would overflow
     * the array.
     */
    private String[] data = new String[5];
    /**
     * Activity id from the Intent, given to every fragment and sent as store_activity_id.
     */
    private String id;
    /**
     * Raw tool-type extra; Utils.replace5 turns it into the list of codes that the loop reads.
     */
    private String type;


    @Override
    protected int getContentId() {
        return R.layout.activity__information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("数据");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Each known code adds a title at the index of its fragment, then the fragment. Codes
        // other than the five listed add neither.
        ArrayList<String> toolTypes = Utils.replace5(type);
        // Codes are handled in the order replace5 returns them, so the tab order follows that
        // list.
        for (int j=0;j<toolTypes.size();j++){
            switch (toolTypes.get(j)){
                //10-优惠券(卡券)  20-砍价  30-抵用券(储值)  40-抽奖  50-投票
                case "10":
                    // Writing the title at fragmentList.size() before adding the fragment keeps
                    // both at one index: for codes 20 then 40, data[0] is 砍价, data[1] is 抽奖, and
                    // data[2] to data[4] stay null.
                    data[fragmentList.size()] = "优惠券";
                    fragmentList.add(Fragment_Coupon_Data.newInstance(10,id));
                    break;
                case "20":
                    data[fragmentList.size()] = "砍价";
                    fragmentList.add(Fragment_Bargain_Data.newInstance(20,id));
                    break;
                case "30":
                    data[fragmentList.size()] = "抵用券";
                    fragmentList.add(Fragment_Prestore_Data.newInstance(30,id));
                    break;
                case "40":
                    data[fragmentList.size()] = "抽奖";
                    fragmentList.add(Fragment_LuckyDraw_Data.newInstance(40,id));
                    break;
                case "50":
                    data[fragmentList.size()] = "投票";
                    fragmentList.add(Fragment_Vote_Data.newInstance(50,id));
                    break;
            }
        }
        // The adapter receives the full five-slot title array, including any null slots past the
        // last fragment.
        adapter_fragmentPager = new Adapter_FragmentPager(getSupportFragmentManager(), fragmentList, data);
        myViewPager.setAdapter(adapter_fragmentPager);
        studentTab.setupWithViewPager(myViewPager);
        studentTab.setxTabDisplayNum(5);
        // A limit of 5 keeps up to five pages on each side of the current one alive, so with at
        // most five fragments none is destroyed while swiping.
        myViewPager.setOffscreenPageLimit(5);
        // Summary figures are loaded for the first tool type only. toolTypes must hold at least
        // one entry, or get(0) throws.
        dataStatus(toolTypes.get(0));
        showNetProgessDialog("",false);

    }
    /**
     * Requests the summary for one tool type; the parameter type shadows the field of the same
     * name. On code 1 the six text views are filled in order; any other code changes nothing and
     * shows no message.
     */
    private void dataStatus(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("store_activity_id",id);
        map.put("tool_type",type);
        showNetProgessDialog("",false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/Activity.Activity/dataStatus", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                // Dismissed first so the dialog also closes when the response cannot be parsed.
                loadDismiss();
                JSONObject jsonObject1;
                try {
                    jsonObject1 = new JSONObject(response);
                    String code = jsonObject1.optString("code");
                    if ("1".equals(code)) {
                        // getString throws when a key is missing, which skips the remaining
                        // setText calls: without real_share_count, the share, income and time
                        // views keep their old text.
                        JSONObject object = jsonObject1.getJSONObject("data");
                        ///今日浏览量
                        tvTodayViews.setText(object.getString("today_views"));
                        //真实浏览量
                        tvRealSeeCount.setText(object.getString("real_see_count"));
                        //真实参与数
                        tvRealJoinedCount.setText(object.getString("real_joined_count"));
                        //真实分享数
                        tvRealShareCount.setText(object.getString("real_share_count"));
                        //核销营收
                        tvIncomeMoney.setText(object.getString("income_money"));
                        //更新时间
                        tvTime.setText("更新于" + object.getString("today_time"));
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the summary views keep their previous values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String msg) {
                // On failure the dialog is closed and the message shown; the request is not
                // retried.
                loadDismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The back arrow closes this screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
