/*
 * Lists prepaid activities page by page in a pull-to-refresh list, and lets each row be opened or
 * closed, edited, previewed, shared or followed into its records. Every request goes through
 * crmRequestDataMp with this fragment as the callback, and onSuccess picks its handler by request
 * code: 8000 loads the list, and 8555 confirms an open/close toggle and then reloads page 1. The
 * page field decides whether a list reply replaces or extends data, which the adapter reads
 * directly. onResume, onRefresh and a successful toggle reset page to 1, while onLoadMore raises
 * it. crmRequestDataMp is created in init, so requests depend on init having run first.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.AddActivitesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.FanYongActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.GouMaiActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.mine.bean.ActivitiesBean;
import com.qualatix.yqd_shoppingmall.mine.bean.RecyleBean;
import com.qualatix.yqd_shoppingmall.mine.bean.YcListBean;
import com.qualatix.yqd_shoppingmall.mine.bean.YcUrlBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预存活动列表
 */
@ModuleAnnotation("APP")

public class HuodongYcListFragment extends BaseFragment implements PullToRefreshListener {


    /**
     * Filled by the generated ViewBinder in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * Built once in init over the data list. onSuccess calls notifyDataSetChanged on it after
     * changing that list.
     */
    private CommonAdapter<YcListBean.DataBean> commonAdapter;
    /**
     * Page number sent with each list request. onSuccess reads it when the reply arrives to choose
     * between clearing and appending, so it has to be set before the request is made.
     */
    private int page = 1;
    /**
     * The same instance the adapter was built over, so it is changed in place with clear and
     * addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private List<YcListBean.DataBean> data = new ArrayList<>();
    @Bind(R.id.rv_all_yc)
    PullToRefreshRecyclerView rvAllYc;
    Gson gson = new Gson();
    /**
     * Created in init. List and toggle requests pass this fragment so that their replies come back
     * through onSuccess.
     */
    CrmRequestDataMp crmRequestDataMp;


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page. With page at 1, the reply in
        // case 8000 clears the old rows before adding the new ones.
        page = 1;
        crmRequestDataMp.requestactivityList(8000, this, "2", page + "");

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yc_all;
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void init(View view) {

        List<RecyleBean.BodyBean> datas = new ArrayList<>();
        RecyleBean.BodyBean s = new RecyleBean.BodyBean();
        crmRequestDataMp = new CrmRequestDataMp();
        datas.add(s);
        datas.add(s);
        datas.add(s);
        datas.add(s);
        datas.add(s);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvAllYc.setLayoutManager(layoutManager);
        rvAllYc.setPullRefreshEnabled(true);//是否启用下拉刷新功能
        rvAllYc.setLoadingMoreEnabled(true);//是否启用上拉加载更多功能
        // Registers this fragment so that the pull-down gesture calls onRefresh and scrolling to
        // the end calls onLoadMore.
        rvAllYc.setPullToRefreshListener(this);

        // convert runs for each row as it is shown and rebinds every text, image and click
        // listener. Holders are reused across rows, so a value set for one row stays unless this
        // method overwrites it.
        commonAdapter = new CommonAdapter<YcListBean.DataBean>(activity, R.layout.item_all_yc, data) {
            // Refers only to the status view of the row currently being bound and is reassigned on
            // every convert call.
            private TextView tv_huodong_status;

            @Override
            protected void convert(ViewHolder holder, final YcListBean.DataBean bodyBean, int i) {
                // Shows the start and end strings joined by the "至" separator. For example, start
                // A and end B display as "A至B".
                holder.setText(R.id.tv_yc_time, bodyBean.getActivity_start_time() + "至" + bodyBean.getActivity_end_time());
                holder.setText(R.id.tv_huodong_name, bodyBean.getActivity_name());
                tv_huodong_status = (TextView) holder.getView(R.id.tv_huodong_status);
                // Status "1", "2" and "3" map to not started, ongoing and ended. Any other value
                // clears the text. A null status throws here.
                if (bodyBean.getStatus().equals("1")) {
                    holder.setText(R.id.tv_huodong_status, "未开始");
                    tv_huodong_status.setTextColor(Color.parseColor("#FFC038"));
                } else if (bodyBean.getStatus().equals("2")) {
                    holder.setText(R.id.tv_huodong_status, "活动中");
                    tv_huodong_status.setTextColor(Color.parseColor("#0080FF"));
                } else if (bodyBean.getStatus().equals("3")) {
                    holder.setText(R.id.tv_huodong_status, "已结束");
                    tv_huodong_status.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.setText(R.id.tv_huodong_status, "");
                }
                final ImageView ivYcClose = (ImageView) holder.getView(R.id.iv_yc_close);

                // is_close is read once when the row is bound. "0" shows the on icon and any other
                // value shows the off icon, and a null value throws here.
                final String is_close = bodyBean.getIs_close();
                if (is_close.equals("0")) {
                    ivYcClose.setImageResource(R.mipmap.icon_on);
                } else {
                    ivYcClose.setImageResource(R.mipmap.icon_off);

                }
                // A tap asks the server to flip the flag: a bound value of "0" sends "1", and
                // anything else sends "0", under code 8555. The icon is not changed here;
                // onSuccess case 8555 reloads page 1, which redraws it.
                ivYcClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNetProgessDialog("", true);
                        if (is_close.equals("0")) {
                            crmRequestDataMp.requestOpenActivity(8555, HuodongYcListFragment.this, bodyBean.getActivity_id(), "1");
                        } else {
                            crmRequestDataMp.requestOpenActivity(8555, HuodongYcListFragment.this, bodyBean.getActivity_id(), "0");
                        }
                    }
                });

