/*
 * Shows a two-column grid of course videos chosen by the type_id and series_id extras in the
 * launching Intent. init reads those extras and picks one of two adapters, over data or over
 * data1. loadDatas then sets the title and sends a request whose code, 10008 or 10013, tells
 * onSuccess which list to refill. Requests go through StudyEngineMp with this activity as the
 * callback, and Gson parses each reply. Tapping a cell opens StudyDetailsActivity with that item's
 * school and series ids.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.qualatix.yqd_shoppingmall.been.JsBean;
import com.qualatix.yqd_shoppingmall.been.XlListBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class OtherActivity extends BaseActivity  {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    /**
     * Both ids come from Intent string extras, and init and loadDatas call equals on type_id, so
     * the launching Intent must supply it.
     */
    private String type_id;
    private String series_id;
    /**
     * Backs the adapter used when type_id is not "14", and is refilled by the 10008 response.
     */
    private List<JsBean.DataBean> data = new ArrayList<>();
    /**
     * Backs the adapter used when type_id is "14", and is refilled by the 10013 response.
     */
    private List<XlListBean.DataBean> data1 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's content view, whose layout comes from
        // getContentId.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_other;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        type_id = intent.getStringExtra("type_id");
        series_id = intent.getStringExtra("series_id");
        rvOther.setLayoutManager(new GridLayoutManager(OtherActivity.this,2));
        // The value "14" selects items parsed as XlListBean, whose play count is read through
        // getSchool_data1. Any other value uses JsBean, read through getBelongs_school_data. Both
        // adapters use the item_yy layout.
        if (type_id.equals("14")){
            // data1 is handed to the adapter here and later changed only in place with clear and
            // addAll, never replaced, so notifyDataSetChanged shows the new items.
            rvOther.setAdapter(new CommonAdapter<XlListBean.DataBean>(OtherActivity.this, R.layout.item_yy, data1) {
                @Override
                protected void convert(ViewHolder holder, final XlListBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_item_yy_title,dataBean.getTitle());
                    holder.setText(R.id.tv_item_hot_duration,dataBean.getDuration());
                    holder.setText(R.id.tv_item_yy_num,""+dataBean.getSchool_data1().getWatch_num()+"播放");
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The "" + prefix turns both ids into strings, so StudyDetailsActivity
                            // always receives string extras whatever types the getters return.
                            startActivity(new Intent(mContext,StudyDetailsActivity.class).putExtra("school_id",""+dataBean.getSchool_id()).putExtra("series_id",""+dataBean.getSeries_id()));
                        }
                    });
                    // img_default serves as both the placeholder and the error image, and the
                    // cover is shaped by GlideRoundTransform with 5.
                    Glide.with(mContext).load(dataBean.getCover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext,5))).into((ImageView) holder.getView(R.id.iv_yy));
                }
            });
        }else{
            rvOther.setAdapter(new CommonAdapter<JsBean.DataBean>(OtherActivity.this, R.layout.item_yy, data) {
                @Override
                protected void convert(ViewHolder holder, final JsBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_item_yy_title,dataBean.getTitle());
                    holder.setText(R.id.tv_item_hot_duration,dataBean.getDuration());
                    holder.setText(R.id.tv_item_yy_num,""+dataBean.getBelongs_school_data().getWatch_num()+"播放");
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext,StudyDetailsActivity.class).putExtra("school_id",""+dataBean.getSchool_id()).putExtra("series_id",""+dataBean.getSeries_id()));
                        }
                    });
                    // Same loading as the other branch, except that GlideRoundTransform gets 10
                    // here instead of 5.
                    Glide.with(mContext).load(dataBean.getCover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext,10))).into((ImageView) holder.getView(R.id.iv_yy));
                }
            });
        }

    }

    @Override
    protected void loadDatas() {
        // The values "10" and "13" both send request 10008 with "2" and the type_id, and differ
        // only in the title. Every other value requests the recommend list for series_id under
        // code 10013. For example, type_id "14" takes the last branch, and its reply fills data1,
        // the list that init gave the adapter for "14".
        if (type_id.equals("10")){
            tvTitleName.setText("新课速递");
            new StudyEngineMp().requestGetContentSchoolList(10008,this,"2",type_id);
        }else if (type_id.equals("13")){
            tvTitleName.setText("精选课程");
            new StudyEngineMp().requestGetContentSchoolList(10008,this,"2",type_id);
        }else{
            tvTitleName.setText("系列视频");
            Log.e("series_idloadDatas", "loadDatas: "+ series_id );
            new StudyEngineMp().requestGetRecommendList(10013,this,series_id);
        }
    }




    @Override
    public void onSuccess(int requestCode, String response) {
        // The request code chosen in loadDatas routes each reply, and any code not listed is
        // ignored.
        switch (requestCode){
            case 10008:
                if (response!=null){
                    JsBean bean = new Gson().fromJson(response,JsBean.class);
                    // Only code 200 replaces the items, and any other code leaves the current grid
                    // as it is.
                    if (bean.getCode()==200){
                        data.clear();
                        data.addAll(bean.getData());
                        // When rvOther is no longer bound, the list is still updated but the
                        // redraw is skipped.
                        if (rvOther != null) {
                            rvOther.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 10013:
                if (response!=null){
                    XlListBean bean = new Gson().fromJson(response,XlListBean.class);
                    if (bean.getCode()==200){
                        data1.clear();
                        data1.addAll(bean.getData());
                        if (rvOther != null) {
                            rvOther.getAdapter().notifyDataSetChanged();
                        }
                    }else if (bean.getCode() ==201){
                        showString("暂无数据!");
                    }
                }
                break;

        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
