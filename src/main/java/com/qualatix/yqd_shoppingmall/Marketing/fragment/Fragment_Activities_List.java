/*
 * Shows one status tab of store marketing activities as a paged list with pull-to-refresh and
 * load-more, and lets the user toggle, edit, preview or share each activity. The status passed to
 * newInstance becomes the table_status filter for every list request. The swipe listener,
 * fetchData and the activityRefresh event each clear listData, reset page to 1 and call getList.
 * The load-more task increments page before calling getList, and getList's handler appends rows or
 * steps page back on failure. One bottom popup is built lazily and rebound to the tapped row each
 * time it opens, and a successful status change patches only that row.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Information;
import com.qualatix.yqd_shoppingmall.Marketing.bean.activitiesBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.activityRefresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Activities_List extends BasePagerFragment {

    /**
     * These three views are bound by the ViewBinder in onCreateView and set to null on unbind in
     * onDestroyView, so late callbacks must check them for null.
     */
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Empty-state view: after a successful list response it is shown when listData is empty and
     * hidden otherwise.
     */
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * 1-based page index sent with each request; every reload path resets it to 1, and only the
     * load-more task increases it.
     */
    private int page = 1;
    /**
     * Holds the last queued load-more runnable, so a pull-to-refresh can cancel it before it
     * increments page after the reset.
     */
    private Runnable loadMoreTask;
    /**
     * Tab filter read from the arguments, 0 when none was given, and sent as table_status.
     */
    private int status;
    /**
     * Created on the first operation tap and reused afterwards; the four text views below point
     * into its layout and stay null until then.
     */
    private PopupWindow mPopupWindow;
    private TextView tvEdit, tvPoster, tvStatus, tvPreview;
    /**
     * Backing list shared with the adapter. It is created in initView, so it is null until
     * onViewCreated reaches that step.
     */
    private ArrayList<activitiesBean> listData;


    /**
     * Stores the tab status in the fragment arguments, where onCreate reads it back, including
     * after the framework recreates the fragment.
     */
    public static Fragment_Activities_List newInstance(int status) {
        Fragment_Activities_List fragment = new Fragment_Activities_List();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle)
            status = bundle.getInt("status", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        // Fills the three @Bind fields through Fragment_Activities_List$$ViewBinder.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with unregistering in onDestroyView, so events only arrive while
        // the bound views exist.
        EventBus.getDefault().register(this);
        // The listeners installed by these two calls read listData only when a swipe or load-more
        // event fires. By then initView below has created the list.
        refreshData();
        loadMoreData();
        initView();
    }


    private void initView() {
        // The same view serves both as the load-more indicator and as the list footer.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();

        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter adapter = new CommonAdapter<activitiesBean>(getActivity(), R.layout.item_activities, listData) {
            @Override
            protected void convert(ViewHolder holder, final activitiesBean activitiesBean, final int position) {
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.img_default);
                Glide.with(mContext).load(activitiesBean.getPoster()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, activitiesBean.getTitle());
                holder.setText(R.id.tv_note, activitiesBean.getShare_content());
                holder.setText(R.id.tv_share, "分享：" + activitiesBean.getReal_share_count());
                holder.setText(R.id.tv_see, "浏览：" + activitiesBean.getReal_see_count());
                holder.setText(R.id.tv_price, "订单金额：" + activitiesBean.getIncome_money());
                TextView textView = (TextView) holder.getView(R.id.tv_status);
                // Status 10 is shown as enabled. Every other value, including the 20 that a toggle
                // sets, is shown as disabled.
                if (activitiesBean.getStatus() == 10) {
                    textView.setText("已启用");
                    textView.setBackground(getResources().getDrawable(R.drawable.green_5_bg));
                } else {
                    textView.setText("已禁用");
                    textView.setBackground(getResources().getDrawable(R.drawable.red_5_bg));
                }
                holder.getView(R.id.fl_data).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Activity_Information.class);
                        // The id is passed to the detail screen as a string extra.
                        intent.putExtra("id", "" + activitiesBean.getStore_activity_id());
                        intent.putExtra("type", activitiesBean.getStr_tools_type());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.fl_operatinon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the one captured when this row was last bound. handleStatus
                        // later uses it as the index of the row to patch.
                        showWindoe(activitiesBean, position);
                    }
                });
                holder.getView(R.id.fl_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an exactly empty share URL blocks sharing. Any other value goes to
                        // the share sheet.
                        if (!"".equals(activitiesBean.getShare_url()))
                            shareActivities(activitiesBean.getPoster(), activitiesBean.getShare_url(), activitiesBean.getTitle(), activitiesBean.getShare_content());
                        else
                            ToastUtils.showShortToast("暂时不可分享");
                    }
                });
            }
        };
        mRecycler.setAdapter(adapter);
    }

    private void showWindoe(final activitiesBean bean, final int pos) {
        // The window is built once; later calls reuse it together with its four text views.
        if (null == mPopupWindow) {
            View layout = getLayoutInflater().inflate(R.layout.popwindow_acitivies, null);
            mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tvEdit = (TextView) layout.findViewById(R.id.tv_edit);
            tvPoster = (TextView) layout.findViewById(R.id.tv_poster);
            tvStatus = (TextView) layout.findViewById(R.id.tv_status);
            tvPreview = (TextView) layout.findViewById(R.id.tv_preview);
            layout.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            layout.findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });

            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            // The window fills the screen, so a tap outside the buttons lands on the bg view and
            // closes the window through that view's listener.
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation_1);
        }
        // These listeners are replaced on every call so they capture this call's bean and pos. If
        // they were set only when the window is built, every tap would act on the first row
        // tapped.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the status: 10 becomes 20, and any other status becomes 10.
                if (bean.getStatus() == 10)
                    handleStatus("" + bean.getStore_activity_id(), "20", pos);
                else
                    handleStatus("" + bean.getStore_activity_id(), "10", pos);
                mPopupWindow.dismiss();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing opens only for status 20. For other statuses the tap does nothing and
                // the window stays open.
                if (bean.getStatus() == 20) {
                    Intent intent = new Intent(getActivity(), Activity_Add_Activities.class);
                    intent.putExtra("activitiesBean", bean);
                    startActivity(intent);
                    mPopupWindow.dismiss();
                }
            }
        });
        tvPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            ToastUtils.showShortToast("已不做");
            }
        });

        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preview requires a view URL that is neither null nor empty.
                if (bean.getView_url()!=null && !"".equals(bean.getView_url())){
                    Intent intent=new Intent(getActivity(),YuLanActivity.class);
                    intent.putExtra("URL",bean.getView_url());
                    intent.putExtra("type","2");
                    startActivity(intent);
                }else
                   ToastUtils.showShortToast("暂时无法预览");

            }
        });

        // The edit button looks active only for status 20, matching the check in its listener.
        if (bean.getStatus() == 20) {
            tvEdit.setTextColor(getResources().getColor(R.color.color_33));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pop_edit);
            tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pop_grey);
            tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvEdit.setTextColor(getResources().getColor(R.color.color_99));
        }
        // The label and icon follow the same 10-versus-other split that the toggle listener uses.
        if (bean.getStatus() == 10) {
            tvStatus.setText("禁用");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pop_prohibit);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvStatus.setText("启用");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_enable_pop);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        // Shown at the bottom of the window that contains the recycler.
        mPopupWindow.showAtLocation(mRecycler, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the new status for one activity. On code "1" it updates listData at pos and redraws
     * only that row instead of reloading the list.
     */
    private void handleStatus(String id, final String status, final int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("store_activity_id", id);
        params.put("status", status);
        // The progress dialog is dismissed first in both the success and the failure callback.
        showNetProgessDialog("", false);

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/Activity.Activity/handleStatus", params,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int taskId, int statusCode, String responseString) {
                        loadDismiss();
                        try {
                            JSONObject object = new JSONObject(responseString);
                            if ("1".equals(object.optString("code"))) {
                                // status is always "10" or "20" here because it comes from the
                                // toggle, so parseInt yields 10 or 20.
                                listData.get(pos).setStatus(Integer.parseInt(status));
                                mRecycler.getAdapter().notifyItemChanged(pos);
                                ToastUtils.showShortToast("操作成功");
                            } else
                                ToastUtils.showShortToast(object.optString("msg"));
                            mPopupWindow.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int taskId, int statusCode, String responseString) {
                        loadDismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels any queued load-more so it cannot increment page after the reset to 1
                // below.
                mRecycler.removeCallbacks(loadMoreTask);
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
                // The spinner is hidden after a fixed 1000 ms, no matter when getList answers.
                // mSwipe may already be null by then if the view was destroyed.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe != null) mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits 1000 ms, then requests the next page. page steps back if that request
                // fails.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Clears the list and reloads from page 1, as the swipe and event paths do.
     */
    @Override
    public void fetchData() {
        // Unlike the swipe and event paths, this path shows the blocking progress dialog;
        // getList's callbacks dismiss it.
        showNetProgessDialog("", false);
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }

    /**
     * Requests one page filtered by the tab status. The page size is fixed at 10, and the handler
     * relies on that size to detect the last page.
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("table_status", "" + status);
        params.put("page", "" + page);
        params.put("limit", "10");

        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "https://api.shop.example/store/Activity.Activity/getList", params,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int taskId, int statusCode, String responseString) {
                        loadDismiss();
                        // Once onDestroyView has unbound the views, mRecycler is null, so a late
                        // response is dropped here.
                        if (mRecycler == null) return;
                        Log.d("EdbHttpClient", responseString);
                        try {
                            JSONObject object = new JSONObject(responseString);
                            final String code = object.optString("code");
                            if ("1".equals(code)) {
                                // getJSONObject and getJSONArray throw if data or list is missing.
                                // That case ends in the catch block, which treats it as a failed
                                // page.
                                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                                if (null != array && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json = array.getJSONObject(i);
                                        activitiesBean activitiesBean = new Gson().fromJson(json.toString(), activitiesBean.class);
                                        listData.add(activitiesBean);
                                    }
                                    // A full page of 10 rows means more may follow, so load-more
                                    // stays available. Fewer rows, for example 7, mark the last
                                    // page. With exactly 20 rows in total, page 3 comes back empty
                                    // and takes the else branch below.
                                    if (array.length() == 10) {
                                        mRecycler.loadMoreFinish(false, true);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    } else {
                                        mRecycler.loadMoreFinish(true, false);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    mRecycler.loadMoreFinish(true, false);
                                    // This toast appears only when load-more runs past the end,
                                    // not for an empty first page.
                                    if (page > 1) ToastUtils.showShortToast("暂无更多数据");
                                }
                                if (listData.isEmpty())
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                                else
                                    rlNoDataMyRent.setVisibility(View.GONE);
                            } else if (!"3".equals(code))
                                ToastUtils.showShortToast(object.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Stepping page back makes the next load-more ask for the same page
                            // again. For example, a failure on page 3 leaves page at 2, and the
                            // retry increments it back to 3.
                            if (page > 1) page--;
                            // Keeps load-more open so the user can retry by scrolling again.
                            mRecycler.loadMoreFinish(false, true);
                            ToastUtils.showShortToast("数据异常");
                        }
                    }

                    @Override
                    public void onFailure(int taskId, int statusCode, String responseString) {
                        loadDismiss();
                        ToastUtils.showShortToast(responseString);
                        // Same rollback as the parse-error path. This callback has no early
                        // return, so it null-checks mRecycler itself.
                        if (page > 1) page--;
                        if (mRecycler != null) mRecycler.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onPageStart() {
    }

    @Override
    public void onPageEnd() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the three bound views to null. The null checks in the delayed refresh and
        // network callbacks depend on this.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted activityRefresh. Only a true flag
     * triggers the reload, which clears the list and fetches page 1 without the progress dialog.
     */
    public void onEventMainThread(activityRefresh refresh) {
        if (null != refresh && refresh.isRefresh()) {
            if (!listData.isEmpty()) {
                listData.clear();
                mRecycler.getAdapter().notifyDataSetChanged();
            }
            page = 1;
            getList();
        }
    }

    private void shareActivities(String logo, String url, String title, String content) {
        // Builds a share sheet for one activity. The share URL serves as title link, content link
        // and site URL, and the poster URL serves as the image.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl跳转链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(content);
        // url分享链接
        oks.setUrl(url);
        // imageUrl是图片的网络地址
        oks.setImageUrl(logo);
        // comment是对这条分享的评论
        oks.setComment(content);
        oks.setText(content);
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setSiteUrl(url);

        // The callbacks ignore the share outcome, so nothing in this fragment changes after
        // sharing.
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
