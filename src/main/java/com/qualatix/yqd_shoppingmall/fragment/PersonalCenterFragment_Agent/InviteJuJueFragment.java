/*
 * Shows a checkable list of invite records fetched through the engine and lets the user approve
 * the selected ones after a confirmation dialog. loadDatas sets up the adapter over the shared
 * data list, fires the list request with request code 1, shows a loading dialog and registers a
 * receiver for the "invite" action. onSuccess dispatches on the request code: code 1 refills data,
 * and code 2 reports the approval result, requests the list again and broadcasts "invite" with
 * type "1". Incoming "invite" broadcasts with type "0" trigger another list request. The receiver
 * registered in loadDatas is unregistered in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.InviteAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CheckRecordEntitiy;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class InviteJuJueFragment extends BaseFragment {
	@Bind(R.id.rv_check)
	public RecyclerView rv_check;
	@Bind(R.id.rl_playProgressLogin)
	public RelativeLayout rl_playProgressLogin;
	@Bind(R.id.rl_noDataMyRent)
	public RelativeLayout rl_noDataMyRent;
	@Bind(R.id.tv_years)
	public TextView tv_years;
	@Bind(R.id.ll_all)
	public LinearLayout ll_all;
	@Bind(R.id.cb_all)
	public CheckBox cb_all;
	@Bind(R.id.btn_delete)
	public Button btn_delete;
	@Bind(R.id.btn_suer)
	public Button btn_suer;

	private WeartogetherEngine engine = new WeartogetherEngineImp();
	private Gson gson;
	private InviteAdapter adapter;
	/**
	 * Shared between this fragment and the adapter built in setData; each list response clears and
	 * refills it in place.
	 */
	private List<CheckRecordEntitiy.DataEntity> data = new ArrayList<>();
	private LoadingDailogs dailogs;

	@Override
	protected void loadDatas() {
		// setData must run first so that adapter exists before the click listener below or
		// onSuccess use it.
		setData();
		engine.requestShopCheckList(1, this,"2");
		rl_playProgressLogin.setVisibility(View.GONE);
		gson = new Gson();
		ll_all.setVisibility(View.VISIBLE);
		btn_delete.setVisibility(View.INVISIBLE);
		// Not cancelable, so it stays up until onSuccess or onFailure dismisses it.
		dailogs = new LoadingDailogs.Builder(activity).setMessage("数据加载中")
				.setCancelable(false).create();
		dailogs.show();
		registerBoradcastReceiver();
		btn_suer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing selected in the adapter, only a toast appears and no dialog or
				// request follows.
				if(!adapter.isSelects()){
					MyToast.makeText(activity,"请选择同意的用户",Toast.LENGTH_SHORT).show();
				}else{
					Agreement();
				}
			}
		});
	}

	//同意
	private void Agreement() {
		CustomDialog.Builder builder = new CustomDialog.Builder(activity);
		builder.setMessage("确定要同意该员工的邀请吗");
		builder.setTitle("");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dailogs.show();
						// Request code 2 routes the reply to the second branch of onSuccess; the
						// adapter's isChoose value is sent as a string built with ""+, and the
						// last argument is "1".
						engine.requestStaffRewardCheck(2,InviteJuJueFragment.this,""+adapter.isChoose(),"1");
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		activity.unregisterReceiver(mBroadcastReceiver);
	}

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only type "0", which IsCheckFragment sends after its own review succeeds, causes a
			// reload; the type "1" this fragment broadcasts itself is ignored here.
			if(intent.getStringExtra("type").equals("0")){
				engine.requestShopCheckList(1, InviteJuJueFragment.this,"2");
			}
		}

	};

	// 自定义广播
	private void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("invite");
		// Registered on the activity, so it has to be paired with the unregisterReceiver call in
		// onDestroy.
		activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	@Override
	public void onSuccess(int requestCode, String result) {
		switch (requestCode) {
			case 1:
				if (dailogs != null && dailogs.isShowing()) {
					dailogs.dismiss();
				}
				CheckRecordEntitiy entitiy = gson.fromJson(result,CheckRecordEntitiy.class);
				// Cleared before the code check, so a non-200 or empty response also empties the
				// list; the else branch then hides ll_all and shows the no-data view.
				data.clear();
				if (entitiy.getCode() == 200 && entitiy.getData().size() > 0) {
					data.addAll(entitiy.getData());
					adapter.notifyDataSetChanged();
					ll_all.setVisibility(View.VISIBLE);
					rl_noDataMyRent.setVisibility(View.GONE);
				} else {
					ll_all.setVisibility(View.GONE);
					rl_noDataMyRent.setVisibility(View.VISIBLE);
					adapter.notifyDataSetChanged();
				}
				break;
			case 2:
				if (dailogs != null && dailogs.isShowing()) {
					dailogs.dismiss();
				}
				try {
					JSONObject object = new JSONObject(result);
					// Both 200 and 2000 count as success; any other code shows the response's
					// message field as a toast and leaves the list unchanged.
					if(object.getInt("code") == 200 || object.getInt("code")==2000){
						MyToast.makeText(activity,"审核成功",Toast.LENGTH_SHORT).show();
						engine.requestShopCheckList(1, InviteJuJueFragment.this,"2");
						Intent intent=new Intent("invite");
						intent.putExtra("type","1");
						activity.sendBroadcast(intent);
					}else{
						MyToast.makeText(activity,object.getString("message"),Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onFailure(int requestCode, String result) {
		super.onFailure(requestCode, result);
		// Only the loading dialog is closed; the list keeps whatever it showed before.
		if (dailogs != null && dailogs.isShowing()) {
			dailogs.dismiss();
		}
	}
	private void setData() {
		// The layout manager is set on every call, but the adapter is created only once, bound to
		// data and cb_all; later calls just refresh it.
		rv_check.setLayoutManager(new LinearLayoutManager(activity));
		if(adapter == null){
			adapter = new InviteAdapter(activity,data,cb_all,1);
			rv_check.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected int getContentId() {
		return R.layout.fragment_check;
	}
}
