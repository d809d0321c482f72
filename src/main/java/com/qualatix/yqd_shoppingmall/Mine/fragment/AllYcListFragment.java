/*
 * Shows a paged list of activities, filtered by type, with a per-row on/off switch, a share action
 * and buttons that open detail screens by activity id. List pages are requested through
 * crmRequestDataMp with request code 8000 and the current page. onSuccess dispatches every reply
 * by request code: page 1 replaces data, and later pages append to it. loadDatas fills
 * mDataWeChatList, whose size decides which domain a share link uses; with several entries the
 * user picks one in a popup. A successful switch toggle (code 8555) resets to page 1 and reloads,
 * so rows reflect the server's new state.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class AllYcListFragment extends BaseFragment {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    /**
     * Read from the "type" argument, default 0, and sent as a string with every list request; only
     * 0 shows the add button.
     */
    private int type;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    /**
     * Created in init and used for the list and toggle requests, so init must run before onResume
     * issues the first request.
     */
    CrmRequestDataMp crmRequestDataMp;
    /**
     * One-based page of the list request in flight. onResume, pull-to-refresh and a successful
     * toggle reset it to 1; load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Backing list shared with commonAdapter. It is cleared only when a successful page-1 reply
     * arrives, so earlier rows stay if that reply fails.
     */
    private List<YcListBean.DataBean> data = new ArrayList<>();
    /**
     * Separate request object used only for the account list in loadDatas.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Account entries from the requestWeChatlists reply. Size 0 shares with the shop id, size 1
     * with its domain, and larger sizes open the picker popup. It also backs the popup adapter,
     * whose click flags mark the chosen entry.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();
    /**
     * Request code for the account list; it must differ from 8000 and 8555 so onSuccess can tell
     * the replies apart.
     */
    private static final int requestWeChatlists = 0x3;
    /**
     * Domain picked in the popup, or null before any pick. As a field it survives closing the
     * popup, so a later popup's OK reuses the previous pick until another item is tapped.
     */
    private String domain;
    /**
     * Built in init over data; onSuccess calls notifyDataSetChanged after changing data.
     */
    private CommonAdapter<YcListBean.DataBean> commonAdapter;
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, which also refreshes the list after
        // returning from the add or edit screens.
        page = 1;
        showNetProgessDialog("", false);
        crmRequestDataMp.requestactivityList(8000, this,type+"",page+"");

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void getData(Bundle bundle) {
        // A missing key gives 0, which shows the add button; this touches ivAddActivities, so the
        // fields must already be bound.
        type = bundle.getInt("type",0);
        if (type==0){
            ivAddActivities.setVisibility(View.VISIBLE);
        }else {
            ivAddActivities.setVisibility(View.GONE);
        }
    }


    /*ChooseWechatlisWindows*/
    private void ChooseWechatlisWindows(final String activityId, final YcListBean.DataBean bodyBean) {
        // Opens a centered popup listing mDataWeChatList with single selection. Tapping an item
        // stores its domain, and OK shares bodyBean's activity under that domain. The share prefix
        // from the user info must be non-empty, otherwise a toast is shown instead.
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_popData = (RecyclerView) view.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) view.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) view.findViewById(R.id.btn_post);
        btn_post.setText("确定");

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);


        rv_popData.setLayoutManager(new LinearLayoutManager(activity));

        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rv_popData.setAdapter(adapterFollow);
        /*--item点击每次只有一个被选中--*/
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final WeChatlistsEntity.DataBean item = mDataWeChatList.get(position);
                // The domain is stored on every tap, even when the item is already selected, so OK
                // always uses the last tapped entry.
                domain = item.getDomain();

                String name = item.getName();
                if (!item.isClick()) {

                    // Selection is matched by name: tapping B in [A, B, C] gives flags [false,
                    // true, false]; entries sharing B's name would all be flagged.
                    for (int i = 0; i < mDataWeChatList.size(); i++) {
                        if (name.equals(mDataWeChatList.get(i).getName())) {
                            mDataWeChatList.get(i).setClick(true);
                        } else {
                            mDataWeChatList.get(i).setClick(false);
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

        /*no*/
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        /*ok*/
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null domain means nothing has been picked, so the popup stays open and a
                // prompt is shown.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), domain,bodyBean.getActivity_id());
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }
                }
            }
        });

        popupWindowCode.setContentView(view);
        // A background drawable, focus and outside-touch are set together so a tap outside closes
        // the popup and runs the dismiss listener below.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the window to half opacity while the popup is up; the dismiss listener restores
        // full opacity whichever way the popup closes.
        Utils.backgroundAlpha(0.5f, activity);//0.0-1.0
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);  //0.0-1.0
                popupWindowCode.dismiss();
            }
        });
    }




    /*YCList*/
    private void initYc() {
        // The custom view is both the load-more indicator and a footer row, so it shows below the
        // last item.
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(defineLoadMoreView);// 自定义的加载更多的View，必须继承SwipeMenuLoadMoreView。
        rvAllYc.addFooterView(defineLoadMoreView);
        /*刷新*/
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off after 500 ms by the runnable below, whether or not the
                // reply has arrived; the reply itself updates the list later in onSuccess.
                mSwipe.setRefreshing(true);
                // The null check skips the request when the views have already been unbound.
                if (rvAllYc != null) {
                    page = 1;
                    crmRequestDataMp.requestactivityList(8000, AllYcListFragment.this,type+"",page+"");
                }
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }
        });

        /*加载更多*/
        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the 500 ms delay the view may already be unbound by onDestroyView, which
                // is why rvAllYc is checked inside the runnable.
                rvAllYc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rvAllYc != null) {
                            // The page is incremented before the request, so onSuccess sees the
                            // new page number and appends rather than replaces.
                            page++;
                            crmRequestDataMp.requestactivityList(8000, AllYcListFragment.this,type+"",page+"");

                        }

                    }
                }, 500);
            }
        });
    }


    @Override
    protected void init(View view) {
        new RecyleBean.BodyBean();
        crmRequestDataMp = new CrmRequestDataMp();

        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        initYc();
        // Binds one activity per row. The switch state, status and edit flag decide which buttons
        // are enabled and what they open. Every click uses the bodyBean captured for this row.
        commonAdapter = new CommonAdapter<YcListBean.DataBean>(activity, R.layout.item_all_yc, data) {

            private TextView tv_huodong_status;

            @Override
            protected void convert(ViewHolder holder, final YcListBean.DataBean bodyBean, final int i) {

                // Any exception while binding is caught and ignored, so the steps after the
                // failing one are skipped for that row.
                try {

                    //设置文字
                    holder.setText(R.id.tv_yc_time, bodyBean.getActivity_start_time()+"至"+bodyBean.getActivity_end_time());
                    holder.setText(R.id.tv_huodong_name, bodyBean.getActivity_name());

                    tv_huodong_status = holder.getView(R.id.tv_huodong_status);
                    // Status "1" means not started, "2" ongoing and "3" ended. Any other value
                    // clears the label text.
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

                    /*开关*/
                    final ImageView iv_yc_close = holder.getView(R.id.iv_yc_close);
                    final String is_close = bodyBean.getIs_close();


                    final TextView tv_button_share = holder.getView(R.id.tv_button_share);
                    // Only is_close "0" counts as switched on; any other value, null included,
                    // shows the off icon and disables sharing.
                    if ("0".equals(is_close)) {
                        iv_yc_close.setImageResource(R.mipmap.icon_on);
                        tv_button_share.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_share.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_share.setClickable(true);//打开后才可以分享出
                        tv_button_share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The share link is built from the stored prefix, so without one
                                // no share is attempted.
                                if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                                    /*公众号未关注*/
                                    if (mDataWeChatList.size() == 0) {
                                        shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), SPEngine.getSPEngine().getUserInfo().getShop_id(),bodyBean.getActivity_id());
                                        /*公众号关注一个*/
                                    } else if (mDataWeChatList.size() == 1) {
                                        shareActivities(bodyBean.getActivity_main_image(), bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_remark(), mDataWeChatList.get(0).getDomain(), bodyBean.getActivity_id());
                                        /*关注多个*/
                                    } else {
                                        ChooseWechatlisWindows(bodyBean.getActivity_id(), bodyBean);
                                    }
                                } else {
                                    ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                                }

                            }
                        });
                    } else {
                        iv_yc_close.setImageResource(R.mipmap.icon_off);
                        tv_button_share.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_share.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_share.setClickable(false);
                    }
                    /*点击开关发送信息*/
                    iv_yc_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNetProgessDialog("", true);
                            // Requests the opposite state: "0" (on) sends "1", anything else sends
                            // "0". The dialog opened above is closed in onSuccess, and a success
                            // reloads page 1.
                            if ("0".equals(is_close)) {
                                crmRequestDataMp.requestOpenActivity(8555, AllYcListFragment.this, bodyBean.getActivity_id(), "1");
                            } else {
                                crmRequestDataMp.requestOpenActivity(8555, AllYcListFragment.this, bodyBean.getActivity_id(), "0");
                            }
                        }
                    });

                    /*活动主要照片*/
                    ImageView iv_yc_pic = holder.getView(R.id.iv_yc_pic);
                    Glide.with(mContext).load(bodyBean.getActivity_main_image()).into(iv_yc_pic);

                    /*商品名字*/
                    holder.setText(R.id.tv_yc_sp_name, bodyBean.getGoods_name());
                    /*描述内容*/
                    holder.setText(R.id.tv_yc_sp_content, bodyBean.getActivity_remark());
                    /*预存金*/
                    holder.setText(R.id.tv_yc_zfj, "预存金额 ：" + bodyBean.getPrepaid_amoun() + "元");

                    holder.setText(R.id.tv_yc_kdk, "可抵扣 ：" + bodyBean.getDeduction_amount() + "元");
                    holder.setText(R.id.tv_yc_fy, "返佣 ：" + bodyBean.getReturn_commission_amount() + "元");
                    // A null or empty count prints as 0; for example, payment_nums "" shows 0
                    // people and "12" shows 12.
                    holder.setText(R.id.tv_cy_cy, TextUtils.isEmpty(bodyBean.getPayment_nums()) ? "购买人数 ：0人" : "购买人数 ：" + bodyBean.getPayment_nums()+"人");
                    holder.setText(R.id.tv_yc_fk, TextUtils.isEmpty(bodyBean.getCount_payment()) ? "付款金额 ：0 元" : "付款金额 ：" + bodyBean.getCount_payment() + "元");
                    holder.setText(R.id.tv_cy_fy_num, TextUtils.isEmpty(bodyBean.getCount_ret_num()) ? "返佣次数 ：0次" : "返佣次数 ：" + bodyBean.getCount_ret_num() + "次");
                    holder.setText(R.id.tv_liulan, TextUtils.isEmpty(bodyBean.getRead_count()) ? "浏览人数 ：0人" : "浏览人数 ：" + bodyBean.getRead_count() + "人");
                    holder.setText(R.id.tv_yc_fy_money, "返佣金额 ：" + bodyBean.getRet_price() + "元");


                    TextView tv_button_edit = holder.getView(R.id.tv_button_edit);
                    TextView tv_button_gmjl = holder.getView(R.id.tv_button_gmjl);
                    TextView tv_button_fyjl = holder.getView(R.id.tv_button_fyjl);
                    TextView tv_button_dz = holder.getView(R.id.tv_button_dz);
                    TextView tv_button_see = holder.getView(R.id.tv_button_see);

                    // Purchase and commission records are off for status "1" and on for every
                    // other status. The listeners are only set in the enabled branch.
                    if ("1".equals(bodyBean.getStatus())) {
                        tv_button_gmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_gmjl.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_gmjl.setClickable(false);
                        tv_button_fyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_fyjl.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_fyjl.setClickable(false);
                    } else {
                        tv_button_gmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_gmjl.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_gmjl.setClickable(true);
                        tv_button_fyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_fyjl.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_fyjl.setClickable(true);
                        tv_button_gmjl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gouMai(bodyBean.getActivity_id());
                            }
                        });
                        tv_button_fyjl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fanYong(bodyBean.getActivity_id());
                            }
                        });
                    }

                    tv_button_dz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reconciliation is reachable only for status "3", and even then only
                            // for the creator, compared by id with the logged-in user.
                            if (bodyBean.getCreator_id().equals(SPEngine.getSPEngine().getUserInfo().getUser_id())){
                                duiZhang(bodyBean.getActivity_id());
                            }else {
                                showString("只有创建人才能操作对账!");
                            }
                        }
                    });

                    if ("3".equals(bodyBean.getStatus())) {
                        tv_button_dz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_dz.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_dz.setClickable(true);
                    } else {
                        tv_button_dz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_dz.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_dz.setClickable(false);
                    }

                    /*是否可以编辑活动*/
                    if ("1".equals(bodyBean.getIs_edit_activity())) {
                        // Editing opens EditYcActivity with TYPE "1" and the activity id; when
                        // is_edit_activity is not "1" the button is greyed and not clickable.
                        tv_button_edit.setClickable(true);
                        tv_button_edit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_edit.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity,EditYcActivity.class);
                                intent.putExtra("TYPE","1");
                                intent.putExtra("activityID",bodyBean.getActivity_id());
                                startActivity(intent);
                            }
                        });
                    } else {
                        tv_button_edit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_edit.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_edit.setClickable(false);
                    }


                    /*预览*/
                    tv_button_see.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Preview is always clickable; yuLan ignores a null URL.
                            yuLan(bodyBean.getActivity_url());
                        }
                    });

                } catch (Exception e) {

                }


            }
        };
        rvAllYc.setAdapter(commonAdapter);

    }

    @Override
    protected void loadDatas() {
        // Fetches the company's account list; the reply fills mDataWeChatList in onSuccess, which
        // decides the share path.
        requestData.requestWeChatlists(requestWeChatlists, AllYcListFragment.this, SPEngine.getSPEngine().getUserInfo().getcompany());
    }

    /**
     * One parser shared by all reply types in onSuccess.
     */
    Gson gson = new Gson();

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        // The progress dialog is hidden for every reply code, including those without a branch
        // below.
        loadDismiss();

        switch (requestCode) {
            /*获取公众号列表*/
            case requestWeChatlists:
                WeChatlistsEntity weChatlistsEntity = gson.fromJson(json, WeChatlistsEntity.class);
                // The list is cleared before the code check, so a non-200 reply leaves it empty
                // and sharing falls back to the shop id.
                mDataWeChatList.clear();
                if (weChatlistsEntity.getCode() == 200) {
                    mDataWeChatList.addAll(weChatlistsEntity.getData());
                }
                break;
            /*--活动列表 --*/
            case 8000:
                YcListBean ycListBean = gson.fromJson(json, YcListBean.class);
                if (ycListBean.getCode() == 200) {
                    // Page 1 replaces the rows and later pages append. For example, 10 rows plus a
                    // 10-row page 2 gives 20.
                    if (page==1){
                        data.clear();
                    }
                    // An empty or null page marks loading as finished with no further pages; a
                    // non-empty page leaves load-more available.
                    if (ycListBean.getData() == null || ycListBean.getData().isEmpty()) {
                        rvAllYc.loadMoreFinish(true, false);

                    } else {
                        rvAllYc.loadMoreFinish(false, true);
                    }

                    if (ycListBean.getData() != null) {
                        data.addAll(ycListBean.getData());
                    }
                    // The empty-state view is shown only when no rows remain after merging; an
                    // empty page 2 after 10 rows keeps it hidden.
                    if (data.size()>0){
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    commonAdapter.notifyDataSetChanged();

                } else {

                    // On failure the existing rows are kept, including on page 1.
                    if (data.size()>0){
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    // Further loading is stopped only for pages after the first.
                    if (page > 1) {
                        showString("暂无更多数据");
                        rvAllYc.loadMoreFinish(true, false);

                    }
                }
                break;
            /*-- web--*/
            case 8111:
                YcUrlBean ycUrlBean = gson.fromJson(json, YcUrlBean.class);
                if (ycUrlBean.getCode() == 200) {
                    YcUrlBean.DataBean data = ycUrlBean.getData();
                    String activity_main_image = data.getActivity_main_image();
                    String activity_name = data.getActivity_name();
                    String activity_remark = data.getActivity_remark();
                    String url = data.getUrl();
                }
                break;
            /*--get url--*/
            case 8222:
                YcUrlBean ycUrlShareBean1 = gson.fromJson(json, YcUrlBean.class);
                if (ycUrlShareBean1.getCode() == 200) {
                    YcUrlBean.DataBean data = ycUrlShareBean1.getData();
                    String shareUrl = data.getActivity_main_image();

                    String activity_name = data.getActivity_name();
                    String activity_remark = data.getActivity_remark();


                }
                break;

            /*--开启--*/
            case 8555:
                ActivitiesBean activitiesBean = gson.fromJson(json, ActivitiesBean.class);
                if (activitiesBean.getCode() == 200) {
                    // After a successful toggle the list is reloaded from page 1 so rows show the
                    // new switch state; a failure changes nothing.
                    page = 1;
                    showString(activitiesBean.getMessage());
                    crmRequestDataMp.requestactivityList(8000, this,type+"",page+"");
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; posted runnables check rvAllYc for null afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定黄油刀
        ButterKnife.bind(this, view);
        // The @Bind fields are attached here to the view returned by the base class, before
        // getData and init use them.
        return view;
    }


    @OnClick(R.id.iv_add_activities)
    public void onViewClicked() {
        // Reached through the ViewBinder's click listener. TYPE "0" is passed here, while the edit
        // button sends "1" to a different screen.
        Intent intent = new Intent(activity, AddActivitesActivity.class);
        intent.putExtra("TYPE","0");
        startActivity(intent);
    }

    /*分享活动*/
    private void shareActivities(String activity_main_image, String share_url, String activity_name, String activity_remark, String domain, String activity_id) {
        // Builds and shows the share dialog for one activity. The same link,
        // prefix/domain/share_url, is set as the title URL, URL and site URL. For example, prefix
        // P, domain D and share_url S give P/D/S.
        final OnekeyShare onekeyShare = new OnekeyShare();
        // Turns off single sign-on authorization in the share SDK.
        onekeyShare.disableSSOWhenAuthorize();

        onekeyShare.setTitle(activity_name);
        // The domain segment is either a picked domain or, when no accounts exist, the shop id
        // passed in by the caller.
        onekeyShare.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        onekeyShare.setText(activity_remark);
        onekeyShare.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        Log.e("print", "shareActivities: "+SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        onekeyShare.setImageUrl(activity_main_image);
        onekeyShare.setComment(activity_remark);
        onekeyShare.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        onekeyShare.setText(activity_remark);

        onekeyShare.setTitle(activity_name);
        onekeyShare.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        onekeyShare.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);

        onekeyShare.setCallback(new PlatformActionListener() {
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

        // 启动分享GUI
        onekeyShare.show(activity);
    }



    /**
     * Reached only by the creator of an ended activity, because of the checks in convert.
     */
    private void duiZhang(String activity_id) {
        //对账
        Intent duizhang=new Intent(activity,DuiZhangActivity.class);
        // The extra key here is activityID, while fanYong and gouMai use activity_id; each must
        // match what the opened screen reads.
        duizhang.putExtra("activityID",activity_id);
        startActivity(duizhang);
    }

    private void fanYong(String activity_id) {
        //返佣记录
        Intent fy=new Intent(activity,FanYongActivity.class);
        fy.putExtra("activity_id",activity_id);
        startActivity(fy);
    }

    private void gouMai(String activity_id) {
        //购买记录
        Intent gm=new Intent(activity,GouMaiActivity.class);
        gm.putExtra("activity_id",activity_id);
        startActivity(gm);
    }

    private void yuLan(String activity_url) {
        //预览
        if (activity_url!=null) {
            // A non-null but empty URL still opens the preview screen.
            Intent yulan=new Intent(activity,YuLanActivity.class);
            yulan.putExtra("URL",activity_url);
            startActivity(yulan);
        }
    }

}
