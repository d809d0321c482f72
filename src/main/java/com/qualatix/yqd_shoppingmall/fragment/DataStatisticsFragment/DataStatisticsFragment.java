/*
 * Shows a data statistics screen for the stored user. init sends an order-totals request with this
 * fragment as the callback and shows a loading dialog. It then checks the second tab of menu_top,
 * whose listener places a child fragment into ll_dataStatistics2. The reply arrives in onSuccess
 * under request code orderLists, and a JSON reply with code 200 fills seven text views, three of
 * them prefixed with "昨日". init relies on the @Bind fields already being set, because it uses them
 * directly.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计 Fragment
 */

@ModuleAnnotation("APP")
public class DataStatisticsFragment extends BaseFragment implements View.OnClickListener , RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.tv_back)
    public ImageView ivTitmenu_topleBack;
    @Bind(R.id.menu_top)
    public RadioGroup menu_top;
    @Bind(R.id.tv_totalMoney)
    public TextView tv_totalMoney;//订单总额
    @Bind(R.id.tv_total_money)
    public TextView tv_total_money;//按付款统计
    @Bind(R.id.tv_yesterday_total_money)
    public TextView tv_yesterday_total_money;
    @Bind(R.id.tv_pay_order)
    public TextView tv_pay_order;
    @Bind(R.id.tv_yesterday_payOrder)
    public TextView tv_yesterday_pay_order;
    @Bind(R.id.tv_liulan)
    public TextView tv_liulan;
    @Bind(R.id.tv_yesterday_liulan)
    public TextView tv_yesterday_liulan;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code sent with the order request and compared in onSuccess, so that only this reply
     * fills the text views.
     */
    private static final int orderLists = 1;


    @Override
    protected int getContentId(){
        return R.layout.fagment_datastatustics;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The user id comes from the stored user info. The text views stay empty until onSuccess
        // handles the reply.
        engine.requsetOrderLists(orderLists,this, SPEngine.getSPEngine().getUserInfo().getUser_id());//初始化订单信息
        ivTitmenu_topleBack.setVisibility(View.GONE);

        menu_top.setOnCheckedChangeListener(this);
        // The listener is registered on the line before, so this click fires onCheckedChanged and
        // shows the first child fragment. Reversing the two lines would leave the container empty
        // until the user taps a tab.
        menu_top.getChildAt(1).performClick();
        tv_title_name.setText("数据统计");
        tv_title_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        // The dialog is closed by loadDismiss in onSuccess.
        showNetProgessDialog("数据加载中", true);
    }


    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        try {
            // Dismisses the loading dialog for every request code, before the code is checked.
            loadDismiss();
            if (requestCode==orderLists){
                // The flag moves only from 1 to 2 when the first order reply arrives. Any other
                // value is left unchanged.
                if (SPEngine.getSPEngine().getUserInfo().getIsFist()==1){
                    SPEngine.getSPEngine().getUserInfo().setIsFist(2);
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply with any other code leaves the text views unchanged.
                    if (jsonObject.getInt("code")== 200){
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        // getString throws JSONException when a key is missing. Views filled
                        // before the missing key keep their new text, and the later views keep
                        // their old text.
                        tv_totalMoney.setText(jsonData.getString("countAllMoney"));
                        tv_total_money.setText(jsonData.getString("total_money"));
                        tv_yesterday_total_money.setText("昨日  "+jsonData.getString("yesterday_total_money"));
                        tv_pay_order.setText(jsonData.getString("pay_order"));
                        tv_yesterday_pay_order.setText("昨日  "+jsonData.getString("yesterday_pay_order"));
                        tv_liulan.setText(jsonData.getString("liulan"));
                        tv_yesterday_liulan.setText("昨日  "+jsonData.getString("yesterday_liulan"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // rb_menu_1 shows a new VisitorFragment and rb_menu_2 a new OrderDataFragment, both in the
        // same container. A fresh instance is created on every change, and any other id does
        // nothing.
        switch (checkedId) {
            case R.id.rb_menu_1:
                showFragment(R.id.ll_dataStatistics2,new VisitorFragment());
                break;
            case R.id.rb_menu_2:
                showFragment(R.id.ll_dataStatistics2,new OrderDataFragment());
                break;
        }
    }
}
