/*
 * Lists invite records for review and lets the user approve or refuse the ones selected in the
 * adapter, each after a confirmation dialog. loadDatas builds the adapter, requests the list with
 * request code 1 and routes both buttons to onClick. The confirmation dialogs send a review
 * request with request code 2. onSuccess refills the shared data list for code 1. For code 2 it
 * reports the outcome, reloads the list and broadcasts "invite" with type "0", which
 * InviteJuJueFragment answers by reloading its own list.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.DialogInterface;
import android.content.Intent;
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
public class IsCheckFragment extends BaseFragment {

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
	 * Shared with the adapter created in setData; each list response clears and refills it.
	 */
	private List<CheckRecordEntitiy.DataEntity> data = new ArrayList<>();
	private LoadingDailogs dailogs;

	@Override
	protected void loadDatas() {
		setData();
		rl_playProgressLogin.setVisibility(View.GONE);
		engine.requestShopCheckList(1, this,"0");
		gson = new Gson();
		ll_all.setVisibility(View.VISIBLE);
		// Both buttons use this fragment as their listener, so onClick tells them apart by view
		// id.
		btn_delete.setOnClickListener(this);
		btn_suer.setOnClickListener(this);
		dailogs = new LoadingDailogs.Builder(activity).setMessage("数据加载中")
				.setCancelable(true).create();
		dailogs.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_delete:
				//拒绝
				if(!adapter.isSelects()){
					MyToast.makeText(activity,"请选择拒绝的用户",Toast.LENGTH_SHORT).show();
				}else{
					refuse();
				}

				break;
			case R.id.btn_suer:
				if(!adapter.isSelects()){
					MyToast.makeText(activity,"请选择同意的用户",Toast.LENGTH_SHORT).show();
				}else{
					Agreement();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onSuccess(int requestCode, String result) {
		switch (requestCode) {
			case 1:
				if (dailogs != null && dailogs.isShowing()) {
					dailogs.dismiss();
				}
				CheckRecordEntitiy entitiy = gson.fromJson(result,CheckRecordEntitiy.class);
				data.clear();
				// The success branch changes no visibility; the else branch hides rv_check and
				// ll_all and shows rl_noDataMyRent.
				if (entitiy.getCode() == 200 && entitiy.getData().size() > 0) {
						data.addAll(entitiy.getData());
						adapter.notifyDataSetChanged();
				} else {
					rv_check.setVisibility(View.GONE);
					rl_noDataMyRent.setVisibility(View.VISIBLE);
					ll_all.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
				}
				break;
			case 2:
				if (dailogs != null && dailogs.isShowing()) {
					dailogs.dismiss();
				}
				try {
					JSONObject object = new JSONObject(result);
					// 200 and 2000 are both treated as success; the broadcast type "0" is what
					// makes InviteJuJueFragment's receiver reload.
					if(object.getInt("code") == 200 || object.getInt("code")==2000){
						MyToast.makeText(activity,"审核成功",Toast.LENGTH_SHORT).show();
						engine.requestShopCheckList(1, IsCheckFragment.this,"0");
						Intent intent=new Intent("invite");
						intent.putExtra("type","0");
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
		if (dailogs != null && dailogs.isShowing()) {
			dailogs.dismiss();
		}
	}
	private void setData() {

		rv_check.setLayoutManager(new LinearLayoutManager(activity));
		if(adapter == null){
			// Created once with the shared data list and cb_all; later calls only refresh it.
			adapter = new InviteAdapter(activity,data,cb_all,1);
			rv_check.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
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
						// The approve path passes "1" as the last argument, while refuse below
						// passes "2" with the same request code 2, so onSuccess handles both
						// replies alike.
						engine.requestStaffRewardCheck(2,IsCheckFragment.this,""+adapter.isChoose(),"1");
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
	//拒绝
	private void refuse() {
		CustomDialog.Builder builder = new CustomDialog.Builder(activity);
		builder.setMessage("确定要拒绝该员工的邀请吗");
		builder.setTitle("");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dailogs.show();
						// Same call as the approve path except for the final "2"; the adapter's
						// isChoose value again identifies the selection.
						engine.requestStaffRewardCheck(2,IsCheckFragment.this,""+adapter.isChoose(),"2");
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
	protected int getContentId() {
		return R.layout.fragment_check;
	}
}
