/*
 * Shows the logged-in user's customer service messages in a pull-to-load list. init wires the
 * views and adapter and requests page 1. Each response reaches onSuccess, which appends the parsed
 * rows to the list shared with the adapter and switches between the list, loading and empty views.
 * onLoadMore waits three seconds and requests the next page, so rows accumulate across pages and
 * are never cleared.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GifView;
import com.qualatix.yqd_shoppingmall.View.XListView;
import com.qualatix.yqd_shoppingmall.adapter.ActiveAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.Information;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CustomerServiceMessageFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private View view;
    private XListView listView;
    private Handler mHandler;
    private RelativeLayout rl_noDataSystemMessage;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code matched in onSuccess to recognise this list's responses.
     */
    private final int requestCustomServiceMessageList = 1;
    /**
     * Same instance as the adapter's data; rows are only appended, so it holds every page loaded
     * so far.
     */
    private List<Information.Data> list = new ArrayList<>();
    private RelativeLayout rl_loadingMsg, rl_gen;
    private GifView gv_loadingMsg;
    private ActiveAdapter adapter;
    /**
     * Starts at 1; onLoadMore increments it before each further request, with number as the page
     * size.
     */
    private int page = 1;
    private int number = 10;
    /**
     * Counts code-2000 responses; the fallback error branch hides the list only while this is
     * still 0.
     */
    private int loadNum = 0;

    @Override
    protected int getContentId() {
        return R.layout.customerservicemessage_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        listView = view.findViewById(R.id.xlv_customerServiceMessage);
        rl_noDataSystemMessage = view.findViewById(R.id.rl_noDataCustomerServiceMessage);
        rl_loadingMsg = view.findViewById(R.id.rl_loadingCustomerServiceMessage);
        gv_loadingMsg = view.findViewById(R.id.gv_loadingCustomerServiceMessage);
        gv_loadingMsg.setMovieResource(R.raw.loading);
        rl_gen = view.findViewById(R.id.rl_genCustomerServiceMessage);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        mHandler = new Handler();
        adapter = new ActiveAdapter(list, activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        engine.requestCustomServiceMessageList(requestCustomServiceMessageList, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0, page, number);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestCustomServiceMessageList) {
            // The outer catch swallows any non-JSON exception thrown while handling the response,
            // with no feedback.
            try {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 2000) {
                        rl_loadingMsg.setVisibility(View.GONE);
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Information.Data data = new Information.Data();
                            data.setActive_active_time(jsonObject.getString("ctime"));
                            data.setUser_avatar(jsonObject.getString("user_avatar"));
                            // The message text is stored through setUser_phone, and every row gets
                            // id 1.
                            data.setUser_phone(jsonObject.getString("message"));
                            data.setUser_nickname(jsonObject.getString("user_name"));
                            data.setId(1);
                            list.add(data);
                        }
                        loadNum++;
                        // An empty data array with nothing loaded before swaps the list for the
                        // empty-state view.
                        if (list.size() == 0) {
                            listView.setVisibility(View.GONE);
                            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh(list, requestCustomServiceMessageList);
                    } else if (code == 2001) {
                        // Code 2001 shows the empty view only if nothing was loaded, and leaves
                        // the list view visible.
                        rl_loadingMsg.setVisibility(View.GONE);
                        if (list.size() == 0) rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                    } else {
                        rl_loadingMsg.setVisibility(View.GONE);
                        // Other codes hide the list only if no page ever loaded; e.g. a failing
                        // page 2 after a good page 1 keeps the list.
                        if (loadNum == 0) {
                            listView.setVisibility(View.GONE);
                            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // Rows parsed before the bad element are already in the list, so they still
                    // reach the adapter.
                    e.printStackTrace();
                    rl_loadingMsg.setVisibility(View.GONE);
                    adapter.refresh(list, requestCustomServiceMessageList);
                    if (list.size() == 0) {
                        listView.setVisibility(View.GONE);
                        rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    /**
     * Issues no request; pull-to-refresh only stops its animation, so the rows on screen stay as
     * they are.
     */
    @Override
    public void onRefresh() {
        listView.stopRefresh();//刷新之后回调
    }

    @Override
    public void onLoadMore() {
        // After 3000 ms on mHandler, advances and requests the next page; e.g. the first load-more
        // asks for page 2.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                page++;
                engine.requestCustomServiceMessageList(requestCustomServiceMessageList, CustomerServiceMessageFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 0, page, number);
                // These run right after the request is issued, not after its response; the new
                // rows appear when onSuccess calls adapter.refresh.
                adapter.notifyDataSetChanged();
                onLoad();
            }
        }, 3000);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
