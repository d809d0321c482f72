/*
 * Lists the current user's group chats through a chain of two requests. init sends
 * requestGetUserId with the stored user id. If the reply has code 200, its data.id becomes
 * chatRoomId and is passed to requestChatRoomLists. That second reply fills the count text and the
 * RecyclerView. Tapping a row opens ChatRoomActivity for that chat. The right-hand title action,
 * shown only for type "0", opens GroupChatActivity with the list that came in the intent.
 * groupChatList is set in onSuccess and read by onItemClick, so row taps rely on the list having
 * loaded.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.been.GroupChatList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 代理商群聊
 */
@ModuleAnnotation("APP")
public class QunLiaoActivity extends BaseActivity implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    @Bind(R.id.rv_groupChatList)
    public RecyclerView rv_groupChatList;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_chatRoomNum)
    public TextView tv_chatRoomNum;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private static final int requestGetUserId = 1;
    private static final int requestChatRoomLists = 2;
    /**
     * Room id taken from the first reply and sent as a string with the second request.
     */
    private int chatRoomId;
    /**
     * Kept after the list loads because onItemClick reads its entries by position.
     */
    private GroupChatList groupChatList;
    /**
     * Received through the intent and passed unchanged to GroupChatActivity; this class never
     * reads its entries.
     */
    private List<AgencyDataEntity.DataEntity> data;
    private RequestOptions requestOptions;
    private String type;

    @Override
    protected int getContentId() {
        return R.layout.activity_qunliao;
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        // Only type "0" shows the right-hand "发起群聊" action; any other value hides it, so the
        // tv_title_right case in onClick is then never reached.
        if (type.equals("0")) {
            tv_title_right.setVisibility(View.VISIBLE);
        } else {
            tv_title_right.setVisibility(View.GONE);
        }
        // Starts the request chain; the list request is sent only from onSuccess, after this reply
        // succeeds.
        engine.requestGetUserId(requestGetUserId, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        tv_title_name.setText("群聊");
        tv_title_right.setText("发起群聊");
        data = (List<AgencyDataEntity.DataEntity>) getIntent().getSerializableExtra("data");
        iv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        // The loading placeholder and the error image are both img_default, so a row whose
        // chat_url is missing or fails to load still shows an avatar.
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);

    }

    @Override
    public void onSuccess(int requestCode, String res) {
        super.onSuccess(requestCode, res);
        switch (requestCode) {
            case requestGetUserId:
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getInt and getJSONObject throw JSONException when a key is missing. That
                    // exception is caught below, and then, as with a code other than 200, no list
                    // request is sent and the screen stays empty.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject chatRoom = jsonObject.getJSONObject("data");
                        chatRoomId = chatRoom.getInt("id");
                        engine.requestChatRoomLists(requestChatRoomLists, this, String.valueOf(chatRoomId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestChatRoomLists:
                try {
                    groupChatList = new Gson().fromJson(res, GroupChatList.class);
                    if (groupChatList.getCode() == 200) {
                        // The count is the number of entries, so three chats show "3个群聊".
                        tv_chatRoomNum.setText(groupChatList.getData().size() + "个群聊");
                        rv_groupChatList.setLayoutManager(new LinearLayoutManager(this));
                        CommonAdapter<GroupChatList.DataBean> dataBeanCommonAdapter = new CommonAdapter<GroupChatList.DataBean>(QunLiaoActivity.this, R.layout.layout_groupchatlist, groupChatList.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, GroupChatList.DataBean dataBean, int position) {
                                ImageView imageView = (ImageView) holder.getView(R.id.civ_head);
                                holder.setText(R.id.tv_groupChatName, dataBean.getChat_name());
                                Glide.with(getApplicationContext())
                                        .load(dataBean.getChat_url())
                                        .apply(requestOptions)
                                        .into(imageView);

                            }
                        };
                        rv_groupChatList.setAdapter(dataBeanCommonAdapter);
                        // The listener is set on the adapter, so the positions that reach
                        // onItemClick index the same list that groupChatList holds.
                        dataBeanCommonAdapter.setOnItemClickListener(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(QunLiaoActivity.this, GroupChatActivity.class);
                intent.putExtra("data", (Serializable) data);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes groupChatList's data, the list bound to the adapter, so it picks the
        // tapped chat; chat_name and room_id travel in a Bundle to ChatRoomActivity.
        Intent intent = new Intent(this, ChatRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_name", groupChatList.getData().get(position).getChat_name());
        bundle.putString("room_id", groupChatList.getData().get(position).getRoom_id());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

}
