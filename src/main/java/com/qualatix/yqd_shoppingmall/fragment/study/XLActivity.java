/*
 * Lists the series returned for the type_id the activity was started with, and opens OtherActivity
 * for a tapped row. loadDatas sends the request with code 10006. onSuccess parses the reply with
 * Gson, replaces the contents of data and refreshes the list, whose adapter init attached to that
 * same data list. Rows are launched with type_id "14" and the row's id as series_id.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.XlBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")

public class XLActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_yy)
    RecyclerView rvYy;
    private StudyEngineMp studyEngineMp = new StudyEngineMp();
    /**
     * Shared with the adapter by reference, so replies must refill it in place.
     */
    private List<XlBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_xl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the activity's content, so the layout must already be set; a missing
        // required id throws here.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDatas() {
        // Passed on unchanged, including null when the launcher left type_id out.
        String type_id = getIntent().getStringExtra("type_id");
        studyEngineMp.requestGetSeriesSchoolList(10006, this, type_id);
    }

    @Override
    protected void init() {
        rvYy.setLayoutManager(new LinearLayoutManager(this));
        rvYy.setAdapter(new CommonAdapter<XlBean.DataBean>(this, R.layout.item_xl, data) {
            @Override
            protected void convert(ViewHolder holder, final XlBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_item_xl_title, dataBean.getName());
                holder.setText(R.id.tv_item_xl_context, dataBean.getDesc());
                // Joins count, time and plays with bars: 8, time T and 120 give "8|T|120播放".
                holder.setText(R.id.tv_item_xl_num, dataBean.getSchool_count() +"|"+dataBean.getCreate_time()+"|"+dataBean.getWatch_num() + "播放");
                holder.setText(R.id.tv_item_xl_tag, "" + dataBean.getStatus());
                Glide.with(mContext).load(dataBean.getImg()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext, 5))).into((ImageView) holder.getView(R.id.iv_item_xl));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("series_idloadDatas", "series_id: "+dataBean.getId() );
                        Intent intent = new Intent(mContext, OtherActivity.class);
                        // Rows open OtherActivity as type 14, with the tapped series' id.
                        intent.putExtra("type_id", "14");
                        intent.putExtra("series_id",""+dataBean.getId());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 10006:
                // Only a null reply is skipped here; a reply whose code is not 200 leaves the
                // previous rows.
                if (response != null) {
                    Gson gson = new Gson();
                    XlBean xlBean = gson.fromJson(response, XlBean.class);
                    if (xlBean.getCode() == 200) {
                        // Each reply replaces the whole list rather than appending to it.
                        data.clear();
                        data.addAll(xlBean.getData());
                        if (rvYy != null) {
                            rvYy.getAdapter().notifyDataSetChanged();
                        }

                    }
                }
                break;


        }
    }


    /**
     * The back button only closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
