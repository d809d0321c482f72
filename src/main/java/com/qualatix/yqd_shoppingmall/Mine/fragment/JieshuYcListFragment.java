/*
 * Shows a paged, pull-to-refresh list of prepaid activities of one type. Each row lets the user
 * switch the activity on or off, share it, edit or preview it, and open its purchase, commission
 * and reconciliation records. Every server call passes this fragment as the callback, and
 * onSuccess tells the replies apart by request code: 8000 for list pages, 332 for the share
 * prefix, 3 for the shop list and 8555 for the switch result. The page counter is shared:
 * onResume, refresh and a successful switch reset it to 1, and load-more raises it. A page-1 reply
 * replaces the rows, while later pages are appended to them. Sharing takes two steps: the tap
 * stores the row and asks for shops, then the reply either shares at once or opens a popup to pick
 * a shop domain.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.AddActivitesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.EditYcActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.FanYongActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.GouMaiActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.ActivitiesBean;
import com.qualatix.yqd_shoppingmall.mine.bean.RecyleBean;
import com.qualatix.yqd_shoppingmall.mine.bean.YcListBean;
import com.qualatix.yqd_shoppingmall.mine.bean.YcUrlBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.adapter.ChooseShopAdapter;
import com.qualatix.yqd_shoppingmall.yjs.bean.WeChatlistsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class JieshuYcListFragment extends BaseFragment implements PullToRefreshListener {

    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    /**
     * Created in init and used for list pages and switch requests. The shop-list request goes
     * through the separate requestData instance instead.
     */
    CrmRequestDataMp crmRequestDataMp;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.rv_all_yc)
    PullToRefreshRecyclerView rvAllYc;
    /**
     * Comes from the arguments in getData and defaults to 0. It is sent as the list filter, and
     * only type 0 shows the add button.
     */
    private int type;
    /**
     * One-based page number for the list request. onSuccess reads it to decide whether a reply
     * replaces the rows or is appended to them.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and filled in place;
     * replacing it would detach the adapter from the data.
     */
    private List<YcListBean.DataBean> data = new ArrayList<YcListBean.DataBean>();
    private CommonAdapter<YcListBean.DataBean> commonAdapter;
    /**
     * Share link prefix, read when the fragment is created and refreshed by the 332 reply. If it
     * is empty, sharing is refused with a toast.
     */
    private String url = SPEngine.getSPEngine().getUserInfo().getKQurl();
    private CrmRequestDataMp requestData = new CrmRequestDataMp();
    /**
     * Shop domain picked in the popup. Null means the user has not picked a shop yet.
     */
    private String domain;
    /**
     * Request code for the shop-list reply. It must be a compile-time constant because it is also
     * a switch case label in onSuccess.
     */
    private static final int requestWeChatlists = 3;
    /**
     * Filled again on each request-3 reply. The popup adapter shows this list directly, and the
     * selection flags are changed on its entries in place.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();
    /**
     * Activity whose share waits for the request 3 response.
     */
    private YcListBean.DataBean pendingShareBean;
    Gson gson = new Gson();

    /**
     * Runs on every return to the fragment, for example after the add or edit screens close, so
     * the list restarts from page 1 and the share prefix is fetched again. It relies on init
     * having created crmRequestDataMp.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        crmRequestDataMp.requestactivityList(8000, this, type + "", page + "");
        WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
        weartogetherEngineImp.requestDomin(332, this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yc_all;
    }

    @Override
    protected void loadDatas() {
    }

    @Override
    protected void getData(Bundle bundle) {
        // A bundle without "type" gives 0, which is the only value that shows the add button.
        type = bundle.getInt("type", 0);
        if (type == 0) {
            ivAddActivities.setVisibility(View.VISIBLE);

        } else {
            ivAddActivities.setVisibility(View.GONE);
        }
    }


    //弹出店铺的PopueWindows
    private void ChooseWechatlisWindows(final String activityId, final YcListBean.DataBean bodyBean) {
        domain = null;
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPop = (RecyclerView) view.findViewById(R.id.rv_popData);
        final Button btnJujue = (Button) view.findViewById(R.id.btn_jujue);
        final Button btnPost = (Button) view.findViewById(R.id.btn_post);
        btnPost.setText("确定");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        rvPop.setLayoutManager(new LinearLayoutManager(activity));
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rvPop.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap always records that entry's domain, even if it was already selected, so
                // the confirm button sees the latest choice.
                WeChatlistsEntity.DataBean singleBean = mDataWeChatList.get(position);
                domain = singleBean.getDomain();
                String name = singleBean.getName();
                if (!singleBean.isClick()) {
                    // Selection is matched by name. Tapping B in [A, B, C] sets B to selected and
                    // A and C to not selected; two entries with the same name would both show as
                    // selected.
                    for (int j = 0; j < mDataWeChatList.size(); j++) {
                        if (name.equals(mDataWeChatList.get(j).getName())) {
                            mDataWeChatList.get(j).setClick(true);
                        } else {
                            mDataWeChatList.get(j).setClick(false);
                        }
                    }
                    adapterFollow.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Cancel closes the popup without sharing. The dismiss listener then restores the dim.
        btnJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // domain is cleared when the popup opens, so only a choice made here counts.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    // The prefix is checked again here because it may still be empty if the 332
                    // reply never succeeded.
                    if (!TextUtils.isEmpty(url)) {
                        shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), domain, bodyBean.getActivity_id());
                    } else ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                }
            }
        });
        popupWindowCode.setContentView(view);
        // A background drawable is set together with the focusable and outside-touchable flags, so
        // that a tap outside the popup or the back key closes it.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        //设置背景色
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rvAllYc is used only as the anchor that gives the window; the popup itself is centred on
        // screen.
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();
            }
        });

    }

    @Override
    protected void init(View view) {
        RecyleBean.BodyBean body = new RecyleBean.BodyBean();
        crmRequestDataMp = new CrmRequestDataMp();
        // This fragment is the pull listener, so onRefresh and onLoadMore below receive the pull
        // gestures.
        rvAllYc.setPullToRefreshListener(this);
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        // convert runs each time a row is bound, and rows are recycled. Every control is therefore
        // set to its enabled or its disabled look on each bind, so no state is left over from the
        // previous activity.
        commonAdapter = new CommonAdapter<YcListBean.DataBean>(activity, R.layout.item_all_yc, data) {
            // One field is shared by all rows. It is reassigned from the holder before each use in
            // convert.
            private TextView tv_huodong_status;

            @Override
            protected void convert(ViewHolder holder, final YcListBean.DataBean bodyBean, int i) {
                // Flags are compared with the literal first, so a null value takes the default
                // branch instead of ending this row's binding.
                try {
                    holder.setText(R.id.tv_yc_time, bodyBean.getActivity_start_time() + "至" + bodyBean.getActivity_end_time());
                    holder.setText(R.id.tv_huodong_name, bodyBean.getActivity_name());
                    tv_huodong_status = holder.getView(R.id.tv_huodong_status);

                    // "1" is not started, "2" is running, "3" is ended. Any other value clears the
                    // text.
                    if ("1".equals(bodyBean.getStatus())) {
                        holder.setText(R.id.tv_huodong_status, "未开始");
                        tv_huodong_status.setTextColor(Color.parseColor("#FFC038"));
                    } else if ("2".equals(bodyBean.getStatus())) {
                        holder.setText(R.id.tv_huodong_status, "活动中");
                        tv_huodong_status.setTextColor(Color.parseColor("#0080FF"));
                    } else if ("3".equals(bodyBean.getStatus())) {
                        holder.setText(R.id.tv_huodong_status, "已结束");
                        tv_huodong_status.setTextColor(Color.parseColor("#999999"));
                    } else {
                        holder.setText(R.id.tv_huodong_status, "");
                    }
                    final ImageView ivClose = holder.getView(R.id.iv_yc_close);
                    // "0" shows the on icon and enables sharing. Any other value, including null,
                    // shows the off icon and greys out the share button.
                    final String is_close = bodyBean.getIs_close();

                    final TextView btnShare = holder.getView(R.id.tv_button_share);
                    if ("0".equals(is_close)) {
                        ivClose.setImageResource(R.mipmap.icon_on);
                        btnShare.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        btnShare.setTextColor(Color.parseColor("#0080FF"));
                        btnShare.setClickable(true);
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //请求店铺列表
                                pendingShareBean = bodyBean;
                                requestData.requestYcShoplists(requestWeChatlists, JieshuYcListFragment.this, SPEngine.getSPEngine().getUserInfo().getcompany(), bodyBean.getActivity_id());
                            }
                        });
                    } else {
                        ivClose.setImageResource(R.mipmap.icon_off);
                        btnShare.setBackground(getResources().getDrawable( R.drawable.shape_kongxin4));
                        btnShare.setTextColor(Color.parseColor("#CCCCCC"));
                        // A recycled row keeps the share listener from its earlier binding, so
                        // clearing clickable is what stops a closed activity from sharing.
                        btnShare.setClickable(false);
                    }
                    ivClose.setOnClickListener(new View.OnClickListener() {//切换活动开关
                        @Override
                        public void onClick(View v) {
                            // onSuccess dismisses this dialog through loadDismiss when the switch
                            // reply comes back.
                            showNetProgessDialog("", true);
                            // The request sends the opposite state: an open row ("0") sends "1"
                            // and any other row sends "0". A successful reply reloads page 1 so
                            // the row shows its new state.
                            if ("0".equals(is_close)) {
                                crmRequestDataMp.requestOpenActivity(8555, JieshuYcListFragment.this, bodyBean.getActivity_id(), "1");
                            } else {
                                crmRequestDataMp.requestOpenActivity(8555, JieshuYcListFragment.this, bodyBean.getActivity_id(), "0");
                            }
                        }
                    });
                    ImageView ivPic = holder.getView(R.id.iv_yc_pic);
                    Glide.with(mContext).load(bodyBean.getActivity_main_image()).into(ivPic);
                    holder.setText(R.id.tv_yc_sp_name, bodyBean.getGoods_name());
                    holder.setText(R.id.tv_yc_sp_content, bodyBean.getActivity_remark());
                    // These amounts are joined to the text without a check, so a null value shows
                    // as the text "null". The four counts below fall back to 0 when their value is
                    // null or empty.
                    holder.setText(R.id.tv_yc_zfj, "预存金额 ：" + bodyBean.getPrepaid_amoun() + "元");
                    holder.setText(R.id.tv_yc_kdk, "可抵扣 ：" + bodyBean.getDeduction_amount() + "元");
                    holder.setText(R.id.tv_yc_fy, "返佣 ：" + bodyBean.getReturn_commission_amount() + "元");
                    holder.setText(R.id.tv_cy_cy, TextUtils.isEmpty(bodyBean.getPayment_nums()) ? "参与人数 ：0人" : "参与人数 ：" + bodyBean.getPayment_nums() + "人");
                    holder.setText(R.id.tv_yc_fk, TextUtils.isEmpty(bodyBean.getCount_payment()) ? "付款金额 ：0 元" : "付款金额 ：" + bodyBean.getCount_payment() + "元");
                    holder.setText(R.id.tv_cy_fy_num, TextUtils.isEmpty(bodyBean.getCount_ret_num()) ? "返佣人数 ：0人" : "返佣人数 ：" + bodyBean.getCount_ret_num() + "人");
                    holder.setText(R.id.tv_liulan, TextUtils.isEmpty(bodyBean.getRead_count()) ? "浏览人数 ：0人" : "浏览人数 ：" + bodyBean.getRead_count() + "人");
                    holder.setText(R.id.tv_yc_fy_money, "返佣金额 ：" + bodyBean.getRet_price() + "元");
                    TextView tvEdit = holder.getView(R.id.tv_button_edit);
                    TextView tvGmjl = holder.getView(R.id.tv_button_gmjl);
                    TextView tvFyjl = holder.getView(R.id.tv_button_fyjl);
                    TextView tvDz = holder.getView(R.id.tv_button_dz);
                    TextView tvSee = holder.getView(R.id.tv_button_see);
                    // The reconciliation button starts disabled on every bind, and only the status
                    // "2" branch below enables it.
                    tvDz.setClickable(false);
                    // Status "0" greys out purchase, commission and reconciliation records. It is
                    // not one of the mapped status texts, so the label above stays blank for it.
                    if ("0".equals(bodyBean.getStatus())) {
                        tvGmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvGmjl.setTextColor(Color.parseColor("#CCCCCC"));
                        tvGmjl.setClickable(false);
                        tvFyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvFyjl.setTextColor(Color.parseColor("#CCCCCC"));
                        tvFyjl.setClickable(false);
                        tvDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvDz.setTextColor(Color.parseColor("#CCCCCC"));
                        tvDz.setClickable(false);
                    } else {
                        tvGmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvGmjl.setTextColor(Color.parseColor("#0080FF"));
                        tvGmjl.setClickable(true);
                        tvFyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvFyjl.setTextColor(Color.parseColor("#0080FF"));
                        tvFyjl.setClickable(true);
                        tvGmjl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gouMai(bodyBean.getActivity_id());
                            }
                        });
                        tvFyjl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fanYong(bodyBean.getActivity_id());

                            }
                        });
                        tvDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvDz.setTextColor(Color.parseColor("#CCCCCC"));
                        tvDz.setClickable(false);
                        // Reconciliation opens only for a running activity ("2"). Purchase and
                        // commission records open for every status other than "0".
                        if ("2".equals(bodyBean.getStatus())) {
                            tvDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                            tvDz.setTextColor(Color.parseColor("#0080FF"));
                            tvDz.setClickable(true);
                            tvDz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    duiZhang(bodyBean.getActivity_id());
                                }
                            });
                        } else {
                            tvDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                            tvDz.setTextColor(Color.parseColor("#CCCCCC"));
                            tvDz.setClickable(false);
                        }
                    }

                    // Editing is allowed only when the flag is exactly "1". The edit screen gets
                    // TYPE "1", while the add screen gets "0".
                    if ("1".equals(bodyBean.getIs_edit_activity())) {
                        tvEdit.setClickable(true);
                        tvEdit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvEdit.setTextColor(Color.parseColor("#0080FF"));
                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, EditYcActivity.class);
                                intent.putExtra("TYPE", "1");
                                intent.putExtra("activityID", bodyBean.getActivity_id());
                                startActivity(intent);
                            }
                        });
                    } else {
                        tvEdit.setBackground(getResources().getDrawable( R.drawable.shape_kongxin4));
                        tvEdit.setTextColor(Color.parseColor("#CCCCCC"));
                        tvEdit.setClickable(false);
                    }
                    // Preview is offered on every row. yuLan ignores a null url.
                    tvSee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yuLan(bodyBean.getActivity_url());
                        }
                    });
                    if (!"2".equals(bodyBean.getStatus())) {
                        tvDz.setBackground(getResources().getDrawable( R.drawable.shape_kongxin4));
                        tvDz.setTextColor(Color.parseColor("#CCCCCC"));
                        tvDz.setClickable(false);
                    }
                } catch (Exception e) {

                }
            }
        };
        rvAllYc.setAdapter(commonAdapter);

    }

    /**
     * loadDismiss runs first so that every reply closes the progress dialog, whatever its code.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        switch (requestCode) {
            case 8000:
                YcListBean ycListBean = gson.fromJson(result, YcListBean.class);
                // Example: page 1 returns 10 rows, which replace the list. Loading more then
                // returns 5, which are appended for 15 rows. The empty view shows only when the
                // total is 0.
                if (ycListBean.getCode() == 200) {
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(ycListBean.getData());
                    if (data.size() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    commonAdapter.notifyDataSetChanged();

                } else {
                    if (data.size() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    if (page > 1)
                        showString("暂无更多数据");
                }
                break;
            case requestWeChatlists:
                WeChatlistsEntity weChatlistsEntity = gson.fromJson(result, WeChatlistsEntity.class);
                // The shop list is cleared even when the reply fails. A failed reply then leaves
                // zero shops, so the share falls back to the user's own shop id.
                mDataWeChatList.clear();
                if (weChatlistsEntity.getCode() == 200) {
                    mDataWeChatList.addAll(weChatlistsEntity.getData());
                }
                // The pending row is cleared before sharing, so a later shop-list reply cannot
                // share the same activity again.
                if (pendingShareBean != null) {
                    YcListBean.DataBean shareBean = pendingShareBean;
                    pendingShareBean = null;
                    shareWithShops(shareBean);
                }
                break;
            case 332:
                // 请求式样域名地址
                UrlBean urlBean = new Gson().fromJson(result, UrlBean.class);
                if (urlBean.getCode() == 200) {
                    // The field and the stored user info both take the new prefix.
                    url = urlBean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
            case 8555:
                ActivitiesBean activitiesBean = gson.fromJson(result, ActivitiesBean.class);
                // On success the list reloads from page 1 and the server's message is shown. On
                // failure the list stays as it was, and the dialog was already dismissed above.
                if (activitiesBean.getCode() == 200) {
                    page = 1;
                    crmRequestDataMp.requestactivityList(8000, this, type + "", page + "");
                    MyToast.makeText(activity, activitiesBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 8111:
                YcUrlBean ycUrlBean = gson.fromJson(result, YcUrlBean.class);
                if (ycUrlBean.getCode() == 200) {
                    YcUrlBean.DataBean data = ycUrlBean.getData();
                    data.getActivity_main_image();
                    data.getActivity_name();
                    data.getActivity_remark();
                    data.getUrl();
                }
                break;
            case 8222:
                YcUrlBean ycUrlBeanBack = gson.fromJson(result, YcUrlBean.class);
                if (ycUrlBeanBack.getCode() == 200) {
                    YcUrlBean.DataBean backData = ycUrlBeanBack.getData();
                    backData.getActivity_main_image();
                    backData.getActivity_name();
                    backData.getActivity_remark();
                }
                break;
        }
    }

    /**
     * The 500 ms delay lets the pull animation show before it is completed. The null check covers
     * a view unbound by onDestroyView while the post was waiting.
     */
    @Override
    public void onRefresh() {
        rvAllYc.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rvAllYc != null) {
                    rvAllYc.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, JieshuYcListFragment.this, type + "", page + "");
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        rvAllYc.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rvAllYc != null) {
                    rvAllYc.setLoadMoreComplete();
                    // The page is raised before the request, so the 8000 reply appends the rows
                    // instead of replacing them.
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, JieshuYcListFragment.this, type + "", page + "");
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the posted runnables test rvAllYc before
        // using it.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super inflates the layout, because the view ids are looked up in
        // that layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_add_activities)
    public void onViewClicked() {
        Intent intent = new Intent(activity, AddActivitesActivity.class);
        // TYPE "0" tells the add screen to create an activity, while the edit path passes "1".
        intent.putExtra("TYPE", "0");
        startActivity(intent);
    }

    /**
     * The link is built as prefix, domain and share path joined by "/". With prefix P, domain D
     * and share path S, it is "P/D/S". The same link, title and text are set again for the QQ
     * friend and QQ space targets.
     */
    private void shareActivities(String activity_main_image, String shareUrl, final String activity_name, final String activity_remark, String domain, final String activityID) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(activity_name);// title标题
        oks.setTitleUrl(url + "/" + domain + "/" + shareUrl);// 点击分享链接
        oks.setText(activity_remark);// 活动详情
        oks.setUrl(url + "/" + domain + "/" + shareUrl);
        oks.setImageUrl(activity_main_image);// 活动图片
        oks.setComment(activity_remark);
        oks.setTitleUrl(url + "/" + domain + "/" + shareUrl);// QQ好友 点击分享链接
        oks.setText(activity_remark);// QQ好友 活动详情
        oks.setTitle(activity_name);// QQ好友 title标题
        oks.setTitleUrl(url + "/" + domain + "/" + shareUrl);//QQ空间 点击分享链接
        oks.setSiteUrl(url + "/" + domain + "/" + shareUrl);//指向之前设定的网络链接
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(activity);
    }

    /**
     * The target shop depends on how many shops came back. With none, the user's own shop id is
     * used as the domain; with exactly one, that shop's domain; with two or more, the user picks
     * in the popup. An empty prefix stops the share with a toast.
     */
    private void shareWithShops(YcListBean.DataBean bodyBean) {
        if (!TextUtils.isEmpty(url)) {
            if (mDataWeChatList.size() == 0) {//没有店铺
                shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), SPEngine.getSPEngine().getUserInfo().getShop_id(), bodyBean.getActivity_id());
            } else if (mDataWeChatList.size() == 1) {//只有一个店铺
                shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), mDataWeChatList.get(0).getDomain(), bodyBean.getActivity_id());
            } else {//有多个店铺，需要选择
                ChooseWechatlisWindows(bodyBean.getActivity_id(), bodyBean);
            }
        } else ToastUtils.showShortToast("无分享前缀，请刷新网络！");
    }

    //财务对账
    private void duiZhang(String activity_id) {
        Intent intent = new Intent(activity, DuiZhangActivity.class);
        // This screen receives the id under "activityID", while the commission and purchase
        // screens below use "activity_id".
        intent.putExtra("activityID", activity_id);
        startActivity(intent);
    }

    //返佣记录
    private void fanYong(String activity_id) {
        Intent intent = new Intent(activity, FanYongActivity.class);
        intent.putExtra("activity_id", activity_id);
        startActivity(intent);
    }

    //购买记录
    private void gouMai(String activity_id) {
        Intent intent = new Intent(activity, GouMaiActivity.class);
        intent.putExtra("activity_id", activity_id);
        startActivity(intent);
    }

    //预览
    private void yuLan(String activity_url) {
        // Only null is skipped. An empty url still opens the preview screen.
        if (activity_url != null) {
            Intent intent = new Intent(activity, YuLanActivity.class);
            intent.putExtra("URL", activity_url);
            startActivity(intent);
        }
    }
}
