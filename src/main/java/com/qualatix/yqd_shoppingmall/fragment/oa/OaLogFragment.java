/*
 * Shows a paged list of work log entries in a load-more recycler view. When type is 1 it calls the
 * received-log request, and otherwise the work-log request. getData reads type and builds the
 * adapter over mData. onResume fetches page 1, and onLoadMore fetches each later page. Every
 * response comes back to onSuccess, keyed by request code. There a page-1 response replaces mData,
 * later pages are appended, and the empty-state view is toggled. A successful like clears the list
 * and reloads it from page 1.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLogDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLogShareActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaStatisticsHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaWriteAdiaryActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.LogLisrEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OaLogFragment extends BaseFragment implements PullToRefreshListener {

    /**
     * Request codes are handed to the engine and come back in onSuccess and onFailure, where the
     * switch tells responses apart by them. They must stay distinct.
     */
    private static final int requestWorklog = 2;
    private static final int requestLog_receive = 3;
    private static final int requestDroplike = 5;
    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    @Bind(R.id.iv_writeLog)
    public ImageView iv_writeLog;
    @Bind(R.id.rl_playProgress_Register)
    public RelativeLayout rl_playProgress_Register;
    @Bind(R.id.iv_Log_statistics)
    public ImageView iv_Log_statistics;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing list shared with the adapter. onSuccess changes it in place and then notifies the
     * adapter, so the list object itself must not be replaced.
     */
    private List<LogLisrEntity.ListEntity> mData = new ArrayList<LogLisrEntity.ListEntity>();

    private CommonAdapter adapter;
    private Gson gson;
    /**
     * One-based page of the latest request. onSuccess clears mData only while it equals 1, so it
     * must be set before the matching request is sent.
     */
    private int page = 1;
    /**
     * Defaults to 0 when the bundle lacks "type". A value of 1 picks requestLog_receive, and any
     * other value is passed through to requestWorklog.
     */
    private int type;

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle bundle) {
        type = bundle.getInt("type", 0);
        // The loading overlay stays visible until onSuccess or onFailure hides it.
        rl_playProgress_Register.setVisibility(View.VISIBLE);
        // gson must exist before any response arrives, because onSuccess parses with it without a
        // null check.
        gson = new Gson();
        setLogData();
        iv_writeLog.setVisibility(View.VISIBLE);
        iv_Log_statistics.setVisibility(View.GONE);
        // The fragment itself listens for clicks on both buttons, and onClick dispatches on view
        // id.
        iv_Log_statistics.setOnClickListener(this);
        iv_writeLog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Log_statistics:
                startActivity(new Intent(activity, OaStatisticsHomeActivity.class));
                break;
            case R.id.iv_writeLog:
                startActivity(new Intent(activity, OaWriteAdiaryActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page makes onSuccess replace the list rather than append to it. Each return to
        // this fragment therefore shows a fresh first page.
        page = 1;
        if (type == 1) {
            engine.requestLog_receive(requestLog_receive, this, 1);
        } else {
            engine.requestWorklog(requestWorklog, this, type, 1);
        }
    }

    private void setLogData() {

        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        // convert fills one recycled row from one entry. Every view state below is set on both
        // branches, so nothing from a previously bound entry is left behind.
        adapter = new CommonAdapter<LogLisrEntity.ListEntity>(activity, R.layout.oa_log_adapter, mData) {
            @Override
            protected void convert(ViewHolder holder, final LogLisrEntity.ListEntity data, int position) {
                ExpandableTextView tv_content = holder.getView(R.id.tv_content);
                holder.setText(R.id.tv_readNumber, data.getRead_num() + "人已读");
                holder.setText(R.id.tv_user_name, data.getTitle());
                holder.setText(R.id.tv_time, data.getAdd_time());
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_type = holder.getView(R.id.tv_type);
                LinearLayout ll_all = holder.getView(R.id.ll_all);
                LinearLayout ll_1 = holder.getView(R.id.ll_1);
                LinearLayout ll_zan = holder.getView(R.id.ll_zan);
                LinearLayout ll__data = holder.getView(R.id.ll__data);
                TextView tv_count = holder.getView(R.id.tv_count);
                CheckBox cb_zan = holder.getView(R.id.cb_zan);
                TextView tv_day = holder.getView(R.id.tv_day);
                // For type 1, the heading comes from log_type: "day", "week", or anything else,
                // which gets the monthly heading. Other types show the work plan from json_info,
                // or empty text when json_info is null.
                if (data.getType() == 1) {// 1:日志,2:计划
                    if (data.getLog_type().equals("day")) {
                        tv_day.setText("今日工作总结");
                    } else if (data.getLog_type().equals("week")) {
                        tv_day.setText("本周工作总结");
                    } else {
                        tv_day.setText("本月工作总结");
                    }
                    tv_content.setContent(data.getContent());
                } else {
                    tv_day.setText("计划事项");
                    if(data.getJson_info() != null) {
                        tv_content.setContent(data.getJson_info().getWork_plan());
                    } else {
                        tv_content.setContent("");
                    }
                }
                // An is_read of 1 gives the read label on the gray background. Any other value
                // gives the unread label on the blue one.
                if (data.getIs_read() == 1) {//是否阅读：0未阅读，1已阅读
                    tv_type.setText("已读");
                    tv_type.setBackgroundResource(R.mipmap.icon_scheduing_gray_oa);
                } else {
                    tv_type.setText("未读");
                    tv_type.setBackgroundResource(R.mipmap.icon_schdeuing_blue);
                }
                // An is_like of 0 leaves the box unchecked, and any non-zero value checks it.
                if (data.getIs_like() == 0) {//是否点过赞 ：0未点赞,1已点赞
                    cb_zan.setChecked(false);
                } else {
                    cb_zan.setChecked(true);
                }
                // Only the last two characters of the name are shown. For a four-character name,
                // substring(2, 4) keeps the third and fourth. Names of two characters or fewer are
                // shown whole.
                String nameStr = data.getUser_real_name();
                if (nameStr.length() <= 2) {
                    tv_name.setText(nameStr);
                } else {
                    tv_name.setText(nameStr.substring(nameStr.length() - 2, nameStr.length()));
                }

                // When both the like list and the comment list are empty, the whole area is
                // hidden. Otherwise both containers are emptied first, because a recycled row
                // would still hold child views from its previous entry.
                if (data.getComment_list().size() > 0 || data.getLike().size() > 0) {
                    ll_all.setVisibility(View.VISIBLE);
                    ll_zan.removeAllViews();
                    ll__data.removeAllViews();
                    if (data.getLike().size() > 0) {
                        ll_1.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.getLike().size(); i++) {
                            View view = getLayoutInflater().inflate(R.layout.oa_log_name_layout, null);
                            TextView tv_name1 = (TextView) view.findViewById(R.id.tv_name);
                            String linkNameStr = data.getLike().get(i).getReal_name();
                            // Same two-character rule as the author name, since a length below 3
                            // means at most 2. For a five-character name, substring(3, 5) is
                            // shown.
                            if (linkNameStr.length() < 3) {
                                tv_name1.setText(linkNameStr);
                            } else {
                                tv_name1.setText(linkNameStr.substring(linkNameStr.length() - 2, linkNameStr.length()));
                            }
                            ll_zan.addView(view);
                        }
                    } else {
                        ll_1.setVisibility(View.GONE);
                    }
                    if (data.getComment_list().size() > 0) {
                        ll__data.setVisibility(View.VISIBLE);
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText("全部" + data.getComment_list().size() + "条评论");
                        for (int i = 0; i < data.getComment_list().size(); i++) {
                            // A separate name-and-text view is inflated for each comment, so rows
                            // with many comments inflate many views on every bind.
                            View view = getLayoutInflater().inflate(R.layout.oa_log_item, null);
                            TextView tv_name_all = (TextView) view.findViewById(R.id.tv_name);
                            TextView tv_content_all = (TextView) view.findViewById(R.id.tv_content);
                            tv_name_all.setText(data.getComment_list().get(i).getUser_nickname() + ":");
                            try {
                                // Comment text is URL-decoded as UTF-8. Appending "" turns a null
                                // value into the text "null" before decoding.
                                tv_content_all.setText(URLDecoder.decode(data.getComment_list().get(i).getComment_text() + "", "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            ll__data.addView(view);
                        }
                    } else {
                        ll__data.setVisibility(View.GONE);
                        tv_count.setVisibility(View.GONE);
                    }
                } else {
                    ll_all.setVisibility(View.GONE);
                }
                // Tapping the row opens the details screen, and tapping tv_shape opens the share
                // screen. Both pass the same three extras: log_id, add_time and log_type.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, OaLogDetailsActivity.class);
                        intent.putExtra("log_id", data.getLog_id());
                        intent.putExtra("time", data.getAdd_time());
                        intent.putExtra("type", data.getLog_type());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.tv_shape).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, OaLogShareActivity.class);
                        intent.putExtra("log_id", data.getLog_id());
                        intent.putExtra("time", data.getAdd_time());
                        intent.putExtra("type", data.getLog_type());
                        startActivity(intent);
                    }
                });
                // Shows the progress dialog and sends requestDroplike with this entry's log id.
                // The row is not changed here; it refreshes when onSuccess reloads the list.
                cb_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNetProgessDialog("", true);
                        engine.requestDroplike(requestDroplike, OaLogFragment.this, data.getLog_id());
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
        // Only load-more is enabled. Pull refresh is off, so onRefresh is never needed.
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }


    @Override
    public void onFailure(int requestCode, String errorInfo) {
        super.onFailure(requestCode, errorInfo);
        // The null check covers a failure that arrives after the views have been unbound.
        if (rl_playProgress_Register != null) {
            rl_playProgress_Register.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestCode, String successInfo) {
        try {
            // The whole handler sits inside a catch that discards every exception. A parse error
            // therefore ends handling silently at whatever step it had reached.
            super.onSuccess(requestCode, successInfo);
            loadDismiss();
            rl_playProgress_Register.setVisibility(View.GONE);
            switch (requestCode) {
                case requestWorklog:
                    LogLisrEntity entity = gson.fromJson(successInfo, LogLisrEntity.class);
                    // Clearing only on page 1 means a first-page reload, from onResume or after a
                    // like, replaces entries instead of duplicating them. Pages 2 and later
                    // append.
                    if (page == 1) { //第一页重新加载时清空
                        mData.clear();
                    }
                    // Any code other than 200 counts as no data. The empty view appears only if
                    // nothing is loaded, and for page 2 or later a toast reports that no more data
                    // exists.
                    if (entity.getCode() == 200) {
                        mData.addAll(entity.getList());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        if (mData.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case requestLog_receive:
                    LogLisrEntity entity1 = gson.fromJson(successInfo, LogLisrEntity.class);
                    if (page == 1) { //第一页重新加载时清空
                        mData.clear();
                    }
                    if (entity1.getCode() == 200) {
                        mData.addAll(entity1.getList());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                        // Unlike the work-log branch, this one turns load-more back on after each
                        // successful page.
                        rv_data.setLoadingMoreEnabled(true);
                    } else {
                        if (mData.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case requestDroplike:
                    JSONObject object = new JSONObject(successInfo);
                    // On code 200, page returns to 1 and the list is cleared and redrawn at once.
                    // The first page for the current type is then fetched again. On any other
                    // code, the server's msg is shown.
                    if (object.getInt("code") == 200) {
                        page = 1;
                        mData.clear();
                        adapter.notifyDataSetChanged();
                        if (type == 1) {
                            engine.requestLog_receive(requestLog_receive, this, page);
                        } else {
                            engine.requestWorklog(requestWorklog, this, type, page);
                        }
                    } else {
                        MyToast.makeText(activity, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The request goes out 1000 ms later. The null check skips it if the views were unbound
        // during the wait. The load-more indicator is closed before page moves on, for example
        // from 1 to 2, and the next request is sent.
        rv_data.postDelayed(new Runnable() {
            public void run() {
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    if (type == 1) {
                        engine.requestLog_receive(requestLog_receive, OaLogFragment.this, page);
                    } else {
                        engine.requestWorklog(requestWorklog, OaLogFragment.this, type, page);
                    }
                }
            }
        }, 1000);
    }

}
