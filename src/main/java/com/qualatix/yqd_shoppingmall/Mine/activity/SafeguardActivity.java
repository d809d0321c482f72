/*
 * Lists a user's maintenance records and lets the user confirm pending ones or open the screen for
 * adding a new one. init sets up the pull-to-refresh view and a RecyclerView whose adapter reads
 * the body list, and it stores the user_id extra. Each onResume sends a list request tagged 3326,
 * and onSuccess parses the reply into body and refreshes the adapter. Confirming a record sends an
 * edit request tagged 3327. A successful reply to that request triggers a fresh list request, so
 * the list reloads after each confirm.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.SafeguardBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SafeguardActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_safeguard)
    RecyclerView rvSafeguard;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rl_noDataMyRent;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    private Gson gson;
    private List data;
    private String user_id;
    /**
     * The adapter is built over this list. onSuccess refills it in place with clear and addAll
     * rather than assigning a new list.
     */
    private List<SafeguardBean.BodyBean> body = new ArrayList<>();//维护记录集合

    @Override
    protected int getContentId() {
        return R.layout.activity_safeguard;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        refresh.setRefreshing(false);//关闭刷新
        refresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        refresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // The spinner is turned off as soon as loadDatas returns, without waiting for any network
        // reply.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDatas();
                refresh.setRefreshing(false);
            }
        });
        //初始化列表
        rvSafeguard.setLayoutManager(new LinearLayoutManager(this));
        // convert fills one row from one BodyBean each time a row is bound. The position argument
        // is not used.
        final CommonAdapter adapter = new CommonAdapter<SafeguardBean.BodyBean>(this, R.layout.item_safeguard, body) {
            @Override
            protected void convert(ViewHolder holder, final SafeguardBean.BodyBean bodyBean, int position) {
                //赋值
                ((TextView) holder.getView(R.id.tv_safeguard_date)).setText(bodyBean.getCreate_time());
                ((TextView) holder.getView(R.id.tv_safeguard_shop_name)).setText(""+bodyBean.getShop_name());
                final TextView tv_status_safeguard = (TextView) holder.getView(R.id.tv_status_safeguard);
                // A new listener is set on every bind, replacing the one left by the row's
                // previous item. The click therefore always sends the id of the record currently
                // shown.
                tv_status_safeguard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确认按钮的事件
                        new CrmRequestDataMp().requestMaintainEdit(3327,SafeguardActivity.this,"1",""+bodyBean.getId());
                    }
                });
                ImageView ivZf = (ImageView) holder.getView(R.id.iv_zf);
                //判断状态
                if (bodyBean.getStatus() == 0) {
                    tv_status_safeguard.setVisibility(View.VISIBLE);
                    ivZf.setVisibility(View.GONE);
                } else {
                    tv_status_safeguard.setVisibility(View.GONE);
                    ivZf.setVisibility(View.VISIBLE);
                }
                ((TextView) holder.getView(R.id.tv_content)).setText(bodyBean.getContent());
                //设置图片
                final List<String> pic = bodyBean.getPic();
                RecyclerView rv_safeguard_pic = (RecyclerView) holder.getView(R.id.rv_safeguard_pic);
                //图片布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(SafeguardActivity.this, LinearLayoutManager.HORIZONTAL, false);
                rv_safeguard_pic.setLayoutManager(layoutManager);
                Oa_adapter_pic adapter = new Oa_adapter_pic(SafeguardActivity.this,
                        R.layout.oa_pic_adapter_layout, pic,1);
                rv_safeguard_pic.setAdapter(adapter);

            }
        };
        rvSafeguard.setAdapter(adapter);
        //标题
        tvTitleName.setText("维护记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("新增记录");
        //获得用户的id
        Intent intent = getIntent();
        // user_id is read once here. It is reused for every list request and passed on to
        // AddSafeguardActivity.
        user_id = intent.getStringExtra("user_id");
    }


    @Override
    protected void loadDatas() {

    }

    @Override
    protected void onResume() {
        // Requesting in onResume reloads the list on first display and whenever the user comes
        // back, for example after adding a record in AddSafeguardActivity.
        super.onResume();
        //加载
        new CrmRequestDataMp().requestMaintainList(3326, this, user_id, "", "20");
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // The switch on the clicked view's id is needed because the binder routes both header
        // buttons to this one method.
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_title_right://新增记录
                Intent intent = new Intent(this, AddSafeguardActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 成功回调
     */
    @Override
    public void onSuccess(int extraTag, String result) {
        gson = new Gson();
        // extraTag matches the tag given to CrmRequestDataMp: 3326 for the list request and 3327
        // for the confirm request. Any other tag is ignored.
        if (extraTag == 3326) {
            //列表
            if (result != null) {
                // The empty view is hidden before parsing. A 200 reply with an empty body list
                // therefore leaves the earlier rows on screen and keeps the empty view hidden.
                rl_noDataMyRent.setVisibility(View.GONE);
                SafeguardBean safeguardBean = gson.fromJson(result, SafeguardBean.class);

                if (safeguardBean != null && safeguardBean.getCode() == 200) {
                    //有数据
                    if (safeguardBean.getBody().size()>0){
                        body.clear();
                        body.addAll(safeguardBean.getBody());
                       rvSafeguard.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
            } else {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }

        } else if (extraTag == 3327) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when code is missing or not a number, and the
                    // catch below treats that like a failed reply. A 200 reply starts a new list
                    // request with tag 3326, which redraws the confirmed record without its
                    // button.
                    if (jsonObject.getInt("code") == 200) {
                        //有数据刷新
                        rl_noDataMyRent.setVisibility(View.GONE);
                        //绑定新的数据
                        new CrmRequestDataMp().requestMaintainList(3326, this, user_id, "", "20");
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
            } else {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }
}
