/*
 * Shows the pictures of an AgentBargainInfo, passed in the fragment arguments, as a vertical list:
 * its bargain images first, then one picture per goods entry, each row loaded with Glide. getData
 * reads the arguments, shows a loading dialog and hands the info to setShapeData. setShapeData
 * closes that dialog and shows the no-data view when no info was passed; otherwise it fills the
 * shared data list and sets an adapter over it. Both methods use the bound view fields directly.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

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
import com.qualatix.yqd_shoppingmall.been.AgentBargainInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")	public class DayDataFragment extends BaseFragment {

    @Bind(R.id.rv_dataDay)
    public RecyclerView rv_dataDay;
	@Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
	@Bind(R.id.rl_text)
	public RelativeLayout rl_text;
	@Bind(R.id.text)
    public TextView text;
	/**
	 * Shown in getData and dismissed at the start of setShapeData, so it stays up only for the
	 * setup done in between.
	 */
	private LoadingDailogs dailogs;
	private AgentBargainInfo agentBargainInfo;
	private Gson gson;
	private WeartogetherEngine engine = new WeartogetherEngineImp();
	/**
	 * Image addresses in row order. The adapter is built over this same list, and setShapeData
	 * appends to it without clearing it first.
	 */
	private List<String> data = new ArrayList<>();
	private CommonAdapter<String> adapter;

	private  RequestOptions requestOptions;
    @Override
    protected int getContentId() {
        return R.layout.fragment_day_data;
    }


    @Override
    protected void getData(Bundle args) {
		// Without a "BargainInfoData" entry only the no-data view shows; with one, its body must be
		// set, because everything below reads it directly.
		int big_type = args.getInt("big_type");
		int small_type = args.getInt("small_type");
		agentBargainInfo = (AgentBargainInfo) args.getSerializable("BargainInfoData");
		Log.e("TAG",""+agentBargainInfo);
		dailogs = new LoadingDailogs.Builder(activity)
				.setShowMessage(false)
				.setCancelable(false)
				.create();
		dailogs.show();
		gson = new Gson();
		// With info present but no goods, the label text is set; bargain images can still fill the
		// list.
		if (agentBargainInfo != null && agentBargainInfo.getBody().getGoods_info().size() == 0) {
			text.setText("暂无图片");
		}

		setShapeData(agentBargainInfo);
		requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);


	}

	private void setShapeData(AgentBargainInfo agentBargainInfo) {
		rv_dataDay.setLayoutManager(new LinearLayoutManager(activity));
		dailogs.dismiss();
		if (agentBargainInfo == null) {
			rl_noDataMyRent.setVisibility(View.VISIBLE);
			return;
		} else {
			rl_noDataMyRent.setVisibility(View.GONE);
		}
		// Bargain images go in before goods pictures. With 2 images and 3 goods, rows 0 and 1 are
		// the images and rows 2 to 4 are the goods pictures.
		if (agentBargainInfo.getBody().getBargain_images().size() > 0) {
			for (int i = 0; i < agentBargainInfo.getBody().getBargain_images().size(); i++) {
				data.add(agentBargainInfo.getBody().getBargain_images().get(i));
			}
		}
		if (agentBargainInfo.getBody().getGoods_info().size() > 0) {
			for (int i = 0; i < agentBargainInfo.getBody().getGoods_info().size(); i++) {
				data.add(agentBargainInfo.getBody().getGoods_info().get(i).getGoods_picture());
			}
		}
		adapter = new CommonAdapter<String>(activity, R.layout.adapter_goods_info, data) {
			@Override
			protected void convert(ViewHolder holder, String o, int position) {
				ImageView iv_goods_info = (ImageView) holder.getView(R.id.iv_goods_info);
				// Glide is bound to this fragment, and the row shows img_default until the address
				// has loaded.
				Glide.with(DayDataFragment.this)
						.load(o)
						.apply(new RequestOptions()
								.placeholder(R.mipmap.img_default))
						.into(iv_goods_info);


			}
		};
		rv_dataDay.setAdapter(adapter);



	}
}
