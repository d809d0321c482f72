/*
 * Shows a paged list of lucky-draw activities, filtered by the type and status arguments, and
 * offers actions on each row. loadDatas sends three requests: the activity page (code 11), the
 * account list (code 3) and the link prefix (code 332). All replies come back through onSuccess,
 * which switches on the request code, and the prefix reply is stored in the user info as KQurl.
 * init builds the list adapter over mDataList and wires pull-to-refresh and load-more, which both
 * drive the shared page counter. The data, share and view paths need KQurl and at least one
 * account: with exactly one account they act at once, and with several they open
 * ChooseWechatlisWindows. The more button copies its row into fragment fields and opens the action
 * popup, whose buttons read those fields; stopping an activity sends request 8888, and its reply
 * reloads the first page.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.app.Dialog;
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
import android.widget.LinearLayout;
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
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.BuyRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.CreatePosterActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.LotteryRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VoetRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.LuckyDrawListBean;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ApplyReconciliationActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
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

@ModuleAnnotation("APP")
public class LuckyDrawFragment extends BaseFragment {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    /**
     * activityID and the fields after it through title hold the row last opened with its more
     * button. The popup listeners read them when clicked, so they always reflect the most recent
     * row, not the row that was first used to build the popup.
     */
    private int activityID;
    private PopupWindow mPopupWindow;
    private LuckyDrawListBean popupBean;
    /**
     * These popup views are found only when the popup is first inflated, so they stay null until
     * the first showPopupWindow call.
     */
    private ImageView iv_view, iv_lottery, iv_stop, iv_buy, iv_vote, iv_poster, iv_reconciliation;
    private TextView tv_view, tv_lottery, tv_poster, tv_buy, tv_vote, tv_reconciliation, tv_stop;
    /**
     * This is the chosen row's state code. The list's status label and the popup's switch both
     * branch on it, with the values 1, 2 and 3.
     */
    private int Handle_int;
    private String URL;
    private String img;
    private String text;
    private String shreURL;
    private String title;

    /**
     * Puts type and status into the arguments bundle, so they survive when the system re-creates
     * the fragment. onCreate reads them back.
     */
    public static LuckyDrawFragment newInstance(int type, int status) {
        LuckyDrawFragment luckyDrawFragment = new LuckyDrawFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        luckyDrawFragment.setArguments(bundle);
        return luckyDrawFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    private int type;
    private int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, both filters keep their default of 0, and
        // the list requests send "0" for each.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            status = bundle.getInt("status", 0);
        }
    }

    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    /**
     * This sends the account-list request. Its reply is handled under requestWeChatlists in
     * onSuccess.
     */
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Override
    protected void loadDatas() {
        // The first argument of each call is the code that onSuccess switches on, and this is
        // passed as the callback. The page size is always "20", and page is sent as a decimal
        // string, for example "1" on the first load.
        drawRequestEnginelmp.prizeList(requestActivityList, this, "" + type, "" + status, "", "20", "" + page);
        // Accounts are requested for the company stored in the logged-in user's info.
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());
        // The 332 reply supplies KQurl. Until it arrives, the share, data and view buttons show
        // the no-prefix toast instead of acting.
        new WeartogetherEngineImp().requestDomin(332, this);
    }

    /**
     * page is 1-based. Refresh and a successful stop reset it to 1, and only the load-more task
     * increments it. A page-1 reply replaces the rows; any later page is appended.
     */
    private int page = 1;
    /**
     * The pending load-more runnable is kept so that refresh can remove it before it runs and
     * bumps page past the reset.
     */
    private Runnable loadMoreTask;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    /**
     * The list and account request codes are named constants. The stop (8888) and prefix (332)
     * codes are written as literals at both their send site and their case.
     */
    private static final int requestActivityList = 11;
    private static final int requestWeChatlists = 3;
    /**
     * mDataList is the adapter's backing list. It is created once here and only mutated in place,
     * so the adapter keeps seeing every change; assigning a new list would leave the adapter
     * showing the old one.
     */
    private ArrayList<LuckyDrawListBean> mDataList;
    /**
     * mDataWeChatList also backs the chooser's adapter. Its size selects the path: 0 accounts
     * gives a toast, 1 acts directly, and more opens the chooser.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList;

    public LuckyDrawFragment() {
        mDataList = new ArrayList<>();
        mDataWeChatList = new ArrayList<>();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Every reply first closes the progress dialog. That dialog is opened by init and by the
        // stop confirmation.
        loadDismiss();
        switch (requestCode) {
            case requestActivityList:
                Log.d("requestWeChatlists", result);
                // The list is cleared before parsing, so a page-1 reply that fails or returns a
                // non-200 code still leaves the list empty. For example, after a load-more on page
                // 2 with 20 new items there are up to 40 rows.
                if (page == 1) {
                    if (!mDataList.isEmpty()) {
                        mDataList.clear();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // With code 200 and a non-empty array, each element is parsed into a bean.
                    // loadMoreFinish(false, true) reports that data arrived and more may follow,
                    // so any non-empty page keeps load-more armed, even one shorter than 20. An
                    // empty array reports (true, false).
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Each element is turned back into a JSON string and mapped onto
                                // LuckyDrawListBean by Gson, and the beans are appended in reply
                                // order.
                                LuckyDrawListBean listBean = new Gson().fromJson(obj.toString(), LuckyDrawListBean.class);
                                mDataList.add(listBean);
                            }
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();
                        } else {
                            rvAllYc.loadMoreFinish(true, false);
                        }
                    } else {
                        // A non-200 reply shows the server's message and stops load-more in the
                        // same way as an empty page.
                        ToastUtils.showShortToast(jsonObject.getString("message"));
                        rvAllYc.loadMoreFinish(true, false);
                    }
                    // The empty view depends on the whole list, not on this page alone. An empty
                    // page 3 therefore keeps the rows from pages 1 and 2 visible and the empty
                    // view hidden.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply also ends load-more, without touching the empty view.
                    rvAllYc.loadMoreFinish(true, false);
                }
                break;
            case requestWeChatlists:
                // The account list is cleared on every reply and refilled only on code 200. After
                // a failed reply there are no accounts, and every share, data and view action
                // shows the no-account toast. The refill brings in new beans, so checked flags
                // from earlier choosers are dropped.
                WeChatlistsEntity weChatlistsEntity = new Gson().fromJson(result, WeChatlistsEntity.class);
                mDataWeChatList.clear();
                if (weChatlistsEntity.getCode() == 200) {
                    mDataWeChatList.addAll(weChatlistsEntity.getData());
                }
                break;
            // This is the reply to prizeStop, sent by the stop confirmation. The message is shown
            // whatever the code. On 200 the first page is fetched again, so the stopped activity
            // reappears with its new state.
            case 8888:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                    if (jsonObject.getInt("code") == 200) {
                        page = 1;
                        drawRequestEnginelmp.prizeList(requestActivityList, this, "" + type, "" + status, "", "20", "" + page);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 332:
                // On code 200 the returned URL becomes KQurl, the prefix of every preview, share
                // and poster link. Any other code leaves the previous KQurl in place.
                UrlBean bean = new Gson().fromJson(result, UrlBean.class);
                if (bean.getCode() == 200) {
                    String url = bean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }

    @Override
    protected void init(View v) {
        super.init(v);
        ivAddActivities.setVisibility(View.GONE);
        // The progress dialog stays open until the first reply of any kind reaches onSuccess and
        // calls loadDismiss.
        showNetProgessDialog("", false);
        // A single DefineLoadMoreView instance serves as both the load-more view and the list
        // footer.
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(defineLoadMoreView);
        rvAllYc.addFooterView(defineLoadMoreView);
        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given mDataList itself, so onSuccess only needs to mutate the list and
        // notify.
        rvAllYc.setAdapter(new CommonAdapter<LuckyDrawListBean>(getActivity(), R.layout.lucky_draw_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, LuckyDrawListBean bean, int pos) {
                ImageView image = holder.getView(R.id.iv_pic);
                // A missing poster still goes through Glide with a null model. This replaces the
                // image, so a recycled row does not keep the previous row's picture.
                if (bean.getPoster() != null) {
                    Glide.with(getActivity()).load(bean.getPoster()).into(image);
                } else {
                    Glide.with(getActivity()).load((String) null).into(image);
                }
                holder.setText(R.id.tv_title_name, bean.getTitle());
                holder.setText(R.id.tv_note, bean.getContent());
                LinearLayout ll_time = holder.getView(R.id.ll_time);
                ll_time.setVisibility(View.VISIBLE);
                TextView time = holder.getView(R.id.tv_time);
                TextView status = holder.getView(R.id.tv_status);
                // The start and end times are formatted by two different Utils helpers and joined
                // with "--" after the label.
                time.setText("活动时间： " + Utils.timedate2(bean.getStart_time() + "") + "--" + Utils.timedate3(bean.getEnd_time() + ""));
                // Only the values 1, 2 and 3 set a label. Any other value leaves the status
                // TextView unchanged.
                switch (bean.getHandle_int()) {
                    case 3:
                        status.setText("已结束");
                        break;
                    case 2:
                        status.setText("活动中");
                        break;
                    case 1:
                        status.setText("未开始");
                        break;
                }
                TextView rl_more = holder.getView(R.id.tv_more_1);
                rl_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's bean. It copies the bean's fields into
                        // the fragment before opening the popup, because the reused popup's
                        // listeners read those fields and not a bean.
                        activityID = bean.getRotate_id();
                        URL = bean.getActivity_route();
                        Handle_int = bean.getHandle_int();
                        text = bean.getContent();
                        img = bean.getPoster();
                        shreURL = bean.getShare_url();
                        title = bean.getTitle();
                        showPopupWindow(bean);
                    }
                });
                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The statistics link is the prefix, "/", the account domain and then the
                        // bean's stati_view_route, with no separator added before the route. With
                        // several accounts, the chooser builds the same link from the account the
                        // user picks.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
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
                        // This follows the same checks as the data button. With exactly one
                        // account it shares straight away using that account's domain and the
                        // row's rotate_id.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                shareActivities(bean.getPoster(), bean.getShare_url(),
                                        bean.getTitle(), bean.getContent(),
                                        mDataWeChatList.get(0).getDomain(), bean.getRotate_id() + "");
                            } else {
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean, "share");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请重试！");
                        }
                    }
                });
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh cancels any queued load-more task first, so it cannot increment page
                // after the reset to 1.
                mSwipe.setRefreshing(true);
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment.this, "" + type, "" + status, "", "20", "" + page);
                // The spinner is switched off after a fixed 1000 ms, whether or not the list reply
                // has arrived.
                mSwipe.postDelayed(new Runnable() {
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
                // Load-more waits 500 ms before running. page is incremented inside the runnable,
                // so a refresh that removes the runnable in time leaves page at 1.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment.this, "" + type, "" + status, "", "20", "" + page);
                    }
                }, 500);
            }
        });
    }

    /**
     * The popup's state comes from the Handle_int field, not from the bean's own value. The caller
     * must therefore set Handle_int before calling.
     */
    public void showPopupWindow(LuckyDrawListBean bean) {
        // the popup is created once and reused, so its listeners read the current item from here
        popupBean = bean;
        // Only the first call inflates the popup and wires cancel and view, because those two do
        // not depend on the row's state. Later calls reuse the same views.
        if (mPopupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.popwindow_lucky_draw, null);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            iv_lottery = view.findViewById(R.id.iv_lottery);
            tv_lottery = view.findViewById(R.id.tv_lottery);
            tv_buy = view.findViewById(R.id.tv_buy);
            iv_buy = view.findViewById(R.id.iv_buy);
            tv_vote = view.findViewById(R.id.tv_vote);
            iv_vote = view.findViewById(R.id.iv_vote);
            tv_view = view.findViewById(R.id.tv_view);
            iv_view = view.findViewById(R.id.iv_view);
            iv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view button builds its link from the URL field, which holds the current
                    // row's activity_route. With several accounts it passes popupBean to the
                    // chooser, which reads the same route from the bean.
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        if (mDataWeChatList.size() == 0) {
                            ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                        } else if (mDataWeChatList.size() == 1) {
                            Intent intent = new Intent(getActivity(), YuLanActivity.class);
                            intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeChatList.get(0).getDomain() + URL);
                            startActivity(intent);
                            mPopupWindow.dismiss();
                        } else {
                            // In this branch the action popup stays open behind the chooser,
                            // whereas the single-account branch dismisses it.
                            ChooseWechatlisWindows(popupBean.getRotate_id() + "", popupBean, "view");
                        }
                    }else {
                        ToastUtils.showShortToast("无分享前缀，请重试！");
                    }
                }
            });
            tv_reconciliation = view.findViewById(R.id.tv_reconciliation);
            iv_reconciliation = view.findViewById(R.id.iv_reconciliation);
            tv_poster = view.findViewById(R.id.tv_poster);
            iv_poster = view.findViewById(R.id.iv_poster);

            tv_stop = view.findViewById(R.id.tv_stop);
            iv_stop = view.findViewById(R.id.iv_stop);

            // The popup is neither focusable nor outside-touchable, so only its own cancel and
            // action buttons close it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);
        }
        // Each state case sets the icon, colour and listener of every action. Because the popup is
        // reused, this overwrites whatever the previous row left. A Handle_int other than 1, 2 or
        // 3 changes nothing, and the previous row's buttons remain.
        switch (Handle_int) {
            // In state 1, all six actions are greyed out and their listeners removed, so tapping
            // them does nothing.
            case 1:
                iv_stop.setBackgroundResource(R.mipmap.icon_cancel_normal_1);
                tv_stop.setTextColor(getResources().getColor(R.color.tab_bg));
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
                // 点击效果
                iv_poster.setOnClickListener(null);    // 海报
                iv_lottery.setOnClickListener(null); // 抽奖
                iv_buy.setOnClickListener(null);  // 购买
                iv_vote.setOnClickListener(null);    // 投票
                iv_reconciliation.setOnClickListener(null);  // 对账
                iv_stop.setOnClickListener(null);        // 终止
                break;
            // In state 2, stop, poster, lottery, buy and vote are active, while reconciliation is
            // greyed out and has its listener removed.
            case 2:
                iv_stop.setBackgroundResource(R.mipmap.icon_cancel_normal);
                tv_stop.setTextColor(getResources().getColor(R.color.online_item_name));
                // Stop closes the popup and asks for confirmation. On confirm it shows the
                // progress dialog and sends prizeStop with code 8888 for activityID, and onSuccess
                // then reloads page 1.
                iv_stop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "是否终止该活动？", new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    showNetProgessDialog("", false);
                                    drawRequestEnginelmp.prizeStop(8888, LuckyDrawFragment.this, activityID + "");
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("温馨提示");
                        dialog.show();
                    }
                });

                iv_poster.setBackgroundResource(R.mipmap.icon_reconciliation_normal);
                tv_poster.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_poster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The poster screen receives type 1 and the chosen row's image, text and
                        // title, which are copied from the fields set by the more button.
                        Intent intent = new Intent(getActivity(), CreatePosterActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("img", img);
                        intent.putExtra("text", text);
                        intent.putExtra("title", title);
                        // The link is the prefix, "/", the first account's domain, "/" and
                        // shreURL; for example "P", "D" and "s" give "P/D/s". It uses the first
                        // account whenever there is at least one.
                        if (mDataWeChatList.isEmpty()) {
                            ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            return;
                        }
                        intent.putExtra("Guest_url", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeChatList.get(0).getDomain() + "/" + shreURL);
                        startActivity(intent);
                        mPopupWindow.dismiss();

                    }
                });
                tv_lottery.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_lottery.setBackgroundResource(R.mipmap.icon_lottery_normal);
                iv_lottery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Lottery, buy and vote each open their record screen with activityID as
                        // the string extra "id", then close the popup.
                        Intent intent = new Intent(getActivity(), LotteryRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();
                    }
                });

                tv_buy.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_buy.setBackgroundResource(R.mipmap.icon_buy_normal);
                iv_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), BuyRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();
                    }
                });
                tv_vote.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_vote.setBackgroundResource(R.mipmap.icon_vote_normal);
                iv_vote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), VoetRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();
                    }
                });

                tv_poster.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_poster.setBackgroundResource(R.mipmap.icon_poster_normal);

                tv_reconciliation.setTextColor(getResources().getColor(R.color.tab_bg));
                iv_reconciliation.setBackgroundResource(R.mipmap.icon_reconciliation_normal_1);
                iv_reconciliation.setOnClickListener(null);

                break;
            // In state 3, stop is greyed out with no listener. Poster, lottery, buy, vote and
            // reconciliation are all active.
            case 3:
                iv_stop.setOnClickListener(null);
                iv_stop.setBackgroundResource(R.mipmap.icon_cancel_normal_1);
                tv_stop.setTextColor(getResources().getColor(R.color.tab_bg));

                iv_poster.setBackgroundResource(R.mipmap.icon_reconciliation_normal);
                tv_poster.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_poster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), CreatePosterActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("img", img);
                        intent.putExtra("text", text);
                        intent.putExtra("title", title);
                        if (mDataWeChatList.isEmpty()) {
                            ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            return;
                        }
                        intent.putExtra("Guest_url", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeChatList.get(0).getDomain() + "/" + shreURL);
                        startActivity(intent);
                        mPopupWindow.dismiss();

                    }
                });
                tv_lottery.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_lottery.setBackgroundResource(R.mipmap.icon_lottery_normal);
                iv_lottery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LotteryRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();
                    }
                });

                tv_buy.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_buy.setBackgroundResource(R.mipmap.icon_buy_normal);
                iv_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), BuyRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();

                    }
                });
                tv_vote.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_vote.setBackgroundResource(R.mipmap.icon_vote_normal);
                iv_vote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), VoetRecordActivity.class);
                        intent.putExtra("id", activityID + "");
                        startActivity(intent);
                        mPopupWindow.dismiss();

                    }
                });
                tv_reconciliation.setTextColor(getResources().getColor(R.color.online_item_name));
                iv_reconciliation.setBackgroundResource(R.mipmap.icon_reconciliation_normal);
                // Reconciliation is active only in state 3. It opens with the string id and an int
                // type of 1.
                iv_reconciliation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ApplyReconciliationActivity.class);
                        intent.putExtra("id", activityID + "");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        mPopupWindow.dismiss();

                    }
                });

                break;
        }
        // The popup is anchored to the list's window and shown at the bottom.
        mPopupWindow.showAtLocation(rvAllYc, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 说明：选择公众号pop
     *
     * */
    private String domain;

    /**
     * Lets the user pick one account when there are several. Type selects what confirm does:
     * "share" shares the row, "view" opens the preview for its activity route and "data" opens
     * its statistics route. The list shown
     * is mDataWeChatList itself, so checked flags set here stay on the shared beans.
     */
    private void ChooseWechatlisWindows(String activity_id, LuckyDrawListBean bean, String type) {
        PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_data = view.findViewById(R.id.rv_popData);
        Button btn_jujue = view.findViewById(R.id.btn_jujue);
        Button btn_post = view.findViewById(R.id.btn_post);
        btn_post.setText("确定");
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shows the shared account list, so its rows render the isClick flags stored
        // on those beans.
        ChooseShopAdapter followAdapter = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rv_data.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WeChatlistsEntity.DataBean choose_bean = mDataWeChatList.get(position);
                // The domain field receives the account's domain, while this local domain holds
                // the account name and is used only for matching. Clicking an account named "B"
                // sets isClick to true on every row named "B" and to false on all the others.
                domain = choose_bean.getDomain();
                String domain = choose_bean.getName();
                // Clicking a row that is already checked changes nothing and skips the redraw.
                if (!choose_bean.isClick()) {//点击位置的item未勾选时，更新勾选状态
                    //循环遍历
                    for (int i = 0; i < mDataWeChatList.size(); i++) {
                        if (domain.equals(mDataWeChatList.get(i).getName())) {
                            mDataWeChatList.get(i).setClick(true);
                        } else {
                            mDataWeChatList.get(i).setClick(false);
                        }
                    }
                    followAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm refuses until some domain has been picked. In that case the chooser
                // stays open.
                if (domain == null) {
                    showString("请选择公众号");
                    return;
                }
                // The chooser is dismissed before any action. KQurl is checked again, because the
                // prefix reply may still be missing.
                popupWindowCode.dismiss();
                if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                    switch (type) {
                        case "share":
                            shareActivities(bean.getPoster(), bean.getShare_url(),
                                    bean.getTitle(), bean.getContent(), domain, activity_id);
                            break;
                        // The view path reads the activity route from the bean it was given, and
                        // the data path reads the statistics route. Both add no separator between
                        // the domain and the route.
                        case "view":
                            Intent intent = new Intent(getActivity(), YuLanActivity.class);
                            intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getActivity_route());
                            startActivity(intent);
                            break;
                        case "data":
                            Intent dataIntent = new Intent(getActivity(), YuLanActivity.class);
                            dataIntent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getStati_view_route());
                            startActivity(dataIntent);
                            break;
                    }
                }
                else {
                    ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                }
            }
        });

        popupWindowCode.setContentView(view);
        // With a background set, a focusable popup that is touchable outside closes when the user
        // taps outside it.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // The activity is dimmed to alpha 0.5 while the chooser is open. onDismiss restores alpha
        // 1 whichever way the chooser closes.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);//显示窗口.
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * The link passed as the title URL, page URL and site URL is the prefix, "/", domain, "/" and
     * then share_url. path is used only as the image URL.
     */
    private void shareActivities(String path, String share_url, String title, String text, String domain, String activity_id) {
        OnekeyShare oks = new OnekeyShare();
        // Single sign-on through installed clients is turned off, so authorization goes through
        // the share library's own web flow.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        oks.setText(text);
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        Log.e("shareActivities", "shareActivities: " + SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        oks.setImageUrl(path);
        oks.setComment(text);
        oks.setText(text);
        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + share_url);
        // All three callbacks are empty, so completion, cancel and error produce no feedback in
        // this fragment.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }
        });
        // The share panel is shown on the fragment's host activity.
        oks.show(activity);

    }
}
