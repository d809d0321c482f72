/*
 * Form for creating one vote prize: the user picks a ranking rule, a rank or rank count, a prize
 * name, a cover image and a prize-people flag. onViewClicked sends each click to an action.
 * ChooseType sets rank_rule and shows either ll1 or ll2. ChooseType1 fills the rank picked from a
 * list. onActivityResult stores the compressed cover path. Save runs isCheckout, then loadImg
 * uploads the cover, and a successful response returns every value to the caller in a RESULT_OK
 * Intent. rank_rule is shared across picking, validation and result building, and it decides which
 * of the two rank inputs is required and sent.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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

public class Activity_Add_VotePrize extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_rank_rule)
    TextView tvRankRule;
    @Bind(R.id.et_def_ranking_num)
    EditText etDefRankingNum;
    @Bind(R.id.et_prize_name)
    EditText etPrizeName;
    @Bind(R.id.iv_cover_img)
    CornerImageView ivCoverImg;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_def_ranking)
    TextView tvDefRanking;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_DefRankingNum)
    TextView tvDefRankingNum;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.is_del_prize_peo)
    ToggleButton isDelPrizePeo;
    /**
     * Null until the first rule pick, then "10" for the first option or "20" for the second; null
     * takes the same branches as "20" wherever the code tests for "10".
     */
    private String rank_rule;
    /**
     * 封面图
     */
    private String mCoverImg = "";
    /**
     * 封面图地址
     */
    private String mCoverUrl;
    /**
     * Starts at "20" and swaps between "20" and "10" on each click of the toggle; it is sent
     * unchanged as the is_del_prize_peo extra.
     */
    private String is_del_prize_peo = "20";
    /**
     * Labels for the rule picker; index 0 maps to rank_rule "10" and index 1 to "20", so the order
     * must match the switch in ChooseType.
     */
    private ArrayList<String> listType = new ArrayList<>();
    /**
     * Choices "1" through "6" for the rank picker; the picked string goes straight into
     * tvDefRankingNum.
     */
    private ArrayList<String> listType1 = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__add__vote_prize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("创建投票奖品");

        listType.add("按投票名次");
        listType.add("按投票排名");

        listType1.add("1");
        listType1.add("2");
        listType1.add("3");
        listType1.add("4");
        listType1.add("5");
        listType1.add("6");
    }

    /**
     * The same ids are wired in the binder, and the switch below picks the action by id.
     */
    @OnClick({R.id.is_del_prize_peo,R.id.tv_back, R.id.iv_cover_img, R.id.tv_rank_rule, R.id.tv_DefRankingNum, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_rank_rule:
                ChooseType();
                break;
            case R.id.iv_cover_img:
                // The chosen image comes back only through onActivityResult, which accepts
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
            case R.id.tv_DefRankingNum:
                ChooseType1();
                break;
            case R.id.tv_save:
                // isCheckout returns true when something is missing, so save stops there after its
                // toast.
                if (isCheckout()) {
                    return;
                }
                loadImg();
                break;
            case R.id.is_del_prize_peo:
                // Example: the first click changes "20" to "10", and a second click changes it
                // back to "20".
                if("10".equals(is_del_prize_peo)){
                    is_del_prize_peo = "20";
                }else{
                    is_del_prize_peo = "10";
                }
                break;
        }
    }

    private void loadImg() {
        Map<String, String> map = new HashMap<>();
        // Sent as a multipart form field alongside the image.
        map.put("directory", "CLIENT");
        List<File> listFiles = new ArrayList<>();
        // isCheckout has already ensured mCoverImg is not empty, so a chosen path is uploaded.
        listFiles.add(new File(mCoverImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage", map, listFiles, new
                RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 1 closes the form. Other codes show the server "msg" and
                            // keep the form open. A JSON error or a failed upload shows a
                            // message and keeps the form open. onCancel does nothing.
                            if (jsonObject.getInt("code") == 1) {
                                // The uploaded image's address becomes the prize_pic extra.
                                mCoverUrl = jsonObject.getString("data");
                                Intent intent = new Intent();
                                // def_ranking_num always comes from the typed field, even under
                                // rule "10" where the picked rank is used instead.
                                intent.putExtra("def_ranking_num",etDefRankingNum.getText().toString());
                                intent.putExtra("prize_name",etPrizeName.getText().toString());
                                intent.putExtra("prize_pic",mCoverUrl);
                                intent.putExtra("rank_rule",rank_rule);

                                //判断是否选择‘名次’的情况
                                if("10".equals(rank_rule)){
                                    intent.putExtra("ranking_num",tvDefRankingNum.getText().toString());
                                }else{
                                    intent.putExtra("ranking_num",etDefRankingNum.getText().toString());
                                }
                                intent.putExtra("is_del_prize_peo",is_del_prize_peo);
                                // The result must be set before finish so the caller receives
                                // RESULT_OK with these extras.
                                setResult(RESULT_OK,intent);
                                finish();
                            } else {
                                loadDismiss();
                                showString(jsonObject.getString("msg"));
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            loadDismiss();
                            showString("图片上传失败");
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String errorMsg) {
                        loadDismiss();
                        showString("图片上传失败");
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Returns true and shows one toast for the first missing input. Checks run in this order:
     * rule, rank for the chosen rule, prize name, cover image.
     */
    private boolean isCheckout() {
        // The rule text is filled only by the rule picker, so an empty text means no rule has been
        // chosen yet.
        if (tvRankRule.length() == 0) {
            ToastUtils.showShortToast("选择获奖选项");
            return true;
        }
        // Under rule "10" only the picked rank is required; under any other value, including null,
        // the typed rank is required.
        if("10".equals(rank_rule)){
            if (tvDefRankingNum.length() == 0) {
                ToastUtils.showShortToast("请选择获奖名次");
                return true;
            }
        }else{
            if (etDefRankingNum.length() == 0) {
                ToastUtils.showShortToast("请输入获奖排名");
                return true;
            }
        }

        if (etPrizeName.length() == 0) {
            ToastUtils.showShortToast("请输入获奖内容");
            return true;
        }
        if ("".equals(mCoverImg)) {
            ToastUtils.showShortToast("请添加封面图");
            return true;
        }

        return false;
    }


    private void ChooseType() {
        // A new picker is built on each call, and its listener writes the chosen label and the
        // rule code together.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvRankRule.setText(listType.get(options1));

                // listType has two entries, so options1 is 0 or 1. Each case shows one rank input
                // and hides the other so it matches the rule.
                switch (options1) {
                    case 0:
                        rank_rule = "10";
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.GONE);
                        break;
                    case 1:
                        rank_rule = "20";
                        ll1.setVisibility(View.GONE);
                        ll2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }).build();
        // The option list must be set before show or the picker has nothing to offer.
        pickerView.setPicker(listType);
        pickerView.show();
    }

    /**
     * 获奖名次
     */
    private void ChooseType1() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This text is what isCheckout tests and what loadImg sends as ranking_num under
                // rule "10".
                tvDefRankingNum.setText(listType1.get(options1));

            }
        }).build();
        pickerView.setPicker(listType1);
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or a cancelled pick, leave the cover unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // If several results come back, the last compressed one sets the cover.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Only compressed media are taken; an uncompressed pick leaves mCoverImg as it
                // was.
                if (media.isCompressed()) {
                    String path = media.getCompressPath();
                    Glide.with(this).load(path).into(ivCoverImg);
                    mCoverImg = path;
                    // Clearing the old address keeps a URL from an earlier image from standing in
                    // for the new pick.
                    mCoverUrl = "";
                }
            }
        }
    }
}
