/*
 * Lets the user pick up to 20 goods for a live course and submit them. loadDatas requests the
 * first page of the course's goods and sets up a two-column grid whose load-more listener fetches
 * later pages, and each page reply is appended to mLiveData. Tapping an item toggles its chosen
 * flag, but the tap is refused when it would pass 20 chosen items. btn_post joins the chosen ids
 * into a comma-separated string and sends them with course_id, which init takes from the launching
 * intent. onSuccess dispatches on the request id: page replies fill the list, and a submit reply
 * with code 200 closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.adapter.LiveGoodAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LiveGoodEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ZBChooseGoodActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_data)
    SwipeMenuRecyclerView rvData;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    /**
     * Request ids that onSuccess switches on; replies with any other id are ignored here.
     */
    private static final int requestYunLiveList = 11;
    private static final int requestCourseUpdateLifeConfig = 12;
    private ZhiBoRequestData requestData;
    /**
     * Page numbers start at 1. page is incremented before each load-more request and never reset,
     * so every reply is appended rather than replacing the list.
     */
    private int page = 1;
    private String id,course_id;
    private LiveGoodAdapter goodAdapter;
    /**
     * Page size sent with every list request. A reply holding at least this many items tells the
     * recycler that more may follow.
     */
    private int size = 30;
    /**
     * Shared by the adapter and the selection helpers; each item's chosen flag is the only record
     * of the selection.
     */
    private List<LiveGoodEntity> mLiveData = new ArrayList<>();
    private Gson gson;

    /**
     * requestData is typed as the ZhiBoRequestData interface, but it is only ever assigned the
     * ZhiBoRequestDataEm created here.
     */
    public ZBChooseGoodActivity() {
        this.requestData = new ZhiBoRequestDataEm();
    }

    @Override
    protected int getContentId() {
        return R.layout.zb_choose_good_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitleName.setText("选择货品");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        course_id = intent.getStringExtra("course_id");
        btnPost.setText("确  定");
    }

    @Override
    protected void loadDatas() {
        // The progress dialog shown here is dismissed in onSuccess through loadDismiss.
        showNetProgessDialog("", false);
        requestData.requestYunLiveList(requestYunLiveList, this, page, size, course_id);
        gson = new Gson();
        setData();
    }

    private void setData() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same DefineLoadMoreView is registered as the load-more view and added as the footer,
        // so it shows at the end of the grid.
        rvData.setLoadMoreView(loadMoreView);
        rvData.addFooterView(loadMoreView);
        rvData.setLayoutManager(manager);
        goodAdapter = new LiveGoodAdapter(this, R.layout.adapter_live_good_layout, mLiveData);
        rvData.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LiveGoodEntity goodEntity = mLiveData.get(position);
                // A tap that would select a 21st item is refused, while unselecting is always
                // allowed. Example: with 20 chosen, tapping an unchosen item shows the warning,
                // and tapping a chosen one drops the count to 19.
                if (!goodEntity.isChoose() && getNumber() >= 20) {
                    showString("最多只能选择20个");
                } else {
                    goodEntity.setChoose(!goodEntity.isChoose());
                    goodAdapter.notifyItemChanged(position);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rvData.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is fetched after a 1000 ms delay. The rvData null check skips the
                // fetch if the views were unbound in the meantime.
                rvData.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rvData != null) {
                            page++;
                            requestData.requestYunLiveList(requestYunLiveList, ZBChooseGoodActivity.this, page, size, course_id);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        // The progress dialog is dismissed for either reply before parsing starts.
        loadDismiss();
        int code;
        switch (requestId) {
            case requestYunLiveList:
                JSONObject object;
                try {
                    object = new JSONObject(response);
                    code = object.getInt("code");
                    if (code == 200) {
                        JSONObject data = object.getJSONObject("data");
                        data.getString("number");
                        int up_goods = data.getInt("up_goods");
                        // Example: up_goods 5 gives 已添加5件商品,剩余可添加15件商品, where 20 matches the
                        // per-tap selection limit.
                        tvGoodsNumber.setText("已添加" + up_goods + "件商品,剩余可添加" + (20 - up_goods) + "件商品");
                        JSONArray array = data.getJSONArray("list");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                LiveGoodEntity entity = new Gson().fromJson(json.toString(), LiveGoodEntity.class);
                                mLiveData.add(entity);
                            }
                        }
                        goodAdapter.notifyDataSetChanged();
                        // loadMoreFinish is told whether the list is empty and whether this page
                        // was full. A page of 30 items allows another load, and a page of 12 ends
                        // loading.
                        rvData.loadMoreFinish(mLiveData.isEmpty(), array.length() >= size);

                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the dialog is already dismissed and the
                    // list is left as it was.
                    e.printStackTrace();
                }
                break;
            case requestCourseUpdateLifeConfig:
                try {
                    object = new JSONObject(response);
                    code = object.getInt("code");
                    // On code 200 the screen closes. Otherwise the server's msg is shown and the
                    // selection stays in place for another try.
                    if (code == 200) {
                        showString("创建成功");
                        finish();
                    } else {
                        String msg = object.getString("msg");
                        showString(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                // An empty id string means nothing is chosen, so no request is sent.
                if (getGoodId().length() == 0) {
                    showString("请先选择商品");
                    return;
                }
                showNetProgessDialog("", false);
                requestData.requestCourseUpdateLifeConfig(requestCourseUpdateLifeConfig, this, "" + course_id, getGoodId());
                break;
        }
    }

    /**
     * Counts chosen items with a full scan of mLiveData on every call, returning 0 for an empty
     * list.
     */
    private int getNumber() {
        int number = 0;
        if (mLiveData.size() > 0) {
            for (int i = 0; i < mLiveData.size(); i++) {
                if (mLiveData.get(i).isChoose()) {
                    number += 1;
                }
            }
        }
        return number;
    }

    /**
     * Joins the ids of chosen items with commas and drops the trailing comma; for example, chosen
     * ids 7 and 9 give "7,9". Returns "" when nothing is chosen or the list is empty.
     */
    private String getGoodId() {
        StringBuffer buffer = new StringBuffer();
        if (mLiveData.size() > 0) {
            for (int i = 0; i < mLiveData.size(); i++) {
                if (mLiveData.get(i).isChoose()) {
                    buffer.append(mLiveData.get(i).getId());
                    buffer.append(",");
                }
            }
            if (buffer.length() > 0) {
                return buffer.substring(0, buffer.toString().length() - 1)
                        .toString();
            }

        }
        return "";
    }
}
