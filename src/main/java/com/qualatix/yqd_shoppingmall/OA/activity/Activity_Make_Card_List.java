/*
 * List screen that loads records each time it comes to the foreground. onResume posts request 11
 * with no parameters. onSuccess parses the reply with the gson that loadData creates, refills
 * mMakecl, rebuilds the adapter over it and shows or hides the no-data view. Pulling to refresh
 * only clears the refresh indicator and does not request data.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Make_Card_List;
import com.qualatix.yqd_shoppingmall.OA.bean.MarkeCardEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * OA补卡申请记录
 */
public class Activity_Make_Card_List extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack; //tv_back

    @Bind(R.id.tv_title_name)
    TextView tvTitleName; //tv_title_name

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight; //tv_title_right
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler; //m_recycler
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe; //m_swipe

    @Bind(R.id.iv_pic)
    ImageView ivPic; //iv_pic
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent; //rl_noDataMyRent
    /**
     * 补卡接口返回的数据集合
     */
    private List<MarkeCardEntity.DataBean> mMakecl = new ArrayList<>();
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave; //btn_save
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom; //ll_bottom
    private int page = 1;
    /**
     * Created in loadData and read in onSuccess, so onSuccess relies on loadData having run first.
     */
    private Gson gson;

    @Override
    public void init() {
        tvTitleName.setText("补卡");
    }






    @Override
    public void loadData() {
        gson = new Gson();
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is cleared at once and again 1000 ms later. The null check is
                // there because unbind may have set mSwipe to null before the delayed task runs.
                mSwipe.setRefreshing(false);
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 加载数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The request sends an empty parameter map, and code 11 routes the reply to onSuccess.
        Map<String, String> params = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(11, Activity_Make_Card_List.this, "http://api.mall.example/store/oa.ApprovalReapply/list", params, this);
    }

    /**
     * 补卡记录列表的适配器初始化
     */
    private void setCardData() {
        // Each call builds a new layout manager and adapter over the same mMakecl list, so the
        // adapter shows whatever the list holds at that moment.
        mRecycler.setLayoutManager(new LinearLayoutManager(Activity_Make_Card_List.this));
        Adapter_Make_Card_List adapter = new Adapter_Make_Card_List(Activity_Make_Card_List.this, mMakecl);
        mRecycler.setAdapter(adapter);
    }

    /**
     * 加载数据成功
     * @param requestCode
     * @param data
     */
    @Override
    public void onSuccess(int requestCode, String data) {
        super.onSuccess(requestCode, data);
        if (requestCode == 11) {
            // This relies on gson already being set by loadData.
            MarkeCardEntity entity = gson.fromJson(data, MarkeCardEntity.class);
            // A code other than 1, or a null or empty data list, shows the no-data view. mMakecl
            // is left as it was for a code other than 1, and emptied for a null or empty list.
            if (entity.getCode() == 1) {
                if (entity.getData() != null && entity.getData().size() > 0) {
                    // onResume reloads the whole list, so drop the previous entries
                    mMakecl.clear();
                    mMakecl.addAll(entity.getData());
                    setCardData();
                    rlNoDataMyRent.setVisibility(View.GONE);
                } else {
                    // Clearing the list and rebuilding the adapter removes the rows from an
                    // earlier load before the no-data view is shown.
                    mMakecl.clear();
                    setCardData();
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                }
            } else {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @Bind fields through the matching ViewBinder, so the layout views must
        // already exist here or findRequiredView fails.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
