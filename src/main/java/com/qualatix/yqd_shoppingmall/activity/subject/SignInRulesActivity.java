/*
 * Screen for editing sign-in rules, with two tabs: a rules fragment and a reward fragment. The
 * fragments push their edited data here through local broadcasts. The receiver stores that data in
 * static lists, and the same static lists are read when the save button is pressed. Saving first
 * serializes the lists with Gson, then checks every entry in dataValidation, and only then sends
 * one request through the engine. The reply comes back in onSuccess. onDestroy resets the shared
 * user-info flags and empties the static lists, so the next opening starts clean.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.SetRewardFragment;
import com.qualatix.yqd_shoppingmall.Fragment.SetRulesFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SignRules;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SignInRulesActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.btn_saveRules) public Button btn_saveRules;
    @Bind(R.id.tv_title_name) public TextView tv_title_name;
    @Bind(R.id.tv_back) public ImageView tv_back;
    @Bind(R.id.tl_SignInRules) public TabLayout tab_layout;
    @Bind(R.id.vp_SignInRules) public ViewPager view_pager;
    private String[] data;
    private int[] type;

    /**
     * requestSetRules is called with this activity as the callback, so the server reply arrives in
     * onSuccess tagged with the request code below.
     */
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private MyBroadcastReceiver mBroadcastReceiver;
    /**
     * rl_save and rl_delete are static so the static receiver can toggle the save bar; rl_save is
     * set in loadDatas before any tab or broadcast event needs it.
     */
    public static RelativeLayout rl_save;
    private static RelativeLayout rl_delete;
    /**
     * These three lists are static because MyBroadcastReceiver is a static class and can only
     * reach shared state; the receiver replaces each list wholesale on every broadcast.
     */
    public static List<SignRules.DataBean.SignRulesBean> signRulesBean=new ArrayList<>();//签到规则
    public static ArrayList<String> activeRulesData=new ArrayList<>();//活动规则
    public static List<SignRules.DataBean.CoinGoodsBean> CoinGoodsBean=new ArrayList<>();//兑换商品
    /**
     * Request code that onSuccess compares against to pick out the save reply.
     */
    private static final int requestSetRules = 1;
    private String strSignRulesBean,strCoinGoodsBean;
    @Override
    protected int getContentId() {
        return R.layout.signin_rules_activity;
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("isDeleteSign");
        filter.addAction("putSignRulesData");
        filter.addAction("putActiveRulesData");
        filter.addAction("putCoinGoodsBean");
        // Only the app's own LocalBroadcastManager sends (its rule fragments and adapters) reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);

        rl_save= (RelativeLayout) findViewById(R.id.rl_save);
        rl_delete= (RelativeLayout) findViewById(R.id.rl_delete);
        btn_saveRules.setOnClickListener(this);

        data= new String[]{"设置规则","设置奖励"};
        type=new int[]{0,1};
        // This local array shadows the field, so the adapter's tab titles come from here.
        String[] data = {"设置规则", "设置奖品"};

        List<Fragment> list = new ArrayList<Fragment>();
        list.add(new SetRulesFragment());
        list.add(new SetRewardFragment());
        OrderManagementAdapter adapter = new OrderManagementAdapter(getSupportFragmentManager(), data, list);
        view_pager.setAdapter(adapter);
        tab_layout.setupWithViewPager(view_pager);
        // There are only two pages, so a limit of 4 keeps both fragments alive and their edits are
        // not lost when switching tabs.
        view_pager.setOffscreenPageLimit(4);
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The rules tab always shows the save bar; the reward tab hides it while the
                // user-info delete flag is set, for example while items are in delete mode.
                if (position == 0){
                    rl_save.setVisibility(View.VISIBLE);
                }else{
                    if (SPEngine.getSPEngine().getUserInfo().getDeleteSign()){
                        rl_save.setVisibility(View.GONE);
                    }else{
                        rl_save.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("设置签到规则");
        tv_back.setOnClickListener(this);
    }
    /**
     * Joins entries with "::" and no trailing separator, e.g. ["a","b","c"] gives "a::b::c"; a
     * null or empty list gives "".
     */
    public String ArrayListToString(ArrayList<String> list) {
        String str = "";
        if(null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    str += list.get(i);
                } else {
                    str += list.get(i)+"::";
                }
            }
        }
        return str;
    }
    /**
     * Checks run in a fixed order and stop at the first failure, which is reported with a toast;
     * true means every sign rule, reward good and activity rule passed.
     */
    private boolean dataValidation(){
        //签到规则验证
        for (int i=0;i<signRulesBean.size();i++){
            if (signRulesBean.get(i).getDay()==null||signRulesBean.get(i).getDay().equals("")){
                MyToast.makeText(SignInRulesActivity.this, "连续签到天数不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (signRulesBean.get(i).getDay().equals("0")){
                MyToast.makeText(SignInRulesActivity.this, "连续签到天数不能为0", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (signRulesBean.get(i).getCoins()==null||signRulesBean.get(i).getCoins().equals("")){
                MyToast.makeText(SignInRulesActivity.this, "额外奖励不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (signRulesBean.get(i).getCoins().equals("0")){
                MyToast.makeText(SignInRulesActivity.this, "额外奖励不能为0", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Day and coins must be integer strings by now, because Integer.parseInt throws on
            // anything else; e.g. day "31" passes the empty and "0" checks but stops here.
            if (Integer.parseInt(signRulesBean.get(i).getDay())>30){
                MyToast.makeText(SignInRulesActivity.this, "连续签到天数不能大于30", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (Integer.parseInt(signRulesBean.get(i).getCoins())>100){
                MyToast.makeText(SignInRulesActivity.this, "额外奖励不能大于100", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Pairwise scan for repeated days; with days "3","5","3" the pair j=0, n=2 matches. The
        // match is string equality, so "03" and "3" count as different days.
        for (int j=0; j < signRulesBean.size(); j++){
            String day=signRulesBean.get(j).getDay();
            for (int n=j+1; n < signRulesBean.size(); n++){
                if (day.equals(signRulesBean.get(n).getDay())){
                    MyToast.makeText(SignInRulesActivity.this, "不能给同一天设置多条额外钻币", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
        }
        //签到奖品验证
        for (int m=0;m<CoinGoodsBean.size();m++){
            // Each reward good needs non-empty, non-"0" coins of at most 10000, a price, and a
            // selected spec.
            if (CoinGoodsBean.get(m).getConsume_coins()==null||CoinGoodsBean.get(m).getConsume_coins().equals("")){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需钻币不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (CoinGoodsBean.get(m).getConsume_coins().equals("0")){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需钻币不能为0", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (Integer.parseInt(CoinGoodsBean.get(m).getConsume_coins())>10000){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需钻币不能大于10000", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (CoinGoodsBean.get(m).getConsume_money()==null||CoinGoodsBean.get(m).getConsume_money().equals("")){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需价格不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (CoinGoodsBean.get(m).getConsume_money().equals("0")){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需价格不能为0", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Both values are compared as floats, e.g. consume_money "12.5" against goods_price
            // "10" fails.
            if (Float.parseFloat(CoinGoodsBean.get(m).getConsume_money())>Float.parseFloat(CoinGoodsBean.get(m).getGoods_price())){
                MyToast.makeText(SignInRulesActivity.this, "兑换所需价格不能大于商品价格", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (CoinGoodsBean.get(m).getGoods_ext_id()==null){
                MyToast.makeText(SignInRulesActivity.this, "请选择规格", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Any blank activity-rule entry rejects the save, since the entries are later joined with
        // "::".
        for (int k=0;k<activeRulesData.size();k++){
            if (activeRulesData.get(k).length()==0){
                MyToast.makeText(SignInRulesActivity.this, "活动规则不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_saveRules:
                // At least one sign rule is required; an empty goods list is accepted because only
                // null is checked next.
                if (signRulesBean==null||signRulesBean.size()==0){
                    MyToast.makeText(SignInRulesActivity.this,"至少添加一条签到规则",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (CoinGoodsBean==null){
                    MyToast.makeText(SignInRulesActivity.this,"请添加签到商品",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Serialization happens before validation, so the strSignRulesBean and
                // strCoinGoodsBean fields hold the latest attempt even when validation fails.
                Gson gson = new Gson();
                strSignRulesBean = gson.toJson(signRulesBean);
                strCoinGoodsBean = gson.toJson(CoinGoodsBean);
                if (dataValidation()){
                    showNetProgessDialog();
                    // The progress dialog stays up until onSuccess dismisses it; is_open is sent
                    // as a decimal string.
                    engine.requestSetRules(requestSetRules, SignInRulesActivity.this, strSignRulesBean, ArrayListToString(activeRulesData), strCoinGoodsBean,SPEngine.getSPEngine().getUserInfo().getIs_open()+"");
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
    @Override
    public void onSuccess(int type_request, String result) {
            super.onSuccess(type_request, result);
            if (type_request == requestSetRules) {
                try {
                    // Dismissed before parsing, so the dialog also goes away when the reply is not
                    // valid JSON.
                    dismissNetProgess();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(SignInRulesActivity.this, "保存成功",Toast.LENGTH_SHORT).show();
                        // Marks that saved rules now exist, so later screens can offer deletion.
                        SPEngine.getSPEngine().getUserInfo().setCanDelete(true);
                        Intent saveSuccess = new Intent();
                        saveSuccess.setAction("saveSuccess");
                        saveSuccess.putExtra("saveSuccessData",0);
                        // Uses the context's global sendBroadcast, not LocalBroadcastManager, so
                        // only receivers registered with the system see "saveSuccess".
                        sendBroadcast(saveSuccess);
                    } else {
                        MyToast.makeText(SignInRulesActivity.this, jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These user-info flags are shared through SPEngine and would otherwise leak into the next
        // time this screen is opened.
        SPEngine.getSPEngine().getUserInfo().setDeleteSign(false);
        SPEngine.getSPEngine().getUserInfo().setSignRules(0);
        SPEngine.getSPEngine().getUserInfo().setSignActiveRules(0);
        SPEngine.getSPEngine().getUserInfo().setIs_open(0);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        // Nulling the statics drops references to this activity's views; clearing the lists
        // empties whichever list objects the receiver last installed.
        rl_save = null;
        rl_delete = null;
        signRulesBean.clear();
        activeRulesData.clear();
        CoinGoodsBean.clear();
    }

    @ModuleAnnotation("APP")
    public static class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("isDeleteSign")){
                Boolean isDeleteSign=intent.getBooleanExtra("isDeleteSign",false);
                if (isDeleteSign){
                    rl_save.setVisibility(View.GONE);
                }else{
                    rl_save.setVisibility(View.VISIBLE);
                }
            }else if (intent.getAction().equals("putSignRulesData")){
                // The extra is a Serializable list, so this stores a new list object rather than
                // changing the old one.
                signRulesBean= (List<SignRules.DataBean.SignRulesBean>) intent.getSerializableExtra("signRulesBean");

            }else if (intent.getAction().equals("putActiveRulesData")){
                activeRulesData=intent.getStringArrayListExtra("activeRulesData");
            }else if (intent.getAction().equals("putCoinGoodsBean")){
                CoinGoodsBean= (List<SignRules.DataBean.CoinGoodsBean>) intent.getSerializableExtra("coinGoodsBean");
            }
        }
    }
}
