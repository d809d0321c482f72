/*
 * Chat screen that runs over separate HTTP requests. If no "Bid" extra is given, loadDatas first
 * asks for the shop's service account; the CONNECT reply stores user_Bid and then requests the
 * history. Every accepted send also reloads the history. All replies pass through onSuccess by
 * tag. The history reply rebuilds the shared messages list from scratch, with two null rows ahead
 * of the server's messages, before passing it to ChatLogAdapter.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.ChatLogAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ChatLog;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服: chat over plain HTTP requests with the shop's customer service, or with the user named by
 * "Bid". Extras (all strings): "Type" (0 customer service, 1 the boss), "customerType" (0 shows
 * the product card of goods_name, goods_rent_price and goods_picture), "msgRecord", "target",
 * "goods_unique_id", "Bid" and "username".
 */
@ModuleAnnotation("APP")
public class CustomerServiceHTTPActivity extends BaseActivity implements View.OnClickListener {
    private static final int CONNECT = 1;
    private static final int MESSAGES = 2;
    private static final int SEND = 3;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private EditText et_message;
    private ListView lv_chat;
    private ChatLogAdapter adapter;
    /** Rows 0 and 1 of the adapter are the product card and the auto-reply block. */
    private List<ChatLog.Data> messages = new ArrayList<>();
    /**
     * A field initializer, so it reads the stored user info when the activity object is
     * constructed, before init runs.
     */
    private String user_Aid = SPEngine.getSPEngine().getUserInfo().getUser_id();
    /**
     * Null until it is set from the "Bid" extra or by the CONNECT reply; sending is refused while
     * it is null.
     */
    private String user_Bid;
    private int type;
    private String goods_unique_id;

    @Override
    protected int getContentId() {
        return R.layout.customerservicehttp_activity;
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // "Type" is read as a string and parsed, so a non-numeric value throws here; a missing one
        // counts as 0.
        type = Integer.parseInt(extras.getString("Type", "0"));
        user_Bid = extras.getString("Bid");
        goods_unique_id = extras.getString("goods_unique_id", "");
        String username = extras.getString("username");
        ((TextView) findViewById(R.id.tv_title)).setText(username != null ? username : type == 0 ? "客服" : "老板");
        et_message = (EditText) findViewById(R.id.et_message);
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        // Until the first history reply arrives, the adapter holds a list with a single null row.
        messages.add(null);
        adapter = new ChatLogAdapter(messages, this, extras.getString("goods_name", ""), extras.getString("goods_rent_price", ""),
                extras.getString("goods_picture", ""), extras.getString("customerType", "1"));
        lv_chat = (ListView) findViewById(R.id.lv_chat);
        lv_chat.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        // Without a "Bid" the shop's customer-service account is asked for first.
        if (user_Bid == null) {
            engine.requestCustomServiceConnect(CONNECT, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        } else {
            loadMessages();
        }
    }

    private void loadMessages() {
        // Runs on first load after connecting, and again after each accepted send; every reply
        // replaces the whole shown list.
        engine.requestCustomServiceMessage(MESSAGES, this, user_Aid, user_Bid, 1, 100, "0", type);
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any code other than 200 shows the server message and stops. A failed connect
            // therefore leaves user_Bid null, and a failed send keeps the typed text.
            if (jsonObject.getInt("code") != 200) {
                MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            switch (tag) {
                case CONNECT:
                    user_Bid = jsonObject.getJSONObject("data").getString("user_id");
                    loadMessages();
                    break;
                case MESSAGES:
                    ChatLog chatLog = new Gson().fromJson(json, ChatLog.class);
                    messages.clear();
                    messages.add(null);
                    messages.add(null);
                    // Example: three server messages make a list of five, and setSelection(4) then
                    // scrolls to the last one.
                    messages.addAll(chatLog.data);
                    adapter.refresh(messages);
                    // The latest message is shown at the bottom.
                    lv_chat.setSelection(messages.size() - 1);
                    break;
                case SEND:
                    // The input box is cleared only after the server accepts the message.
                    et_message.setText("");
                    loadMessages();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_send:
                String message = et_message.getText().toString().trim();
                if (message.length() == 0) {
                    MyToast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A send made before the connect reply arrives starts a new connect and drops the
                // text from sending; the user has to press send again.
                if (user_Bid == null) {
                    MyToast.makeText(this, "正在连接客服，请稍后再试", Toast.LENGTH_SHORT).show();
                    engine.requestCustomServiceConnect(CONNECT, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
                    return;
                }
                // messageType 1: sent by the user, as ChatLogAdapter draws it on the user's side.
                engine.requestContactCustomService(SEND, this, user_Aid, user_Bid, 1, type, message, goods_unique_id);
                break;
        }
    }
}
