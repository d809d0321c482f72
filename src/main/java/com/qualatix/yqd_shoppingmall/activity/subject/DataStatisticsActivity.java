/*
 * Shows order totals, payment counts and visitor counts, each with a yesterday figure, above a
 * two-tab radio menu that swaps a visitor or order fragment into a container. init sends the
 * orderLists request, wires the back button and the menu listener, selects the menu's second child
 * and shows a loading dialog. onSuccess closes the dialog and, for a code 200 reply, fills the
 * text views from the reply's data object.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment.OrderDataFragment;
import com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment.VisitorFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 数据统计<p>
 */
@ModuleAnnotation("APP")
public class DataStatisticsActivity extends BaseActivity implements View.OnClickListener , RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.tv_back)
    public ImageView ivTitmenu_topleBack;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.menu_top)
    public RadioGroup menu_top;
    @Bind(R.id.tv_totalMoney)
    public TextView tv_totalMoney;
    @Bind(R.id.tv_total_money)
    public TextView tv_total_money;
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

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code for the order statistics call; onSuccess matches replies against it.
     */
    private static final int orderLists = 1;//订单统计
    @Override
    protected int getContentId() {
        return R.layout.datastatistics_activity;
    }

    @Override
    protected void init() {
        super.init();
        engine.requsetOrderLists(orderLists,this,SPEngine.getSPEngine().getUserInfo().getUser_id());
        ivTitmenu_topleBack.setOnClickListener(this);
        // Must be registered before the performClick below, otherwise no fragment would be shown
        // at start.
        menu_top.setOnCheckedChangeListener(this);
        // Clicking the second child checks it, which calls onCheckedChanged and puts that tab's
        // fragment in place.
        menu_top.getChildAt(1).performClick();
        tv_title_name.setText("数据统计");
        // The dialog opens after the request has been sent; loadDismiss in onSuccess closes it.
        showNetProgessDialog("数据加载中",true);
    }



    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Closes the dialog for every request code, before the code is checked.
        loadDismiss();
        switch (requestCode) {
            case orderLists:
                // Runs on any orderLists reply, before the code or the JSON is checked: a flag
                // value of 1 becomes 2.
                if (SPEngine.getSPEngine().getUserInfo().getIsFist() ==1){
                    SPEngine.getSPEngine().getUserInfo().setIsFist(2);
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-200 code leaves the views as they were. A missing key makes getString
                    // throw, so views set before it keep their new text and the rest stay
                    // unchanged.
                    if (code == 200){
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv_totalMoney.setText(data.getString("countAllMoney"));
                        tv_total_money.setText(data.getString("total_money"));
                        tv_yesterday_total_money.setText("昨日  "+data.getString("yesterday_total_money"));
                        tv_pay_order.setText(data.getString("pay_order"));
                        tv_yesterday_pay_order.setText("昨日  "+data.getString("yesterday_pay_order"));
                        tv_liulan.setText(data.getString("liulan"));
                        tv_yesterday_liulan.setText("昨日  "+data.getString("yesterday_liulan"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_menu_1:
                // Each tab change creates a new fragment instance instead of reusing an existing
                // one.
                showFragment(R.id.ll_dataStatistics2,new VisitorFragment());
                break;

            case R.id.rb_menu_2:
                showFragment(R.id.ll_dataStatistics2,new OrderDataFragment());
                break;
            default:
                break;
        }
    }
}
