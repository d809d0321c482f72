/*
 * Shows a paged list of integral records for one client user, requested from a remote endpoint.
 * onCreateView inflates the layout, binds the views and reads the user id and hand type from the
 * arguments. onPageStart gives the recycler an adapter over the shared mDataList. fetchData marks
 * the page as fetched and sends the request, and onResume repeats the request once that mark is
 * set. onSuccess parses the JSON reply and fills mDataList in place, so the adapter, which holds
 * the same list, sees the change, or it shows the empty-state layout.
 */
package com.qualatix.yqd_shoppingmall.CMR.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.adapter.AdapterIntegrationList;
import com.qualatix.yqd_shoppingmall.CMR.bean.IntegrationBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支记录 列表
 */

public class Fragment_Integration_List extends BasePagerFragment {
	@Bind(R.id.m_recycler)
	SwipeMenuRecyclerView mRecycler;
	@Bind(R.id.m_swipe)
	SwipeRefreshLayout mSwipe;
	@Bind(R.id.iv_pic)
	ImageView ivPic;
	@Bind(R.id.rl_noDataMyRent)
	RelativeLayout rlNoDataMyRent;
	private Gson gson;
	/**
	 * page is 1-based: a reply for page 1 replaces the list, and a reply for any higher page is
	 * appended.
	 */
	private int page = 1;
	
	private int hand_type;
	private String client_user_id;
	private List<IntegrationBean.DataBean.ListBean> mDataList = new ArrayList<>();
	/**
	 * Set to 1 only by fetchData; while it is 0, onResume sends no request.
	 */
	private int isRetyrn;
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragemnt_integration_list_layout, null, false);
		ButterKnife.bind(this, inflate);
		Bundle arguments = getArguments();
		// getArguments must return a bundle here; hand_type falls back to 0 when the key is
		// absent.
		hand_type = arguments.getInt("hand_type",0);
		client_user_id = arguments.getString("client_user_id");
		gson = new Gson();
		
		return inflate;
	}
	
	@Override
	public void onPageStart() {
		
		// 下拉刷新
		mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mSwipe.setRefreshing(false);//设置false，否则一直刷新
				mSwipe.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mSwipe != null) {
							mSwipe.setRefreshing(false);
						}
					}
				}, 1000);
				
			}
		});
		LinearLayoutManager mLLm = new LinearLayoutManager(getActivity());
		mRecycler.setLayoutManager(mLLm);
		// The adapter works on mDataList itself, so onSuccess only has to change that list and
		// call notify.
		AdapterIntegrationList adapterIntegrationList = new AdapterIntegrationList(getContext(), mDataList);
		mRecycler.setAdapter(adapterIntegrationList);
	}
	
	@Override
	public void fetchData() {
		isRetyrn =1;
		LoadData();
	}
	
	@Override
	public void onPageEnd() {
	
	}
	
	private void LoadData() {
		showNetProgessDialog("", true);
		final Map<String, String> params = new HashMap<>();
		params.put("page", "" + this.page);
		params.put("limit", "10");
		params.put("client_user_id",""+client_user_id);//用户的id
		params.put("hand_type",""+hand_type);
		Log.e("print", "fetchData: "+client_user_id+"------------"+hand_type );
		// Request code 11 is what routes the reply to the branch in onSuccess.
		EdbHttpClient.getInstance().postRequestNormal(11, getActivity(), "http://api.shop.example/store/customer.User/userIntegralList", params, this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		//正常情况下的调取接口
		if (isRetyrn==1) {
			LoadData();
		}
	}
	

	@Override
	public void onSuccess(int requestCode, String result) {
		super.onSuccess(requestCode, result);
		if (requestCode == 11) {
			IntegrationBean integrationBean = gson.fromJson(result, IntegrationBean.class);
			// Only a code of 1 counts as success; any other code is handled like an empty page.
			if (integrationBean.getCode() == 1) {
				List<IntegrationBean.DataBean.ListBean> mList = integrationBean.getData().getList();
				if (page == 1) {
					mDataList.clear();
					// For example, with page 1 and an empty reply, the list is cleared and, since
					// its size is now 0, the no-data layout becomes visible.
					mRecycler.getOriginAdapter().notifyDataSetChanged();
				}
				if (mList != null && mList.size() > 0) {
					mDataList.addAll(mList);
					rlNoDataMyRent.setVisibility(View.GONE);
					mRecycler.getOriginAdapter().notifyDataSetChanged();
					
				} else {
					// The toast appears only for pages after the first; on page 1 the empty-state
					// layout is enough.
					if (page > 1) {
						ToastUtils.showShortToast("\u6682\u65e0\u66f4\u591a\u6570\u636e");
					}
					if (mDataList.size() == 0) {
						rlNoDataMyRent.setVisibility(View.VISIBLE);
					}
				}
			} else {
				if (page > 1) {
					ToastUtils.showShortToast("\u6682\u65e0\u66f4\u591a\u6570\u636e");
				}
				if (mDataList.size() == 0) {
					rlNoDataMyRent.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
