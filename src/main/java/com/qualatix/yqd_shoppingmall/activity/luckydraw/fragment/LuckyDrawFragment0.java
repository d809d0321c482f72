/*
 * Shows a paged, refreshable list of lucky-draw activities for one type and status, and lets the
 * user open stats, view or share an activity through a chosen WeChat official-account domain.
 * loadDatas sends three requests, and onSuccess tells their replies apart by request code: the
 * activity page, the account list, and a URL prefix that it stores in the shared user info. The
 * row and popup handlers read that account list and stored prefix, and show a toast instead of
 * acting while either one is empty. With one account its domain is used directly. With several,
 * ChooseWechatlisWindows lets the user pick one and keeps it in the domain field.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.LuckyDrawListBean;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：幸运抽奖中的 所有活动
 */
@ModuleAnnotation("APP")
public class LuckyDrawFragment0 extends BaseFragment {
    /**
     * Filled by the generated ViewBinder's bind and set to null by its unbind, so these views are
     * usable only between those two calls.
     */
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    /**
     * List filters read from the arguments in onCreate and sent as strings with every prizeList
     * call.
     */
    private int type;
    private int status;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Request codes that route each reply in onSuccess; the domain request uses the literal 332
     * instead of a constant.
     */
    private static final int requestWeChatlists = 3;
    /**
     * 1-based page index: a page-1 reply replaces the rows and higher pages append to them.
     */
    private int page = 1;
    /**
     * Holds the last scheduled load-more runnable so that pull-to-refresh can cancel it before it
     * runs.
     */
    private Runnable loadMoreTask;
    private static final int requestActivityList = 11;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    /**
     * The same list instance backs the adapter built in init, so edits made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<LuckyDrawListBean> mDataList = new ArrayList();
    /**
     * Its size picks the branch in every data, share and view handler, and the picker popup sets
     * the click flags on its entries.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();
    /**
     * Set by a tap in the picker and kept after the picker closes, so it is null only until the
     * first pick.
     */
    private String domain;

