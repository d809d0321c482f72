/*
 * Shows the user's profile and sales counters on a "mine" tab and opens feature screens from it.
 * init sets menu entries visible and sends a request under code 5000. loadDatas decides from
 * stored user info whether the live-statistics entry shows, then sends the info request (1364) and
 * the live-user check (100). Replies come back to onSuccess keyed by request code; they fill the
 * header and counters or toggle the live entries. onViewClicked routes each tap by view id to an
 * activity, using code and msg from a reply to block two of them. Widgets are bound in
 * onCreateView and released in onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.study.StudySearchResultActivity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingAgentActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveClassListActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ToCreateHostActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.WithdrawMoneyActivity;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.MineEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmRankingListActivity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.MyPerformanceActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MineFragment extends BaseFragment {
    /**
     * Widget fields are set by MineFragment$$ViewBinder in onCreateView and nulled in
     * onDestroyView, so they are null outside that window.
     */
    @Bind(R.id.iv_scanning)
    ImageView ivScanning;
    @Bind(R.id.iv_mas)
    BGABadgeImageView ivMas;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.civ_mine_head)
    CircleImageView civMineHead;
    @Bind(R.id.tv_mine_name)
    TextView tvMineName;
    @Bind(R.id.tv_mine_position)
    TextView tvMinePosition;
    @Bind(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @Bind(R.id.tv_mine_performance_num)
    TextView tvMinePerformanceNum;
    @Bind(R.id.tv_mine_push_money)
    TextView tvMinePushMoney;
    @Bind(R.id.tv_mine_fixture_money)
    TextView tvMineFixtureMoney;
    @Bind(R.id.tv_mine_god_num)
    TextView tvMineGodNum;
    @Bind(R.id.ll_mine_num)
    LinearLayout llMineNum;
    @Bind(R.id.rl_mine)
    RelativeLayout rlMine;
    @Bind(R.id.tv_mine_performance)
    TextView tvMinePerformance;
    @Bind(R.id.tv_mine_task)
    TextView tvMineTask;
    @Bind(R.id.tv_mine_ranking)
    TextView tvMineRanking;
    @Bind(R.id.tv_mine_setting)
    TextView tvMineSetting;
    @Bind(R.id.tv_mine_trading_center)
    TextView tvMineTradingCenter;
    @Bind(R.id.tv_mine_shop)
    TextView tvMineShop;
    @Bind(R.id.tv_hotShop)
    TextView tvHotShop;
    @Bind(R.id.tv_Class)
    TextView tvClass;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.tv_LiveStatistics)
    TextView tv_LiveStatistics;
    @Bind(R.id.view4)
    public View view4;
    /**
     * Status from the last reply handled under request code 0; onViewClicked treats 202 as a block
     * on the hot-shop and class entries. It stays 0 until such a reply arrives, so those taps go
     * through until then.
     */
    private int code;
    /**
     * Text shown instead of opening a blocked entry. It is set only when the stored code isn't
     * 200, which covers 202.
     */
    private String msg;
    /**
     * Created on the first loadDatas and reused on later loads.
     */
    private CrmRequestDataMp crmRequestDataMp;
    /**
     * Shared by the department request in init and the live-user check in loadDatas.
     */
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();

    /**
     * Layout for this fragment. Every id the binder looks up must exist in it, or binding fails.
     */
    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding runs on the view returned by super, so the fields are set only after the layout
        // is inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //初始化注解框架
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init(View view) {
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            tvMinePerformance.setVisibility(View.VISIBLE);
        } else {
            tvMinePerformance.setVisibility(View.VISIBLE);
        }
        if (SPEngine.getSPEngine().getUserInfo().getTradingCenter().equals("1")) {
            tvMineTradingCenter.setVisibility(View.VISIBLE);
        } else {
            tvMineTradingCenter.setVisibility(View.VISIBLE);
        }
        // 5000 is the request code; its reply is only logged in onSuccess.
        requestData.requestDepartmentCreate(5000, this);
    }

    @Override
    protected void loadDatas() {
        if (crmRequestDataMp == null) {
            crmRequestDataMp = new CrmRequestDataMp();
        }
        // The live-statistics entry shows only for a shop id other than "0" combined with a boss
        // id of "0". For example, shop "12" with boss "0" shows it, while shop "0" hides it
        // whatever the boss id is. view4 is shown and hidden together with the entry.
        if(!SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0") && SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            view4.setVisibility(View.VISIBLE);
            tv_LiveStatistics.setVisibility(View.VISIBLE);
        }else{
            view4.setVisibility(View.GONE);
            tv_LiveStatistics.setVisibility(View.GONE);
        }
        // 1364 is the code under which onSuccess fills the profile header and the four counters.
        crmRequestDataMp.reuqestMyInfo(1364, this);
        // The reply to this check shows or hides the hot-shop and class entries.
        requestData.requestBroadcastisliveuser(requestBroadcastisliveuser, this);
    }

    /**
     * Request code of the live-user check; onSuccess handles its reply under this case.
     */
    private static final int requestBroadcastisliveuser = 100;

    @Override
    public void onSuccess(int requestCode, String result) {
        // The loading indicator is dismissed once for every reply, before branching on which
        // request it answers.
        loadDismiss();
        switch (requestCode) {
            case 0:
                // A body that isn't JSON, or has no code, is printed and leaves code as before. If
                // code parses but msg is missing, code updates and msg keeps its older value.
                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code != 200) {
                        msg = object.getString("msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestBroadcastisliveuser:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This local code shadows the field, so the live-user reply never changes the
                    // value onViewClicked checks.
                    int code = jsonObject.getInt("code");
                    // A code of 200 shows both entries and their divider views; any other code,
                    // such as 404, hides all four.
                    if (code == 200) {
                        tvHotShop.setVisibility(View.VISIBLE);
                        tvClass.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        tvHotShop.setVisibility(View.GONE);
                        tvClass.setVisibility(View.GONE);
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5000:
                Log.e("print", "onSuccess: " + result);
                break;
            case 1364://我的信息
                Gson gson = new Gson();
                // Gson returns null for an empty body. A null or empty body, or a code other than
                // 200, leaves the header unchanged.
                if (result != null) {
                    MineEntity mineEntity = gson.fromJson(result, MineEntity.class);
                    if (mineEntity != null) {
                        if (200 == mineEntity.getCode()) {
                            MineEntity.DataBean data = mineEntity.getData();
                            tvMineName.setText(data.getReal_name());
                            tvMinePosition.setText(data.getPosition_name());
                            // Appending "" turns each value into text, so a numeric value reaches
                            // setText as text rather than being read as a resource id.
                            tvMinePhone.setText(data.getUser_phone() + "");
                            // Glide ties this load to the fragment's lifecycle. A missing or
                            // failed avatar shows icon_photo_crm instead.
                            Glide.with(this).load(data.getUser_avatar()).apply(new
                                    RequestOptions().error(R.mipmap.icon_photo_crm)).into(civMineHead);

                            tvMinePerformanceNum.setText(data.getMy_sales_volume() + "");
                            tvMinePushMoney.setText(data.getMy_royalty() + "");
                            tvMineFixtureMoney.setText(data.getMy_order_num() + "");
                            tvMineGodNum.setText(data.getMy_customer_num() + "");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each bound widget's click reaches this method through the binder's listeners, and the switch
     * on the view id picks the screen to open.
     */
    @OnClick({R.id.iv_scanning, R.id.iv_mas, R.id.tv_mine_performance,
            R.id.tv_mine_task,
            R.id.tv_mine_ranking, R.id.tv_mine_setting, R.id.tv_mine_trading_center,
            R.id.tv_mine_shop,
            R.id.tv_hotShop, R.id.tv_Class,R.id.tv_LiveStatistics,R.id.tv_LiveWithdrawMoney})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_LiveWithdrawMoney:
                intent = new Intent(activity,WithdrawMoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_LiveStatistics:
                intent = new Intent(activity, LiveStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_Class:
                // A stored code of 202 shows msg instead of opening the screen; any other value,
                // including the initial 0, opens it.
                if (code == 202) {
                    showString(msg);
                } else {
                    intent = new Intent(activity, LiveClassListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_hotShop:
                if (code == 202) {
                    showString(msg);
                } else {
                    intent = new Intent(activity, ToCreateHostActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_scanning://扫一扫
                // The scanner opens only when both camera and storage-read permissions are
                // granted. If either is missing, both are requested under
                // CAMERA_PERMISSIONS_REQUEST_CODE, and this tap does not start the scanner.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat
                        .checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager
                        .PERMISSION_GRANTED) {
                    startActivity(new Intent(activity, CaptureActivity.class));
                    activity.overridePendingTransition(R.anim.fade_in,
                            R.anim.fade_out);
                } else {
                    ActivityCompat
                            .shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
                    //权限没有获取到
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                            .CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//申请权限
                }
                break;
            case R.id.iv_mas://消息中心
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_performance://我的业绩
                intent = new Intent(getContext(), MyPerformanceActivity.class);
                startActivity(intent);
                break;
            // The task entry is bound and clickable but opens nothing.
            case R.id.tv_mine_task:
                break;
            case R.id.tv_mine_ranking://销售排行
                intent = new Intent(activity, CrmRankingListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_setting://设置
                intent = new Intent(activity, SettingAgentActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_trading_center://交易中心
                intent = new Intent(activity, TradingCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_shop://优千道商品
                // The result screen receives type 1 in its extras, under the key "type".
                Intent intent1 = new Intent(activity, StudySearchResultActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Request code sent with the camera and storage permission request.
     * ActivityCompat.requestPermissions reports the outcome to the activity's
     * onRequestPermissionsResult under this code.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;

    /**
     * Unbinding after super nulls the widget fields, so the fragment keeps no views once its view
     * is destroyed. The fields stay unusable until the next onCreateView binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
