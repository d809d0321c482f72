/*
 * Lists the study courses of one type, given by the 'type_id' extra, in a vertical list. loadDatas
 * sends request 10007 through StudyEngineMp with this activity as callback and installs an adapter
 * over data. onSuccess parses the JSON answer and appends its items. Tapping a row opens
 * StudyDetailsActivity for that course.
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
import com.qualatix.yqd_shoppingmall.been.JsBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class JSActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tb_title)
    Toolbar tbTitle;
    @Bind(R.id.rv_yy)
    RecyclerView rvYy;
    /**
     * Rows shown by the adapter. The list is filled only by onSuccess and never cleared, so a
     * second 10007 answer adds its items after the first.
     */
    private List<JsBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_js;
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // A missing extra leaves stringExtra null, and that null is passed on to the request as it
        // is.
        String stringExtra = getIntent().getStringExtra("type_id");
        StudyEngineMp studyEngineMp = new StudyEngineMp();
        // Request code 10007 is the only code onSuccess acts on.
        studyEngineMp.requestGetContentSchoolList(10007, this, "2",stringExtra);
        rvYy.setLayoutManager(new LinearLayoutManager(this));
        rvYy.setAdapter(new CommonAdapter<JsBean.DataBean>(this, R.layout.item_tj_edit, data) {
            @Override
            protected void convert(ViewHolder holder, final JsBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_item_title, dataBean.getTitle());
                holder.setText(R.id.tv_item_time, dataBean.getDuration() + " | " + dataBean.getBelongs_school_data().getWatch_num() + "播放");
                holder.setText(R.id.tv_item_context, dataBean.getDesc());
                Glide
                        .with(mContext)
                        .load(dataBean.getCover())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(new GlideRoundTransform(mContext, 5)))
                        .into(((ImageView) holder.getView(R.id.iv_item_pic)));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row passes its own series id as well as its school id, both as
                        // strings, whereas the other list screen fixes series_id at "0".
                        startActivity(new Intent(mContext, StudyDetailsActivity.class)
                                .putExtra("series_id", "" + dataBean.getSeries_id())
                                .putExtra("school_id", dataBean.getSchool_id() + ""));
                        // Replaces the default activity transition with the shrink-fade animations
                        // for the screen being opened.
                        overridePendingTransition(R.anim.shrink_fade_in,R.anim.shrink_fade_out);
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The base class sees the answer first, and this class then handles only code 10007 with a
        // non-null body.
        super.onSuccess(requestCode, response);
        Gson gson = new Gson();
        if (10007 == requestCode && response != null) {
            JsBean bean = gson.fromJson(response, JsBean.class);
            // Items are added only when the server code is 200, and any other code leaves the list
            // unchanged.
            if (bean.getCode() == 200) {
                data.addAll(bean.getData());
                // rvYy is null after unbind, so in that case the list is filled but not redrawn.
                if (rvYy != null) {
                    rvYy.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding runs after super.onCreate, so the layout must already be set by then for the
        // required views to be found.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
