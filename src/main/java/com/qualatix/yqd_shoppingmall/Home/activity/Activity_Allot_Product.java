/*
 * Lists the goods of one allot record page by page and, when the record's status is "10", lets the
 * user audit it. Each page of ten is fetched with getEntryGoodsList and appended to listData, the
 * list the adapter was built with; scrolling to the end bumps page and fetches again. Either audit
 * button opens a dialog that calls updateState, and a reply with code "1" posts an inStorageMsg so
 * Activity_Allot_Order refetches, then closes this screen.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Allot_Product;
import com.qualatix.yqd_shoppingmall.Home.bean.allotProduct;
import com.qualatix.yqd_shoppingmall.Home.eventBusMsg.inStorageMsg;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 调拨货品
 * 
 */

public class Activity_Allot_Product extends BaseActivity {

	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.my_recycler)
	SwipeMenuRecyclerView mRecycler;
	@Bind(R.id.ll_status)
	LinearLayout llStatus;

	/**
	 * Built over listData, so rows appear after items are appended and notifyDataSetChanged is
	 * called.
	 */
	private Adapter_Allot_Product adapterInStorageProduct;

	private int allot_id;
	private String allot_status;
	/**
	 * 1-based page number sent with a fixed page_num of 10; load-more raises it and a failed
	 * load-more lowers it again.
	 */
	private int page = 1;
	private SelfDialog3 dialog;
	private SelfDialog3 dialog3;
	/**
	 * Only ever appended to, never cleared, so pages accumulate in the order they arrive.
	 */
	private List<allotProduct> listData = new ArrayList<>();

	@Override
	protected int getContentId() {
		return R.layout.activity__in_storage__product;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tvTitleName.setText("调拨货品列表");
		allot_id = getIntent().getIntExtra("allot_id", 0);
		allot_status = getIntent().getStringExtra("allot_status");
		// Any status other than "10", including null, leaves llStatus with its layout visibility.
		if ("10".equals(allot_status)) {
			llStatus.setVisibility(View.VISIBLE);
		}
		// 上拉加载更多
		final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
		// The same view serves as the load-more indicator and as the list footer.
		mRecycler.setLoadMoreView(loadMoreView);
		mRecycler.addFooterView(loadMoreView);
		mRecycler.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
		adapterInStorageProduct = new Adapter_Allot_Product(this, R.layout.item_in_storage_product, listData);
		mRecycler.setAdapter(adapterInStorageProduct);// 添加Adapter。

		mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				// After a 1000 ms delay the page advances and loads, for example from page 1 to
				// page 2.
				mRecycler.postDelayed(new Runnable() {
					@Override
					public void run() {
						page++;
						getEntryGoodsList();
					}
				}, 1000);
			}
		});

		// The progress dialog is shown only for the first page, but every reply calls loadDismiss.
		showNetProgessDialog("", false);
		getEntryGoodsList();
	}

	@OnClick({ R.id.tv_back, R.id.tv_no, R.id.tv_yes })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.tv_no:
			showDialog();
			break;
		case R.id.tv_yes:
			showDialog1();
			break;
		}
	}

	/**
	 * Requests one page and, on code "1", appends each parsed item to listData. Any other code
	 * shows msg, except "3", which stays silent.
	 */
	private void getEntryGoodsList() {
		Map<String, String> params = new HashMap<>();
		params.put("allot_id", allot_id + "");
		params.put("page", page + "");
		params.put("page_num", "10");
		EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/goods.Allot/detailGoodsList", params, new RawResponseHandler() {
			@Override
			public void onSuccess(int requestCode, int statusCode, String response) {
				loadDismiss();
				Log.d("getEntryGoodsList", response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					String code = jsonObject.optString("code");
					if ("1".equals(code)) {
						JSONObject data = jsonObject.getJSONObject("data");
						// getJSONArray throws when "list" is absent. That lands in the catch, which
						// ends a load-more step.
						JSONArray array = data.getJSONArray("list");
						if (array != null && array.length() > 0) {
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = array.getJSONObject(i);
								allotProduct semiOrder = new Gson().fromJson(object.toString(), allotProduct.class);
								listData.add(semiOrder);
							}
							// 上拉加载更多
							mRecycler.loadMoreFinish(false, true);
							adapterInStorageProduct.notifyDataSetChanged();
						} else {
							// 上拉加载更多
							mRecycler.loadMoreFinish(true, false);
							// An empty first page shows an empty list without a toast; only an
							// empty later page says there is nothing more.
							if (page > 1) {
								ToastUtils.showShortToast("暂无更多数据");
							}

						}
					} else if ("3".equals(code)) {
						// 不提示
					} else {
						// 获取列表失败
						ToastUtils.showShortToast(jsonObject.optString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Only a load-more step is ended here; page keeps its incremented value.
					if (page > 1) {
						mRecycler.loadMoreFinish(false, true);
					}
				}

			}

			@Override
			public void onFailure(int requestCode, int statusCode, String response) {
				loadDismiss();
				if (page > 1) {
					// Stepping back means the next scroll asks for the same page again, for
					// example a failed page 3 goes back to 2 and is retried as 3.
					page--;
					mRecycler.loadMoreFinish(false, true);
				}
				ToastUtils.showShortToast(response);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	/**
	 * The dialog with an input field: confirming with empty text shows a toast and keeps it open,
	 * otherwise it closes and sends status "20" with the typed note.
	 */
	private void showDialog() {
		dialog3 = new SelfDialog3(this, true);
		dialog3.setTitle("审核不通过");
		dialog3.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
			@Override
			public void onNoClick() {
				dialog3.dismiss();
			}
		});
		dialog3.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
			@Override
			public void onYesClick() {
				// contexts() supplies the text entered in the dialog.
				final String message = dialog3.contexts();
				if (message.length() == 0) {
					ToastUtils.showShortToast("请输入备注");
					return;
				}
				dialog3.dismiss();
				updateState("20", message);
			}
		});
		dialog3.show();
	}

	/**
	 * A plain confirmation dialog; confirming sends status "30" with an empty note.
	 */
	private void showDialog1() {
		dialog = new SelfDialog3(this, false);
		dialog.setTitle("审核通过");
		dialog.setMessage("确定审核通过吗？");
		dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
			@Override
			public void onNoClick() {
				dialog.dismiss();
			}
		});
		dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
			@Override
			public void onYesClick() {
				dialog.dismiss();
				updateState("30", "");
			}
		});
		dialog.show();
	}

	/**
	 * The parameter hides the field of the same name, so the stored allot_status is left
	 * unchanged. The server's msg is shown whatever the code, including after success.
	 */
	private void updateState(String allot_status, String audit_content) {
		Map<String, String> params = new HashMap<>();
		params.put("allot_id", allot_id + "");
		params.put("allot_status", allot_status);
		params.put("audit_content", audit_content);
		Log.d("updateState", params.toString());
		showNetProgessDialog("", true);
		EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/goods.Allot/audit", params, new RawResponseHandler() {
			@Override
			public void onSuccess(int requestCode, int statusCode, String response) {
				loadDismiss();
				try {
					JSONObject jsonObject = new JSONObject(response);
					String code = jsonObject.optString("code");
					if ("1".equals(code)) {
						// Posting before finish lets Activity_Allot_Order, still registered
						// beneath this screen, fetch its detail again.
						EventBus.getDefault().post(new inStorageMsg(true));
						finish();
					}
					ToastUtils.showShortToast(jsonObject.optString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int requestCode, int statusCode, String response) {
				loadDismiss();
				ToastUtils.showShortToast(response);
			}

			@Override
			public void onCancel() {

			}
		});

	}

}
