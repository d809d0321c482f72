/*
 * Shows the signed-in user's agents as a letter-grouped list under a header of agent counts, with
 * search, pull-to-refresh, paged loading and a letter side bar for jumping. init builds the list
 * and its header wrapper through setAgencyData and sends the friend-list request (code 1) and the
 * count request (code 3). onSuccess routes each response by its code: list pages are merged into
 * data and the sorted Pdata is rebuilt from it, while counts go into the shared AgencyCount that
 * the header renders. The flags isLoadMore and isClick, together with page, decide whether a list
 * response replaces or extends the list and which message appears on an empty result.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FullyLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SuspensionDecoration;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.adapter.SortAdapter;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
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

import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AgencyActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code for the friend-list call, which onSuccess and onFailure compare against; the
     * count call uses the literal 3 instead.
     */
    private static final int requestOrderDataAllMoney = 1;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_agency)
    public RadioGroup rg_agency;
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.sideBar)
    public WaveSideBar mSideBar;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_agency_one)
    public TextView tv_agency_one;
    @Bind(R.id.tv_agency_two)
    public TextView tv_agency_two;
    @Bind(R.id.tv_talks)
    public TextView tv_talks;
    @Bind(R.id.refresh)
    public MaterialRefreshLayout mRefreshLayout;
    @Bind(R.id.ll_dayCount)
    public LinearLayout ll_dayCount;
    @Bind(R.id.tv_agency_day)
    public TextView tv_agency_day;
    @Bind(R.id.iv_count)
    public BGABadgeImageView iv_count;
    @Bind(R.id.tv_agencyOneName)
    public TextView tv_agencyOneName;
    private PinyinComparator mComparator;
    private SortAdapter adapter;
    private Boolean isCancel = false;
    private View view;
    private Gson gson;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private View foot;
    private FullyLinearLayoutManager manager;
    private TextView tv_cancel;
    private XEditText search_et_input;
    private TextView tv_number;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LoadingDailogs dailogs;
    /**
     * Raw entries as returned by the server, holding every page loaded since the last replace;
     * filledData reads from this list.
     */
    private List<AgencyDataEntity.DataEntity> data = new ArrayList<>();
    /**
     * Display list: entries rebuilt from data with a first-letter key and sorted by mComparator.
     * The same list object is handed to SortAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();
    /**
     * True when the next list response should replace the list (first load, refresh, search,
     * cancel). False when it should be appended as a further page; onFailure also reads it to undo
     * a page step.
     */
    private boolean isLoadMore = true;
    /**
     * Only load more advances this, and refresh and cancel reset it. Refresh, search and cancel
     * request page "1" directly.
     */
    private int page = 1;
    /**
     * True while search results are shown. In that state load-more is skipped, the cancel button
     * stays visible across header rebinds, and an empty result shows the no-contact toast.
     */
    private boolean isClick;
    /**
     * Registered as the header wrapper's header data. Response 3 writes the counts into it, so
     * until that response arrives the header shows whatever a new AgencyCount holds.
     */
    private AgencyCount count;
    /**
     * Created once, on the first non-empty list, because it needs the header count and the filled
     * list. The null check keeps it and the divider from being added again on later responses.
     */
    private SuspensionDecoration mDecoration1;

    @Override
    protected int getContentId() {
        return R.layout.activity_two_agency;
    }

    @Override
    protected void init() {
        // tv_count is hidden from the start, so the total that onSuccess writes into it stays out
        // of view.
        tv_count.setVisibility(View.GONE);
        gson = new Gson();
        tv_back.setOnClickListener(this);
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "20");
        // First page of the full list: empty search arguments and page 1, since page starts at 1.
        // Code 1 routes the response to the list branch of onSuccess.
        engine.requestMyFriendLists(requestOrderDataAllMoney, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "", "", "200", page + "");
        LinearLayout ll_agency = (LinearLayout) findViewById(R.id.ll_agency);
        LinearLayout ll_my_friends = (LinearLayout) findViewById(R.id.ll_my_friends);
        LinearLayout ll_label = (LinearLayout) findViewById(R.id.ll_label);
        LinearLayout ll_group_chat = (LinearLayout) findViewById(R.id.ll_group_chat);
        ll_agency.setOnClickListener(this);
        ll_my_friends.setOnClickListener(this);
        ll_label.setOnClickListener(this);
        ll_group_chat.setOnClickListener(this);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        search_et_input = (XEditText) findViewById(R.id.search_et_input);
        ll_dayCount.setOnClickListener(this);
        // Builds the adapter chain over the still-empty Pdata, so later responses only fill that
        // list and notify the wrapper.
        setAgencyData(Pdata);
        engine.requestGetUserAgents(3, this, SPEngine.getSPEngine().getUserInfo().getUser_id()); // 获取分销数字
        // Boss_id "0" shows both the friends and agency entries with the distribution title. "1"
        // hides the agency entry and relabels the first count. Any other value leaves the layout's
        // defaults.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            ll_my_friends.setVisibility(View.VISIBLE);
            ll_agency.setVisibility(View.VISIBLE);
            tv_title_name.setText("分销管理");
        } else if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            ll_my_friends.setVisibility(View.VISIBLE);
            ll_agency.setVisibility(View.GONE);
            tv_title_name.setText("客户管理");
            tv_agencyOneName.setText("二级代理");
        }
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // onSuccess dismisses this dialog for list responses, and onFailure dismisses it for any
        // failed request.
        dailogs.show();

    }

    /*
    * 界面点击事件
    * */
    @Override
    public void onClick(View v) {
        // Top-level clicks; the header views get the same destinations in onBindHeaderHolder.
        // AgencyFriendsActivity is opened with extra "type" 4 for group chat, 1 for the day count,
        // and no extra for friends.
        switch (v.getId()) {
            case R.id.ll_agency: //代理页面
                Intent intent2 = new Intent(AgencyActivity.this, AgencyAgencyActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_group_chat: //群聊页面
                Intent intent = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.ll_my_friends: //好友页面
                Intent intent1 = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_back: //返回
                AgencyActivity.this.finish();
                break;
            case R.id.ll_dayCount:
                Intent intent3 = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                intent3.putExtra("type", 1);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Asks for the counts again each time the screen returns, so the header numbers and badge
     * follow changes made in the screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        engine.requestGetUserAgents(3, this, SPEngine.getSPEngine().getUserInfo().getUser_id()); // 获取分销数字

    }

    /*
    * 网络交互
    * */
    @Override
    public void onSuccess(int requestCode, String response) {
        // Any exception thrown while parsing a response or filling views is caught below, and the
        // callback then just returns.
        try {
            super.onSuccess(requestCode, response);
            switch (requestCode) {
                case requestOrderDataAllMoney: // 获取好友信息
                    // The dialog closes on every list response, including empty ones.
                    if (dailogs != null && dailogs.isShowing()) {
                        dailogs.dismiss();
                    }
                    AgencyDataEntity entity = gson.fromJson(response, AgencyDataEntity.class);
                    Log.e("print", "onSuccess: " + entity.getMessage());
                    // Only code 200 with at least one entry changes the list; anything else leaves
                    // data and Pdata as they were.
                    if (entity.getCode() == 200 && entity.getData().size() > 0) {
                        // Replace mode clears both lists before adding, while append mode keeps
                        // data and adds the new page to it. Example: pages of 3 and 2 entries
                        // leave data at 5 after a load-more, and a refresh afterwards brings it
                        // back to the first page's 3.
                        if (isLoadMore) {
                            data.clear();
                            Pdata.clear();
                            data.addAll(entity.getData());
                        } else {
                            data.addAll(entity.getData());
                            // data keeps every page, so the sorted list is rebuilt from it
                            Pdata.clear();
                        }

                        // filledData makes fresh entries for all of data, not just the new page,
                        // so Pdata ends up with one entry per item in data.
                        List<AgencyDataEntity.DataEntity> list = filledData(data);
                        Pdata.addAll(list);
                        if (mDecoration1 == null && Pdata.size() > 0) {
                            // Passing the wrapper's header count lets the floating letter headers
                            // line up with RecyclerView positions that include the header row.
                            mDecoration1 = new SuspensionDecoration(AgencyActivity.this, Pdata).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
                            rv_agency.addItemDecoration(mDecoration1);
                            rv_agency.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                            mDecoration1.setmDatas(Pdata);
                        }

                        // Sorted by first-letter key so that entries sharing a letter become
                        // adjacent for grouping.
                        Collections.sort(Pdata, mComparator);
                        // Counts data, so after appended pages it shows the total loaded, not the
                        // size of the last page.
                        tv_count.setText("共" + data.size() + "位代理");
                        mHeaderAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page while appending switches load-more off and shows the
                        // reached-the-bottom toast.
                        if (entity.getData().size() == 0 && !isLoadMore) {
                            mRefreshLayout.setLoadMore(false);
                            MyToast.makeText(this, "已经到底部了", Toast.LENGTH_SHORT).show();
                        }
                        // An empty result during a search gets the no-contact toast. Both checks
                        // need an empty list, so a non-200 code that still carries entries shows
                        // neither toast.
                        if (entity.getData().size() == 0 && isClick) {
                            MyToast.makeText(this, "暂无该联系人", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 3:
                    // Count response, parsed as plain JSON; success here is code 2000, unlike the
                    // 200 checked for list responses.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 2000) {
                        // This local data shadows the list field of the same name within this
                        // case.
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv_agency_one.setText(data.getInt("agent_one") + ""); // 分销数字
                        tv_agency_two.setText(data.getInt("agent_two") + ""); // 分销数字
                        tv_talks.setText(data.getInt("agent_three") + ""); // 分销数字
                        tv_agency_day.setText(data.getInt("agent_day") + "");
                        // The values also go into count, because the header wrapper rebinds its
                        // own copies of these views from count.
                        count.setAgent_one(data.getInt("agent_one")); // 分销数字
                        count.setAgent_two(data.getInt("agent_two")); // 分销数字
                        count.setAgent_three(data.getInt("agent_three")); // 分销数字
                        count.setAgent_day(data.getInt("agent_day")); // 分销数字
                        // The badge appears only for a positive day count; for example, 3 gives
                        // "+3".
                        if (data.getInt("agent_day") > 0)
                            iv_count.showTextBadge("+" + data.getInt("agent_day"));
                        // Re-registers the header with the updated count and notifies, so
                        // onBindHeaderHolder runs again and redraws the numbers.
                        mHeaderAdapter.setHeaderView(R.layout.adapter_agency_title, count);
                        mHeaderAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Builds a new list of display entries, one per element of the given list, copying the user
     * fields and adding a first-letter key for grouping. Several fields are read from this.data at
     * the same index, so the argument must be data or match it index for index.
     */
    private List<AgencyDataEntity.DataEntity> filledData(List<AgencyDataEntity.DataEntity> data) {
        List<AgencyDataEntity.DataEntity> Pdata = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            AgencyDataEntity.DataEntity entity = new AgencyDataEntity.DataEntity();

            String pinyin = PinyinUtils.getPingYin(data.get(i).getUser_nickname());
            // Blank pinyin gives "#"; otherwise the key is the first character, upper-cased, so a
            // pinyin of "wang" gives "W".
            String firstLetter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            entity.setBoss_id(this.data.get(i).getBoss_id());
            entity.setTotalMoney(this.data.get(i).getTotalMoney());
            entity.setUser_avatar(this.data.get(i).getUser_avatar());
            entity.setUser_id(this.data.get(i).getUser_id());
            entity.setUser_phone(this.data.get(i).getUser_phone());
            entity.setUser_nickname(data.get(i).getUser_nickname());
            // Keys outside A–Z become "#": a pinyin starting with "3" yields "#", so all such
            // names share one group.
            if (firstLetter.matches("[A-Z]")) {
                entity.setLetters(firstLetter.toUpperCase());
            } else {
                entity.setLetters("#");
            }
            Pdata.add(entity);
        }

        return Pdata;
    }

    /**
     * A failure of any request closes the dialog, but only a failed page advance of the list
     * request steps page back.
     */
    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        // Undoes the page++ from load-more so the next attempt asks for the same page. For
        // example, page 2 becomes 3 on load-more, and a failure brings it back to 2.
        if (requestCode == requestOrderDataAllMoney && !isLoadMore) {
            page--;
        }
        if (dailogs != null && dailogs.isShowing()) {
            dailogs.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Builds the screen's list machinery once: comparator, layout manager, SortAdapter over
     * mDatas, and a header wrapper whose header shows count. It also sets up refresh handling and
     * the side bar. The argument is Pdata from init, so the adapter and onSuccess share one list.
     */
    private void setAgencyData(List<AgencyDataEntity.DataEntity> mDatas) {
        count = new AgencyCount();
        view = LayoutInflater.from(this).inflate(R.layout.adapter_agency_title, null);
        foot = LayoutInflater.from(this).inflate(R.layout.adapter_agency_foot, null);

        mComparator = new PinyinComparator();

        manager = new FullyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        rv_agency.setLayoutManager(manager);
        adapter = new SortAdapter(this, R.layout.adapter_two_agency, mDatas);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            // Runs whenever the header row is bound, including after each notifyDataSetChanged.
            // Every listener is therefore set again on the current holder's views, and state comes
            // from fields such as isClick.
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                LinearLayout ll_my_friends = (LinearLayout) holder.getView(R.id.ll_my_friends);
                LinearLayout ll_agency = (LinearLayout) holder.getView(R.id.ll_agency);
                LinearLayout ll_group_chat = (LinearLayout) holder.getView(R.id.ll_group_chat);
                LinearLayout ll_dayCount = (LinearLayout) holder.getView(R.id.ll_dayCount);
                TextView tv_agencyOneName = (TextView) holder.getView(R.id.tv_agencyOneName);
                TextView tv_agency_one = (TextView) holder.getView(R.id.tv_agency_one);
                TextView tv_agency_two = (TextView) holder.getView(R.id.tv_agency_two);
                TextView tv_talks = (TextView) holder.getView(R.id.tv_talks);
                final BGABadgeImageView iv_count = (BGABadgeImageView) holder.getView(R.id.iv_count);
                // o is the object registered through setHeaderView, which in this class is always
                // the count field.
                AgencyCount agencyCount = (AgencyCount) o;
                tv_agency_one.setText(agencyCount.getAgent_one() + "");
                tv_agency_two.setText(agencyCount.getAgent_two() + "");
                tv_talks.setText(agencyCount.getAgent_three() + "");
                if (agencyCount.getAgent_day() > 0)
                    iv_count.showTextBadge("+" + agencyCount.getAgent_day());
                // Same Boss_id rule as in init, applied to the header's own copies of these views.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    ll_my_friends.setVisibility(View.VISIBLE);
                    ll_agency.setVisibility(View.VISIBLE);
                } else if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                    ll_my_friends.setVisibility(View.VISIBLE);
                    ll_agency.setVisibility(View.GONE);
                    tv_agencyOneName.setText("二级代理");
                }
                final TextView tv_cancel = (TextView) holder.getView(R.id.tv_cancel);
                final XEditText search_et_input = (XEditText) holder.getView(R.id.search_et_input);
                search_et_input.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_cancel.setVisibility(View.VISIBLE);
                    }
                });
                // Restores the cancel button from isClick, so a rebind during a search keeps it
                // visible.
                if (isClick) {
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    tv_cancel.setVisibility(View.GONE);
                }
                // Cancel leaves search mode: it clears isClick, switches to replace mode and
                // reloads page 1 of the full list with empty search arguments.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_cancel.setVisibility(View.GONE);
                        isClick = false;
                        isLoadMore = true;
                        page = 1;
                        engine.requestMyFriendLists(requestOrderDataAllMoney, AgencyActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "", "", "200", "1");
                        // hideKeyBoard hides the activity-level tv_cancel found in init; the
                        // header's own button was hidden at the start of this listener.
                        hideKeyBoard();
                        dailogs.show();
                    }
                });
                ll_agency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyActivity.this, AgencyAgencyActivity.class);
                        startActivity(intent);
                    }
                });
                ll_my_friends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                        startActivity(intent);
                    }
                });
                ll_group_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                });
                ll_dayCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyActivity.this, AgencyFriendsActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
                search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action runs a search; other actions return
                        // false and are left to the default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            InputMethodManager imm = (InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            tv_cancel.setVisibility(View.VISIBLE);
                            String keyword = search_et_input.getText().toString().trim();
                            // Search mode and replace mode are set before the request, so the
                            // response replaces the list and an empty one gets the no-contact
                            // toast. The request passes "1" and the trimmed keyword where normal
                            // lists pass empty strings, and asks for page "1".
                            isClick = true;
                            isLoadMore = true;
                            dailogs.show();
                            engine.requestMyFriendLists(requestOrderDataAllMoney, AgencyActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "1", keyword, "200", "1");
                            return true;
                        }
                        return false;
                    }
                });

            }
        };
        // The header is registered with count before any counts arrive; the code 3 response
        // registers it again with the filled values.
        mHeaderAdapter.setHeaderView(R.layout.adapter_agency_title, count);
        rv_agency.setAdapter(mHeaderAdapter);

        // Load-more starts enabled because isLoadMore is still true at this point.
        mRefreshLayout.setLoadMore(isLoadMore);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The reload is sent 3 seconds after the pull. finishRefresh follows the send at
                // once, so the spinner stops before the response comes back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to replace mode and page 1, so the response clears the pages loaded
                        // so far.
                        isLoadMore = true;
                        page = 1;
                        engine.requestMyFriendLists(requestOrderDataAllMoney, AgencyActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "", "", "200", "1");

                        mRefreshLayout.finishRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While search results are shown, no further pages are requested and the
                        // spinner is simply stopped.
                        if (isClick) {
                            mRefreshLayout.finishRefreshLoadMore();
                            return;
                        }
                        // Append mode with the next page number; onFailure steps page back if this
                        // request fails.
                        isLoadMore = false;
                        page++;
                        engine.requestMyFriendLists(requestOrderDataAllMoney, AgencyActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "", "", "200", page + "");

                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }, 3000);
            }
        });

        // 检测手指当前触摸的SideBar的目标项
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                // getPositionForSection gives a position inside SortAdapter, and adding the
                // wrapper's header count turns it into a RecyclerView position. Example: with one
                // header and the first "C" at 4, the list scrolls to 5 with no offset. -1 means no
                // entry has that letter, so nothing scrolls.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position + mHeaderAdapter.getHeaderViewCount(), 0);
                }
            }
        });
    }

    // 隐藏键盘
    private void hideKeyBoard() {
        // 得到当前的状态
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The cancel button is hidden in both cases.
        if (inputManager.isActive()) {
            // 当前键盘在显示,但是不一定能获取到焦点
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * 根据拼音首字母排列列表数据
     */
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<AgencyDataEntity.DataEntity> {

        /**
         * Orders only by the letter key: equal keys give 0, "#" sorts before every other key, "@"
         * after every other key, and the rest alphabetically. Entries from filledData carry only
         * A–Z or "#", so "#" entries lead the list. Collections.sort is stable, so entries sharing
         * a letter keep their server order.
         */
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
