/*
 * Shows the host's list of live courses and acts on taps in each row according to its live status
 * string. On load it asks a server for the course list, the host's account details and the
 * remaining broadcast time, and each answer comes back through onSuccess, keyed by its request
 * code. The host details are used to log in to the live service, which then fills mListData with
 * CourseBean entries that a row must match by course id before a broadcast may start. The
 * remaining time sets isLive and lastTime, which gate both starting a broadcast and creating a new
 * course. EventBusLiveRefresh events either reload the list and time or close the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.interfaces.ILogin;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.presenter.CoursePresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.CreateCoursePresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.UserManager;
import com.zalrerex.common.permission.PermissionCallback;
import com.zalrerex.common.permission.PermissionsManager;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.CreatePosterActivity;
import com.qualatix.yqd_shoppingmall.adapter.LiveClassAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ZhiBoClassEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusLiveRefresh;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.umeng.analytics.MobclickAgent;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讲课列表
 */
@ModuleAnnotation("APP")
public class LiveClassListActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    private String thirdAccount;
    /**
     * Live-service user id from the host details, used as the login name and passed to
     * LiveActivity as "uid".
     */
    private String bid;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Courses from the live service, filled only after login succeeds; a row can go live only when
     * its course id matches one of these.
     */
    private List<CourseBean> mListData = new ArrayList<>();
    /**
     * Rows shown by classAdapter, from the server's course list; it is cleared and refilled in
     * place and the adapter is then notified.
     */
    private List<ZhiBoClassEntity.DataBean> mZhiBo = new ArrayList<>();
    private ICourse.CreateCoursePresenter coursePresenter;
    private LiveClassAdapter classAdapter;
    /**
     * Request codes handed to requestData; onSuccess switches on them to tell the server answers
     * apart.
     */
    private static final int requestUserinfoCourseZhubo = 11;
    private static final int requestCourseAdd = 12;
    private static final int requestCourseZhuboUpdate = 13;
    private static final int requestCourseList = 14;
    private static final int requestCourseDelete = 15;
    private static final int requestLsatTime = 16;
    private String headUrl, nickname;   //直播所需 参数
    /**
     * Created only in the login callback, before loadCourses fills mListData, so it is set
     * whenever mListData is non-empty.
     */
    private ICourse.CoursePresenter presenter;
    private int course_id;
    private Gson gson;
    /**
     * Both callbacks are empty, so the user's answer to the permission request changes nothing on
     * this screen.
     */
    private final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
        }

        @Override
        public void permissionRefused() {
        }
    };
    /**
     * Starts true so taps work before the time answer arrives; becomes false only when the
     * remaining time comes back below 30, which blocks both going live and creating a course.
     */
    private boolean isLive = true;
    /**
     * Set only when the remaining time is from 30 to 99; otherwise it keeps its earlier value, -1
     * at first, and is passed to LiveActivity as it stands.
     */
    private int lastTime = -1; //剩余时间
    @Override
    protected void init() {
        // Permissions are asked for first; gson must exist before onSuccess parses the course list
        // answer.
        initPering();
        gson = new Gson();
    }

    @Override
    protected void loadDatas() {
        tvTitleName.setText("直播管理");
        // Three requests go out here, and each answer is handled on its own in onSuccess by its
        // request code.
        requestData.requestCourseList(requestCourseList, this, 1);
        requestData.requestUserinfoCourseZhubo(requestUserinfoCourseZhubo, this);
        requestData.getTimeDeptInfo(requestLsatTime, this);

        btnPost.setText("创建直播");
        tvTitleRight.setText("统计");
        setLiveData();
    }

    /**
     * Sets rvData up as a vertical list over mZhiBo and sends each tap to a branch chosen by the
     * id of the tapped child view and the row's live status string.
     */
    private void setLiveData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        classAdapter = new LiveClassAdapter(this, mZhiBo);
        rvData.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final RecyclerView.ViewHolder holder, int position) {
                ZhiBoClassEntity.DataBean bean = mZhiBo.get(position);
                // The row's id as a string, used both to match CourseBean.courseId and as an
                // intent extra.
                final String course_id = bean.getCourse_id() + "";
                switch (view.getId()) {
                    case R.id.btn_live:
                        if (bean.getLiveStatus().equals("2")) {   //立即开播
                            // When isLive is false the host gets a toast and tvLastTime shows the
                            // top-up message instead.
                            if(isLive){
                                // mListData stays empty until the live-service login and course
                                // load succeed, so a tap before then only shows the retry message.
                                if (mListData.size() > 0) {
                                    // Every entry whose courseId matches starts its own check; if
                                    // none matches, nothing is shown and no progress dialog opens.
                                    for (int i = 0; i < mListData.size(); i++) {
                                        if (course_id.equals(mListData.get(i).courseId)) {
                                            showNetProgessDialog("", false);
                                            final ZhiBoClassEntity.DataBean finalBean = bean;
                                            // The live service decides whether this course may go
                                            // live; either answer closes the progress dialog
                                            // opened just above.
                                            presenter.checkAllowedToLive(mListData.get(i), new ICourse.CheckAllowToLiveCallback() {
                                                @Override
                                                public void onAllowedToLive(CourseBean courseBean) {
                                                    Intent intent = new Intent(LiveClassListActivity.this, LiveActivity.class);
                                                    intent.putExtra("uid", bid);
                                                    intent.putExtra("headUrl", headUrl);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("data", finalBean);
                                                    intent.putExtra("lastTime", lastTime);
                                                    intent.putExtra("course_id", course_id);
                                                    // Request code 44 lets onActivityResult recognise
                                                    // LiveActivity returning result 33, which brings up
                                                    // the camera permission prompt.
                                                    startActivityForResult(intent, 44);
                                                    loadDismiss();
                                                }

                                                @Override
                                                public void onNotAllowedToLive(int errorCode, String errorMsg) {
                                                    showString(errorMsg);
                                                    loadDismiss();
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    showString("申请直播失败，请重试");
                                }
                            }else {
                                ToastUtils.showShortToast("当前剩余时长不足,无法开启直播!");
                                tvLastTime.setText("当前剩余时长不足，请联系平台充值！");
                            }
                        } else if (bean.getLiveStatus().equals("3")) { //已经结束 直播回放
                            Intent intent = new Intent(LiveClassListActivity.this, LivePlaybackActivity.class);
                            intent.putExtra("url", bean.getPlaybackUrl());
                            intent.putExtra("course_id", bean.getCourse_id() + "");
                            intent.putExtra("data", bean);
                            startActivity(intent);
                        }
                        break;
                    case R.id.btn_delete: //待开播时选择商品，否则删除
                        // Status "2" is the same not-yet-started state that allows going live; any
                        // other status deletes, and the list reloads only after the server
                        // confirms in onSuccess.
                        if (bean.getLiveStatus().equals("2")) {
                            Intent intent = new Intent(LiveClassListActivity.this, ZBChooseGoodActivity.class);
                            intent.putExtra("course_id", course_id);
                            startActivity(intent);
                        } else {
                            showNetProgessDialog("", false);
                            requestData.requestCourseDelete(requestCourseDelete, LiveClassListActivity.this,course_id);
                        }
                        break;
                    case R.id.btn_look: //邀请
                        addPopWindonsCode(bean);
                        break;
                    case R.id.btn_share: //分享海报
                        Intent intent2 = new Intent(LiveClassListActivity.this, CreatePosterActivity.class);
                        intent2.putExtra("img", bean.getImg());
                        intent2.putExtra("text", bean.getIntro());
                        intent2.putExtra("start_time", bean.getNew_start_time());
                        intent2.putExtra("end_time", bean.getNew_end_time());
                        intent2.putExtra("Guest_url", bean.getGuest_url());
                        startActivity(intent2);
                        break;
                    default: //查看详情
                        // Taps on other parts of the row open the edit screen with type 1 only
                        // when the status is "1"; other statuses ignore them.
                        if (bean.getLiveStatus().equals("1")) {  //编辑
                            Intent intent1 = new Intent(LiveClassListActivity.this, ZhiBoHomeUserActivity.class);
                            intent1.putExtra("data", bean);
                            intent1.putExtra("type", 1);
                            startActivity(intent1);
                        }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Asks for storage, camera, audio and Bluetooth access only when the manager reports they are
     * not held and no rationale is due; otherwise nothing is requested here.
     */
    private void initPering() {
        String[] permission = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH
        };

        if (!PermissionsManager.hasPermissions(this, permission) && !PermissionsManager.shouldShowRequestPermissionRationale(this, permission)) {
            PermissionsManager.requestPermissions(this, permission, permissionCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsManager receives the answer to the request it made in initPering.
        PermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        loadDismiss();
        // tvTitleName is null after the view binder's unbind, so answers arriving after that are
        // dropped instead of touching released views.
        if (tvTitleName == null) {
            return;
        }
        switch (requestCode) {
            case requestUserinfoCourseZhubo:  //获取主播信息并登录

                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int code = jsonObject1.getInt("code");
                    // On success the host's live-service id and password are used to log in; only
                    // after login are the presenters created and mListData filled, which going
                    // live depends on.
                    if (code == 200) {
                        JSONObject data = jsonObject1.getJSONObject("data");
                        thirdAccount = data.getString("thirdAccount");
                        bid = data.getString("bid"); //直播id
                        headUrl = data.getString("p_150");
                        nickname = data.getString("nickname");
                        String pwd = data.getString("password");
                        UserManager.getInstance().login(this, bid, pwd, new ILogin.LoginCallback() {
                            @Override
                            public void onLoginSuccess(UserBean loginEntity) {
                                MobclickAgent.onProfileSignIn(loginEntity.xid);
                                coursePresenter = new CreateCoursePresenterImpl();
                                presenter = new CoursePresenterImpl();
                                presenter.loadCourses(new ICourse.LoadCoursesCallback() {
                                    @Override
                                    public void onLoadCoursesSuccess(List<CourseBean> coursesBeen) {
                                        mListData.clear();
                                        mListData.addAll(coursesBeen);
                                    }

                                    @Override
                                    public void onNoCourseData() {
                                        Log.e("print", "onNoCourseData: 没有数据");

                                    }
                                });

                            }

                            @Override
                            public void onLoginFail(int errorCode, String errorMsg) {
                                Log.e("print", "onLoginFail: " + errorMsg);
                            }
                        });


                    } else if (code == 202) {
                        // Code 202 closes the screen after the message, while any other code sends
                        // the user on to ToCreateHostActivity.
                        showString(jsonObject1.getString("msg"));
                        finish();
                    } else {
                        showString(jsonObject1.getString("msg"));
                        startActivity(new Intent(this, ToCreateHostActivity.class));
                    }
                } catch (JSONException e) {
                    // A malformed answer or a missing key only prints the stack trace, and the
                    // screen stays as it was.
                    e.printStackTrace();
                }
                break;
            case requestCourseAdd: //创建直播
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int code = jsonObject1.getInt("code");
                    if (code == 200) {
                        showString("创建成功");
                    } else {
                        showString(jsonObject1.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCourseZhuboUpdate: //编辑直播
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int code = jsonObject1.getInt("code");
                    if (code == 200) {
                        showString("修改成功");

                    } else {
                        showString(jsonObject1.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCourseList://讲课列表
                // The list is cleared before the code check, so an error answer leaves an empty
                // list on screen; the adapter is notified in both branches.
                ZhiBoClassEntity classEntity = gson.fromJson(result, ZhiBoClassEntity.class);
                mZhiBo.clear();
                if (classEntity.getCode() == 200 && classEntity.getData() != null) {
                    mZhiBo.addAll(classEntity.getData());
                    classAdapter.notifyDataSetChanged();
                } else {
                    classAdapter.notifyDataSetChanged();
                }
                break;
            case requestCourseDelete://删除讲课
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int code = jsonObject1.getInt("code");
                    if (code == 200) {
                        showString("删除成功");
                        // After a delete the whole list is fetched again rather than edited
                        // locally.
                        requestData.requestCourseList(requestCourseList, this, 1);//讲课列表
                    } else {
                        showString(jsonObject1.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestLsatTime: //获取剩余时间
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int code = jsonObject1.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject1.getJSONObject("data");
                        String time_remain = data.getString("time_remain");
                        // The minutes fall into three bands: 30 to 99 shows a warning and keeps
                        // going live allowed, below 30 blocks it, and 100 or more hides the
                        // notice. For example 45 sets lastTime to 45, 30 still lands in the
                        // warning band, and 20 sets isLive to false.
                        if(time_remain!=null){
                            int timeRemain = Integer.parseInt(time_remain);
                            if (timeRemain<100 && timeRemain>=30){
                                tvLastTime.setVisibility(View.VISIBLE);
                                isLive=true;
                                lastTime = timeRemain;
                                tvLastTime.setText("当前剩余时长仅剩"+timeRemain+"分钟，会影响直播效果，需要联系平台充值");
                            }else if(timeRemain<=30){
                                isLive=false;
                                tvLastTime.setText("当前剩余时长不足，请联系平台充值！");
                                tvLastTime.setVisibility(View.VISIBLE);
                            }else {
                                isLive = true;
                                tvLastTime.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens a centred popup with the row's guest URL, admin URL and admin key, plus a 200 by 200
     * QR image of the guest URL.
     */
    private void addPopWindonsCode(ZhiBoClassEntity.DataBean dataBean) {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop_live_layout, null);
        TextView tv_guan = (TextView) view1.findViewById(R.id.tv_guan);  // 嘉宾
        TextView tv_guanLi = (TextView) view1.findViewById(R.id.tv_guanLi); //管理员
        TextView tv_password = (TextView) view1.findViewById(R.id.tv_password); //管理密码
        tv_guan.setText(dataBean.getGuest_url());
        tv_guanLi.setText(dataBean.getAdmin_url());
        tv_password.setText(dataBean.getAdmin_key());
        Button btn1 = (Button) view1.findViewById(R.id.btn1);
        Button btn2 = (Button) view1.findViewById(R.id.btn2);
        Button btn3 = (Button) view1.findViewById(R.id.btn3);
        ImageView iv_pic = (ImageView) view1.findViewById(R.id.iv_pic);
        ImageView iv_close = (ImageView) view1.findViewById(R.id.iv_close);
        iv_pic.setImageBitmap(ZXingUtils.createQRImage(dataBean.getGuest_url(), 200, 200));
        //点击关闭按钮时，隐藏掉pop窗口
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });
        // btn1, btn2 and btn3 copy the guest URL, admin URL and admin key, in that order.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCopy(tv_guan);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCopy(tv_guanLi);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCopy(tv_password);
            }
        });

        popupWindowCode.setContentView(view1);
        // With a background drawable, focus and outside touch set, a tap outside the popup closes
        // it and runs the dismiss listener below.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // The screen behind is dimmed to half opacity while the popup shows, and onDismiss
        // restores it to full, so any way of closing goes through that listener.
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvData, Gravity.CENTER, 0, 0);

        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, LiveClassListActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Shared handler for the three views the binder wires to it; creating a course is refused
     * while isLive is false.
     */
    @OnClick({R.id.tv_back, R.id.btn_post, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:  //创建直播
                if(isLive){
                    startActivity(new Intent(this, ZhiBoHomeUserActivity.class));
                }else{
                    ToastUtils.showShortToast("当前剩余时长不足，请联系平台充值！");
                }
                break;
            case R.id.tv_title_right: //统计
                startActivity(new Intent(this, LiveMyOrderListActivity.class));
                break;
        }
    }

    /**
     * Copies the view's current text to the clipboard as plain text with the label "Label", then
     * confirms with a long toast.
     */
    public void onClickCopy(TextView iv) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", iv.getText());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        MyToast.makeText(LiveClassListActivity.this, "复制成功", Toast.LENGTH_LONG).show();
    }
    /**
     * Only LiveActivity returning result 33 for request 44 shows the camera permission dialog;
     * confirming opens this app's settings page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==44 && resultCode==33){
            new CommomDialog(this,R.style.dialog, "没有相机权限，请设置", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and above use the app details settings action with a package URI,
                        // and API 8 and below name the older InstalledAppDetails screen directly;
                        // FLAG_ACTIVITY_NEW_TASK is added in both cases.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("温馨提示").show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields and click handlers through the view binder, and
        // throws if a required view is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_live_class_layout;
    }

    /**
     * 刷新列表，或在不需要刷新时关闭页面
     */
    public void onEventMainThread(EventBusLiveRefresh refresh) {
        // A true refresh reloads both the course list and the remaining time, so isLive and the
        // notice follow any change; false closes the screen, and null is ignored.
        if (refresh != null) {
            if (refresh.isRefresh()) {
                requestData.requestCourseList(requestCourseList, this, 1);
                requestData.getTimeDeptInfo(requestLsatTime, this);
            }else {
                finish();
            }
        }
    }
}
