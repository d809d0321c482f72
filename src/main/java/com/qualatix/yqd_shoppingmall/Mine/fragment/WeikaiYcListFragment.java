/*
 * Shows a paged, pull-to-refresh list of prepaid activities and lets the user switch each one on
 * or off, share, edit and preview it, and open its records. List requests are tagged 8000 and
 * carry the current page. onSuccess parses the reply with Gson, clears the shared data list only
 * when page is 1, appends the new rows and tells commonAdapter to redraw. The adapter's convert
 * fills each row and sets up its buttons from the row's status, is_close and is_edit_activity
 * values. Switching a row sends a request tagged 8555; when it succeeds, page goes back to 1 and
 * the list reloads.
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
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class WeikaiYcListFragment extends BaseFragment implements PullToRefreshListener {


    /**
     * Created in init and then used by onResume, refresh, load-more and the row switches, so init
     * must run before any of them.
     */
    CrmRequestDataMp crmRequestDataMp;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.rv_all_yc)
    PullToRefreshRecyclerView rvAllYc;
    /**
     * Page sent with each list request. onResume, refresh and a successful switch set it to 1, and
     * load-more adds one.
     */
    private int page = 1;
    /**
     * The rows shown by commonAdapter. It is cleared and filled in place and is never assigned a
     * new list.
     */
    private List<YcListBean.DataBean> data = new ArrayList<>();
    private CommonAdapter<YcListBean.DataBean> commonAdapter;
    Gson gson = new Gson();

    /**
     * Fetches page 1 again each time the fragment resumes, so the list is reloaded after returning
     * from the screens it opens. Because page is 1, onSuccess replaces the old rows instead of
     * adding to them.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        crmRequestDataMp.requestactivityList(8000, this, "1", page + "");
    }

    /**
     * rvAllYc is used here straight away for the listener, layout manager and adapter, so it must
     * already be bound when init runs.
     */
    @Override
    protected void init(View view) {
        List<RecyleBean.BodyBean> listBeans = new ArrayList<>();
        RecyleBean.BodyBean recyleBean = new RecyleBean.BodyBean();
        crmRequestDataMp = new CrmRequestDataMp();
        listBeans.add(recyleBean);
        listBeans.add(recyleBean);
        listBeans.add(recyleBean);
        listBeans.add(recyleBean);
        listBeans.add(recyleBean);
        rvAllYc.setPullToRefreshListener(this);
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        // Each convert call fills a recycled row, so every branch below sets both how its views
        // look and whether they can be tapped; otherwise a row would keep the state of the item it
        // showed before.
        commonAdapter = new CommonAdapter<YcListBean.DataBean>(activity, R.layout.item_all_yc, data) {

            // Shared by all rows; it only holds the status view of the row being filled at that
            // moment.
            private TextView tv_huodong_status;

            @Override
            protected void convert(ViewHolder holder, YcListBean.DataBean bodyBean, int position) {
                holder.setText(R.id.tv_yc_time, bodyBean.getActivity_start_time() + "至" + bodyBean.getActivity_end_time());
                holder.setText(R.id.tv_huodong_name, bodyBean.getActivity_name());
                tv_huodong_status = holder.getView(R.id.tv_huodong_status);
                // Status 1, 2 and 3 show not started, in progress and ended in amber, blue and
                // grey. Any other value clears the label but keeps the text colour left over from
                // before.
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
                ImageView ivYcClose = holder.getView(R.id.iv_yc_close);
                String is_close = bodyBean.getIs_close();
                // is_close "0" shows the on icon and enables sharing. Any other value shows the
                // off icon and removes the share listener, which a recycled row could still be
                // holding.
                if (is_close.equals("0")) {
                    ivYcClose.setImageResource(R.mipmap.icon_on);
                    TextView tv_button_share = holder.getView(R.id.tv_button_share);
                    tv_button_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareActivities(bodyBean.getShare_url(), bodyBean.getActivity_name(), bodyBean.getActivity_explain());
                        }
                    });
                } else {
                    ivYcClose.setImageResource(R.mipmap.icon_off);
                    holder.getView(R.id.tv_button_share).setOnClickListener(null);
                }
                // Tapping the icon asks the server for the opposite state: a row with is_close "0"
                // sends "1", any other row sends "0". The reply comes back to onSuccess tagged
                // 8555.
                ivYcClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNetProgessDialog("", true);
                        if (is_close.equals("0")) {
                            crmRequestDataMp.requestOpenActivity(8555, WeikaiYcListFragment.this, bodyBean.getActivity_id(), "1");
                        } else {
                            crmRequestDataMp.requestOpenActivity(8555, WeikaiYcListFragment.this, bodyBean.getActivity_id(), "0");
                        }
                    }
                });
                ImageView iv_yc_pic = holder.getView(R.id.iv_yc_pic);
                // Glide loads the main image in the background and places it in the row's picture
                // once it arrives.
                Glide.with(mContext).load(bodyBean.getActivity_main_image()).into(iv_yc_pic);
                holder.setText(R.id.tv_yc_sp_name, bodyBean.getGoods_name());
                holder.setText(R.id.tv_yc_sp_content, bodyBean.getActivity_remark());
                holder.setText(R.id.tv_yc_zfj, "预存金额: " + bodyBean.getGoods_price() + "元");
                holder.setText(R.id.tv_yc_kdk, "可抵扣：" + bodyBean.getDeduction_amount() + "元");
                holder.setText(R.id.tv_yc_fy, "返佣: " + bodyBean.getReturn_commission_amount() + "元");
                // An empty count_ret_num is shown as 0 people. The same value is used for both the
                // participant count and the commission count below.
                holder.setText(R.id.tv_cy_cy, bodyBean.getCount_ret_num().equals("") ? "参与人数 ：0人" : "参与人数 ：" + bodyBean.getCount_ret_num() + "人");
                holder.setText(R.id.tv_yc_fk, "付款金额：" + bodyBean.getPrepaid_amoun() + "元");
                holder.setText(R.id.tv_cy_fy_num, bodyBean.getCount_ret_num().equals("") ? "返佣人数 ：0人" : "返佣人数: " + bodyBean.getCount_ret_num() + "人");
                holder.setText(R.id.tv_yc_fy_money, "返佣金额: " + bodyBean.getRet_price() + "元");
                TextView tv_button_edit = holder.getView(R.id.tv_button_edit);
                TextView tv_button_gmjl = holder.getView(R.id.tv_button_gmjl);
                TextView tv_button_fyjl = holder.getView(R.id.tv_button_fyjl);
                TextView tv_button_dz = holder.getView(R.id.tv_button_dz);
                TextView tv_button_see = holder.getView(R.id.tv_button_see);
                // Status "0" greys out and disables purchase records, commission records and
                // reconciliation. Other statuses enable the first two, and enable reconciliation
                // only for status "2". setClickable(false) keeps a listener left from an earlier
                // row from firing.
                if (bodyBean.getStatus().equals("0")) {
                    tv_button_gmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tv_button_gmjl.setTextColor(Color.parseColor("#CCCCCC"));
                    tv_button_gmjl.setClickable(false);
                    tv_button_fyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tv_button_fyjl.setTextColor(Color.parseColor("#CCCCCC"));
                    tv_button_fyjl.setClickable(false);
                    tv_button_dz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tv_button_dz.setTextColor(Color.parseColor("#CCCCCC"));
                    tv_button_dz.setClickable(false);
                } else {
                    tv_button_gmjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tv_button_gmjl.setTextColor(Color.parseColor("#0080FF"));
                    tv_button_gmjl.setClickable(true);
                    tv_button_fyjl.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tv_button_fyjl.setTextColor(Color.parseColor("#0080FF"));
                    tv_button_fyjl.setClickable(true);
                    // Listeners are attached only in the enabled branch, so the ids they capture
                    // always belong to this row.
                    tv_button_gmjl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gouMai(bodyBean.getActivity_id());
                        }
                    });
                    tv_button_fyjl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fanYong(bodyBean.getActivity_id());
                        }
                    });
                    if (bodyBean.getStatus().equals("2")) {
                        tv_button_dz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                        tv_button_dz.setTextColor(Color.parseColor("#0080FF"));
                        tv_button_dz.setClickable(true);
                        tv_button_dz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                duiZhang();
                            }
                        });
                    } else {
                        tv_button_dz.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                        tv_button_dz.setTextColor(Color.parseColor("#CCCCCC"));
                        tv_button_dz.setClickable(false);
                    }
                }
                // is_edit_activity "1" opens the add screen in edit mode with TYPE "1" and the
                // activity id; onViewClicked opens the same screen with TYPE "0" for a new
                // activity.
                if (bodyBean.getIs_edit_activity().equals("1")) {
                    tv_button_edit.setClickable(true);
                    tv_button_edit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin3));
                    tv_button_edit.setTextColor(Color.parseColor("#0080FF"));
                    tv_button_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent addActicity = new Intent(activity, AddActivitesActivity.class);
                            addActicity.putExtra("TYPE", "1");
                            addActicity.putExtra("activityID", bodyBean.getActivity_id());
                            startActivity(addActicity);
                        }
                    });
                } else {
                    tv_button_edit.setBackground(getResources().getDrawable(R.drawable.shape_kongxin4));
                    tv_button_edit.setTextColor(Color.parseColor("#CCCCCC"));
                    tv_button_edit.setClickable(false);
                }
                // Preview is set up for every row whatever its status; yuLan does nothing when the
                // URL is null.
                tv_button_see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        yuLan(bodyBean.getActivity_url());
                    }
                });
            }
        };
        rvAllYc.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yc_all;
    }

    /**
     * Nothing to do here, because onResume requests page 1.
     */
    @Override
    protected void loadDatas() {

    }

    /**
     * Handles each reply according to the tag sent with its request. loadDismiss runs before the
     * switch, so it runs for every tag, including ones not listed.
     */
    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        loadDismiss();
        switch (what) {
            case 8000:
                YcListBean ycListBean = gson.fromJson(result, YcListBean.class);
                if (ycListBean.getCode() == 200) {
                    // Page 1 replaces the list and later pages add to it. For example, after a
                    // refresh page is 1, so ten old rows are cleared before the new ones go in;
                    // after a load-more page is 2, so the new rows go after the existing ones.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(ycListBean.getData());
                    // The empty-state view is shown only when no rows are left after the merge.
                    if (data.size() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // A reply that is not 200 keeps the current rows and only updates the empty
                    // view. Past page 1 it is taken as the end of the list and shows a "no more
                    // data" toast.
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
            case 8111:
                YcUrlBean ycUrlBean = gson.fromJson(result, YcUrlBean.class);
                if (ycUrlBean.getCode() == 200) {
                    YcUrlBean.DataBean data = ycUrlBean.getData();
                    String activity_main_image = data.getActivity_main_image();
                    String activity_name = data.getActivity_name();
                    String activity_remark = data.getActivity_remark();
                    String url = data.getUrl();
                }
                break;
            case 8222:
                YcUrlBean ycUrlBean1 = gson.fromJson(result, YcUrlBean.class);
                if (ycUrlBean1.getCode() == 200) {
                    YcUrlBean.DataBean data = ycUrlBean1.getData();
                    String activity_main_image = data.getActivity_main_image();
                    String activity_name = data.getActivity_name();
                    String activity_remark = data.getActivity_remark();
                }
                break;
            // A successful switch reloads from page 1 so the row shows its new is_close state,
            // then shows the server's message as a toast. A failed switch changes nothing here.
            case 8555:
                ActivitiesBean activitiesBean = gson.fromJson(result, ActivitiesBean.class);
                if (activitiesBean.getCode() == 200) {
                    page = 1;
                    crmRequestDataMp.requestactivityList(8000, this, "1", page + "");
                    MyToast.makeText(activity, activitiesBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Waits 500 ms, ends the pull animation, then reloads from page 1 with a loading dialog.
     */
    @Override
    public void onRefresh() {
        rvAllYc.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after onDestroyView, where unbinding sets rvAllYc to
                // null; this check skips the request in that case.
                if (rvAllYc != null) {
                    rvAllYc.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, WeikaiYcListFragment.this, "1", page + "");
                }
            }
        }, 500);
    }

    /**
     * Works like refresh but waits 1000 ms and asks for the next page. page is increased before
     * the request, so onSuccess adds the rows instead of clearing the list.
     */
    @Override
    public void onLoadMore() {
        rvAllYc.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvAllYc != null) {
                    rvAllYc.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    crmRequestDataMp.requestactivityList(8000, WeikaiYcListFragment.this, "1", page + "");
                }
            }
        }, 1000);
    }

    /**
     * Unbinding sets the bound fields to null, which is why the delayed refresh and load-more
     * tasks check rvAllYc first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Binds the annotated fields to the view returned by the base class. init reads rvAllYc, so it
     * depends on this binding having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_add_activities)
    public void onViewClicked() {
        Intent intent = new Intent(activity, AddActivitesActivity.class);
        intent.putExtra("TYPE", "0");
        startActivity(intent);
    }

    // 分享活动
    private void shareActivities(String shareUrl, String name, String remark) {
        // Builds a one-click share panel: the name as title, the share URL as title link, link and
        // site URL, the remark as text and comment (rows pass the activity explanation), plus a
        // fixed image. It then shows the panel over the host activity. The callback ignores
        // completion, errors and cancelling.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle(name);
// titleUrl 标题跳转链接
        oks.setTitleUrl(shareUrl);
// text是分享文本
        oks.setText(remark);
//分享网络图片
        oks.setImageUrl("http://static.example/images/oa_invite.png");
// url 分享链接
        oks.setUrl(shareUrl);
// comment是对这条分享的评论
        oks.setComment(remark);
        oks.setTitleUrl(shareUrl);
        oks.setText(remark);
        oks.setTitle(name);
        oks.setTitleUrl(shareUrl);
        //分享回调监听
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

// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareUrl);
// 启动分享GUI
        oks.show(activity);
    }

    // 对账
    private void duiZhang() {
        // Opens reconciliation with no extras, unlike purchase and commission records, which pass
        // the activity id.
        Intent dz = new Intent(activity, DuiZhangActivity.class);
        startActivity(dz);
    }

    // 返佣
    private void fanYong(String id) {
        Intent fy = new Intent(activity, FanYongActivity.class);
        fy.putExtra("activity_id", id);
        startActivity(fy);
    }

    // 购买
    private void gouMai(String id) {
        Intent gm = new Intent(activity, GouMaiActivity.class);
        gm.putExtra("activity_id", id);
        startActivity(gm);
    }

    // 预览
    private void yuLan(String url) {
        // A null URL does nothing, so the preview button has no effect for rows that lack one.
        if (url != null) {
            Intent yl = new Intent(activity, YuLanActivity.class);
            yl.putExtra("URL", url);
            startActivity(yl);
        }

    }


}
