/*
 * Lists the videos of one column in a two-column grid and opens a detail screen on tap. The column
 * id arrives in the arguments through getData, and loadDatas sends a request tagged 10005 with
 * that id. onSuccess parses the JSON reply with Gson into the data list that the adapter created
 * in init already holds, then refreshes the grid. The list object is only cleared and refilled,
 * never replaced, so the adapter keeps seeing the current items.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.YYBean;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class YYFragment extends BaseFragment {


    @Bind(R.id.rv_yy)
    RecyclerView rvYy;
    /**
     * loadDatas passes it this fragment together with code 10005, the same code onSuccess switches
     * on.
     */
    private StudyEngineMp studyEngineMp = new StudyEngineMp();
    private List<YYBean.DataBean> data = new ArrayList<>();
    /**
     * 栏目id
     */
    private int type;

    @Override
    protected void getData(Bundle arguments) {
        super.getData(arguments);
        // Needs non-null arguments; a Bundle without "type" yields 0, which loadDatas then sends
        // as "0".
        type = arguments.getInt("type");
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Two cards per row, so 5 items fill rows of 2, 2 and 1.
        rvYy.setLayoutManager(new GridLayoutManager(activity, 2));
        rvYy.setAdapter(new CommonAdapter<YYBean.DataBean>(getActivity(), R
                .layout.item_yy, data) {

            @Override
            protected void convert(ViewHolder holder, YYBean.DataBean
                    dataBean, int position) {
                holder.setText(R.id.tv_item_yy_title, dataBean.getTitle());
                holder.setText(R.id.tv_item_hot_duration, dataBean
                        .getDuration());
                // The play count comes from the nested belongs_school_data and has 播放 appended, so
                // 120 is shown as "120播放".
                holder.setText(R.id.tv_item_yy_num, dataBean
                        .getBelongs_school_data()
                        .getWatch_num() + "播放");
                // A cover that is still loading or fails to load shows img_default, and the loaded
                // image is passed through GlideRoundTransform.
                Glide.with(activity).load(dataBean.getCover()).apply
                        (new RequestOptions()
                                .placeholder(R.mipmap
                                        .img_default)
                                .error(R.mipmap
                                        .img_default)
                                .transform(new GlideRoundTransform
                                        (activity, 5)))
                        .into((ImageView) holder.getView(R.id
                                .iv_yy));
                holder.getConvertView().setOnClickListener(new
                                                                   View.OnClickListener() {
                                                                       @Override
                                                                       public void onClick(View v) {
                                                                           long currentTimeMillis = System
                                                                                   .currentTimeMillis();
                                                                           // Launches only when Utils.isFastClick() returns
                                                                           // true; the detail screen receives school_id
                                                                           // converted to a string and a fixed series_id of
                                                                           // "0".
                                                                           if (Utils.isFastClick()) {
                                                                               startActivity(new
                                                                                       Intent
                                                                                       (activity,
                                                                                               StudyDetailsActivity.class)
                                                                                       .putExtra
                                                                                               ("school_id",
                                                                                                       dataBean
                                                                                                               .getSchool_id()
                                                                                                               + "")
                                                                                       .putExtra
                                                                                               ("series_id",
                                                                                                       "0")
                                                                               );
                                                                           }
                                                                       }
                                                                   });
            }
        });
    }

    @Override
    protected void loadDatas() {
        // The first argument is the request code; "1" and the column id are both sent as strings.
        studyEngineMp.requestGetNavigationSchoolList(10005, this, "1", type + "");
    }

    @Override
    public void onSuccess(int responeseCode, String state) {
        super.onSuccess(responeseCode, state);
        switch (responeseCode) {
            case 10005:
                // A null reply is ignored, and a reply whose code is not 200 leaves the previous
                // list on screen; the local data shadows the field, hence this.data below.
                if (state != null) {
                    YYBean data = new Gson().fromJson(state, YYBean.class);
                    if (data.getCode() == 200) {
                        this.data.clear();
                        this.data.addAll(data.getData());
                        // unbind in onDestroyView nulls rvYy, so a reply that arrives after the
                        // view is gone still updates the list but skips the refresh.
                        if (rvYy != null) {
                            rvYy.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * init sets up rvYy, so it relies on this binding having filled the field first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_yy;
    }
}
