/*
 * Screen for entering a potential customer: text fields, sex, three dates and up to three photos,
 * submitted through CrmRequestData. Pickers opened from onClick write the chosen sex, dates and
 * shop name into fields and labels. onActivityResult and the adapter's item click keep the photo
 * list and the add button in step. PostData validates the input and either submits at once or
 * hands off to ShangData, which uploads the photos and submits once every URL is back. Replies
 * reach onSuccess by request code: a submit with code 200 closes the screen, and a shop-list reply
 * fills the merchant lists.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * crm添加潜客
 */
@ModuleAnnotation("APP")
public class CrmPotentialCustomersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the submit call; onSuccess switches on it, alongside the literal shop-list
     * code used in loadDatas.
     */
    private static final int requestAddPotentialCustomers = 11;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.btn_post)
    public Button btn_post;//确定
    @Bind(R.id.et_name)
    public EditText et_name;//姓名
    @Bind(R.id.et_phone)
    public EditText et_phone;//手机
    @Bind(R.id.et_age)
    public EditText et_age;//年龄
    @Bind(R.id.et_address)
    public EditText et_address;//地址
    @Bind(R.id.et1)
    public EditText et1;
    @Bind(R.id.et2)
    public EditText et2;
    @Bind(R.id.et3)
    public EditText et3;
    @Bind(R.id.et4)
    public EditText et4;
    @Bind(R.id.et5)
    public EditText et5;
    @Bind(R.id.et_remarks)
    public EditText et_remarks;//备注
    @Bind(R.id.tv_sex)
    public TextView tv_sex;//性别
    @Bind(R.id.tv_lunar_birthday)
    public TextView tv_lunar_birthday;//农历生日
    @Bind(R.id.tv_calendar_birthday)
    public TextView tv_calendar_birthday;//阳历生日
    @Bind(R.id.tv_getDay)
    public TextView tv_getDay;//结婚纪念日
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;//添加图片
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;//图片列表
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;//标题
    @Bind(R.id.ll_dp)
    public LinearLayout ll_dp;
    @Bind(R.id.tv_dp)
    public TextView tv_dp;//店铺
    private Oa_adapter_pic adapter;
    /**
     * Picker labels for sex. The chosen index plus one becomes the sex value, so the order of
     * these entries fixes the code that is sent.
     */
    private ArrayList<String> mSexData = new ArrayList<>();
    private OptionsPickerView mOptionsPickerView;
    /**
     * Local compressed paths of the chosen images, shared with the adapter for display. A
     * non-empty list makes PostData upload them before submitting.
     */
    private List<String> mPic = new ArrayList<>();
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * The fields from here to remarks hold trimmed form values copied by PostData. They are fields
     * so that the upload callback in ShangData can still read them when it submits later.
     */
    private String name;
    private String phone;
    private String age;
    private String address;
    private String intentCategory;
    private String intentStyle;
    private String budget;
    private String intentStrength;
    private String purpose;
    private String remarks;
    private Calendar startDate;//可选取时间第一只限制
    private Calendar endDate;//可选取时间最后时间限制
    private Calendar selectedDate;//默认的时间
    private TimePickerView pvTime;
    private int sex = 0;//0未选择1男2女
    /**
     * The three date fields hold the chosen dates in seconds. 0 means not picked, and it is still
     * sent as the string "0".
     */
    private long birthday = 0;
    private long lunar_birthdays = 0;
    private long weddate = 0;
    /**
     * Server URLs returned for uploaded images. ShangData replaces this list on each attempt, and
     * the submit fires when its size reaches mPic.size().
     */
    private List<String> mPicUrl = new ArrayList<>();
    /**
     * Parallel lists filled from the shop-list reply: index i in the names and index i in the ids
     * describe the same shop.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.crm_activity_potential_customers;
    }

    @Override
    protected void init() {
        tv_title_name.setText("添加潜客作废");
        btn_post.setText("确  定");
        btn_post.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_calendar_birthday.setOnClickListener(this);
        tv_getDay.setOnClickListener(this);
        tv_lunar_birthday.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        tv_dp.setOnClickListener(this);
        // All three date pickers share this default and range. Calendar months are zero-based, so
        // 0 and 11 are the first and last months.
        selectedDate = Calendar.getInstance();//系统当前时间
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2030, 11, 31);
        // The shop row is shown only when the stored erp_new_shop_id is exactly "0". loadDatas
        // uses the same test to decide whether to fetch the shop list, so the row and its data
        // appear together. The null check comes first so equals is never called on null.
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id() != null
                && SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            ll_dp.setVisibility(View.VISIBLE);
        } else {
            ll_dp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadDatas() {
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id() != null) {
            if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
                // The literal 3322 is the request code matched in onSuccess, whose reply fills the
                // merchant lists read by the shop picker.
                new CrmRequestDataMp().requestGetShopList(3322, this);
            }
        }
        // Cleared before adding, so a repeated call does not duplicate the two options.
        mSexData.clear();
        mSexData.add("男");
        mSexData.add("女");
        setPicData();
    }

    /**
     * 设置照片适配器
     */
    private void setPicData() {
        // Horizontal strip. The adapter receives mPic itself, so list changes appear after
        // notifyDataSetChanged.
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, mPic, 0);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail removes that picture. The add button is shown again because
                // the list is now below the cap of three enforced in onActivityResult.
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case requestAddPotentialCustomers:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 200 counts as success: it shows a toast and closes the screen. Any
                    // other code shows the server's msg. Malformed JSON is only logged.
                    if (code == 200) {

                        showToast("操作成功");
                        finish();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3322:
                // Both lists are cleared first, so a repeated reply replaces them instead of
                // appending. A non-200 code leaves them empty, and the shop picker then has
                // nothing to list.
                mMerchant_idList.clear();
                mMerchant_nameList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            mMerchant_nameList.add(jsonObject1.getString("merchant_name"));
                            mMerchant_idList.add(jsonObject1.getString("merchant_id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post://提交
                PostData();
                break;
            case R.id.tv_dp://选择店铺
                ChooseType();
                break;
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.iv_addpro://添加图片
                // Opens the gallery for one image, cropped to a 500x500 square and compressed. The
                // result comes back in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)
                        .cropWH(500, 500)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_getDay://选择结婚纪念日
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_getDay.setTextColor(Color.parseColor("#333333"));
                        tv_getDay.setText(Utils.getDayData(date.getTime() / 1000 + ""));
                        // Stores seconds, not milliseconds: a Date of 86,400,000 ms gives 86400,
                        // the same value handed to getDayData for display.
                        weddate = date.getTime() / 1000;
                    }

                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.tv_lunar_birthday://农历生日
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_lunar_birthday.setTextColor(Color.parseColor("#333333"));
                        tv_lunar_birthday.setText(Utils.getDayData(date.getTime() / 1000 + ""));
                        // Stored in seconds like weddate and passed as the lunar_birthdays
                        // argument of the submit call.
                        lunar_birthdays = date.getTime() / 1000;
                    }

                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.tv_calendar_birthday://阳历生日
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_calendar_birthday.setTextColor(Color.parseColor("#333333"));
                        tv_calendar_birthday.setText(Utils.getDayData(date.getTime() / 1000 + ""));
                        // Also in seconds; passed as the birthday argument of the submit call.
                        birthday = date.getTime() / 1000;
                    }

                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.tv_sex://选择性别
                selectSex();
                break;
            default:
                break;
        }
    }

    /**
     * 选择商店
     */
    private void ChooseType() {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores an index outside the name list, for example a confirmation made while
                // the list is still empty because no shop-list reply has been handled.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                String shopName = mMerchant_nameList.get(options1);
                tv_dp.setText(shopName);
            }
        })
                .build();
        // Passes the live name list, so the picker shows whatever the last shop-list reply filled
        // in.
        build.setPicker(mMerchant_nameList);
        build.show();
    }

    /**
     * 提交数据
     */
    private void PostData() {
        // Values are copied into fields before validation so that ShangData's UI-thread callback
        // can read them after this method returns.
        name = et_name.getText().toString().trim();
        phone = et_phone.getText().toString().trim();
        age = et_age.getText().toString().trim();
        address = et_address.getText().toString().trim();
         intentCategory = et1.getText().toString().trim();
        intentStyle = et2.getText().toString().trim();
        budget = et3.getText().toString().trim();
        intentStrength = et4.getText().toString().trim();
         purpose = et5.getText().toString().trim();
        remarks = et_remarks.getText().toString().trim();
        // Checks run in order: name present, phone present, sex chosen, then phone format. The
        // first failure shows a toast and nothing is sent.
        if (name.length() == 0) {
            showToast("请输入姓名");
            return;
        }
        if (phone.length() == 0) {
            showToast("请输入电话号码");
            return;
        }
        if (sex == 0) {
            showToast("请选择性别");
            return;
        }
        // Eleven digits, starting with 1 and then one of 3 to 9: "13812345678" passes, while
        // "12812345678" and "1381234567" fail.
        if (phone.matches("[1][3456789]\\d{9}")) {
            if (mPic.size() == 0) {//没有用户的照片直接提交数据
                // The dialog stays open until a reply arrives. This path sends an empty string in
                // place of the image list.
                showNetProgessDialog("", false);
                String erpShopId = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();
                if (erpShopId.equals("0")) {
                    requestData.requestAddPotentialCustomers(requestAddPotentialCustomers, this, name, phone, sex + "", age, birthday + "", lunar_birthdays + "", weddate + "", intentCategory, intentStyle, budget, address, remarks, purpose, "", intentStrength,"","");
                } else {
                    requestData.requestAddPotentialCustomers(requestAddPotentialCustomers, this, name, phone, sex + "", age, birthday + "", lunar_birthdays + "", weddate + "", intentCategory, intentStyle, budget, address, remarks, purpose, "", intentStrength,"","");
                }

            } else {//如果有照片，先上传照片拿到照片地址后再提交
                ShangData();
            }
        } else {
            showToast("请输入正确的手机号码");
        }
    }

    /**
     * 上传数据
     */
    private void ShangData() {
        // Uploads run one after another on a background thread. Results are applied on the UI
        // thread, and the submit fires from the callback that brings mPicUrl up to mPic.size().
        showNetProgessDialog("图片上传中", false);
        // Replacing the list means a second submit starts from zero. Otherwise URLs from an
        // earlier attempt would count toward the mPic.size() total.
        mPicUrl = new ArrayList<>();
        // Captures this attempt's list so that later UI callbacks can tell whether they still
        // belong to the current attempt.
        final List<String> picUrl = mPicUrl;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each picture is posted as a multipart file named fileImage, with user_id and
                    // shop_id from the stored user info. A failure on one picture does not stop
                    // the loop from trying the rest.
                    for (int i = 0; i < mPic.size(); i++) {
                        Map<String, String> params = new HashMap<>();
                        params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
                        params.put("shop_id", shop_id);
                        Map<String, File> files = new HashMap<String, File>();
                        files.put("fileImage", new File(mPic.get(i)));
                        String result = null;
                        try {
                            result = UploadUtilChangeHead.post("https://app.prod.example/api/uploadExceptionalPic", params, files, "fileImage");
                            Log.e("TAG", "result:" + result);
                            final JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Both 2000 and 200 are accepted as success for an upload.
                            if (code == 2000 || code == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String data = jsonObject.getString("data");
                                            // A callback from an earlier attempt still holds that
                                            // attempt's list. Because ShangData has since replaced
                                            // mPicUrl, the references differ and the URL is
                                            // dropped.
                                            if (picUrl != mPicUrl) return;
                                            mPicUrl.add(data);

                                            // Uploads run in sequence and their callbacks are
                                            // posted in that order, so the URLs line up with mPic.
                                            // The submit runs once, on the callback that makes the
                                            // counts equal.
                                            if (mPicUrl.size() == mPic.size()) {
                                                StringBuffer sb = new StringBuffer();
                                                for (int i = 0; i < mPicUrl.size(); i++) {
                                                    sb.append(mPicUrl.get(i));
                                                    sb.append(",");
                                                }
                                                // The trailing comma is cut off: URLs a and b build
                                                // "a,b," and the substring yields "a,b".
                                                requestData.requestAddPotentialCustomers(requestAddPotentialCustomers, CrmPotentialCustomersActivity.this, name, phone, sex + "", age, birthday + "", lunar_birthdays + "", weddate + "", intentCategory, intentStyle, budget, address, remarks, purpose, sb.substring(0, sb.length() - 1).toString(), intentStrength,"","");

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // A non-success code closes the dialog and shows a toast. That
                                // picture adds no URL, so the count never reaches mPic.size() and
                                // this attempt submits nothing.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDismiss();
                                        MyToast.makeText(CrmPotentialCustomersActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Network and JSON errors land here, including a null result passed to
                            // the JSONObject constructor. They get the same dismissal and toast as
                            // a failure code.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(CrmPotentialCustomersActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择性别
     */
    private void selectSex() {
        //条件选择器
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = mSexData.get(options1);
                tv_sex.setText(type);
                // Index 0 ("男") gives 1 and index 1 ("女") gives 2, matching the field's 0/1/2
                // coding. 0 remains only while nothing has been picked.
                sex = options1 + 1;
            }
        }).build();

        mOptionsPickerView.setPicker(mSexData);
        mOptionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled. Because selection is single, just the first
        // entry's path is appended.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);//返回已选择照片的集合
                    LocalMedia localMedia = selectList.get(0);
                    // The compressed path is used because the picker was opened with
                    // compress(true).
                    mPic.add(selectList.get(0).getCompressPath());
                    adapter.notifyDataSetChanged();
                    // Reaching three hides the add button. The item click in setPicData shows it
                    // again after a removal.
                    if (mPic.size() == 3) {
                        iv_addpro.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Long-duration toast for validation and server messages. Upload failures use a short MyToast
     * directly instead.
     */
    private void showToast(String text) {
        MyToast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
