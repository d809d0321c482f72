/*
 * Lists work reports either received by or sent by the user, as chosen by the "type" intent extra.
 * init fixes the title and the receive/send codes and wires pull-to-refresh. loadData builds the
 * Gson parser and the adapter over mLogList. Each onResume and each refresh posts a list request
 * with code 11. onSuccess parses the reply into mLogList, refreshes the adapter, and toggles the
 * empty-state view. The filter button opens a separate screen and passes the same type on.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterLogList;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Log_List extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    /**
     * page is sent as the page number and starts at 1.
     */
    private int page = 1;
    private Gson gson;
    private List<LogListBean.DataBean.ListBean> mLogList = new ArrayList<>();
    private int type;//区分我收到的汇报和我提交的汇报
    private int send_type;
    private int receive_type;

    /**
     * A missing "type" extra reads as 0 and falls into the else branch, so the screen defaults to
     * submitted reports with codes 20.
     */
    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        // type 1 sets both receive_type and send_type to 10. receive_type is sent in the request,
        // and send_type is given to the adapter.
        if (type==1){
            tvTitleName.setText("我收到的");
            receive_type=10;
            send_type = 10;
        }else {
            tvTitleName.setText("我提交的");
            receive_type=20;
            send_type = 20;
        }
        // The right title view is turned into an icon-only button by giving it a background image
        // and no padding.
        tvTitleRight.setBackgroundResource(R.mipmap.icon_screen);
        tvTitleRight.setPadding(0,0,0,0);
        rlNoDataMyRent.setVisibility(View.GONE);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                loadAnnouncemntList();//请求网络数据
                // The spinner is switched off after a fixed 1000 ms, whether or not the request
                // has answered by then.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable can run after the binder's unbind has nulled
                        // mSwipe, so it checks first.
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, which is where the content view from
        // getContentId is set up.
        ButterKnife.bind(this);
    }

    /**
     * The list is reloaded every time the screen returns to the foreground, for example after the
     * filter screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAnnouncemntList();
    }


    @Override
    public void loadData() {
        super.loadData();
        // gson must exist before a list reply arrives, since onSuccess parses with it.
        gson = new Gson();
        setData();
    }

    private void setData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps mLogList, so later clear and addAll calls in onSuccess change what it
        // shows without setting a new adapter.
        AdapterLogList mlogList = new AdapterLogList(this,mLogList,send_type);
        mRecycler.setAdapter(mlogList);
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The filter screen gets the same type so it knows which list it filters.
                Intent intent = new Intent(this, Activity_Log_Screen.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }


    //网络请求
    private void loadAnnouncemntList() {
        // A progress dialog is shown before each request.
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // Asks for 20 items per page of the current page, with notice_type "0" and time_search
        // "90" sent as fixed strings.
        map.put("page_num", "20");//每页条数
        map.put("page", page + "");//页码
        map.put("notice_type","0");
        map.put("receive_type",receive_type+"");
        map.put("time_search","90");
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example//store/oa.Notice/list", map, this);
    }

    /**
     * Only replies tagged 11 are handled here.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == 11) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // code is checked first on the raw JSON and then again on the parsed bean; only
                // code 1 reaches the list update.
                if (jsonObject.getInt("code") == 1) {
                    LogListBean homeCurrencyBean = gson.fromJson(result, LogListBean.class);
                    if (homeCurrencyBean.getCode() == 1) {
                        LogListBean.DataBean data = homeCurrencyBean.getData();
                        // The list is cleared before refilling, so each reply replaces the
                        // previous page instead of adding to it.
                        mLogList.clear();
                        // A null or empty list still notifies the adapter so old rows disappear,
                        // then shows the empty-state view.
                        if (data.getList() != null && data.getList().size() > 0) {
                            mLogList.addAll(data.getList());
                            mRecycler.getOriginAdapter().notifyDataSetChanged();
                            rlNoDataMyRent.setVisibility(View.GONE);
                        } else {
                            mRecycler.getOriginAdapter().notifyDataSetChanged();
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // On a non-1 code the empty-state view is shown but mLogList is left as it
                    // was.
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, so the list and views stay unchanged.
                e.printStackTrace();
            }
        }

    }

}
