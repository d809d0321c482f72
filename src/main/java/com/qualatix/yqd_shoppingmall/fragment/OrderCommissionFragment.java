/*
 * Shows one list of staff reward records for the current user, choosing the request, the parser
 * and the row layout from the "type" and "type2" arguments. getData sends one engine request with
 * the stored user id, and the engine reports back through onSuccess with the matching request
 * code. onSuccess turns the JSON into ShopCheck, StaffRewardD or StaffRewardD2, toggles the
 * no-data view, and passes the list to setData2, setData or setData3. Each of those installs a new
 * layout manager and CommonAdapter on the same RecyclerView. type2 and gson are set in getData and
 * read later by onSuccess and by the row click handlers.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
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

/**
 * @方法的功能模块说明：订单佣金
 */
@ModuleAnnotation("APP")
public class OrderCommissionFragment extends BaseFragment {

    /**
     * Request codes handed to the engine and matched again in onSuccess to tell which response has
     * arrived.
     */
    private static final int requestStaffRewardD = 1;
    private static final int requestNewStaffRewardC = 2;
    /**
     * The engine gets this fragment as its callback, and results come back through onSuccess.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Value of the "type" argument. getData only acts on 1, 2 and 3 and maps them to the last
     * request argument.
     */
    private int type;
    private Gson gson;
    /**
     * Value of the "type2" argument, "0", "1" or "2". It selects the request, the parser and the
     * row layout, and it gates the row click.
     */
    private String type2;
    /**
     * Assigned by the generated ViewBinder and set to null on unbind, so these fields must not be
     * private.
     */
    @Bind(R.id.rv_revenue_second)
    public RecyclerView rv_revenue_second;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;


    @Override
    protected int getContentId() {
        return R.layout.order_commission_fragment;
    }

    @Override
    protected void loadDatas() {
        // onSuccess dismisses this dialog through loadDismiss before it parses anything.
        showNetProgessDialog("数据加载中", true);
    }

