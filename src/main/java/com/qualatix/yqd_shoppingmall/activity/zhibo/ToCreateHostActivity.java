/*
 * Lets a user create a live-stream host profile or edit an existing one. init requests the current
 * host info; a 200 reply fills the form, locks the password and switches type to edit mode, and a
 * 202 reply closes the screen. Saving validates by mode: creating sends an add request whose 200
 * reply runs ShangDatas, which uploads the picked image on a worker thread and then sends an
 * update with the returned path. Editing sends the update directly or through that upload. Replies
 * arrive in onSuccess, keyed by the request-code constants, and a 200 update reply closes the
 * activity.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建主播页面
 */
@ModuleAnnotation("APP")
public class ToCreateHostActivity extends BaseActivity {


    /**
     * Request codes passed to requestData and handed back to onSuccess, which switches on them;
     * they must stay distinct so each reply reaches the right case.
     */
    private static final int requestCourseZhuboAdd = 111;//创建直播间
    private static final int requestCourseZhuboUpdate = 13;//修改直播间
    private static final int requestUserinfoCourseZhubo = 14;//获取直播间信息
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_addPic)
    TextView tvAddPic;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Starts at 0, so the screen behaves as creation until the info request returns 200 and sets
     * it to 1; onViewClicked picks its validation and request by this value.
     */
    private int type;//0:创建  1：修改
    /**
     * name and context are captured from the form on save so that ShangDatas's worker thread can
     * send them in the update after the upload finishes.
     */
    private String name;
    private String context;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Local path of the compressed picture taken in onActivityResult. It stays null until a
     * picture is chosen, which blocks creation and makes an edit skip the upload.
     */
    private String picFile;
    @Bind(R.id.tv_hotId)
    TextView tvHotId;
    @Bind(R.id.ll_id)
    LinearLayout llId;

    @Override
    protected int getContentId() {
        return R.layout.activity_create_hot_layout;
    }

    @Override
    protected void init() {
        tvTitleName.setText("创建主播");
        requestData.requestUserinfoCourseZhubo(requestUserinfoCourseZhubo, this);
        btnPost.setText("保存");
    }

    @OnClick({R.id.tv_back, R.id.btn_post, R.id.iv_head, R.id.tv_addPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                name = etName.getText().toString();
                String password = etPassword.getText().toString();
                context = etContext.getText().toString();
                // Edit mode never reads the password. The field was filled from the server and
                // disabled, and the update request takes an image path in that position.
                if (type == 1) {
                    if (name.length() == 0) {
                        showString("请输入主播名称");
                        return;
                    }
                    if (context.length() == 0) {
                        showString("请输入主播简介");
                        return;
                    }
                    if (picFile != null) {//修改数据并添加图片
                        ShangDatas(picFile);
                    } else {
                        // Without a newly picked picture the update is sent with an empty image
                        // path.
                        requestData.requestCourseZhuboUpdate(requestCourseZhuboUpdate, this, name, context, "");
                    }
                } else {
                    if (name.length() == 0) {
                        showString("请输入主播名称");
                        return;
                    }
                    if (password.length() == 0) {
                        showString("请输入观看密码");
                        return;
                    }
                    // Only lengths 1 to 5 can reach this check, because an empty password returned
                    // above; for example "12345" is rejected and "123456" passes.
                    if (password.length() > 0 && password.length() < 6) {
                        showString("观看不能小于6位数");
                        return;
                    }
                    if (context.length() == 0) {
                        showString("请输入主播简介");
                        return;
                    }
                    if (picFile == null) {
                        showString("请添加主播头像");
                        return;
                    }
                    // The dialog is dismissed in onSuccess when the add reply arrives. The add
                    // request carries no image; the picture is uploaded only after that reply.
                    showNetProgessDialog("", false);
                    requestData.requestCourseZhuboAdd(requestCourseZhuboAdd, this, name, context, password);
                }
                break;
            case R.id.iv_head:
            case R.id.tv_addPic:
                // Opens the gallery for a single image, with a camera option, a 1:1 crop and
                // compression; the result comes back to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(350, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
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
                        .recordVideoSecond(20)//视频秒数录制 默认60s
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
        }
    }


    /**
     * Uploads picpath as multipart field fileImage, together with the user and shop IDs, on a new
     * thread so the network call stays off the main thread. It then sends the update request with
     * the path from the server. Any failure inside run(), including a parse error or an unexpected
     * data format, dismisses the dialog and shows an upload-failed toast on the UI thread.
     */
    private void ShangDatas(String picpath) {
        showNetProgessDialog("",false);
        try {

            new Thread(new Runnable() {
                public void run() {

                    try {
                        Map<String, String> params = new HashMap<>();
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                        Map<String, File> files = new HashMap<String, File>();
                        File file = new File(picpath);
                        files.put("fileImage", file);
                        String result = UploadUtilChangeHead.post("http://app.shop.example/api/uploadExceptionalPic", params, files, "fileImage");
                        Log.e("TAG", "result:" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // The upload reply counts as success for code 2000 or 200, while the
                        // replies handled in onSuccess accept only 200.
                        if (code == 2000 || code == 200) {
                            String getData = jsonObject.getString("data");

                            // Worked example: data "a//b//c" splits into ["a","b","c"], so the
                            // update receives "/c". A value with fewer than two "//" separators
                            // makes split[2] throw, and the catch below reports that as a failed
                            // upload.
                            String[] split = getData.split("//");
                            // The update is issued from the worker thread. Its reply goes to
                            // onSuccess, which dismisses the dialog and closes the screen on 200.
                            requestData.requestCourseZhuboUpdate(requestCourseZhuboUpdate, ToCreateHostActivity.this, name, context, "/" + split[2]);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(ToCreateHostActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(ToCreateHostActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // This outer catch only covers creating and starting the thread; errors inside run()
            // are handled by the inner catch.
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // A reply that arrives after the bound views were cleared would touch null views, so it is
        // dropped here, before loadDismiss.
        if (tvTitleName == null) {
            return;
        }
        loadDismiss();
        switch (requestCode) {
            case requestCourseZhuboAdd://创建直播间

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Once the host is created, the picture picked earlier is uploaded and
                    // attached through an update; ShangDatas shows again the dialog dismissed
                    // above.
                    if (code == 200) {
                        ShangDatas(picFile);
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCourseZhuboUpdate://修改直播间名称简介
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Both a direct edit and the final step of creation reach this case, so either
                    // flow ends here.
                    if (code == 200) {
                        showString("操作成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestUserinfoCourseZhubo://获取主播信息
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 200 means a host already exists, so the screen switches to edit mode;
                    // any code other than 200 or 202 leaves it in creation mode.
                    if (code == 200) {
                        llId.setVisibility(View.VISIBLE);
                        tvAddPic.setText("修改主播头像");
                        tvTitleName.setText("修改主播信息");
                        JSONObject data = jsonObject.getJSONObject("data");
                        String headPath = data.getString("p_150");
                        Glide.with(getApplicationContext())
                                .load(headPath)
                                .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                                        .transform(new GlideRoundTransform(this, 10)))
                                .into(ivHead);
                        String nickname = data.getString("nickname");
                        String intro = data.getString("intro");
                        String password = data.getString("password");
                        etContext.setText(intro);
                        etPassword.setText(password);
                        etName.setText(nickname);
                        // The password is shown but cannot be changed in edit mode; its text
                        // colour is set explicitly for the disabled field.
                        etPassword.setEnabled(false);
                        etPassword.setTextColor(Color.parseColor("#333333"));
                        type = 1;
                        tvHotId.setText(data.getString("bid"));
                    } else if (code == 202) {
                        showString(jsonObject.getString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://活动裁剪后的图片返回
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        // An item that was not compressed is ignored, so picFile keeps its
                        // previous value. If several compressed items came back, the last one
                        // would win.
                        if (media.isCompressed()) {
                            picFile = media.getCompressPath();
                            Glide.with(getApplicationContext())
                                    .load(picFile)
                                    .apply(new RequestOptions().placeholder(R.mipmap.img_default)
                                            .transform(new GlideRoundTransform(this, 10)))
                                    .into(ivHead);
                        }
                    }
                    break;
            }
        }
    }

}
