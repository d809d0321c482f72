/*
 * Shows a paged, filterable list of stock items fetched from the server, ten rows per request.
 * Refreshing, searching, picking a status, category or tag, and every resume all go through
 * getData, which resets to page 1, clears the rows and calls getGoodsList. Scrolling to the end
 * instead raises page after a one-second delay and appends the results. Each request sends the
 * four filter fields shared across the class, and the size of the reply decides whether more pages
 * may follow. The category and tag pickers are filled by getAttrList and getGoodsTagList, both
 * started from init, and ignore picks until those lists arrive.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Product_Inventory;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsTag;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsType;
import com.qualatix.yqd_shoppingmall.Home.bean.productInventory;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 产品库存的Activity
 * */
public class Activity_Product_Inventory extends BaseActivity {

	@Bind(R.id.tv_back)
	ImageView tvBack;
	@Bind(R.id.view_line)
	View viewLine;
	@Bind(R.id.iv_pic)
	ImageView ivPic;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.fl_tle)
	FrameLayout flTle;
	@Bind(R.id.tv_status)
	TextView tvStatus;
	@Bind(R.id.tv_shop)
	TextView tvShop;
	@Bind(R.id.tv_sell)
	TextView tvSell;
	@Bind(R.id.ll_fi)
	LinearLayout llFi;
	@Bind(R.id.m_recycler)
	SwipeMenuRecyclerView mRecycler;
	@Bind(R.id.m_swipe)
	SwipeRefreshLayout mSwipe;
	@Bind(R.id.et_seach)
	EditText etSeach;
	@Bind(R.id.fl_seach)
	FrameLayout flSeach;
	@Bind(R.id.rl_noDataMyRent)
	RelativeLayout rlNoDataMyRent;
	@Bind(R.id.fl_close)
	FrameLayout flClose;
	@Bind(R.id.actionbar)
	Toolbar actionbar;
	/**
	 * The adapter is built over this same list, so rows are added or cleared here and the adapter
	 * is then notified.
	 */
	private List<productInventory> listData = new ArrayList<>();
	/**
	 * One-based page number sent with each request. Load-more raises it, getData resets it, and a
	 * failed load-more lowers it again.
	 */
	private int page = 1;
	/**
	 * Kept so that getData can cancel a delayed load-more that has not run yet, which would
	 * otherwise raise page after it was reset to 1.
	 */
	private Runnable loadMoreTask;
	private Adapter_Product_Inventory adapterProductInventory;
	private InputMethodManager inputMethodManager;
	@Override
	protected int getContentId() {
		return R.layout.activity__sell__order;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		tvStatus.setText("全部状态");
		tvShop.setText("全部品类");
		tvSell.setText("全部标签");
		DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
		mRecycler.setLoadMoreView(loadMoreView); // 设置加载更多
		mRecycler.addFooterView(loadMoreView); // 设置加载更多
		mRecycler.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
		adapterProductInventory = new Adapter_Product_Inventory(this, R.layout.item_product_inventory, listData);

		mRecycler.setAdapter(adapterProductInventory);

		mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mSwipe.setRefreshing(true);
				getData();
				// The spinner is switched off after 1000 ms whether or not the request has
				// answered by then.
				mSwipe.postDelayed(new Runnable() {
					@Override
					public void run() {
						mSwipe.setRefreshing(false);

					}
				}, 1000);
			}
		});
		mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				// page is incremented inside the Runnable rather than in the listener, so a task
				// cancelled by getData leaves page unchanged.
				loadMoreTask = new Runnable() {

					@Override
					public void run() {
						page += 1;
						getGoodsList();
					}
				};
				mRecycler.postDelayed(loadMoreTask, 1000);
			}
		});
		etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action reloads the list; typing on its own just
				// toggles the close button.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getData();
				}
				return false; // 返回true，取消自带回车功能
			}
		});
		etSeach.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button shows only while the field holds text.
				if (s.length() > 0) {
					flClose.setVisibility(View.VISIBLE);
				} else {
					flClose.setVisibility(View.GONE);
				}
			}
		});
	}

	private void getData() {
		// The order matters. A pending load-more is cancelled first, page is then reset, and the
		// current search text is read, so the keyword goes out together with whichever filters are
		// already set.
		mRecycler.removeCallbacks(loadMoreTask);
		page = 1;
		goods_number = etSeach.getText().toString();
		// Old rows are cleared and the adapter notified before the request, so they disappear at
		// once instead of mixing with the page-1 results.
		if (!listData.isEmpty()) {
			listData.clear();
			adapterProductInventory.notifyDataSetChanged();
		}
		getGoodsList();
	}

	@Override
	public void init() {
		super.init();
		tvTitleName.setText("货品清单");
		// The six labels must stay in this order, because ChooseType maps picker positions 0 to 5
		// onto status codes by index.
		listStatus.add("全部");
		listStatus.add("在库");
		listStatus.add("拆改");
		listStatus.add("已售");
		listStatus.add("赎回");
		listStatus.add("销库");
		// loadDismiss is called in both the success and failure handlers of getGoodsList.
		showNetProgessDialog("", false);
		getAttrList();
		getGoodsTagList();
	}

	@OnClick({R.id.tv_back, R.id.tv_status, R.id.tv_shop, R.id.tv_sell,R.id.fl_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_status:
				ChooseType();
				break;
			case R.id.tv_shop:
				ChooseGoodsType();
				break;
			case R.id.tv_sell:
				ChooseGoodsTag();
				break;
			case R.id.fl_close:
				flClose.setVisibility(View.INVISIBLE);
				// setText("") triggers afterTextChanged, which then sets the button to GONE, so
				// the INVISIBLE state set just before does not last. The list is not reloaded
				// here; the cleared keyword only takes effect on the next getData.
				etSeach.setText("");
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list loads here (also on the first resume), from page 1 and replacing the rows.
		getData();
	}

	private String status = ""; //货品状态 0全部 10在库 20拆改 30已售 40赎回 50销库
	private String goods_tag_id = "";//标签分类id
	private String goods_number = "";//关键词查询
	private String goods_type_id = "";//产品分类id

	/**
	 * 获取货品列表信息
	 */
	private void getGoodsList() {
		Map<String, String> map = new HashMap<>();
		map.put("status", status);
		map.put("goods_tag_id", goods_tag_id);
		map.put("goods_number", goods_number);
		map.put("goods_type_id", goods_type_id);
		map.put("page", "" + page);
		// The success handler compares the number of returned items with this same 10 to decide
		// whether more pages may exist.
		map.put("page_num", "10");
		EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/goods.Goods/getGoodsList", map, new RawResponseHandler() {

			@Override
			public void onSuccess(int taskId, int statusCode, String body) {
				loadDismiss();
				// The keyboard is hidden after every successful response, including load-more
				// ones.
				inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起软键盘
				try {
					JSONObject object = new JSONObject(body);
					if ("1".equals(object.optString("code"))) {
						JSONObject data = object.getJSONObject("data");
						JSONArray list = data.getJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								JSONObject obj = list.getJSONObject(i);
								productInventory bean = new Gson().fromJson(obj.toString(), productInventory.class);
								listData.add(bean);
							}
							// A full page means more may follow. For example, 23 items arrive as
							// 10, 10 and then 3 on page 3, which ends loading. With exactly 20
							// items, page 3 comes back empty, and the else branch below ends
							// loading and shows the no-more toast.
							if (list.length() == 10) {
								mRecycler.loadMoreFinish(false, true);
								mRecycler.getAdapter().notifyDataSetChanged();
							} else {
								mRecycler.loadMoreFinish(true, false);
								mRecycler.getAdapter().notifyDataSetChanged();
							}
						} else {
							mRecycler.loadMoreFinish(true, false);
							if (page > 1) {
								ToastUtils.showShortToast("暂无更多数据");
							}
						}
						// The empty-state view depends on the total rows, not on this response, so
						// an empty later page keeps the earlier rows on screen.
						if (listData.isEmpty()) {
							rlNoDataMyRent.setVisibility(View.VISIBLE);
						} else {
							rlNoDataMyRent.setVisibility(View.GONE);
						}
					} else {
						// A code other than "1" only shows the server's msg; rows and page stay as
						// they were.
						ToastUtils.showShortToast(object.optString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int taskId, int statusCode, String body) {
				ToastUtils.showShortToast(body);
				loadDismiss();
				// Undoes the increment from a failed load-more, so the next attempt requests the
				// same page again. A failed page-1 request leaves page at 1.
				if (page > 1) {
					page -= 1;
					mRecycler.loadMoreFinish(false, true);
				}
			}

			@Override
			public void onCancel() {
			}
		});
	}

	private ArrayList<String> listStatus = new ArrayList<>();
	private ArrayList<String> listGoodsType = new ArrayList<>();
	private ArrayList<String> listGoodsTag = new ArrayList<>();
	private void ChooseType(){
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View view) {

				tvStatus.setText(listStatus.get(options1));
				// Picker positions 0 to 5 map to codes 0, 10, 20, 30, 40 and 50. For example, the
				// fourth entry (index 3) sends status "30".
				switch (options1) {
					case 0:
						status = "0";
						break;
					case 1:
						status = "10";
						break;
					case 2:
						status = "20";
						break;
					case 3:
						status = "30";
						break;
					case 4:
						status = "40";
						break;
					case 5:
						status = "50";
						break;
				}
				getData();
			}
		}).build();
		pvOptions.setPicker(listStatus);
		pvOptions.show();
	}
	private void ChooseGoodsType(){
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View view) {

				// goodsTypes stays null until getAttrList succeeds, so a pick made before then is
				// ignored.
				if (goodsTypes == null || options1 >= goodsTypes.size()) {
					return;
				}
				tvShop.setText(listGoodsType.get(options1));
				// goodsTypes and listGoodsType are filled in the same loop, so one index gives the
				// label and the id of the same category.
				goods_type_id = goodsTypes.get(options1).getGoods_type_id()+"";

				showNetProgessDialog("", false);
				getData();
			}
		}).build();
		pvOptions.setPicker(listGoodsType);
		pvOptions.show();
	}
	private ArrayList<goodsType> goodsTypes;
	/**
	 * 获取物品的分类
	 */
	private void getAttrList() {
		EdbHttpClient.getInstance().postRequestNormal(0, Activity_Product_Inventory.this, "http://api.mall.example/store/goods.EntryCtl/getGoodsTypeList", null, new RawResponseHandler() {
					@Override
					public void onSuccess(int taskId, int statusCode, String body) {
						try {
							JSONObject obj = new JSONObject(body);
							if ("1".equals(obj.optString("code"))) {
								JSONArray data = obj.getJSONArray("data");
								// Index alignment between goodsTypes and listGoodsType depends on
								// this loop adding exactly one entry to each for every item.
								goodsTypes = new ArrayList<>();
								if (data != null && data.length() > 0) {
									for (int i = 0; i < data.length(); i++) {
										JSONObject o = data.getJSONObject(i);
										goodsType type = new Gson().fromJson(o.toString(), goodsType.class);
										goodsTypes.add(type);
										listGoodsType.add(type.getTitle());
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onCancel() {
					}

					// On failure nothing is set, so goodsTypes stays null and category picks keep
					// being ignored.
					@Override
					public void onFailure(int taskId, int statusCode, String body) {
					}
				}
		);
	}
	private void ChooseGoodsTag(){
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View view) {

				// goodsTags is null until getGoodsTagList succeeds, so a tag pick made before then
				// changes nothing.
				if (goodsTags == null || options1 >= goodsTags.size()) {
					return;
				}
				tvSell.setText(listGoodsTag.get(options1));
				// goodsTags and listGoodsTag are filled together in getGoodsTagList, so one index
				// gives the label and the id of the same tag.
				goods_tag_id = goodsTags.get(options1).getGoods_tag_id()+"";

				showNetProgessDialog("", false);
				getData();
			}
		}).build();
		pvOptions.setPicker(listGoodsTag);
		pvOptions.show();
	}
	private ArrayList<goodsTag> goodsTags;

	private void getGoodsTagList() {
		EdbHttpClient.getInstance().postRequestNormal(0, Activity_Product_Inventory.this, "http://api.mall.example/store/common.Select/getGoodsTagList", null, new RawResponseHandler() {
					@Override
					public void onSuccess(int taskId, int statusCode, String body) {
						try {
							JSONObject obj = new JSONObject(body);
							if ("1".equals(obj.optString("code"))) {
								JSONArray data = obj.getJSONArray("data");
								// One tag object and its name are added per item, which keeps
								// goodsTags and listGoodsTag aligned by index.
								goodsTags = new ArrayList<>();
								if (data != null && data.length() > 0) {
									for (int i = 0; i < data.length(); i++) {
										JSONObject o = data.getJSONObject(i);
										goodsTag tag = new Gson().fromJson(o.toString(), goodsTag.class);
										goodsTags.add(tag);
										listGoodsTag.add(tag.getGoods_tag_name());
									}
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onFailure(int taskId, int statusCode, String body) {
					}
				}
		);
	}

}
