/*
 * Shows a list of agency entries grouped by initial letter, with a side letter bar,
 * pull-to-refresh and paged load-more. loadDatas shows a loading dialog, requests up to 1000
 * entries, builds the list and its listeners through setAgencyData, and registers a receiver for
 * the AGENCY action. Each successful response lands in onSuccess, which rebuilds Pdata, the list
 * handed to the adapter, from the accumulated data by tagging each entry with the first letter of
 * its pinyin and sorting. The isLoadMore flag and the page counter are shared by the refresh and
 * load-more listeners, onSuccess, onFailure and the receiver. The receiver can narrow Pdata to
 * search matches or start a fresh full load, and it is unregistered in onDestroy.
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
public class OneAgencyFragment extends BaseFragment {

    /**
     * The bound views are public so OneAgencyFragment$$ViewBinder can assign them in bind and
     * clear them in unbind.
     */
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;
    /**
     * Created once in setAgencyData with Pdata; later updates change Pdata and call
     * notifyDataSetChanged instead of building a new adapter.
     */
    private SortAdapter adapter;
    @Bind(R.id.refresh)
    public MaterialRefreshLayout mRefreshLayout;
    /**
     * Every request here passes this fragment and requestOrderDataAllMoney; onSuccess acts only on
     * results carrying that code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Raw entries from successful non-empty responses. A refresh or full load clears it first,
     * while a load-more page is appended to it.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();
    /**
     * The displayed list: rebuilt from data and sorted on each successful non-empty response, and
     * narrowed in place by a type 0 broadcast.
     */
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    /**
     * True for a refresh or full load and false for a load-more page. Besides deciding whether
     * onSuccess clears data, false lets an empty response turn off load-more and lets onFailure
     * step page back.
     */
    private boolean isLoadMore = true;
    private int page = 1;
    /**
     * Created in loadDatas; onSuccess needs it to be set before any response arrives.
     */
    private Gson gson;
    private LoadingDailogs dailogs;
    private TextView tv_cancel;
    private XEditText search_et_input;
    private LinearLayoutManager manager;
    /**
     * Stays null until the first non-empty Pdata, so the title and divider decorations are added
     * to the RecyclerView only once.
     */
    private TitleItemDecorations mDecoration;
    private PinyinComparator mComparator;
    @Bind(R.id.tv_data)
    public TextView tv_data;
    /**
     * The full load, refresh and load-more all share this one code, so onSuccess tells them apart
     * by isLoadMore, not by code.
     */
    private static final int requestOrderDataAllMoney = 1;
    /**
     * Read when the fragment is constructed and used by refresh and load-more; loadDatas and the
     * receiver read the user id again at request time.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Scratch list the receiver fills with search matches before copying them back into Pdata.
     */
    private List<AgencyDataEntity.DataEntity> mGdata = new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.fagment_agencylayout;
    }

    @Override
    protected void init(View view) {
        // Found directly rather than bound; setAgencyData attaches listeners to both, so they must
        // be found before it runs.
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        search_et_input = (XEditText) view.findViewById(R.id.search_et_input);
        search_et_input.setVisibility(View.GONE);
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        dailogs = new LoadingDailogs.Builder(activity)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        // Fires before setAgencyData runs. The adapter exists by the time the response arrives on
        // the main thread.
        // 1000 items cover pages 1 to 5 of size 200, so load-more continues after page 5.
        page = 5;
        engine.requestMyAgentLists(requestOrderDataAllMoney, this,"0", SPEngine.getSPEngine().getUserInfo().getUser_id(),"1000","1");
        // Hands the still-empty Pdata to a new adapter and installs every listener.
        setAgencyData(Pdata);
        // Registered here and unregistered in onDestroy, so a second loadDatas call would register
        // the same receiver again.
        registerBoradcastReceiver();
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            // Any exception thrown from here on, such as a parse error, is caught at the end and
            // the callback returns without further changes.
            super.onSuccess(requestCode, result);
            if (requestCode == requestOrderDataAllMoney) {
                if (dailogs != null && dailogs.isShowing()) {
                    dailogs.dismiss();
                }
                AgencyDataEntity entity = gson.fromJson(result, AgencyDataEntity.class);
                int code = entity.getCode();
                // Only code 200 with at least one entry updates the list; any other code, or an
                // empty page, takes the else branch.
                if (code == 200 && entity.getData().size() > 0) {
                    // A refresh or full load replaces data, while a load-more page keeps earlier
                    // pages: for example, 1000 entries from the full load plus a 200-entry page 6
                    // gives 1200.
                    if (isLoadMore) {
                        data.clear();
                    }
                    // Pdata is rebuilt from all of data each time, not extended.
                    Pdata.clear();
                    data.addAll(entity.getData());
                    List<AgencyDataEntity.DataEntity> sourceList = filledData(data);
                    for (int i = 0; i < sourceList.size(); i++) {
                        AgencyDataEntity.DataEntity dataEntity = sourceList.get(i);
                        // Each tagged copy from filledData is copied again into Pdata with its
                        // letter carried along.
                        Pdata.add(new AgencyDataEntity.DataEntity(dataEntity.getUser_nickname(),dataEntity.getTotalMoney(),dataEntity.getUser_phone(),dataEntity.getUser_id(),dataEntity.getBoss_id(),
                                dataEntity.getLetters(),dataEntity.getUser_avatar()));

                    }

                    if (mDecoration == null) {
                        if (Pdata.size() > 0) {
                            // The decoration is given the Pdata list object itself, which later
                            // updates change in place.
                            mDecoration = new TitleItemDecorations(activity, Pdata);
                            rv_agency.addItemDecoration(mDecoration);
                            rv_agency.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
                        }

                    }
                    // Sorting comes before notifying so the adapter sees letter order;
                    // Collections.sort is stable, so entries with the same letter keep their order
                    // from data.
                    Collections.sort(Pdata, mComparator);
                    adapter.notifyDataSetChanged();
                    tv_data.setVisibility(View.GONE);
                } else {
                    // An empty page turns off load-more only when it answers a load-more request;
                    // an empty refresh or full load leaves load-more enabled.
                    if (entity.getData().size() == 0 && !isLoadMore) {
                        mRefreshLayout.setLoadMore(false);
                        MyToast.makeText(activity, "数据到底了", Toast.LENGTH_LONG).show();
                    }
                    // The empty-state text appears only while data holds nothing; a failed or
                    // empty refresh keeps earlier entries, so the text stays hidden.
                    if (data.size() == 0) {
                        tv_data.setVisibility(View.VISIBLE);
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 为RecyclerView填充数据
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> date) {
        // Builds new copies of the given entries, each tagged with the upper-cased first letter of
        // its nickname's pinyin, or "#" when that letter is not A to Z: a pinyin starting with "z"
        // gives "Z", and one starting with a digit gives "#".
        List<AgencyDataEntity.DataEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            AgencyDataEntity.DataEntity sortModel = new AgencyDataEntity.DataEntity();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUser_nickname());
            // A null or empty pinyin leaves this empty, which fails the A to Z test and becomes
            // "#".
            String sortString = "";
            if (pinyin != null && pinyin.length() > 0) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }

            sortModel.setBoss_id(data.get(i).getBoss_id());
            sortModel.setTotalMoney(data.get(i).getTotalMoney());
            sortModel.setUser_avatar(data.get(i).getUser_avatar());
            sortModel.setUser_id(data.get(i).getUser_id());
            sortModel.setUser_phone(data.get(i).getUser_phone());
            sortModel.setUser_nickname(date.get(i).getUser_nickname());
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    private void setAgencyData( List<AgencyDataEntity.DataEntity> list) {
        // mComparator must exist before the first onSuccess sorts Pdata.
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        adapter = new SortAdapter(activity, R.layout.adapter_two_agency, list);
        rv_agency.setAdapter(adapter);
        // isLoadMore is still true here, so load-more starts enabled; only an empty load-more
        // response turns it off, and a refresh turns it back on.
        mRefreshLayout.setLoadMore(isLoadMore);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Both listeners wait one second on a Handler for the current thread's looper;
                // finishRefresh is called right after the request is sent, not when its response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        page = 1;
                        mRefreshLayout.setLoadMore(true);
                        // A refresh asks for page 1 of 200, so on success the list holds at most
                        // 200 entries even after a full load of 1000.
                        engine.requestMyAgentLists(requestOrderDataAllMoney, OneAgencyFragment.this,"0", user_id,"200","1");
                        mRefreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the coming response as a page to append, and lets onFailure undo
                        // the page increment.
                        isLoadMore = false;
                        // Incremented before the request. A refresh resets it to 1 and a full
                        // load of 1000 items sets it to 5.
                        page++;
                        engine.requestMyAgentLists(requestOrderDataAllMoney, OneAgencyFragment.this,"0", user_id,"200",page+"");
                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }, 1000);
            }

        });


        // 设置右侧SideBar触摸监听
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {

            @Override
            public void onLetterChange(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                // When getPositionForSection returns -1, the list does not scroll.
                if (position != -1) {
                    // Offset 0 puts the first entry with that letter at the top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search hides the keyboard from the focused view's window and shows the cancel
                // button; other actions return false, leaving them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden from the cancel button's window, not toggled.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(tv_cancel.getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        } else {
            // When the input method is not active, the cancel button stays visible.
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int requestCode, String requestMsg) {
        super.onFailure(requestCode, requestMsg);
        // The dialog is dismissed on a failure with any request code.
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!isLoadMore) {
            // For example, if load-more moved page from 5 to 6 and failed, page returns to 5, so
            // the next load-more asks for 6 again.
            page--;
        }
    }

    /**
     * Orders entries by their letter tag: equal tags compare as 0, "#" sorts before every other
     * tag, "@" after every other tag, and the rest by String.compareTo, so tags Z, #, A sort as #,
     * A, Z.
     */
    @ModuleAnnotation("APP")
    public static class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        @Override
        public int compare(AgencyDataEntity.DataEntity o1, AgencyDataEntity.DataEntity o2) {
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

    /**
     * Handles AGENCY broadcasts: type 0, also the default when the extra is missing, narrows Pdata
     * to search matches; type 4 starts a fresh 1000-item load; other types do nothing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            int type = intent.getIntExtra("type", 0);
             if (type ==0) {
                 mGdata.clear();
                 // Filtering starts from the current Pdata, so repeated searches narrow it further
                 // until the next successful response rebuilds it from data.
                 if (Pdata.size()>0) {
                     for (int i = 0; i < Pdata.size(); i++) {
                         AgencyDataEntity.DataEntity d = Pdata.get(i);
                         // String.valueOf turns a null phone into the text "null" instead of
                         // throwing.
                         if (String.valueOf(d.getUser_phone()).indexOf(data) != -1||d.getUser_nickname().indexOf(data) !=-1) {
                             mGdata.add(Pdata.get(i));
                         }
                     }
                     // Pdata is refilled in place rather than replaced, so the adapter and
                     // decoration keep the same list object.
                     Pdata.clear();
                     for (int i = 0; i < mGdata.size(); i++) {
                         Pdata.add(mGdata.get(i));
                     }
                     adapter.notifyDataSetChanged();
                 }
            } else if (type == 4) {
                // Same settings as loadDatas: the response replaces data, and load-more continues
                // from page 6.
                isLoadMore = true;
                page = 5;
                engine.requestMyAgentLists(requestOrderDataAllMoney, OneAgencyFragment.this,"0", SPEngine.getSPEngine().getUserInfo().getUser_id(),"1000","1");
            }
        }
    };

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("AGENCY");
        // Registered on the host activity, so broadcasts are handled until onDestroy unregisters
        // it.
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on loadDatas having run.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
}
