/*
 * Runs the host side of a live broadcast screen. The camera preview is pushed as a stream through
 * a live presenter, next to a chat list, an online member count with a strip of member heads, and
 * a goods list that the host can put up, take down or delete. init reads the launch intent, starts
 * the live, member and chat presenters, and requests the goods list. After that, presenter and
 * network callbacks update the status text and the lists. Ending goes through stopLive, whose
 * success callback uploads the recording, requests playback and opens the summary screen. The
 * shared mIsStart flag decides whether leaving must stop the stream first or can simply finish.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.interfaces.IChat;
import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.IMember;
import com.zalrerex.cloudlivepublish.interfaces.OnDelayAndPacketLossListener;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.cloudlivepublish.model.bean.ChatBean;
import com.zalrerex.cloudlivepublish.model.bean.DefinitionBean;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.PingBean;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.cloudlivepublish.presenter.ChatPresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.LivePresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.MemberPresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.SettingManager;
import com.zalrerex.cloudlivepublish.vod.VODResServiceManager;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.view.AspectTextureView;
import com.zalrerex.whiteboard.view.CloudWhiteBoardView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.ScrollLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.SoftKeyBoardListener;
import com.qualatix.yqd_shoppingmall.adapter.AdapterChatBean;
import com.qualatix.yqd_shoppingmall.adapter.AdapterLiveHead;
import com.qualatix.yqd_shoppingmall.adapter.GoodAdapter;
import com.qualatix.yqd_shoppingmall.adapter.PopAdapterLine;
import com.qualatix.yqd_shoppingmall.adapter.PopLiveMemberAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.LiveGoodEntity;
import com.qualatix.yqd_shoppingmall.been.ZhiBoClassEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenters' listener interfaces itself, so the live, member and duration
 * callbacks land on this instance. Its own View.OnClickListener serves only the goods popup's
 * close views; layout clicks go to onViewClicked.
 */
