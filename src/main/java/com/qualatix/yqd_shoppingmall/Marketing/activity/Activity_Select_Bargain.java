/*
 * Shows a paged, searchable server list of bargain goods and lets the user tick rows, then returns
 * the ticked set to the caller. Rows fetched by getList go into listData, which the adapter
 * displays, and each row's tick is seeded from selectList, the caller's earlier picks. Before
 * listData is cleared for a new search or a refresh event, keepTicks folds the current ticks back
 * into selectList so they are not lost. The done button does the same before handing selectList
 * back as the result. page tracks which page to request: it rises with load-more and steps back
 * after a failed load.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.bargainBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Select_Bargain extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * One-based page index sent to the server. It is reset to 1 whenever the list is rebuilt.
     */
    private int page = 1;
    /**
     * Rows on screen. The adapter keeps the instance made in initView, so later code must only
     * clear it or add to it, never reassign it.
     */
    private ArrayList<bargainBean> listData = new ArrayList<>();
    /**
     * Replaced in onCreate by the list the caller passed, and returned to the caller on done.
     */
    private ArrayList<bargainBean> selectList = new ArrayList<>();
    private String hierarchy_id = "";

    @Override
    protected int getContentId() {
        return R.layout.activity__select__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hierarchy_id = getIntent().getStringExtra("hierarchy_id");

        // Registering lets onEventMainThread receive refresh events, and onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);

        tvTitleName.setText("");
        tvAdd.setText("添加砍价商品");
        tvTitleName.setText("选择砍价商品");
        tvTitleRight.setText("完成");
        etSeach.setHint("请输入商品名称");

        selectList = (ArrayList<bargainBean>) getIntent().getSerializableExtra("bargainBeanList");
        // Starts from the caller's count; the row click handler later overwrites it.
        tvSelect.setText(("您已选择 " + selectList.size() + "个砍价商品"));

        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是“SEARCH”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // keepTicks has to run before clear so that ticks on the rows about to vanish
                    // are saved. An empty list has nothing to keep.
                    if (!listData.isEmpty()) {
                        keepTicks();
                        listData.clear();
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                    // getList reads the search box itself, so the new text is sent with page 1.
                    page = 1;
                    getList();
                }
                // Returning false leaves the key to the editor's default handling as well.
                return false;
            }
        });
        // loadDismiss closes this dialog in both the success and the failure callbacks.
        showNetProgessDialog("", false);
        // initView must come before getList because the response handler fills listData and
        // notifies the adapter that initView creates.
        initView();
        loadMoreData();
        getList();
    }

    @OnClick({R.id.tv_back, R.id.tv_add, R.id.tv_title_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, Activity_Add_Bargain.class));
                break;
            case R.id.tv_title_right:
                // Rows loaded into listData replace their entries in selectList. Ticks kept from an
                // earlier search, and earlier picks whose rows never loaded, stay in the result.
                keepTicks();
                Intent intent = new Intent();
                intent.putExtra("bargainBeanList",selectList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After a one-second delay the next page is requested. If that load fails,
                // onFailure steps page back.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    private void initView() {
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(defineLoadMoreView);
        mRecycler.addFooterView(defineLoadMoreView);

        // This instance becomes the adapter's data, so rows that getList appends show up after
        // notifyDataSetChanged.
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<bargainBean>(this, R.layout.item_select_bargain, listData) {
            @Override
            protected void convert(ViewHolder holder, final bargainBean bean, final int position) {
                Glide.with(mContext).load(bean.getGoods_pic())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, bean.getGoods_name());
                holder.setText(R.id.tv_original_price, "原价：" + bean.getOriginal_price());
                holder.setText(R.id.tv_bargain_price, "￥" + bean.getFloor_price());
                holder.setText(R.id.tv_acivity_number, "参与活动数量  " + bean.getBrargain_num());
                ImageView iv_select = ((ImageView) holder.getView(R.id.iv_select));
                // The icon follows the bean's flag. getList sets the flag for earlier picks, and a
                // row click toggles it.
                if (bean.isSelect()){
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yes_oa));
                }else {
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_oa));
                }


                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when the row was bound.
                        // notifyDataSetChanged rebinds the rows so the icon updates.
                        listData.get(position).setSelect(!listData.get(position).isSelect());
                        notifyDataSetChanged();
                        // The count covers ticked rows in listData only; for example, three ticked
                        // rows among those loaded give a count of 3.
                        int selectedCount = 0;
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).isSelect()) {
                                selectedCount++;
                            }
                        }
                        tvSelect.setText(("您已选择 " + selectedCount + "个砍价商品"));
                    }
                });

            }
        });
    }

    /**
     * Posts the filters for one page of ten goods and appends the parsed rows to listData. A code
     * of "1" means success, "3" is ignored silently, and any other code shows the server's msg.
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "10");
        params.put("page", page + "");
        params.put("limit", "10");
        params.put("goods_name", etSeach.getText().toString());
        params.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shopmall.example/store/ActivityTools.Bargain/getList", params, new RawResponseHandler() {
            String code;

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        if (null != list && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject object = list.getJSONObject(i);
                                bargainBean model = new Gson().fromJson(object.toString(), bargainBean.class);
                                // A row whose store_bargain_id matches an earlier pick starts
                                // ticked, so picks carry across pages and searches.
                                if (!selectList.isEmpty()) {
                                    for (int j = 0; j < selectList.size(); j++) {
                                        if (selectList.get(j).getStore_bargain_id() == model.getStore_bargain_id()) {
                                            model.setSelect(true);
                                        }
                                    }
                                }
                                listData.add(model);
                            }
                            // A full page of 10 means more may follow, so hasMore is passed as
                            // true. A shorter page, for example 7 rows, marks the end.
                            if (list.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            mRecycler.loadMoreFinish(true, false);
                            // An empty first page is shown by the placeholder below instead of a
                            // toast.
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                // Rolling page back lets the next load-more ask for the same page again. For
                // example, a failed page 3 leaves page at 2, so the retry requests 3.
                if (page > 1) {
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
     * Brings selectList in line with the loaded rows: for each row, every selectList entry with
     * its store_bargain_id is removed, then the row itself is added if it is ticked. For example,
     * with picks {5, 9} and loaded rows 5 (unticked) and 7 (ticked), the result is {9, 7}. Pick 9
     * stays because its row is not loaded.
     */
    private void keepTicks() {
        for (int i = 0; i < listData.size(); i++) {
            bargainBean bean = listData.get(i);
            // Walking backwards keeps the indices valid while removing, and it removes every entry
            // with the same id.
            for (int j = selectList.size() - 1; j >= 0; j--) {
                if (selectList.get(j).getStore_bargain_id() == bean.getStore_bargain_id()) {
                    selectList.remove(j);
                }
            }
            if (bean.isSelect()) {
                selectList.add(bean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted refresh. A true flag rebuilds the
     * list from page 1 the same way a search does, keeping the ticks first.
     */
    public void onEventMainThread(refresh event) {
        if (null != event) {
            if (event.isRefresh()) {
                if (!listData.isEmpty()) {
                    keepTicks();
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
            }
        }
    }
}
