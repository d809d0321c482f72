/*
 * Shows a playback history as a list in which each row takes its text and image either from a
 * single item or from a series, and a tap on a row opens StudyDetailsActivity. init sets the title
 * and an adapter over data. loadDatas requests the record under request type 10009, and onSuccess
 * refills data from the reply and notifies the adapter. The back button closes the screen.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.qualatix.yqd_shoppingmall.been.StudyHistoryBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class HistoryActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * The adapter from init was built over this list, so onSuccess clears and refills it in place
     * instead of replacing it.
     */
    private List<StudyHistoryBean.DataBean> data = new ArrayList<>();


    @Override
    protected int getContentId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("播放记录");
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(new CommonAdapter<StudyHistoryBean.DataBean>(this, R.layout.item_history, data) {
            @Override
            protected void convert(ViewHolder holder, final StudyHistoryBean.DataBean dataBean, int position) {


                // A series_id of 0 takes the time, title, description and image from
                // getSchool_list. Any other value takes them from getSchool_series, whose time
                // column shows num followed by 集, so num 12 shows as 12集.
                if (dataBean.getSeries_id() == 0) {
                    holder.setText(R.id.tv_item_history_time, dataBean.getSchool_list().getDuration());
                    holder.setText(R.id.tv_item_history_title, dataBean.getSchool_list().getTitle());

                    holder.setText(R.id.tv_item_history_context, dataBean.getSchool_list().getDesc());

                    // Both branches load the image the same way, showing img_default while it
                    // loads and on error, with rounded corners from GlideRoundTransform.
                    Glide.with(mContext).load(dataBean.getSchool_list().getImg()).apply(new RequestOptions().placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext, 5))).into((ImageView) holder.getView(R.id.iv_item_history_pic));

                } else {
                    holder.setText(R.id.tv_item_history_time, dataBean.getSchool_series().getNum() + "集");
                    holder.setText(R.id.tv_item_history_title, dataBean.getSchool_series().getName());

                    holder.setText(R.id.tv_item_history_context, dataBean.getSchool_series().getDesc());

                    Glide.with(mContext).load(dataBean.getSchool_series().getImg()).apply(new RequestOptions().placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext, 5))).into((ImageView) holder.getView(R.id.iv_item_history_pic));


                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // series_id and school_id are passed as strings, so a row from the first
                        // branch passes series_id "0".
                        startActivity(new Intent(mContext, StudyDetailsActivity.class).
                                putExtra("series_id", dataBean.getSeries_id() + "").putExtra("school_id", dataBean.getSchool_id() + ""));
                    }
                });

            }
        });
    }

    @Override
    protected void loadDatas() {
        // A new engine is made for each call; the reply comes back in onSuccess under 10009.
        new StudyEngineMp().requestGetHistoricalRecord(10009, this);
    }

    @Override
    public void onSuccess(int requestType, String result) {
        super.onSuccess(requestType, result);
        switch (requestType) {
            case 10009:
                if (result != null) {
                    Gson gson = new Gson();
                    StudyHistoryBean studyHomeBean = gson.fromJson(result, StudyHistoryBean.class);
                    // A code other than 200 keeps the rows already shown, and a null result is
                    // skipped before parsing.
                    if (studyHomeBean.getCode() == 200) {
                        data.clear();
                        data.addAll(studyHomeBean.getData());
                        if (rvHistory != null) {
                            rvHistory.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_history_delete})
    public void onViewClicked(View view) {
        // Clicks reach here through the listeners the generated binder sets on both views; tv_back
        // finishes the activity.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_history_delete:
                break;
        }
    }
}
