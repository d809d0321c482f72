/*
 * Shows a searchable, paged list of prestore coupons fetched from the server, lets the user tick
 * rows, and returns the picks to the caller. Picks passed in under "pestoreBeanList" mark matching
 * rows as those rows load, and tapping a row flips its tick. A search, a refresh event and the
 * done button each run keepTicks first, which folds the ticks of loaded rows back into selectList
 * before rows are dropped or returned. getList posts the page number, search text and hierarchy
 * id, appends the results to listData and updates the load-more footer. Load-more advances page
 * and calls getList again.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.pestoreBean;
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
 * 预存券选择列表
 */
public class Activity_Select_Prestore extends BaseActivity {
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
     * One-based page number sent to the server. It is reset to 1 on a search or refresh, and
     * stepped back when a later page fails.
     */
    private int page = 1;
    private String hierarchy_id = "";

    @Override
    protected int getContentId() {
        return R.layout.activity__select__list;
    }

    /**
     * Backs the adapter built in initView. After that it is only cleared, never replaced, because
     * a new list object would not reach the adapter.
     */
    private ArrayList<pestoreBean> listData=new ArrayList<pestoreBean>();
    /**
     * Picks carried across pages and searches. It can hold beans whose rows are not currently
     * loaded.
     */
    private ArrayList<pestoreBean> selectList=new ArrayList<pestoreBean>();//传进来的list
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hierarchy_id = getIntent().getStringExtra("hierarchy_id");
        // Registered here and unregistered in onDestroy, so refresh events reach onEventMainThread
        // only while the activity is alive.
        EventBus.getDefault().register(this);

        tvTitleName.setText("");
        tvAdd.setText("添加预存券");
        tvTitleName.setText("选择预存券");
        tvTitleRight.setText("完成");
        etSeach.setHint("请输入预存券名称");
        selectList= (ArrayList<pestoreBean>) this.getIntent().getSerializableExtra("pestoreBeanList");
        // The first count is the number of picks passed in; row taps later replace it with the
        // count of ticked loaded rows.
        tvSelect.setText("您已选择 "+selectList.size()+"个预存券");

