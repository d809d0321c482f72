/*
 * Screen for managing the shop's home-page background pictures: it loads the current picture list
 * from the shop-info request, shows it in a two-column grid, and lets the owner add or delete
 * pictures. Adding goes through the picture selector with an 11:6 crop, uploads the compressed
 * file on a background thread, appends the returned image to picData, then a Handler message sends
 * the whole comma-joined list to the change-images request. Deleting sends the adapter's selection
 * to the same request under a different request code. Both change requests end by re-requesting
 * shop info, whose success callback rebuilds data and picData from the server string.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.SetHomePhotoAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.HomePhotoEntity;
import com.qualatix.yqd_shoppingmall.been.ShopInfoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.PhotoUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺首页背景图片设置
 */
@ModuleAnnotation("APP")
public class SetHomePhotoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;   //管理
    @Bind(R.id.tv_complete)
    public TextView tv_complete;//操作完成
    @Bind(R.id.linear_layout)
    public LinearLayout linear_layout;//管理 底部操作栏
    @Bind(R.id.cb_all)
    public CheckBox cb_all;//全选
    @Bind(R.id.tv_sold_out)
    public TextView tv_sold_out;//添加图片
    @Bind(R.id.tv_delete)
    public TextView tv_delete;//删除
    @Bind(R.id.tv_checks)
    public TextView tv_checks;//选中个数
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;   //弹出框父布局
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;   //没有数据时显示

    /**
     * Network calls report back through onSuccess/onFailure using the int passed as their first
     * argument: 1 for shop info, 2 for adding and 3 for deleting pictures.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private SetHomePhotoAdapter adapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place so the adapter keeps the
     * same list instance.
     */
    private List<HomePhotoEntity> data = new ArrayList<>();
    /**
     * Read once at construction from the stored user info and reused for every request on this
     * screen.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private Gson gson;

    /**
     * Starts the shop-info request, then creates gson, which onSuccess case 1 needs to parse that
     * response.
     */
    @Override
    protected void loadDatas() {
        //请求店铺信息
        engine.requestShopMsg(1, this, user_id, shop_id);
        gson = new Gson();
        setData(data);
        // The manage button is only made visible when the stored boss id is "0".
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            tv_title_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        tv_sold_out.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void setData(List<HomePhotoEntity> data) {
        // Two-column grid; each cell size is derived from half the display width. On a
        // 1080-pixel-wide display i is 540 and i / 1.8 truncates to 300, so the adapter receives
        // 300 and 540.
        rv_pic.setLayoutManager(new GridLayoutManager(this, 2));
        int i = getWindowManager().getDefaultDisplay().getWidth() / 2;
        // The adapter gets the bottom-bar views so it can drive the select-all checkbox, the count
        // label and the manage/complete buttons itself.
        adapter = new SetHomePhotoAdapter(this, data, cb_all, linear_layout, tv_complete, tv_title_right, tv_checks, (int) (i / 1.8), i);
        rv_pic.setAdapter(adapter);
    }

    /**
     * 网络请求成功
     */
    @Override
    public void onSuccess(int what, String result) {
        // The switch keys on the request code the call was made with; codes other than 1 to 3 are
        // ignored.
        super.onSuccess(what, result);
        switch (what) {
            case 1://根据商铺id查询店铺信息
                // Hides the progress layout once shop info arrives; a response whose code is not
                // 200 leaves the list as it was.
                rl_playProgressLogin.setVisibility(View.GONE);
                ShopInfoEntity shopInfoEntity = gson.fromJson(result, ShopInfoEntity.class);
                if (shopInfoEntity.getCode() == 200) {
                    setShopData(shopInfoEntity);
                }
                break;
            case 2://添加图片
                // A successful add clears the selection UI and re-requests shop info so the grid
                // shows the server's stored list.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        engine.requestShopMsg(1, this, user_id, shop_id);
                        tv_checks.setVisibility(View.INVISIBLE);
                        cb_all.setChecked(false);
                    } else {
                        MyToast.makeText(SetHomePhotoActivity.this, "图片删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same refresh path as adding: on code 200 the list is reloaded from the server and
            // the selection count and select-all box are reset.
            case 3://删除选中的图片
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (jsonObject1.getInt("code") == 200) {
                        MyToast.makeText(SetHomePhotoActivity.this, "图片删除成功", Toast.LENGTH_SHORT).show();
                        engine.requestShopMsg(1, this, user_id, shop_id);
                        tv_checks.setVisibility(View.INVISIBLE);
                        cb_all.setChecked(false);
                    } else {
                        MyToast.makeText(SetHomePhotoActivity.this, "图片删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Server image strings currently stored for the shop; its size enforces the eight-picture
     * limit and it is the source of the list sent when adding.
     */
    private List<String> picData = new ArrayList<>();

    /**
     * 解析返回的店铺信息
     */
    private void setShopData(ShopInfoEntity shopInfoEntity) {
        // Rebuilds both lists from the comma-separated store image string. For "a.jpg,b.jpg" it
        // creates two entities and picData becomes [a.jpg, b.jpg]; an empty string leaves both
        // lists empty and shows the no-data layout.
        String localPic = shopInfoEntity.getData().getStore_image();
        data.clear();
        picData.clear();
        if (localPic.length() > 0) {
            String[] str = localPic.split(",");
            for (int i = 0; i < str.length; i++) {
                HomePhotoEntity homePhotoEntity = new HomePhotoEntity();
                homePhotoEntity.setUri(str[i]);
                // isAddPic is set by the upload handler and never reset here, so after the first
                // add every reload puts all items into editing mode.
                if (isAddPic) {
                    homePhotoEntity.setEditing(true);
                }
                data.add(homePhotoEntity);
                picData.add(str[i]);
            }
            // Both branches notify the adapter because data was cleared either way.
            adapter.notifyDataSetChanged();
            rl_noDataGrossProfit.setVisibility(View.GONE);
        } else {
            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int what, String result) {
        super.onFailure(what, result);
    }

    private PopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_complete://完成
                tv_complete.setVisibility(View.GONE);
                linear_layout.setVisibility(View.GONE);
                tv_title_right.setVisibility(View.VISIBLE);
                // Leaving manage mode clears the editing and selected flags on every item before
                // the grid redraws.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setEditing(false);
                    data.get(i).setChildSelected(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_sold_out://添加图片
                // Eight pictures is the cap; with eight or more already stored the selector is not
                // opened.
                if (picData.size() >= 8) {
                    MyToast.makeText(SetHomePhotoActivity.this, "您最多只能添加八张图片哦,请先删除图片", Toast.LENGTH_LONG).show();
                } else {
                    // Opens single-image selection with cropping fixed at 880 x 480 output and an
                    // 11:6 aspect ratio, plus compression; the result arrives in onActivityResult
                    // under CHOOSE_REQUEST.
                    PictureSelector.create(SetHomePhotoActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .cropWH(output_X,output_Y)
                            .compress(true)
                            .withAspectRatio(11, 6)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.tv_delete://删除
                // Only sends the delete request when the adapter reports a selection, passing the
                // adapter's isChoose() value as the new images parameter.
                if (adapter.isSelects()) {
                    engine.requestChangeShopImages(3, this, shop_id, adapter.isChoose());
                } else {
                    MyToast.makeText(SetHomePhotoActivity.this, "请选择要删除的图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private final int REQ_CODE_CAMERA = 21;
    private final int REQ_CODE_PICTURE = 22;
    private final int REQ_CODE_CUT = 23;
    private boolean isAddPic = false;
    /**
     * Runs upload results on the thread that created the activity. Message 1 comes only after an
     * image was appended to picData, so picData is non-empty and removing the trailing comma is
     * safe: [a, b] gives "a,b," and then "a,b".
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < picData.size(); i++) {
                    stringBuffer.append(picData.get(i));
                    stringBuffer.append(",");
                }
                // Marks that a picture was added so the reload that follows this request opens
                // items in editing mode.
                isAddPic = true;
                //请求添加图片接口
                engine.requestChangeShopImages(2, SetHomePhotoActivity.this, shop_id, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                MyToast.makeText(SetHomePhotoActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
            } else if (message.what == 2) {
                MyToast.makeText(SetHomePhotoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
            // Returning false lets the Handler continue its default message handling.
            return false;
        }
    });

    /**
     * 底部弹出框
     */
    private void shapePopWindons() {
        // Builds a bottom popup from pop_addphoto offering gallery, camera and cancel. The window
        // is dimmed to half opacity while it is shown and restored to full opacity when it is
        // dismissed.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_addphoto, null);
        setShapePopWindows(view);
        popupWindow.setContentView(view);
        // A background drawable is set so the popup can be dismissed by back or outside touch
        // handling.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Anchored to rl_playProgressLogin only to reach its window; Gravity.BOTTOM with zero
        // offsets places it at the screen bottom.
        popupWindow.showAtLocation(rl_playProgressLogin, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 底部弹框控件
     *
     * @param view
     */
    private void setShapePopWindows(View view) {
        TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_crema = (TextView) view.findViewById(R.id.tv_crema);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoObtainStoragePermission();
                popupWindow.dismiss();
            }
        });
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoObtainCameraPermission();
                popupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5f dims it behind the popup and 1f
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * ------------------   调用相机获取相册权限    ----------------------------
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Crop output size in pixels used by the picture selector; 880 / 480 matches the 11:6 aspect
     * ratio.
     */
    private static final int output_X = 880;
    private static final int output_Y = 480;
    private File fileUri = null;
    private File fileCropUri = null;
    private Uri imageUri;
    private Uri cropImageUri;
    private Uri imgUrl;

    //调用相机拍照
    private void autoObtainCameraPermission() {
        // The target file is created before the permission check so the permission callback can
        // reuse the same fileUri.
        String names = strFile(4); //随机生成四位文件名
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + names + ".jpg");   //图片名称
        // The camera is started only when both camera and storage read permissions are already
        // granted; otherwise both are requested under CAMERA_PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                // A file Uri is used by default; on API 24 and above it is replaced with a content
                // Uri from FileProvider.
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            }

        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE: {
                // Only the first result, the camera permission, is checked; an empty result array
                // is treated as refusal.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                } else {
                    //调用相机
                    if (hasSdcard()) {
                        // Repeats the capture from autoObtainCameraPermission using the fileUri
                        // created there.
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    }
                }
                break;
            }
            case STORAGE_PERMISSIONS_REQUEST_CODE: {
                // Opens the gallery only if storage permission was granted; a refusal does
                // nothing.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                    }
                }
            }
        }
    }

    /**
     * Requests storage read permission if it is missing, otherwise opens the gallery at once; the
     * granted case continues in onRequestPermissionsResult.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * Builds a string of the given length from random lowercase letters.
     */
    private String strFile(int length) { //返回指定长度的字符串a-z
        Random random = new Random();
        String str = "";
        for (int i = 0; i < length; i++) {
            // Math.random() * 26 is in [0, 26), so after adding 'a' and truncating to char the
            // result is always a letter from 'a' to 'z'.
            str += (char) (Math.random() * 26 + 'a');
        }
        return str;
    }

    /**
     * True only when external storage is mounted; camera capture is skipped otherwise.
     */
    public static boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    private String path;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from the picture selector are handled; all results are still
        // passed to super afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调，使用压缩后的图片路径
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Selection mode is single, so the first entry is the chosen image; its compressed
                // path is kept in a field for the upload thread.
                path = selectList.get(0).getCompressPath();

                try {
                    // The upload runs off the main thread; every UI change and every picData
                    // change from it is posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Multipart form: user and shop ids as text fields and the image file
                            // under the "fileImage" key.
                            Map<String, String> textParams = new HashMap<String, String>();
                            textParams.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                            textParams.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                            Map<String, File> fileparams = new HashMap<String, File>();
                            fileparams.put("fileImage", new File(path));
                            try {
                                String result = UploadUtilChangeHead.post("http://upload.example/api/uploadFileImage", textParams, fileparams, "fileImage");
                                Log.e("TAG", "result:" + result);
                                final JSONObject jsonObject = new JSONObject(result);
                                final int codeResult = jsonObject.getInt("code");
                                // Either 200 or 2000 in the response's code field counts as a
                                // successful upload.
                                if (codeResult == 2000 || codeResult == 200) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                JSONObject jsonObj = jsonObject.getJSONObject("data");
                                                // The server path from data.image is appended before
                                                // message 1 is sent, so the handler's joined list
                                                // already includes the new picture; if parsing
                                                // fails, message 2 shows the failure toast instead.
                                                picData.add(jsonObj.getString("image"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(2);
                                                return;
                                            }
                                            Message message = new Message();
                                            message.what = 1;
                                            handler.sendMessage(message);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MyToast.makeText(SetHomePhotoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure during upload or parsing closes the loading
                                // indicator and shows the failure toast on the UI thread.
                                loadDismiss();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyToast.makeText(SetHomePhotoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentId() {
        // Layout that BaseActivity inflates and that the view binder searches for the bound ids.
        return R.layout.activity_sethome_photo;
    }
}
