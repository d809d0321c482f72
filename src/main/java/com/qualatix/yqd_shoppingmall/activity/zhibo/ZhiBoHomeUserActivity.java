/*
 * Lets a user create a live-stream course, or edit one when the screen is opened with type 1 and a
 * serialized course. onResume sends the presenter-info and course-list requests through
 * requestData; a successful presenter reply logs into the live SDK with the returned credentials
 * and then loads that SDK's courses. Choosing an image sets picFile in onActivityResult. Pressing
 * post checks the form, uploads picFile on a worker thread in ShangData, then sends an add or
 * update request. onSuccess handles each reply by its request code and posts an
 * EventBusLiveRefresh on success. title, shapeTitle, startTime, endTime, picFile, course_id, type
 * and thirdAccount carry state between these steps.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ZhiBoClassEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventBusLiveRefresh;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ZhiBoHomeUserActivity extends BaseActivity {


    @Bind(R.id.et_Shapetitle)
    EditText etShapetitle;
    /**
     * The int constants below are the request codes passed to requestData. onSuccess matches on
     * them to choose a reply handler, so each value must stay distinct.
     */
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    private static final int requestUserinfoCourseZhubo = 11;
    private static final int requestCourseAdd = 12;
    private static final int requestCourseZhuboUpdate = 13;
    private static final int requestCourseList = 14;
    private static final int requestCourseUpdate = 15;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.rb_big)
    RadioButton rbBig;
    @Bind(R.id.rb_live)
    RadioButton rbLive;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.btn_live)
    Button btn_live;
    @Bind(R.id.iv_head)
    ImageView ivHead;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Filled from the presenter-info reply and sent with requestCourseAdd; it stays null until
     * that reply has arrived.
     */
    private String thirdAccount;
    /**
     * Both presenters are created only inside the SDK login success callback, so they stay null
     * until login succeeds.
     */
    private ICourse.CreateCoursePresenter coursePresenter;
    private ICourse.CoursePresenter presenter;
    /**
     * Holds the courses from the SDK's loadCourses; each successful load replaces the whole list.
     */
    private List<CourseBean> mListData = new ArrayList<>();

    /**
     * title and shapeTitle are read again from the inputs on every post press. picFile is the
     * compressed local path of the last chosen image and stays null until an image is chosen.
     */
    private String title, shapeTitle, picFile;
    /**
     * Set only by setClassData, so it is only meaningful in edit mode.
     */
    private int course_id;
       /**
        * The value 0 means no time has been chosen, and the post checks reject it. Values come
        * from Utils.getDatams after picking a time, or from Utils.getLiveTime when editing.
        */
       private long startTime, endTime;
    @Bind(R.id.tv_addPic)
    TextView tvAddPic;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Read from the "type" extra with a default of 0. The value 0 takes the create checks on post;
     * any other value takes the edit checks. ShangData sends an update only for exactly 1.
     */
    private int type;

    private List<ZhiBoClassEntity.DataBean> mZhiBo = new ArrayList<>();

    @Override
    protected void init() {
        // Texts for create mode; setClassData replaces them when editing.
        tvTitleName.setText("新建直播课程");
        btnPost.setText("创  建");
        gson = new Gson();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 1){
            // Edit mode expects the "data" extra to hold a ZhiBoClassEntity.DataBean.
            ZhiBoClassEntity.DataBean  classEntity = (ZhiBoClassEntity.DataBean) intent.getSerializableExtra("data");
            setClassData(classEntity);
        }

    }


    private Gson gson;

    /**
     * Fills the form from an existing course. It converts the stored time strings to startTime and
     * endTime so the post checks pass without picking the times again. It leaves picFile null, so
     * posting with no new image sends the update with an empty image value and keeps the shown
     * picture.
     */
    private void setClassData(ZhiBoClassEntity.DataBean classEntity) {
        tvStartTime.setText(classEntity.getStart_time());
        tvEndTime.setText(classEntity.getEnd_time());
        etTitle.setText(classEntity.getCourse_name());
        etShapetitle.setText(classEntity.getIntro());
        startTime = Utils.getLiveTime(classEntity.getStart_time());
        endTime = Utils.getLiveTime(classEntity.getEnd_time());
        Log.e("print", "setClassData: "+startTime+"-----"+endTime );
        course_id = classEntity.getCourse_id();
        tvAddPic.setText("修改图片");
        btnPost.setText("确认");
        tvTitleName.setText("修改课程");
        // Loads the course's current image into ivHead with the same placeholder and rounded
        // transform that onActivityResult uses.
        Glide.with(getApplicationContext()).load(classEntity.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                        .transform(new GlideRoundTransform(this, 10))).into(ivHead);
    }


    @Override
    protected void loadDatas() {
        requestData.requestCourseList(requestCourseList, this, 1);
        initPering();
    }

    /*
     *开启权限机制
     */
    private void initPering() {
        // 申请multiple permissions
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH};

        // Asks for the storage, camera, audio and Bluetooth permissions when PermissionsManager
        // reports they are not all held. A toast explaining why is shown first when
        // PermissionsManager says a rationale is due.
        if (!PermissionsManager.hasPermissions(this, permissions)) {
            if (PermissionsManager.shouldShowRequestPermissionRationale(this, permissions)) {
                showString("需要相机和存储权限才能上传图片和直播");
            }
            PermissionsManager.requestPermissions(this, permissions, permissionCallback);
        }
    }

    /**
     * 动态获取权限回调
     */
    private final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
        }

        @Override
        public void permissionRefused() {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to PermissionsManager lets it match the result to its pending request
        // and call permissionCallback.
        PermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        requestData.requestUserinfoCourseZhubo(requestUserinfoCourseZhubo, this);
        requestData.requestCourseList(requestCourseList, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        JSONObject jsonObject;
        try {
            loadDismiss();
            switch (requestCode) {
                // On success the reply holds the live SDK credentials: bid and password log in
                // through UserManager, and thirdAccount is kept for creating courses. On any other
                // code the message is shown and ToCreateHostActivity is opened.
                case requestUserinfoCourseZhubo://课程主播信息
                    try {
                        jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONObject object = jsonObject.getJSONObject("data");
                            thirdAccount = object.getString("thirdAccount");
                            String bid = object.getString("bid");
                            String password = object.getString("password");
                            UserManager.getInstance().login(ZhiBoHomeUserActivity.this, bid, password, new ILogin.LoginCallback() {

                                @Override
                                public void onLoginFail(int code, String msg) {
                                    Log.e("print", "onLoginFail: " + msg);
                                }

                                @Override
                                public void onLoginSuccess(UserBean user) {
                                    Log.e("print", "onLoginSuccess: " + user.nickname);
                                    MobclickAgent.onProfileSignIn(user.xid);
                                    // The presenters are built only after login, because loading
                                    // courses goes through the logged-in SDK session.
                                    coursePresenter = new CreateCoursePresenterImpl();
                                    presenter = new CoursePresenterImpl();
                                    presenter.loadCourses(new ICourse.LoadCoursesCallback() {
                                        @Override
                                        public void onLoadCoursesSuccess(List<CourseBean> courses) {
                                            // Clearing before addAll makes repeated resumes
                                            // replace the list instead of appending to it.
                                            mListData.clear();
                                            mListData.addAll(courses);
                                            Log.e("print", "onLoadCoursesSuccess: " + mListData.get(0).courseId);
                                        }

                                        @Override
                                        public void onNoCourseData() {
                                        }
                                    });
                                }
                            });
                        } else {
                            showString(jsonObject.getString("msg"));
                            Intent intent = new Intent(ZhiBoHomeUserActivity.this, ToCreateHostActivity.class);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestCourseAdd://添加课程
                    try {
                        jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            showString("创建成功");
                            // Creating a course posts the refresh event with false; both update
                            // cases post it with true.
                            EventBus.getDefault().post(new EventBusLiveRefresh(false));
                            finish();
                        } else {
                            showString(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestCourseZhuboUpdate: //主题主播修改
                    try {
                        jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            showString("修改成功");
                            EventBus.getDefault().post(new EventBusLiveRefresh(true));
                        } else {
                            showString(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestCourseUpdate:
                    try {
                        jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            showString("编辑成功");
                            // finish() only schedules the close, so the EventBus post below still
                            // runs.
                            finish();
                            EventBus.getDefault().post(new EventBusLiveRefresh(true));
                        } else {
                            showString(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the eight ids that the binder wires. btn_live has no case here, so its clicks do
     * nothing.
     */
    @OnClick({R.id.tv_startTime, R.id.tv_endTime, R.id.btn_live, R.id.btn_post, R.id.tv_back, R.id.iv_head, R.id.tv_addPic, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startTime:
                // The picker's lower limit is the current time formatted by Utils.getTime. The
                // chosen string is shown, and its converted value becomes startTime.
                new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // Replaces the hint-style text colour once a real time has been picked.
                        tvStartTime.setTextColor(Color.parseColor("#333333"));
                        tvStartTime.setText(time);
                        startTime = Utils.getDatams(time);
                    }
                }, Utils.getTime(new Date()), "2028-12-31 23:59:59").show();
                break;
            case R.id.tv_endTime:
                new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvEndTime.setTextColor(Color.parseColor("#333333"));
                        tvEndTime.setText(time);
                        endTime = Utils.getDatams(time);
                    }
                }, Utils.getTime(new Date()), "2028-12-31 23:59:59").show();
                break;
            case R.id.btn_post:
                // Trimming makes whitespace-only input count as empty in the checks below.
                title = etTitle.getText().toString().trim();

                shapeTitle = etShapetitle.getText().toString().trim();
                // Create mode: every field and an image are required. The first check that fails
                // shows its toast and stops there.
                if(type == 0){
                    if (title.length() == 0) {
                        showString("请输入直播主题");
                        break;
                    } else {
                        if (shapeTitle.isEmpty()) {
                            showString("请输入分享内容");
                            break;
                        } else {
                            if (startTime == 0) {
                                showString("请输入开始时间");
                                break;
                            } else {
                                if (endTime == 0) {
                                    showString("请输入结束时间");
                                    break;
                                } else {
                                    // Equal times are rejected too: start 5000 and end 5000 give
                                    // 0, which is >= 0.
                                    if (startTime - endTime >= 0) {
                                        showString("开始时间不能大于结束时间");
                                        break;
                                    } else {
                                        // The limit is 24*60*60 = 86400, in the units of the
                                        // stored times. For example, start 1000 and end 90000 give
                                        // 89000, which is over the limit and rejected.
                                        if (endTime - startTime > 24 * 60 * 60) {
                                            showString("直播时长不能大于24小时");
                                            break;
                                        }else  {
                                            if(picFile == null){
                                                showString("请添加分享图片");
                                            }else {
                                                    // A false result from Utils.isFastClick is treated
                                                    // as a repeated tap, and the upload is skipped.
                                                    if(!Utils.isFastClick()){
                                                        showString("请勿重复点击");
                                                        break;
                                                    }
                                                ShangData(picFile);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else {
                    // Edit mode: the same checks, but a new image is optional.
                    if (title.length() == 0) {
                        showString("请输入直播主题");
                        break;
                    } else {
                        if (shapeTitle.isEmpty()) {
                            showString("请输入分享内容");
                            break;
                        } else {
                            if (startTime == 0) {
                                showString("请输入开始时间");
                                break;
                            } else {
                                if (endTime == 0) {
                                    showString("请输入结束时间");
                                    break;
                                } else {
                                    if (startTime - endTime >= 0) {
                                        showString("开始时间不能大于结束时间");
                                        break;
                                    } else {
                                        if (endTime - startTime > 24 * 60 * 60) {
                                            showString("直播时长不能大于24小时");
                                            break;
                                        }else  {
                                            // With no new image, the update is sent at once with
                                            // an empty image value. The dialog opened here is
                                            // closed when onSuccess runs.
                                            if(picFile == null){
                                                showNetProgessDialog("",false);
                                                requestData.requestCourseUpdate(requestCourseUpdate,this,""+course_id,tvStartTime.getText().toString(),
                                                        tvEndTime.getText().toString(),"",shapeTitle,title);
                                            }else {
                                                ShangData(picFile);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_head:
            case R.id.tv_addPic:
                // Opens a single-image picker that can also take a photo, with a 1:1 crop and
                // compression. The result returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(350, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 比例 例如 16:9 3:4 3:2 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认100
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .cropWH(500, 500)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用
                        .videoMinSecond(10)// 显示多少秒以内的视频or音频也可适用
                        .recordVideoSecond(20)//视频秒数录制 默认60s int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    /**
     * Uploads the image on a new thread so the blocking network call stays off the main thread.
     * Back on the UI thread through runOnUiThread, it sends the add or update request with the
     * returned url. title, shapeTitle, course_id and thirdAccount are read at that later moment,
     * not when the upload starts.
     */
    private void ShangData(final String fileurl) {
        showNetProgessDialog("图片上传中",false);
        try {
            // 运行上传代码
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<String, String>();//请求参数
                    // The owner ids come from the stored user info and are sent with the file as
                    // form fields.
                    params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    params.put("is_group", "1");
                    params.put("upload_type", "1");

                    Map<String, File> files = new HashMap<String, File>();

                    files.put("fileImage", new File(fileurl));
                    try {
                        String result = UploadUtilChangeHead.post("https://app.shop.example/api/uploadFiles", params, files, "fileImage");
                        Log.e("TAG", "result:" + result);

                        final JSONObject jsonObject = new JSONObject(result);
                        final int code = jsonObject.getInt("code");
                        // Both 2000 and 200 count as a successful upload.
                        if (code == 2000 || code == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String releaseimgs = jsonObject.getJSONObject("data").getString("url");
                                        // type 1 updates course_id; any other type creates a new
                                        // course under thirdAccount.
                                        if(type == 1){
                                            requestData.requestCourseUpdate(requestCourseUpdate,ZhiBoHomeUserActivity.this,
                                                    ""+course_id,tvStartTime.getText().toString(),tvEndTime.getText().toString(),releaseimgs
                                                    ,shapeTitle,title);
                                        }else {
                                            requestData.requestCourseAdd(requestCourseAdd, ZhiBoHomeUserActivity.this, title, tvStartTime.getText().toString(), tvEndTime.getText().toString(), thirdAccount, releaseimgs, shapeTitle);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A missing data.url counts as a failed upload: the dialog
                                        // closes and the failure toast is shown.
                                        loadDismiss();
                                        MyToast.makeText(ZhiBoHomeUserActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(ZhiBoHomeUserActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(ZhiBoHomeUserActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are used. Each selected item with a compressed path sets
        // picFile and the preview. An uncompressed item leaves picFile and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            picFile = media.getCompressPath();
                            Glide.with(getApplicationContext()).load(picFile)
                                    .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                                            .transform(new GlideRoundTransform(this, 10))).into(ivHead);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder with this activity as the source, filling the @Bind fields;
        // they are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // This layout must contain every id the binder requires, or bind fails.
        return R.layout.activity_zhibo_user_layout;
    }
}
