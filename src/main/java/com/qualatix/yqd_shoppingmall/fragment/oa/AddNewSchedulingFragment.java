/*
 * Shows a paged list of scheduling records for one category chosen by the "type" bundle argument,
 * and loads more pages as the user scrolls. getData reads the type, shows a progress dialog and
 * builds the adapter over mdata. Each onResume then clears mdata, resets page to 1 and requests
 * the first page, and onLoadMore requests each later page after a one-second delay. Every response
 * arrives in onSuccess, which parses it with Gson, appends rows to mdata and toggles the
 * empty-state view. mdata, page and type are shared by all these steps, and onResume needs the
 * adapter that getData creates.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.oa.OaProjectDesActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SchedulingEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排单信息
 */
public class AddNewSchedulingFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Request code sent with each list request and compared in onSuccess, so responses to other
     * requests are ignored.
     */
    private static final int requestServiceManage = 998;
    @Bind(R.id.rv_data) public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent) public RelativeLayout rl_noDataMyRent;
    private CommonAdapter<SchedulingEntity.ServerEntity> adapter;
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing list handed to the adapter, which reads this same list, so every clear or addAll
     * here must be followed by notifyDataSetChanged.
     */
    private List<SchedulingEntity.ServerEntity> mdata = new ArrayList<>();
    /**
     * 1-based number of the page last requested; reset to 1 on resume and raised by one per
     * load-more.
     */
    private int page = 1;
    /**
     * List category from the bundle: 0 shows 出差 rows, 1 shows 已排 rows, and any other value shows
     * 待排 rows with the ll_all block hidden.
     */
    private int type;

    @Override
    protected void getData(Bundle bundle) {
        // A missing "type" argument falls back to 0.
        type = bundle.getInt("type", 0);
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        // Builds the adapter that onResume later calls notifyDataSetChanged on, so this must run
        // first.
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting again from page 1 on every resume keeps rows from being appended twice when the
        // fragment comes back to the foreground.
        mdata.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        engine.requestServiceManage(requestServiceManage, this, type, page);

    }

    @Override
    public void onSuccess(int requestCode, String result) {

        try {
            loadDismiss();
            // Only responses to this fragment's list request are handled; loadDismiss above runs
            // for any request code.
            if (requestCode == requestServiceManage) {
                SchedulingEntity schedulingEntity = gson.fromJson(result, SchedulingEntity.class);
                if (schedulingEntity.getCode() == 200) {
                    // A non-empty page is appended after the rows that earlier pages loaded, and
                    // the empty view is hidden.
                    if (schedulingEntity.getServer().size() > 0) {
                        mdata.addAll(schedulingEntity.getServer());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        // An empty page shows the empty view only when nothing is loaded yet, and
                        // after a load-more (page above 1) tells the user there is no more data;
                        // page is not rolled back, so the next load-more asks for the following
                        // page number.
                        if (mdata.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Any code other than 200 is handled the same way as an empty page.
                    if (mdata.size() == 0) {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    if (page > 1) {
                        MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                    }

                }

            }
        } catch (Exception e) {
            // Parse or other failures land here; rl_noDataMyRent is checked because unbind may
            // already have cleared it.
            if (rl_noDataMyRent != null && mdata.size() == 0) {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
            MyToast.makeText(activity, "数据加载失败", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Binds mdata to rv_data through a CommonAdapter whose convert fills one row per ServerEntity;
     * only load-more is enabled, so onRefresh is never triggered.
     */
    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<SchedulingEntity.ServerEntity>(activity, R.layout.oa_adapter_manger_project, mdata) {
            @Override
            protected void convert(ViewHolder holder, final SchedulingEntity.ServerEntity data, int position) {
                holder.setText(R.id.tv_serverProject, "服务项目       " + data.getProject_name());
                holder.setText(R.id.tv_address, "出差地点       " + data.getProject_address());
                holder.setText(R.id.tv_PaidanPerson, "排单人员      " + data.getService_name());
                holder.setText(R.id.tv_user_name, data.getProject_user_name());
                // Only the outside end time is tested: when it is empty or the placeholder 暂无数据,
                // both time rows show 暂无数据 instead of formatted ranges.
                if (data.getOutside_end_time().length() > 0 && !data.getOutside_end_time().equals("暂无数据")) {
                    holder.setText(R.id.tv_time, "出差时间       " + Utils.getDtime(data.getOutside_start_time() + "") + "-" + Utils.getDtime(data.getOutside_end_time() + ""));
                    holder.setText(R.id.tv_day, "预计服务      " + Utils.getDtime(data.getService_start_time() + "") + "-" + Utils.getDtime(data.getService_end_time() + ""));
                } else {
                    holder.setText(R.id.tv_time, "出差时间      暂无数据");
                    holder.setText(R.id.tv_day, "预计服务      暂无数据");
                }

                holder.setText(R.id.tv_zuzhi, data.getDepartment() + "-" + data.getPosition());
                TextView textView = holder.getView(R.id.iv_shenpi);
                // Appending "" turns a null name into "null"; the badge keeps at most the last two
                // characters, e.g. "ABCD" becomes "CD" through substring(2, 4).
                String data_string = data.getProject_user_name() + "";
                if (data_string.length() <= 2) {
                    holder.setText(R.id.tv_name, data_string);
                } else {
                    holder.setText(R.id.tv_name, data_string.substring(data_string.length() - 2, data_string.length()));
                }
                if (type == 0) {
                    textView.setText("出差");
                } else if (type == 1) {
                    textView.setText("已排");
                    textView.setBackgroundResource(R.mipmap.icon_schdeuing_blue);
                } else {
                    textView.setText("待排");
                    textView.setBackgroundResource(R.mipmap.icon_scheduing_gray_oa);
                    holder.getView(R.id.ll_all).setVisibility(View.GONE);
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only type 2 rows ignore clicks; the others open the project detail
                        // screen with project_id parsed to int, so a non-numeric id throws
                        // NumberFormatException.
                        if (type != 2) {
                            Intent intent = new Intent(mContext, OaProjectDesActivity.class);
                            intent.putExtra("project_id", Integer.parseInt(data.getProject_id()));
                            intent.putExtra("is", 1);
                            intent.putExtra("type", type);
                            mContext.startActivity(intent);

                        }
                    }
                });

            }
        };
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The request runs one second later, and rv_data is checked again because unbind may have
        // nulled it in the meantime; setLoadMoreComplete ends the footer indicator before the next
        // page is fetched, and onSuccess appends that page.
        rv_data.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();

                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestServiceManage(requestServiceManage, AddNewSchedulingFragment.this, type, page);
                }
            }
        }, 1000);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }
}
