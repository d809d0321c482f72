/*
 * Lists the user's agents in a RecyclerView, sorted and grouped by the first pinyin letter of each
 * nickname, with a side bar that jumps to a letter. loadDatas sets up the adapter over Pdata and
 * requests up to 1000 rows. onSuccess turns the Gson-parsed reply into data, builds letter-tagged
 * copies into Pdata, sorts them and notifies the adapter. page and isLoadMore are shared by the
 * refresh and load-more listeners, onSuccess and onFailure, and decide whether a reply replaces or
 * extends the rows. A broadcast with action "AGENCY" either filters Pdata by search text or
 * reloads from scratch.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.adapter.SortAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ModuleAnnotation("APP")
public class TwoAgencyFrament extends BaseFragment {
    /**
     * These four fields are assigned through TwoAgencyFrament$$ViewBinder, which writes them
     * directly, so they must stay visible to it.
     */
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;
    @Bind(R.id.refresh)
    public MaterialRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_data)
    public TextView tv_data;
    private LoadingDailogs dailogs;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    private SortAdapter adapter;
    private TitleItemDecorations mDecoration;
    /**
     * data holds the server rows, kept across load-more pages. Pdata is the list the adapter
     * shows; it is rebuilt from data on each good reply and filtered in place by a search
     * broadcast.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * true after the initial load, a refresh or a reload broadcast, so the next good reply
     * replaces data. false after a load-more, so it appends.
     */
    private boolean isLoadMore = true;
    private PinyinComparator mComparator;
    private int page = 1;
    /**
     * Read once, when the fragment is constructed; refresh and load-more send this value, while
     * the initial load and the reload broadcast read SPEngine again.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Scratch list that collects search matches before they are copied back into Pdata.
     */
    private List<AgencyDataEntity.DataEntity> mGdata = new ArrayList<>();
    private TextView tv_cancel;
    private static final int requestOrderDataAllMoney = 1;
    private XEditText search_et_input;

    @Override
    protected void init(View view) {
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        search_et_input = (XEditText) view.findViewById(R.id.search_et_input);
        // The search box starts hidden, though setAgencyData still attaches its listeners.
        search_et_input.setVisibility(View.GONE);
        // Paired with the unregister call in onDestroy.
        registerBoradcastReceiver();

    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        // Must run before the request, because onSuccess uses the adapter and mComparator it
        // creates. Pdata is the adapter's list, so later changes to Pdata show up after
        // notifyDataSetChanged.
        setAgencyData(Pdata);
        dailogs = new LoadingDailogs.Builder(activity)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();

        // The initial load asks for page "1" with "1000" rows; refresh and load-more ask for
        // "200". The 1000 rows cover pages 1 to 5 of 200, so load-more continues after page 5.
        page = 5;
        engine.requestMyAgentLists(requestOrderDataAllMoney, TwoAgencyFrament.this, "1", SPEngine.getSPEngine().getUserInfo().getUser_id(), "1000", "1");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            super.onSuccess(requestCode, result);
            if (requestCode == requestOrderDataAllMoney) {
                if (dailogs != null && dailogs.isShowing()) {
                    dailogs.dismiss();
                }
                // Any exception from here on is caught at the end and only logged, which leaves
                // the current rows in place.
                AgencyDataEntity entity = gson.fromJson(result, AgencyDataEntity.class);
                Log.e("print", "onSuccess: " + entity.getMessage());
                // Only code 200 with a non-empty list changes data and Pdata (a load-more page is
                // appended); anything else keeps the rows already shown.
                if (entity.getCode() == 200 && entity.getData().size() > 0) {
                    if (isLoadMore) {
                        // A replacing reply clears data first; a load-more reply is appended.
                        // Example: the initial 1000 rows plus a page-6 reply of 200 rows gives
                        // 1200 rows in data.
                        data.clear();
                    }
                    // Pdata is rebuilt from all of data, not just the new page.
                    Pdata.clear();
                    data.addAll(entity.getData());
                    tv_data.setVisibility(View.GONE);
                    List<AgencyDataEntity.DataEntity> mdata = filledData(data);
                    for (int i = 0; i < mdata.size(); i++) {
                        AgencyDataEntity.DataEntity temp = mdata.get(i);
                        // Copies each tagged row again, so Pdata holds its own objects and not the
                        // ones from filledData.
                        Pdata.add(new AgencyDataEntity.DataEntity(temp.getUser_nickname(), temp.getTotalMoney(), temp.getUser_phone(), temp.getUser_id(), temp.getBoss_id(), temp.getLetters(), temp.getUser_avatar()));
                    }
                    // Both decorations are added only once, on the first non-empty reply;
                    // TitleItemDecorations keeps the Pdata reference, so it sees later rebuilds.
                    if (mDecoration == null && Pdata.size() > 0) {
                        mDecoration = new TitleItemDecorations(activity, Pdata);
                        rv_agency.addItemDecoration(mDecoration);
                        rv_agency.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                    }
                    // Collections.sort is stable, so rows with the same letter keep the server's
                    // order.
                    Collections.sort(Pdata, mComparator);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page on load-more turns load-more off and shows an end-of-data
                    // toast; an empty page on refresh does neither.
                    if (entity.getData().size() == 0 && !isLoadMore) {
                        mRefreshLayout.setLoadMore(false);
                        MyToast.makeText(activity, "数据到底了", Toast.LENGTH_LONG).show();
                    }

                    // The empty-data text appears only when no rows were ever kept.
                    if (data.size() == 0) {
                        tv_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("print", "onSuccess: ", e);
        }
    }

    /**
     * Builds a new entity per row with its letter: the first pinyin character of the nickname,
     * upper-cased. Anything outside A-Z becomes "#". Example: pinyin "zhangsan" gives "Z", and a
     * nickname whose pinyin starts with a digit gives "#". It is called only with the data field,
     * so the fields read from data.get(i) belong to the same row as date.get(i).
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> date) {
        List<AgencyDataEntity.DataEntity> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            AgencyDataEntity.DataEntity sortModel = new AgencyDataEntity.DataEntity();
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUser_nickname());
            // An empty pinyin string gives "#".
            String firstLetter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            sortModel.setBoss_id(data.get(i).getBoss_id());
            sortModel.setTotalMoney(data.get(i).getTotalMoney());
            sortModel.setUser_avatar(data.get(i).getUser_avatar());
            sortModel.setUser_id(data.get(i).getUser_id());
            sortModel.setUser_phone(data.get(i).getUser_phone());
            sortModel.setUser_nickname(date.get(i).getUser_nickname());
            if (firstLetter.matches("[A-Z]")) {
                sortModel.setLetters(firstLetter.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Creates the comparator, the layout manager and the adapter over the list passed in, then
     * attaches the refresh, side-bar and search listeners.
     */
    private void setAgencyData(List<AgencyDataEntity.DataEntity> data) {
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        adapter = new SortAdapter(activity, R.layout.adapter_two_agency, data);
        rv_agency.setAdapter(adapter);
        // isLoadMore starts true, so load-more is enabled at first.
        mRefreshLayout.setLoadMore(isLoadMore);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets to page 1 and re-enables load-more, then asks for 200
                        // rows, so a following load-more asks for page 2. The spinner is closed
                        // right after the request is sent, not when the reply arrives.
                        isLoadMore = true;
                        page = 1;
                        mRefreshLayout.setLoadMore(true);
                        engine.requestMyAgentLists(requestOrderDataAllMoney, TwoAgencyFrament.this, "1", user_id, "200", "1");
                        mRefreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the reply as an append and asks for the next 200-row page.
                        // Example: after the initial load page is 5, so the first load-more asks
                        // for page 6.
                        isLoadMore = false;
                        page++;
                        engine.requestMyAgentLists(requestOrderDataAllMoney, TwoAgencyFrament.this, "1", user_id, "200", "" + page);
                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }, 1000);
            }
        });

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // getPositionForSection returns -1 when no row has that letter; otherwise the
                // first matching row is scrolled to the top with zero offset.
                int position = adapter.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the soft keyboard and shows the cancel button; other
                // actions return false, so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    tv_cancel.setVisibility(View.VISIBLE);
                    search_et_input.getText().toString().trim();
                    return true;
                }
                return false;
            }
        });
        search_et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_cancel.setVisibility(View.VISIBLE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });
    }
    /**
     * Hides the keyboard and the cancel button when the input method is active; otherwise it only
     * shows the cancel button.
     */
    private void hideKeyBoard() {
        InputMethodManager hm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(hm.isActive()){
            hm.hideSoftInputFromWindow(tv_cancel.getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        }else{
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!isLoadMore) {
            page--;
        }
    }

    private void registerBoradcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("AGENCY");
        activity.registerReceiver(mBroadcastReceiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in init.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * type 1 filters the shown rows by the "data" extra, and type 4 reloads everything. A missing
     * type reads as 0, and 0 or any other type is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String searchstring = intent.getStringExtra("data");
            int muptype = intent.getIntExtra("type", 0);
            // Keeps the rows whose phone text or nickname contains the search string; e.g. "138"
            // keeps every phone containing 138. Each filter works on the already filtered Pdata,
            // so repeated searches narrow further. data is not touched, so the next good reply
            // restores the full list.
            if (muptype == 1) {
                mGdata.clear();
                if (Pdata.size() > 0) {
                    // This local is the same list object as Pdata, not a copy, which is why the
                    // matches are collected in mGdata before Pdata is cleared.
                    List<AgencyDataEntity.DataEntity> data = Pdata;
                    for (int j = 0; j < data.size(); j++) {
                        if (String.valueOf(data.get(j).getUser_phone()).indexOf(searchstring) != -1 || data.get(j).getUser_nickname().indexOf(searchstring) != -1) {
                            mGdata.add(Pdata.get(j));
                        }
                    }
                    Pdata.clear();
                    for (int m = 0; m < mGdata.size(); m++) {
                        Pdata.add(mGdata.get(m));
                    }
                    adapter.notifyDataSetChanged();
                }

            } else if (muptype == 4) {
                // Same request as loadDatas, without the dialog. The reply replaces data, and page
                // goes back to 5 to match the 1000 rows.
                isLoadMore = true;
                page = 5;
                engine.requestMyAgentLists(requestOrderDataAllMoney, TwoAgencyFrament.this, "1", SPEngine.getSPEngine().getUserInfo().getUser_id(), "1000", "1");
            }
        }

    };


    @Override
    protected int getContentId() {
        return R.layout.fagment_agencylayout;
    }

    /**
     * Orders rows by letter: equal letters compare as 0, and "#" sorts before A-Z. "@" sorts after
     * everything else, though filledData produces only A-Z or "#". Example: letters Z, #, A sort
     * as #, A, Z.
     */
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        @Override
        public int compare(AgencyDataEntity.DataEntity o1, AgencyDataEntity.DataEntity o2) {
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }

}
