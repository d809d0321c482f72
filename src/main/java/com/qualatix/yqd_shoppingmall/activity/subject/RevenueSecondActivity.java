/*
 * Lists one user's revenue records of a single kind and review status, chosen by the "pageType"
 * and "type" extras. init reads both extras, sets the title and sends one request through the
 * engine with a request code. onSuccess is called back with that code, parses the JSON with gson
 * and hands the list to setData, setData2 or setData3. Each of these installs a fresh adapter on
 * the same RecyclerView. Tapping a row opens OrderDetailsActivity for that row's order, and the
 * back control finishes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ShopCheck;
import com.qualatix.yqd_shoppingmall.been.StaffRewardD;
import com.qualatix.yqd_shoppingmall.been.StaffRewardD2;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class RevenueSecondActivity extends BaseActivity implements View.OnClickListener {

    private  static final int requestNewStaffRewardC = 1;//到店奖励
    private static final int requestStaffRewardD = 2;//二级代理分成、订单佣金
    /**
     * Every request goes through this engine with this activity as the callback, so replies arrive
     * in onSuccess keyed by the request code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * onSuccess parses every response with this instance, so it must be assigned before a reply is
     * handled; init sets it as its last step.
     */
    private Gson gson;
    private String type;//审核状态：1是待审核，2是已审核，3是被拒绝
    private String pageType;//数据来源类型：0是到店奖励、1是二级代理分成、2是订单佣金
    /**
     * Each adapter holds one response type. Only the one matching pageType is built, and it
     * replaces whatever the list showed before.
     */
    private CommonAdapter<ShopCheck.DataBean> adapter;
    private CommonAdapter<StaffRewardD.DataBean> adapter2;
    private CommonAdapter<StaffRewardD2.DataBean> adapter3;
    @Bind(R.id.tv_back)
    public ImageView ivTitleBack;
    @Bind(R.id.rv_revenue_second)
    public RecyclerView rv_revenue_second;
    @Bind(R.id.tv_title_name)
    public TextView btnTitleCenter;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;

    /**
     * Responses are routed by request code. A parse failure is printed and shows the no-data
     * view.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            // Store rewards: a 200 code with an empty list shows the no-data view but still
            // installs an empty adapter, so the list is cleared. Any other code shows the no-data
            // view and leaves the list as it was.
            case requestNewStaffRewardC:
                try {
                    ShopCheck bean = gson.fromJson(result, ShopCheck.class);
                    if (bean.getCode() == 200) {
                        if (bean.getData().size()==0){
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }else{
                            rl_noDataGrossProfit.setVisibility(View.GONE);
                        }
                        setData(bean.getData());
                    } else {
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }
                break;
            // Agent-share and order-commission replies share this code, so pageType decides the
            // bean: "2" parses StaffRewardD and "1" parses StaffRewardD2. Unlike the store-reward
            // case, an empty list here still hides the no-data view.
            case requestStaffRewardD:
                if (pageType.equals("2")){
                    try {
                        StaffRewardD bean = gson.fromJson(result, StaffRewardD.class);
                        if (bean.getCode() == 200) {
                            rl_noDataGrossProfit.setVisibility(View.GONE);
                            setData2(bean.getData());
                        } else {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                }else if (pageType.equals("1")){
                    try {
                        StaffRewardD2 bean = gson.fromJson(result, StaffRewardD2.class);
                        if (bean.getCode() == 200) {
                            rl_noDataGrossProfit.setVisibility(View.GONE);
                            setData3(bean.getData());
                        } else {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }
    }

    @Override
    protected void init() {
        super.init();


        // Both extras must be present, because a null in either makes equals throw. A type outside
        // "1" to "3" sends no request and leaves the title unset.
        type = getIntent().getStringExtra("type");
        pageType = getIntent().getStringExtra("pageType");
        ivTitleBack.setOnClickListener(this);


        // For store rewards, type 1, 2 and 3 is sent as status 0, 1 and 2. For the other two pages
        // the last argument is 0, 1 and 3, and the one before it is 1 for pageType "1" and 0 for
        // pageType "2". Example: pageType "1" with type "3" calls requestStaffRewardD(..., 1, 3)
        // and titles the page 被拒二级代理分成. Its reply is then parsed as StaffRewardD2 and shown by
        // setData3.
        if (pageType.equals("0")){
            if (type.equals("1")) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0);
                btnTitleCenter.setText("待审核到店奖励");
            } else if (type.equals("2")) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                btnTitleCenter.setText("已审核到店奖励");
            }else if (type.equals("3")) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 2);
                btnTitleCenter.setText("已拒绝到店奖励");
            }
        }else if (pageType.equals("1")){
            if (type.equals("1")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1,0);
                btnTitleCenter.setText("待审核二级代理分成");
            } else if (type.equals("2")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1,1);
                btnTitleCenter.setText("已审核二级代理分成");
            }else if (type.equals("3")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1,3);
                btnTitleCenter.setText("被拒二级代理分成");
            }
        }else if (pageType.equals("2")){
            if (type.equals("1")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0,0);
                btnTitleCenter.setText("待审核订单佣金");
            } else if (type.equals("2")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0,1);
                btnTitleCenter.setText("已审核订单佣金");
            }else if (type.equals("3")) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0,3);
                btnTitleCenter.setText("被拒审核订单佣金");
            }
        }

        gson = new Gson();
    }

    /**
     * Builds the store-reward list with revenue_second_item2. The list is passed straight to the
     * adapter, so each call swaps in a new adapter rather than updating the old one.
     */
    private void setData(List<ShopCheck.DataBean> list) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ShopCheck.DataBean>(this, R.layout.revenue_second_item2, list) {
            @Override
            protected void convert(ViewHolder holder, ShopCheck.DataBean dataBean, int position) {
                // Amounts are prefixed with ¥, so a reward of 12.5 shows as ¥12.5. Appending ""
                // turns a non-string value into text, and a null shows as null.
                holder.setText(R.id.tv_staff_name, dataBean.getBe_recommended_name());
                holder.setText(R.id.tv_userphone, dataBean.getUser_phone()+"");
                holder.setText(R.id.tv_returnmoney, "¥" +dataBean.getReward());
                holder.setText(R.id.tv_orderNum, dataBean.getCreate_time()+"");
                ImageView rewardStates = holder.getView(R.id.iv_rewardStates);
                // reward_states 0, 1 and 2 map to the pending, agreed and refused icons. Any other
                // value sets no image, so a recycled row keeps the icon it last showed.
                if (dataBean.getReward_states() == 0) {
                    rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                } else if (dataBean.getReward_states() == 1) {
                    rewardStates.setImageResource(R.mipmap.icon_agreed);
                } else if (dataBean.getReward_states() == 2) {
                    rewardStates.setImageResource(R.mipmap.icon_refused);
                }
                // A new listener is set each time the row is bound, so it opens the order of the
                // item currently in this row, passed as "order_id".
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RevenueSecondActivity.this,OrderDetailsActivity.class);
                        intent.putExtra("order_id",dataBean.getOrder_guid_id());
                        startActivity(intent);
                    }
                });
            }

        };
        rv_revenue_second.setAdapter(adapter);
    }

    /**
     * Builds the order-commission list with revenue_second_item. It is reached only from the
     * pageType "2" branch of onSuccess, so the check below holds and adapter2 is set before
     * setAdapter.
     */
    private void setData2(List<StaffRewardD.DataBean> list) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(this));

        if (pageType.equals("2")) {
            adapter2 = new CommonAdapter<StaffRewardD.DataBean>(this, R.layout.revenue_second_item, list) {
                @Override
                protected void convert(ViewHolder holder, StaffRewardD.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_createTime, dataBean.getCreated_at());
                    holder.setText(R.id.tv_staff_name, dataBean.getUser_nickname());
                    holder.setText(R.id.tv_staff_phone, dataBean.getUser_phone() + "");
                    // Here the tv_userphone view carries the order total, and tv_returnmoney
                    // carries the commission from getYongjin, each prefixed with ¥.
                    holder.setText(R.id.tv_userphone, "¥" + dataBean.getOrder_total_money());
                    holder.setText(R.id.tv_orderNum, dataBean.getOrder_sn() + "");
                    holder.setText(R.id.tv_returnmoney, "¥" + dataBean.getYongjin());
                    ImageView rewardStates = holder.getView(R.id.iv_rewardStates);
                    // Status arrives as a string: "0", "1" and "2" pick the pending, agreed and
                    // refused icons. A null status makes equals throw during binding.
                    if (dataBean.getStatus().equals("0")) {
                        rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                    } else if (dataBean.getStatus().equals("1")) {
                        rewardStates.setImageResource(R.mipmap.icon_agreed);
                    } else if (dataBean.getStatus().equals("2")) {
                        rewardStates.setImageResource(R.mipmap.icon_refused);
                    }

                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(RevenueSecondActivity.this,OrderDetailsActivity.class);
                            intent.putExtra("order_id",dataBean.getOrder_guid_id());
                            startActivity(intent);
                        }
                    });
                }
            };
        }
        rv_revenue_second.setAdapter(adapter2);
    }

    /**
     * Builds the agent-share list with revenue_second_item3. Besides the order and buyer, each row
     * shows two more people from the baba and yeye fields, each with a name, a phone and a ¥
     * amount.
     */
    private void setData3(List<StaffRewardD2.DataBean> list) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(this));
        adapter3 = new CommonAdapter<StaffRewardD2.DataBean>(this, R.layout.revenue_second_item3, list) {
            @Override
            protected void convert(ViewHolder holder, StaffRewardD2.DataBean dataBean, int position) {
                holder.setText(R.id.tv_createTime, dataBean.getOrder_create_time());
                holder.setText(R.id.tv_orderNum, dataBean.getOrder_sn());
                holder.setText(R.id.tv_staff_name, dataBean.getUser_nickname());
                holder.setText(R.id.tv_staff_phone, dataBean.getUser_phone()+"");
                holder.setText(R.id.tv_returnmoney, "¥" +dataBean.getOrder_total_money());
                holder.setText(R.id.tv_staff_name2, dataBean.getBaba_name());
                holder.setText(R.id.tv_userphone, dataBean.getBaba_phone());
                holder.setText(R.id.tv_returnmoney2, "¥" +dataBean.getBaba_money());
                holder.setText(R.id.tv_staff_name3, dataBean.getYeye_user_nickname());
                holder.setText(R.id.tv_userphone2, dataBean.getYeye_phone());
                holder.setText(R.id.tv_returnmoney3, "¥" +dataBean.getYeye_money());
                ImageView rewardStates = holder.getView(R.id.iv_rewardStates);
                // Uses the same status-to-icon mapping as the order-commission rows; an unmatched
                // status leaves the recycled image unchanged.
                if (dataBean.getStatus().equals("0")) {
                    rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                } else if (dataBean.getStatus().equals("1")) {
                    rewardStates.setImageResource(R.mipmap.icon_agreed);
                } else if (dataBean.getStatus().equals("2")) {
                    rewardStates.setImageResource(R.mipmap.icon_refused);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RevenueSecondActivity.this,OrderDetailsActivity.class);
                        intent.putExtra("order_id",dataBean.getOrder_guid_id());
                        startActivity(intent);
                    }
                });
            }

        };
        rv_revenue_second.setAdapter(adapter3);
    }

    /**
     * The returned layout must contain tv_back, rv_revenue_second, tv_title_name and
     * rl_noDataGrossProfit, since the view binder requires each of them.
     */
    @Override
    protected int getContentId() {
        return R.layout.revenue_second_activity;
    }

    @Override
    public void onClick(View view) {
        // Only the back control registers this listener, so any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
