/*
 * Shows a web page chosen by the "type" extra: a warranty PDF, an activity page, the user
 * agreement or the privacy policy. For a warranty (type "1"), the button bar lets the user pick an
 * image. The flow runs from onActivityResult to loadImg1, which uploads the image, and then to
 * update_avatar, which attaches the uploaded address to order_goods_id. On success the screen
 * reopens itself with the address the server returns. The loading dialog stays up from the upload
 * until the second reply or the first failure.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览
 */
public class YuLanActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Looked up by findViewById rather than by binding, after the switch has settled url.
     */
    private WebView wbYulan;
    private String url;
    /**
     * Local path of the compressed picked image; loadImg1 reads it when building its upload list.
     */
    private String mImg = "";
    /**
     * Address of the uploaded image taken from the upload reply, later sent as img_url.
     */
    private String mUrl;
    /**
     * Set only for type "1"; for other types it stays null.
     */
    private String order_goods_id;
    @Bind(R.id.btn_)
    Button btn;
    @Bind(R.id.btn_share)
    Button btnShare;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("URL");
        // The intent must carry "type": switching on a null String throws NullPointerException. An
        // unknown value leaves the title as it is and loads the URL extra unchanged.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                tvTitleName.setText("质保单");
                order_goods_id = getIntent().getStringExtra("order_goods_id");
                // The incoming address is passed as the pdfPath query value of the viewer page.
                url = "http://api.mall.example/store/app.View/pdfView?pdfPath=" + url;

                // Only the warranty screen shows the button bar.
                llBtn.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvTitleName.setText("活动详情");
                break;
            case "3":
                tvTitleName.setText("用户协议");
                // The user agreement and privacy pages ignore the URL extra and load fixed
                // addresses.
                url = "https://api.test.mall.example/index/index/user";
                break;
            case "4":
                tvTitleName.setText("隐私政策");
                url = "https://api.test.mall.example/index/index/privacy";
                break;
        }

        wbYulan = (WebView) findViewById(R.id.wb_yulan);
        // Must run after the switch so the web view loads the final url.
        initWedView();

    }

    private void initWedView() {
        Utils.initWedView(wbYulan, url);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yulan;
    }


    @OnClick({R.id.tv_back, R.id.btn_, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_:
                // Opens a single-image picker; onActivityResult handles the CHOOSE_REQUEST result.
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
            case R.id.btn_share:
                break;
        }
    }

    private void loadImg1() {
        // The dialog is not dismissed on upload success, because update_avatar's reply closes it.
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        List<File> files = new ArrayList<>();
        files.add(new File(mImg));
        EdbHttpClient.getInstance().postRequestMultipart(this,
                "http://api.mall.example/store/common.UploadFile/uploadOssImage", map, files, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    // Only code 1 chains to update_avatar; any other code closes the dialog and
                    // shows the server message.
                    if (code == 1) {
                        mUrl = jsonObject.getString("data");
                        update_avatar();
                    } else {
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or that lacks the expected keys, still closes the
                    // dialog.
                    loadDismiss();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String data) {
                loadDismiss();
            }

            @Override
            public void onCancel() {
                loadDismiss();
            }

        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Items that are not compressed are skipped. Each compressed item overwrites
                    // mImg and starts its own upload, which reads mImg at once, so two compressed
                    // items mean two uploads.
                    for (LocalMedia media : result) {
                        if (media.isCompressed()) {
                            mImg = media.getCompressPath();
                            // Cleared so the address from an earlier upload is never sent with the
                            // new image.
                            mUrl = "";
                            loadImg1();

                        }
                    }
                    break;
            }
        }
    }

    private void update_avatar() {
        Map<String, String> params = new HashMap<>();
        params.put("img_url", mUrl);
        params.put("order_goods_id", order_goods_id);
        // Sends img_url and order_goods_id; the request code 0 is the first argument.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.Warranty/setImage", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String data) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString also accepts a numeric code, so both 1 and "1" match here.
                    String code = jsonObject.getString("code");
                    if ("1".equals(code)) {
                        ToastUtils.showShortToast("修改成功");
                        url = jsonObject.getString("data");
                        // Reopens this screen as type "1" with the returned address and the same
                        // order id, then finishes the old one, so the warranty is shown freshly
                        // with the updated document.
                        Intent intent = new Intent(YuLanActivity.this, YuLanActivity.class);
                        intent.putExtra("URL", url);
                        intent.putExtra("order_goods_id", order_goods_id);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String message) {
                // Closes the dialog left open by loadImg1 and shows the failure message.
                loadDismiss();
                ToastUtils.showShortToast(message);
            }
        });
    }
}