                // Glide loads the main image asynchronously into this row's image view, using the
                // adapter's context.
                ImageView ivYcPic = (ImageView) holder.getView(R.id.iv_yc_pic);
                Glide.with(mContext).load(bodyBean.getActivity_main_image()).into(ivYcPic);

                holder.setText(R.id.tv_yc_sp_name, bodyBean.getGoods_name());
                holder.setText(R.id.tv_yc_sp_content, bodyBean.getActivity_remark());
                // Amounts are shown exactly as the bean returns them, followed by the unit "元",
                // with no formatting or rounding.
                holder.setText(R.id.tv_yc_zfj, "预存金额: " + bodyBean.getGoods_price() + "元");
                holder.setText(R.id.tv_yc_kdk, "可抵扣：" + bodyBean.getDeduction_amount() + "元");
                holder.setText(R.id.tv_yc_fy, "返佣: " + bodyBean.getReturn_commission_amount() + "元");
                // An empty count string shows 0 people instead of a blank number. A null count
                // throws at equals.
                holder.setText(R.id.tv_cy_cy, bodyBean.getCount_ret_num().equals("") ? "参与人数 ：0人" : "参与人数 ：" + bodyBean.getCount_ret_num() + "人");
                holder.setText(R.id.tv_yc_fk, "付款金额：" + bodyBean.getPrepaid_amoun() + "元");
                holder.setText(R.id.tv_cy_fy_num, bodyBean.getCount_ret_num().equals("") ? "返佣人数 ：0人" : "返佣人数: " + bodyBean.getCount_ret_num() + "人");
                holder.setText(R.id.tv_yc_fy_money, "返佣金额: " + bodyBean.getRet_price() + "元");

