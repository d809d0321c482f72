/*
 * Runs the screen where a user files a return for an order: it lists the order's goods, takes a
 * description and photos, and submits them. init reads the goods list and order id from the
 * launching intent and picks one of three adapters to show them. Each photo goes through a chain
 * of steps: a dialog choice, a permission check, the camera or the gallery, a square crop, then a
 * preview and a background upload. Each finished upload adds its server path to the shared images
 * set. Submitting joins that set into one comma-separated string and sends it with the description
 * through the engine, and onSuccess shows the outcome and closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AllOrdersEntity;
import com.qualatix.yqd_shoppingmall.been.OderListEntity;
import com.qualatix.yqd_shoppingmall.been.SalesReturnEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CameraUtil;
import com.qualatix.yqd_shoppingmall.utils.PhotoUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SettingDialog;
import com.qualatix.yqd_shoppingmall.utils.UploadUtil;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SalesReturnActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.recyclerView_goods)
    public RecyclerView recyclerView_goods;
    @Bind(R.id.rl_uploadPhotos)
    public ImageButton rl_uploadPhotos;
    @Bind(R.id.ll_images)
    public LinearLayout ll_images;
    @Bind(R.id.ll_images2)
    public LinearLayout ll_images2;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.tv_problem_ms)
    public EditText tv_problem_ms;
    @Bind(R.id.tv_addressReturn)
    public TextView tv_addressReturn;
    @Bind(R.id.tv_name_phone)
    public TextView tv_name_phone;
    @Bind(R.id.tv_name_address)
    public TextView tv_name_address;
    private ImageView imageView;

    private List<Bitmap> bitmaps = new ArrayList<>();
    private List<AllOrdersEntity.DataEntity.OrderListsEntity> orderList;
    private List<OderListEntity.DataEntity.OrderListsEntity> orderListsEntities;
    private String order_id;
    /**
     * Holds the server paths returned by finished uploads. It is synchronized because upload
     * threads add to it while the main thread reads its size and text, and a path returned twice
     * is stored once.
     */
    private Set<String> images = Collections.synchronizedSet(new HashSet<String>());
    private SettingDialog setDialog;
    /**
     * Taken from the intent extra "type", with 0 when absent. When it is 1, submitting also needs
     * at least one uploaded photo.
     */
    private int type;
    /**
     * Width and height in pixels asked of the crop, matching its 1:1 aspect ratio.
     */
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * Target of the latest crop, read when the crop result arrives to build the preview.
     */
    private Uri cropImageUri;
    private List<SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity> data;
    /**
     * Where the camera writes its photo. It is set before the camera starts and is reused as the
     * crop source when the camera returns.
     */
    private Uri imageUri;
    /**
     * Random-named file in external storage behind imageUri. It is created before the permission
     * check so the permission callback can reuse it.
     */
    private File fileUri;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * File behind cropImageUri, which the upload thread reads from this field when it runs.
     */
    private File fileCropUri;
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.activity_apply_sales;
    }

    @Override
    protected void init() {
        super.init();
        // The placeholder and the error image are the same default picture, so goods pictures that
        // are loading and ones that failed look alike.
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
        ivTitleBack.setOnClickListener(this);
        rl_uploadPhotos.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        setDialog = new SettingDialog(SalesReturnActivity.this, R.style.setting_dialog_style);
        // Clicks on the two dialog buttons arrive in onClick, the same listener used by the
        // screen's own views.
        setDialog.bt1.setOnClickListener(this);
        setDialog.bt2.setOnClickListener(this);
        // The return address views are hidden for boss_id "1" and shown for "10", and any other
        // value keeps the layout's visibility. A null boss_id would throw here.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            tv_addressReturn.setVisibility(View.GONE);
            tv_name_phone.setVisibility(View.GONE);
            tv_name_address.setVisibility(View.GONE);
        } else if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("10")) {
            tv_addressReturn.setVisibility(View.VISIBLE);
            tv_name_phone.setVisibility(View.VISIBLE);
            tv_name_address.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        // Picks the element type of the "orderList" extra: 0, or a missing extra, means
        // AllOrdersEntity rows, 3 means OderListEntity rows, and anything else means
        // SalesReturnEntity rows.
        int isAgain = intent.getIntExtra("isAgain", 0);
        if (isAgain == 0) {
            // The cast is unchecked, so a list of another row type fails only when convert reads a
            // row.
            orderList = (List<AllOrdersEntity.DataEntity.OrderListsEntity>) intent.getSerializableExtra("orderList");
        } else if (isAgain == 3) {
            orderListsEntities = (List<OderListEntity.DataEntity.OrderListsEntity>) intent.getSerializableExtra("orderList");
        } else {
            data = (List<SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity>) intent.getSerializableExtra("orderList");
        }
        // Sent unchanged as the order id of the refund request.
        order_id = intent.getStringExtra("order_id");
        type = intent.getIntExtra("type", 0);
        recyclerView_goods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows the SalesReturnEntity list for any value other than 0 and 3, the
        // OderListEntity list for 3 and the AllOrdersEntity list for 0.
        if (isAgain != 0 && isAgain != 3) {
            recyclerView_goods.setAdapter(new CommonAdapter<SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity>(this, R.layout.adpater_order_details, data) {
                @Override
                protected void convert(ViewHolder holder, SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity orderListsEntity, int position) {
                    holder.setText(R.id.tv_name, orderListsEntity.getGoods_rent_name());
                    // Only this row type appends the size, so property "red" with size "M" shows
                    // as "red;M".
                    holder.setText(R.id.tv_cs, orderListsEntity.getGoods_rent_property() + ";" + orderListsEntity.getGoods_size());
                    holder.setText(R.id.tv_monkey, "¥" + orderListsEntity.getGoods_rent_sell_price());
                    // The count gets an "X" prefix, so a total of 2 shows as "X2", and the price
                    // above gets a yuan sign.
                    holder.setText(R.id.tv_count, "X" + orderListsEntity.getTotal_number());
                    // Glide is bound to the adapter's context, and requestOptions supplies the
                    // default image while loading or on error.
                    Glide.with(mContext).load(orderListsEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                }
            });
        } else if (isAgain == 3) {
            recyclerView_goods.setAdapter(new CommonAdapter<OderListEntity.DataEntity.OrderListsEntity>(this, R.layout.adpater_order_details, orderListsEntities) {
                @Override
                protected void convert(ViewHolder holder, OderListEntity.DataEntity.OrderListsEntity orderListsEntity, int position) {
                    holder.setText(R.id.tv_name, orderListsEntity.getGoods_rent_name());
                    holder.setText(R.id.tv_cs, orderListsEntity.getGoods_rent_property());
                    holder.setText(R.id.tv_monkey, "¥" + orderListsEntity.getGoods_rent_sell_price());
                    holder.setText(R.id.tv_count, "X" + orderListsEntity.getTotal_number());
                    Glide.with(mContext).load(orderListsEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                }
            });
        } else {
            recyclerView_goods.setAdapter(new CommonAdapter<AllOrdersEntity.DataEntity.OrderListsEntity>(this, R.layout.adpater_order_details, orderList) {
                @Override
                protected void convert(ViewHolder holder, AllOrdersEntity.DataEntity.OrderListsEntity entity, int position) {
                    holder.setText(R.id.tv_name, entity.getGoods_rent_name());
                    holder.setText(R.id.tv_cs, entity.getGoods_rent_property());
                    holder.setText(R.id.tv_monkey, "¥" + entity.getGoods_rent_sell_price());
                    holder.setText(R.id.tv_count, "X" + entity.getTotal_number());
                    Glide.with(mContext).load(entity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                }
            });
        }
    }

    /**
     * Tag passed with the refund request so that onSuccess can recognise its reply.
     */
    private static final int requestRefundOrderApply = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.rl_uploadPhotos:
                // Labels the dialog buttons for taking a picture with the camera or choosing one
                // from the album.
                setDialog.setButtonContent("通过摄像头拍摄", "从手机相册选择");
                setDialog.show();
                break;
            case R.id.bt1:
                // The dialog closes after the camera has been opened or its permissions have been
                // requested.
                autoObtainCameraPermission();
                setDialog.dismiss();
                break;
            case R.id.bt2:
                autoObtainStoragePermission();
                setDialog.dismiss();
                break;
            case R.id.btn_post:
                // images.toString() gives, for example, "[a.jpg, b.jpg]". Dropping the first and
                // last characters removes the brackets, and removeAllSpace turns ", " into ",",
                // giving "a.jpg,b.jpg". With no uploads, "[]" becomes the empty string.
                String removeAllSpace = removeAllSpace(images.toString().substring(1, images.toString().length() - 1).trim());
                // A blank description, after trimming, stops the submission before any request is
                // made.
                if (tv_problem_ms.getText().toString().trim().equals("")) {
                    MyToast.makeText(SalesReturnActivity.this, "请添加描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only type 1 demands at least one uploaded picture, and both branches send the
                // same request.
                if (type == 1) {
                    if (removeAllSpace.length() == 0) {
                        MyToast.makeText(SalesReturnActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The reply comes back to onSuccess under the tag requestRefundOrderApply.
                    engine.requestRefundOrderApply(requestRefundOrderApply, SalesReturnActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id, tv_problem_ms.getText().toString().trim(), removeAllSpace);
                } else {
                    engine.requestRefundOrderApply(requestRefundOrderApply, SalesReturnActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), order_id, tv_problem_ms.getText().toString().trim(), removeAllSpace);
                }
                break;
        }
    }

    /**
     * 去除所有空格
     */
    public String removeAllSpace(String str) {
        // Removes only the plain space character, so tabs and other whitespace remain.
        return str.replace(" ", "");
    }

    @Override
    public void onSuccess(int tag, String result) {
        super.onSuccess(tag, result);
        if (tag == requestRefundOrderApply) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Every code shows a toast and closes the screen: 200 reports success, 201 an
                // invalid refund, and 202 or any other code a failure. A reply that is not JSON,
                // or has no int "code", only logs the exception and leaves the screen open.
                switch (jsonObject.getInt("code")) {
                    case 200:
                        MyToast.makeText(SalesReturnActivity.this, "退货申请成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 201:
                        MyToast.makeText(SalesReturnActivity.this, "无效退款操作", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 202:
                        MyToast.makeText(SalesReturnActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    default:
                        MyToast.makeText(SalesReturnActivity.this, "退货申请失败", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request codes that route results in onActivityResult, and each must differ from the others.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Request codes that route answers in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * 调用系统相机申请拍照权限回调
     */
    private void autoObtainCameraPermission() {
        // The file name is four random lowercase letters, such as "qzkd.jpg", in the external
        // storage root.
        String randomString = strFile(4);
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + randomString + ".jpg");
        // The camera opens only when both camera and read-storage permission are granted.
        // Otherwise both are requested together and the flow continues in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Without mounted external storage nothing happens and no message is shown.
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imageUri = FileProvider.getUriForFile(SalesReturnActivity.this, "com.yqd.jewellery.provider", fileUri);
                }
                PhotoUtils.takePicture(SalesReturnActivity.this, imageUri, CODE_CAMERA_REQUEST);
            }
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 运行时权限处理
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 允许结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                //调用系统相机申请拍照权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(SalesReturnActivity.this, "com.yqd.jewellery.provider", fileUri);
                        }
                        PhotoUtils.takePicture(SalesReturnActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    }
                } else {
                    Toast.makeText(SalesReturnActivity.this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                //调用系统相册申请Sdcard权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery opens once storage permission is granted, and a denial here
                    // shows nothing.
                    PhotoUtils.openPic(SalesReturnActivity.this, CODE_GALLERY_REQUEST);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so an abandoned camera, gallery or crop leaves
        // no preview and starts no upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // Each crop gets a fresh random file so earlier crops are not overwritten.
                    String randomString4 = strFile(4);
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + randomString4 + ".jpg");
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Log.v("TAG", cropImageUri.toString());
                        // PhotoUtils.getPath turns the picked item into a file path, which is
                        // parsed back into a Uri. From API 24 that path is wrapped by the
                        // FileProvider before cropping.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", new File(newUri.getPath()));
                        }
                        // Asks for a 1:1 crop of 480 by 480 pixels, delivered back under
                        // CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    String randomString3 = strFile(4);
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + randomString3 + ".jpg");
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The crop reads the camera photo from imageUri, which was set before the
                    // camera was launched.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Eight or more stored paths reject the new crop. Uploads finish later, so
                    // photos still uploading are not counted.
                    if (images.size() > 7) {
                        Toast.makeText(this, "最多只能传七张呐", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.v("TAG", CameraUtil.getPathFromUri(this, cropImageUri));
                    // The preview is added before the upload starts, so it stays visible even if
                    // the upload fails.
                    addImage(cropImageUri);
                    try {
                        // The network upload runs off the main thread, and its outcome reaches the
                        // UI only as a message to handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> params = new HashMap<>();
                                params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                                Map<String, File> files = new HashMap<>();
                                // The multipart field "fileImage" carries the crop file, and
                                // "user_id" carries the current user.
                                files.put("fileImage", fileCropUri);
                                try {
                                    String result = UploadUtil.post("http://upload.example/api/refundOrderPicture", params, files);
                                    Log.e("TAG", "result:" + result);
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A code of 2000 means the upload was accepted and "data"
                                    // holds the stored path, which joins the set used on submit.
                                    // Any other code triggers a failure toast and stores nothing.
                                    if (jsonObject.getInt("code") == 2000) {
                                        // The message is sent from its own short thread, and
                                        // handler still processes it on the thread it was created
                                        // on.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message message = new Message();
                                                message.what = 1;
                                                handler.sendMessage(message);
                                            }
                                        }).start();
                                        images.add(jsonObject.getString("data"));
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message message = new Message();
                                                message.what = 2;
                                                handler.sendMessage(message);
                                            }
                                        }).start();
                                    }
                                } catch (Exception e) {
                                    // Network and JSON errors are only logged: no toast appears,
                                    // no path is stored, and the preview remains.
                                    e.printStackTrace();
                                    Log.e("TAG", e.toString());
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Built during field initialisation on the main thread, so it handles messages on the main
     * looper and can show toasts. what 1 reports success and what 2 reports failure. Returning
     * false lets Handler's own handleMessage run afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                MyToast.makeText(SalesReturnActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 2) {
                MyToast.makeText(SalesReturnActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    });

    /**
     * 获得一个随机字符串
     */
    private String strFile(int count) {
        Random random = new Random();
        String nextString = "";
        for (int i = 0; i < count; i++) {
            // Each character is 97 plus a value below 26, cast to char, giving 'a' to 'z'. For
            // example, Math.random() of 0.5 gives 97 + 13 = 110, which is 'n'.
            nextString += (char) (97 + (Math.random() * 26));
        }
        return nextString;
    }

    /**
     * Builds a square preview from the Uri and places it by the number of stored paths. Up to
     * three puts it in ll_images, four to seven puts it in ll_images2, and eight or more means it
     * is not shown.
     */
    private void addImage(Uri path) {
        ImageView iv = new ImageView(SalesReturnActivity.this);
        iv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.return_img_size), getResources().getDimensionPixelOffset(R.dimen.return_img_size)));
        try {
            // If the Uri cannot be opened, the exception is printed and the empty view is still
            // added.
            iv.setImageBitmap(getBitmap(getContentResolver(), path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The params just set are read back so the same margin can be applied on all four sides.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.setMargins(getResources()
                .getDimensionPixelOffset(R.dimen.return_img_padding), getResources()
                .getDimensionPixelOffset(R.dimen.return_img_padding), getResources()
                .getDimensionPixelOffset(R.dimen.return_img_padding), getResources()
                .getDimensionPixelOffset(R.dimen.return_img_padding));
        iv.setLayoutParams(layoutParams);
        if (images.size() <= 3) {
            ll_images.addView(iv);
        } else if (images.size() > 3 && images.size() < 8) {
            ll_images2.addView(iv);
        }
    }

    /**
     * Decodes the whole image at full size from the resolver's stream. BitmapFactory returns null
     * for data it cannot decode.
     */
    public static final Bitmap getBitmap(ContentResolver cr, Uri url)
            throws FileNotFoundException, IOException {
        InputStream input = cr.openInputStream(url);
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        input.close();
        return bitmap;
    }

    /**
     * 调用系统相册申请存储权限回调
     */
    private void autoObtainStoragePermission() {
        // The gallery needs only read-storage permission. When it is missing, the album opens
        // later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SalesReturnActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // 有了权限，打开相册
            PhotoUtils.openPic(SalesReturnActivity.this, CODE_GALLERY_REQUEST);
        }
    }

    private void showImages(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Only the fully mounted state counts, so a read-only mount returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }
}