    /**
     * Keeps the filters in the argument bundle so onCreate can read them back, including after the
     * system recreates the fragment.
     */
    public static LuckyDrawFragment0 newInstance(int type, int status) {
        LuckyDrawFragment0 fragment = new LuckyDrawFragment0();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, type and status stay at 0.
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            status = arguments.getInt("status", 0);
        }
    }

    @Override
    protected void loadDatas() {
        // Asks for the current page of 20 activities; the three replies are told apart only by
        // request code in onSuccess.
        drawRequestEnginelmp.prizeList(requestActivityList, this, type + "", status + "", "","20", page + "");
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());
        new WeartogetherEngineImp().requestDomin(332, this);
    }

    /**
     * Every reply arrives here as raw JSON text and is handled by the case that matches its
     * requestCode.
     */
    @Override
    public void onSuccess(int requestCode, String object) {
        super.onSuccess(requestCode, object);
        // Closes the progress dialog opened in init; this runs for each reply, whatever its code.
        loadDismiss();
        switch (requestCode) {
            case requestActivityList:
                // A page-1 reply, from the first load or a refresh, clears the old rows and
                // notifies at once, so the adapter never keeps positions for removed items.
                if (page == 1){
                    if (!mDataList.isEmpty()){
                        mDataList.clear();
                        rvAllYc.getAdapter().notifyDataSetChanged();
                    }
                }
                try {
                    JSONObject jsonObj = new JSONObject(object);
                    if (jsonObj.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObj.getJSONArray("data");
                        if (null != jsonArray && jsonArray.length() > 0) {
                            // Each element is parsed into a bean and appended; for example, page 2
                            // with 20 elements grows a 20-row list to 40.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                LuckyDrawListBean beanList = new Gson().fromJson(jsonObject.toString(), LuckyDrawListBean.class);
                                mDataList.add(beanList);
                            }
                            // Rows arrived, so the view is told more data may follow; an empty
                            // array, a non-200 code or a parse error all report no more data
                            // instead.
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();
                        } else {
                            rvAllYc.loadMoreFinish(true, false);
                        }
                    } else {
                        ToastUtils.showShortToast(jsonObj.getString("message"));
                        rvAllYc.loadMoreFinish(true, false);
                    }
                    // The empty view depends on the whole list, not just this page, so a failed
                    // later page keeps the earlier rows on screen.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rvAllYc.loadMoreFinish(true, false);
                }
                break;
            case requestWeChatlists:
                WeChatlistsEntity bean1 = new Gson().fromJson(object, WeChatlistsEntity.class);
                // The list is cleared before the code is checked, so a non-200 reply leaves no
                // accounts and the handlers show their no-account toast.
                mDataWeChatList.clear();
                if (bean1.getCode() == 200) {
                    mDataWeChatList.addAll(bean1.getData());
                }
                break;
            case 332:
                UrlBean bean = new Gson().fromJson(object, UrlBean.class);
                // Every data, view and share URL starts with this stored prefix, and those actions
                // are blocked while it is empty.
                if (bean.getCode() == 200) {
                    String url = bean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // The dialog shown here stays up until the first reply reaches onSuccess.
        ivAddActivities.setVisibility(View.GONE);
        showNetProgessDialog("",false);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same view serves as both the load-more indicator and the list footer, so it sits
        // below the last row.
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);
        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllYc.setAdapter(new CommonAdapter<LuckyDrawListBean>(getActivity(), R.layout.lucky_draw_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final LuckyDrawListBean bean, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // Loading null replaces any earlier image request on this recycled row rather than
                // leaving the previous poster showing.
                if (bean.getPoster() != null) {
                    Glide.with(getActivity()).load(bean.getPoster()).into(iv_pic);
                } else {
                    Glide.with(getActivity()).load((String) null).into(iv_pic);
                }
                holder.setText(R.id.tv_title_name, bean.getTitle());
                holder.setText(R.id.tv_note, bean.getContent());
                TextView tvMore = holder.getView(R.id.tv_more_1);
                // The listener is rebuilt on every bind, so it always refers to the bean at this
                // position.
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's activity route to the popup, where it becomes the view
                        // URL.
                        showPopupWindow(bean.getRotate_id() + "", bean.getActivity_route(),bean);
                    }
                });
                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the prefix and the account list must be loaded: no accounts gives a
                        // toast, one account is used directly, and several open the picker in data
                        // mode.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                // The stats route is appended straight after the domain with no
                                // separator, so prefix P, domain d and route r give P/dr.
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeChatList.get(0).getDomain() + bean.getStati_view_route());
                                startActivity(intent);
                            } else {
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean, "data");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请重试！");
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same three-way choice as the data button, but the share link itself is
                        // built in shareActivities.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                shareActivities(bean.getPoster(), bean.getShare_url(), bean.getTitle(), bean.getContent(), mDataWeChatList.get(0).getDomain(), bean.getRotate_id() + "");
                            } else {
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean, "share");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                        }
                    }
                });
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancelling the pending load-more stops it from raising page to 2 after this
                // reset and appending a second page to the refreshed rows.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment0.this, type + "", status + "", "","20", page + "");
                // The spinner is hidden after a fixed 1000 ms, not when the reply arrives.
                mSwipe.postDelayed(new Runnable() {//停止刷新
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request waits 1000 ms and page is raised only when the task runs, so from
                // page 1 the task asks for page 2.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment0.this, type + "", status + "", "","20", page + "");
                    }
                }, 1000);
            }

        });
    }

    private PopupWindow mPopupWindow;
    private TextView tv_lottery;
    private TextView tv_buy;
    private TextView tv_vote;
    private TextView tv_view;
    private TextView tv_reconciliation;
    private TextView tv_poster;
    private ImageView iv_lottery;
    private ImageView iv_buy;
    private ImageView iv_vote;
    private ImageView iv_view;
    private ImageView iv_reconciliation;
    private ImageView iv_poster;
    /**
     * These fields are written on each show because the view listener is created only once and
     * reads them, so it acts on the most recently tapped row rather than the first.
     */
    private String popupUrl;
    private LuckyDrawListBean popupBean;

    /**
     * Builds the popup on the first call only. Later calls record the current activity, reset the
     * tab styles and show it again.
     */
    public void showPopupWindow(String rotate_id, final String URL, final LuckyDrawListBean bean) {
        popupUrl = URL;
        popupBean = bean;
        if (mPopupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.popwindow_lucky_draw, null);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            // The tab views are cached in fields because the style reset below runs on every show,
            // outside this one-time block.
            tv_lottery = (TextView) view.findViewById(R.id.tv_lottery);
            tv_buy = (TextView) view.findViewById(R.id.tv_buy);
            tv_vote = (TextView) view.findViewById(R.id.tv_vote);
            tv_view = (TextView) view.findViewById(R.id.tv_view);
            tv_reconciliation = (TextView) view.findViewById(R.id.tv_reconciliation);
            tv_poster = (TextView) view.findViewById(R.id.tv_poster);
            iv_lottery = (ImageView) view.findViewById(R.id.iv_lottery);
            iv_buy = (ImageView) view.findViewById(R.id.iv_buy);
            iv_vote = (ImageView) view.findViewById(R.id.iv_vote);
            iv_view = (ImageView) view.findViewById(R.id.iv_view);
            iv_reconciliation = (ImageView) view.findViewById(R.id.iv_reconciliation);
            iv_poster = (ImageView) view.findViewById(R.id.iv_poster);
            /*查看*/
            iv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same choice as the row data button, but it uses the activity route kept in
                    // popupUrl, closes the menu after a single-account launch, and opens the
                    // picker in view mode.
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        if (mDataWeChatList.size() == 0) {
                            ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                        } else if (mDataWeChatList.size() == 1) {
                            Intent intent = new Intent(getActivity(), YuLanActivity.class);
                            intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeChatList.get(0).getDomain() + popupUrl);
                            startActivity(intent);
                            mPopupWindow.dismiss();
                        } else {
                            ChooseWechatlisWindows(popupBean.getRotate_id() + "", popupBean, "view");
                        }
                    }else {
                        ToastUtils.showShortToast("无分享前缀，请重试！");
                    }
                }
            });
            // Touches outside the menu do not close it and it does not take focus; the shown code
            // closes it from cancel and from the single-account view launch.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);
        }
        // Each show resets every tab to its normal icon and the tab_bg text colour.
        iv_poster.setBackgroundResource(R.mipmap.icon_reconciliation_normal_1);
        tv_poster.setTextColor(getResources().getColor(R.color.tab_bg));
        tv_lottery.setTextColor(getResources().getColor(R.color.tab_bg));
        iv_lottery.setBackgroundResource(R.mipmap.icon_lottery_normal_1);
        tv_buy.setTextColor(getResources().getColor(R.color.tab_bg));
        iv_buy.setBackgroundResource(R.mipmap.icon_buy_normal_1);
        tv_vote.setTextColor(getResources().getColor(R.color.tab_bg));
        iv_vote.setBackgroundResource(R.mipmap.icon_vote_normal_1);
        tv_reconciliation.setTextColor(getResources().getColor(R.color.tab_bg));
        iv_reconciliation.setBackgroundResource(R.mipmap.icon_reconciliation_normal_1);
        mPopupWindow.showAtLocation(rvAllYc, Gravity.BOTTOM, 0, 0);
    }

    /*选择公众号*/
    private void ChooseWechatlisWindows(String rotate_id, final LuckyDrawListBean bean, final String url) {
        // A new picker is built on each call and dropped once dismissed; the mode string url
        // decides what OK does: data, share or view.
        final PopupWindow popupWindowCode = new PopupWindow(activity);//获取一个popupwindow对象
        View account = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPopData = (RecyclerView) account.findViewById(R.id.rv_popData);
        Button btnJujue = (Button) account.findViewById(R.id.btn_jujue);
        Button btnOk = (Button) account.findViewById(R.id.btn_post);
        btnOk.setText("确定");
        TextView title = (TextView) account.findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        rvPopData.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter draws mDataWeChatList itself, so the click flags set below are what it shows
        // as selected.
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rvPopData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WeChatlistsEntity.DataBean dataBean = mDataWeChatList.get(position);
                domain = dataBean.getDomain();
                String name = dataBean.getName();
                // Selection is single and matched by name: tapping B in A, B, C flags B and clears
                // A and C, while tapping an already flagged entry only updates domain.
                if (!dataBean.isClick()) {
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
        btnJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // domain is null only if nothing has been picked yet in this fragment.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    // Dismissing first fires the dismiss listener, which restores full window
                    // opacity before the next screen or share panel opens.
                    popupWindowCode.dismiss();
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        // data and view build P/domain followed by the bean's stats or activity
                        // route, while share passes domain on to shareActivities.
                        switch (url) {
                            case "data":
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getStati_view_route());
                                startActivity(intent);
                                break;
                            case "share":
                                shareActivities(bean.getPoster(), bean.getShare_url(), bean.getTitle(), bean.getContent(), domain, bean.getRotate_id() + "");
                                break;
                            case "view":
                                Intent intent1 = new Intent(getActivity(), YuLanActivity.class);
                                intent1.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getActivity_route());
                                startActivity(intent1);
                                break;
                        }
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }
                }
            }
        });
        popupWindowCode.setContentView(account);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // close the picker.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the host window to half opacity; the dismiss listener sets it back to 1 however the
        // picker closes.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);

        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /*分享活动*/
    private void shareActivities(String poster, String share_url, String title, String content, String domain, String id) {
        // Every link field gets the same link, P/domain/share_url, with a slash on both sides of
        // the domain, unlike the data and view URLs.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle(title);
        // 标题链接
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        // 分享文本
        oks.setText(content);
        // 分享链接
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        Log.e("print", "shareActivities: " + SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        // 图片的网络路径
        oks.setImageUrl(poster);
        // 评论
        oks.setComment(content);
        oks.setText(content);
        //标题
        oks.setTitle(title);
        //分享地址
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        // 网站地址
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        // The callbacks are empty, so the result of a share never reaches the fragment.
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
        // Shows the share panel over the host activity.
        oks.show(activity);
    }
}
