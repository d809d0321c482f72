/*
 * Shows a shop's customer list grouped under the upper-case pinyin initial of each nickname, with
 * pull-to-refresh, paged load-more, a letter side bar and an "AGENCY" broadcast that filters or
 * reloads it. Every load calls engine.requestMyCustomLists with one request code, and onSuccess
 * merges the response into data and rebuilds Pdata, the list the adapter shows, from it. All load
 * paths share isLoadMore and page: true means a first-page load that replaces data, false a later
 * page that is appended. loadDatas creates the Gson, comparator and adapter that onSuccess uses
 * before sending the first request.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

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
public class WxAgencyFragment extends BaseFragment {
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;
    @Bind(R.id.refresh)
    public MaterialRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_data)
    public TextView tv_data;
    /**
     * Request code for the customer list. loadDatas and the type 4 broadcast pass it too, so
     * their responses also reach this case in onSuccess.
     */
    private static final int requestOrderDataAllMoney = 1;

    /**
     * Created and shown only in loadDatas, so refresh, load-more and broadcast reloads run without
     * a dialog. The callbacks dismiss it only if it exists and is showing.
     */
    private LoadingDailogs dailogs;
    private SortAdapter adapter;
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Every row received so far, in server order. Pdata is rebuilt from it on each non-empty
     * response, so a type 2 filter applied to Pdata lasts only until the next such response.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();

    /**
     * True for a first-page load, whose response replaces data. onRefreshLoadMore sets it false so
     * its response is appended, and an empty response in that state turns load-more off.
     */
    private boolean isLoadMore = true;
    private int page = 1;

    /**
     * Read once when the fragment object is created, while the shop id is read again on every
     * request.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();

    private LinearLayoutManager manager;
    private PinyinComparator mComparator;
    private TitleItemDecorations mDecoration;
    /**
     * The list given to the adapter and the title decoration. It is only cleared and refilled in
     * place, never reassigned.
     */
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    private TextView tv_cancel;
    private XEditText search_et_input;

    @Override
    protected int getContentId() {
        return R.layout.fagment_agencylayout;
    }

    @Override
    protected void init(View contentView) {
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        search_et_input = (XEditText) contentView.findViewById(R.id.search_et_input);
        search_et_input.setVisibility(View.GONE);
        registerBoradcastReceiver();
    }


    /**
     * Scratch list for a type 2 filter: matches are collected here, then copied back into Pdata.
     */
    private List<AgencyDataEntity.DataEntity> mGdata = new ArrayList<>();
    // type 2 filters the list by phone or nickname, type 4 reloads it
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Filter text for type 2, unused for type 4. It shadows the field of the same name.
            String data = intent.getStringExtra("data");
            int type = intent.getIntExtra("type", 0);

            if (type == 2) {
                mGdata.clear();
                // With an empty Pdata the filter does nothing, not even an adapter refresh.
                if (Pdata.size() > 0) {
                    for (int i = 0; i < Pdata.size(); i++) {
                        // An entry matches if the text appears anywhere in its phone, turned into
                        // a string, or in its nickname; for example "345" keeps phone 1234567.
                        // Filtering narrows Pdata in place, so a second filter searches only the
                        // first one's matches, while data keeps the full list.
                        if (String.valueOf(Pdata.get(i).getUser_phone()).indexOf(data) != -1 || Pdata.get(i).getUser_nickname().indexOf(data) != -1) {
                            mGdata.add(Pdata.get(i));
                        }
                    }

                    Pdata.clear();
                    for (int i = 0; i < mGdata.size(); i++) {
                        Pdata.add(mGdata.get(i));
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (type == 4) {
                // This reloads the first page without showing the loading dialog.
                isLoadMore = true;
                page = 1;
                // Same request as a pull refresh, but without the one-second delay and without
                // re-enabling load-more.
                engine.requestMyCustomLists(requestOrderDataAllMoney,WxAgencyFragment.this,""+SPEngine.getSPEngine().getUserInfo().getShop_id(),user_id,""+page,"2000");

            }
        }
    };


    @Override
    protected void loadDatas() {
        gson = new Gson();
        // Builds the adapter over Pdata and sets up the comparator, side bar and refresh
        // listeners, all of which onSuccess needs once the request below answers.
        setAgencyData(Pdata);
        dailogs = new LoadingDailogs.Builder(activity)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        // Asks for the current page, 1 at this point, with the shop id read now from the stored
        // user info.
        engine.requestMyCustomLists(requestOrderDataAllMoney,this,""+SPEngine.getSPEngine().getUserInfo().getShop_id(),user_id,""+page,"2000");

    }

    @Override
    public void onSuccess(int requestCode, String json) {
        try {
            // Any exception while parsing or updating ends handling and is logged, and the dialog
            // may already be dismissed.
            super.onSuccess(requestCode, json);
            switch (requestCode) {
                case requestOrderDataAllMoney:
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    AgencyDataEntity MoneyData = gson.fromJson(json, AgencyDataEntity.class);
                    Log.e("print", "onSuccess: " + MoneyData.getMessage());
                    // Only a code of 200 with a non-empty list changes anything. A load-more page
                    // is appended to data; the first page replaces it.
                    if (MoneyData.getCode() == 200 && MoneyData.getData().size() > 0) {
                        // Example: a refresh returning 30 rows leaves data with those 30. A
                        // following load-more of 20 rows makes it 50, and Pdata is rebuilt from
                        // all 50.
                        if (isLoadMore) {
                            data.clear();
                        }
                        Pdata.clear();
                        data.addAll(MoneyData.getData());
                        // filledData adds the letter tags. Each entry is then copied once more
                        // through the seven-argument constructor, so Pdata holds objects separate
                        // from those in data.
                        List<AgencyDataEntity.DataEntity> fillData = filledData(data);
                        for (int i = 0; i < fillData.size(); i++) {
                            AgencyDataEntity.DataEntity entity = fillData.get(i);
                            Pdata.add             (new AgencyDataEntity.DataEntity(
                                    entity.getUser_nickname(),
                            entity.getTotalMoney(),
                                    entity.getUser_phone(),
                                    entity.getUser_id(),
                                    entity.getBoss_id(),
                                    entity.getLetters(), entity.getUser_avatar()));
                        }

                        // Decorations are added only on the first non-empty response, so later
                        // loads do not stack duplicate titles or dividers.
                        if (mDecoration == null && Pdata.size() > 0) {
                            mDecoration = new TitleItemDecorations(activity, Pdata);
                            rv_agency.addItemDecoration(mDecoration);
                            rv_agency.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                        }
                        // The sort runs after the rebuild, so an appended page is merged into the
                        // letter groups rather than left at the end. Collections.sort is stable,
                        // so entries with the same letter keep their server order.
                        Collections.sort(Pdata, mComparator);
                        adapter.notifyDataSetChanged();

                        tv_data.setVisibility(View.GONE);
                    } else {
                        // Reached on a non-200 code or an empty list. In load-more mode this turns
                        // load-more off and shows a toast, and only a pull refresh turns it back
                        // on; page stays where onRefreshLoadMore moved it.
                        if (!isLoadMore) {
                            mRefreshLayout.setLoadMore(false);
                            MyToast.makeText(activity, "\u6570\u636e\u5230\u5e95\u4e86", Toast.LENGTH_LONG).show();
                        }
                        // The empty-state text appears only when nothing has been loaded at all,
                        // so an empty later page leaves the list visible.
                        if (data.size() == 0) {
                            tv_data.setVisibility(View.VISIBLE);
                        }
                    }
            }
        } catch (Exception e) {
            Log.e("print", "onSuccess: " + e.getMessage(), e);
            // Refreshing here keeps the view in step with Pdata even when the exception came
            // mid-rebuild, for example after Pdata was cleared.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the entries and tags each with the upper-case pinyin initial of its nickname, or "#" if that is not a letter.
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> date) {
        List<AgencyDataEntity.DataEntity> mSortList = new ArrayList<AgencyDataEntity.DataEntity>();

        for (int i = 0; i < date.size(); i++) {
            AgencyDataEntity.DataEntity sortModel = new AgencyDataEntity.DataEntity();
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUser_nickname());
            // Example: a pinyin of "wang" gives "W", and an empty result gives "#". Only the first
            // character is kept.
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            sortModel.setBoss_id(data.get(i).getBoss_id());
            sortModel.setTotalMoney(data.get(i).getTotalMoney());
            sortModel.setUser_avatar(data.get(i).getUser_avatar());
            sortModel.setUser_id(data.get(i).getUser_id());
            sortModel.setUser_phone(data.get(i).getUser_phone());
            sortModel.setUser_nickname(date.get(i).getUser_nickname());
            // A first character outside A-Z, such as a digit, is tagged "#".
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    private void setAgencyData(List<AgencyDataEntity.DataEntity> data) {
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        // The data parameter here is Pdata from loadDatas and shadows the field of the same name,
        // so the adapter shows Pdata.
        adapter = new SortAdapter(activity, R.layout.adapter_two_agency, data);

        rv_agency.setAdapter(adapter);

        mRefreshLayout.setLoadMore(isLoadMore);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The request is sent after one second for the first page.
                // finishRefresh runs as soon as it is sent, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back in first-page mode: the response will replace data, and load-more
                        // is re-enabled in case an empty page switched it off.
                        isLoadMore = true;
                        page = 1;
                        mRefreshLayout.setLoadMore(true);
                        engine.requestMyCustomLists(requestOrderDataAllMoney, WxAgencyFragment.this, "" + SPEngine.getSPEngine().getUserInfo().getShop_id(),user_id, "" + page, "2000");
                        mRefreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: page 1 becomes 2 and the response is appended. If the request
                        // fails, onFailure sets page back to 1.
                        isLoadMore = false;
                        page++;
                        engine.requestMyCustomLists(requestOrderDataAllMoney, WxAgencyFragment.this, "" + SPEngine.getSPEngine().getUserInfo().getShop_id(),user_id, "" + page, "2000");
                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }, 1000);
            }
        });
        // jump to the first entry of the touched letter
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The lookup uses only the first character of the letter. -1 means no entry has it
                // and the list is left where it is. Otherwise that entry is scrolled to the very
                // top with offset 0.
                int position = adapter.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // The search action hides the keyboard and shows the cancel button, and
                    // returning true consumes the action. Every other action returns false so the
                    // view handles it.
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager imm = (InputMethodManager)

                                search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                        imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        tv_cancel.setVisibility(View.VISIBLE);
                        String searchText = search_et_input.getText().toString().trim();

                        return true;

                    default:
                        return false;

                }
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
     * Hide the soft keyboard
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state rather than only hiding it. The cancel button
        // is hidden in that case and shown when the input method is inactive.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

    // orders by letter, with "#" entries last
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        /**
         * Worked cases: ("A","B") returns A's compareTo result, negative. ("A","#") returns 1 and
         * ("#","A") returns -1, so "#" entries sort before every letter. "@" entries sort after
         * every letter, and equal tags return 0.
         */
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


    @Override
    public void onFailure(int requestCode, String errMsg) {
        super.onFailure(requestCode, errMsg);
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!isLoadMore) {
            page--;
        }
    }

    private void registerBoradcastReceiver() {

        IntentFilter myIntentFilter = new IntentFilter();
        // Senders must use the "AGENCY" action with an int "type" of 2 or 4, and for type 2 a
        // "data" string holding the filter text.
        myIntentFilter.addAction("AGENCY");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; unregisterReceiver throws IllegalArgumentException
        // if that registration never happened.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
}
