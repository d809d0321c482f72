/*
 * Collects one lucky-draw prize and hands it back to the screen that opened it. In onCreate, the
 * caller's extras supply the seats still free and the highest allowed hit rate. The two pickers
 * fill the prize type and the seat, and the image picker result sets the local picture path. On
 * save, isCheckout validates the form, then loadImg1 uploads the picture as multipart and, only
 * after the server accepts it, returns every field as a string extra with RESULT_OK. A picture
 * must be chosen before save can pass.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LuckyDraw_Add_Product extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_lotter_type)
    TextView tvLotterType;
    @Bind(R.id.et_prize_name)
    EditText etPrizeName;
    @Bind(R.id.et_prize_num)
    EditText etPrizeNum;
    @Bind(R.id.et_hit_odds)
    EditText etHitOdds;
    @Bind(R.id.iv_prestore_pic)
    CornerImageView ivPrestorePic;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_seat)
    TextView tvSeat;
    /**
     * mGoodsImg holds the local path of the chosen compressed picture and stays "" until one is
     * picked, which isCheckout treats as missing. mGoodsUrl receives the uploaded picture's
     * address. lotter_type holds the type code "10" or "20".
     */
    private String mGoodsUrl, mGoodsImg = "", lotter_type = "";
    private ArrayList<String> listSeat = new ArrayList<>();
    private ArrayList<String> listType = new ArrayList<>();
    /**
     * This is the upper bound on the entered hit rate, read from the caller's double extra. It
     * defaults to 0 when the extra is absent, which would reject every positive rate.
     */
    private double hit_odds;

    @Override
    protected int getContentId() {
        return R.layout.activity__lucky_draw__add__product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("添加奖品");

        // The list order is the picker index. ChooseType maps index 0 to code "10" and index 1 to
        // code "20", so reordering these entries changes the codes.
        listType.add("谢谢参与");
        listType.add("奖品");
        // This replaces the empty initial list with the seats the caller computed as still unused.
        listSeat = getIntent().getStringArrayListExtra("seat");
        hit_odds = getIntent().getDoubleExtra("hit_odds", 0);

    }

    @OnClick({R.id.tv_back, R.id.iv_prestore_pic, R.id.tv_save, R.id.tv_lotter_type, R.id.tv_seat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // isCheckout returns true when the form is invalid. It has already shown a toast
                // by then, so save simply stops.
                if (isCheckout()) return;
                // Nothing is returned to the caller here; the result is only set inside the
                // upload's success callback.
                loadImg1();
                break;
            case R.id.tv_lotter_type:
                ChooseType();
                break;
            case R.id.tv_seat:
                ChooseType1();
                break;
            case R.id.iv_prestore_pic:
                // The picked image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
        }
    }

    /**
     * 上传奖品图片，成功后返回奖品信息
     */
    private void loadImg1() {
        // This form field is sent alongside the file in the multipart body.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("directory", "CLIENT");
        String postPictureURL = "http://api.shop.example/store/common.UploadFile/uploadOssImage";
        List<File> files = new ArrayList<>();
        // Exactly one file is uploaded: the compressed local path stored by onActivityResult.
        files.add(new File(mGoodsImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, postPictureURL, jsonMap, files, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestId, int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A code of 1 means the server accepted the file, and "data" then holds the
                    // stored picture's address.
                    if (jsonObject.getInt("code") == 1) {
                        mGoodsUrl = jsonObject.getString("data");
                        Intent intent = new Intent();
                        // Every value goes back as the raw text of its field. The list screen
                        // parses hit_odds, lotter_type and prize_num itself, so "12.5" arrives as
                        // the string "12.5".
                        intent.putExtra("hit_odds", etHitOdds.getText().toString());
                        intent.putExtra("lotter_type", lotter_type);
                        intent.putExtra("prize_name", etPrizeName.getText().toString());
                        intent.putExtra("prize_num", etPrizeNum.getText().toString());
                        intent.putExtra("prize_pic", mGoodsUrl);
                        intent.putExtra("seat", tvSeat.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // On rejection the loading state is dismissed here; on success the
                        // activity finishes instead.
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDismiss();
                    ToastUtils.showShortToast("上传失败");
                }

            }

            @Override
            public void onFailure(int requestId, int statusCode, String responseString) {
                // This path handles transport or HTTP failure, as opposed to a rejection reported
                // in the body.
                loadDismiss();
                ToastUtils.showShortToast("上传失败");
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * Returns true on the first failed check, in the order seat, type, name, count, rate, picture,
     * and shows one toast for that check. For example, with a cap of 76.8, an entry of "80" passes
     * the number check but fails the cap, while "76.8" passes because the comparison is strictly
     * greater.
     */
    private boolean isCheckout() {
        if (tvSeat.length() == 0) {
            ToastUtils.showShortToast("请选择显示位置");
            return true;
        } else if (tvLotterType.length() == 0) {
            ToastUtils.showShortToast("请选择奖品类型");
            return true;
        } else if (etPrizeName.length() == 0) {
            ToastUtils.showShortToast("请输入名称");
            return true;

        } else if (etPrizeNum.length() == 0) {
            ToastUtils.showShortToast("请输入奖品数量");
            return true;

        } else if (etHitOdds.length() == 0) {
            ToastUtils.showShortToast("请输入中奖率");
            return true;

        } else if (!Utils.isNumber(etHitOdds.getText().toString())) {
            ToastUtils.showShortToast("请输入中奖率");
            return true;

        } else if (Double.parseDouble(etHitOdds.getText().toString()) > hit_odds) {
            ToastUtils.showShortToast("中奖率不得高于" + hit_odds);
            return true;

        } else if ("".equals(mGoodsImg)) {
            ToastUtils.showShortToast("请添加奖品图片");
            return true;
        }


        return false;
    }

    /**
     * Shows a one-level picker over listType. A selection writes both the visible label and the
     * code that is returned.
     */
    private void ChooseType() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvLotterType.setText(listType.get(options1));
                // The list screen parses this code as an int and labels code 20 as a prize; any
                // other code is shown as the no-prize option.
                switch (options1) {
                    case 0:
                        lotter_type = "10";
                        break;
                    case 1:
                        lotter_type = "20";
                        break;

                }
            }
        })
                .build();

        optionsPickerView.setPicker(listType);//一级选择器
        optionsPickerView.show();
    }

    /**
     * Shows a one-level picker over the free seats the caller passed in. The chosen label is the
     * value returned as "seat".
     */
    private void ChooseType1() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvSeat.setText(listSeat.get(options1));

            }
        })
                .build();

        optionsPickerView.setPicker(listSeat);//一级选择器
        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves any earlier picture and path unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择返回
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // Only compressed items are used, and the last one wins. If none is
                    // compressed, mGoodsImg keeps its old value, "" on first use.
                    for (LocalMedia media : selectList1) {
                        if (media.isCompressed()) {// 压缩过
                            String LocalPath = media.getCompressPath();
                            Glide.with(this).load(LocalPath).into(ivPrestorePic);
                            mGoodsImg = LocalPath;
                            // This clears the address of any earlier upload, so the next save
                            // uploads the new picture.
                            mGoodsUrl = "";
                        }
                    }
                    break;
            }
        }
    }
}
