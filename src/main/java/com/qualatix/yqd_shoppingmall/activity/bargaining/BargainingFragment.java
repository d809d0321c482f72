/*
 * Shows one status group of bargaining activities in a paged, pull-to-refresh list and offers
 * share, statistics and management actions for each row. loadDatas sends three requests: an
 * activity page, the official-account list and the share URL prefix. onSuccess routes each
 * response by its request code into mDataList, mDataWeClatList or the stored KQurl prefix. The
 * more button opens a bottom action popup; its start, stop and delete actions send status changes
 * answered under code 6666. A successful change posts EventBus messages, and any fragment whose
 * type+1 matches a posted status reloads page 1 in onEventMainThread.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.CreatePosterActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ApplyReconciliationActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.Bargaining;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusAddMarkMsg;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class BargainingFragment extends BaseFragment {
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    private FrameLayout flOrder;

    private FrameLayout flVerification;
    private FrameLayout flStop;
    private FrameLayout flDelect;
    /**
     * Sends the list and status-change requests; each result comes back through onSuccess under
     * the request code passed in.
     */
    private bargainRequestDataMp requestDataMp = new bargainRequestDataMp();
    /**
     * Backing list shared with the adapter; a page-1 response clears it, and later pages append to
     * it.
     */
    private ArrayList<Bargaining> mDataList = new ArrayList<>();
    /**
     * Zero-based status index read from the arguments. The server receives type+1, e.g. type 1
     * sends "2". The value also decides which popup items are shown.
     */
    private int type;
    /**
     * Most recent action popup; a successful 6666 response dismisses it.
     */
    private PopupWindow mPopupWindow;
    private View view;
    private FrameLayout flpp;
    /**
     * One-based page number. Refresh and event reloads reset it to 1, and the load-more task
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Pending delayed load-more; refresh removes it so a queued page++ cannot run after the reset
     * to page 1.
     */
    private Runnable loadMoreTask;
    private View view1;
    private View view2;
    private View view3;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    /**
     * Official accounts for the company. Its size picks the share path: none shows a toast, one
     * shares directly, several open the chooser.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeClatList = new ArrayList<>();
    /**
     * Domain picked in the chooser; null until a row is tapped, after which it keeps the last
     * choice across later openings.
     */
    private String domain;
    /**
     * Request code whose response is handled by the matching case in onSuccess.
     */
    private static final int requestWeChatlists = 3;

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Keeps the empty-data placeholder hidden until the first list response decides its
        // visibility.
        rlTxNoDataMyRent.setVisibility(View.GONE);

        // The same view serves as the load-more indicator and as the list footer.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Reads mDataList directly, so changing that list and calling notifyDataSetChanged is
        // enough to redraw.
        myRecycler.setAdapter(new CommonAdapter<Bargaining>(getActivity(), R.layout.bargain_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final Bargaining bean, int position) {



                holder.setText(R.id.tv_title_name, bean.getTitle());

                TextView tv_time = holder.getView(R.id.tv_time);
                // Shows the start and end times as strings formatted by two different Utils
                // helpers, joined by "--".
                tv_time.setText(Utils.timedate2(bean.getStart_time() + "") + "--" + Utils.timedate3(bean.getEnd_time() + ""));
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // A missing thumbnail loads null so Glide clears the recycled ImageView instead of
                // keeping the previous row's picture.
                if (bean.getThumb() != null)
                    Glide.with(getActivity()).load( bean.getThumb()).into(iv_pic);
                else
                    Glide.with(getActivity()).load((String) null).into(iv_pic);
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing needs the KQurl prefix stored by the 332 response; without it
                        // only a toast appears.
                        if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            if (mDataWeClatList.size() == 0) {

                                ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                            } else if (mDataWeClatList.size() == 1) {
                                // With exactly one account, shares at once using the item's first
                                // picture and that account's domain.
                                shareActivities(bean.getPicurl().get(0), bean.getShare_url(), bean.getTitle(), bean.getRemark(), mDataWeClatList.get(0).getDomain(), bean.getRotate_id() + "");
                            } else {
                                // With several accounts, the chooser popup picks the domain first;
                                // "share" selects the share branch there.
                                ChooseWechatlisWindows(bean.getRotate_id() + "", bean, "share");
                            }

                        } else {
                            ToastUtils.showShortToast("无分享前缀，请重试！");
                        }

                    }
                });
                holder.setText(R.id.tv_data, "统计");

                holder.setOnClickListener(R.id.tv_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Statistics screen for this activity, keyed by rotate_id.
                        Intent intent = new Intent(getActivity(), DsumActivity.class);
                        intent.putExtra("ID", bean.getRotate_id());
                        startActivity(intent);
                    }
                });
                TextView tv_more_1 = holder.getView(R.id.tv_more_1);

                tv_more_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupWindow(bean);
                    }
                });
            }

        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels any queued load-more and resets to page 1, so onSuccess clears the list
                // before appending the fresh page.
                myRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                requestDataMp.list(8888, BargainingFragment.this, String.valueOf(type + 1), "20", page + "");

                // The spinner stops after 1000 ms whatever the response timing.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits 500 ms. The task is kept in loadMoreTask so refresh can cancel it, and
                // page only advances when the task actually runs.
                myRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        requestDataMp.list(8888, BargainingFragment.this, String.valueOf(type + 1), "20", page + "");
                    }
                }, 500);
            }
        });

    }

    @Override
    protected void loadDatas() {

        // The first list page, 20 rows per page, for status type+1.
        requestDataMp.list(8888, this, String.valueOf(type + 1), "20", page + "");
        // Official accounts for the user's company, answered under requestWeChatlists.
        crmRequestDataMp.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());
        // Fetches the share URL prefix; case 332 stores it as KQurl.
        new WeartogetherEngineImp().requestDomin(332, this);
    }

    @Override
    protected void getData(Bundle bundle) {
        // Reads the status index from the arguments and hides the add button.
        type = bundle.getInt("type");
        ivAddActivities.setVisibility(View.GONE);
        // Registers for EventBusAddMarkMsg delivery; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(int requestCode, String strResult) {
        super.onSuccess(requestCode, strResult);
        // Closes the progress dialog opened by the popup's status actions.
        loadDismiss();
        Log.d("crmRequestDataMp", strResult);
        switch (requestCode) {
            case 8888:
                // A page-1 response replaces the list, so the old rows are cleared and the adapter
                // is told before new rows arrive.
                if (page == 1) {
                    if (!mDataList.isEmpty()) {
                        mDataList.clear();
                    }

                    myRecycler.getAdapter().notifyDataSetChanged();
                }

                try {
                    JSONObject jsonObject = new JSONObject(strResult);

                    // A code other than 200 leaves the list unchanged and does not finish the
                    // load-more state.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() > 0) {
                            for (int i1 = 0; i1 < data.length(); i1++) {
                                JSONObject dataJSONObject = data.getJSONObject(i1);
                                Bargaining bargaining = new Gson().fromJson(dataJSONObject.toString(), Bargaining.class);

                                mDataList.add(bargaining);
                            }
                            // SwipeMenuRecyclerView's loadMoreFinish(dataEmpty, hasMore): a
                            // non-empty page reports that more may follow, even if it has fewer
                            // than 20 rows.
                            myRecycler.loadMoreFinish(false, true);
                            myRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // An empty page marks the data as ended, so load-more stops.
                            myRecycler.loadMoreFinish(true, false);
                        }
                    }
                    // The placeholder follows the list after every response, e.g. a page-1 reply
                    // with no rows shows it.
                    if (mDataList.isEmpty()) {
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    } else {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure also ends load-more.
                    myRecycler.loadMoreFinish(true, false);
                }
                break;
            // After a successful status change, messages for statuses 1, 2 and 3 are posted, so
            // every fragment whose type+1 matches reloads its first page.
            case 6666:
                try {
                    JSONObject jsonObject = new JSONObject(strResult);
                    if (jsonObject.getInt("code") == 200) {
                        EventBus.getDefault().post(new EventBusAddMarkMsg(1));
                        EventBus.getDefault().post(new EventBusAddMarkMsg(2));
                        EventBus.getDefault().post(new EventBusAddMarkMsg(3));
                        mPopupWindow.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestWeChatlists:
                // The account list is replaced on each response; a code other than 200 leaves it
                // empty.
                WeChatlistsEntity weChatlistsEntity = new Gson().fromJson(strResult, WeChatlistsEntity.class);
                mDataWeClatList.clear();
                if (weChatlistsEntity.getCode() == 200) {
                    mDataWeClatList.addAll(weChatlistsEntity.getData());
                }
                break;
            case 332:

                // Stores the returned URL in the user info as KQurl; sharing, the poster and the
                // preview build their links from it.
                UrlBean urlBean = new Gson().fromJson(strResult, UrlBean.class);
                if (urlBean.getCode() == 200) {
                    String url = urlBean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }

    /**
     * Runs on the main thread for each posted message. Only a matching status reloads page 1, e.g.
     * the fragment with type 0 reacts to EventBusAddMarkMsg(1).
     */
    public void onEventMainThread(EventBusAddMarkMsg event) {
        if (event != null) {
            if (event.getStatus() == type + 1) {
                page = 1;
                requestDataMp.list(8888, this, String.valueOf(type + 1), "20", page + "");
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields once the base class has inflated the layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound fields after the view is destroyed.
        ButterKnife.unbind(this);
    }
    private FrameLayout flStart;
    /**
     * Opens a full-screen bottom action sheet for one activity. The found views are kept in fields
     * so the type switch below can hide them.
     */
    public void showPopupWindow(final Bargaining bean) {
        // built per call so the listeners act on the tapped item
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_bargaining_2, null);
        // Fills the screen; the rl_bg backdrop catches taps outside the sheet and dismisses it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        flStart = (FrameLayout) contentView.findViewById(R.id.fl_start);
        flpp = (FrameLayout) contentView.findViewById(R.id.fl_pp);

        flOrder = (FrameLayout) contentView.findViewById(R.id.fl_order);
        flVerification = (FrameLayout) contentView.findViewById(R.id.fl_verification);
        flStop = (FrameLayout) contentView.findViewById(R.id.fl_stop);
        flDelect = (FrameLayout) contentView.findViewById(R.id.fl_de);
        view3 = contentView.findViewById(R.id.view_3);
        view2 = contentView.findViewById(R.id.view_2);
        view1 = contentView.findViewById(R.id.view_1);
        view = contentView.findViewById(R.id.view);
        View tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        View rl_bg = contentView.findViewById(R.id.rl_bg);


        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        flStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends handle with argument "1" for this activity; the reply is handled under
                // 6666.
                showNetProgessDialog("", false);
                requestDataMp.handle(6666, BargainingFragment.this, bean.getRotate_id() + "", "1");
            }
        });
        flStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop asks for confirmation first; only a confirm sends handle with "2", and both
                // choices close the dialog.
                new CommomDialog(getActivity(), R.style.dialog, "是否终止该活动？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    showNetProgessDialog("", false);
                                    requestDataMp.handle(6666, BargainingFragment.this, bean.getRotate_id() + "", "2");
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("温馨提示").show();
            }
        });
        flDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetProgessDialog("", false);
                // Delete sends handle with "3" without a confirmation dialog.
                requestDataMp.handle(6666, BargainingFragment.this, bean.getRotate_id() + "", "3");
            }
        });

        contentView.findViewById(R.id.fl_pe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster needs at least one account and always uses the first account's
                // domain. The link is KQurl/domain/share_url.
                if (mDataWeClatList.isEmpty()) {
                    ToastUtils.showShortToast("您无公众号，暂无法分享,谢谢");
                    return;
                }
                Intent intent = new Intent(getActivity(), CreatePosterActivity.class);

                intent.putExtra("type", 1);
                intent.putExtra("img", bean.getThumb());
                intent.putExtra("text", bean.getContent());
                intent.putExtra("title",  bean.getTitle());
                intent.putExtra("Guest_url", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + mDataWeClatList.get(0).getDomain() + "/" + bean.getShare_url());
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        flpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ApplyReconciliationActivity.class);
                intent.putExtra("id",  bean.getRotate_id() + "");

                // The reconciliation screen receives the activity id as a string and type 2.
                intent.putExtra("type", 2);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });


        flOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("ID", bean.getRotate_id() + "");
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        flVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), verificationActivity.class);
                intent.putExtra("ID", bean.getRotate_id() + "");
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.fl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddBargainActivity.class);
                // The edit screen receives the status as type+1 together with the whole Bargaining
                // item.
                intent.putExtra("type", type + 1);
                intent.putExtra("Bargaining", bean);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });

        // Gives the popup a non-null background; with outside touch and focus off, closing goes
        // through tv_cancle, rl_bg or an action.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());//任意非null的背景
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);//设置动画效果

        //根据对应的type来隐藏显示对应的view
        switch (type) {
            case 0:
//                未开始
                flOrder.setVisibility(View.GONE);
                flVerification.setVisibility(View.GONE);
                flpp.setVisibility(View.GONE);

                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                break;
            case 1:
//                进行中
                flStart.setVisibility(View.INVISIBLE);
                flpp.setVisibility(View.INVISIBLE);
                flDelect.setVisibility(View.GONE);
                flStop.setVisibility(View.VISIBLE);
                break;
            case 2:
//                已结束
                flStart.setVisibility(View.INVISIBLE);
                break;
        }

        // Anchors the sheet to the list at the bottom of the window.
        mPopupWindow.showAtLocation(myRecycler, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 选择公众号的pop
     */
    private void ChooseWechatlisWindows(String id, final Bargaining bean, final String type) {
        // Builds a new chooser on each call, listing mDataWeClatList through ChooseShopAdapter.
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) inflate.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) inflate.findViewById(R.id.btn_post);

        btn_post.setText("确定");
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeClatList);
        recyclerView.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A tap records the row's domain and marks as selected every row with the same
                // name, clearing all others.
                WeChatlistsEntity.DataBean weixin = mDataWeClatList.get(position);
                domain = weixin.getDomain();
                String name = weixin.getName();
                // Tapping a row that is already selected skips the loop and the redraw.
                if (!weixin.isClick()) {
                    for (int i = 0; i < mDataWeClatList.size(); i++) {
                        if (name.equals(mDataWeClatList.get(i).getName())) {
                            mDataWeClatList.get(i).setClick(true);
                        } else {
                            mDataWeClatList.get(i).setClick(false);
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
        /**
         * 按钮 取消
         */
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();

            }
        });
        /**
         * 按钮 确定
         */
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // domain stays null until some row has been tapped, in this opening or an earlier
                // one.
                if (domain == null) {
                    showString("请选择公众号");
                } else {
                    popupWindowCode.dismiss();
                    if (!TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        // The mode string parameter shadows the type field. "share" shares the
                        // item; "view" opens a preview of KQurl + "/" + domain + content.
                        switch (type) {
                            case "share":
                                shareActivities(bean.getPicurl().get(0), bean.getShare_url(), bean.getTitle(), bean.getRemark(), domain, bean.getRotate_id() + "");
                                break;
                            case "view":
                                Intent intent = new Intent(getActivity(), YuLanActivity.class);
                                intent.putExtra("URL", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + bean.getContent());
                                startActivity(intent);

                                break;
                            default:
                                break;
                        }
                    } else {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");
                    }
                }
            }
        });
        popupWindowCode.setContentView(inflate);
        // A background with focusable and outside-touchable set lets outside taps and back dismiss
        // the chooser.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to half alpha; the dismiss listener restores full alpha, so every
        // closing path undoes the dimming.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(myRecycler, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Builds one ShareSDK share. Every link is KQurl + "/" + domain + "/" + shareUrl, e.g. prefix
     * P, domain D and shareUrl S give P/D/S.
     */
    private void shareActivities(String picurl, String shareUrl, String title, String remark, String domain, String id) {


        OnekeyShare button = new OnekeyShare();
        // 关闭sso授权
        button.disableSSOWhenAuthorize();

        button.setTitle(title);
        button.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + shareUrl);
        button.setText(remark);
        button.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + shareUrl);
        Log.e("shareActivities", "shareActivities: " + SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + shareUrl);
        button.setImageUrl(picurl);
        button.setComment(remark);
        // These setters repeat earlier ones with the same values, so the later calls change
        // nothing.
        button.setText(remark);
        button.setTitle(title);
        button.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + shareUrl);
        button.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/" + shareUrl);
        // The callback is empty, so the outcome of the share is ignored.
        button.setCallback(new PlatformActionListener() {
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

        // Opens the platform selection UI over the host activity.
        button.show(activity);
    }
}
