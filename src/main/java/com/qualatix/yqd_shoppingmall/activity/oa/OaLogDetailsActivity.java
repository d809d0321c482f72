/*
 * Shows one OA work log in full and lets the user comment on it, like it, copy its text and share
 * it. loadDatas reads the log id, time and type from the launching intent, sets up the list
 * adapters over the activity's lists and sends the first item and comment-list requests. Every
 * server reply arrives in onSuccess, where the request code picks which part of the screen to
 * rebuild. A successful comment, deletion or like triggers a reload of both the log item and its
 * comments. The read and unread name lists are fetched on each item reload and are swapped into
 * the shared name list when the user taps the read or unread tab.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.AdjustSizeLinearLayout;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SoftKeyBoardListener;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LogCommentEntity;
import com.qualatix.yqd_shoppingmall.been.OaAdapterLogDes;
import com.qualatix.yqd_shoppingmall.been.OaAddLog;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * oa 日志详情
 */
public class OaLogDetailsActivity extends BaseActivity implements View.OnClickListener,
        View.OnLongClickListener, AdjustSizeLinearLayout.SoftkeyBoardListener {
    /**
     * Each call to this engine passes a request code and this activity. The reply comes back
     * through onSuccess with that same code, so each code below must be distinct.
     */
    private OaRequestData engine = new OaRequestDataMp();
    private static final int requestDroplike = 5;
    /**
     * These two codes are public, while the other codes are private to this class.
     */
    public static final int requestCommentLogLists = 3;
    public static final int requestWriteCommentLog = 2;
    private static final int requestDeleteCommentLog = 4;
    private static final int requestRead_user = 33;
    private static final int requestNoRead_user = 34;
    private static final int requestWorklog_item = 66;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_shape)
    public ImageView tv_shape;
    @Bind(R.id.tv_address)
    public TextView tv_address;
    @Bind(R.id.tv1)
    public TextView tv1;
    @Bind(R.id.tv2)
    public TextView tv2;
    @Bind(R.id.tv3)
    public TextView tv3;
    @Bind(R.id.tv4)
    public TextView tv4;
    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;
    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.tv_read)
    public TextView tv_read;
    @Bind(R.id.tv_NoRead)
    public TextView tv_NoRead;
    @Bind(R.id.view_line)
    public View view_line;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.view1)
    public View view1;
    @Bind(R.id.view2)
    public View view2;
    @Bind(R.id.rv_data)
    public RecyclerView rv_name;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.tv_pinlunNumber)
    public TextView tv_pinlunNumber;
    @Bind(R.id.rv_pinlun)
    public RecyclerView rv_pinlun;
    @Bind(R.id.et_pinlun)
    public EditText et_pinlun;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_a)
    public TextView tv_a;
    @Bind(R.id.tv_b)
    public TextView tv_b;
    @Bind(R.id.tv_c)
    public TextView tv_c;
    @Bind(R.id.ll_1)
    public LinearLayout ll_1;
    @Bind(R.id.ll_zan)
    public LinearLayout ll_zan;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.iv_zan)
    public ImageView iv_zan;
    @Bind(R.id.view_line2)
    public View view_line2;
    @Bind(R.id.ll_show)
    public AdjustSizeLinearLayout ll_show;
    @Bind(R.id.rv_plan)
    public RecyclerView rv_plan;
    @Bind(R.id.ll_type)
    public LinearLayout ll_type;
    @Bind(R.id.rl_plan)
    public RelativeLayout rl_plan;
    /**
     * Picture URLs for rv_pic; the picture adapter is created once over this list.
     */
    private Oa_adapter_pic adapter;
    private List<String> mPic = new ArrayList();
    /**
     * The list that rv_name actually displays. It holds a copy of either mReadData or mNoReadData,
     * depending on the selected tab.
     */
    private List<OaNameEntity> mNameData = new ArrayList();
    private List<OaNameEntity> mReadData = new ArrayList();
    private List<OaNameEntity> mNoReadData = new ArrayList();
    private OaWriteLogAdapter writeLogAdapter;
    private int log_id;
    private String time;
    private CommonAdapter commonAdapter;
    private Gson gson;
    /**
     * The adapters keep these lists, so they are cleared and refilled in place and then notified;
     * assigning a new list would leave the adapters showing the old one.
     */
    private List<LogCommentEntity.BodyEntity> mConetxt = new ArrayList();
    private String type;
    private List<OaAddLog> mLodData = new ArrayList<>();
    private OaAdapterLogDes oaAdapterLogDes;

    @Override
    public boolean isHide() {
        return false;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_log_details;
    }

    /**
     * Only wires up listeners here. Data loading and the copy, like and tab handlers are set up in
     * loadDatas.
     */
    @Override
    protected void init() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_read.setOnClickListener(this);
        tv_NoRead.setOnClickListener(this);
        tv_shape.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        ll_show.setSoftKeyBoardListener(this);


        // The post button is visible only while the soft keyboard is up, and the like icon takes
        // its place when the keyboard hides. Posting a comment therefore requires the keyboard to
        // be open.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                btn_post.setVisibility(View.VISIBLE);
                iv_zan.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                btn_post.setVisibility(View.GONE);
                iv_zan.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * The log_id extra defaults to 0 when missing. The type extra must be present, because its
     * equals check runs without a null guard.
     */
    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        log_id = intent.getIntExtra("log_id", 0);
        time = intent.getStringExtra("time");
        type = intent.getStringExtra("type");
        tv_time.setText("日志提交时间：  " + time);

        // One progress dialog covers both requests. onSuccess calls loadDismiss at the start of
        // every reply, so the first reply to arrive closes it.
        showNetProgessDialog("数据加载中", true);
        engine.requestWorklog_item(requestWorklog_item, this, log_id);
        engine.requestCommentLogLists(requestCommentLogLists, this, log_id);
        gson = new Gson();
        // Each list view is bound to its adapter before any reply is handled, so later
        // notifyDataSetChanged calls in onSuccess have an adapter to refresh.
        setPicData();
        setNameData();
        setConexttData();
        setPlanData();

        tv1.setOnLongClickListener(this);
        tv2.setOnLongClickListener(this);
        tv3.setOnLongClickListener(this);
        tv4.setOnLongClickListener(this);
        iv_zan.setOnClickListener(this);

        // When type is "day", the layout's default section labels are kept. "week" switches them
        // to weekly wording, and any other value switches them to monthly wording.
        if (!type.equals("day")) {
            if (type.equals("week")) {
                tv_a.setText("本周完成工作");
                tv_b.setText("本周工作总结");
                tv_c.setText("下周工作计划");
            } else {
                tv_a.setText("本月完成工作");
                tv_b.setText("本月工作总结");
                tv_c.setText("下月工作计划");
            }
        }
    }

    /**
     * Holds the start/end time, summary and plan entries that onSuccess shows for logs whose type
     * field is not 1.
     */
    private void setPlanData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_plan.setLayoutManager(layoutManager);
        oaAdapterLogDes = new OaAdapterLogDes(this, R.layout.oa_adapter_log_des_layout, mLodData);
        rv_plan.setAdapter(oaAdapterLogDes);
    }

    private void setConexttData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);

        rv_pinlun.setLayoutManager(layoutManager);
        // Binds one comment per row. The delete button is shown only when the comment's user_id
        // equals the logged-in user's id, and tapping it sends a delete request for that comment's
        // id.
        commonAdapter = new CommonAdapter<LogCommentEntity.BodyEntity>(this, R.layout.oa_log_context_item, mConetxt) {
            @Override
            protected void convert(ViewHolder holder, LogCommentEntity.BodyEntity bodyEntity, int position) {
                String user_nickname = bodyEntity.getUser_nickname();
                holder.setText(R.id.tv_user_name, user_nickname);
                try {
                    // Comment text is stored URL-encoded, so it is decoded as UTF-8 before
                    // display. If decoding throws, the text view keeps whatever the recycled row
                    // already showed.
                    holder.setText(R.id.tv_context, URLDecoder.decode(bodyEntity.getComment_text(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_time, Utils.getAllData((bodyEntity.getCreate_time()) + ""));

                Button btn_delete = holder.getView(R.id.btn_delete);
                if (bodyEntity.getUser_id().equals(SPEngine.getSPEngine().getUserInfo().getUser_id())) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                // The avatar label shows at most the last two characters of the nickname. For
                // example, a three-character nickname shows only its last two characters, while a
                // nickname of one or two characters is shown whole.
                if (user_nickname.length() < 3) {
                    holder.setText(R.id.tv_name, user_nickname);
                } else {
                    holder.setText(R.id.tv_name, user_nickname.substring(user_nickname.length() - 2, user_nickname.length()));
                }
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is opened here and closed by loadDismiss when the delete
                        // reply reaches onSuccess.
                        showNetProgessDialog("", false);
                        engine.requestDeleteCommentLog(requestDeleteCommentLog, OaLogDetailsActivity.this, log_id, bodyEntity.getComment_id() + "");
                    }
                });
            }
        };
        rv_pinlun.setAdapter(commonAdapter);
    }

    private void setPicData() {
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 1);
        rv_pic.setAdapter(adapter);
    }

    /**
     * Every reply first dismisses the progress dialog. Any exception that escapes a case,
     * including JSON errors in the like reply, is caught by the outer handler and ignored, so a
     * malformed reply leaves the screen as it was.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            loadDismiss();
            switch (requestCode) {
                // A reply with a code other than 200 changes nothing. A missing key makes
                // getString or getInt throw, and the steps after that key are skipped.
                case requestWorklog_item:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject listJson = jsonObject.getJSONObject("list");
                            int noRead = listJson.getInt("no_read");
                            tv_NoRead.setText("未读(" + noRead + ")");
                            String content = listJson.getString("content");
                            tv1.setText(content);
                            String content2 = listJson.getString("summary");
                            tv2.setText(content2);
                            String content3 = listJson.getString("plan");
                            tv3.setText(content3);
                            String content4 = listJson.getString("memo");
                            tv4.setText(content4);
                            String address = listJson.getString("address");
                            tv_read.setText("已读(" + listJson.getInt("read_num") + ")");
                            String user_real_name = listJson.getString("user_real_name");
                            if (listJson.getInt("is_like") == 0) {
                                iv_zan.setImageResource(R.mipmap.icon_zan2_oa);
                            } else {
                                iv_zan.setImageResource(R.mipmap.icon_zan3_oa);
                            }
                            // The avatar label shows the last two characters of a name longer than
                            // two characters, for example a three-character name becomes its last
                            // two, while shorter names are shown whole. tv_name shows the full
                            // name.
                            if (user_real_name.length() <= 2) {
                                tv_user_name.setText(user_real_name);
                            } else {
                                tv_user_name.setText(user_real_name.substring(user_real_name.length() - 2, user_real_name.length()));
                            }
                            tv_name.setText(user_real_name);

                            // Android's org.json getString returns the text "null" for a JSON
                            // null, so both that text and an empty string hide the address row.
                            if (address.equals("null") || address.length() == 0) {
                                tv_address.setVisibility(View.GONE);
                            } else {
                                tv_address.setText(address);
                            }

                            JSONArray jsonArray = listJson.getJSONArray("file");
                            mPic.clear();
                            // Non-empty URLs are added to mPic. Any empty entry hides the picture
                            // row and its divider, even when other entries were added. For
                            // example, one URL plus one empty string puts one picture in mPic, but
                            // the row is hidden.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    boolean result = jsonArray.getString(i).length() > 0;
                                    if (result) {
                                        mPic.add(jsonArray.getString(i));
                                    } else {
                                        view_line.setVisibility(View.GONE);
                                        rv_pic.setVisibility(View.GONE);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                view_line.setVisibility(View.GONE);
                                rv_pic.setVisibility(View.GONE);
                            }
                            // The like section is hidden first and shown again only if the like
                            // array is non-empty. Each item reload also refetches the read list
                            // (flag 1) and the unread list (flag 0).
                            ll_1.setVisibility(View.GONE);
                            view_line2.setVisibility(View.GONE);
                            engine.requestRead_user(requestRead_user, this, log_id, 1);
                            engine.requestRead_user(requestNoRead_user, this, log_id, 0);
                            JSONArray like = listJson.getJSONArray("like");
                            if (like.length() > 0) {
                                ll_1.setVisibility(View.VISIBLE);
                                // Removing the old name chips first keeps repeated reloads from
                                // stacking duplicates. The counter shows the array length, for
                                // example 3 likes give "3人点赞".
                                ll_zan.removeAllViews();
                                for (int j = 0; j < like.length(); j++) {
                                    View view = getLayoutInflater().inflate(R.layout.oa_log_name_layout, null);
                                    TextView textView = (TextView) view.findViewById(R.id.tv_name);
                                    JSONObject jsonObject1 = like.getJSONObject(j);
                                    String real_name = jsonObject1.getString("real_name");

                                    if (real_name.length() < 3) {
                                        textView.setText(real_name);
                                    } else {
                                        textView.setText(real_name.substring(real_name.length() - 2, real_name.length()));
                                    }
                                    ll_zan.addView(view);
                                }
                                tv_count.setText(like.length() + "人点赞");
                                view_line2.setVisibility(View.VISIBLE);
                            } else {
                                ll_1.setVisibility(View.GONE);
                                view_line2.setVisibility(View.GONE);
                            }

                            // Type 1 shows the fixed text sections and hides the plan list. Any
                            // other type shows the plan list built from content_list. mLodData is
                            // replaced only when content_list is non-empty; an empty array leaves
                            // the previous entries in place.
                            if (listJson.getInt("type") == 1) {
                                rl_plan.setVisibility(View.GONE);
                                ll_type.setVisibility(View.VISIBLE);
                            } else {
                                ll_type.setVisibility(View.GONE);
                                rl_plan.setVisibility(View.VISIBLE);
                                JSONArray contentList = listJson.getJSONArray("content_list");

                                if (contentList.length() > 0) {
                                    mLodData.clear();
                                    for (int i = 0; i < contentList.length(); i++) {
                                        JSONObject jsonObject1 = contentList.getJSONObject(i);
                                        String end_time = jsonObject1.getString("end_time");
                                        String start_time = jsonObject1.getString("start_time");
                                        String work_plan = jsonObject1.getString("work_plan");
                                        String work_summary = jsonObject1.getString("work_summary");
                                        mLodData.add(new OaAddLog(start_time, end_time, work_summary, work_plan));
                                    }
                                    oaAdapterLogDes.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                // On success, the input box is cleared and both the item and the comments are
                // reloaded, so the comment count and list update. Otherwise the server's msg is
                // shown, and a parse failure shows a generic retry toast.
                case requestWriteCommentLog:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(this, "评论成功", Toast.LENGTH_LONG).show();
                            et_pinlun.setText("");
                            engine.requestWorklog_item(requestWorklog_item, this, log_id);
                            engine.requestCommentLogLists(requestCommentLogLists, this, log_id);
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this, "操作失败，请重试", Toast.LENGTH_LONG).show();
                    }
                    break;
                case requestDeleteCommentLog:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
                            engine.requestWorklog_item(requestWorklog_item, this, log_id);
                            engine.requestCommentLogLists(requestCommentLogLists, this, log_id);
                        } else {
                            MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.makeText(this, "操作失败，请重试", Toast.LENGTH_LONG).show();
                    }
                    break;
                // This case has no inner try, so a parse error goes to the outer handler and shows
                // no toast. After success, the reload re-reads is_like and sets the icon to match.
                case requestDroplike:
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                        engine.requestWorklog_item(requestWorklog_item, this, log_id);
                        engine.requestCommentLogLists(requestCommentLogLists, this, log_id);
                    } else {
                        MyToast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
                case requestCommentLogLists:
                    LogCommentEntity logCommentEntity = gson.fromJson(response, LogCommentEntity.class);
                    // The list is cleared before the result is checked. A reply with a code other
                    // than 200 or an empty body therefore leaves an empty comment list under
                    // "暂无评论".
                    mConetxt.clear();
                    Log.e("print", "onSuccess: " + response);
                    if (logCommentEntity.getCode() == 200 && logCommentEntity.getBody().size() > 0) {
                        mConetxt.addAll(logCommentEntity.getBody());
                        tv_pinlunNumber.setText(mConetxt.size() + "条评论");
                        commonAdapter.notifyDataSetChanged();
                        et_pinlun.setText("");
                    } else {
                        tv_pinlunNumber.setText("暂无评论");
                        commonAdapter.notifyDataSetChanged();
                    }
                    break;
                // Only rebuilds mNoReadData with type 1. The visible list changes only when the
                // unread tab is tapped.
                case requestNoRead_user:
                    mNoReadData.clear();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.getInt("code") == 200) {
                            JSONArray list = jsonObject1.getJSONArray("list");
                            if (list.length() > 0) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject jsonObject2 = list.getJSONObject(i);
                                    OaNameEntity oaNameEntity = new OaNameEntity();
                                    oaNameEntity.setUser_name(jsonObject2.getString("real_name"));
                                    oaNameEntity.setType(1);
                                    mNoReadData.add(oaNameEntity);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestRead_user:
                    // Rebuilds mReadData with type 0 and copies it into mNameData. After each
                    // reload the visible names are therefore the read users, whichever tab was
                    // last selected.
                    mNameData.clear();
                    mReadData.clear();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.getInt("code") == 200) {
                            JSONArray list = jsonObject1.getJSONArray("list");
                            if (list.length() > 0) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject jsonObject2 = list.getJSONObject(i);
                                    OaNameEntity oaNameEntity = new OaNameEntity();
                                    oaNameEntity.setUser_name(jsonObject2.getString("real_name"));
                                    oaNameEntity.setType(0);
                                    mReadData.add(oaNameEntity);
                                }
                                mNameData.addAll(mReadData);
                                tv_type.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is notified outside the try, so the list refreshes even after a
                    // parse error. An empty read list then shows the "暂无已读人数" hint.
                    writeLogAdapter.notifyDataSetChanged();
                    if (mReadData.size() == 0) {
                        tv_type.setText("暂无已读人数");
                        tv_type.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts the view's current text on the system clipboard as a plain-text clip under a fixed
     * label, then confirms with a toast.
     */
    public void onClickCopy(TextView aTextView) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData aClip = ClipData.newPlainText("Label", aTextView.getText().toString());
        clipboard.setPrimaryClip(aClip);
        MyToast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }

    private void setNameData() {
        rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        writeLogAdapter = new OaWriteLogAdapter(this, R.layout.oa_write_log_layout, mNameData, 1);
        rv_name.setAdapter(writeLogAdapter);
    }

    /**
     * Handles the post, like and share buttons and the read/unread tabs; the back button has its
     * own listener set in init.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post://评论
                // Surrounding whitespace is trimmed, so input made only of spaces counts as empty
                // and is rejected before any request is sent.
                String comment = et_pinlun.getText().toString().trim();
                if (comment.length() == 0) {
                    MyToast.makeText(this, "评论内容不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                showNetProgessDialog("", true);
                engine.requestWriteCommentLog(requestWriteCommentLog, this, log_id, comment);
                break;
            case R.id.iv_zan://点赞
                // The like request opens no progress dialog; its reply is handled in the
                // requestDroplike case.
                engine.requestDroplike(requestDroplike, this, log_id);
                break;
            case R.id.tv_read:
                tv_read.setTextColor(Color.parseColor("#333333"));
                tv_NoRead.setTextColor(Color.parseColor("#999999"));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                // The tab switch copies the cached read or unread list into mNameData without a
                // new request, so it shows the lists from the most recent item reload.
                mNameData.clear();
                if (mReadData.size() != 0) {
                    mNameData.addAll(mReadData);
                }
                writeLogAdapter.notifyDataSetChanged();
                if (mReadData.size() == 0) {
                    tv_type.setVisibility(View.VISIBLE);
                    tv_type.setText("暂无已读人数");
                } else {
                    tv_type.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_NoRead:
                tv_read.setTextColor(Color.parseColor("#999999"));
                tv_NoRead.setTextColor(Color.parseColor("#333333"));
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                mNameData.clear();
                if (mNoReadData.size() > 0) {
                    mNameData.addAll(mNoReadData);
                }
                writeLogAdapter.notifyDataSetChanged();
                if (mNoReadData.size() == 0) {
                    tv_type.setVisibility(View.VISIBLE);
                    tv_type.setText("都已经阅读完了");
                } else {
                    tv_type.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_shape:
                // The share screen receives the same log_id, time and type extras that this screen
                // was started with.
                Intent intent = new Intent(this, OaLogShareActivity.class);
                intent.putExtra("log_id", log_id);
                intent.putExtra("time", time);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    /**
     * Copies the tapped text section to the clipboard. Returning true consumes the long press, so
     * a normal click does not follow it.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                onClickCopy(tv1);
                break;
            case R.id.tv2:
                onClickCopy(tv2);
                break;
            case R.id.tv3:
                onClickCopy(tv3);
                break;
            case R.id.tv4:
                onClickCopy(tv4);
                break;
        }
        return true;
    }


    /**
     * Both keyboard callbacks from ll_show are empty; the post button and like icon are swapped by
     * the SoftKeyBoardListener registered in init.
     */
    @Override
    public void keyBoardInvisable(int softkeyboardHeigh) {
    }

    @Override
    public void keyBoardVisable(int softkeyboardHeigh) {
    }
}
