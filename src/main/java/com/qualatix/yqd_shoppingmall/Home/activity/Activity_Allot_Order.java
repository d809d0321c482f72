/*
 * Shows the detail of one allot record fetched by the id passed in the intent, and lets the user
 * go on to its goods list. Labels are built once in initKey while values are rebuilt by initValue
 * after every successful fetch, so row i of llKey lines up with row i of llValue. The status read
 * from the response is kept and handed to Activity_Allot_Product, whose audit posts an
 * inStorageMsg; this screen listens for that event and fetches again.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.allot;
import com.qualatix.yqd_shoppingmall.Home.eventBusMsg.inStorageMsg;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 调拨详情
 * 
 */

public class Activity_Allot_Order extends BaseActivity {

	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_status)
	TextView tvStatus;
	@Bind(R.id.tv_note)
	TextView tvNote;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.ll_key)
	LinearLayout llKey;
	@Bind(R.id.ll_value)
	LinearLayout llValue;
	@Bind(R.id.tv_user)
	TextView tvUser;
	@Bind(R.id.tv_next)
	TextView tvNext;

	/**
	 * Read from the intent with a default of 0, so a missing extra is sent to the server as "0".
	 */
	private int allot_id;
	/**
	 * Null until a fetch succeeds; tapping tv_next earlier passes null, and the goods screen then
	 * keeps its status bar hidden because "10".equals(null) is false.
	 */
	private String allot_status;

	@Override
	protected int getContentId() {
		// The layout must hold every id that the ViewBinder looks up, or binding fails.
		return R.layout.activity__in_storage__order;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bound fields are used straight after super.onCreate, so binding has to be complete
		// by then.
		tvTitleName.setText("调拨详情");
		tvNext.setText("查看调拨货品");
		allot_id = getIntent().getIntExtra("allot_id", 0);
		// Labels are added here once; the matching values only arrive when the asynchronous
		// request below returns.
		initKey();
		getEntryInfo();
		// Registration is what lets onEventMainThread receive refresh events; onDestroy undoes it.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@OnClick({ R.id.tv_back, R.id.tv_next })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.tv_next:
			Intent intent = new Intent(this, Activity_Allot_Product.class);
			intent.putExtra("allot_id", allot_id);
			intent.putExtra("allot_status", allot_status);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Posts allot_id to the detail endpoint and handles the reply on the callback: code "1" fills
	 * the screen, code "3" is ignored without a message, and any other code shows the server's
	 * msg. A JSONException is only printed, so the screen keeps whatever it showed before.
	 */
	private void getEntryInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("allot_id", allot_id + "");
		showNetProgessDialog("", false);
		EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/goods.Allot/detail", params, new RawResponseHandler() {
			@Override
			public void onSuccess(int requestCode, int statusCode, String response) {
				loadDismiss();
				Log.d("getEntryInfo", response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					String code = jsonObject.optString("code");
					// optString turns a numeric code into text, so both 1 and "1" in the JSON pass
					// this check.
					if ("1".equals(code)) {
						JSONObject data = jsonObject.getJSONObject("data");
						allot allot = new Gson().fromJson(data.toString(), allot.class);
						// Stored as text for the next screen; a numeric status of 10 becomes "10".
						allot_status = allot.getAllot_status() + "";
						tvStatus.setText(allot.getAllot_status_text());
						// Only a null remark shows the placeholder; an empty string leaves the
						// line reading just the prefix.
						if (allot.getAllot_remark() == null) {
							tvNote.setText("备注: " + "无");
						} else {
							tvNote.setText("备注: " + allot.getAllot_remark());
						}
						tvTime.setText("审核时间: " + allot.getAudit_time_text());
						tvUser.setText("审核人: " + allot.getAudit_store_user_name());

						// The order of these six values must match the six labels in initKey,
						// since the two columns are paired by position.
						List<String> list = new ArrayList<>();
						list.add(allot.getAllot_number());
						list.add(allot.getTo_hierarchy_name());
						list.add(allot.getAt_hierarchy_name());
						list.add(allot.getAllot_total_num() + "");
						list.add(allot.getCreate_store_user_name());
						list.add(allot.getCreate_time());
						initValue(list);
					} else if ("3".equals(code)) {
						// 不提示
					} else {
						ToastUtils.showShortToast(jsonObject.optString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int requestCode, int statusCode, String response) {
				loadDismiss();
				// The raw failure response is shown to the user as it arrives.
				ToastUtils.showShortToast(response);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	/**
	 * Builds the six grey label rows in llKey. It adds views without clearing llKey, and onCreate
	 * is its only caller shown.
	 */
	public void initKey() {
		List<String> list = new ArrayList<>();
		list.add("调拨单号");
		list.add("调入门店");
		list.add("调出门店");
		list.add("调拨数量");
		list.add("申请人");
		list.add("申请时间");
		for (int i = 0; i < list.size(); i++) {
			TextView textView = new TextView(this);
			textView.setTextColor(this.getResources().getColor(R.color.color_80));
			textView.setTextSize(14);
			textView.setSingleLine(true);
			textView.setMaxEms(20);
			textView.setHorizontallyScrolling(false);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setText(list.get(i));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// setMargins takes pixels; the right margin of 30 is smaller than the value column's
			// 60.
			params.setMargins(60, 30, 30, 10);// 4个参数按顺序分别是左上右下
			llKey.addView(textView, params);
		}
	}

	/**
	 * Replaces the value column with one right-aligned row per list entry, so a refetch shows
	 * fresh values instead of adding a second set.
	 */
	public void initValue(List<String> list) {
		// 刷新时先清除旧的值
		llValue.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			TextView textView = new TextView(this);
			textView.setTextColor(this.getResources().getColor(R.color.color_33));
			textView.setTextSize(14);
			textView.setSingleLine(true);
			textView.setMaxEms(20);
			textView.setHorizontallyScrolling(false);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setGravity(Gravity.RIGHT);
			textView.setText(list.get(i));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(60, 30, 60, 10);// 4个参数按顺序分别是左上右下
			llValue.addView(textView, params);
		}
	}

	/**
	 * EventBus calls methods with this name on the main thread, so the refetch and its view
	 * updates run there; a message with isRefresh() false is ignored.
	 */
	public void onEventMainThread(inStorageMsg msg) {
		if (msg == null) {
			return;
		} else {
			if (msg.isRefresh()) {
				getEntryInfo();
			}
		}
	}
}
