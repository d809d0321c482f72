/*
 * Shows and edits a merchant's shop details. init wires one click listener for every view, shows a
 * loading dialog and fires engine requests keyed by request IDs. onSuccess routes each response by
 * that ID: shop info fills the fields, ID 33 reports the save, and ID 10 reports the head image
 * change. The avatar change runs a chain: dialog button, permission check, camera or gallery,
 * crop, then an upload on a worker thread that reports back through the Handler or the engine.
 * State shared along that chain sits in fileUri, imageUri, fileCropUri and type, while the
 * merchant_* fields cache the last server values.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.PhotoUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SettingDialog;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺管理
 */
@ModuleAnnotation("APP")
public class ShopManageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The fields are public because ShopManageActivity$$ViewBinder assigns them directly. They are
     * null until that binding has run.
     */
    @Bind(R.id.tv_back)
    public ImageView ivTitleBack;                 // 头部标题---返回
    @Bind(R.id.tv_shopName)
    public EditText tv_shopName;                  // 店铺名称
    @Bind(R.id.rl_shopName)
    public RelativeLayout rl_shopName;            // 修改店铺名称
    @Bind(R.id.rl_shopIntroduction)
    public RelativeLayout rl_shopIntroduction;    // 店铺简介
    @Bind(R.id.rl_authenticationInformation)
    public RelativeLayout rl_authenticationInformation; // 认证信息
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;                    // 商户头像
    @Bind(R.id.rl_head)
    public RelativeLayout rl_head;                     // 修改头像
    @Bind(R.id.rl_shopCompile)
    public RelativeLayout rl_shopCompile;              // 店铺装修
    @Bind(R.id.tv_DaoDianTellPhone)
    public TextView tv_DaoDianTellPhone ;              // 到店电话
    @Bind(R.id.tv_DaoDianPhone)
    public TextView tv_DaoDianPhone;                   // 到店手机
    @Bind(R.id.tv_ShopPhoto)
    public TextView tv_ShopPhoto;                      // 店铺照片
    @Bind(R.id.tv_homeIcon)
    public TextView tv_homeIcon;              // 首页图标
    @Bind(R.id.tv_tellPhone)
    public EditText tv_tellPhone;                      // 到店电话
    @Bind(R.id.tv_phone)
    public EditText tv_phone;                          // 到店手机
    @Bind(R.id.tv_userPhoneNum)
    public TextView tv_userPhoneNum;                   // 店铺描述
    @Bind(R.id.tv_homeBg)
    public TextView tv_homeBg;                         // 首页通告入口
    @Bind(R.id.tv_Advertising)
    public TextView tv_Advertising;                    // 首页通告
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;                    // 头部title
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;                   // 头部right
    /**
     * All server calls go through this engine. It delivers each response to this activity's
     * onSuccess with the request ID passed in.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();   //引擎
    /**
     * These IDs select branches in onSuccess. They must differ from 10, 22 and 33, which are also
     * used as request IDs in this class.
     */
    private static final int requestShopMsg = 0x02;    // 商户信息
    private static final int getShopName = 0x01;       // 店铺名称

    /**
     * The dialog's bt1 and bt2 buttons are routed to this activity's onClick, where the camera or
     * gallery path starts.
     */
    private SettingDialog setDialog; // 自定义对话框类

    @Override
    protected int getContentId() {
        return R.layout.shopmanage_activity;
    }

    @Override
    protected void init() {
        super.init();
        rl_shopCompile.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rl_shopIntroduction.setOnClickListener(this);   // 店铺简介
        rl_authenticationInformation.setOnClickListener(this);    // 认证信息
        // Request 22 has no case in onSuccess, so its reply only passes through super.onSuccess
        // and loadDismiss.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),
                "18");
        engine.requestShopName(getShopName, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());


        // The dialog is built once here and reused. setButtonContent changes its labels each time
        // the head is tapped.
        setDialog = new SettingDialog(this, R.style.setting_dialog_style);
        setDialog.bt1.setOnClickListener(this);
        setDialog.bt2.setOnClickListener(this);
        rl_head.setOnClickListener(this);
        iv_head.setOnClickListener(this);

        tv_homeIcon.setOnClickListener(this);
        tv_ShopPhoto.setOnClickListener(this);
        tv_homeBg.setOnClickListener(this);

        // The title's right-hand text is turned into a save button. Tapping it runs saveData.
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
        tv_title_right.setText("保存");
        tv_title_name.setText("店铺信息管理");
        tv_title_right.setOnClickListener(this);

        // The dialog shown here is closed by loadDismiss at the start of the first onSuccess,
        // whatever request that reply belongs to.
        showNetProgessDialog("数据加载中",true);
    }

    /**
     * loadDismiss runs before the ID check, so any reply closes the progress dialog. Cases 33 and
     * 10 have no inner catch, so a malformed reply there falls to the outer catch and shows the
     * failure toast.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        loadDismiss();
        try {
            super.onSuccess(requestId, response);
            switch (requestId) {
                // This branch checks code 2000, not 200. A missing data object throws a
                // JSONException that is caught right here, so it never reaches the outer failure
                // toast.
                case getShopName:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code2 = jsonObject.getInt("code");
                        if(code2 == 2000){
                            jsonObject.getJSONObject("data");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestShopMsg: // 获取商户信息
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Shop info counts as successful only with code 200. Any other code leaves
                        // every field as it was.
                        if(code == 200){
                            JSONObject date = jsonObject.getJSONObject("data");
                            String merchant_logo = date.getString("merchant_logo");
                            Glide.with(getApplicationContext()).load(merchant_logo).into(iv_head);
                            // A field is only overwritten on the first load, when the cache is
                            // null, or when the user hasn't changed it since. For example, with
                            // "A" cached and the user's "B" in the field, an onResume refresh
                            // keeps "B".
                            if (merchant_name == null || merchant_name.equals(tv_shopName.getText().toString())) {
                                tv_shopName.setText(date.getString("merchant_name"));
                            }
                            if (merchant_phone == null || merchant_phone.equals(tv_tellPhone.getText().toString())) {
                                tv_tellPhone.setText(date.getString("merchant_phone"));
                            }
                            if (manager_phone == null || manager_phone.equals(tv_phone.getText().toString())) {
                                tv_phone.setText(date.getString("manager_phone"));
                            }
                            // The cache is updated only after the three comparisons. Updating it
                            // first would compare the field against the new server value instead
                            // of the last one shown.
                            merchant_name = date.getString("merchant_name");
                            merchant_phone = date.getString("merchant_phone");
                            manager_phone = date.getString("manager_phone");
                            tv_userPhoneNum.setText(date.getString("merchant_desc"));
                            merchant_ad = date.getString("merchant_ad");
                            // An empty ad leaves whatever text tv_Advertising already shows.
                            if(merchant_ad.length()>0){
                                tv_Advertising.setText(merchant_ad);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // ID 33 matches the request sent from saveData. The screen closes only on code 200
                // and stays open on any other code.
                case 33:     // 修改商户信息
                    {
                        JSONObject jsonObject1 = new JSONObject(response);
                        int code1 = jsonObject1.getInt("code");
                        if(code1 == 200){
                            MyToast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            MyToast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // ID 10 matches requestChangeShopHeadImage in the crop upload. On code 200, shop
                // info is fetched again so the new logo shows in iv_head.
                case 10:     // 店铺头像上传
                    {
                        JSONObject jsonObject1 = new JSONObject(response);
                        int code1 = jsonObject1.getInt("code");
                        if(code1 == 200){
                            MyToast.makeText(this, "图片上传成功", Toast.LENGTH_SHORT).show();
                            // 获取商户信息
                            engine.requestShopMsg(requestShopMsg, ShopManageActivity.this,
                                    SPEngine.getSPEngine().getUserInfo().getUser_id(),
                                    SPEngine.getSPEngine().getUserInfo().getShop_id());
                        }
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Every listener set in init and on the dialog buttons comes here, and the branch is
        // chosen by view ID.
        switch (view.getId()) {
            // The dialog closes as soon as the permission check starts. The camera may open later
            // from onRequestPermissionsResult.
            case R.id.bt1:
                // 通过相机拍摄
                autoObtainCameraPermission();
                setDialog.dismiss();
                break;

            case R.id.bt2:
                // 从相册选择
                autoObtainStoragePermission();
                setDialog.dismiss();

                break;

            // Both head views open the same picker dialog.
            case R.id.iv_head:
            case R.id.rl_head:
                // 图像
                type = 0;
                setDialog.setButtonContent("通过摄像头拍摄", "从手机相册选择");
                setDialog.show();
                break;

            case R.id.rl_authenticationInformation:
                // 认证信息
                startActivity(new Intent(this, BeTheBossSuccessActivity.class));
                break;

            case R.id.rl_shopCompile:
                // 店铺装修
                startActivity(new Intent(this, RevampShopActivity.class));
                break;
            case R.id.rl_shopIntroduction:
                // 店铺简介
                startActivity( new Intent(this, ShopIntroductionActivity.class));
                break;

            case R.id.rl_shopName:
                // 修改店铺名称
                Intent intent = new Intent(this, ModifyShopNameActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("merchant_name", merchant_name);
                startActivity(intent);
                break;
            case R.id.tv_ShopPhoto:
                // 店铺照片
                startActivity(new Intent(this, SetHomePhotoActivity.class));
                break;

            case R.id.tv_DaoDianTellPhone:

                Intent intent1 = new Intent(this, ModifyShopNameActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("merchant_name", merchant_phone);
                startActivity(intent1);
                break;

            case R.id.tv_DaoDianPhone:

                Intent intent2 = new Intent(this, ModifyShopNameActivity.class);
                intent2.putExtra("type", 3);
                intent2.putExtra("merchant_name", manager_phone);
                startActivity(intent2);
                break;

            case R.id.tv_homeIcon:         // 首页图标
                startActivity(new Intent(this, ChangeHomeIconActivity.class));
                break;

            case R.id.tv_homeBg:         // 首页通告
                // merchant_ad is still null if shop info has not loaded yet.
                Intent intent3 = new Intent(this, AddAdvertisingActivity.class);
                intent3.putExtra("merchant_ad",merchant_ad);
                startActivity(intent3);
                break;

            case R.id.tv_back: // 返回
                finish();
                break;
            case R.id.tv_title_right: // 右边，点击保存信息
                saveData();
                break;
        }
    }
    /**
     * Checks run in order: phone, then shop name, then store phone. Only the first empty one gets
     * a toast. Only phone is trimmed, so a name made only of spaces passes the length check.
     */
    private void saveData() {
        String phone = tv_phone.getText().toString().trim();
        String shopName = tv_shopName.getText().toString();
        String tellPhone = tv_tellPhone.getText().toString();

        //判断输入框内是否有内容
        if (phone.length() == 0) {
            MyToast.makeText(this, "请输入手机号啊", Toast.LENGTH_SHORT).show();
        } else if(shopName.length() == 0){
            MyToast.makeText(this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
        }else if(tellPhone.length() == 0) {
            MyToast.makeText(this, "请输入店铺号码", Toast.LENGTH_SHORT).show();
        }else {
            //判定手机号是否是正确的格式
            if (phone.matches("[1][3456789]\\d{9}")) {
                showNetProgessDialog("数据提交中",true);
                // The reply arrives in onSuccess as ID 33. The first and last text arguments are
                // sent as empty strings.
                engine.requestChangeShopNumName(33, this,"",tellPhone,phone,shopName,""); // 修改接口
            } else {
                MyToast.makeText(this, "请输入正确的手机号码格式！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.requestShopName(getShopName, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestShopMsg(requestShopMsg, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
    }

    /*****************************修改头像************************************/
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * Both sizes, with the 1:1 aspect passed next to them, ask the crop step for a square 480 by
     * 480 result.
     */
    private static final int output_X = 480;
    private static final int output_Y = 480;
    private Uri imageUri;
    private Uri imgUrl;
    private Uri cropImageUri;
    //调用照相机返回图片文件
    private File fileUri;
    //剪切后图像文件
    private File fileCropUri;

    /**
     * Returns true only when the storage state is exactly MEDIA_MOUNTED. A read-only mount returns
     * false, and the camera is then not started.
     */
    public static boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {
        // fileUri is set before the permission check. This lets onRequestPermissionsResult start
        // the camera with the same file once permission is granted.
        String fileName = strFile(4);
        fileUri= new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName + ".jpg");

        // The camera starts directly only if both CAMERA and READ_EXTERNAL_STORAGE are already
        // granted. Otherwise both are requested together.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA);
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE },
                            CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if(Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            }
        }
    }

    /**
     * These permission codes belong to a separate numbering from the activity request codes. They
     * only need to differ from each other.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * Only grantResults[0] is checked. For the camera request that is CAMERA, so the
     * READ_EXTERNAL_STORAGE result there is never looked at. A denied storage request does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if(Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    }
                }else {
                    Toast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                }
                break;
        }
    }

    /**
     * 自动获取sdk权限
     */
    private void autoObtainStoragePermission() {
        // The gallery needs only READ_EXTERNAL_STORAGE. If it is granted, the picker opens at once
        // without a permission round trip.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result skips the whole chain. super.onActivityResult still runs
        // for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // A gallery pick needs data's Uri, which is turned into a file path by
                    // PhotoUtils.getPath. The crop then writes to a new random file in external
                    // storage.
                    String fileName = strFile(4);
                    fileCropUri = new File(Environment
                            .getExternalStorageDirectory().getPath()
                            + "/" + fileName + ".jpg");
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Log.v("TAG", cropImageUri.toString());
                        Uri newUri = Uri.parse(PhotoUtils
                                .getPath(this, data.getData()));
                        // Below API 24 the file path is cropped as a plain Uri. From 24 on, it is
                        // wrapped in a FileProvider Uri.
                        if (Build.VERSION.SDK_INT < 24) {
                            PhotoUtils.cropImageUri(this, newUri, cropImageUri,
                                    1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                        } else {
                            PhotoUtils.cropImageUri(
                                    this,
                                    FileProvider.getUriForFile(this,
                                            "com.yqd.jewellery.provider",
                                            new File(newUri.getPath())),
                                    cropImageUri, 1, 1, output_X, output_Y,
                                    CODE_RESULT_REQUEST);
                        }
                    }

                    break;
                case CODE_CAMERA_REQUEST:
                    // The camera result is read from imageUri, which was set before the camera
                    // started, not from data. The crop goes to a new random file.
                    String fileName2 = strFile(4);
                    fileCropUri = new File(Environment
                            .getExternalStorageDirectory().getPath()
                            + "/" + fileName2 + ".jpg");
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1,
                            output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    try {
                        // The upload runs on a worker thread to keep network work off the main
                        // thread. fileCropUri must still point at the crop output when it runs.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // type 0 sends the file as "avatar" along with the user ID. The
                                // reply counts as success only with code 2000.
                                if(type == 0){
                                Map<String, String> params = new HashMap<>();
                                params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                                Map<String, File> files = new HashMap<>();
                                files.put("avatar", fileCropUri);
                                    try {
                                        String result = UploadUtilChangeHead.post("https://api.shop.example/api/uploadUserAvatar", params, files, "avatar");
                                        JSONObject jsonObject1 = new JSONObject(result);
                                        int code = jsonObject1.getInt("code");
                                        if(code == 2000){
                                            // Results go back as Handler messages, so the toast
                                            // and the follow-up request run on the thread that
                                            // created the Handler. Here that is the thread that
                                            // built the activity.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message message = new Message();
                                                    message.what=1;
                                                    handler.sendMessage(message);
                                                }
                                            }).start();
                                        }else{
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message message = new Message();
                                                    message.what=2;
                                                    handler.sendMessage(message);
                                                }
                                            }).start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("TAG",e.toString());
                                    }
                                }else{
                                    // In this branch the file goes up as "fileImage" with no other
                                    // parameters, and either code 2000 or 200 counts as success.
                                    Log.e("print", "run: -------------"+type);
                                    HashMap<String, String> params = new HashMap<>();
                                    Map<String, File> files = new HashMap<>();
                                    files.put("fileImage", fileCropUri);
                                    try {
                                        String result = UploadUtilChangeHead.post("http://api.shop.example/api/uploadFileImage", params, files, "fileImage");
                                        Log.e("TAG","result:"+result);
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.getInt("code");
                                        if(code == 2000|| code == 200){
                                            // 修改信息接口
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // The image name from the upload reply is passed on
                                                        // to requestChangeShopHeadImage. Its reply comes
                                                        // back to onSuccess as ID 10.
                                                        JSONObject data = jsonObject.getJSONObject("data");
                                                        String image = data.getString("image");
                                                        engine.requestChangeShopHeadImage( 10, ShopManageActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), image);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }).start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("TAG",e.toString());
                                    }
                                }
                            }
                        }).start();

                    } catch (Exception e) {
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
     * Each character is 97 plus the floor of a random value times 26, which gives 'a' to 'z'. For
     * example, 0.5 gives 97 + 13 = 110, which is 'n'. With length 4 there are 456,976 possible
     * names, and a repeated name overwrites the existing file.
     */
    private String strFile(int length) {
        Random r = new Random();
        String strFile = "";
        // 随机小写字母
        for (int i = 0; i < length; i++) {
            strFile += (char) (int) (Math.random() * 26 + 97);
        }
        return strFile;
    }
    /****************专门处理上传文件事务******************/
    private final int REQ_CODE_CAMERA = 21;
    private final int REQ_CODE_PICTURE = 22;
    private final int REQ_CODE_CUT = 23;
    /**
     * type picks the branch after cropping: 0 means avatar upload, anything else means shop head
     * image. onClick sets it to 0.
     */
    private int type = 0;
    /**
     * what 1 reloads shop info and shows a success toast, what 2 shows a failure toast, and any
     * other value is ignored. Returning false lets Handler.handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(message.what == 1){
                // 获取商户信息
                engine.requestShopMsg(requestShopMsg, ShopManageActivity.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(),
                        SPEngine.getSPEngine().getUserInfo().getShop_id());
                MyToast.makeText(ShopManageActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();
            }else if(message.what == 2){
                MyToast.makeText(ShopManageActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    });
    /**
     * These hold the last values the server returned and stay null until the first successful
     * shop-info reply. They feed the overwrite checks in onSuccess and are passed to the edit
     * screens.
     */
    private String merchant_ad;
    private String merchant_phone;
    private String manager_phone;
    private String merchant_name;
}
