/*
 * Shows a study item's title, watch and like counts and description, taken from a parcelable in
 * the arguments Bundle, and lists similar recommendations in a two-column grid. getData fills the
 * text views and sends request 10014 with the item's school and series ids. onSuccess parses the
 * response with Gson into the data list that the grid's adapter wraps, then refreshes the grid.
 * Tapping a grid item finishes the host activity and opens StudyDetailsActivity for that item.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.StudyDetailBean;
import com.qualatix.yqd_shoppingmall.been.XGTJBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class BriefIntroductionFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rv_data)
    RecyclerView rvData;

    private StudyDetailBean.DataBean studyDetail;
    /**
     * Shared by the adapter and onSuccess. onSuccess replaces its contents in place, so the
     * adapter keeps seeing the same list.
     */
    private List<XGTJBean.DataBean> data = new ArrayList<>();

    @Override
    protected void getData(Bundle bundle) {
        // The bundle must hold "studyDetail", and the views must already be bound, because both
        // are used below without null checks.
        studyDetail = bundle.getParcelable("studyDetail");
        // Joining with "" turns a null title into the text "null" rather than passing null to
        // setText.
        tvTitle.setText(""+studyDetail.getTitle());
        // With a watch count of 120 and a like count of 8, this shows "120 | 8点赞".
        tvNumber.setText(studyDetail.getBelongs_school_data().getWatch_num()+" | "+studyDetail.getBelongs_school_data().getZan_num()
        +"点赞");
        tvContent.setText(studyDetail.getDesc());
        // 10014 is the request code that onSuccess checks for. Both ids are sent as strings, and
        // this fragment receives the callback.
        new StudyEngineMp().requestGetSimilarRecommend(10014,this, studyDetail.getSchool_id()+"",studyDetail.getSeries_id()+"");
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_brief_introduction_layout;
    }

    @Override
    protected void init(View mView) {
    }

    @Override
    protected void loadDatas() {
        // The adapter wraps the data list itself, so items show up only after onSuccess fills the
        // list and calls notifyDataSetChanged.
        rvData.setLayoutManager(new GridLayoutManager(activity, 2));
        rvData.setAdapter(new CommonAdapter<XGTJBean.DataBean>(getActivity(), R.layout.item_yy, data) {
            @Override
            protected void convert(ViewHolder holder, final XGTJBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_item_yy_title, dataBean.getTitle());
                holder.setText(R.id.tv_item_hot_duration, dataBean.getDuration());
                holder.setText(R.id.tv_item_yy_num, dataBean.getSchool_data().getWatch_num() + "播放");
                Glide.with(activity).load(dataBean.getCover()).apply(new RequestOptions().placeholder(R.mipmap.img_default).
                        error(R.mipmap.img_default).transform(new GlideRoundTransform(activity, 5))).into((ImageView) holder.getView(R.id.iv_yy));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current activity is finished before the new detail screen starts, so
                        // pressing back will not return to it.
                        getActivity().finish();
                        startActivity(new Intent(mContext, StudyDetailsActivity.class)
                                .putExtra("series_id", dataBean.getSeries_id()+"")
                                .putExtra("school_id", dataBean.getSchool_data().getSchool_id()+"")
                        );
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int what, String response) {
        // Only a response with code 200 replaces the list. A null response, another code or
        // another request code leaves the grid unchanged.
        if (what == 10014) {
            Gson gson = new Gson();
            if (response != null) {
                XGTJBean xgtjBean = gson.fromJson(response, XGTJBean.class);
                if (xgtjBean.getCode() == 200) {
                    data.clear();
                    data.addAll(xgtjBean.getData());
                    // rvData becomes null once onDestroyView unbinds it. A late response then
                    // still updates data but skips the refresh.
                    if (rvData != null) {
                        rvData.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Binding happens here, after the base class has created the view, so the fields are set
        // before getData and loadDatas use them.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is what the rvData check in onSuccess relies on.
        ButterKnife.unbind(this);
    }
}
