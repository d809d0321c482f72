/*
 * Screen that shows a user's agent counts, switches between three agent-list fragments in one
 * container, and passes searches to them by broadcast. init wires the click handlers, asks the
 * engine for the counts with request type 3 and opens a progress dialog, which onSuccess dismisses
 * while it fills the counters and the badge. The tabs ll_1 to ll_3 swap the fragment and record
 * the tab index in type. The search box sends that index with its "AGENCY" broadcast, and
 * cancelling sends type 4 with empty text. setAgencyData sets up the side bar, the list and the
 * search handlers.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.OneAgencyFragment;
import com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment.WxAgencyFragment;
import com.qualatix.yqd_shoppingmall.Fragment.TwoAgencyFrament;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FullyLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.adapter.SortAdapter;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * 代理分销管理
 */
@ModuleAnnotation("APP")
public class AgencyDistributionActivity extends BaseActivity implements View.OnClickListener {


    private WeartogetherEngine engine = new WeartogetherEngineImp();
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回按钮
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//title
    @Bind(R.id.tv_agency_one)
    public TextView tv_agency_one;//一级代理数量
    @Bind(R.id.tv_agency_two)
    public TextView tv_agency_two;//二级代理数量
    @Bind(R.id.tv_talks)
    public TextView tv_talks;//聊天群数量
    @Bind(R.id.ll_dayCount)
    public LinearLayout ll_dayCount;//最近新增好友按钮
    @Bind(R.id.tv_agency_day)
    public TextView tv_agency_day;//近期新增好友数量
    @Bind(R.id.iv_count)
    public BGABadgeImageView iv_count;//图标
    @Bind(R.id.tv_agencyOneName)
    public TextView tv_agencyOneName;
    @Bind(R.id.ll_search)
    public LinearLayout ll_search;//搜索
    @Bind(R.id.ll_1)
    public LinearLayout ll_1;//按钮1
    @Bind(R.id.ll_2)
    public LinearLayout ll_2;//按钮2
    @Bind(R.id.ll_3)
    public LinearLayout ll_3;//按钮3
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_month)
    public TextView tv_month;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.view_1)
    public View view_1;
    @Bind(R.id.view_2)
    public View view_2;
    @Bind(R.id.view_3)
    public View view_3;
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;//列表
    @Bind(R.id.tv_cancel)
    public TextView tv_cancel;//取消搜索
    private XEditText search_et_input;//输入框
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;

    @Bind(R.id.actionbar)
    public Toolbar actionbar;

    private int postition = 0;

    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    /**
     * Starts empty and is the list given to SortAdapter in setAgencyData.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> twoData = new ArrayList<>();
    private List<AgencyDataEntity.DataEntity> wData = new ArrayList<>();
    private final int requestOrderDataAllMoney = 1;
    private final int requestOrderDataAllMoneyss = 2;
    private final int requestOrderDataAllMoneysstwo = 88;
    /**
     * Holds 0, 1 or 2, set by clicks on ll_1, ll_2 and ll_3. The search broadcast sends it as the
     * "type" extra.
     */
    private int type = 0;//当前标签页
    private SortAdapter adapter;
    private FullyLinearLayoutManager manager;

    @Override
    protected int getContentId() {
        return R.layout.activity_agency_distribution;
    }

    @Override
    protected void init() {
        final LinearLayout ll_agency = (LinearLayout) findViewById(R.id.ll_agency);//代理商城按钮
        final LinearLayout ll_my_friends = (LinearLayout) findViewById(R.id.ll_my_friends);//我的好友按钮
        final LinearLayout ll_label = (LinearLayout) findViewById(R.id.ll_label);//标签管理
        final LinearLayout ll_group_chat = (LinearLayout) findViewById(R.id.ll_group_chat);//微信群入口
        search_et_input = (XEditText) findViewById(R.id.search_et_input);//搜索框
        ll_search.setVisibility(View.VISIBLE);
        ll_agency.setOnClickListener(this);
        ll_my_friends.setOnClickListener(this);
        ll_label.setOnClickListener(this);
        ll_group_chat.setOnClickListener(this);
        ll_dayCount.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // onSuccess handles request type 3, the same number passed here. The user id comes from
        // the stored user info.
        engine.requestGetUserAgents(3, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // loadDismiss closes this dialog at the start of onSuccess.
        showNetProgessDialog("\u6570\u636e\u52a0\u8f7d\u4e2d", true);
        //判断用户是一级代理还是二级代理
        //一级代理（是二级代理的父级代理登陆）
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            ll_my_friends.setVisibility(View.VISIBLE);
            ll_agency.setVisibility(View.VISIBLE);
            tv_title_name.setText("\u5206\u9500\u7ba1\u7406");
        } else {
            ll_my_friends.setVisibility(View.VISIBLE);
            ll_agency.setVisibility(View.GONE);
            tv_title_name.setText("\u5ba2\u6237\u7ba1\u7406");
            tv_agencyOneName.setText("\u4e8c\u7ea7\u4ee3\u7406");
            ll_2.setVisibility(View.GONE);
            tv_day.setText("\u4e8c\u7ea7\u4ee3\u7406");
        }
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        //隐藏各入口
        ll_agency.setVisibility(View.GONE);//代理商城
        ll_label.setVisibility(View.GONE);//标签管理
        ll_my_friends.setVisibility(View.GONE);//我的好友
        ll_group_chat.setVisibility(View.GONE);//微信群入口
        // Must follow the search_et_input lookup because it adds listeners to that view. It also
        // replaces the tv_cancel listener set above, so cancel clicks reach its own handler and
        // not onClick.
        setAgencyData();
        // Opens on the first tab, which matches the initial type value of 0.
        showFragment(R.id.fragment_layout, new OneAgencyFragment());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. ll_dayCount and ll_group_chat open AgencyFriendsActivity with
        // "type" extras 1 and 4, while ll_my_friends opens it with no extra.
        switch (v.getId()) {
            case R.id.ll_agency:
                startActivity(new Intent(AgencyDistributionActivity.this, AgencyAgencyActivity.class));
                break;
            case R.id.ll_my_friends:
                //跳转至代理好友列表
                startActivity(new Intent(AgencyDistributionActivity.this, AgencyFriendsActivity.class));
                break;
            case R.id.ll_dayCount:
                //跳转至新增好友列表
                Intent intent = new Intent(AgencyDistributionActivity.this, AgencyFriendsActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_group_chat:
                //跳转至微信群入口
                Intent groupChatIntent = new Intent(AgencyDistributionActivity.this, AgencyFriendsActivity.class);
                groupChatIntent.putExtra("type", 4);
                startActivity(groupChatIntent);
                break;
            case R.id.ll_1:
                // Each tab case follows the same steps: clear every highlight, colour its own
                // label, show its underline, show a new fragment instance and record its index in
                // type.
                resetTab();
                tv_day.setTextColor(getResources().getColor(R.color.titleColor));
                view_1.setVisibility(View.VISIBLE);
                showFragment(R.id.fragment_layout, new OneAgencyFragment());
                type = 0;
                break;
            case R.id.ll_2:
                resetTab();
                tv_month.setTextColor(getResources().getColor(R.color.titleColor));
                view_2.setVisibility(View.VISIBLE);
                showFragment(R.id.fragment_layout, new TwoAgencyFrament());
                type = 1;
                break;
            case R.id.ll_3:
                resetTab();
                tv_count.setTextColor(getResources().getColor(R.color.titleColor));
                view_3.setVisibility(View.VISIBLE);
                showFragment(R.id.fragment_layout, new WxAgencyFragment());
                type = 2;
                break;
            default:
                break;
        }
    }

    //重置tab状态
    private void resetTab() {
        // Puts all three tab labels back to agency_data_color and hides all three underlines. The
        // calling case then highlights a single tab.
        tv_count.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_day.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_month.setTextColor(getResources().getColor(R.color.agency_data_color));
        view_1.setVisibility(View.GONE);
        view_2.setVisibility(View.GONE);
        view_3.setVisibility(View.GONE);
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public void onSuccess(int requestType, String data) {
        super.onSuccess(requestType, data);
        // Dismisses the dialog before parsing, so it closes even when the code is not 2000 or
        // parsing throws.
        loadDismiss();
        switch (requestType) {
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code 2000 updates the counters. Any other code, or an exception while
                    // reading the JSON, leaves them unchanged.
                    if (jsonObject.getInt("code") == 2000) {
                        //请求成功
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        tv_agency_one.setText("" + data1.getInt("agent_one"));//一级代理
                        tv_agency_two.setText("" + data1.getInt("agent_two"));//二级代理
                        tv_talks.setText("" + data1.getInt("agent_three"));//聊天群
                        tv_agency_day.setText("" + data1.getInt("agent_day"));
                        // The badge appears only for a positive count: an agent_day of 5 shows
                        // "+5", and 0 adds no badge.
                        if (data1.getInt("agent_day") > 0) {
                            iv_count.showTextBadge("+" + data1.getInt("agent_day"));
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    private PinyinComparator mComparator;

    //初始化分销数据
    private void setAgencyData() {
        // Prepares the comparator and the list. FullyLinearLayoutManager is kept in manager so the
        // side-bar handler can scroll it.
        mComparator = new PinyinComparator();
        manager = new FullyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(false);
        rv_agency.setLayoutManager(manager);
        rv_agency.setNestedScrollingEnabled(true);
        adapter = new SortAdapter(this, R.layout.adapter_two_agency, data);
        rv_agency.setAdapter(adapter);
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {

            @Override
            public void onLetterChange(String letter) {
                // Maps the letter's first character to the adapter's position for that section. A
                // result of -1 means no entry has that letter, and the list does not move.
                int position = adapter.getPositionForSection(letter
                        .charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    // An offset of 0 puts the section's first row at the top. For example, if "B"
                    // entries start at position 4, that row is scrolled to the top.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed and returns true. Any other action
                // returns false, so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of whichever view currently has
                    // focus.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    tv_cancel.setVisibility(View.VISIBLE);
                    //执行搜索的操作
                    String sousuo = search_et_input.getText().toString().trim();
                    // Text that is empty after trimming sends no broadcast, though the keyboard is
                    // still hidden and cancel is still shown.
                    if (sousuo.length() > 0) {
                        // The "AGENCY" broadcast carries the query as "data" and the current tab
                        // index as "type".
                        Intent intent = new Intent("AGENCY");
                        intent.putExtra("data", sousuo);
                        intent.putExtra("type", type);
                        sendBroadcast(intent);
                    }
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
            public void onClick(View view) {
                // Clears the search by broadcasting empty data with type 4, a value outside the
                // tab indexes 0 to 2. It then empties the box, drops focus, hides the keyboard and
                // hides the cancel button.
                Intent intent = new Intent("AGENCY");
                intent.putExtra("data", "");
                intent.putExtra("type", 4);
                sendBroadcast(intent);
                search_et_input.setText("");
                search_et_input.clearFocus();
                hideKeyBoard(view);
                tv_cancel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports itself active, using the given
        // view's application window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        }
    }

    @Override
    public void onFailure(int requestType, String error) {
        super.onFailure(requestType, error);
    }

    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        @Override
        public int compare(AgencyDataEntity.DataEntity o1, AgencyDataEntity.DataEntity o2) {
            if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }
}
