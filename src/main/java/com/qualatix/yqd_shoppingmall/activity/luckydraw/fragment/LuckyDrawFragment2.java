/*
 * Shows a paged list of lucky-draw activities for one type and status, with pull-to-refresh,
 * load-more, and per-row actions to view, see data or share. loadDatas sends three requests: the
 * activity page, the company's official-account list and the share-URL prefix. onSuccess routes
 * each reply by request code into mDataList, mDataWeChatList or the stored prefix. Row actions
 * need a non-empty prefix and at least one account. With exactly one account they use it directly;
 * with more they open a picker. Refresh resets the shared page field to 1 and load-more increments
 * it, and onSuccess replaces the list only when page is 1.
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

@ModuleAnnotation("APP")
public class LuckyDrawFragment2 extends BaseFragment {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    /**
     * Filter values taken from newInstance's arguments and sent as strings with every list
     * request. Both stay 0 when the fragment has no arguments.
     */
    private int type;
    private int status;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Request code that onSuccess matches to route the official-account list response.
     */
    private static final int requestWeChatlists = 3;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    /**
     * 1-based page index sent with each 20-item list request. Refresh sets it back to 1, and
     * load-more adds 1 before requesting.
     */
    private int page = 1;
    /**
     * Holds the last scheduled load-more runnable so that refresh can cancel a pending one before
     * it resets the page.
     */
    private Runnable mLoadMoreTask;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    /**
     * Request code that onSuccess matches to route activity-list pages.
     */
    private static final int requestActivityList = 11;
    /**
     * Backing list of the recycler's adapter. onSuccess appends each page and first clears the
     * list when a page-1 response arrives.
     */
    private ArrayList<LuckyDrawListBean> mDataList = new ArrayList<>();

    /**
     * Official accounts for the user's company. Row actions check its size: none shows a toast,
     * one is used directly, and more opens the picker.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();

    /**
     * Puts type and status in the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static LuckyDrawFragment2 newInstance(int type, int status) {
        LuckyDrawFragment2 fragment = new LuckyDrawFragment2();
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
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            status = arguments.getInt("status", 0);

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void loadDatas() {
        // Page request with type, status, an empty argument, page size 20 and the current page,
        // all passed as strings.
        drawRequestEnginelmp.prizeList(requestActivityList, this, type + "", status + "", "", "20", page + "");
        // Requests accounts for the company in the stored user info. The result fills
        // mDataWeChatList, which the row actions depend on.
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());
        // Requests the share-URL prefix. onSuccess stores it under code 332 as KQurl, which the
        // view, data and share actions check before building URLs.
        new WeartogetherEngineImp().requestDomin(332,this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Every response dismisses the progress dialog shown in init, whichever of the three
        // requests returns first.
        loadDismiss();
        switch (requestCode) {
            case requestActivityList:
                // A page-1 response replaces the list, so after a refresh the old rows stay until
                // new data arrives. For example, after scrolling to page 3 and refreshing, page is
                // 1 again, and the 60 old rows are dropped before the new ones are appended.
                if (page == 1 && !mDataList.isEmpty()) {
                    mDataList.clear();
                    rvAllYc.getAdapter().notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonarr = jsonObject.getJSONArray("data");

                        // An empty data array tells the recycler there are no more pages, which
                        // stops further load-more calls.
                        if (jsonarr == null || jsonarr.length() <= 0) {
                            rvAllYc.loadMoreFinish(true, false);
                        } else {
                            for (int i = 0; i < jsonarr.length(); i++) {
                                JSONObject objinfo = jsonarr.getJSONObject(i);
                                LuckyDrawListBean orderInfoBean = new Gson().fromJson(objinfo.toString(), LuckyDrawListBean.class);
                                mDataList.add(orderInfoBean);
                            }
                            // A non-empty page reports that more may follow, so load-more keeps
                            // firing until a page comes back empty. The returned count is not
                            // compared with the page size of 20.
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();

                        }

                    } else {
                        // A non-200 code shows the server's message and ends load-more.
                        ToastUtils.showShortToast(jsonObject.getString("message"));
                        rvAllYc.loadMoreFinish(true, false);
                    }

                    // The empty-state view follows the whole accumulated list, not just the latest
                    // page, so a failed later page leaves earlier rows showing.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON also ends load-more. On this path the empty-state view is
                    // left as it was.
                    rvAllYc.loadMoreFinish(true, false);
                }
                break;

            case requestWeChatlists:
                // The account list is cleared on every response and refilled only on code 200.
                // After a failure, the row actions therefore see no accounts.
                WeChatlistsEntity infoBean = new Gson().fromJson(result, WeChatlistsEntity.class);
                mDataWeChatList.clear();
                if (infoBean.getCode() == 200) {
                    mDataWeChatList.addAll(infoBean.getData());
                }
                break;
            case 332:
                UrlBean urlBean = new Gson().fromJson(result, UrlBean.class);
                // The prefix is stored only on code 200; otherwise the previously stored KQurl is
                // kept.
                if (urlBean.getCode() == 200) {
                    String url = urlBean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }


    @Override
    protected void init(View view) {
        super.init(view);
        // The add-activity button is hidden in this list.
        ivAddActivities.setVisibility(View.GONE);
        // This progress dialog stays up until the first onSuccess calls loadDismiss.
        showNetProgessDialog("", false);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same view acts as the load-more indicator and as the footer, so the loading state
        // appears at the end of the list.
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView); // 添加为Footer。
        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads mDataList directly, so rows update only when that list changes and
        // notifyDataSetChanged is called.
        rvAllYc.setAdapter(new CommonAdapter<LuckyDrawListBean>(getActivity(), R.layout.lucky_draw_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, LuckyDrawListBean bean, int position) {
                ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
                // With no poster, the row's image is cleared.
                if (bean.getPoster() != null) {
                    Glide.with(getActivity()).load(bean.getPoster()).into(iv_pic);
                } else {
                    Glide.with(getActivity()).load((String) null).into(iv_pic);
                }
                holder.setText(R.id.tv_title_name, bean.getTitle());
                holder.setText(R.id.tv_note, bean.getContent());
                TextView tv_more_1 = (TextView) holder.getView(R.id.tv_more_1);
                tv_more_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the action popup for this row, passing its activity route as the
                        // path for the view action.
                        showPopupWindow(bean.getRotate_id() + "", bean.getActivity_route(), bean);
                    }
                });

                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The data action needs the prefix first. With one account the URL is
                        // prefix + "/" + domain + stats route; for example, prefix P, domain d and
                        // route /s give P/d/s.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())){
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + mDataWeChatList.get(0).getDomain() + bean.getStati_view_route());
                                startActivity(intent);
                            } else {
                                // With several accounts, the picker opens in data mode and builds
                                // the same URL from the chosen domain.
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean,"data");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请重试！");
                        }

                    }
                });
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())){
                            if (mDataWeChatList.size() == 0) {
                                ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            } else if (mDataWeChatList.size() == 1) {
                                // Shares using the only account's domain. shareActivities places
                                // slashes on both sides of the domain.
                                shareActivities(bean.getPoster(), bean.getShare_url(), bean.getTitle(), bean.getContent(), mDataWeChatList.get(0).getDomain(),bean.getRotate_id() + "");
                            } else {
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean,"share");
                            }
                        }else {
                            ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                        }

                    }
                });
            }
        });

        /*
         * 刷新。
         */
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh cancels any pending load-more so it cannot advance page after the reset,
                // then requests page 1. The spinner is hidden after a fixed second, not when the
                // response arrives.
                mSwipe.setRefreshing(true);
                rvAllYc.removeCallbacks(mLoadMoreTask);
                page = 1;
                drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment2.this, type + "", status + "", "", "20", page + "");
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
                // Waits one second, then advances page and requests it. The runnable is stored in
                // mLoadMoreTask so that refresh can cancel it.
                rvAllYc.postDelayed(mLoadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        drawRequestEnginelmp.prizeList(requestActivityList, LuckyDrawFragment2.this, type + "", status + "", "", "20", page + "");
                    }
                }, 1000);
            }
        });


    }

    /**
     * Action popup built on the first showPopupWindow call and reused afterwards. Its icons and
     * labels are cached in the fields below.
     */
    private PopupWindow mPopupWindow;
    private ImageView iv_lottery, iv_buy, iv_vote, iv_view, iv_reconciliation, iv_poster;
    private TextView tv_lottery, tv_buy, tv_vote, tv_view, tv_reconciliation, tv_poster;

    public void showPopupWindow(String rotate_id, String IntailUrl, LuckyDrawListBean bean) {
        // Inflation and view lookups run only on the first call; later calls reuse the cached
        // views.
        if (mPopupWindow == null) {
            View inflate = getLayoutInflater().inflate(R.layout.popwindow_lucky_draw, null);
            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            tv_lottery = (TextView) inflate.findViewById(R.id.tv_lottery);
            tv_buy = (TextView) inflate.findViewById(R.id.tv_buy);
            tv_vote = (TextView) inflate.findViewById(R.id.tv_vote);
            tv_view = (TextView) inflate.findViewById(R.id.tv_view);
            tv_reconciliation = (TextView) inflate.findViewById(R.id.tv_reconciliation);
            tv_poster = (TextView) inflate.findViewById(R.id.tv_poster);
            iv_lottery = (ImageView) inflate.findViewById(R.id.iv_lottery);
            iv_buy = (ImageView) inflate.findViewById(R.id.iv_buy);
            iv_vote = (ImageView) inflate.findViewById(R.id.iv_vote);
            iv_view = (ImageView) inflate.findViewById(R.id.iv_view);
            iv_reconciliation = (ImageView) inflate.findViewById(R.id.iv_reconciliation);
            iv_poster = (ImageView) inflate.findViewById(R.id.iv_poster);

            // The popup is neither focusable nor closed by outside touches. The cancel text closes
            // it, and so does a single-account view launch.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);
        }

        // The popup is reused, so the listener is rebound to the current item on every call
        iv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())){
                    if (mDataWeChatList.size() == 0) {
                        ToastUtils.showShortToast("您无公众号，暂无法查看数据,谢谢");
                    } else if (mDataWeChatList.size() == 1) {
                        Intent intent = new Intent(getActivity(), YuLanActivity.class);
                        // With one account, opens the preview screen on prefix + "/" + domain +
                        // the route passed in.
                        intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + mDataWeChatList.get(0).getDomain() + IntailUrl);
                        startActivity(intent);
                        mPopupWindow.dismiss();
                    } else {
                        // With several accounts, opens the picker in view mode, which builds its
                        // URL from the bean's activity route.
                        ChooseWechatlisWindows(bean.getRotate_id() + "", bean,"view");
                    }
                }else {
                   ToastUtils.showShortToast("无分享前缀，请重试！");
                }


            }
        });

        // Each time the popup opens, every action icon and label is reset to its normal look.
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

        // Full-screen popup anchored at the bottom over the recycler.
        mPopupWindow.showAtLocation(rvAllYc, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Domain of the account tapped in the picker. The picker's confirm button reads it and refuses
     * to proceed while it is null.
     */
    private String domain;

    /**
     * Builds a new account picker on each call. type selects what confirm does: view, data or
     * share, each using the chosen domain.
     */
    private void ChooseWechatlisWindows(String rotate_id, LuckyDrawListBean bean,String type) {

        final PopupWindow popupWindowCode = new PopupWindow(activity);

        View customView = LayoutInflater.from(activity).inflate(
                R.layout.pop_crm_follow_layout, null);
        RecyclerView mRecyclerView=(RecyclerView)customView.findViewById(R.id.rv_popData);
        Button first_btndeleete = (Button) customView.findViewById(R.id.btn_jujue);
        Button second_btndeleete = (Button) customView.findViewById(R.id.btn_post);
        second_btndeleete.setText("确定");
        TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        mRecyclerView.setAdapter(adapterFollow);
        // 公众号列表监听
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping an unselected account marks every account with the same name as selected
                // and the rest as unselected, then redraws. Tapping an already selected one only
                // updates domain.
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

        // 取消按钮
        first_btndeleete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                popupWindowCode.dismiss();
            }
        });
        // 确定按钮
        second_btndeleete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs an account to have been tapped; otherwise it shows a prompt and
                // leaves the picker open.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())){
                        // After dismissal, a type other than the three handled strings does
                        // nothing.
                        switch (type) {
                            case "view":
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getActivity_route());
                                startActivity(intent);
                                break;
                            case "data":
                                Intent intent1 = new Intent(getActivity(), YuLanActivity.class);
                                intent1.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getStati_view_route());
                                startActivity(intent1);
                                break;
                            case "share":
                                shareActivities(bean.getPoster(), bean.getShare_url(), bean.getTitle(), bean.getContent(),domain,bean.getRotate_id() + "");
                                break;
                        }
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }

                }
            }
        });
        popupWindowCode.setContentView(customView);

        //点空白处时，隐藏掉pop窗口
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        //设置popup的弹出和退出动画

        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // 设置背景透明度
        Utils.backgroundAlpha(0.5f, activity);
        // The picker wraps its content and is centred over the list.
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);
        // 设置监听
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window alpha after the dim to 0.5 applied before showing.
                Utils.backgroundAlpha(1.0f, activity);
                popupWindowCode.dismiss();
            }
        });
    }


    /**
     * Opens the OnekeyShare dialog. The title URL, URL and site URL all take the form prefix + "/"
     * + domain + "/" + url, with the poster as the image and the content as both text and comment.
     */
    private void shareActivities(String image, String url, String title, String content, String domains,String rotate_id) {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domains+"/"+  url);

        oks.setText(content);
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domains+"/"+  url);
        Log.e("print", "shareActivities: "+SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domains+"/"+  url );
        oks.setImageUrl(image);
        oks.setComment(content);

        // Text, title and title URL are set again to the same values as above.
        oks.setText(content);

        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domains+"/"+ url);
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domains+"/"+ url);
        // All three callbacks are empty, so share results are not acted on.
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
        // 启动分享GUI
        oks.show(activity);
    }
}
