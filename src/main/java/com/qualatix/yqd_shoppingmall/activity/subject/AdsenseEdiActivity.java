/*
 * Lets the user pick the header advertisement image and then save it. The choice comes from a
 * server-supplied list, a fixed default, or a photo the user takes or picks. init sends three
 * requests, and their replies come back through onSuccess keyed by request type: 100 is the
 * current header image, 2 is the list of options, and 1 is the reply to saving. The chosen picture
 * is kept in the shared user info from SPEngine and its id in selected, and the save button sends
 * both. A new photo passes through popup, permission, camera or gallery, crop and then addPic,
 * which uploads it on background threads and reaches the main thread through handler, where the
 * list is rebuilt.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AdsenseEdiList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.PhotoUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位编辑
 */
@ModuleAnnotation("APP")
public class AdsenseEdiActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;//右上角按钮
    @Bind(R.id.btn_moren)
    public Button btn_moren;//默认
    @Bind(R.id.btn_choose)
    public Button btn_choose;//选择
    @Bind(R.id.btn_go_shop)
    public TextView btn_go_shop;

    @Bind(R.id.iv_headbg)
    public ImageView iv_headbg;//头部广告位

    @Bind(R.id.rv_adsenseEdi)
    public RecyclerView rv_adsenseEdi;

    @Bind(R.id.rl_bg)
    public RelativeLayout rl_bg;


    /**
     * The footer row's clickable container, found again each time setAdsenseEdiData rebuilds the
     * list.
     */
    private RelativeLayout rl_footer;
    /**
     * Replaced with a new adapter on every call to setAdsenseEdiData, and shown only through
     * headerAndFooterWrapper.
     */
    private CommonAdapter adapter;
    /**
     * Rows from the server. Every adapter is handed this same list, so selection flags and
     * uploaded pictures written into it appear on the next rebuild.
     */
    private List<AdsenseEdiList.DataBean> datas = new ArrayList<>();
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Id sent with save. It is set when a selected row is bound or a box is checked, and set to ""
     * by the default button.
     */
    private String selected;
    private PopupWindow popupWindow;


    private Gson gson;
    private int fangshi = 0;
    /**
     * Progress dialog that cannot be cancelled. It is dismissed when the save reply arrives or
     * when an upload fails.
     */
    private LoadingDailogs loadingDailogs;

    //相机权限的请求码
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    //相机拍照输出的图片文件
    private File fileUri;
    //裁剪后输出的图片文件
    private File fileCropUri;
    //跳转到相机Activity的请求码
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    //调用系统图库的请求码
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    //跳转到剪裁Activity的请求码
    private static final int CODE_RESULT_REQUEST = 0xa2;
    //剪裁图片的宽
    private static final int output_X = 1500;
    //剪裁图片的高
    private static final int output_Y = 276;
    /**
     * Destination of the crop step; it points at fileCropUri, the file addPic later uploads.
     */
    private Uri cropImageUri;
    /**
     * Camera output URI: a file URI, or a FileProvider content URI on newer SDKs. It is kept in a
     * field because onActivityResult crops it after the camera returns.
     */
    private Uri imageUri;
    //存储权限的请求码
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * Request type for saving; onSuccess matches it to handle the save reply.
     */
    private static final int artical_image = 1;
    /**
     * Request type for the option list; onSuccess matches it to fill datas.
     */
    private static final int requestartical_new_setting = 2;


    @Override
    protected int getContentId() {
        return R.layout.activity_adsense__edi;
    }

    @Override
    protected void init() {
        tv_title_name.setText("广告位编辑");
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("保存");
        tv_title_right.setTextColor(getResources().getColor(R.color.titleColor));
        tv_title_right.setTextSize(14);
        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        btn_choose.setOnClickListener(this);
        btn_moren.setOnClickListener(this);
        btn_go_shop.setOnClickListener(this);
        rl_bg.setOnClickListener(this);
        loadingDailogs = new LoadingDailogs.Builder(this)
                .setMessage("图片上传中,请稍等")
                .setCancelable(false).create();

        // The literal 100 is the request type for the current header image; onSuccess handles it
        // in a separate if after its switch.
        engine.requestArtical_setting(100, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Shows the cached picture right away. The reply to request 100 may later load another one
        // over it.
        if (!SPEngine.getSPEngine().getUserInfo().getArtical_image().equals("")) {
            Glide.with(getApplicationContext()).load(SPEngine.getSPEngine().getUserInfo().getArtical_image()).into(iv_headbg);
        }
        engine.requestartical_new_setting(requestartical_new_setting, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // onSuccess uses this to parse the reply to the list request.
        gson = new Gson();

    }

    /**
     * Sets a new layout manager, adapter, footer and wrapper on every call and attaches them. It
     * runs after the list loads, after any checkbox change, and after a successful upload (message
     * 3), so every change to datas shows up by calling it again.
     */
    private void setAdsenseEdiData(final List<AdsenseEdiList.DataBean> datas) {
        rv_adsenseEdi.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<AdsenseEdiList.DataBean>(this, R.layout.adsense_list_item, datas) {
            @Override
            protected void convert(ViewHolder holder, AdsenseEdiList.DataBean bean, int position) {
                ImageView headImage = holder.getView(R.id.iv_headbg);
                CheckBox checkBox = holder.getView(R.id.cb_adsen);

                // Binding a selected row also copies its id and picture into selected and the user
                // info, so the selected row bound last decides what save sends.
                if (bean.getSelected() == 1) {
                    checkBox.setChecked(true);
                    selected = bean.getId();
                    SPEngine.getSPEngine().getUserInfo().setArtical_image(bean.getPic());
                } else {
                    checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isselected) {
                        // Checking a row clears the flag on every other row, so only one can be
                        // selected: checking position 2 of four rows leaves flags 0,0,1,0.
                        // Unchecking changes no flag, but the list is still rebuilt and binding
                        // restores the box from its flag, so the selected row stays checked.
                        if (isselected) {
                            // 只保留当前条目为选中状态
                            for (int i = 0; i < datas.size(); i++) {
                                if (i == position) {
                                    datas.get(i).setSelected(1);
                                    selected = datas.get(i).getId();
                                    SPEngine.getSPEngine().getUserInfo().setArtical_image(datas.get(i).getPic());
                                } else {
                                    datas.get(i).setSelected(0);
                                }
                            }
                        }
                        // The whole list is rebuilt so every box shows the new flags, not just
                        // this row.
                        setAdsenseEdiData(datas);
                    }
                });
                Glide.with(AdsenseEdiActivity.this).load(bean.getPic()).into(headImage);
            }
        };
        // The wrapper adds the inflated footer after the rows. Its container opens the photo popup
        // directly, and the image inside it goes through onClick's iv_adsen case.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.adsense_list_footer, null);
        ImageView adsenseImage = (ImageView) view.findViewById(R.id.iv_adsen);
        rl_footer = (RelativeLayout) view.findViewById(R.id.rl_footer);
        rl_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shapePopWindons();
            }
        });
        adsenseImage.setOnClickListener(this);
        headerAndFooterWrapper.addFootView(view);
        rv_adsenseEdi.setAdapter(headerAndFooterWrapper);

    }

    /**
     * Routes each server reply by its request type. A reply to a request made outside init lands
     * here as well.
     */
    @Override
    public void onSuccess(int requestType, String data) {
        super.onSuccess(requestType, data);
        switch (requestType) {
            // The dialog is dismissed whatever the reply says. Only code 200 shows the message and
            // closes the screen, and any other code leaves the screen open with no message.
            case artical_image://上传广告图片
                loadingDailogs.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        MyToast.makeText(AdsenseEdiActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestartical_new_setting: //广告位
                try {
                    // Rows are added to datas, not swapped in, so a second reply would list them
                    // twice. Parse errors are caught and printed, and the list then stays empty.
                    AdsenseEdiList adsenseEdiList = gson.fromJson(data, AdsenseEdiList.class);
                    if (adsenseEdiList.getCode() == 200) {
                        datas.addAll(adsenseEdiList.getData());
                        setAdsenseEdiData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // The data field holds the image URL, and it is loaded into the header over any cached
        // picture.
        if (requestType == 100) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    String datas = jsonObject.getString("data");
                    Glide.with(getApplicationContext()).load(datas).into(iv_headbg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Logs the raw reply under an empty tag.
            Log.e("", "onSuccess: " + data);
        }
    }

    /**
     * One handler serves the title bar, the buttons, the footer image and the background area.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:  //保存按钮
                // Save is skipped while no image is set. The selected id is whatever row was last
                // bound or checked, or "" after the default button, and stays null if there was none.
                if (!SPEngine.getSPEngine().getUserInfo().getArtical_image().equals("")) {
                    // The image and the id are read at tap time, so the last row bound or checked,
                    // or the default, is what gets sent.
                    engine.requestArtical_image(artical_image, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getArtical_image(), selected);
                }
                break;
            case R.id.btn_choose:
                fangshi = 1;
                shapePopWindons();
                break;
            case R.id.btn_moren:
                fangshi = 2;
                // The header shows the bundled default picture at once; nothing is uploaded.
                iv_headbg.setImageResource(R.mipmap.pic_moren);
                // Saving sends this fixed default URL instead of a row's picture, and no row as the
                // selection.
                selected = "";
                SPEngine.getSPEngine().getUserInfo().setArtical_image("http://admin.mall.example/upload/pictureIcon/ad_default.png");
                break;
            case R.id.iv_adsen:
                fangshi = 1;
                shapePopWindons();
                break;
            // A tap here does nothing.
            case R.id.btn_go_shop:
                break;
            case R.id.rl_bg:

                shapePopWindons();
                break;
        }

    }

    //弹窗
    private void shapePopWindons() {
        // A new popup is built on each call, so the field always refers to the popup opened last.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_addphoto, null);
        setShapePopWindows(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is open; the dismiss listener below sets it
        // back to 1.0.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewPager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewPager.LayoutParams.MATCH_PARENT);
        // btn_choose only gives the window token. Gravity.BOTTOM places the full-width sheet at
        // the bottom of the screen.
        popupWindow.showAtLocation(btn_choose, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
    }

    //设置popupwindow的属性
    private void setShapePopWindows(View view) {
        // Each option dismisses the popup after it starts its own flow. The permission dialog or
        // picker then goes on without it.
        TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_crema = (TextView) view.findViewById(R.id.tv_crema);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查运行时权限
                autoObtainStoragePermission();
                popupWindow.dismiss();
            }
        });
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查运行时权限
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

    //用于设置背景的透明度
    public void backgroundAlpha(float bgAlpha) {

        // Sets alpha on the activity window's attributes, which dims the whole screen behind the
        // popup. 0.5 is used while it is open and 1.0 after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    // ---------------------------------打开相机----------------------------------------------------

    /**
     * 自动获取camera权限
     */
    private void autoObtainCameraPermission() {
        // The output file is chosen before the permission check, so onRequestPermissionsResult can
        // reuse fileUri after a grant. The name is four random lowercase letters plus ".jpg" in
        // the root of external storage.
        String fileCropName = strFile(4);
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileCropName + ".jpg");
        // Camera and storage read are both needed, and both branches ask for the same pair, so the
        // request goes out whether or not a rationale is due.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //多个权限同时申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        } else {// 有了权限，可以做我们该做的事情了
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //更改7.0以上拍照权限问题
                if (Build.VERSION.SDK_INT >= 24) {
                    // From SDK 24 the file URI is replaced by a content URI from FileProvider
                    // under this authority before it is handed to the camera.
                    imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                }
                // Nothing happens when external storage is not mounted.
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            }

        }

    }

    // 获取权限结果的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE: { // camera权限
                // Only the first result is checked, which is CAMERA, the first permission asked
                // for; the storage result is not looked at.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    }
                } else {
                    Toast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // Reached only after autoObtainStoragePermission asked; a grant opens the gallery
                // at once.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户选择了允许操作sdcard
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    MyToast.makeText(this, "请允许打操作SDCard！！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    private void autoObtainStoragePermission() {

        // With permission held the gallery opens now; otherwise onRequestPermissionsResult opens
        // it after the user agrees.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results drop out of the chain: gallery or camera, then crop, then
        // upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    String fileCropName = strFile(4);
                    // Each gallery pick gets a new random crop file, and addPic uploads whichever
                    // one was set last.
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileCropName + ".jpg");
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Log.v("TAG", cropImageUri.toString());

                        // The picked content URI is turned into a file path and parsed back into a
                        // URI. On SDK 24+ it is wrapped by FileProvider so the crop activity can
                        // read it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.yqd.jewellery.provider", new File(newUri.getPath()));
                        }
                        // The crop is asked for a 5:1 aspect and a 1500 by 276 output written to
                        // cropImageUri, and it returns under CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 5, 1, output_X, output_Y, CODE_RESULT_REQUEST);

                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    String fileCropName1 = strFile(4);
                    fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileCropName1 + ".jpg");
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Crops the photo at imageUri, the field set before the camera started; this
                    // branch does not check for external storage.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 5, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Runs only after a successful crop, when fileCropUri holds the cropped file.
                    addPic();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The upload runs on a worker thread because UploadUtilChangeHead.post blocks until the server
     * replies. A success writes into datas and then asks handler to rebuild the list.
     */
    private void addPic() {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String out = "http://admin.mall.example/api/uploadFileImage";
                    Map<String, String> strMap = new HashMap<>();
                    strMap.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    Map<String, File> fileMap = new HashMap<String, File>();
                    fileMap.put("fileImage", fileCropUri);
                    try {
                        // Sends a multipart form with user_id and the cropped file under the part
                        // name "fileImage", and returns the reply body as a string.
                        String result = UploadUtilChangeHead.post(out, strMap, fileMap, "fileImage");
                        Log.e("TAG", "result:" + result);


                        //返回数据
                        final JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Both 200 and 2000 count as success; any other code sends message 2, the
                        // failure toast.
                        if (code == 2000 || code == 200) {  //成功
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Index 3 holds the uploaded picture, or the end of a
                                        // shorter list. With three entries or fewer it is added
                                        // there with id "d1". With more, the fourth entry's
                                        // picture is overwritten.
                                        JSONObject dataObject = jsonObject.getJSONObject("data");
                                        // 上传的图片固定放在第 4 个位置（不足三条时放在末尾）
                                        if (AdsenseEdiActivity.this.datas.size() <= 3) {
                                            AdsenseEdiList.DataBean dataBean = new AdsenseEdiList.DataBean();
                                            dataBean.setPic(dataObject.getString("image"));
                                            dataBean.setSelected(0);
                                            dataBean.setId("d1");
                                            // Math.min makes the index the list's size here: a
                                            // list of two rows gets the new entry at index 2, a
                                            // list of three at index 3.
                                            AdsenseEdiActivity.this.datas.add(Math.min(3, AdsenseEdiActivity.this.datas.size()), dataBean);
                                        } else {
                                            AdsenseEdiActivity.this.datas.get(3).setPic(dataObject.getString("image"));
                                        }
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message message = new Message();
                                                message.what = 3;
                                                // Message 3 makes handler call setAdsenseEdiData on
                                                // the main thread, so the new picture shows up.
                                                handler.sendMessage(message);
                                            }
                                        }).start();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Message 2 shows the failure toast on the handler's (main) thread.
                                        handler.sendEmptyMessage(2);
                                        loadingDailogs.dismiss();
                                    }
                                    Message message = new Message();
                                    // handler acts on messages 2 and 3 only, so this message 1
                                    // changes nothing on screen.
                                    message.what = 1;
                                    handler.sendMessage(message);

                                }
                            }).start();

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
                        e.printStackTrace();
                        // Message 2 shows the failure toast on the handler's (main) thread.
                        handler.sendEmptyMessage(2);
                        loadingDailogs.dismiss();
                        Log.e("TAG", e.toString());
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 生成指定位数的随机小写字母字符串
     */
    private String strFile(int n) {
        // Builds the string one character at a time from Math.random. Four calls give a
        // four-letter file name.
        Random random = new Random();
        String strRand = "";
        for (int i = 0; i < n; i++) {

            // Maps [0,1) onto codes 97 through 122, 'a' to 'z'. For example 0.5 gives 97 + 13 =
            // 110, which is 'n'.
            int mTd = (int) (Math.random() * 26 + 97);
            strRand += (char) mTd;
        }
        return strRand;
    }


    /*
     *判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // True only for the exact MEDIA_MOUNTED state, so storage mounted read-only counts as
        // absent.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created as a field, so it is tied to the thread that builds the activity and its callback
     * runs there; the upload threads post to it. Returning false lets Handler's own handleMessage
     * run afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //上传图片
            if (msg.what == 2) {
                // Message 2 shows the upload failure toast; it is sent both for a bad reply code
                // and for an exception.
                MyToast.makeText(AdsenseEdiActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 3) {
                setAdsenseEdiData(datas);
            }

            return false;
        }
    });
}