    @Override
    protected void getData(Bundle args) {
        super.getData(args);
        gson = new Gson();
        type = args.getInt("type");
        // getString returns null when the key is missing, and the equals call below would then
        // throw NullPointerException.
        type2 = args.getString("type2");
        // For type2 "0" and "1", type2's digit becomes the first int and type maps 1→0, 2→1, 3→3.
        // Example: type2 "1" with type 2 calls requestStaffRewardD(1, this, userId, 1, 1). Any
        // other type, or any other type2 besides "2", sends no request.
        if (type2.equals("0")) {
            if (type == 1) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0, 0);
            } else if (type == 2) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0, 1);
            } else if (type == 3) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0, 3);
            }
        } else if (type2.equals("1")) {
            if (type == 1) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1, 0);
            } else if (type == 2) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1, 1);
            } else if (type == 3) {
                engine.requestStaffRewardD(requestStaffRewardD, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1, 3);
            }
        } else if (type2.equals("2")) {
            // Here type maps 1→0, 2→1, 3→2, so type 3 sends 2 rather than the 3 used in the
            // branches above.
            if (type == 1) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0);
            } else if (type == 2) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
            } else if (type == 3) {
                engine.requestNewStaffRewardC(requestNewStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 2);
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        // requestStaffRewardD only breaks, so the type2 block below does its parsing. Any unknown
        // code returns before that block.
        switch (requestCode) {
            case requestStaffRewardD:
                break;
            // After this case's break, control still reaches the type2 block below. It does
            // nothing there, because this request is only sent when type2 is "2".
            case requestNewStaffRewardC:
                ShopCheck check = null;
                try {
                    // Malformed JSON, a null result or a null data list throws inside the try. The
                    // exception is printed and the no-data view is shown.
                    check = gson.fromJson(result, ShopCheck.class);
                    // Any non-200 code shows the no-data view and leaves the current adapter in
                    // place. On 200, setData2 runs even for an empty list, so old rows are
                    // replaced by an empty list.
                    if (check.getCode() == 200) {
                        if (check.getData().size() == 0) {
                            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        } else {
                            rl_noDataGrossProfit.setVisibility(View.GONE);
                        }
                        setData2(check.getData());
                    } else {
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }

                break;
            default:
                return;
        }
        // The same response string is parsed as StaffRewardD and shown by setData when type2 is
        // "0", or parsed as StaffRewardD2 and shown by setData3 when type2 is "1".
        if (type2.equals("0")) {
            StaffRewardD revenueSecond = null;
            try {
                revenueSecond = gson.fromJson(result, StaffRewardD.class);
                // On code 200 the no-data view is shown only when the list is empty.
                if (revenueSecond.getCode() == 200) {
                    rl_noDataGrossProfit.setVisibility(revenueSecond.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    setData(revenueSecond.getData());
                } else {
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                rl_noDataGrossProfit.setVisibility(View.VISIBLE);
            }
        } else if (type2.equals("1")) {
            StaffRewardD2 revenueSecond = null;
            try {
                revenueSecond = gson.fromJson(result, StaffRewardD2.class);
                if (revenueSecond.getCode() == 200) {
                    rl_noDataGrossProfit.setVisibility(revenueSecond.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    setData3(revenueSecond.getData());
                } else {
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rl_noDataGrossProfit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each setData2 call replaces this adapter with a new one.
     */
    private CommonAdapter<ShopCheck.DataBean> adapter1;

    /**
     * Renders ShopCheck rows: recommended person's name, user phone, reward with a ¥ prefix,
     * creation time and a reward-state icon. A new LinearLayoutManager and adapter are created on
     * every call.
     */
    private void setData2(final List<ShopCheck.DataBean> data) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(activity));
        adapter1 = new CommonAdapter<ShopCheck.DataBean>(activity, R.layout.revenue_second_item2, data) {
            @Override
            protected void convert(ViewHolder holder, final ShopCheck.DataBean dataBean, final int position) {

                holder.setText(R.id.tv_staff_name, dataBean.getBe_recommended_name());
                // Concatenating with "" turns the value into a String for setText, and a null
                // value shows as "null".
                holder.setText(R.id.tv_userphone, dataBean.getUser_phone() + "");
                holder.setText(R.id.tv_returnmoney, "¥" + dataBean.getReward());
                holder.setText(R.id.tv_orderNum, dataBean.getCreate_time() + "");

                ImageView iv_rewardStates = holder.getView(R.id.iv_rewardStates);
                // reward_states 0, 1 and 2 pick the to-be-audited, agreed and refused icons. Any
                // other value sets no image, so a reused row keeps the icon it showed before.
                if (dataBean.getReward_states() == 0) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                } else if (dataBean.getReward_states() == 1) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_agreed);
                } else if (dataBean.getReward_states() == 2) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_refused);
                }
                // The listener is replaced on every bind, so it always captures the dataBean
                // currently in this row.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens OrderDetailsActivity with "order_id" set to the row's
                        // order_guid_id, but only when type2 is not "2".
                        if (!type2.equals("2")) {
                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                            intent.putExtra("order_id", dataBean.getOrder_guid_id());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        rv_revenue_second.setAdapter(adapter1);
    }


    private CommonAdapter<StaffRewardD2.DataBean> adapter3;

    /**
     * Renders StaffRewardD2 rows. Each row shows the order's time, number, buyer nickname, phone
     * and total, then two more people from the baba_ and yeye_ fields, each with a ¥ amount.
     */
    private void setData3(final List<StaffRewardD2.DataBean> data) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(activity));
        adapter3 = new CommonAdapter<StaffRewardD2.DataBean>(activity, R.layout.revenue_second_item3, data) {
            @Override
            protected void convert(ViewHolder holder, final StaffRewardD2.DataBean dataBean, final int position) {

                holder.setText(R.id.tv_createTime, dataBean.getOrder_create_time());
                holder.setText(R.id.tv_orderNum, dataBean.getOrder_sn());
                holder.setText(R.id.tv_staff_name, dataBean.getUser_nickname());
                holder.setText(R.id.tv_staff_phone, dataBean.getUser_phone() + "");
                holder.setText(R.id.tv_returnmoney, "¥" + dataBean.getOrder_total_money());


                holder.setText(R.id.tv_staff_name2, dataBean.getBaba_name());
                holder.setText(R.id.tv_userphone, dataBean.getBaba_phone());
                holder.setText(R.id.tv_returnmoney2, "¥" + dataBean.getBaba_money());


                holder.setText(R.id.tv_staff_name3, dataBean.getYeye_user_nickname());
                holder.setText(R.id.tv_userphone2, dataBean.getYeye_phone());
                holder.setText(R.id.tv_returnmoney3, "¥" + dataBean.getYeye_money());

                ImageView iv_rewardStates = holder.getView(R.id.iv_rewardStates);
                // Here status is compared as a String, unlike the int reward_states in ShopCheck.
                // A null status throws NullPointerException during bind.
                if (dataBean.getStatus().equals("0")) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                } else if (dataBean.getStatus().equals("1")) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_agreed);
                } else if (dataBean.getStatus().equals("2")) {
                    iv_rewardStates.setImageResource(R.mipmap.icon_refused);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as in setData2: a click opens order details only when type2 is
                        // not "2".
                        if (!type2.equals("2")) {
                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                            intent.putExtra("order_id", dataBean.getOrder_guid_id());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        rv_revenue_second.setAdapter(adapter3);
    }

    private CommonAdapter<StaffRewardD.DataBean> adapter;

    /**
     * Builds an adapter only when type2 is "0", which is the only case in which onSuccess calls
     * this method. For any other type2, setAdapter receives the field's existing value.
     */
    private void setData(final List<StaffRewardD.DataBean> data) {

        rv_revenue_second.setLayoutManager(new LinearLayoutManager(activity));
        if (type2.equals("0")) {
            adapter = new CommonAdapter<StaffRewardD.DataBean>(activity, R.layout.revenue_second_item, data) {
                @Override
                protected void convert(ViewHolder holder, final StaffRewardD.DataBean dataBean, final int position) {

                    holder.setText(R.id.tv_createTime, dataBean.getCreated_at() );
                    holder.setText(R.id.tv_staff_name, dataBean.getUser_nickname());
                    holder.setText(R.id.tv_staff_phone, dataBean.getUser_phone() + "");
                    // In this row layout, tv_userphone holds the order total and tv_returnmoney
                    // holds the yongjin amount, both with a ¥ prefix.
                    holder.setText(R.id.tv_userphone, "¥" + dataBean.getOrder_total_money() + "");
                    holder.setText(R.id.tv_orderNum, dataBean.getOrder_sn() + "");
                    holder.setText(R.id.tv_returnmoney, "¥" + dataBean.getYongjin() + "");
                    ImageView iv_rewardStates = holder.getView(R.id.iv_rewardStates);
                    // Status strings "0", "1" and "2" map to the same three icons. Any other value
                    // leaves the icon unchanged.
                    if (dataBean.getStatus().equals("0")) {
                        iv_rewardStates.setImageResource(R.mipmap.icon_tobe_audited);
                    } else if (dataBean.getStatus().equals("1")) {
                        iv_rewardStates.setImageResource(R.mipmap.icon_agreed);
                    } else if (dataBean.getStatus().equals("2")) {
                        iv_rewardStates.setImageResource(R.mipmap.icon_refused);
                    }
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!type2.equals("2")) {
                                Intent intent = new Intent(activity, OrderDetailsActivity.class);
                                intent.putExtra("order_id", dataBean.getOrder_guid_id());
                                startActivity(intent);
                            }
                        }
                    });
                }
            };
        }
        rv_revenue_second.setAdapter(adapter);
    }
}
