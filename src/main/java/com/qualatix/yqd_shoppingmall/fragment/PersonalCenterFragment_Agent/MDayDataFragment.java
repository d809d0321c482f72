/*
 * Lists users in rank order with their counts for the big_type and small_type from its arguments.
 * getData sends request code 1 with the current user's boss id, opens a loading dialog and binds
 * an adapter to the shared data list. onSuccess parses the JSON reply into that list and refreshes
 * the adapter, and onFailure only dismisses the dialog. gson, dailogs and adapter, which the
 * handlers use, are created in getData just after the request goes out.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyShapeDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 总活动参与数
 */
@ModuleAnnotation("APP")
public class MDayDataFragment extends BaseFragment {
    @Bind(R.id.rv_dataDay)
    public RecyclerView rv_dataDay;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    private CommonAdapter<AgencyShapeDataEntity.DataEntity.ListEntity> adapter;
    /**
     * The adapter reads this exact list, so it is refilled in place, never reassigned.
     */
    private List<AgencyShapeDataEntity.DataEntity.ListEntity> data = new ArrayList<>();
    private LoadingDailogs dailogs;
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.fragment_day_data;
    }

    @Override
    protected void getData(Bundle bundle) {
        // getInt gives 0 for a missing key, sent as "0".
        int big_type = bundle.getInt("big_type");
        int small_type = bundle.getInt("small_type");
        //1==总活动参与数
        engine.requestAgentActiveCount(1, this, SPEngine.getSPEngine().getUserInfo().getBoss_id(), big_type+"", small_type+"");
        // The user may cancel this dialog, so onFailure tests isShowing before dismissing.
        dailogs = new LoadingDailogs.Builder(activity)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        gson = new Gson();
        setShapeData();

        // Avatars fall back to img_default while loading and on error. It is set after the
        // adapter, which works because no row binds before onSuccess supplies data.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);

    }

    private void setShapeData() {
        rv_dataDay.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new CommonAdapter<AgencyShapeDataEntity.DataEntity.ListEntity>(activity, R.layout.adapter_day_data, data) {
            @Override
            protected void convert(ViewHolder holder, AgencyShapeDataEntity.DataEntity.ListEntity listEntity, int position) {
                ImageView imageView = holder.getView(R.id.iv_one);
                // The first three rows show medal images and hide the number; from position 3 on
                // the image hides and the number is position + 1, so position 3 reads "4".
                // Recycled holders keep old visibility, hence both views are set each time.
                if (position == 0) {
                    imageView.setImageResource(R.mipmap.icon_numberone);
                    imageView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_one).setVisibility(View.GONE);
                } else if (position == 1) {
                    imageView.setImageResource(R.mipmap.iocn_numbertwo);
                    imageView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_one).setVisibility(View.GONE);
                } else if (position == 2) {
                    imageView.setImageResource(R.mipmap.icon_numberthree);
                    imageView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_one).setVisibility(View.GONE);

                } else {
                    imageView.setVisibility(View.GONE);
                    holder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_one, (position + 1) + "");

                }
                Glide.with(activity).load(listEntity.getUser_avatar()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_title));

                // null maps to an empty string. With six or more characters, indexes 3 to 5 become
                // "***", so "1234567" shows "123***7"; shorter text appears unmasked.
                String phone = listEntity.getUser_phone() == null ? "" : listEntity.getUser_phone() + "";

                if (phone.length() >= 6) {
                    String phoneHead = phone.substring(0, 3);
                    String phoneTail = phone.substring(6, phone.length());
                    holder.setText(R.id.tv_phoneNum, phoneHead + "***" + phoneTail);
                } else {
                    holder.setText(R.id.tv_phoneNum, phone);
                }
                holder.setText(R.id.tv_name, listEntity.getUser_nickname());
                holder.setText(R.id.tv_count, listEntity.getUser_number() + "");
            }
        };
        rv_dataDay.setAdapter(adapter);

    }

    @Override
    public void onSuccess(int requestCode, String responseData) {
        // Only the code 1 reply from getData is handled.
        if (requestCode == 1) {
            dailogs.dismiss();
            final AgencyShapeDataEntity entity = gson.fromJson(responseData, AgencyShapeDataEntity.class);
            // The list is refreshed only when the parsed code equals 2000.
            if (entity.getCode() == 2000) {
                data.clear();
                data.addAll(entity.getData().getList());
                adapter.notifyDataSetChanged();
                // No rows returned shows the no-data layout.
                if (entity.getData().getList().size() == 0) {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        // dailogs stays null if getData never ran.
        if (dailogs != null) {
            if (dailogs.isShowing()) {
                dailogs.dismiss();

            }

        }

    }

}
