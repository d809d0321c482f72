/*
 * Runs one chat room screen: it polls the room's message list every 8 seconds and shows each
 * message as a sent or received bubble. It also posts text, emoji codes and uploaded pictures as
 * new messages. init wires the bound views, asks the server for the logged-in user's id, and
 * starts a timer whose ticks go through a main-thread Handler to the message request. Engine
 * replies arrive in onSuccess, keyed by the request codes below, and the user id it stores decides
 * which bubble layout each message uses. Pictures come from the camera or gallery, are cropped to
 * 480 by 480 and uploaded on a worker thread, and the returned file path is sent as a message.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CirclePageIndicator;
import com.qualatix.yqd_shoppingmall.View.JazzyViewPager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.FaceAdapter;
import com.qualatix.yqd_shoppingmall.adapter.FacePageAdeapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ChatMessage;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.PhotoUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SettingDialog;
import com.qualatix.yqd_shoppingmall.utils.SharePreferenceUtil;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener {
    @Bind(R.id.chat_list)
    public RecyclerView chat_list;
    @Bind(R.id.tv_title_name) //聊天的用户名
    public TextView tv_title_name;
    @Bind(R.id.tv_back) //返回
    public ImageView tv_back;
    @Bind(R.id.chat_editmessage) //要发送的消息
    public EditText chat_editmessage;
    @Bind(R.id.btn_sendMsg) //发送消息按钮
    public Button btn_sendMsg;
    @Bind(R.id.btn_expression) //发送表情
    public ImageView faceBtn;
    @Bind(R.id.iv_picture)
    public ImageView iv_picture;
    @Bind(R.id.iv_photograph)
    public ImageView iv_photograph;
    /*相册，拍照处理*/
    private static int MsgPagerNum;
    //拍照处理
    private final int REQ_CODE_CAMERA = 21;
    //相册处理
    private final int REQ_CODE_PICTURE = 22;
    //图片裁剪
    private final int REQ_CODE_CUT = 23;
    /**
     * Request codes for the runtime permission dialogs; onRequestPermissionsResult branches on
     * these two values.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE=4;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE=3;
    /**
     * Activity request codes for the gallery pick, camera capture and crop steps; onActivityResult
     * branches on these three values.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Camera output target: a file Uri, or from API 24 a FileProvider content Uri for the same
     * file; the camera result crops from it.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    private Uri imgUrl;
    /**
     * Camera photo file, named before the permission check so that the permission callback can
     * still use it.
     */
    private File fileUri;
    /**
     * Crop output file; the upload thread reads it after the crop returns.
     */
    private File fileCropUri;
    /**
     * Crop output size in pixels, passed with a 1:1 aspect ratio to PhotoUtils.cropImageUri.
     */
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * Two-button chooser shared by the picture and photograph icons; in onClick, bt1 starts the
     * camera flow and bt2 starts the gallery flow.
     */
    private SettingDialog setDialog;
    /*相册，拍照处理*/

    private int chat_user_id; //聊天用户的id
    private String chat_name; //聊天用户的名字
    /**
     * Room id from the launching Intent; every poll and every send names this room.
     */
    private String room_id;

    /**
     * Created in setChatRoomMsgData over the same data list, so changing data and then calling
     * notifyDataSetChanged refreshes the view.
     */
    private MultiItemTypeAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Stays 1, so each poll requests page 1.
     */
    private int page = 1;
    private Gson gson = new Gson();
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * These codes go to the engine with each request and come back as requestCode in onSuccess.
     */
    private final static int requestChatRoomShowMessage = 1; //聊天室里的消息列表
    private final static int requestGetUserId = 2; //获取聊天用户的用户id
    private final static int requestChatRoomInsertData = 3; //发送聊天消息
    /**
     * Backing list for the adapter; each successful poll replaces its whole contents.
     */
    private List<ChatMessage.DataBean.MessageListBean> data = new ArrayList<>();
    private InputMethodManager mInputMethodManager;
    /**
     * Tracks whether the emoji panel is shown; each place that shows or hides faceLinearLayout
     * updates this flag as well.
     */
    private boolean isFaceShow = false;
    /**
     * Window attributes read once in init; the back-key handler checks their softInputMode.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private LinearLayout faceLinearLayout;
    /**
     * Index of the visible emoji page; the indicator's page listener keeps it current, and the
     * grid uses it to map a cell position to a face index.
     */
    private int currentPage = 0;
    /**
     * Face codes in the face map's key order; entry i pairs with the i-th value of the same map.
     */
    private List<String> mListFaceKeys;
    private JazzyViewPager faceViewPager; //表情的显示
    private MyApplication mApplication;
    private SharePreferenceUtil mSpUtil;
    private RequestOptions requestOptions;
    /**
     * Daemon timer that drives the 8-second poll; onDestroy cancels it.
     */
    private Timer timer;

    /**
     * Twelve transition effects indexed by the stored face-effect setting, so that setting must
     * lie between 0 and 11.
     */
    private JazzyViewPager.TransitionEffect[] mEffects = {JazzyViewPager.TransitionEffect.Standard,
            JazzyViewPager.TransitionEffect.Tablet, JazzyViewPager.TransitionEffect.CubeIn,
            JazzyViewPager.TransitionEffect.CubeOut, JazzyViewPager.TransitionEffect.FlipVertical,
            JazzyViewPager.TransitionEffect.FlipHorizontal, JazzyViewPager.TransitionEffect.Stack,
            JazzyViewPager.TransitionEffect.ZoomIn, JazzyViewPager.TransitionEffect.ZoomOut,
            JazzyViewPager.TransitionEffect.RotateUp, JazzyViewPager.TransitionEffect.RotateDown,
            JazzyViewPager.TransitionEffect.Accordion};

    @Override
    protected int getContentId() {
        return R.layout.chatroom_activity;
    }

    /**
     * Order matters here: setChatRoomMsgData creates the adapter before its click listener is set,
     * and initData runs before initFacePage because the face page reads mSpUtil and mListFaceKeys.
     */
    @Override
    protected void init() {
        super.init();
        faceLinearLayout= (LinearLayout) findViewById(R.id.ll_face);
        faceViewPager = (JazzyViewPager) findViewById(R.id.jvp_face_pager);
        // chat_name and room_id come from the launching Intent's extras, and the title shows
        // chat_name.
        chat_name = this.getIntent().getExtras().getString("chat_name");
        room_id = this.getIntent().getExtras().getString("room_id");
        tv_title_name.setText(chat_name);
        tv_back.setOnClickListener(this);
        btn_sendMsg.setOnClickListener(this);
        faceBtn.setOnClickListener(this);
        iv_picture.setOnClickListener(this);
        iv_photograph.setOnClickListener(this);
        //键盘管理类
        mInputMethodManager= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Asks for the logged-in user's id. The reply sets chat_user_id in onSuccess; until then
        // the field holds 0, so messages are compared against "0".
        engine.requestGetUserId(requestGetUserId, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

        // 定时执行
        timer = new Timer(true);
        timer.schedule(task, 0, 8000); //延时0ms，每隔8000ms执行一次
        // Creates adapter, which must exist before setOnItemClickListener below.
        setChatRoomMsgData(data);
        // Tapping any message closes the emoji panel if it is open.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if(isFaceShow){
                    faceLinearLayout.setVisibility(View.GONE);
                    isFaceShow = false;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mLayoutParams= getWindow().getAttributes();
        chat_editmessage.setOnTouchListener(this);
        // The back key is consumed only while the stored keyboard state is visible or the emoji
        // panel is shown; in that case the panel is hidden and the activity stays open.
        chat_editmessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if((keyCode==KeyEvent.KEYCODE_BACK))
                {
                    if((mLayoutParams.softInputMode==WindowManager.LayoutParams
                            .SOFT_INPUT_STATE_VISIBLE)||(isFaceShow))
                    {
                        faceLinearLayout.setVisibility(View.GONE);
                        isFaceShow=false;
                        return true;
                    }

                }
                return false;
            }
        });
        chat_editmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled for any non-empty text, including whitespace only;
                // onClick rejects input that is empty after trimming.
                if (s.length() > 0) {
                    btn_sendMsg.setEnabled(true);
                }else{
                    btn_sendMsg.setEnabled(false);
                }
            }
        });
        // initData must run before initFacePage, which reads mSpUtil and mListFaceKeys.
        initData();
        initFacePage();
        // bt1 and bt2 are the dialog's two buttons; using this as their listener routes their
        // clicks into onClick.
        setDialog = new SettingDialog(this, R.style.setting_dialog_style);
        setDialog.bt1.setOnClickListener(this);
        setDialog.bt2.setOnClickListener(this);
    }
    /**
     * Fills the face code list from the application's face map, opens the message_save
     * preferences, and builds the Glide placeholder and error image used by both bubble types.
     */
    private void initData(){
        mApplication= MyApplication.getInstance();
        mSpUtil=new SharePreferenceUtil(this, "message_save");
        Set<String> keySet = MyApplication.getInstance().getFaceMap().keySet();
        mListFaceKeys=new ArrayList<String>();
        mListFaceKeys.addAll(keySet);
        MsgPagerNum=0;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
    }
    /**
     * Builds four grid pages of faces, applies the stored transition effect and links the circle
     * indicator, whose page listener writes currentPage. The panel starts hidden.
     */
    private void initFacePage(){
        List<View> lv=new ArrayList<>();
        for (int i=0;i<4;i++)
        {
            lv.add(getGridView(i));
        }
        FacePageAdeapter fadapter=new FacePageAdeapter(lv,faceViewPager);
        faceViewPager.setAdapter(fadapter);
        faceViewPager.setCurrentItem(currentPage);
        // getFaceEffect must return a value from 0 to 11, the valid indices of mEffects.
        faceViewPager.setTransitionEffect(mEffects[mSpUtil.getFaceEffect()]);
        CirclePageIndicator  mIndicator= (CirclePageIndicator) findViewById(R.id.coi_indicator);
        mIndicator.setViewPager(faceViewPager);
        fadapter.notifyDataSetChanged();
        faceLinearLayout.setVisibility(View.GONE);
        /**ViewPager页面改变时监听**/
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                currentPage=position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Builds page i of the emoji panel as an eight-column grid filled by FaceAdapter for that
     * page. Tapping the cell at MyApplication.NUM deletes; any other cell inserts a face.
     */
    private GridView getGridView(final int i) {
        GridView gv=new GridView(this);
        gv.setNumColumns(8);
        gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv.setBackgroundColor(Color.TRANSPARENT);
        gv.setCacheColorHint(Color.TRANSPARENT);
        gv.setHorizontalSpacing(2);
        gv.setVerticalSpacing(1);
        gv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        gv.setGravity(Gravity.CENTER);
        gv.setAdapter(new FaceAdapter(this, i));
        // Drag moves are consumed so the grid does not scroll inside its pager page.
        gv.setOnTouchListener(forbidenScroll());
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == MyApplication.NUM) {// 如果点击了最后一个回退按钮,则调用删除键事件
                    // Deletion works at the cursor. If the character before the cursor is ']' and
                    // a '[' lies at or before it, the whole code is removed: "hi[ab]" with the
                    // cursor at 6 deletes indices 2 to 6 and leaves "hi". Otherwise one character
                    // is deleted, and at cursor 0 nothing happens.
                    int selection = chat_editmessage.getSelectionStart();
                    String text = chat_editmessage.getText().toString();
                    if (selection > 0) {
                        String text2 = text.substring(selection - 1, selection);  // 获取光标前一个字符
                        if ("]".equals(text2)) {
                            int start = text.lastIndexOf("[", selection - 1);  // 获取光标前最后一个[的下标
                            int end = selection;
                            if (start >= 0) {
                                chat_editmessage.getText().delete(start, end);  // 从下标start开始删除到end的字符
                                return;
                            }
                        }
                        chat_editmessage.getText().delete(selection-1, selection); //如果最后一个字符不是], 删除一个字符
                    }
                }else{
                    // Maps page and cell to a face index: with NUM as n, cell 3 on page 1 gives n
                    // + 3. The same index picks the resource id from the map's values and the code
                    // from mListFaceKeys.
                    int count = currentPage * MyApplication.NUM + position; // 索引
                    // 根据下标来拿资源ID
                    Bitmap bitmap = null;
                    // Relies on values() and keySet() of the unchanged face map iterating in the
                    // same order.
                    Object obj=MyApplication.getInstance().getFaceMap().values().toArray()[count];
                    int faceResId= (Integer) obj;
                    bitmap = BitmapFactory.decodeResource(getResources(),faceResId);
                    if (bitmap != null) {
                        int rawHeigh = bitmap.getHeight();
                        int rawWidth = bitmap.getWidth();
                        // The face is scaled to 80 by 80 pixels; a 40-wide, 60-high source gets
                        // widthScale 2.0 and heightScale about 1.33.
                        int newHeight = 80;
                        int newWidth = 80;
                        // 计算缩放因子
                        float heightScale = ((float) newHeight) / rawHeigh;
                        float widthScale = ((float) newWidth) / rawWidth;
                        // 新建立矩阵
                        Matrix matrix = new Matrix();
                        matrix.postScale(widthScale, heightScale);
                        // 缩放后的图片
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeigh, matrix, true);

                        ImageSpan imageSpan = new ImageSpan(ChatRoomActivity.this,
                                newBitmap);
                        // 利用表情名字获取到对应的图片
                        String key_str = mListFaceKeys.get(count);
                        SpannableString spannableString = new SpannableString(key_str);
                        // 通过上面匹配得到的字符串来生成
                        spannableString.setSpan(imageSpan, key_str.indexOf('['),
                                key_str.indexOf(']') + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        chat_editmessage.append(spannableString);
                    } else {
                        // Without a bitmap, the plain code is inserted at the cursor and the
                        // cursor moves past it; for example, cursor 2 and a 5-character code leave
                        // the cursor at 7.
                        String str = chat_editmessage.getText().toString();
                        int location = chat_editmessage.getSelectionStart();
                        StringBuilder sb = new StringBuilder(str);
                        sb.insert(location, mListFaceKeys.get(count));
                        chat_editmessage.setText(sb.toString());
                        chat_editmessage.setSelection(location+mListFaceKeys.get(count).length());
                    }
                }
            }
        });
        return gv;
    }


    /** 禁止GridView滚动 **/
    private View.OnTouchListener forbidenScroll(){
        // Consumes only ACTION_MOVE, so the grid cannot scroll while taps still reach the item
        // click listener.
        return new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE){
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Returns false for every view, so the EditText still handles the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(v.getId()) {
            case R.id.chat_editmessage:

                break;
        }
        return false;
    }

    /**
     * Attaches the adapter to the given list instance and registers the send and coming delegates.
     * Their tests are exact opposites, so each message matches exactly one of them. The scroll
     * target is the list size at call time.
     */
    private void setChatRoomMsgData(final List<ChatMessage.DataBean.MessageListBean> data){
        chat_list.setLayoutManager(linearLayoutManager);
        adapter=new MultiItemTypeAdapter<ChatMessage.DataBean.MessageListBean>(this,data);
        adapter.addItemViewDelegate(new MsgSendItemDelagate());
        adapter.addItemViewDelegate(new MsgComingItemDelagate());
        chat_list.setAdapter(adapter);
        linearLayoutManager.scrollToPositionWithOffset(data.size(), 0);
    }
    /**
     * Draws messages whose user_id differs from chat_user_id with the incoming layout.
     */
    @ModuleAnnotation("APP")
    public class MsgComingItemDelagate implements ItemViewDelegate<ChatMessage.DataBean.MessageListBean>
    {

        @Override
        public boolean isForViewType(ChatMessage.DataBean.MessageListBean item, int position) {
            // chat_user_id is compared as text, so 57 becomes "57".
            return !item.getUser_id().equals(String.valueOf(chat_user_id));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.layout_msg_coming;
        }

        @Override
        public void convert(ViewHolder holder, ChatMessage.DataBean.MessageListBean messageListBean, int position) {
            holder.setText(R.id.tv_timeChatService, messageListBean.getUser_nickname());
            // A message containing .png, .jpg, .PNG or .JPG is treated as an image URL and loaded
            // by Glide with the shared placeholder. Other case mixes, such as .Jpg, fall through
            // to text.
            if(messageListBean.getMessage().indexOf(".png")!=-1||messageListBean.getMessage().indexOf(".jpg")!=-1||
                    messageListBean.getMessage().indexOf(".PNG")!=-1||messageListBean.getMessage().indexOf(".JPG")!=-1) {
                holder.getView(R.id.iv_serviceChatContent).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_serviceChatContent).setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(messageListBean.getMessage()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_serviceChatContent));
            }else{
                // In text messages, changeStrWithEmoji turns bracketed emoji codes into image
                // spans.
                holder.getView(R.id.iv_serviceChatContent).setVisibility(View.GONE);
                holder.getView(R.id.tv_serviceChatContent).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.tv_serviceChatContent)).setText(changeStrWithEmoji(messageListBean.getMessage()));
            }
        }
    }
    /**
     * Mirror of the incoming delegate for messages whose user_id equals chat_user_id, using the
     * sent layout and its own view ids.
     */
    @ModuleAnnotation("APP")
    public class MsgSendItemDelagate implements ItemViewDelegate<ChatMessage.DataBean.MessageListBean>
    {

        @Override
        public boolean isForViewType(ChatMessage.DataBean.MessageListBean item, int position) {
            return item.getUser_id().equals(String.valueOf(chat_user_id));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.layout_msg_send;
        }

        @Override
        public void convert(ViewHolder holder, ChatMessage.DataBean.MessageListBean messageListBean, int position) {
            holder.setText(R.id.tv_timeChatUser, messageListBean.getUser_nickname());
            if(messageListBean.getMessage().indexOf(".png")!=-1||messageListBean.getMessage().indexOf(".jpg")!=-1||
                    messageListBean.getMessage().indexOf(".PNG")!=-1||messageListBean.getMessage().indexOf(".JPG")!=-1) {
                holder.getView(R.id.iv_userChatContent).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_userChatContent).setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(messageListBean.getMessage()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_userChatContent));
            }else{
                holder.getView(R.id.iv_userChatContent).setVisibility(View.GONE);
                holder.getView(R.id.tv_userChatContent).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.tv_userChatContent)).setText(changeStrWithEmoji(messageListBean.getMessage()));
            }
        }
    }
    /**
     * Runs on the Timer's own thread, so it only posts a what=0 message, and handler issues the
     * request.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);
        }
    };

    /**
     * Created while the activity is constructed, so it handles messages on the main thread. Each
     * what=0 message requests the message list for room_id and page.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if(msg.what==0){
                engine.requestChatRoomShowMessage(requestChatRoomShowMessage,ChatRoomActivity.this,room_id,String.valueOf(page));
            }
        }
    };

    /**
     * Cancels the timer first so no new ticks are scheduled, then removes any tick message already
     * queued.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(0);
    }

    @Override
    public void onFailure(int requestCode, String error) {

    }

    /**
     * Dispatches engine replies by request code; each branch acts only when the reply's code is
     * 200, and parse errors are only printed.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestChatRoomShowMessage:
                try {
                    // Each poll replaces data as a whole instead of appending to it.
                    ChatMessage chatMessage = gson.fromJson(result,ChatMessage.class);
                    if(chatMessage.getCode() == 200){
                        data.clear();
                        data.addAll(chatMessage.getData().getMessageList());
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case requestGetUserId:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // This id decides sent versus incoming layout; rows already drawn change
                        // only when they are redrawn, for example after the next poll's refresh.
                        chat_user_id = jsonObject.getJSONObject("data").getInt("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestChatRoomInsertData:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // Clears the input after a send is accepted; the new message appears when
                        // the next poll refreshes the list.
                        chat_editmessage.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    //生成文件名字
    private String strFile(int length) {
        // Builds length random lowercase letters: Math.random()*26+97 lies in [97,123) and
        // truncates to 97..122, 'a' to 'z'. strFile(4) could give "kqzb".
        String randomName = "";
        new Random();
        //参数length，表示生成几位随机小写字母
        for (int i = 0; i < length; i++) {
            randomName += (char) (int) (Math.random() * 26 + 97);
        }
        return randomName;
    }
    //申请打开相机拍照权限
    private void autoObtainCameraPermission() {
        // The photo file is named before the permission check so the permission callback can reuse
        // fileUri. The camera starts only when CAMERA and READ_EXTERNAL_STORAGE are granted and
        // storage is mounted; otherwise both permissions are requested under code 3.
        String fileName = strFile(4);
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName + ".jpg");
        if (ContextCompat.checkSelfPermission(ChatRoomActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ChatRoomActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24, passing a file Uri to another app raises
                    // FileUriExposedException, so a FileProvider content Uri is handed to the
                    // camera instead.
                    imageUri = FileProvider.getUriForFile(ChatRoomActivity.this, "com.yqd.jewellery.provider", fileUri);
                }
                PhotoUtils.takePicture(ChatRoomActivity.this, imageUri, CODE_CAMERA_REQUEST);
            }
        }else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ChatRoomActivity.this, Manifest.permission.CAMERA)) {
            }
            ActivityCompat.requestPermissions(ChatRoomActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }
    /**
     * True only when the external storage state is MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    //请求读取SD卡权限
    private void autoObtainStoragePermission() {
        // If storage read permission is already granted, the gallery opens at once; otherwise the
        // answer arrives in onRequestPermissionsResult under code 4.
        if (ContextCompat.checkSelfPermission(ChatRoomActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ChatRoomActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(ChatRoomActivity.this, CODE_GALLERY_REQUEST);
        }
    }
    //权限申请的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked: CAMERA for code 3 and READ_EXTERNAL_STORAGE for code 4.
        // The camera branch uses the fileUri named before the request.
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(ChatRoomActivity.this, "com.yqd.jewellery.provider", fileUri);
                        }
                        PhotoUtils.takePicture(ChatRoomActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    }
                } else {
                    Toast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(ChatRoomActivity.this, CODE_GALLERY_REQUEST);
                }
                break;
        }
    }
    /**
     * Chains the picture flow: a gallery pick or camera shot starts a 1:1 crop to 480 by 480 into
     * a new randomly named file, and the crop result starts the upload. Results other than
     * RESULT_OK do nothing here, and super is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    String fileName = strFile(4);
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName + ".jpg");
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Log.v("TAG", cropImageUri.toString());
                        // PhotoUtils.getPath turns the picked content Uri into a file path; from
                        // API 24 that path is wrapped back into a FileProvider Uri for the crop
                        // app.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT < 24) {
                            PhotoUtils.cropImageUri(ChatRoomActivity.this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                        } else {
                            PhotoUtils.cropImageUri(ChatRoomActivity.this, FileProvider.getUriForFile(ChatRoomActivity.this, "com.yqd.jewellery.provider", new File(newUri.getPath())), cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                        }
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    String fileName1 = strFile(4);
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName1 + ".jpg");
                    // The camera result crops from imageUri, which was set before the camera
                    // started.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(ChatRoomActivity.this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    try {
                        // UploadUtilChangeHead.post returns the server reply directly, so the
                        // upload runs on a new thread instead of the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //这里可以添加一些参数
                                final Map<String, String> params = new HashMap<String, String>();
                                params.put("type", "1");
                                final Map<String, File> files = new HashMap<String, File>();
                                files.put("FileUpload", fileCropUri);
                                try {
                                    //返回图片地址
                                    String result = UploadUtilChangeHead.post("http://upload.example/api/uploadFileCostomService", params, files,"FileUpload");
                                    Log.e("TAG", "result:" + result);
                                    //解析地址
                                    JSONObject allData = new JSONObject(result);
                                    int code = allData.getInt("code");
                                    // The upload reply signals success with 2000, not the 200 used
                                    // by engine replies. Its data.file value is then sent to the
                                    // room as message text, which the bubble delegates show as an
                                    // image when it contains .png or .jpg.
                                    if (code == 2000) {
                                        JSONObject dataObj = allData.getJSONObject("data");
                                        String icon = dataObj.getString("file");
                                        engine.requestChatRoomInsertData(requestChatRoomInsertData, ChatRoomActivity.this,String.valueOf(chat_user_id),room_id,icon);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("TAG", e.toString());
                                }
                            }
                        }).start();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Handles the activity's own views and both dialog buttons, which share this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.btn_sendMsg:
                // Whitespace-only input is rejected, and the text that is sent is trimmed.
                if(chat_editmessage.getText().toString().trim().equals("")){
                    MyToast.makeText(this,"发送内容不能空",Toast.LENGTH_SHORT).show();
                }else {
                    engine.requestChatRoomInsertData(requestChatRoomInsertData, this,String.valueOf(chat_user_id),room_id,chat_editmessage.getText().toString().trim());
                }
                break;
            case R.id.btn_expression:
                // Hides the keyboard and pauses 80 ms on this thread before showing the panel.
                if(!isFaceShow){
                    mInputMethodManager.hideSoftInputFromWindow(chat_editmessage.getWindowToken(),0) ;
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    faceLinearLayout.setVisibility(View.VISIBLE);
                    isFaceShow=true;
                }else {
                    faceLinearLayout.setVisibility(View.GONE);
                    isFaceShow=false;
                }
                break;
            // Both picture icons open the same chooser dialog.
            case R.id.iv_photograph:
                setDialog.setButtonContent("通过摄像头拍摄","从手机相册选择");
                setDialog.show();
                break;
            case R.id.iv_picture:
                setDialog.setButtonContent("通过摄像头拍摄","从手机相册选择");
                setDialog.show();
                break;
            case R.id.bt1:
                autoObtainCameraPermission(); //调用相机
                setDialog.dismiss();
                break;
            case R.id.bt2:
                autoObtainStoragePermission();
                setDialog.dismiss(); //调用相册
                break;
        }
    }
                //将文本中的表情转为表情图片
                public SpannableString changeStrWithEmoji(String str){
                    // 通过正则表达式来匹配需要改变成表情的关键字
                    Pattern patten = Pattern.compile("\\[[^\\[\\]]*\\]");
                    // The pattern matches a run from '[' to ']' with no brackets inside; in
                    // "a[b]c" it finds "[b]" at start 1, end 4. The inner name is looked up as a
                    // field of R.drawable by reflection, and an unknown name throws, is caught,
                    // and leaves that code as plain text.
                    Matcher matcher = patten.matcher(str);
                    SpannableString spannableString = new SpannableString(str);
                    while(matcher.find()) {
                        String key = matcher.group();
                        int start = matcher.start();
                        int end = matcher.end();
                        Log.d("TAG", "group" + key);
                        try {
                            Field field = R.drawable.class.getDeclaredField(key.substring(1, key.length()-1));
                            int resId = field.getInt(null);
                            Log.v("TAG", "rid:" + resId);
                            Drawable d = getResources().getDrawable(resId);
                            // Each matched face drawable is drawn at 65 by 65 pixels.
                            int size = 65;
                            d.setBounds(0, 0, size, size);
                            ImageSpan span = new ImageSpan(d);
                            spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    return spannableString;
                }
            }
