/*
 * Lets the user pick vote activities from a paged, searchable server list and returns the picks to
 * the calling screen as a result. The current selection arrives in the voteBeanList extra, and
 * each loaded row whose store_vote_id matches an entry there starts ticked; tapping a row flips
 * its tick. listData holds the rows on screen and selectList the selection. keepTicks merges the
 * two before a search or refresh event clears listData and before the result is returned. Search
 * and refresh reset page to 1, a load-more request adds one, and a failed later page takes it
 * back.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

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

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.voteBean;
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

public class Activity_Select_Vote extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    private int page = 1;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_seach)
    EditText etSeach;
    private ArrayList<voteBean> listData = new ArrayList<>();
    @Bind(R.id.tv_select)
    TextView tvSelect;
    /**
     * Replaced in onCreate by the caller's list. keepTicks edits it in place, and it is what goes
     * back in the result.
     */
    private ArrayList<voteBean> selectList = new ArrayList<>();
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    private String hierarchy_id = "";

    @Override
    protected int getContentId() {
        return R.layout.activity__select__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hierarchy_id = getIntent().getStringExtra("hierarchy_id");
        // Registering lets onEventMainThread receive refresh events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvTitleName.setText("");
        tvAdd.setText("添加投票活动");
        tvTitleName.setText("选择投票活动");
        tvTitleRight.setText("完成");
        etSeach.setHint("请输入活动名称");
        // The caller has to supply this extra, because its size is read at once to set the count
        // label before any row has loaded.
        selectList = (ArrayList<voteBean>) getIntent().getSerializableExtra("voteBeanList");
        tvSelect.setText("您已选择 " + selectList.size() + "个投票活动");
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false does not consume the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!listData.isEmpty()) {
                        // keepTicks has to run before the clear, or ticks on the current rows
                        // would be lost when listData is emptied.
                        keepTicks();
                        listData.clear();
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                    // A new query starts again at page 1, and getList reads the search text when
                    // it builds the request.
                    page = 1;
                    getList();

                }
                return false;
            }
        });
        // Both response callbacks of getList call loadDismiss, so this dialog closes whether the
        // first request succeeds or fails.
        showNetProgessDialog("", false);
        // The adapter is installed here before getList runs, because getList's callback notifies
        // it.
        initView();
        loadMoreData();
        getList();
    }

    @OnClick({R.id.tv_back, R.id.tv_add,R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, Activity_Add_Vote.class));
                break;
            case R.id.tv_title_right:
                // Rows loaded so far replace their entries in selectList. An incoming selection
                // whose row never loaded is returned as it came.
                keepTicks();
                Intent data=new Intent();
                data.putExtra("voteBeanList",selectList);
                // This is the only path that sets a result; the back button finishes without one.
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }

    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves on only when the runnable fires, one second later, and the
                // load-more footer stays visible in the meantime.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });

    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        // The adapter is built on this same list object, and the rest of the class only adds to it
        // or clears it. It is never reassigned, which is how rows added in getList appear in the
        // recycler.
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter adapter = new CommonAdapter<voteBean>(this, R.layout.item_select_vote, listData) {
            @Override
            protected void convert(ViewHolder holder, voteBean voteBean, final int position) {
                holder.setText(R.id.tv_name, voteBean.getTitle());
                holder.setText(R.id.tv_marketing, voteBean.getRemarks());
                holder.setText(R.id.tv_down_price, "" + voteBean.getFalse_vote_num());
                holder.setText(R.id.tv_expand_price, "" + voteBean.getVote_num());
                ImageView iv_select = holder.getView(R.id.iv_select);
                if (voteBean.isSelect()) {
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yes_oa));
                } else {
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_oa));
                }
                // Each bind attaches a new listener, so the captured position always belongs to
                // the row being shown.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the row's own flag changes here, and selectList waits for
                        // keepTicks. The count is then taken from the ticked rows in listData:
                        // three ticked rows show 3.
                        listData.get(position).setSelect(!listData.get(position).isSelect());
                        notifyDataSetChanged();
                        int selectNum = 0;
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).isSelect()) {
                                selectNum++;
                            }
                        }
                        tvSelect.setText("您已选择 " + selectNum + "个投票活动");
                    }
                });
            }
        };
        mRecycler.setAdapter(adapter);
    }

    private void getList() {
        // page and limit drive paging, title carries the search text (possibly empty), and
        // hierarchy_id comes from the intent.
        Map<String, String> map = new HashMap<>();
        map.put("status", "10");
        map.put("page", page + "");
        map.put("limit", "10");
        map.put("title", etSeach.getText().toString());
        map.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/ActivityTools.Vote/getList", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String body) {
                // The dialog closes on every success, whatever code the body carries.
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                Gson gson = new Gson();
                                voteBean voteBean = gson.fromJson(jsonObject1.toString(), voteBean.class);
                                // Rows whose store_vote_id matches any selectList entry start
                                // ticked. This restores earlier choices after a search or refresh
                                // has cleared listData.
                                if (!selectList.isEmpty()) {
                                    for (int k = 0; k < selectList.size(); k++) {
                                        if (selectList.get(k).getStore_vote_id()==voteBean.getStore_vote_id()) {
                                            voteBean.setSelect(true);
                                        }
                                    }
                                }
                                listData.add(voteBean);
                            }
                            // A full page of 10 rows, the limit sent, means more may follow, so
                            // (false, true) keeps load-more open. With 7 rows the else branch
                            // calls (true, false) and offers no further load.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty array ends paging. The toast appears only for later pages;
                            // for an empty first page the no-data view below is what the user
                            // sees.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // This checks the whole list built up so far, not just this page, and runs
                        // after every code-1 response.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if ("3".equals(code)) {
                        // code 3 shows no message
                    } else {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String content) {
                loadDismiss();
                // For a later page, the failed page number is taken back so the next load-more
                // retries it, and load-more stays enabled. A failure on page 1 leaves page
                // unchanged.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Merges the ticks of loaded rows into selectList. For each row it removes every entry with
     * the same store_vote_id, scanning backwards so a removal does not skip the next index, then
     * adds the row if it is ticked. Example: selectList holds ids 4 and 9, and listData holds an
     * unticked 4 and a ticked 5; afterwards selectList holds 9 and 5.
     */
    private void keepTicks() {
        for (int i = 0; i < listData.size(); i++) {
            voteBean bean = listData.get(i);
            for (int j = selectList.size() - 1; j >= 0; j--) {
                if (selectList.get(j).getStore_vote_id() == bean.getStore_vote_id()) {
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
        // Pairs with the register call in onCreate, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted refresh. Only a true refresh flag
     * reloads, using the same keepTicks, clear and reset steps as a search.
     */
    public void onEventMainThread(refresh event) {
        if (event != null) {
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
