/*
 * Shows the user's customer-service messages in a swipe list whose swipe action deletes a message
 * on the server. Requests go through the engine, and their responses arrive in onSuccess. For a
 * list response, onSuccess parses the rows into the shared list, refreshes the adapter and toggles
 * the loading and empty-state views. Each delete gets its own callback, which records the
 * message's current index before delegating to onSuccess, and onSuccess then removes that row.
 * Every hide or show of the fragment reloads the list and replaces the current rows.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.GifView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SwipeMenu;
import com.qualatix.yqd_shoppingmall.View.SwipeMenuCreator;
import com.qualatix.yqd_shoppingmall.View.SwipeMenuItem;
import com.qualatix.yqd_shoppingmall.View.SwipeMenuListView;
import com.qualatix.yqd_shoppingmall.adapter.ActiveAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.Information;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    private RelativeLayout rl_gen;
    private RelativeLayout rl_loadingMsg;
    private GifView gv_loadingMsg;
    /**
     * Starts at 0, so the first load appends to the empty list. onHiddenChanged sets it to 1, so
     * every later load clears the rows first instead of adding duplicates.
     */
    private int isFrist=0;
    /**
     * Overwritten by each parsed row, so after a load it holds the last row's user id.
     */
    private String adminId;
    private RelativeLayout rl_noDataSystemMessage;
    private Handler mHandler;
    private String Bid;
    @Bind(R.id.smlv_customerServiceMessage)
    public SwipeMenuListView smlv_customerServiceMessage;
    /**
     * Index of the row whose delete response is being handled, looked up when that response
     * arrives.
     */
    private int deletePosition;
    private View view;
    /**
     * Request codes let the shared onSuccess tell list responses from delete responses. Any other
     * code, such as the statistics request's 22, matches no case in its switch.
     */
    private final int requestCustomServiceMessageList=1;
    private static final int requestDelCustomMessage=2;
    private List<Information.Data> list=new ArrayList<>();
    /**
     * Sent with every list request. Nothing here changes them, so each request asks for page 1
     * with 10 rows.
     */
    private  int page=1,number=10;
    /**
     * Counts successful list loads. An unrecognised server code shows the empty view only while
     * nothing has loaded yet, and otherwise shows a no-more-data toast.
     */
    private int loadNum=0;
    private ActiveAdapter adapter;
    @Override
    protected int getContentId() {
        return R.layout.fragment_message;
    }
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    @Override
    protected void init(View view) {
        super.init(view);
        engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"4");
        rl_noDataSystemMessage= (RelativeLayout) view.findViewById(R.id.rl_noDataCustomerServiceMessage);
        rl_loadingMsg= (RelativeLayout) view.findViewById(R.id.rl_loadingCustomerServiceMessage);
        gv_loadingMsg= (GifView) view.findViewById(R.id.gv_loadingCustomerServiceMessage);
        gv_loadingMsg.setMovieResource(R.raw.loading);
        rl_gen= (RelativeLayout) view.findViewById(R.id.rl_genCustomerServiceMessage);
        // The creator adds a single delete item, so the item sits at menu index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // 创建一个侧滑菜单Item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        activity);

                // 设置菜单背景
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#ff2160")));

                //设置Item宽度
                deleteItem.setWidth(280);

                deleteItem.setIcon(R.drawable.del_icon_normal);

                // 将创建的Item添加到MenuCreator中
                menu.addMenuItem(deleteItem);
            }
        };
        smlv_customerServiceMessage.setMenuCreator(creator);
        // The adapter shares this list instance, so changes to list appear only after refresh or
        // notifyDataSetChanged.
        adapter=new ActiveAdapter(list,activity);
        smlv_customerServiceMessage.setAdapter(adapter);
        smlv_customerServiceMessage.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Menu index 0 and index 1 both send a delete for the swiped row. The size check
                // keeps an empty list from being indexed.
                switch (index) {
                    case 0:
                        //删除
                        if (list.size()!=0) {
                            requestDelete(list.get(position));
                        }

                        break;
                }

                switch (index) {
                    case 1:
                        if (list.size()!=0) {
                            requestDelete(list.get(position));
                        }
                        break;
                }
                return false;
            }
        });
        // This is the first load. isFrist is still 0, so its rows are appended to the empty list.
        engine.requestCustomServiceMessageList(requestCustomServiceMessageList,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),1,page,number);
    }

    /**
     * Sends the delete for this message with its own callback, so its response removes this
     * message's row even when another delete was sent before it arrived.
     */
    private void requestDelete(final Information.Data message) {
        engine.requestDelCustomMessage(requestDelCustomMessage, new OnRequestCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // The index is taken when the response arrives, not when the delete was sent,
                // because earlier deletes may have shifted the rows. Example: with A, B, C,
                // deletes for A then B are sent; A's response finds A at 0, leaving B, C, and B's
                // response then also finds B at 0, leaving C. If the message is no longer in the
                // list, indexOf gives -1 and nothing is removed.
                deletePosition = list.indexOf(message);
                MessageFragment.this.onSuccess(requestCode, response);
            }

            @Override
            public void onFailure(int requestCode, String response) {
                MessageFragment.this.onFailure(requestCode, response);
            }
        }, message.user_id, SPEngine.getSPEngine().getUserInfo().getUser_id(), "2");
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode){
            case requestDelCustomMessage:
                try {
                    JSONObject object;
                    object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Only code 2000 removes the row. Any other code leaves the list unchanged and
                    // shows no message.
                    if(code==2000){
                        MyToast.makeText(activity,"删除成功",Toast.LENGTH_SHORT).show();
                        if (deletePosition >= 0) {
                            list.remove(deletePosition);
                        }
                        adapter.refresh(list,0);
                        // The empty view is only shown here, never hidden, since removing rows
                        // cannot make the list non-empty.
                        if (list.size()==0){
                            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case requestCustomServiceMessageList:
                try {
                    JSONObject object;
                    object = new JSONObject(response);
                    int code = object.getInt("code");
                    if(code==2000){
                        if (isFrist==1){
                            list.clear();
                        }
                        rl_loadingMsg.setVisibility(View.GONE);
                        // Fields are mapped onto Information.Data: ctime becomes the active time,
                        // message goes into the phone field, user_name becomes the nickname, and
                        // id is always 1. A missing key throws JSONException, which stops the
                        // parse with the rows added so far kept in the list and the adapter not
                        // refreshed.
                        JSONArray jsonArray = object.getJSONArray("data");
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Information.Data data=new Information.Data();
                            data.setActive_active_time(jsonObject.getString("ctime"));
                            data.setUser_avatar(jsonObject.getString("user_avatar"));
                            data.setUser_phone(jsonObject.getString("message"));
                            data.setUser_nickname(jsonObject.getString("user_name"));
                            data.setUser_id(jsonObject.getString("user_id"));
                            adminId=jsonObject.getString("user_id");
                            data.setId(1);
                            list.add(data);
                        }
                        loadNum++;
                        // The empty view is hidden first and shown again only if the list is still
                        // empty, for example after a 2000 reply with an empty data array on a
                        // reload.
                        rl_noDataSystemMessage.setVisibility(View.GONE);
                        if (list.size()==0){
                            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh(list,0);
                    }else if(code==2001){//没有数据
                        rl_loadingMsg.setVisibility(View.GONE);
                        rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                        list.clear();
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        rl_loadingMsg.setVisibility(View.GONE);
                        // Before any successful load, an unrecognised code is treated like no
                        // data. After one, the existing rows are kept.
                        if (loadNum==0){
                            rl_noDataSystemMessage.setVisibility(View.VISIBLE);
                            list.clear();
                            if (adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on hide and show alike, so every visibility change triggers a reload, and
        // setting the flag makes that reload replace the current rows.
        isFrist=1;
        engine.requestCustomServiceMessageList(requestCustomServiceMessageList,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),1,page,number);
    }
}
