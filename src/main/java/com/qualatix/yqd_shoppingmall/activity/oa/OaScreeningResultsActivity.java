/*
 * Shows one paged list chosen by the intent's "type" extra: 0 for work logs, 2 for service
 * settlements, otherwise pending approvals. init reads the filter extras, sets the title and
 * installs the matching adapter over its own backing list. onResume asks the engine for page 1,
 * and onLoadMore asks for the next page after a one-second delay. Every answer comes back through
 * onSuccess keyed by request code, which parses the JSON with Gson, appends rows to the list the
 * adapter shares and shows the empty layout or a toast when the server code is not 200. Liking a
 * log refetches the log list from page 1.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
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
import com.qualatix.yqd_shoppingmall.adapter.OaServerCleanAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_SponsorAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LogLisrEntity;
import com.qualatix.yqd_shoppingmall.been.ServerCleanEntity;
import com.qualatix.yqd_shoppingmall.been.SponsorEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ----------筛选结果页面----------
 */

public class OaScreeningResultsActivity extends BaseActivity implements PullToRefreshListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    /**
     * Created in init and used only by onSuccess to turn list responses into entity objects.
     */
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The four request codes travel with each engine call and come back to onSuccess, whose switch
     * uses them to pick the parser and the list; they must stay distinct.
     */
    private static final int requestSearchWorkLog = 33;
    private static final int requestDroplike = 5;
    private static final int requestSearchApprovalWaitList = 88;
    private static final int requestServiceSettlement = 11;
    /**
     * Screen mode from the intent, defaulting to 0 when the extra is missing; init, onResume and
     * onLoadMore all branch on it.
     */
    private int type;
    /**
     * Sent only with the work-log search.
     */
    private int status;
    /**
     * startTime and endTime are not read when type is 2. Calls append "" to them, so an absent
     * extra goes out as the text "null".
     */
    private String startTime;
    private String endTime;
    private String log_type;
    private String user_id;
    /**
     * One-based page number: set to 1 on each resume and after a like, and raised by one before
     * each load-more request. onSuccess clears all three lists when it is 1, so a first page
     * replaces rows and later pages append.
     */
    private int page;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Read only in the approval branch of init and sent with every approval search.
     */
    private int approval_settings_type;
    /**
     * Only the adapter for the current type is created; the other two stay null.
     */
    private CommonAdapter adapter;
    private OaServerCleanAdapter oaServerCleanAdapter;
    private Oa_SponsorAdapter oa_sponsorAdapter;
    /**
     * These lists are the adapters' data; onSuccess changes them in place and then calls
     * notifyDataSetChanged.
     */
    private List<SponsorEntity.BodyEntity> mdata = new ArrayList<>();
    private List<LogLisrEntity.ListEntity> mDatas = new ArrayList<>();
    private List<ServerCleanEntity.BodyEntity> mServerData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_refresh_layout;
    }

    @Override
    protected void init() {
        Intent getIntent = getIntent();
        type = getIntent.getIntExtra("type", 0);
        status = getIntent.getIntExtra("status", 0);
        // Settlement queries use only user id and page, so the time range is read for every other
        // type.
        if (type != 2) {
            startTime = getIntent.getStringExtra("startTime");
            endTime = getIntent.getStringExtra("endTime");
        }
        user_id = getIntent.getStringExtra("user_id");
        // Each branch sets the title and calls a setter that installs its own layout manager and
        // adapter on rv_data.
        if (type == 1) {
            tv_title_name.setText("待我审批");
            approval_settings_type = getIntent.getIntExtra("approval_settings_type", 0);
            setData();
        } else if (type == 2) {
            tv_title_name.setText("服务结算");
            setSeverData();

        } else {
            tv_title_name.setText("日志");
            log_type = getIntent.getStringExtra("log_type");
            setLogData();
        }

        // The dialog is closed by loadDismiss at the top of onSuccess when the first request
        // answers.
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both branches set the same flags: paging happens only through load-more at the end of
        // the list, with pull-down refresh off.
        if (type == 2) {
            rv_data.setLoadingMoreEnabled(true);
            rv_data.setPullRefreshEnabled(false);
        } else {
            rv_data.setLoadingMoreEnabled(true);
            rv_data.setPullRefreshEnabled(false);
        }
        // Routes the list's load-more events to onLoadMore.
        rv_data.setPullToRefreshListener(this);
    }

    //服务结算
    private void setSeverData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        oaServerCleanAdapter = new OaServerCleanAdapter(this, R.layout.oa_adapter_severclean_layout, mServerData);
        rv_data.setAdapter(oaServerCleanAdapter);
    }


    //待我审批的
    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        oa_sponsorAdapter = new Oa_SponsorAdapter(this, R.layout.oa_sponsor_layout, mdata, requestDroplike);
        rv_data.setAdapter(oa_sponsorAdapter);
    }

    //日志的
    private void setLogData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        // Binds each log entry to an oa_log_adapter row. Rows are recycled, so text, badge,
        // checked state and visibility are set on both sides of each test to drop values left by
        // an earlier entry.
        adapter = new CommonAdapter<LogLisrEntity.ListEntity>(this, R.layout.oa_log_adapter, mDatas) {
            @Override
            protected void convert(ViewHolder holder, LogLisrEntity.ListEntity listEntity, int position) {
                ExpandableTextView tv_content = (ExpandableTextView) holder.getView(R.id.tv_content);
                holder.setText(R.id.tv_readNumber, listEntity.getRead_num() + "人已读");
                holder.setText(R.id.tv_user_name, listEntity.getTitle());
                holder.setText(R.id.tv_time, listEntity.getAdd_time());
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                LinearLayout ll_all = (LinearLayout) holder.getView(R.id.ll_all);
                LinearLayout ll_1 = (LinearLayout) holder.getView(R.id.ll_1);
                LinearLayout ll_zan = (LinearLayout) holder.getView(R.id.ll_zan);
                LinearLayout ll_data = (LinearLayout) holder.getView(R.id.ll__data);
                TextView tv_count = (TextView) holder.getView(R.id.tv_count);
                CheckBox cb_zan = (CheckBox) holder.getView(R.id.cb_zan);
                TextView tv_day = (TextView) holder.getView(R.id.tv_day);
                // Type 1 entries are summaries labelled by log_type: "day", "week", any other
                // value as month, with their own content as body. Other types are plans whose body
                // is set from json_info's work_plan only when json_info is present.
                if (listEntity.getType() == 1) {
                    if (listEntity.getLog_type().equals("day")) {
                        tv_day.setText("今日工作总结");
                    } else if (listEntity.getLog_type().equals("week")) {
                        tv_day.setText("本周工作总结");
                    } else {
                        tv_day.setText("本月工作总结");
                    }
                    tv_content.setContent(listEntity.getContent());
                } else {
                    tv_day.setText("计划事项");
                    if (listEntity.getJson_info() != null) {
                        tv_content.setContent(listEntity.getJson_info().getWork_plan());
                    }
                }
                // is_read 1 gives the gray "read" badge; any other value gives the blue "unread"
                // one.
                if (listEntity.getIs_read() == 1) {
                    tv_type.setText("已读");
                    tv_type.setBackgroundResource(R.mipmap.icon_scheduing_gray_oa);
                } else {
                    tv_type.setText("未读");
                    tv_type.setBackgroundResource(R.mipmap.icon_schdeuing_blue);
                }
                if (listEntity.getIs_like() == 0) {
                    cb_zan.setChecked(false);
                } else {
                    cb_zan.setChecked(true);
                }
                // The name badge shows at most the last two characters: a three-character name
                // "ABC" gives substring(1, 3), which is "BC".
                if (listEntity.getUser_real_name().length() <= 2) {
                    tv_name.setText(listEntity.getUser_real_name());
                } else {
                    tv_name.setText(listEntity.getUser_real_name().substring(listEntity.getUser_real_name().length() - 2, listEntity.getUser_real_name().length()));
                }
                // The block is shown when the entry has at least one comment or like. Both
                // containers are emptied first because a recycled row still holds the child views
                // of an earlier entry.
                if (listEntity.getComment_list().size() > 0 || listEntity.getLike().size() > 0) {
                    ll_all.setVisibility(View.VISIBLE);
                    ll_zan.removeAllViews();
                    ll_data.removeAllViews();
                    if (listEntity.getLike().size() > 0) {
                        ll_1.setVisibility(View.VISIBLE);
                        for (int i = 0; i < listEntity.getLike().size(); i++) {
                            // Each liker gets a freshly inflated name view, shortened to the last
                            // two characters the same way as the author's name.
                            View view = getLayoutInflater().inflate(R.layout.oa_log_name_layout, null);
                            TextView tv = (TextView) view.findViewById(R.id.tv_name);
                            if (listEntity.getLike().get(i).getReal_name().length() < 3) {
                                tv.setText(listEntity.getLike().get(i).getReal_name());
                            } else {
                                tv.setText(listEntity.getLike().get(i).getReal_name().substring(listEntity.getLike().get(i).getReal_name().length() - 2, listEntity.getLike().get(i).getReal_name().length()));
                            }
                            ll_zan.addView(view);
                        }
                    } else {
                        ll_1.setVisibility(View.GONE);
                    }
                    if (listEntity.getComment_list().size() > 0) {
                        ll_data.setVisibility(View.VISIBLE);
                        tv_count.setVisibility(View.VISIBLE);
                        // For example, three comments give "全部3条评论" followed by three "nickname:"
                        // rows.
                        tv_count.setText("全部" + listEntity.getComment_list().size() + "条评论");
                        for (int j = 0; j < listEntity.getComment_list().size(); j++) {
                            View view = getLayoutInflater().inflate(R.layout.oa_log_item, null);
                            TextView tv_commentName = (TextView) view.findViewById(R.id.tv_name);
                            TextView tv_commentContent = (TextView) view.findViewById(R.id.tv_content);
                            tv_commentName.setText(listEntity.getComment_list().get(j).getUser_nickname() + ":");
                            tv_commentContent.setText(listEntity.getComment_list().get(j).getComment_text());
                            ll_data.addView(view);
                        }
                    } else {
                        ll_data.setVisibility(View.GONE);
                        tv_count.setVisibility(View.GONE);
                    }
                } else {
                    ll_all.setVisibility(View.GONE);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "type" extra here carries the entry's log_type string, not this
                        // screen's integer type.
                        Intent intent = new Intent(mContext, OaLogDetailsActivity.class);
                        intent.putExtra("log_id", listEntity.getLog_id());
                        intent.putExtra("time", listEntity.getAdd_time());
                        intent.putExtra("type", listEntity.getLog_type());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.tv_shape).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share button opens the share screen with the same three extras as
                        // the row tap.
                        Intent intent = new Intent(mContext, OaLogShareActivity.class);
                        intent.putExtra("log_id", listEntity.getLog_id());
                        intent.putExtra("time", listEntity.getAdd_time());
                        intent.putExtra("type", listEntity.getLog_type());
                        startActivity(intent);
                    }
                });
                cb_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like request goes out for this log id, and its answer is handled
                        // under requestDroplike in onSuccess, which reloads the list. The checkbox
                        // is set again from is_like whenever the row is bound.
                        showNetProgessDialog("", true);
                        engine.requestDroplike(requestDroplike, OaScreeningResultsActivity.this, listEntity.getLog_id());
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            // Runs before the switch, so any answer that arrives while page is 1 clears all three
            // lists, including the answer to a like.
            if (page == 1) {
                mdata.clear();
                mDatas.clear();
                mServerData.clear();
            }
            switch (requestCode) {
                case requestDroplike:
                    // A code of 200 shows the server message, resets to page 1 and refetches logs
                    // with the current filters; that refetch answers under requestSearchWorkLog.
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") == 200) {
                        MyToast.makeText(this, obj.getString("msg"), Toast.LENGTH_LONG).show();
                        mDatas.clear();
                        page = 1;
                        engine.requestSearchWorkLog(requestSearchWorkLog, this, log_type, startTime + "", endTime + "", user_id, status, 1);
                    } else {
                        MyToast.makeText(this, obj.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
                case requestSearchWorkLog:
                    LogLisrEntity entity = gson.fromJson(result, LogLisrEntity.class);
                    // On 200 the page's entries are appended. Otherwise the adapter is refreshed,
                    // the empty layout is shown if nothing is loaded, and a "no more data" toast
                    // appears past page 1, which is how the end of paging shows.
                    if (entity.getCode() == 200) {
                        mDatas.addAll(entity.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        if (mDatas.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            MyToast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }

                    break;
                case requestSearchApprovalWaitList:
                    // Same pattern as the log case, using the response body.
                    SponsorEntity sponsorEntity = gson.fromJson(result, SponsorEntity.class);
                    if (sponsorEntity.getCode() == 200) {
                        mdata.addAll(sponsorEntity.getBody());
                        oa_sponsorAdapter.notifyDataSetChanged();
                    } else {
                        oa_sponsorAdapter.notifyDataSetChanged();
                        if (mdata.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            MyToast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case requestServiceSettlement:
                    ServerCleanEntity serverCleanEntity = gson.fromJson(result, ServerCleanEntity.class);
                    // Same pattern again, except that a successful page also hides the empty
                    // layout.
                    if (serverCleanEntity.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        mServerData.addAll(serverCleanEntity.getBody());
                        oaServerCleanAdapter.notifyDataSetChanged();
                    } else {
                        oaServerCleanAdapter.notifyDataSetChanged();
                        if (mServerData.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            MyToast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1, so changes made on the details screen appear.
        // Page is reset first so onSuccess clears the lists before adding.
        page = 1;
        if (type == 0) {
            engine.requestSearchWorkLog(requestSearchWorkLog, this, log_type, startTime + "", endTime + "", user_id, status, 1);
        } else if (type == 2) {
            // The settlement query sends a fixed 2 with the user id and the current page, which is
            // 1 here.
            engine.requestServiceSettlement(requestServiceSettlement, this, 2, user_id, page);
        } else {
            engine.requestSearchApprovalWaitList(requestSearchApprovalWaitList, this, user_id + "", approval_settings_type + "", startTime + "", endTime + "", 1);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The request runs after 1000 ms.
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                // rv_data is nulled by the view binder's unbind; the check skips the request if
                // that has happened during the delay.
                if (rv_data != null) {
                    // The load-more indicator is closed at once, before the answer comes back, and
                    // the page number then moves on; after page 1 the first load-more asks for
                    // page 2.
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    if (type == 0) {
                        engine.requestSearchWorkLog(requestSearchWorkLog, OaScreeningResultsActivity.this, log_type, startTime + "", endTime + "", user_id, status, page);
                    } else if (type == 2) {
                        engine.requestServiceSettlement(requestServiceSettlement, OaScreeningResultsActivity.this, 2, user_id, page);
                    } else {
                        engine.requestSearchApprovalWaitList(requestSearchApprovalWaitList, OaScreeningResultsActivity.this, user_id + "", approval_settings_type + "", startTime + "", endTime + "", page);
                    }
                }
            }
        }, 1000);
    }
}
