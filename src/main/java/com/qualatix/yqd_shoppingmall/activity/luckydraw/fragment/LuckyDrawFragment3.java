/*
 * Shows a paged list of lucky-draw activities, filtered by the type and status given to
 * newInstance, and lets the user view each one, open its statistics or share it. loadDatas sends
 * three requests: the activity page, the account list and request 332 for a URL prefix. onSuccess
 * routes each reply by request code into mDataList, mDataWeChatList or the stored KQurl. Every row
 * or sheet action builds its URL from KQurl, an account domain and a route from the bean. With one
 * account the action runs at once; with several, ChooseWechatlisWindows asks the user to pick one
 * first. Refresh resets page to 1 and load-more increments it, and onSuccess clears the rows only
 * for page 1.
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
import android.view.WindowManager;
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

@ModuleAnnotation("APP")
public class LuckyDrawFragment3 extends BaseFragment {

    /**
     * Sends the account-list request in loadDatas.
     */
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Bind(R.id.iv_pic) ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent) RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities) ImageView ivAddActivities;
    @Bind(R.id.m_swipe) SwipeRefreshLayout mSwipe;

    /**
     * Request codes that onSuccess switches on. The domain request has no constant and uses the
     * literal 332 both where it is sent and where its reply is handled.
     */
    private static final int requestWeChatlists = 3;
    private static final int requestActivityList = 11;

    /**
     * 1-based page of the activity list. Refresh sets it to 1 and load-more increments it.
     * onSuccess reads it to decide whether to clear the rows before appending.
     */
    private int page = 1;

    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;

    /**
     * Backing list of the recycler adapter. onSuccess appends parsed beans to it and follows each
     * change with notifyDataSetChanged.
     */
    private ArrayList<LuckyDrawListBean> mDataList = new ArrayList<>();

    /**
     * Views of the bottom sheet. They are found once, when showPopupWindow first inflates the
     * sheet, and restyled on every later show.
     */
    private TextView tv_lottery, tv_buy, tv_vote, tv_view, tv_reconciliation,tv_poster;
    private ImageView iv_lottery, iv_buy, iv_vote, iv_view, iv_reconciliation,iv_poster;

    /**
     * Accounts from the requestWeChatlists reply. Its size picks the action path: none shows a
     * toast, one uses its domain directly, and more opens the selection dialog. That dialog's
     * adapter shows this same list and sets its click flags.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();

    /**
     * The sheet is reused across rows. The route and bean of the row that last opened it are kept
     * in fields because its view-activity listener is created only once and must act on the latest
     * row.
     */
    private PopupWindow mPopupWindow;
    private String mPopupRoute;
    private LuckyDrawListBean mPopupBean;
    /** 活动类型 */
    private int type;
    /** 活动状态 */
    private int status;

    /**
     * Stores type and status in the argument bundle, which Android keeps when it recreates the
     * fragment; onCreate reads them back.
     */
    public static LuckyDrawFragment3 newInstance(int type, int status) {
        LuckyDrawFragment3 fragment = new LuckyDrawFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments default to 0 for both filters.
            type = bundle.getInt("type", 0);
            status = bundle.getInt("status", 0);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    //  初始化网络请求
    @Override
    protected void loadDatas() {
        // First page of activities for this fragment's type and status, with an empty string for
        // the third filter argument.
        drawRequestEnginelmp.prizeList(requestActivityList, this, type + "", status + "", "", "20", page + "");
        // Asks for the accounts of the logged-in user's company. The reply fills mDataWeChatList,
        // which every row action checks when it is clicked.
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());
        WeartogetherEngineImp request = new WeartogetherEngineImp();
        // The reply to 332 sets KQurl on the shared user info. Every view, data and share URL
        // starts with that prefix.
        request.requestDomin(332, this);
    }

    @Override
    protected void init(View messageView) {
        super.init(messageView);
        // The add button in this layout is never shown by this fragment.
        ivAddActivities.setVisibility(View.GONE);
        // This progress dialog is closed by loadDismiss at the start of every onSuccess, whichever
        // reply comes back first.
        showNetProgessDialog("", false);

        // The same view is registered as the list's load-more view and added as its footer.
        // loadMoreFinish calls in onSuccess drive what it shows.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);
        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds each LuckyDrawListBean in mDataList to a lucky_draw_item row. Rows are redrawn
        // when onSuccess notifies the adapter.
        rvAllYc.setAdapter(new CommonAdapter<LuckyDrawListBean>(getActivity(), R.layout.lucky_draw_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, LuckyDrawListBean bean, int position) {

                ImageView ivPic = holder.getView(R.id.iv_pic);
                // Loading null when there is no poster still goes through Glide. This replaces a
                // recycled row's previous image instead of leaving it visible.
                if (bean.getPoster() != null) {
                    Glide.with(getActivity()).load(bean.getPoster()).into(ivPic);
                } else {
                    Glide.with(getActivity()).load((String) null).into(ivPic);
                }
                holder.setText(R.id.tv_title_name, bean.getTitle());
                holder.setText(R.id.tv_note, bean.getContent());
                TextView tvMore = holder.getView(R.id.tv_more_1);
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shared bottom sheet for this row and passes the activity route
                        // that its view-activity action appends to the URL.
                        showPopupWindow(bean.getRotate_id()+"", bean.getActivity_route(), bean);
                    }
                });
  //查看统计数据：一个公众号直接打开yuLan页面，多个公众号弹出选择弹窗  data
                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The statistics URL is KQurl + "/" + domain + stati_view_route. For
                        // example, prefix P, domain d and route /s give P/d/s. With several
                        // accounts, the dialog builds the same URL from the picked domain.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                            }else if (mDataWeChatList.size() == 1){
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/"+mDataWeChatList.get(0).getDomain()+bean.getStati_view_route());
                                startActivity(intent);
                            }else {
                                ChooseWechatlisWindows(bean.getRotate_id()+"",bean,"data");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请重试！");
                        }
                    }
                });
  //分享：一个公众号直接分享，多个公众号弹出选择弹窗  share
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            }else if (mDataWeChatList.size()==1){
                                // With exactly one account, shares at once using that account's
                                // domain. shareActivities builds the link from it.
                                shareActivities(bean.getPoster(),bean.getShare_url(),bean.getTitle(),bean.getContent(),mDataWeChatList.get(0).getDomain(),bean.getRotate_id()+"");
                            }else {
                                ChooseWechatlisWindows(bean.getRotate_id()+"",bean,"share");
                            }
                        } else {
                            ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                        }

                    }
                });
            }
        });

        // Refresh goes back to page 1 and requests it, so onSuccess clears the old rows before
        // appending the new ones. The spinner is stopped after one second, whether or not the
        // reply has arrived.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                page = 1;
                drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment3.this, type + "", status + "", "", "20", page + "");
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
                // The page number goes up at once; the request for the current page is sent one
                // second after the list asks for more.
                page++;
                rvAllYc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is read when this runnable runs, one second after load-more fired,
                        // not at the moment of the increment.
                        drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment3.this, type + "", status + "", "", "20", page + "");
                    }
                }, 1000);
            }
        });
    }


    /**
     * Builds the bottom action sheet once and reuses it. The views and the view-activity listener
     * are set up only on the first call; the listener uses the route and bean of the latest call.
     */
    public void showPopupWindow(String rotate_id, String URL, LuckyDrawListBean bean) {
        // Stored before the null check, so the listener created on the first call sees this row on
        // every later call.
        mPopupRoute = URL;
        mPopupBean = bean;
        if (mPopupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.popwindow_lucky_draw, null);
            // The sheet fills the screen, and its content is placed by the popwindow_lucky_draw
            // layout.
            mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            tv_lottery = view.findViewById(R.id.tv_lottery);
            tv_buy = view.findViewById(R.id.tv_buy);
            tv_vote = view.findViewById(R.id.tv_vote);
            tv_view = view.findViewById(R.id.tv_view);
            tv_reconciliation = view.findViewById(R.id.tv_reconciliation);
            tv_poster = view.findViewById(R.id.tv_poster);
            iv_lottery = view.findViewById(R.id.iv_lottery);
            iv_buy = view.findViewById(R.id.iv_buy);
            iv_vote = view.findViewById(R.id.iv_vote);
            iv_view = view.findViewById(R.id.iv_view);
            iv_reconciliation = view.findViewById(R.id.iv_reconciliation);
            iv_poster = view.findViewById(R.id.iv_poster);

            //查看活动
            iv_view.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        if (mDataWeChatList.size() == 0) {
                            ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                        }else if (mDataWeChatList.size() == 1){
                            Intent intent = new Intent(getActivity(), YuLanActivity.class);
                            // Same URL pattern as the row's data action, but with the route passed
                            // to showPopupWindow. For example, P, d and /v give P/d/v.
                            intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/"+mDataWeChatList.get(0).getDomain()+mPopupRoute);
                            startActivity(intent);
                            mPopupWindow.dismiss();
                        }else {
                            // With several accounts the sheet stays open and the dialog takes
                            // over. The dialog's "view" case uses the bean's activity_route.
                            ChooseWechatlisWindows(mPopupBean.getRotate_id()+"",mPopupBean,"view");
                        }
                    }else {
                        ToastUtils.showShortToast("无分享前缀，请重试！");
                    }

                }
            });
            // Outside taps do not close the sheet. It is closed by the cancel button and by the
            // single-account view action.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);
        }
        // Each show resets the icons and labels for lottery, buy, vote, reconciliation and poster
        // to their normal images and the tab_bg color.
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
        // Anchored to the list only to get a window token; Gravity.BOTTOM with zero offsets places
        // it at the bottom.
        mPopupWindow.showAtLocation(rvAllYc, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onSuccess(int requestCode, String message) {
        // The progress dialog is closed for every request code, including the account and domain
        // replies.
        super.onSuccess(requestCode, message);
        loadDismiss();
        switch (requestCode) {
            case requestActivityList:
                // On page 1 the old rows are cleared before parsing, so a refresh replaces the
                // list while later pages append to it. The clear is skipped when there is nothing
                // to remove.
                if (page == 1 && !mDataList.isEmpty()) {
                    mDataList.clear();
                    rvAllYc.getAdapter().notifyDataSetChanged();
                }
                try {
                    JSONObject object = new JSONObject(message);
                    // Rows are added only when code is 200. Each element of data is parsed
                    // separately with Gson into a LuckyDrawListBean.
                    if (object.getInt("code") == 200) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                LuckyDrawListBean summaryBean = new Gson().fromJson(jsonObject.toString(), LuckyDrawListBean.class);
                                mDataList.add(summaryBean);
                            }
                            // loadMoreFinish(false, true) reports a non-empty page with more to
                            // load. An empty data array or a code other than 200 passes (true,
                            // false), which ends load-more.
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();
                        } else {
                            rvAllYc.loadMoreFinish(true, false);
                        }
                    } else {
                        ToastUtils.showShortToast(object.getString("message"));
                        rvAllYc.loadMoreFinish(true, false);
                    }
                    // The empty-state view follows the whole list, not the last page. It shows
                    // only when no rows are held after this reply.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rvAllYc.loadMoreFinish(true, false);
                    rlTxNoDataMyRent.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
            case requestWeChatlists:
                // The account list is replaced, not merged. It is cleared first and refilled only
                // on code 200, so any other code leaves it empty.
                WeChatlistsEntity weChatlistsEntity = new Gson().fromJson(message, WeChatlistsEntity.class);
                mDataWeChatList.clear();
                if (weChatlistsEntity.getCode() == 200) {
                    mDataWeChatList.addAll(weChatlistsEntity.getData());
                }
                break;
            case 332:
                UrlBean urlBean = new Gson().fromJson(message, UrlBean.class);
                // Only a 200 reply updates KQurl. Otherwise the previous prefix, possibly empty,
                // stays, and the row actions show a toast while it is empty.
                if (urlBean.getCode() == 200) {
                    String url = urlBean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }

    /**
     * Domain picked in the selection dialog. It is a field rather than a local, so btn_post's
     * listener reads the latest pick. It is not cleared when a dialog closes or a new one opens.
     */
    private String domain;

    //选择公众号弹窗
    private void ChooseWechatlisWindows(String rotate_id,LuckyDrawListBean bean,String type) {
        //处理popWindow 显示内容
        PopupWindow popupWindowCode = new PopupWindow(activity);
        //1得到contentView
        View contentViewCode = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        //rv数据展示
        RecyclerView rv_popData = contentViewCode.findViewById(R.id.rv_popData);
        // Each call builds a new centered dialog that lists mDataWeChatList. btn_jujue only closes
        // it; btn_post acts on the picked domain according to type, which is "view", "data" or
        // "share".
        Button btn_jujue = contentViewCode.findViewById(R.id.btn_jujue);
        Button btn_post = contentViewCode.findViewById(R.id.btn_post);
        btn_post.setText("确定");
        ((TextView)contentViewCode.findViewById(R.id.tv_title)).setVisibility(View.VISIBLE);
        rv_popData.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shows the same list instance that the click handler flags, so
        // notifyDataSetChanged redraws the new selection.
        ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rv_popData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the tapped account by name and clears the flag on all others. Tapping the
                // already-marked one does nothing. Two accounts with the same name would both be
                // marked.
                WeChatlistsEntity.DataBean dataBean = mDataWeChatList.get(position);
                domain = dataBean.getDomain();
                String name = dataBean.getName();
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

        btn_jujue.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick, shows a prompt and leaves the dialog open.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    // KQurl is checked after the dialog is dismissed, so an empty prefix closes
                    // the dialog and then shows a toast.
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        /** 点击不同的tag逻辑代码 */
                        switch (type) {
                            case "view":
                                //查看活动
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                // Uses the bean's activity_route with the picked domain, giving
                                // KQurl + "/" + domain + route.
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/"+domain+bean.getActivity_route());
                                startActivity(intent);
                                break;
                            case "data":
                                Intent intent1 = new Intent(getActivity(), YuLanActivity.class);
                                intent1.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/"+domain+bean.getStati_view_route());
                                startActivity(intent1);
                                break;
                            case "share":
                                // Shares with the picked domain in place of the single account's
                                // domain.
                                shareActivities(bean.getPoster(),bean.getShare_url(),bean.getTitle(),bean.getContent(),domain,bean.getRotate_id()+"");
                                break;
                        }
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }
                }
            }
        });

        //2 设置contentView
        popupWindowCode.setContentView(contentViewCode);
        // Setting a background together with focusable and outside-touchable lets an outside tap
        // close this dialog.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        // 3 设置进入退出动画
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        //使背景变暗
        Utils.backgroundAlpha(0.5f, activity);
        // Sized to its content, unlike the full-screen bottom sheet.
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for the cancel button, the confirm button and outside taps alike, so the
                // dim never outlives the dialog.
                Utils.backgroundAlpha(1.0f, activity);
                popupWindowCode.dismiss();
            }
        });
    }


    /**
     * Builds the share link as KQurl + "/" + domain + "/" + share_url. For example, P, d and s
     * give P/d/s. This link is used as the title URL, URL and site URL; poster is the image, and
     * content is both the text and the comment. Unlike the view and data URLs, a slash is inserted
     * before the route here.
     */
    private void shareActivities(String poster, String share_url, String title, String content,String domain,String rotate_id) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/"+share_url);
        oks.setText(content);
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/"+share_url);
        // Logs the full share link at error level under the tag "print".
        Log.e("print", "shareActivities: "+SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/"+share_url );
        oks.setImageUrl(poster);
        oks.setComment(content);
        oks.setText(content);
        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/"+share_url);
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/"+share_url);
        //指定回调
        oks.setCallback(new PlatformActionListener() {
            // All three callbacks are empty, so no share result reaches the fragment.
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
        oks.show(activity);
    }

}
