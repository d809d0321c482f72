/*
 * Lists announcements from the server and opens one announcement's details or the write screen.
 * init sets the title and Gson, and loadData binds mLogList to a row adapter. Each onResume posts
 * both the list request (code 11) and a create request (code 12), so the list reloads whenever the
 * screen returns from details or writing. onSuccess refills mLogList in place for code 11 and may
 * hide the write button for code 12.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Announcement extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    private int page = 1;// 公告页码
    /**
     * Shared with the adapter created in loadData; onSuccess clears and refills this same list
     * rather than replacing it.
     */
    private List<LogListBean.DataBean.ListBean> mLogList = new ArrayList<>();
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_announcement_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        tvTitleName.setText("公告");
        // The right title view shows only an icon, with its padding removed; onViewClicked opens
        // the write screen from it.
        tvTitleRight.setBackgroundResource(R.mipmap.icon_write_announcement);
        tvTitleRight.setPadding(0, 0, 0, 0);
        gson = new Gson();
    }

    @Override
    public void loadData() {
        super.loadData();
        rvData.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<LogListBean.DataBean.ListBean> commonAdapter = new CommonAdapter<LogListBean.DataBean.ListBean>(this, R.layout.adapter_announcement_layout, mLogList) {
            @Override
            protected void convert(ViewHolder holder, final LogListBean.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getNotice_title());
                holder.setText(R.id.tv_content, listBean.getContent());
                holder.setText(R.id.tv_time, listBean.getCreate_time() + "   " + listBean.getAuthor());
                // The listener is set on every bind and captures that row's bean, so a recycled
                // holder opens the notice of the row it now shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Activity_Announcement.this,Activity_Announcement_Details.class);
                        intent.putExtra("notice_id",listBean.getNotice_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rvData.setAdapter(commonAdapter);
    }


    /**
     * 加载公告列表
     */
    private void loadAnnouncemntList() {
        showNetProgessDialog("", false);
        HashMap<String, String> map = new HashMap<>();
        // Each call asks for the current page with page_num 20 and notice_type 10, and the same
        // map is reused for the create request below.
        map.put("page_num", "20");
        map.put("page", page + "");
        map.put("notice_type", "10");
        EdbHttpClient.getInstance().postRequestNormal(11, Activity_Announcement.this, "https://api.mall.example//store/oa.Notice/list",
                map, this);
        // The create request is sent on every load with the list parameters; its reply only
        // decides whether the write button stays visible.
        EdbHttpClient.getInstance().postRequestNormal(12, Activity_Announcement.this, "https://api.mall.example/store/oa.Notice/create",
                map, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in loadData refreshes the list after returning from the
        // write or details screen.
        loadAnnouncemntList();
    }

    @Override
    public void onSuccess(int requestCode, String retString) {
        super.onSuccess(requestCode, retString);
        switch (requestCode) {
            case 11:
                // Cleared before parsing, so every failure path below leaves the list empty.
                mLogList.clear();
                try {
                    // The code is checked with JSONObject first, so a reply that is not JSON or
                    // lacks a code field falls into the catch and shows the empty state.
                    JSONObject jsonObject = new JSONObject(retString);
                    if (jsonObject.getInt("code") == 1) {
                        LogListBean logListBean = gson.fromJson(retString, LogListBean.class);
                        if (logListBean.getCode() == 1) {
                            if (logListBean.getData().getList() == null || logListBean.getData().getList().size() <= 0) {
                                rlNoDataMyRent.setVisibility(View.VISIBLE);
                                rvData.setVisibility(View.GONE);
                            } else {
                                mLogList.addAll(logListBean.getData().getList());
                                // rvData.getAdapter() is the adapter set in loadData, so loadData
                                // must have run before a response arrives.
                                rvData.getAdapter().notifyDataSetChanged();
                                rlNoDataMyRent.setVisibility(View.GONE);
                                rvData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                        rvData.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rvData.getAdapter().notifyDataSetChanged();
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                }
                break;
            case 12:
                try {
                    JSONObject jsonObject = new JSONObject(retString);
                    // On code 9000 the write button is hidden; any other code leaves it as it was.
                    if (jsonObject.getInt("code") == 9000) {
                        tvTitleRight.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The writer is started without requesting a result; the refreshed list comes from
                // onResume when this screen returns.
                startActivity(new Intent(Activity_Announcement.this,Activity_Write_Announcement.class));
                break;
        }
    }

}
