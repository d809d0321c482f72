/*
 * Shows a paged, searchable list of lucky draw activities fetched from the server, lets the user
 * toggle which ones are chosen, and returns the choice to the caller. The caller passes
 * hierarchy_id and the earlier selection as luckyDrawBeanList. getList sends the page, search
 * title and hierarchy id, turns each row into a bean with Gson, marks rows already in selectList
 * as selected and appends them to listData, which the adapter renders. page is shared by search,
 * load-more and the refresh event: search and refresh reset it to 1 and clear listData, load-more
 * raises it, and a failed load-more lowers it again.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.luckyDrawBean;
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

/**
 * 抽奖活动列表
 */
public class Activity_Select_LuckyDraw extends BaseActivity {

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
    TextView tvSelect;//已选抽奖活动  x个
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * One-based page index sent with every request; it only changes in the search, load-more,
     * failure and refresh paths.
     */
    private int page = 1;
    /**
     * Backs the adapter. initView replaces this list before creating the adapter, so later code
     * must clear and add to it, never reassign it, or the adapter would keep showing the old list.
     */
    private ArrayList<luckyDrawBean> listData = new ArrayList<>();
    /**
     * Replaced in onCreate by the caller's list, which is then edited in place and sent back as
     * the result.
     */
    private ArrayList<luckyDrawBean> selectList = new ArrayList<>();
    private String hierarchy_id = "";


