/*
 * Shows a paged list of marketing activities of one type and lets the user end an activity or
 * share it under a chosen account domain. loadDatas builds the adapter over mData and sends three
 * requests: page 1 of activities, the account list and the share URL prefix. Every reply comes
 * back through onSuccess, which switches on the request code. Pull-to-refresh and add-mark events
 * reset page to 1 and clear mData. Load-more increments page and appends to mData. The fields
 * mData, mDataWeChatList, page, liveID and domain are shared by these callbacks and the popup
 * listeners.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.app.Dialog;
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

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.marketing.adapter.GoldEarmedAdapter;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldEarmedEntity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusAddMarkMsg;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.adapter.ChooseShopAdapter;
import com.qualatix.yqd_shoppingmall.yjs.bean.WeChatlistsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class GoldEarmedTreasureHomeFragment extends BaseFragment {

    /**
     * The list type read in getData. It is sent with every activity-list request and passed to the
     * adapter. Events that refresh the list are ignored when it is 2 or more.
     */
    private int type;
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
     * Rows backing the adapter. The adapter is built over this list instance, so it is cleared and
     * appended in place and never replaced.
     */
    private List<GoldEarmedEntity> mData = new ArrayList<>();
    private GoldEarmedAdapter goldEarmedAdapter;
    private MarketingRequesMp requesMp = new MarketingRequesMp();
    /**
     * Request codes that onSuccess switches on to tell replies apart, so each must stay distinct.
     */
    private static final int requestActivityList = 11;
    private static final int request_upstatus = 12;  //结束活动
    private static final int requestWeChatlists = 3; //获取公众号
    /**
     * One-based page index sent with each list request. It is reset to 1 on refresh and
     * incremented just before each load-more request.
     */
    private int page = 1;
    /**
     * The pending load-more task, kept so that a refresh can cancel it before it bumps page.
     */
    private Runnable loadMoreTask;
    /**
     * Id of the activity the user last chose to end. onSuccess uses it to find the row to mark as
     * ended.
     */
    private int liveID;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();
    /**
     * Set whenever a row in the account popup is tapped. Null means nothing was chosen, which
     * blocks the popup's confirm button. It keeps its value across popups.
     */
    private String domain; //当前选定的公众号域名
    //请求分享域名
    private static final int requestUrl = 332;

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        // Reads "type" from the bundle, defaulting to 0. Registering here pairs with the
        // unregister in onDestroy.
        type = savedInstanceState.getInt("type",0);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, onEventMainThread is no longer delivered to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新活动
     */
    public void onEventMainThread(EventBusAddMarkMsg busAddMarkMsg) {
        // Only status 1 reloads page 1 behind a progress dialog. Every other status is ignored.
        if (busAddMarkMsg == null) return;
        if (busAddMarkMsg.getStatus() == 1) {
            //只刷新 type 小于 2 的列表
            if (type >= 2) return;
            showNetProgessDialog("", false);
            page = 1;
            if (goldEarmedAdapter!=null){
                // Clearing before the request keeps rows from the new page 1 from being appended
                // after the old ones. `page` is reset to 1 above.
                mData.clear();
                goldEarmedAdapter.notifyDataSetChanged();
            }
            // The literal 1 here matches the page field just reset.
            requesMp.requestActivityList(requestActivityList, this, 1, type, 10, 1, "");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void loadDatas() {
        // Must run before the list request, because onSuccess calls rvAllYc.getAdapter() and needs
        // the adapter already set.
        setAdapterData();
        showNetProgessDialog("", false);
        requesMp.requestActivityList(requestActivityList, this, 1, type, 10, page, "");
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());

        //===========请求分享域名============
        WeartogetherEngineImp crmRequestDataSupport = new WeartogetherEngineImp();
        // onSuccess stores the reply as the share prefix (KQurl) in user info. Both share paths
        // require that prefix to be non-empty.
        crmRequestDataSupport.requestDomin(requestUrl, this);
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        Gson gson;
        // Every reply dismisses the progress dialog, including the account-list and domain
        // replies.
        loadDismiss();
        switch (requestCode) {
            case requestActivityList:   //活动列表
                try {
                    JSONObject jobj = new JSONObject(result);
                    int code = jobj.getInt("code");

                    // When code is not 200, nothing is appended and the load-more state is left as
                    // it was. The empty view below is still recomputed.
                    if (code == 200) {
                        JSONArray array = jobj.getJSONArray("data");

                        // A non-empty page is parsed element by element into GoldEarmedEntity
                        // rows, and loadMoreFinish(false, true) signals that more may follow. An
                        // empty page calls loadMoreFinish(true, false) to mark the end. The "no
                        // more data" toast shows only for pages after the first; for example, an
                        // empty page 1 shows the empty view instead.
                        if (array != null && array.length() > 0) {

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                gson = new Gson();
                                GoldEarmedEntity dataBean = gson.fromJson(obj.toString(), GoldEarmedEntity.class);
                                mData.add(dataBean);
                            }
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();
                        } else {
                            rvAllYc.loadMoreFinish(true, false);
                            if (page>1){
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                    }
                    // The empty view is shown whenever mData has no rows after this reply,
                    // whatever code came back.
                    if (mData.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON also marks the list as having no more data, so the footer
                    // stops loading.
                    rvAllYc.loadMoreFinish(true, false);
                }
                break;
            case requestWeChatlists:   //公众号
                WeChatlistsEntity weChatlistEntity = new Gson().fromJson(result, WeChatlistsEntity.class);
                // The list is cleared before the code check. A reply other than 200 therefore
                // leaves it empty, and sharing then reports that there are no accounts.
                mDataWeChatList.clear();

                if (weChatlistEntity.getCode() == 200) {
                    mDataWeChatList.addAll(weChatlistEntity.getData());
                }
                break;
            case request_upstatus:  //结束活动
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        ToastUtils.showShortToast("操作成功");
                        for (int i = 0; i < mData.size(); i++) {
                            // Only the row whose id equals liveID and whose status text is exactly
                            // "进行中" becomes "已结束". Other rows and other labels are left alone.
                            if (mData.get(i).getId() == liveID&&mData.get(i).getStatus_msg().equals("进行中")) {
                                mData.get(i).setStatus_msg("已结束");
                                goldEarmedAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestUrl:  //分享域名
                UrlBean urlEntity = new Gson().fromJson(result, UrlBean.class);
                if (urlEntity.getCode() == 200) {
                    String url = urlEntity.getData().getUrl();
                    // Saved in user info, where onShareItemClick and the popup's confirm button
                    // check it before sharing.
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }


    @Override
    protected void init(View rootView) {
        super.init(rootView);
        ivAddActivities.setVisibility(View.GONE);
        DefineLoadMoreView footView = new DefineLoadMoreView(getActivity());
        rvAllYc.setLoadMoreView(footView);
        // The same footer view serves as both the load-more indicator and the list footer.
        rvAllYc.addFooterView(footView); // 添加为Footer。
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a pending load-more so it cannot bump page after the reset. For example,
                // if a load-more was posted 300 ms earlier, it would otherwise set page to 2 and
                // append page 2 right after the fresh page 1.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                if (goldEarmedAdapter!=null){
                    mData.clear();
                    goldEarmedAdapter.notifyDataSetChanged();
                }
                //  刷新
                requesMp.requestActivityList(requestActivityList, GoldEarmedTreasureHomeFragment.this, 1, type, 10, page, "");
                // The spinner is hidden after 500 ms, whether or not the reply has arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 500);
            }
        });
        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The task is stored in loadMoreTask so a refresh can cancel it. page is
                // incremented before the request; from page 1 it asks for page 2. page is not
                // rolled back when that reply is empty or fails.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        //加载
                        requesMp.requestActivityList(requestActivityList, GoldEarmedTreasureHomeFragment.this, 1,type, 10,page, "");
                    }
                }, 500);
            }
        });

    }

    private void setAdapterData() {
        rvAllYc.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the mData instance itself, so later changes to mData plus
        // notifyDataSetChanged update the rows.
        goldEarmedAdapter = new GoldEarmedAdapter(activity, R.layout.adapter_gold_marketing_home_layout, mData,1,type);
        rvAllYc.setAdapter(goldEarmedAdapter);
        goldEarmedAdapter.setmOnItemClickListener(new GoldEarmedAdapter.OnItemClickListener() {

            @Override
            public void onOverItemClick(int position, int cid) {
                // liveID is recorded before the dialog shows. The end request sends cid as text,
                // and onSuccess later matches rows against liveID.
                liveID = cid;
                new CommomDialog(getActivity(), R.style.dialog, "是否终止该活动？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            showNetProgessDialog("", false);
                            requesMp.upstatus(request_upstatus, GoldEarmedTreasureHomeFragment.this, cid + "");
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
            }

            @Override
            public void onShareItemClick(GoldEarmedEntity entity) {
                // With no share prefix, a toast is shown. With no accounts, another toast is
                // shown. With one account, its domain is used directly. With more than one, a
                // popup asks which to use.
                if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                    if (mDataWeChatList.size() == 0) {
                        ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                    } else if (mDataWeChatList.size() == 1) {
                        shareActivities(entity.getBackground_img(), entity.getShare_url(), entity.getTitle(), entity.getContent_vali(), mDataWeChatList.get(0).getDomain(), entity.getId() + "");
                    } else {
                        ChooseWechatlisWindows(entity.getId() + "", entity);
                    }
                } else {
                    ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                }
            }
        });
    }

    /**
     * 选择公众号
     */
    private void ChooseWechatlisWindows(String id, GoldEarmedEntity goldEarmedEntity) {
        // Builds a centered popup listing mDataWeChatList. Tapping a row records its domain and
        // marks it as the single selection. Confirm shares the entity under that domain.
        PopupWindow popupWindowCode = new PopupWindow(activity);
        View customView = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_popData = (RecyclerView) customView.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) customView.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) customView.findViewById(R.id.btn_post);
        btn_post.setText("确定");
        TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        rv_popData.setLayoutManager(new LinearLayoutManager(activity));
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rv_popData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WeChatlistsEntity.DataBean dataBean = mDataWeChatList.get(position);
                // domain is set on every tap, even when the tapped row is already selected.
                domain = dataBean.getDomain();
                String name = dataBean.getName();
                // Selection is matched by name, so every row sharing the tapped name is marked
                // selected.
                if (mDataWeChatList.get(position).isClick() == false) {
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
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null here means no row has been tapped in any popup so far.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    // The share prefix is checked again here before sharing.
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        shareActivities(goldEarmedEntity.getBackground_img(), goldEarmedEntity.getShare_url(), goldEarmedEntity.getTitle(), goldEarmedEntity.getContent_vali(), domain, goldEarmedEntity.getId() + "");
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }
                }
            }
        });
        popupWindowCode.setContentView(customView);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // The activity is dimmed to 0.5 while the popup shows. The dismiss listener restores it to
        // 1.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvAllYc, Gravity.CENTER, 0, 0);
        //关闭时恢复背景透明度
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /** 分享活动 */
    private void shareActivities(String url, String ctypenameurl, String title, String descriptioncontent, String domain2, String id) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // The link is built as prefix + "/" + domain + "/" + share_url. For example, prefix P,
        // domain d and share_url s give "P/d/s". The same link is used as the title URL, URL and
        // site URL.
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl);
        oks.setText(descriptioncontent);
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl);

        Log.e("print", "shareActivities: "+SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl );
        // The activity's background image becomes the share image.
        oks.setImageUrl(url);
        oks.setComment(descriptioncontent);//我对此分享内容的评论：
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl);//标题的超链接
        oks.setText(descriptioncontent);
        oks.setTitle(title);
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl);
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain2 + "/" + ctypenameurl);
        // The callback does nothing on completion, error or cancel, so the fragment gets no
        // feedback on the outcome.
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
        // Opens the share panel over the fragment's activity.
        oks.show(activity);
    }
}