                final TextView tvButtonEdit = (TextView) holder.getView(R.id.tv_button_edit);
                TextView tvButtonGmjl = (TextView) holder.getView(R.id.tv_button_gmjl);
                TextView tvButtonFyjl = (TextView) holder.getView(R.id.tv_button_fyjl);
                TextView tvButtonDz = (TextView) holder.getView(R.id.tv_button_dz);
                TextView tvButtonSee = (TextView) holder.getView(R.id.tv_button_see);
                // Status "0" greys out the purchase-record, commission-record and reconciliation
                // buttons and makes them unclickable. Any other status enables the first two, and
                // each opens its screen with this row's activity id.
                if (bodyBean.getStatus().equals("0")) {

                    tvButtonGmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tvButtonGmjl.setTextColor(Color.parseColor("#CCCCCC"));
                    tvButtonGmjl.setClickable(false);

                    tvButtonFyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tvButtonFyjl.setTextColor(Color.parseColor("#CCCCCC"));
                    tvButtonFyjl.setClickable(false);

                    tvButtonDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tvButtonDz.setTextColor(Color.parseColor("#CCCCCC"));
                    tvButtonDz.setClickable(false);


                } else {
                    tvButtonGmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tvButtonGmjl.setTextColor(Color.parseColor("#0080FF"));
                    tvButtonGmjl.setClickable(true);
                    tvButtonFyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tvButtonFyjl.setTextColor(Color.parseColor("#0080FF"));
                    tvButtonFyjl.setClickable(true);

                    tvButtonGmjl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            gouMai(bodyBean.getActivity_id());
                        }
                    });
                    tvButtonFyjl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fanYong(bodyBean.getActivity_id());
                        }
                    });

                    // Reconciliation is enabled only for status "2". Status "1", "3" or any other
                    // value keeps it grey and unclickable.
                    if (bodyBean.getStatus().equals("2")) {
                        tvButtonDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tvButtonDz.setTextColor(Color.parseColor("#0080FF"));
                        tvButtonDz.setClickable(true);
                        tvButtonDz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                duiZhang();
                            }
                        });
                    } else {
                        tvButtonDz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tvButtonDz.setTextColor(Color.parseColor("#CCCCCC"));
                        tvButtonDz.setClickable(false);
                    }
                }


                // Editing is allowed only when the flag is exactly "1", and a null flag throws.
                // The edit screen then gets TYPE "1" and this row's id under activityID.
                if (bodyBean.getIs_edit_activity().equals("1")) {
                    //可编辑
                    tvButtonEdit.setClickable(true);
                    tvButtonEdit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tvButtonEdit.setTextColor(Color.parseColor("#0080FF"));

                    tvButtonEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(activity, AddActivitesActivity.class);
                            intent.putExtra("TYPE", "1");
                            intent.putExtra("activityID", bodyBean.getActivity_id());
                            startActivity(intent);

                        }
                    });
                } else {
                    tvButtonEdit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tvButtonEdit.setTextColor(Color.parseColor("#CCCCCC"));
                    tvButtonEdit.setClickable(false);

                }


                // Preview and share are wired for every status. yuLan does nothing when the row
                // has no URL.
                tvButtonSee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yuLan(bodyBean.getActivity_url());
                    }
                });

                TextView tvButtonShare = (TextView) holder.getView(R.id.tv_button_share);
                tvButtonShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareActivities(bodyBean.getShare_url());
                    }
                });
            }


        };

        rvAllYc.setAdapter(commonAdapter);
    }


    /**
     * Replies are told apart by the request code given when each call was made. loadDismiss runs
     * first, whichever code arrives.
     */
    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        loadDismiss();
        switch (requestCode) {
            case 8000:
                // Code 200 counts as success. On page 1 the old rows are dropped first, so a
                // refresh replaces the list, and later pages append. Example: page 1 returns 10
                // rows and page 2 returns 5, so data then holds 15. A null data list makes addAll
                // throw.
                YcListBean ycListBean = gson.fromJson(json, YcListBean.class);
                if (ycListBean.getCode() == 200) {
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(ycListBean.getData());
                    // An empty list shows the empty-state view.
                    if (data.size() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // A reply other than 200 leaves data as it was, so rows already loaded stay on
                    // screen. Past page 1 it is taken as the end of the list and the no-more-data
                    // message is shown.
                    if (data.size() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    if (page > 1) {
                        showString("暂无更多数据");
                    }

                }
                break;
            case 8222:
                YcUrlBean ycUrlBean = gson.fromJson(json, YcUrlBean.class);
                if (ycUrlBean.getCode() == 200) {
                    YcUrlBean.DataBean yuLanBean = ycUrlBean.getData();
                    String activity_main_image = yuLanBean.getActivity_main_image();

                    String activity_name = yuLanBean.getActivity_name();
                    String activity_remark = yuLanBean.getActivity_remark();
                }

                break;
            case 8555:
                ActivitiesBean activitiesBean = gson.fromJson(json, ActivitiesBean.class);
                if (activitiesBean.getCode() == 200) {
                    // A successful toggle reloads from page 1, so the row picks up the new flag.
                    // The server's message is then shown as a toast.
                    page = 1;
                    crmRequestDataMp.requestactivityList(8000, this, "2", page + "");
                    MyToast.makeText(activity, activitiesBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            case 8111:
                ycUrlBean = gson.fromJson(json, YcUrlBean.class);
                if (ycUrlBean.getCode() == 200) {
                    YcUrlBean.DataBean yuLanBean = ycUrlBean.getData();
                    String activity_main_image = yuLanBean.getActivity_main_image();

                    String activity_name = yuLanBean.getActivity_name();
                    String activity_remark = yuLanBean.getActivity_remark();
                    String url = yuLanBean.getUrl();


                }

                break;
        }
    }


    @Override
    public void onRefresh() {
        // Runs after 500 ms. The null check covers the case where ButterKnife.unbind cleared
        // rvAllYc before the delay ran out.
        rvAllYc.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvAllYc != null) {
                    rvAllYc.setRefreshComplete();
                    // page returns to 1 before the request, so onSuccess clears the old rows
                    // instead of appending duplicates.
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, HuodongYcListFragment.this, "2", page + "");
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Runs after 1000 ms, with the same guard against the view having been unbound.
        rvAllYc.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvAllYc != null) {
                    rvAllYc.setLoadMoreComplete();
                    // Incremented before the request so that onSuccess appends instead of
                    // clearing. For example, after a refresh, page goes from 1 to 2 and the reply
                    // is added under the existing rows.
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, HuodongYcListFragment.this, "2", page + "");

                }
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null through the generated binder, which is why the
        // delayed runnables check rvAllYc first.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views only after the base class has returned the inflated view. Until then the
        // three bound fields are null.
        ButterKnife.bind(this, view);
        return view;
    }


    @OnClick(R.id.iv_add_activities)
    public void onViewClicked() {
        // TYPE "0" opens the add/edit screen to create an activity, with no activity id. The row
        // edit button uses TYPE "1" with an id.
        Intent intent = new Intent(activity, AddActivitesActivity.class);
        intent.putExtra("TYPE", "0");
        startActivity(intent);
    }

    /**
     * Builds a one-key share dialog for the given URL. The title, text and comment are built from
     * the merchant name in the stored user info, so that info has to be present. The callback
     * methods are empty, so the outcome of a share is ignored.
     */
    private void shareActivities(final String shareUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你开始预存活动");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你开始预存活动");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(shareUrl);
        // 分享的网络图片
        oks.setImageUrl("http://images.example/images/oa_invite.png");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你开始预存活动");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你开始预存活动");
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你开始预存活动");
        oks.setTitleUrl(shareUrl);
        oks.setSiteUrl(shareUrl);

        //分享回调监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> arg2) {

            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
            }

            @Override
            public void onCancel(Platform paramPlatform, int paramInt) {

            }
        });


        // Shows the share menu over the fragment's host activity, using the fields set above.
        oks.show(activity);
    }

    private void duiZhang() {
        Intent intent = new Intent(activity, DuiZhangActivity.class);
        startActivity(intent);
    }

    /**
     * fanYong and gouMai both pass the row's activity id under the key activity_id to their record
     * screens.
     */
    private void fanYong(String id) {
        Intent intent = new Intent(activity, FanYongActivity.class);
        intent.putExtra("activity_id", id);
        startActivity(intent);
    }

    private void gouMai(String id) {
        Intent intent = new Intent(activity, GouMaiActivity.class);
        intent.putExtra("activity_id", id);
        startActivity(intent);
    }

    /**
     * A null URL does nothing, so the preview button has no effect for rows without one.
     */
    private void yuLan(String url) {
        if (url != null) {
            Intent intent = new Intent(activity, YuLanActivity.class);
            intent.putExtra("URL", url);
            startActivity(intent);
        }
    }
}
