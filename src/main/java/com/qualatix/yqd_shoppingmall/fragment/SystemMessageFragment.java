/*
 * Shows the system messages for the user id stored in SPEngine in an XListView, ten per page. init
 * binds the views, gives the adapter the shared list and requests page 1. Each reply reaches
 * onSuccess under the request code, which parses the JSON rows, appends them to that list and
 * refreshes the adapter, or switches to the no-data panel. onLoadMore raises page and asks for the
 * next page after a delay, so rows pile up across pages; pull-to-refresh only closes its header.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GifView;
import com.qualatix.yqd_shoppingmall.View.XListView;
import com.qualatix.yqd_shoppingmall.adapter.SystemMessageAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SystemMessage;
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
public class SystemMessageFragment extends BaseFragment implements XListView.IXListViewListener {


    private View view;
    private Handler mHandler;
    private XListView listView;
    private WeartogetherEngine engine =  new WeartogetherEngineImp();
    /**
     * Request code sent with every message-list request; onSuccess acts only on replies that carry
     * it.
     */
    private final int requestUserMessageList = 1;
    private SystemMessageAdapter adapter;
    /**
     * Passed to the adapter in init; the shown code only ever appends to it, so it holds every
     * page loaded so far.
     */
    private List<SystemMessage.Data> list = new ArrayList<>();
    private RelativeLayout rl_noDataSystemMessage;
    private RelativeLayout rl_loadingMsg;
    private GifView gv_loadingMsg;
    private RelativeLayout rl_gen;
    /**
     * Page number of the last request; it starts at 1 and only grows.
     */
    private int page = 1;
    private int number = 10;
    /**
     * Counts replies with code 2000. While it is 0, an unknown code hides the list and shows the
     * no-data panel.
     */
    private int loadNum = 0;

    @Override
    protected int getContentId() {
        return R.layout.systemmessage_activity;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        listView = (XListView) view.findViewById(R.id.xlv_systemmessage);
        rl_noDataSystemMessage = (RelativeLayout) view.findViewById(R.id.rl_noDataSystemMessage);
        rl_loadingMsg = (RelativeLayout) view.findViewById(R.id.rl_loadingMsg);
        gv_loadingMsg = (GifView) view.findViewById(R.id.gv_loadingMsg);

        gv_loadingMsg.setMovieResource(R.raw.loading);

        rl_gen = (RelativeLayout) view.findViewById(R.id.rl_gen);

        // Pull-up calls onLoadMore and pull-down calls onRefresh on this fragment.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);

        mHandler = new Handler();

        adapter = new SystemMessageAdapter(list,activity);
        listView.setAdapter(adapter);
        // First request is page 1 of number items; its request code routes the reply to its
        // branch of onSuccess.
        engine.requestUserMessageList(requestUserMessageList,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page,number);

    }




    @Override
    public void onSuccess(int requestCode, String result) {
        if(requestCode==requestUserMessageList){
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code =jsonObject.getInt("code");
                // For code 2000, each element of data needs all six keys. A missing key makes
                // getInt or getString throw, and rows added before it stay in list when
                // showLoadFailed runs.
                if(code == 2000){
                    rl_loadingMsg.setVisibility(View.GONE);
                    JSONArray  array = jsonObject.getJSONArray("data");
                    SystemMessage.Data data ;
                    JSONObject jsonObject1;
                    for (int i = 0 ; i <array.length();i++){
                        jsonObject1 = array.getJSONObject(i);
                        data = new SystemMessage.Data();
                        data.setIs_read(jsonObject1.getInt("is_read"));
                        data.setMessage_content(jsonObject1.getString("message_content"));
                        data.setMessage_time(jsonObject1.getString("message_time"));
                        data.setMessage_title(jsonObject1.getString("message_title"));
                        data.setId(jsonObject1.getInt("id"));
                        data.setMessage_type(jsonObject1.getString("message_type"));
                        list.add(data);
                    }
                    loadNum++;
                    // Reached only when a 2000 reply has an empty data array and nothing was
                    // loaded before, e.g. a page 1 with no rows.
                    if(list.size() == 0){
                        listView.setVisibility(View.GONE);
                        rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                    }


                    adapter.refresh(list);
                }else if(code==2001){
                    rl_loadingMsg.setVisibility(View.GONE);
                    if(list.size() == 0){
                        rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                    }

                }else {
                    rl_loadingMsg.setVisibility(View.GONE);
                    if(loadNum == 0){
                        listView.setVisibility(View.GONE);
                        rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                showLoadFailed();
            } catch (Exception e) {
                showLoadFailed();
            }
        }

    }


    /**
     * Hides the loading panel and swaps in the no-data panel only if list is empty. It still hands
     * whatever rows were parsed to the adapter.
     */
    private void showLoadFailed() {
        rl_loadingMsg.setVisibility(View.GONE);
        if(list.size() == 0){
            listView.setVisibility(View.GONE);
            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
        }
        adapter.refresh(list);
    }

    /**
     * Closes both the pull-down header and the pull-up footer and sets the header's last-refresh
     * label.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // No request is sent, so pulling down leaves the rows as they are.
        listView.stopRefresh();

    }

    @Override
    public void onLoadMore() {
        // After 3000 ms the page number goes up and the next page is requested. The footer closes
        // and the adapter is notified at once, before the reply arrives; onSuccess appends its
        // rows later. Example: the first load-more asks for page 2 with 10 rows.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                engine.requestUserMessageList(requestUserMessageList,SystemMessageFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page,number);
                adapter.notifyDataSetChanged();
                onLoad();
            }
        }, 3000);
    }
}
