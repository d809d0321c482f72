/*
 * Shows a fixed menu of tutorial entries and, when one is tapped, asks the server for that entry's
 * page and opens it in ReadingChildActivity. onClick picks a notice type code, stores the entry's
 * title in titleName, shows the loading dialog and sends the request under requestNewNotice.
 * onSuccess then reads the url from the reply and starts ReadingChildActivity with that url and
 * the saved title, while onFailure only hides the dialog. titleName is the one piece of state
 * shared between the click and the reply, so it is set before each request is sent.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class NewActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.tv_back)	public ImageView tv_back;
	@Bind(R.id.tv_title_name)	public TextView tv_title_name;
	@Bind(R.id.rl_reading1)	public RelativeLayout rl_reading1;
	@Bind(R.id.rl_reading2)	public RelativeLayout rl_reading2;
	@Bind(R.id.rl_reading3)	public RelativeLayout rl_reading3;
	@Bind(R.id.rl_reading4)	public RelativeLayout rl_reading4;
	@Bind(R.id.rl_reading5)	public RelativeLayout rl_reading5;
	@Bind(R.id.rl_reading6)	public RelativeLayout rl_reading6;
	@Bind(R.id.rl_reading7)	public RelativeLayout rl_reading7;
	@Bind(R.id.rl_reading8)	public RelativeLayout rl_reading8;
	@Bind(R.id.rl_reading9)	public RelativeLayout rl_reading9;
	@Bind(R.id.rl_reading10)	public RelativeLayout rl_reading10;
	@Bind(R.id.rl_reading11)	public RelativeLayout rl_reading11;
	@Bind(R.id.rl_reading12)	public RelativeLayout rl_reading12;
	@Bind(R.id.rl_reading13)	public RelativeLayout rl_reading13;
	/**
	 * Built in init, so onClick and onSuccess rely on init having run first.
	 */
	private LoadingDailogs dailogs;
	private WeartogetherEngine engine = new WeartogetherEngineImp();
	/**
	 * Written by onClick and read by onSuccess when a reply arrives, so it always holds whichever
	 * entry was tapped last.
	 */
	private String titleName;
	/**
	 * Passed with every notice request and checked in onSuccess to pick these replies out from any
	 * other request code the base class delivers.
	 */
	private static final int requestNewNotice = 1;
	@Override
	protected int getContentId() {
		return R.layout.new_activity;
	}

	@Override
	protected void init() {
		super.init();
		rl_reading1.setOnClickListener(this);
		rl_reading2.setOnClickListener(this);
		rl_reading3.setOnClickListener(this);
		rl_reading4.setOnClickListener(this);
		rl_reading5.setOnClickListener(this);
		rl_reading6.setOnClickListener(this);
		rl_reading7.setOnClickListener(this);
		rl_reading8.setOnClickListener(this);
		rl_reading9.setOnClickListener(this);
		rl_reading10.setOnClickListener(this);
		rl_reading11.setOnClickListener(this);
		rl_reading12.setOnClickListener(this);
		rl_reading13.setOnClickListener(this);
		// Cancelable, so the user can close the dialog while a request is pending; onSuccess still
		// handles the reply when it arrives.
		dailogs = new LoadingDailogs.Builder(this).setMessage("数据加载中").setCancelable(true).create();
		tv_back.setOnClickListener(this);
		tv_title_name.setText("新手必读");
	}

	@Override
	public void onFailure(int requestCode, String response) {
		super.onFailure(requestCode, response);
		if (dailogs.isShowing()&&dailogs != null) {
			dailogs.dismiss();
		}
	}

	@Override
	public void onSuccess(int requestCode, String response) {
		super.onSuccess(requestCode, response);
		if (requestCode == requestNewNotice) {
			// Dismissed before parsing, so the dialog closes even when the code is not 2000 or the
			// JSON is malformed.
			dailogs.dismiss();
			try {
				JSONObject jsonObject = new JSONObject(response);
				int code= jsonObject.getInt("code");
				// Only code 2000 opens a page; any other code just leaves the dialog closed. For
				// example, a reply with code 2000 and data.url U starts ReadingChildActivity with
				// url U, type "1" and productSpecifications set to titleName.
				if (code== 2000) {
					JSONObject data=jsonObject.getJSONObject("data");
					String url = data.getString("url");
					Intent intent = new Intent(NewActivity.this, ReadingChildActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("url", url);
					bundle.putString("type", "1");
					bundle.putString("productSpecifications",titleName);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_reading1:
			dailogs.show();
			// For the first three entries the type code depends on whether boss_id is "0". Here
			// "0" sends "1" and any other value sends "10", with the same title either way.
			if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
				titleName="最新商品教程";
				engine.requestNewNotice(requestNewNotice,this,"1");
			}else {
				titleName = "最新商品教程";
				engine.requestNewNotice(requestNewNotice,this,"10");
			}
			break;
		case R.id.rl_reading2:
			dailogs.show();
			if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
				titleName = "商品管理教程";
				engine.requestNewNotice(requestNewNotice,this,"2");
			}else {
				titleName = "订单商品教程";
				engine.requestNewNotice(requestNewNotice,this,"4");
			}
			break;
		case R.id.rl_reading3:
			dailogs.show();
			if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
				titleName = "我的钱包教程";
				engine.requestNewNotice(requestNewNotice,this,"3");
			}else {
				titleName = "客户商品教程";
				engine.requestNewNotice(requestNewNotice,this,"12");
			}
			break;
		// From this entry on, the type code no longer depends on boss_id. rl_reading10 reuses "6"
		// and rl_reading12 reuses "9", so they fetch the same pages as rl_reading6 and rl_reading9
		// under the titles set here.
		case R.id.rl_reading4:
			titleName = "订单管理";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"4");
			break;
		case R.id.rl_reading5:
			titleName = "分销管理";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"5");
			break;
		case R.id.rl_reading6:
			titleName = "预约教程";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"6");
			break;
		case R.id.rl_reading7:
			titleName = "店铺管理教程";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"7");
			break;
		case R.id.rl_reading8:
			titleName = "设置奖励教程";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"8");
			break;
		case R.id.rl_reading9:
			titleName = "分享教程";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"9");
			break;
		case R.id.rl_reading10:
			titleName = "预约管理";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"6");
			break;
		case R.id.rl_reading11:
			titleName = "利润与奖励";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"14");
			break;
		case R.id.rl_reading12:
			titleName = "分享教程";
			dailogs.show();
			engine.requestNewNotice(requestNewNotice,this,"9");
			break;
		case R.id.tv_back:
			finish();
			break;
		}

	}

}
