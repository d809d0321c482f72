/*
 * Shows a list of topic articles fetched from the server; tapping an entry opens WedViewActivity
 * with that entry's special_guid. init sets the title and the back action. loadDatas sends the
 * request, creates the Gson parser and builds the adapter over the datas list. onSuccess parses
 * the response with that parser, appends the entries and refreshes, and both success and failure
 * hide the loading layout.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SpecialEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class SpecialActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.recyclerView)
    public RecyclerView pullToRefreshRecyclerView;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Placeholder and error image for every row. It is built in loadDatas, and rows are bound only
     * after onSuccess has added items.
     */
    private RequestOptions requestOptions;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private CommonAdapter<SpecialEntity.DataEntity> commonAdapter;
    /**
     * Page number sent with the request; nothing here changes it from 1.
     */
    private int page = 1;
    private Gson gson;
    /**
     * Backing list handed to the adapter; onSuccess appends to it.
     */
    private List<SpecialEntity.DataEntity> datas = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_special;
    }

    @Override
    protected void init() {
        tv_title_name.setText("珠宝知识");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        String title = getIntent().getStringExtra("type");
        // Request code 2 is matched in onSuccess. The remaining arguments are the "type" extra as
        // text, the literal "10" and the current page.
        engine.requestApiGetHeadTopic(2, this, title + "", "10", page + "");
        // onSuccess parses with this instance, so it must be set before a response is handled.
        gson = new Gson();
        setSpecialData(datas);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)//加载中显示的图片
                .error(R.mipmap.img_default);//错误时展现的图片
    }

    private void setSpecialData(List<SpecialEntity.DataEntity> datas) {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        pullToRefreshRecyclerView.setLayoutManager(customLinearLayoutManager);
        commonAdapter = new CommonAdapter<SpecialEntity.DataEntity>(this, R.layout.adapter_zhuanti, datas) {
            @Override
            protected void convert(ViewHolder holder, final SpecialEntity.DataEntity dataEntity, int position) {
                holder.setText(R.id.tv_title_name, dataEntity.getSpecial_title());
                holder.setText(R.id.tv_content, dataEntity.getSpecial_content());
                holder.setText(R.id.tv_time, dataEntity.getSpecial_create_time());
                // Loading with the application context means the image request is not tied to this
                // activity's lifecycle.
                Glide.with(getApplicationContext())
                        .load(dataEntity.getSpecial_thumb())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getBaseContext(), WedViewActivity.class);
                        intent.putExtra("special_guid", dataEntity.getSpecial_guid());
                        startActivity(intent);
                    }
                });
            }
        };
        pullToRefreshRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Only request 2 is handled here. The loading layout is hidden whatever the response code,
        // and entries are appended only when the code is 2000.
        if (requestCode == 2) {
            rl_playProgressLogin.setVisibility(View.GONE);
            SpecialEntity entity = gson.fromJson(response, SpecialEntity.class);
            if (entity.getCode() == 2000) {
                datas.addAll(entity.getData());
                commonAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        // Failure hides the loading layout too, so it does not stay on screen after a failed
        // request.
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