    @Override
    protected int getContentId() {
        return R.layout.activity__select__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so refresh events reach
        // onEventMainThread only while the activity exists.
        EventBus.getDefault().register(this);

        hierarchy_id = getIntent().getStringExtra("hierarchy_id");

        tvTitleName.setText("");
        tvAdd.setText("添加抽奖活动");
        tvTitleName.setText("选择抽奖活动");
        tvTitleRight.setText("完成");
        etSeach.setHint("请输入活动名称");
        // The caller must supply this extra, because size() is called on it right away.
        selectList = (ArrayList<luckyDrawBean>) getIntent().getSerializableExtra("luckyDrawBeanList");
        tvSelect.setText("您已选择 "+selectList.size()+"个抽奖活动");
        // Pressing search on the keyboard drops the loaded rows and fetches page 1 with the
        // current text; returning false leaves the key for the default handling.
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!listData.isEmpty()) {
                        listData.clear();
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                    page = 1;
                    getList();
                }
                return false;
            }
        });
        // The progress dialog is closed by loadDismiss in both the success and failure callbacks
        // of getList.
        showNetProgessDialog("", false);
        // initView must come before getList, because getList's callback adds to listData and
        // notifies mRecycler's adapter, and both are set up in initView.
        initView();
        loadMoreData();
        getList();

    }


    @OnClick({R.id.tv_back, R.id.tv_add, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, Activity_Add_LuckyDraw.class));
                break;
            case R.id.tv_title_right:
                // Items currently loaded in listData replace their entries in selectList. A previous
                // selection whose item has not been loaded into the list is kept as it is.
                for (int i=0;i<listData.size();i++){
                    removeSelected(listData.get(i));
                }
                // A second pass adds every loaded row that is marked selected. Example: selectList
                // holds A, listData holds A selected and B not selected; the first pass removes A,
                // this pass adds A back, and B stays out.
                for (int i=0;i<listData.size();i++){
                    if (listData.get(i).isSelect()){
                        selectList.add(listData.get(i));
                    }
                }
                Intent intent = new Intent();
                // The result goes back under the same key the list was read from in onCreate.
                intent.putExtra("luckyDrawBeanList",selectList);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void loadMoreData() {
        // A load-more request waits 1000 ms and then asks for the next page.
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request, and onFailure lowers it again so the
                        // next attempt asks for the same page.
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }


    /**
     * The six labels shown on every row; their order must match the six values built in convert.
     */
    ArrayList<String> listKey = new ArrayList<>();

    private void initView() {

        listKey.add("抽奖次数");
        listKey.add("每人可中奖次数");
        listKey.add("额外获取抽奖次数");
        listKey.add("奖品数量");
        listKey.add("谢谢参与数");
        listKey.add("奖品概率总和");
        // The same view serves as the load-more indicator and as the list footer.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView); // 添加为Footer。

        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<luckyDrawBean>(this, R.layout.item_luckydraw, listData) {
            @Override
            protected void convert(ViewHolder holder, final luckyDrawBean luckyDrawBean, final int position) {
                holder.setText(R.id.tv_title, luckyDrawBean.getTitle());
                LinearLayout ll_key = (LinearLayout) holder.getView(R.id.ll_key);
                LinearLayout ll_value = (LinearLayout) holder.getView(R.id.ll_value);
                // Rows are recycled, so the old label and value views are removed first; without
                // this they would pile up on each bind.
                ll_value.removeAllViews();
                ll_key.removeAllViews();
                initKey(listKey, ll_key);
                ArrayList<String> listValue = new ArrayList();
                listValue.clear();
                // A setting of 10 picks the per-day wording for the draw count; any other value
                // picks the plain count wording.
                if (luckyDrawBean.getLottery_num_set() == 10) {
                    listValue.add("每天可抽奖" + luckyDrawBean.getLottery_num() + "次");
                } else {
                    listValue.add("可抽奖" + luckyDrawBean.getLottery_num() + "次");
                }
                listValue.add("每人可中奖" + luckyDrawBean.getHit_num() + "次");
                // A setting of 10 shows the no-extra text; any other value shows the number of
                // draws earned by sharing.
                if (luckyDrawBean.getExce_num_set() == 10) {
                    //无额外次数
                    listValue.add("无任何额外");
                } else {
                    listValue.add("分享可获得" + luckyDrawBean.getShare_num() + "次");
                }
                listValue.add("" + luckyDrawBean.getPrize_num());
                listValue.add("" + luckyDrawBean.getThank_prize_num());
                // Six values in the label order: draws, wins per person, extra draws, prize count,
                // thank-you count and total odds in percent.
                listValue.add(luckyDrawBean.getSum_odds() + "%");
                initValue(listValue, ll_value);

                ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
                if (luckyDrawBean.isSelect()){
                    ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_select_lucky));
                }else {
                    ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_noselect));
                }
                // The tap handler uses the position captured when the row was bound and works on
                // listData directly.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listData.get(position).setSelect(!listData.get(position).isSelect());
                        // Removing every entry with this id and then adding the row back only if
                        // it is now selected leaves zero or one entry per id after each tap.
                        removeSelected(listData.get(position));
                        if (listData.get(position).isSelect()){
                            selectList.add(listData.get(position));
                        }
                        notifyDataSetChanged();
                        // The count covers only rows loaded in listData, so chosen items that were
                        // passed in but are not loaded are left out, unlike the count set in
                        // onCreate.
                        int count = 0;
                        for(int i=0;i<listData.size();i++){
                            if (listData.get(i).isSelect())
                            count++;
                        }
                        tvSelect.setText("您已选择 "+count+"个抽奖活动");
                    }
                });
            }
        });
    }


    /**
     * Removes every entry whose store_lottery_id matches. It walks backward so that a removal does
     * not shift entries it has not checked yet.
     */
    private void removeSelected(luckyDrawBean bean) {
        for (int i = selectList.size() - 1; i >= 0; i--) {
            if (selectList.get(i).getStore_lottery_id() == bean.getStore_lottery_id()) {
                selectList.remove(i);
            }
        }
    }

    //添加key
    public void initKey(ArrayList<String> list, LinearLayout ll_key) {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_80));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(list.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 30, 10);
            ll_key.addView(textView, lp);
        }
    }

    //添加value
    public void initValue(ArrayList<String> list, LinearLayout ll_value) {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_33));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setMaxEms(20);
            textView.setHorizontallyScrolling(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(list.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 60, 10);
            ll_value.addView(textView, lp);
        }
    }

    private void getList() {

        // limit must stay 10, because the success callback treats exactly 10 returned rows as a
        // sign that another page may exist.
        Map<String, String> map = new HashMap<>();
        map.put("status", "10");
        map.put("page", "" + page);
        map.put("limit", "10");
        map.put("title", etSeach.getText().toString());
        map.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.PrizeDraw/getList", map, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestId, int statusCode, String responseStr) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String code = jsonObject.optString("code");
                    // Only code "1" loads rows; "3" is ignored without a message, and any other
                    // code shows the server's msg.
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        if (list != null && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject obj = list.getJSONObject(i);
                                //反序列化
                                Gson gson = new Gson();
                                luckyDrawBean bean = gson.fromJson(obj.toString(), luckyDrawBean.class);
                                // Rows whose id is already in selectList start out marked, so a
                                // choice survives searching, paging and refreshing.
                                if (!selectList.isEmpty()){
                                    for (int j=0;j<selectList.size();j++){
                                        if (selectList.get(j).getStore_lottery_id()==bean.getStore_lottery_id()){
                                            bean.setSelect(true);
                                        }
                                    }
                                }
                                listData.add(bean);
                            }

                            // Example: with 23 matching rows the pages return 10, 10 and 3; the
                            // first two keep load-more open, and the third closes it.
                            if (list.length() == 10) { //每次查询10条数据，返回10条表示还有更多
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page closes load-more. The toast appears only after page 1,
                            // since on page 1 the no-data view below covers the empty case.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The no-data view follows listData as a whole after every successful
                        // response, not only the latest page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if ("3".equals(code)) {

                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastUtils.showShortToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the dialog was already dismissed before
                    // parsing began.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String errorMsg) {
                loadDismiss();
                // Only a failed load-more is undone; a failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onCancel() {

            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * A refresh event reloads the list like a search does, and keeps the current search text,
     * because getList reads it from etSeach.
     */
    public void onEventMainThread(refresh event) {
        if (event != null) {
            //刷新
            if (event.isRefresh()) {
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                getList();
            }
        }
    }

}
