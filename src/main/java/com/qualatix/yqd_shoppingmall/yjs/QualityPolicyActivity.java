/*
 * Shows an electronic warranty page in a WebView and lets the user attach a photo and then confirm
 * it. init reads policy_id, queue and policy from the launching intent. When queue is "4", the
 * policy URL loads directly and the buttons are hidden; otherwise a create-warranty request is
 * sent, and onSuccess loads the url it returns. A picked and compressed photo is uploaded on a
 * worker thread. That upload's url is then sent in a second create-warranty request, so the page
 * reloads with the image. Confirming asks for a PDF, and on success the activity closes.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class QualityPolicyActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.wedView)
    WebView wedView;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Responses arrive in onSuccess and are told apart by the request codes below.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    private String policy_id;
    /**
     * 11 and 12 are the switch keys in onSuccess for the warranty and PDF responses.
     */
    private static final int requestCreateGoodsWarranty=11;
    private static final int requestCreatePDF=12;
    /**
     * Compared with "4" in init to choose view-only mode.
     */
    private String queue;
    @Override
    protected void init() {
        tvTitleName.setText("电子质保单");

        btnJujue.setVisibility(View.VISIBLE);
        btnPost.setText("确认");
        btnJujue.setText("拍照");

        Intent intent = getIntent();
        policy_id = intent.getStringExtra("policy_id");
        queue=intent.getStringExtra("queue");
        String policy = intent.getStringExtra("policy");

        // In view-only mode the intent's policy extra is used as the page URL, and the button row
        // is hidden so nothing can be uploaded or confirmed.
        if(queue.equals("4")){
            initWedView(wedView,policy);
            llBtn.setVisibility(View.GONE);
        }else {
            // ShangData later sends this same request again, with the uploaded image's URL as the
            // last argument.
            requestData.requestCreateGoodsWarranty(requestCreateGoodsWarranty,this,policy_id,"");
        }
    }

    @Override
    public void onSuccess(int requstCode, String result) {
        super.onSuccess(requstCode, result);

        // The progress dialog is dismissed before parsing, so it closes even when the code is not
        // 200 or the JSON fails.
        loadDismiss();
        switch (requstCode){
            case requestCreateGoodsWarranty:
                try {
                    JSONObject object=new JSONObject(result);
                    // Any other code leaves the current page as it is, and parse errors are only
                    // printed.
                    if(object.getInt("code")==200){
                        JSONObject data = object.getJSONObject("data");
                        String url = data.getString("url");
                        initWedView(wedView,url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case requestCreatePDF:
                try {
                    JSONObject object=new JSONObject(result);
                    // A 200 shows a success toast and closes the screen; any other code shows the
                    // server's message and keeps the screen open.
                    if(object.getInt("code")==200){
                        showString("上传成功");
                        finish();
                    }else {
                        showString(object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    /**
     * The second argument is a URL, either the intent's policy extra or the url returned by the
     * create-warranty response.
     */
    private void initWedView(WebView wedView, String policy) {
        WebSettings settings = wedView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode scale the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // A cached copy is used when one exists, so a reload can show a stale page until the cache
        // misses.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存，没有缓存时从网络加载
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        wedView.loadUrl(policy);
        wedView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes any progress dialog still open once a page has loaded.
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_quality_policy_layout;
    }

    @OnClick({R.id.btn_jujue, R.id.btn_post, R.id.tv_back})
    public void onViewClicked(View view) {
        // Called by the view binder for the back image and both buttons.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_jujue://拍照
                // The picker's result comes back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.btn_post://提交
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确定生成质保单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            // The progress dialog opened here is closed by loadDismiss in
                            // onSuccess.
                            showNetProgessDialog("",false);
                            requestData.requestCreatePDF(requestCreatePDF,QualityPolicyActivity.this,policy_id);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示");
                dialog.show();


                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST://图片
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, matching the single-selection picker.
                    LocalMedia localmedia = localMedia.get(0);
                    // Only compressed images are uploaded; an uncompressed pick does nothing.
                    if (localmedia.isCompressed()) {
                        String compressPath = localmedia.getCompressPath();
                        ShangData(compressPath);

                    }

                    break;
            }
        }

    }
    /**
     * The upload runs off the main thread because the POST blocks, and every UI change is posted
     * back through runOnUiThread.
     */
    private void ShangData(String fileurl) {
        showNetProgessDialog("图片上传中",false);
        try {
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {

                    // The user, shop and company IDs come from the user info stored in SPEngine.
                    Map<String, String> Params = new HashMap<String, String>();
                    Params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    Params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    Params.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
                    Params.put("is_group", "1");
                       Params.put("upload_type", "1");
                    //image
                    Map<String, File> FileLists = new HashMap<String, File>();
                    FileLists.put("fileImage", new File(fileurl));

                    try {
                        String postcc = UploadUtilChangeHead.post("http://app.prod.example/api/uploadFiles", Params, FileLists, "fileImage");
                        Log.e("TAG", "result:" + postcc);
                        JSONObject jsonObject=new JSONObject(postcc);
                        int code=jsonObject.getInt("code");
                        // Both 2000 and 200 count as success.
                        if(code==2000 || code==200){

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The progress dialog stays open through this second
                                        // create-warranty request, and loadDismiss in onSuccess
                                        // closes it.
                                        String url = jsonObject.getJSONObject("data").getString("url");
                                        Log.e("print", "run: "+url );
                                        requestData.requestCreateGoodsWarranty(requestCreateGoodsWarranty,QualityPolicyActivity.this,policy_id,url);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(QualityPolicyActivity.this,"图片上传失败",Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    } catch (final Exception e1) {
                        e1.printStackTrace();

                        // Any failure, such as a network error or unparseable JSON, closes the
                        // progress dialog and shows the failure toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(QualityPolicyActivity.this,"图片上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
            thread.start();
        } catch (final Exception e) {
            // This catch only covers creating and starting the thread; errors inside run are
            // handled by the inner catch.
            e.printStackTrace();
        }

    }
}
