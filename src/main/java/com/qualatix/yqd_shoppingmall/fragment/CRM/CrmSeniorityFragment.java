/*
 * Shows a sales ranking from fourth place down. getData reads type and status from the fragment
 * arguments and sends one ranking request. onSuccess parses the reply, keeps every entry after the
 * first three and builds the list, or shows the no-data view when the code is not 200. type also
 * decides which amount each row shows and how its column is labelled.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CrmSeniorityEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmSeniorityFragment extends BaseFragment {
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * A value of 1 shows the pay price and 2 shows the commission with its label. Any other value
     * only relabels the column as a rating and leaves the amount text unset.
     */
    private int type;
    private int status;
    private static final int reuqestSales_ranking = 11;
    private List<CrmSeniorityEntity.DataBean> data = new ArrayList<>();
    private CrmRequestData requestData = new CrmRequestDataMp();
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_cardreissue;
    }

    @Override
    protected void getData(Bundle bundle) {
        // Missing keys fall back to 0, which the row binding treats like any type other than 1 or
        // 2.
        type = bundle.getInt("type", 0);
        status = bundle.getInt("status", 0);
        // Gson is created before the request goes out because onSuccess parses with it.
        gson = new Gson();
        Log.e("print", "getData: type" + type + "-------status:" + status);
        requestData.reuqestSales_ranking(reuqestSales_ranking, this, type, status);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case reuqestSales_ranking:
                CrmSeniorityEntity mSeniority = gson.fromJson(response, CrmSeniorityEntity.class);
                data.clear();
                if (mSeniority.getCode() == 200) {
                    // 前三名不在此列表中显示
                    for (int i = 0; i < mSeniority.getData().size(); i++) {
                        // For a reply of five entries, indices 3 and 4 are kept and shown as
                        // places 4 and 5.
                        if (i > 2) {
                            data.add(mSeniority.getData().get(i));
                        }
                    }
                    setData();
                    rl_noDataMyRent.setVisibility(View.GONE);
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * A new adapter over data is built on every successful reply.
     */
    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        CommonAdapter<CrmSeniorityEntity.DataBean> mAdapter = new CommonAdapter<CrmSeniorityEntity.DataBean>(activity, R.layout.crm_adapter_seniority_layout, data) {
            @Override
            protected void convert(ViewHolder viewHolder, CrmSeniorityEntity.DataBean dataBean, int position) {
                TextView tv_type;
                // The number adds 3 for the skipped top three and 1 for zero-based positions, so
                // row 0 shows 4.
                viewHolder.setText(R.id.tv_number, "" + (position + 3 + 1));
                tv_type = (TextView) viewHolder.getView(R.id.tv_type);
                // Falls back to the default avatar icon when the image fails to load.
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.icon_photo_crm);
                Glide.with(getActivity())
                        .load(dataBean.getUser_avatar())
                        .apply(options)
                        .into((ImageView) viewHolder.getView(R.id.iv_head));
                viewHolder.setText(R.id.tv_name, dataBean.getRean_name());
                if (type == 1) {
                    viewHolder.setText(R.id.tv_monkey, dataBean.getPay_price() + "");
                } else if (type == 2) {
                    viewHolder.setText(R.id.tv_monkey, dataBean.getTc_price() + "");
                    tv_type.setText("提成(元)");
                } else {
                    tv_type.setText("评分(分)");
                }
            }
        };
        rv_data.setAdapter(mAdapter);

    }
}
