/*
 * Shows a user's agents sorted and grouped by the initial letter of each nickname, with search,
 * pull-to-refresh, paged load-more and a letter side bar that jumps through the list. init takes
 * the request mode and user id from the intent, builds the list through setAgencyData and shows a
 * loading dialog; onSuccess and onFailure are the network callbacks. Responses build up in data,
 * are copied with their letters into Pdata and sorted there, and Pdata is what the adapter shows
 * unless a search has swapped in searchData. isLoadMore and page carry the refresh or load-more
 * choice from the refresh listener to the response handler.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FullyLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.TitleItemDecorations;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.adapter.SortAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ModuleAnnotation("APP")
public class AgencyAgencyActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    public ImageView iv_back;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;

    @Bind(R.id.et_searchFriend)
    public SearchView et_searchFriend;

    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;

    @Bind(R.id.refresh)
    public MaterialRefreshLayout mRefreshLayout;

    @Bind(R.id.tv_data)
    public TextView tv_data;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;

    private LoadingDailogs dailogs;

    private SortAdapter adapter;

    /**
     * Request code sent with every agent-list request; onSuccess ignores callbacks that carry any
     * other code.
     */
    private static final int requestOrderDataAllMoney = 1;

    private WeartogetherEngine engine = new WeartogetherEngineImp();

    private AgencyDataEntity agencyDataEntity;
    private Gson gson;

    private LinearLayoutManager manager;

    /**
     * Raw rows from every page received since the last refresh; appended on load-more and cleared
     * on refresh.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();

    private List<AgencyDataEntity.DataEntity> searchData = new ArrayList<>();

    /**
     * Sorted copies of data, each with its initial letter. The adapter, the title decoration and
     * the search all hold this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();

    /**
     * True when the next response should replace the list (first load or pull-to-refresh) and
     * false when it should be appended after a load-more; it also decides whether load-more is
     * enabled when the list is rebuilt.
     */
    private boolean isLoadMore = true;
    /**
     * Page number that load-more sends; it is reset to 1 on refresh and stepped back when a
     * load-more request fails.
     */
    private int page = 1;
    private TextView tv_cancel;
    private String user_id;
    private TitleItemDecorations mDecoration;
    private PinyinComparator mComparator;

    @Override
    protected void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gson = new Gson();
        Intent intent = getIntent();
        // Type 1 lists the agents under the user id passed in the intent, using mode "0". Any
        // other value, including a missing extra, uses the logged-in user's id with mode "1". The
        // last argument is the page, which starts at 1.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tv_title_name.setText("下属代理");
            user_id = intent.getStringExtra("user_id");
            engine.requestMyAgentLists(requestOrderDataAllMoney, this, "0", user_id, "200", "1");
        } else {
            tv_title_name.setText("二级代理");
            user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
            engine.requestMyAgentLists(requestOrderDataAllMoney, this, "1", user_id, "200", "1");
        }

        // tv_cancel is looked up here rather than bound, and it must be set before setAgencyData
        // runs, because that method attaches its click listener.
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // Attaches the adapter to the still-empty Pdata; onSuccess later fills that same list and
        // notifies the adapter.
        setAgencyData(Pdata);
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        setEvent();
    }

    private void setEvent() {
        if (et_searchFriend != null) {
            try {
                //去掉SearchView输入框的背景
                Field field = et_searchFriend.getClass().getDeclaredField("mSearchPlate");
                field.setAccessible(true);
                View underLine = (View) field.get(et_searchFriend);
                underLine.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        et_searchFriend.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters all loaded rows (Pdata). The match is a case-sensitive substring of
                // nickname or phone, using the untrimmed query.
                searchData.clear();
                // A blank or whitespace-only query restores the full Pdata list. Otherwise
                // filtering runs only once a response with code 200 has been parsed; until then,
                // typing changes nothing.
                if (!TextUtils.isEmpty(s.trim())) {
                    if (agencyDataEntity != null && agencyDataEntity.getCode() == 200) {
                        for (int i = 0; i < Pdata.size(); i++) {
                            if (Pdata.get(i).getUser_nickname().indexOf(s) != -1 || String.valueOf(Pdata.get(i).getUser_phone()).indexOf(s) != -1) {
                                searchData.add(Pdata.get(i));
                            }
                        }
                        // setAgencyData builds a new adapter around searchData, so both the rows
                        // shown and the adapter that onSuccess notifies switch to the search
                        // results until the query is cleared.
                        setAgencyData(searchData);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    setAgencyData(Pdata);
                    adapter.notifyDataSetChanged();
                    searchData.clear();
                }
                return false;
            }
        });
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_agency_af;
    }


    @Override
    public void onSuccess(int requestType, String responseStr) {
        try {
            super.onSuccess(requestType, responseStr);
            if (requestType == requestOrderDataAllMoney) {

                // The dialog is closed before parsing, so it is still dismissed when parsing
                // throws; the catch below then swallows that error and leaves the list unchanged.
                if (dailogs != null && dailogs.isShowing()) {
                    dailogs.dismiss();
                }
                agencyDataEntity = gson.fromJson(responseStr, AgencyDataEntity.class);
                Log.e("print", "onSuccess: " + agencyDataEntity.getMessage());
                if (agencyDataEntity.getCode() == 200 && agencyDataEntity.getData().size() > 0) {
                    // On a refresh the new page replaces everything, and on load-more it is
                    // appended, so data grows by one page with each successful load-more.
                    if (isLoadMore) {
                        data.clear();
                        Pdata.clear();
                        data.addAll(agencyDataEntity.getData());
                    } else {
                        data.addAll(agencyDataEntity.getData());
                    }
                    // Pdata is rebuilt from all of data each time, not only from the new page, and
                    // is then re-sorted, so appended rows join their letter groups instead of
                    // landing at the bottom.
                    List<AgencyDataEntity.DataEntity> fillData = filledData(data);
                    Pdata.clear();

                    for (int i = 0; i < fillData.size(); i++) {
                        AgencyDataEntity.DataEntity agencyData = fillData.get(i);
                        Pdata.add(new AgencyDataEntity.DataEntity(agencyData.getUser_nickname(), agencyData.getTotalMoney(), agencyData.getUser_phone(), agencyData.getUser_id(), agencyData.getBoss_id(), agencyData.getLetters(), agencyData.getUser_avatar()));
                    }
                    // Both decorations are added only once, on the first non-empty response; the
                    // title decoration keeps the Pdata reference, so later refills appear through
                    // it without being added again.
                    if (mDecoration == null && Pdata.size() > 0) {
                        mDecoration = new TitleItemDecorations(this, Pdata);
                        rv_agency.addItemDecoration(mDecoration);
                        rv_agency.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    }
                    // mComparator is assigned in setAgencyData, which init runs. Collections.sort
                    // is stable, so rows that share a letter keep their order from data.
                    Collections.sort(Pdata, mComparator);
                    adapter.notifyDataSetChanged();
                    tv_data.setVisibility(View.GONE);
                } else {
                    // Reached for a non-200 code or an empty page. An empty page after a load-more
                    // means there are no more pages, so load-more is turned off and a toast says
                    // the end was reached; if nothing has loaded at all, the empty-data text
                    // replaces the list and the side bar.
                    if (agencyDataEntity.getData().size() == 0 && !isLoadMore) {
                        mRefreshLayout.setLoadMore(false);
                        MyToast.makeText(this, "数据到底了", Toast.LENGTH_LONG).show();
                    }
                    if (data.size() == 0) {
                        tv_data.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                        mSideBar.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 生成带拼音首字母的列表数据
     *
     * @param data
     * @return
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> data) {
        List<AgencyDataEntity.DataEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            AgencyDataEntity.DataEntity sortModel = new AgencyDataEntity.DataEntity();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getUser_nickname());
            //取出拼音的首字母并转换成大写
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            sortModel.setBoss_id(this.data.get(i).getBoss_id());
            sortModel.setTotalMoney(this.data.get(i).getTotalMoney());
            sortModel.setUser_avatar(this.data.get(i).getUser_avatar());
            sortModel.setUser_id(this.data.get(i).getUser_id());
            sortModel.setUser_phone(this.data.get(i).getUser_phone());
            sortModel.setUser_nickname(data.get(i).getUser_nickname());
            //正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 设置数据源
     *
     * @param data
     */
    private void setAgencyData(List<AgencyDataEntity.DataEntity> data) {
        // Recreates the comparator, layout manager, adapter and every listener on each call, which
        // happens at init and on each query change. The manager and adapter fields always point at
        // the newest ones, and those are what the side bar and onSuccess use.
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        adapter = new SortAdapter(this, R.layout.adapter_two_agency, data);
        rv_agency.setAdapter(adapter);
        mRefreshLayout.setLoadMore(isLoadMore);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // After a delay of 3000 ms, a refresh goes back to page 1 with isLoadMore true, so
                // the response replaces the list; the mode is worked out again from the intent's
                // type to match init. The spinner stops as soon as the request is sent, not when
                // the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        page = 1;
                        engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyAgencyActivity.this, getIntent().getIntExtra("type", 0) == 1 ? "0" : "1", user_id, "200", "1");
                        mRefreshLayout.finishRefresh();
                    }
                }, 3000);


            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sets append mode and advances page before requesting it. onFailure steps
                        // page back, so the next load-more retries the same page: if page 2 fails,
                        // page returns to 1 and the next attempt asks for 2 again.
                        isLoadMore = false;
                        page++;
                        engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyAgencyActivity.this, getIntent().getIntExtra("type", 0) == 1 ? "0" : "1", user_id, "200", page + "");
                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }, 3000);

            }

        });
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int pos = adapter.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + pos);
                // The adapter returns -1 when no row has that letter, and the list then stays
                // where it is; otherwise the returned position is scrolled to the top with no
                // offset.
                if (pos != -1) {
                    manager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });
    }

    private void hideKeyBoard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard and never shows it.
        if (im.isActive()) {
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int requestType, String msgString) {
        super.onFailure(requestType, msgString);
        // Only a failed load-more undoes the page++ made before it was sent, and a failed refresh
        // leaves page at 1; the dialog is dismissed after any failed request.
        if (requestType == requestOrderDataAllMoney && !isLoadMore) {
            page--;
        }
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
    }

    @ModuleAnnotation("APP")
    public static class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        /**
         * Equal letters compare as 0. "#" sorts before every other letter and "@" after every
         * other letter, and the rest follow string order. For example, "#" against "B" returns -1,
         * so "#" rows come first, and "@" against "A" returns 1.
         */
        public int compare(AgencyDataEntity.DataEntity o1, AgencyDataEntity.DataEntity o2) {
            //根据首字母排序，"@"和"#"特殊处理
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }

    }
}