@ModuleAnnotation("APP")
public class LiveActivity extends BaseActivity implements PublishStreamListener, ILive.LiveListener, OnDelayAndPacketLossListener, IMember.UpdateMemberListener, OnLiveDurationListener, IMember.GetMemberListCallback, View.OnClickListener {
    @Bind(R.id.txv_preview)
    AspectTextureView txvPreview;
    @Bind(R.id.white_board)
    CloudWhiteBoardView whiteBoard;
    @Bind(R.id.btn_zhuang)
    public ImageView btn_zhuang;
    @Bind(R.id.btn_chaoqing)
    ImageView btnChaoqing;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_hotName)
    TextView tvHotName;
    @Bind(R.id.tv_hotId)
    TextView tvHotId;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_hotTime)
    TextView tvHotTime;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.btn_shape)
    public ImageView btn_shape;
    @Bind(R.id.et_text)
    public TextView et_text;
    @Bind(R.id.iv_more)
    public ImageView iv_more;
    @Bind(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.et_massage)
    public EditText et_massage;
    @Bind(R.id.btn_send)
    public Button btn_send;
    @Bind(R.id.rv_head)
    RecyclerView rv_head;
    @Bind(R.id.cdv)
    CountdownView cdv;
    @Bind(R.id.fl_bg)
    FrameLayout flBg;
    /**
     * Created in initLivePresenter. onResume, onPause, onDestroy and the toolbar actions
     * dereference it, so init must run before those.
     */
    private ILive.LivePresenter mLivePresenterImpl;
    /**
     * The chat adapter keeps this same list instance, so chat updates refill it in place instead
     * of replacing it.
     */
    private ArrayList<ChatBean> mChatList = new ArrayList<>();
    private AdapterChatBean adapterChat;
    private AdapterLiveHead adapterLiveHead;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Set true only in onStartLiveSuccess and set false in onStartLiveFail. The countdown end, the
     * kick callback and the leave dialog check it to choose between stopping the stream and simply
     * finishing.
     */
    private boolean mIsStart;
    private int time;
    /**
     * Replaced by the presenter's list in onStartLiveSuccess, so the line picker shows an empty
     * grid if it is opened before the live has started.
     */
    private List<SpeedLine> speedLineList = new ArrayList<>();
    private IMember.MemberPresenter memberPresenter;
    //在线人数
    private List<MemberInfoBean> mMemberList = new ArrayList<>();
    /**
     * Holds at most the first 20 entries of the latest member list, for the horizontal head strip.
     */
    private List<MemberInfoBean> mHeadList = new ArrayList<>();
    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    private ZhiBoClassEntity.DataBean dataBean;
    private IChat.ChatPresenter presenter;
    /**
     * Both times are in whole seconds, from currentTimeMillis / 1000, and are passed to the
     * summary screen. Example: 1,700,000,123,456 ms is stored as 1,700,000,123.
     */
    private long mLivestartTime = 0;
    private long mLiveEndTime = 0;

    //Live 初始化
    private void initLivePresenter() {
        // The presenter renders the camera preview into txvPreview, so the binding must already
        // have filled this field.
        mLivePresenterImpl = new LivePresenterImpl(this, txvPreview);
        //设置推流监听
        mLivePresenterImpl.setStreamerListener(this);
        //设置直播监听
        mLivePresenterImpl.setLiveListener(this);
        //设置延迟和丢包监听
        mLivePresenterImpl.setDelayAndPacketLossListener(this);

        // prepare returning false is treated as missing camera permission: the activity sets
        // result code 33 with a type extra of 2 and finishes. finish does not return, so the
        // member presenter and keyboard listener below are still set up.
        if (mLivePresenterImpl.prepare()) {
            boolean openSkinBlurFunction = SettingManager.isOpenSkinBlurFunction();
            mLivePresenterImpl.setSkinBlur(openSkinBlurFunction);
            VODResServiceManager.pauseAll();
            mLivePresenterImpl.startLive();
        } else {
            showString("相机权限没有");
            Intent in = new Intent();
            in.putExtra("type", 2);
            setResult(33, in);
            finish();
        }

        // getMemberList delivers the initial list to success(), while later changes arrive through
        // onUpdateMemberList and onUpdateMemberNum.
        memberPresenter = new MemberPresenterImpl();
        //设置人数监听
        memberPresenter.setUpdateMemberListener(this);
        //获取在线人数
        memberPresenter.getMemberList(this);


        //监听软键盘
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    // While the keyboard is up, only the input bar ll_bottom is visible and ll_all
                    // is hidden. keyBoardHide swaps the two back.
                    @Override
                    public void keyBoardShow(int height) {
                        ll_bottom.setVisibility(View.VISIBLE);
                        ll_all.setVisibility(View.GONE);

                    }

                    @Override
                    public void keyBoardHide(int height) {
                        ll_bottom.setVisibility(View.GONE);
                        ll_all.setVisibility(View.VISIBLE);

                    }
                });

    }

    /**
     * Makes the field focusable and focuses it, then asks the window to keep the soft keyboard
     * shown. The et_text click pairs this with showInput.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Requests focus again and asks the input method to show the keyboard for this field.
     * SHOW_IMPLICIT lets the system decline when the request was not explicit.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the presenter and keeps the screen on while the activity is in
        // front. onPause turns both back off.
        mLivePresenterImpl.onResume();
        getWindow().getDecorView().getRootView().setKeepScreenOn(true);
    }

    /**
     * The order matters. The intent values, course_id above all, are read before the goods request
     * and the item handlers use them. setChartData creates the chat presenter that the send
     * actions need. goodAdapter is built before the request so that onSuccess can notify it.
     */
    @Override
    protected void init() {
        //设置一直亮屏==========
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        String uid = intent.getStringExtra("uid");
        String head = intent.getStringExtra("headUrl");
        String name = intent.getStringExtra("nickname");
        dataBean = (ZhiBoClassEntity.DataBean) intent.getSerializableExtra("data");
        // A missing extra gives 0, which skips the countdown below. The value is treated as
        // minutes when the countdown starts.
        lastTime = intent.getIntExtra("lastTime", 0);
        course_id = intent.getStringExtra("course_id");
        tvHotName.setText(name);
        tvHotId.setText("ID:" + uid);
        Glide.with(getApplicationContext()).load(head).into(ivHead);
        initLivePresenter();
        setChartData();
        initEditext();
        setHeadData();
        //初始化商品列表
        goodAdapter = new GoodAdapter(LiveActivity.this, R.layout.live_goods_item, mLiveData);
        // Request code requestYunLiveList routes the reply to the goods branch of onSuccess, and
        // that branch's refreshes reuse the same 1, 40 and course_id arguments.
        requestData.requestYunLiveList(requestYunLiveList, this, 1, 40, course_id);
        goodAdapter.setmOnItemClickListener(new GoodAdapter.OnItemClickListener() {
            @Override
            public void onAddItem(int pos) {
                // Toggles an item's state. An item in state 0 is sent as "1", and any other state
                // is sent as "0". The item id goes out as a one-element JSON array, for example
                // ["57"]. Code 6666 makes onSuccess reload the list when the reply has code 200.
                if (mLiveData.get(pos).getState() == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(mLiveData.get(pos).getId() + "");
                    requestData.setLiveGoodsState(6666, LiveActivity.this, new Gson().toJson(list), course_id, "1");
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(mLiveData.get(pos).getId() + "");
                    requestData.setLiveGoodsState(6666, LiveActivity.this, new Gson().toJson(list), course_id, "0");
                }

            }

            @Override
            public void onDeleteItem(int pos) {
                // Sends the single item id as a JSON array under code 4444, which onSuccess
                // handles the same way as 6666, by reloading the list.
                ArrayList<String> list = new ArrayList<>();
                list.add(mLiveData.get(pos).getId() + "");
                requestData.prodshopdel(4444, LiveActivity.this, new Gson().toJson(list), course_id);

            }
        });
        // Example: a lastTime of 30 starts the countdown at 30 * 60 * 1000 = 1,800,000 ms.
        if (lastTime > 0) {
            cdv.setVisibility(View.VISIBLE);
            cdv.start(lastTime * 60 * 1000);
            cdv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When time runs out, a started live is stopped, which leads to the summary
                    // screen through onStopLiveSuccess. Otherwise the screen just closes.
                    if (mIsStart) {
                        mLivePresenterImpl.stopLive();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    private void setHeadData() {
        // Horizontal strip bound to mHeadList, which onUpdateMemberList refills and then notifies
        // through this adapter.
        rv_head.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterLiveHead = new AdapterLiveHead(this, mHeadList);
        rv_head.setAdapter(adapterLiveHead);

    }

    private void initEditext() {
        // 发送
        et_massage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor's default handling of the action in place. The text is cleared only when
                // the send succeeds, so a failed message stays in the box.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Uses the chat presenter created in setChartData. The text is read when the
                    // action fires, so an empty field is still passed to sendMessage.
                    presenter.sendMessage(et_massage.getText().toString(), new IChat.SendMessageCallback() {
                        @Override
                        public void onSendMessageSuccess() {
                            et_massage.setText("");
                        }

                        @Override
                        public void sendMessageFail(int errorCode, String msg) {
                            showString(msg);
                        }
                    });
                    //判断当前是否在聊天框中，如果存在就执行如下代码
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the currently focused view's window token whenever
                    // the input method manager is active, even if the send has not finished yet.
                    if (imm.isActive()) {
                        //隐藏键盘
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
                return false;
            }
        });
    }

    /**
     * The chat adapter is wrapped with a header view, so the wrapper, not adapterChat, is what the
     * RecyclerView holds and what must be notified. Its positions are shifted by the one header.
     */
    private void setChartData() {
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(this, rv_data);
        rv_data.setLayoutManager(scrollLinearLayoutManager);
        adapterChat = new AdapterChatBean(this, mChatList);
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapterChat);
        View headView = getLayoutInflater().inflate(
                R.layout.adapter_live_head_layout, null);
        headerAndFooterWrapper.addHeaderView(headView);
        rv_data.setAdapter(headerAndFooterWrapper);
        //设置聊天数据监听
        presenter = new ChatPresenterImpl();
        // Each update carries the full chat list. The unread count is ignored.
        presenter.setUpdateChatListener(new IChat.UpdateChatListener() {
            @Override
            public void onUpdateChatList(List<ChatBean> list, int unReadAmount) {
                mChatList.clear();
                mChatList.addAll(list);
                headerAndFooterWrapper.notifyDataSetChanged();
                scrollLinearLayoutManager.sendMas();
            }
        });


    }

    /**
     * Each stream callback only sets the status text in tvHotTime. Open, close and reconnect
     * successes show the on-air text, and the failures show one of two failure texts.
     */
    @Override
    public void onStreamOpenSuccess() {
        tvHotTime.setText("直播中");
    }

    @Override
    public void onStreamOpenFail() {
        tvHotTime.setText("推流失败");

    }

    @Override
    public void onStreamWritFail() {
        tvHotTime.setText("推流失败");
    }

    @Override
    public void onStreamCloseSuccess() {
        tvHotTime.setText("直播中");
    }

    @Override
    public void onStreamCloseFail() {
        tvHotTime.setText("推流失败");

    }

    @Override
    public void onStreamReconnecting() {
        tvHotTime.setText("开启直播失败");
    }

    @Override
    public void onStreamReconnectSuccess() {
        tvHotTime.setText("直播中");

    }

    @Override
    public void onStreamReconnectFail() {
        tvHotTime.setText("开启直播失败");

    }

    @Override
    public void onStartLiveSuccess() {
        tvHotTime.setText("直播中");
        // Marks the broadcast start and mIsStart, which the stop paths depend on. The definition
        // list is fetched only to be logged.
        mLivestartTime = System.currentTimeMillis() / 1000;
        mIsStart = true;
        List<DefinitionBean> definitionList = mLivePresenterImpl.getDefinitionList();
        // speedLineList is empty until this callback runs. The line picker popup reads it.
        speedLineList = mLivePresenterImpl.getSpeedLineList();
        for (int i = 0; i < definitionList.size(); i++) {
            Log.e("print", "onStartLiveSuccess: " + definitionList.get(i).desc);
        }
    }

    @Override
    public void onStartLiveFail(String errMsg) {
        mIsStart = false;
        showString(errMsg);
        tvHotTime.setText("开启直播失败");
    }

    @Override
    public void onStopLiveSuccess() {
        // Uses the course id from the intent's serialized dataBean, not the course_id string
        // extra, so the data extra must be present. The count is the member list size at the
        // moment the stream stopped.
        VODResServiceManager.upload(dataBean.getCourse_id() + "");
        requestData.requestCourseAccessPlayback(requestCourseAccessPlayback, this, dataBean.getCourse_id() + "");

        mLiveEndTime = System.currentTimeMillis() / 1000;
        Intent intent = new Intent(this, LiveOverEndActivity.class);
        intent.putExtra("course_id", dataBean.getCourse_id());
        intent.putExtra("startTime", mLivestartTime);
        intent.putExtra("endTime", mLiveEndTime);
        intent.putExtra("count", mMemberList.size());
        startActivity(intent);
        finish();

    }

    @Override
    public void onStopLiveFail(String errMsg) {
        showString(errMsg);
        finish();
    }

    @Override
    public void onKickZhubo() {
        // A kick before the live has started is ignored. Once started, the stop goes through
        // onStopLiveSuccess like a normal end.
        if (mIsStart) {
            showString("你已被管理员踢下线");
            mLivePresenterImpl.stopLive();
        }
    }

    @Override
    public void onDelayAndPacketLoss(PingBean pingBean) {
        Log.e("print", "onDelayAndPacketLoss: " + pingBean.getPacketLoss());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e("print", "onPointerCaptureChanged: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePresenterImpl.onPause();
        getWindow().getDecorView().getRootView().setKeepScreenOn(false);
        Log.e("print", "onPause: ");
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit, including the finish that follows onStopLiveSuccess, so stopLive is
        // reached here even after the stream has stopped. Then the live presenter, the chat
        // presenter and the chat layout manager are released.
        super.onDestroy();
        mLivePresenterImpl.stopLive();
        mLivePresenterImpl.onDestroy();
        presenter.destroy();
        scrollLinearLayoutManager.onDestord();
        Log.e("print", "onDestroy: ");

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_live;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    public boolean isHide() {
        return false;
    }

    /**
     * Live duration ticks are ignored; the status text is driven only by the stream and live
     * callbacks.
     */
    @Override
    public void onTime(int time) {
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handlers after the base class's onCreate. The
        // fields stay null until this call.
        ButterKnife.bind(this);


    }

    /**
     * Request codes that onSuccess matches. The goods state and delete calls use the literal codes
     * 6666 and 4444 instead of constants.
     */
    private static final int requestCourseAccessPlayback = 11;//启动视频回放

    private static final int requestYunLiveList = 12;//直播商品列表
    private GoodAdapter goodAdapter;
    private String course_id;
    private int lastTime;
    private List<LiveGoodEntity> mLiveData = new ArrayList<>();
    private TextView title;
    /**
     * Built on the first showGoodsPop call and reused afterwards. title belongs to its layout and
     * is valid only once the popup exists.
     */
    private PopupWindow goodsPop;

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        switch (requestCode) {
            case requestCourseAccessPlayback:
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A state change or a deletion is confirmed by reloading the whole goods list when the
            // reply code is 200. Any other code leaves the current list as it is.
            case 4444:
            case 6666:
                Log.d("prizeCashindex", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 200) {
                        requestData.requestYunLiveList(requestYunLiveList, this, 1, 40, course_id);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestYunLiveList:
                Log.d("prizeCashindex", json);
                Gson gson = new Gson();
                // The goods list is emptied before parsing. If the reply is not code 200 or fails
                // to parse, the list stays empty and the adapter has already been notified.
                if (!mLiveData.isEmpty()) {
                    mLiveData.clear();
                    goodAdapter.notifyDataSetChanged();
                }
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONObject data = object.getJSONObject("data");
                        String number = data.getString("number");
                        String up_goods = data.getString("up_goods");
                        JSONArray list = data.getJSONArray("list");
                        // Each array element is re-serialized and parsed with Gson into a
                        // LiveGoodEntity. A JSONException part way through leaves the items added
                        // before the failing one in the list.
                        if (list != null && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject item = list.getJSONObject(i);
                                LiveGoodEntity good = new Gson().fromJson(item.toString(), LiveGoodEntity.class);
                                mLiveData.add(good);
                            }

                        }
                        goodAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }

    }

    @OnClick({R.id.iv_close, R.id.iv_more, R.id.btn_shape, R.id.btn_zhuang, R.id.btn_chaoqing, R.id.et_text, R.id.btn_send, R.id.tv_number, R.id.btn_closeFeng, R.id.btn_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //离开
                Quedialog();
                break;
            case R.id.btn_send:
                //弹幕
                presenter.sendMessage(et_massage.getText().toString(), new IChat.SendMessageCallback() {
                    @Override
                    public void onSendMessageSuccess() {
                        et_massage.setText("");
                    }

                    @Override
                    public void sendMessageFail(int errorCode, String msg) {
                        showString(msg);
                    }
                });
                break;
            case R.id.et_text:
                //发言
                ll_bottom.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(et_massage);
                showInput(et_massage);
                break;
            case R.id.btn_shape:
                //分享
                showShare();
                break;
            case R.id.btn_zhuang:
                //转转
                mLivePresenterImpl.swapCamera();
                break;
            case R.id.btn_chaoqing:
                //线路
                showLineLayoutPop();
                break;
            case R.id.iv_more:
                //更多
                addPopWindonsCode();
                break;
            case R.id.btn_closeFeng:
                //麦克风
                mLivePresenterImpl.toggleMute();
                break;
            case R.id.btn_close:
                //摄像头
                mLivePresenterImpl.closeCamera();
                break;
            case R.id.btn_live:
                //摄像头开启
                mLivePresenterImpl.openCamera();
                break;

            case R.id.btn_live_start:
                //启动直播
                mLivePresenterImpl.startLive();
                break;
            case R.id.tv_number:
                //人列表
                popMemberList();
                break;
            case R.id.btn_goods:
                showGoodsPop();
                break;
        }
    }

    /**
     * The popup fills the screen, is neither focusable nor closed by an outside touch, and closes
     * only through the view_1 or iv_close clicks handled in onClick. Its title count is refreshed
     * on each showing, for example "(3)" for three goods.
     */
    private void showGoodsPop() {
        if (goodsPop == null) {
            View view = getLayoutInflater().inflate(R.layout.popwindow_live_goods, null);
            goodsPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RecyclerView my_recycler = (RecyclerView) view.findViewById(R.id.my_recycler);
            my_recycler.setLayoutManager(new LinearLayoutManager(this));
            my_recycler.setAdapter(goodAdapter);
            view.findViewById(R.id.view_1).setOnClickListener(this);
            view.findViewById(R.id.iv_close).setOnClickListener(this);
            title = (TextView) view.findViewById(R.id.tv_title);
            goodsPop.setBackgroundDrawable(new ColorDrawable());
            goodsPop.setOutsideTouchable(false);
            goodsPop.setFocusable(false);
            goodsPop.setAnimationStyle(R.style.PopupWindowAnimation_1);

        }
        title.setText("商品(" + mLiveData.size() + ")");
        goodsPop.showAtLocation(flBg, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.view_1:
                goodsPop.dismiss();
                break;
        }
    }

    @Override
    public void onUpdateMemberNum(int memberNum) {
        //更新在线人数
        tvNumber.setText(memberNum + "人气");
    }

    @Override
    public void onUpdateMemberList(List<MemberInfoBean> memberInfoBeanList) {
        //更新在线列表
        mMemberList.clear();
        mHeadList.clear();
        mMemberList.addAll(memberInfoBeanList);
        if (memberInfoBeanList.size() > 0) {
            for (int i = 0; i < memberInfoBeanList.size(); i++) {
                if (i < 20) {
                    mHeadList.add(memberInfoBeanList.get(i));
                }
            }
        }
        adapterLiveHead.notifyDataSetChanged();

    }

    /**
     * Builds a new popup on each call. The title count and the adapter's list are those of
     * mMemberList when the popup opens. The window is dimmed to alpha 0.5 while the popup is
     * shown.
     */
    private void popMemberList() {
        final PopupWindow popupWindowCode = new PopupWindow(this);//创建PopupWindow对象
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_live_member_layout, null);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        TextView tv_titleSize = (TextView) inflate.findViewById(R.id.tv_titleSize);
        tv_titleSize.setText("人气列表（" + mMemberList.size() + ")");
        RecyclerView rv_data = (RecyclerView) inflate.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        PopLiveMemberAdapter adapter = new PopLiveMemberAdapter(this, mMemberList);
        rv_data.setAdapter(adapter);

        popupWindowCode.setContentView(inflate);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);//取得焦点
        //注意   要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindowCode.setTouchable(true); //设置PopupWindow可触摸
        //设置非PopupWindow区域可触摸
        popupWindowCode.setOutsideTouchable(true);
        //动画效果 从底部弹起
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //添加pop窗口关闭事件
        popupWindowCode.showAtLocation(this.rv_data, Gravity.BOTTOM, 0, 0);
        // The dismiss listener is attached after showAtLocation; it restores the window alpha to 1
        // when the popup closes by any route.
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, LiveActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }


    /**
     * Builds the more menu for mute, camera, skin blur and ending the live. The mute and camera
     * icons are drawn from the presenter's current state on opening and redrawn after each toggle.
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(this);//创建PopupWindow对象
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_live_more_layout, null);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        TextView tv_my = (TextView) inflate.findViewById(R.id.tv_my);
        TextView tv_sxt = (TextView) inflate.findViewById(R.id.tv_sxt);
        TextView tv_msf = (TextView) inflate.findViewById(R.id.tv_msf);

        TextView tv_endLive = (TextView) inflate.findViewById(R.id.tv_endLive);
        isClose(tv_msf);
        isCloseCamre(tv_sxt);

        tv_endLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
                Quedialog();
            }
        });
        tv_msf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles first and then redraws, so the icon reflects the state that isMute
                // reports after the change.
                mLivePresenterImpl.toggleMute();
                isClose(tv_msf);
            }
        });
        tv_sxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses open or close from the presenter's current camera state, then redraws
                // the icon from the new state.
                if (mLivePresenterImpl.isCloseCamera()){
                    mLivePresenterImpl.openCamera();
                }else {
                    mLivePresenterImpl.closeCamera();

                }
                isCloseCamre(tv_sxt);
            }
        });
        tv_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored skin blur setting and applies the same new value to the live
                // presenter, so the setting and the stream stay in step. No icon is changed.
                boolean openSkinBlurFunction = SettingManager.isOpenSkinBlurFunction();
                SettingManager.setIsOpenSkinBlurFunction(LiveActivity.this, !openSkinBlurFunction);
                 mLivePresenterImpl.setSkinBlur(!openSkinBlurFunction);

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        popupWindowCode.setContentView(inflate);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);//取得焦点
        //注意   要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindowCode.setTouchable(true); //设置PopupWindow可触摸
        //设置非PopupWindow区域可触摸
        popupWindowCode.setOutsideTouchable(true);
        //动画效果 从底部弹起
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //添加pop窗口关闭事件
        popupWindowCode.showAtLocation(rv_data, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, LiveActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    private void showLineLayoutPop() {
        // Shows the stream lines in a 4-column grid over speedLineList. Picking one asks the
        // presenter to switch, and on success the list is refilled from the presenter and the grid
        // is notified in place.
        final PopupWindow popupWindowCode = new PopupWindow(this);//创建PopupWindow对象
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_xianlu_layout, null);
        ImageView close = (ImageView) inflate.findViewById(R.id.iv_close);
        RecyclerView rv_data = (RecyclerView) inflate.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(this, 4));
        PopAdapterLine popAdapterLine = new PopAdapterLine(this, R.layout.pop_adapter_line_layout, speedLineList);
        rv_data.setAdapter(popAdapterLine);
        popAdapterLine.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final SpeedLine speedLine = speedLineList.get(position);
                mLivePresenterImpl.setSpeedLine(speedLineList.get(position), new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        speedLineList.clear();
                        speedLineList.addAll(mLivePresenterImpl.getSpeedLineList());
                        popAdapterLine.notifyDataSetChanged();
                        showString("设置成功");
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        showString(errorMsg);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        popupWindowCode.setContentView(inflate);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);//取得焦点
        //注意   要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindowCode.setTouchable(true); //设置PopupWindow可触摸
        //设置非PopupWindow区域可触摸
        popupWindowCode.setOutsideTouchable(true);
        //动画效果 从底部弹起
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //添加pop窗口关闭事件
        popupWindowCode.showAtLocation(this.rv_data, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, LiveActivity.this);
                popupWindowCode.dismiss();
            }
        });


    }

    //根据摄像头开关状态设置图标

    private void isCloseCamre(TextView tv_sxt) {
        if (mLivePresenterImpl.isCloseCamera()) {
            Drawable sxt_close = getResources().getDrawable(R.mipmap.sxt_close);
            sxt_close.setBounds(0, 0, sxt_close.getMinimumWidth(), sxt_close.getMinimumHeight());
            tv_sxt.setCompoundDrawables(null, sxt_close, null, null);
        } else {
            Drawable sxt = getResources().getDrawable(R.mipmap.sxt);
            sxt.setBounds(0, 0, sxt.getMinimumWidth(), sxt.getMinimumHeight());
            tv_sxt.setCompoundDrawables(null, sxt, null, null);
        }
    }

    /**
     * Same icon selection as isCloseCamre, keyed on the presenter's mute state.
     */
    public void isClose(TextView tv_msf) {
        if (mLivePresenterImpl.isMute()) {
            Drawable mkf_pre = getResources().getDrawable(R.mipmap.mkf_pre);
            mkf_pre.setBounds(0, 0, mkf_pre.getMinimumWidth(), mkf_pre.getMinimumHeight());
            tv_msf.setCompoundDrawables(null, mkf_pre, null, null);
        } else {
            Drawable mkf = getResources().getDrawable(R.mipmap.mkf);
            mkf.setBounds(0, 0, mkf.getMinimumWidth(), mkf.getMinimumHeight());
            tv_msf.setCompoundDrawables(null, mkf, null, null);
        }
    }

    @Override
    public void onBackPressed() {
        Quedialog();
    }

    /**
     * On confirm, a started live is stopped, which leads through onStopLiveSuccess to the summary
     * screen, and otherwise the activity just finishes. On cancel, the dialog is only dismissed.
     */
    private void Quedialog() {
        new CommomDialog(this, R.style.dialog, "确定要结束直播吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    if (mIsStart) {
                        mLivePresenterImpl.stopLive();
                    } else {
                        finish();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    //    点击分享

    private void showShare() {

        // Fills the share sheet from the intent's dataBean. The guest URL is used as the title
        // link, the content link and the site link, and the intro is used as both the text and the
        // comment. The share result callbacks do nothing.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(dataBean.getCourse_name());
        oks.setTitleUrl(dataBean.getGuest_url());
        oks.setText(dataBean.getIntro());
        oks.setImageUrl(dataBean.getImg());
        oks.setUrl(dataBean.getGuest_url());
        oks.setComment(dataBean.getIntro());
        oks.setTitle(dataBean.getCourse_name());
        oks.setSiteUrl(dataBean.getGuest_url());

        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // 启动分享GUI
        oks.show(this);

    }

    @Override
    public void success(List<MemberInfoBean> memberInfoBeanList) {
        mMemberList.clear();
        mMemberList.addAll(memberInfoBeanList);

    }

    @Override
    public void fail(String errMsg) {

    }

}
