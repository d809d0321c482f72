/*
 * Shows a list of agents or customers fetched from the server, grouped under sort letters, with a
 * search box and a letter side bar for jumping through it. init picks the title and request from
 * the "type" intent extra, builds the list once on the empty Pdata through setAgencyData, and
 * shows a loading dialog. Each successful response arrives in onSuccess, which merges rows into
 * data, derives sort letters through filledData, rebuilds Pdata as sorted copies and notifies the
 * adapter. The refresh and load-more handlers resend the request with page and isLoadMore
 * adjusted. onFailure rolls page back after a failed load-more.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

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
public class AgencyFriendsActivity extends BaseActivity {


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

    /**
     * Every request passes this activity as the callback, so results come back through onSuccess
     * and onFailure tagged with the action code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private AgencyDataEntity agencyDataEntity;
    /**
     * Action code sent with every list request in this screen and checked in onSuccess and
     * onFailure.
     */
    private static final int requestOrderDataAllMoney = 1;
    /**
     * Set from the intent extra: 1, 3 and 4 select specific requests, and any other value,
     * including a missing extra read as 0, uses the "0" agent request.
     */
    private int type = 0;
    private Gson gson;
    /**
     * Raw rows gathered across pages; Pdata holds lettered, sorted copies and is the list normally
     * shown, while searchData holds the current search hits.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> searchData = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    private PinyinComparator mComparator;
    private TitleItemDecorations mDecoration;
    private SortAdapter adapter;
    private LinearLayoutManager manager;
    private TextView tv_cancel;
    /**
     * True after the first load or a refresh, false once a load-more starts. It decides whether a
     * response replaces or appends rows, and whether a failure lowers page.
     */
    private boolean isLoadMore = true;
    private int page = 1;
    private LoadingDailogs dailogs;

    @Override
    protected void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gson = new Gson();
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_title_name.setText("今日新增代理");
            // Types 1 and 3 always ask for page "1" with "200" rows, and load more is switched off
            // for them.
            engine.requestMyAgentLists(requestOrderDataAllMoney, this,
                    "2", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
            mRefreshLayout.setLoadMore(false);
        }else if (type==3){
            tv_title_name.setText("总代理");
            engine.requestMyAgentLists(requestOrderDataAllMoney, this,
                    "3", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
            mRefreshLayout.setLoadMore(false);
        }else if (type==4){
            tv_title_name.setText("客户");
            // The customer request takes shop id, user id, page and then "200", an order different
            // from the agent request.
            engine.requestMyCustomLists(requestOrderDataAllMoney,this, SPEngine.getSPEngine().getUserInfo().getShop_id(),
                    SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"", "200");
        }else {
            if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                tv_title_name.setText("一级代理");
            } else {
                tv_title_name.setText("二级代理");
            }
            engine.requestMyAgentLists(requestOrderDataAllMoney, this,
                    "0", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
        }

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        // Must run before any response arrives, because it creates mComparator, manager and
        // adapter, which onSuccess and the side bar use. The adapter is given the Pdata list
        // itself, so later in-place changes appear after a notify.
        setAgencyData(Pdata);

        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // The dialog is dismissed by the first success or failure for the list action.
        dailogs.show();
        setEvent();

    }

    private void setEvent() {
         //去掉搜索框背景
        if (et_searchFriend != null) {
            try {       //--拿到字节码
                // getDeclaredField finds only fields declared on the exact runtime class. If the
                // field is absent or cannot be read, the exception is printed and the default
                // background stays.
                Class<?> argClass = et_searchFriend .getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                View mView = (View) ownField.get(et_searchFriend);
                //--设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        et_searchFriend.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //文本改变时会执行该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // Matches the query as a case-sensitive substring of the nickname or phone, over
                // all loaded rows.
                searchData.clear();
                if (!TextUtils.isEmpty(newText.trim())) {
                    // Hits are built only when the last response had code 200; otherwise
                    // searchData is emptied but the shown list is not swapped.
                    if (agencyDataEntity != null && agencyDataEntity.getCode() == 200){
                        for (int i = 0; i <Pdata.size() ; i++) {
                            if ((Pdata.get(i).getUser_nickname().indexOf(newText)!=-1)||String.valueOf(Pdata.get(i).getUser_phone()).indexOf(newText)!=-1) {
                                searchData.add(Pdata.get(i));
                            }
                        }
                        // setAgencyData builds a new adapter on searchData, so later notifies,
                        // including those from onSuccess, act on this filtered list until the
                        // query is emptied.
                        setAgencyData(searchData);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or blank query shows Pdata again.
                    setAgencyData(Pdata);
                    adapter.notifyDataSetChanged();
                    searchData.clear();

                }
                // Returning false leaves any default handling to the SearchView.
                return false;
            }

            //点击搜索时会执行该方法
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }
        });
    }

    //请求失败
    @Override
    public void onFailure(int action, String result) {
        super.onFailure(action, result);
        // Only a failed load-more undoes its page++, for example 2 back to 1, so the next
        // load-more asks for page 2 again.
        if (action == requestOrderDataAllMoney && !isLoadMore) {
            page--;
        }
        if (dailogs != null) {
            if (dailogs.isShowing()) {
                dailogs.dismiss();
            }
        }
    }

    @Override
    public void onSuccess(int action, String result) {
        try {
            super.onSuccess(action, result);
            switch (action) {
                case requestOrderDataAllMoney:
                    if (dailogs != null) {
                        if (dailogs.isShowing()) {
                            dailogs.dismiss();
                        }
                    }
                    agencyDataEntity = gson.fromJson(result, AgencyDataEntity.class);
                    Log.e("print", "onSuccess: " + agencyDataEntity.getMessage());
                    // Rows are merged only when the code is 200 and at least one row came back.
                    if (agencyDataEntity.getCode() == 200 && agencyDataEntity.getData().size() > 0) {
                        if (agencyDataEntity.getData().size() == 0) {
                            MyToast.makeText(AgencyFriendsActivity.this, "暂无该联系人", Toast.LENGTH_LONG).show();
                        }
                        // data is cleared only on refresh; Pdata is rebuilt from data each time.
                        if (isLoadMore){
                            data.clear();
                            Pdata.clear();
                            data.addAll(agencyDataEntity.getData());
                        }else {
                            Pdata.clear();
                            data.addAll(agencyDataEntity.getData());
                        }
                        // Example: a refresh returning 3 rows leaves data at 3; a following
                        // load-more with 2 rows makes data 5, and Pdata is rebuilt as 5 fresh
                        // copies.
                        List<AgencyDataEntity.DataEntity> dataList = filledData(data);
                        for (int i = 0; i < dataList.size(); i++) {
                            AgencyDataEntity.DataEntity obj = dataList.get(i);
                            Pdata.add(new AgencyDataEntity.DataEntity(obj.getUser_nickname(), obj.getTotalMoney()
                                    ,obj.getUser_phone(),obj.getUser_id(),obj.getBoss_id(),obj.getLetters(),obj.getUser_avatar()));
                        }
                        tv_data.setVisibility(View.GONE);
                        // Added once, so later responses don't stack duplicate headers and
                        // dividers; the decoration keeps the Pdata list it was given.
                        if (mDecoration == null && Pdata.size()>0) {
                            mDecoration = new TitleItemDecorations(this, Pdata);
                            rv_agency.addItemDecoration(mDecoration);
                            rv_agency.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
                        }
                        // Sorting Pdata in place keeps the adapter, the letter headers and the
                        // side bar lookup on the same order.
                        Collections.sort(Pdata, mComparator);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code or an empty page stops load more. The empty-state text
                        // replaces the list only if no row was ever loaded.
                        mRefreshLayout.setLoadMore(false);
                        if (data.size() == 0) {
                            tv_data.setVisibility(View.VISIBLE);
                            ll_data.setVisibility(View.GONE);
                            mSideBar.setVisibility(View.GONE);
                        }
                    }


                    break;

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Letter rule: first pinyin character, upper-cased; A–Z is kept, anything else becomes "#". A
     * nickname with pinyin "zhang" gives "Z", "123abc" gives "#". An empty nickname gives "#".
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> date) {
        // Builds a fresh DataEntity per row, copying the fields from the source row, and adds the
        // sort letter.
        List<AgencyDataEntity.DataEntity> mSortList = new ArrayList<AgencyDataEntity.DataEntity>();
        for (int i = 0; i < date.size(); i++) {
            AgencyDataEntity.DataEntity sortModel = new AgencyDataEntity.DataEntity();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUser_nickname());
            // Only the first pinyin character is used, so a nickname with pinyin "li" yields "L".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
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

    private void setAgencyData(List<AgencyDataEntity.DataEntity> data) {
        // Each call replaces the comparator, the layout manager and the adapter, and registers the
        // refresh, side-bar and cancel listeners again in place of the earlier ones.
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(this);
        //设置是否启用平滑滚动条

        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        adapter = new SortAdapter(this, R.layout.adapter_two_agency, data);
        rv_agency.setAdapter(adapter);
        // Example: for type 3 this is always false; for type 0 it is true after a refresh, when
        // isLoadMore is true.
        mRefreshLayout.setLoadMore(isLoadMore && type != 1 && type != 3);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The request is sent after a 500 ms delay, and the spinner is closed right after
                // sending it, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh sets page back to 1 and isLoadMore to true, so onSuccess
                        // replaces data instead of appending.
                        isLoadMore = true;
                        page = 1;
                        if (type == 1) {
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "2", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
                        }else if (type==4){
                            engine.requestMyCustomLists(requestOrderDataAllMoney,AgencyFriendsActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(),
                                    SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"", "200");
                        }else if (type==3){
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "3", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
                        } else {
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "0", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", "1");
                        }
                        mRefreshLayout.finishRefresh();
                    }
                }, 500);

            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the response arrives and is lowered again if the
                        // request fails.
                        isLoadMore = false;
                        page++;
                        if (type == 1) {
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "2", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", page+"");
                        }else if (type==4){
                            engine.requestMyCustomLists(requestOrderDataAllMoney,AgencyFriendsActivity.this,
                                    SPEngine.getSPEngine().getUserInfo().getShop_id(),
                                    SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"", "200");
                        }else if (type==3){
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "3", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", page+"");
                        } else {
                            engine.requestMyAgentLists(requestOrderDataAllMoney, AgencyFriendsActivity.this,
                                    "0", SPEngine.getSPEngine().getUserInfo().getUser_id(), "200", page+"");
                        }
                        mRefreshLayout.finishRefreshLoadMore();

                    }
                }, 500);

            }
        });

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The adapter looks up the row for the letter's first character; -1 means no row
                // has that letter, and then there is no scroll.
                int position = adapter.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    // An offset of 0 puts the group's first row at the top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // tv_cancel is looked up in init before the first call here, so it is set by now.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });

    }

    //隐藏键盘方法
    private void hideKeyBoard() {
        //启用或者禁用某些文本输入设备
        InputMethodManager boardManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow hides the keyboard when it is shown; the cancel button is hidden
        // with it.
        boolean active = boardManager.isActive();//判断boardManager是否处于活跃状态
        // isActive() without arguments reports whether the input method is active for any view in
        // this window.
        if (active) {//输入法开启
            //隐藏软键盘
            boardManager.hideSoftInputFromWindow(et_searchFriend.getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);//隐藏取消按钮
        } else {
            tv_cancel.setVisibility(View.VISIBLE);//显示取消按钮
        }

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_agency_af;
    }

    /**
     * Equal letters compare as 0; "#" sorts before every other letter and "@" after every other,
     * and all else uses String compareTo, so "A" precedes "B". Example: compare("Z", "#") matches
     * o2 "#" and returns 1, so the "#" group comes first.
     */
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {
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



}