        // 键盘搜索键的监听
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Ticks are saved into selectList before the rows are cleared. A pick on a
                    // discarded page therefore survives the new search and shows up ticked again
                    // if its row comes back.
                    if (!listData.isEmpty()) {
                        keepTicks();
                        listData.clear();
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                    page = 1;
                    getList();

                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });

        // The dialog is dismissed by loadDismiss in both the success and the failure callback of
        // getList.
        showNetProgessDialog("", false);
        // initView must run before getList, because getList's callback calls
        // mRecycler.getAdapter().
        initView();
        loadMoreData();
        getList();
    }


    @OnClick({R.id.tv_add, R.id.tv_back,R.id.tv_title_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_add:
                intent =new Intent(this, Activity_Add_Prestore.class);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Loaded rows replace their entries in selectList. An earlier pick whose row was
                // never loaded is returned as it came.
                keepTicks();
                intent = new Intent();
                intent.putExtra("pestoreBeanList", selectList);
                setResult(RESULT_OK,intent);
                this.finish();
                break;

        }
    }


    /**
     * 加载更多
     */
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The one-second delay holds back the next request. page is raised only when the
                // delayed task runs, and onFailure undoes that raise.
                mRecycler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                page++;
                                getList();
                            }
                        }
                        , 1000);
            }
        });
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        // The same view serves as the load-more indicator and as the footer row that displays it.
        mRecycler.addFooterView(loadMoreView);

        listData=new ArrayList<pestoreBean>() ;

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<pestoreBean>(this,R.layout.item_select_prestore,listData) {
            @Override
            protected void convert(ViewHolder holder, final pestoreBean bean, final int position) {
                // If the picture fails to load, or the bean has none, the row falls back to
                // img_default.
                Glide.with(mContext).load(bean.getPicture()).apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));

                holder.setText(R.id.tv_name,bean.getTitle());
                holder.setText(R.id.tv_original_price,"原价￥" + bean.getOriginal_price());
                holder.setText(R.id.tv_down_price,"￥" + bean.getDown_price());
                holder.setText(R.id.tv_expand_price,"￥" + bean.getExpand_price());
                ImageView iv_select=holder.getView(R.id.iv_select);
                if(bean.isSelect()){
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yes_oa));
                }else{
                    iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_oa));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the bean inside listData itself, so keepTicks later sees the
                        // change. notifyDataSetChanged then redraws the tick icon.
                        listData.get(position).setSelect(!listData.get(position).isSelect());//切换状态

                        notifyDataSetChanged();
                        // Counts ticked loaded rows only. With 3 of 10 loaded rows ticked the
                        // label reads 3, even if selectList also holds picks whose rows are not
                        // loaded.
                        int count=0;
                        for (int i = 0; i <listData.size() ; i++) {
                            if (listData.get(i).isSelect()){
                                count++;
                            }
                        }
                        tvSelect.setText("您已选择 "+count+"个预存券");
                    }
                });



            }

        });
    }

    private void getList() {



        Map<String, String> map = new HashMap<>();
        map.put("status", "10");
        map.put("page", "" + page);
        // The limit of 10 must match the full-page check below, which treats exactly 10 rows as a
        // sign that more pages remain.
        map.put("limit", "10");//每页数量
        // Empty search text is sent as an empty title.
        map.put("title",etSeach.getText().toString());
        map.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.Prestore/getList", map, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestId, int statusCode, String responseContent) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(responseContent);

                    String code = jsonObject.optString("code");

                    if ("1".equals(code)) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");

                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject myObject = jsonArray.getJSONObject(i);
                               pestoreBean   dataBean = new Gson().fromJson(myObject.toString(), pestoreBean.class);

                                // A loaded row is ticked when a bean in selectList has the same
                                // store_prestore_id. For example, picks with ids 5 and 9 tick rows
                                // 5 and 9 on whichever page they arrive.
                                if(! selectList.isEmpty() ){//遍历selectList。给选择的值设为选择状态
                                    for (int j = 0; j <selectList.size() ; j++) {
                                        if(selectList.get(j).getStore_prestore_id()==dataBean.getStore_prestore_id())//遍历当前page的所有预存。设置选择状态
                                        {
                                            dataBean.setSelect(true);
                                        }

                                    }

                                }
                                listData.add(dataBean);
                            }
                            // A full page of 10 keeps load-more open. A shorter page, for example
                            // 7 rows, tells the list that nothing more follows.
                            if(jsonArray.length()==10){
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();//手动加载数据
                            }else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }


                        } else {

                            // An empty page ends load-more. The toast appears only after page 1,
                            // because an empty first page is shown instead by the no-data view
                            // below.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }

                        }


                        // Checked after every successful response, so the empty view follows
                        // listData, which grows across pages.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }


                    } else if ("3".equals(code)) {

                    } else {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int requestId, int statusCode, String errorContent) {
                loadDismiss();
                // Undoes the page raise from load-more and reopens load-more, so the next scroll
                // retries the same page. If page 3 fails, page goes back to 2 and the next
                // load-more asks for 3 again. A failed first page stays at 1.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(errorContent);
            }

            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Merges the tick state of every loaded row into selectList. For each row, all selectList
     * entries with its id are removed, and the row is added back only if it is ticked. The inner
     * loop walks backwards so that remove(j) does not skip the entry after it. With selectList [A,
     * B] and loaded rows A (unticked) and C (ticked), the result is [B, C], where B is not loaded
     * and is kept as it came.
     */
    private void keepTicks() {
        for (int i = 0; i < listData.size(); i++) {
            pestoreBean bean = listData.get(i);
            for (int j = selectList.size() - 1; j >= 0; j--) {
                if (selectList.get(j).getStore_prestore_id() == bean.getStore_prestore_id()) {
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
     * EventBus calls methods named onEventMainThread on the main thread, so views can be touched
     * here. A refresh event with isRefresh true saves the ticks, clears the rows and reloads from
     * page 1, the same as a keyboard search.
     */
    public void onEventMainThread(refresh et) {
        if (et != null) {
            if (et.isRefresh()) {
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
