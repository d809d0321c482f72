/*
 * Screen for adding a potential customer: the user fills a form of text fields and pickers, and
 * the save click sends it as one parameter map. loadDatas starts two requests. The shop list (code
 * 3323) is requested only when the user's erp_new_shop_id is "0", and the option lists (code 3322)
 * are always requested. onSuccess dispatches on those codes to fill the lists that the pickers
 * read. Pickers write their picks into the text views, into intentionBean or into add_shop_id. The
 * save click reads all of that into map and sends request 3366; a status of 200 then broadcasts
 * "QK" and closes the screen. A picker opened before its request has answered shows an empty list.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.IntentionBean;
import com.qualatix.yqd_shoppingmall.mine.bean.PotentialBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmAddPotentialActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_add_edit_name)
    EditText tvAddEditName;
    @Bind(R.id.tv_add_edit_sex)
    TextView tvAddEditSex;
    @Bind(R.id.tv_add_edit_birth)
    TextView tvAddEditBirth;
    @Bind(R.id.tv_add_edit_marry)
    TextView tvAddEditMarry;
    @Bind(R.id.tv_add_edit_address)
    EditText tvAddEditAddress;
    @Bind(R.id.tv_add_edit_ks)
    TextView tvAddEditKs;
    @Bind(R.id.tv_add_edit_lx)
    TextView tvAddEditLx;
    @Bind(R.id.tv_add_edit_je)
    TextView tvAddEditJe;
    @Bind(R.id.tv_add_edit_yt)
    EditText tvAddEditYt;
    @Bind(R.id.tv_add_edit_yw)
    TextView tvAddEditYw;
    @Bind(R.id.tv_add_edit_bz)
    EditText tvAddEditBz;
    @Bind(R.id.tv_add_edit_iphone)
    EditText tvAddEditIphone;
    @Bind(R.id.tv_label)
    TextView tvLabel;//标签
    @Bind(R.id.tv_dp)
    TextView tvDp;//店铺
    @Bind(R.id.ll_dp)
    LinearLayout lldp;//店铺布局
    @Bind(R.id.rl_dp)
    RelativeLayout rl_dp;
    /**
     * Holds the date picker built by the latest birth or marriage click. Each click builds a new
     * one.
     */
    private TimePickerView pvTime;
    /**
     * Taken from tvAddEditSex at save time and turned into the "1" or "2" code there.
     */
    private String sex;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Request parameters for the add call. sex is seeded in loadDatas and the rest is filled at
     * save. The map outlives a failed save, so keys from an earlier attempt stay in it.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Filled from the 3322 response. Each picker lists the names in the same order, so the picked
     * index leads back to the id at the same position.
     */
    private List<PotentialBean.BodyBean.CategoryBean> category = new ArrayList<>();
    private List<PotentialBean.BodyBean.MoneyBean> money = new ArrayList<>();
    private List<PotentialBean.BodyBean.StyleBean> style = new ArrayList<>();
    /**
     * Parallel to mMerchant_idList: the name at index i belongs to the id at index i. Both lists
     * are rebuilt by each 3323 response.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();//商铺名字
    private List<String> mMerchant_idList = new ArrayList<>();//商铺id


    private List<String> styleList = new ArrayList<>();
    /**
     * Shop sent as add_shop_id. For users whose erp_new_shop_id is not "0" it is their own
     * shop_id; for "0" it starts empty and is set only by the shop picker.
     */
    private String add_shop_id;//店铺id
    /**
     * Label title returned by LabelActivity. It stays empty until a label is chosen, and an empty
     * value means no label key is sent.
     */
    private String result = "";

    @Override
    protected int getContentId() {
        return R.layout.activity_crm_add_potential;
    }


    @Override
    protected void loadDatas() {
        // The dialog is dismissed in onSuccess by loadDismiss, which runs for every response code.
        this.showNetProgessDialog("", true);
        // The same "0" test shows the shop row in init and requires a chosen shop at save. Users
        // who are not "0" therefore never load the shop list.
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id() != null && SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            new CrmRequestDataMp().requestGetShopList(3323, CrmAddPotentialActivity.this);
        }
        // Starts as female both in the parameters and on screen. The save step derives sex from
        // the text again anyway.
        map.put("sex", "2");
        tvAddEditSex.setText("女");
        new CrmRequestDataMp().requestcuAddParameter(3322, this);
    }

    @Override
    protected void init() {
        tvTitleName.setText("添加潜客");
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id() != null && SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            lldp.setVisibility(View.VISIBLE);
        } else {
            lldp.setVisibility(View.GONE);
        }
        // "0".equals also covers a null erp_new_shop_id: null counts as not "0", so the user's own
        // shop_id is used.
        if (!"0".equals(SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id())) {
            add_shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        } else {
            add_shop_id = "";
        }

    }

    @OnClick({R.id.bt_add_edit_save, R.id.rl_membership_edit_name, R.id.rl_membership_edit_sex, R.id.rl_membership_edit_birth, R.id.rl_membership_edit_merry, R.id.rl_membership_edit_address, R.id.ll_yt, R.id.ll_bz, R.id.ll_je, R.id.ll_yw, R.id.ll_ks, R.id.rl_pl, R.id.tv_back, R.id.rl_dp, R.id.rl_membership_edit_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_edit_save:
                //保存
                String enteredName = (tvAddEditName.getText().toString().trim());
                // Strips every character that is not an ASCII letter, a digit or a CJK ideograph
                // in the u4e00 to u9fa5 range. If stripping changed the name, the name is
                // rejected: "张三!" becomes "张三", and "Li 3" becomes "Li3" because the inner space
                // is removed, so both fail the equality test below.
                String strippedName = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]").matcher(enteredName).replaceAll("").trim();
                String editPhon = (tvAddEditIphone.getText().toString().trim());
                // Users with erp_new_shop_id "0" must have picked a shop first; otherwise the save
                // stops here with a toast.
                if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id() != null && SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
                    if (add_shop_id == null || add_shop_id.equals("")) {
                        ToastUtils.showShortToast("请先选择所属店铺!");
                        return;
                    }
                } else {
                    lldp.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(enteredName)) {
                    ToastUtils.showShortToast("名字不能为空");
                    return;
                }
                //名字只允许字母、数字和汉字
                if (!strippedName.equals(enteredName)) {
                    MyToast.makeText(CrmAddPotentialActivity.this, "不能输入非法字符！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(editPhon)) {
                    ToastUtils.showShortToast("电话号码不能为空");
                    return;
                }
                // Maps the shown text to a code: "男" gives "1" and "女" gives "2". Any other text
                // leaves whatever sex value the map already holds.
                sex = tvAddEditSex.getText().toString();

                if (sex.equals("男")) {
                    map.put("sex", "1");
                } else if (sex.equals("女")) {
                    map.put("sex", "2");
                }
                map.put("username", enteredName);
                map.put("tel", editPhon);
                // The birth text is sent under the key bady. An untouched date field sends its
                // current text.
                map.put("bady", tvAddEditBirth.getText().toString());
                map.put("marry_day", tvAddEditMarry.getText().toString());
                map.put("address", tvAddEditAddress.getText().toString());
                map.put("remarks", tvAddEditBz.getText().toString());
                map.put("add_shop_id", add_shop_id);
                // label is added only after a label was picked, so an empty result keeps the key
                // out of the request.
                if (result != null && result.length() > 0) {
                    map.put("label", result);
                }
                // Purpose and remarks are copied in at save. Category, style, money and desire are
                // set only by their pickers and stay unset if the user never opened them.
                intentionBean.setPurpose(tvAddEditYt.getText().toString());
                intentionBean.setRemarks(tvAddEditBz.getText().toString());
                String board = new Gson().toJson(intentionBean);
                // The single serialized intention object is wrapped in brackets, so the server
                // gets a JSON array with one element.
                map.put("intention", "[" + board + "]");
                this.showNetProgessDialog("", true);
                // The reply comes back through onSuccess with code 3366. That path dismisses the
                // dialog and either finishes the screen or shows the server's msg.
                new CrmRequestDataMp().requestcustomerAdd(3366, this, map);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_bz:

                break;
            case R.id.rl_membership_edit_merry:
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Converts milliseconds to whole seconds before formatting: 86400123 ms
                        // becomes 86400, and that number is passed as a string to
                        // Utils.getDayData.
                        long re_time = (date.getTime()) / 1000;
                        tvAddEditMarry.setText(Utils.getDayData(re_time + ""));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();

                pvTime.show();
                break;
            case R.id.rl_membership_edit_birth:
                // Same picker as the marriage row, but the chosen date goes to tvAddEditBirth and
                // from there to the bady parameter.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long re_time = (date.getTime()) / 1000;
                        tvAddEditBirth.setText(Utils.getDayData(re_time + ""));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();

                pvTime.show();
                break;
            case R.id.rl_pl:
                /**
                 * 品类
                 */
                final ArrayList PlData = new ArrayList();
                // Names are added in category order, so index options1 in the callback matches
                // category.get(options1).
                for (int i = 0; i < category.size(); i++) {
                    PlData.add(category.get(i).getName());
                }
                //条件选择器
                OptionsPickerView pvPl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (PlData != null) {
                            String tx = (String) PlData.get(options1);
                            tvAddEditLx.setText(tx);
                            // Stores the category id, not the shown name. The name only goes to
                            // tvAddEditLx.
                            intentionBean.setCategory(category.get(options1).getId() + "");
                        }
                        tvAddEditLx.setTextColor(Color.parseColor("#333333"));
                    }
                }).build();
                pvPl.setPicker(PlData);
                pvPl.show();
                break;
            case R.id.ll_ks:
                /**
                 * 款式
                 */
                final ArrayList KsData = new ArrayList();
                for (int i = 0; i < style.size(); i++) {
                    KsData.add(style.get(i).getName());
                }
                //条件选择器
                OptionsPickerView pvKs = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (KsData != null) {
                            String tx = (String) KsData.get(options1);
                            tvAddEditKs.setText(tx);
                        }
                        // Stores the id of the chosen style entry, found by the same index as the
                        // shown name.
                        intentionBean.setStyle(style.get(options1).getId() + "");
                        tvAddEditKs.setTextColor(Color.parseColor("#333333"));
                    }
                }).build();
                pvKs.setPicker(KsData);
                pvKs.show();
                break;
            case R.id.ll_yt:

                break;
            case R.id.ll_je:
                /**
                 * 金额
                 */
                final ArrayList JeData = new ArrayList();
                for (int i = 0; i < money.size(); i++) {
                    JeData.add(money.get(i).getName());
                }
                //条件选择器
                OptionsPickerView pvJe = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (JeData != null) {
                            String tx = (String) JeData.get(options1);
                            tvAddEditJe.setText(tx);
                            // Stores the money entry's id, while the text view gets its name.
                            intentionBean.setMoney(money.get(options1).getId() + "");
                        }
                        tvAddEditJe.setTextColor(Color.parseColor("#333333"));
                    }
                }).build();
                pvJe.setPicker(JeData);
                pvJe.show();
                break;
            case R.id.ll_yw:
                /**
                 * 意愿
                 */
                final ArrayList YwData = new ArrayList();
                YwData.add("弱");
                YwData.add("一般");
                YwData.add("强");

                //条件选择器
                OptionsPickerView pvYw = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = (String) YwData.get(options1);
                        // Stores a 1-based position instead of the word: "弱" gives "1", "一般" gives
                        // "2" and "强" gives "3".
                        intentionBean.setDesire((options1 + 1) + "");
                        tvAddEditYw.setText(tx);
                        tvAddEditYw.setTextColor(Color.parseColor("#333333"));
                    }
                }).build();
                pvYw.setPicker(YwData);
                pvYw.show();
                break;


            case R.id.rl_membership_edit_address:

                break;
            case R.id.rl_membership_edit_name:

                break;
            case R.id.rl_membership_edit_sex:

                ChooseType();//选择性别

                break;
            case R.id.rl_dp:
                ChooseTypes();//选择店铺
                break;
            case R.id.rl_membership_edit_label:
                // Labels are listed per shop, so a shop id must be known first. For "0" users this
                // means picking a shop before opening labels.
                if (add_shop_id == null || add_shop_id.equals("")) {
                    ToastUtils.showShortToast("选择标签,请先选择所属店铺!");
                    return;
                }
                Intent intentLable = new Intent(this, LabelActivity.class);
                intentLable.putExtra("shop_id", add_shop_id);
                intentLable.putExtra("data", result);
                // Passes the shop and the current label title. Request code 1 is what
                // onActivityResult checks.
                startActivityForResult(intentLable, 1);

                break;
        }
    }

    @Override
    public void onSuccess(int code, String response) {
        this.loadDismiss();
        if (code == 3366 && response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (status == 200) {

                    // Broadcasts the "QK" action before finishing so other registered screens can
                    // react to the new customer.
                    sendBroadcast(new Intent("QK"));
                    MyToast.makeText(CrmAddPotentialActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    MyToast.makeText(CrmAddPotentialActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Option lists are appended to. The pickers read them each time they are opened.
        if (code == 3322 && response != null) {
            Gson gson = new Gson();
            PotentialBean dataBean = gson.fromJson(response, PotentialBean.class);
            if (dataBean.getCode() == 200) {
                if (dataBean.getBody() != null) {
                    PotentialBean.BodyBean body = dataBean.getBody();
                    category.addAll(body.getCategory());
                    money.addAll(body.getMoney());
                    style.addAll(body.getStyle());
                }


            }
        }
        // Both merchant lists are cleared first, so a repeated response replaces the entries
        // instead of doubling them. A non-200 status leaves them empty.
        if (code == 3323) {
            mMerchant_idList.clear();
            mMerchant_nameList.clear();
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = jsonObject.getInt("code");
                if (status == 200) {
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
        }
    }

    /**
     * Sets only the displayed text. The sex code in map is derived from this text when the form is
     * saved.
     */
    private void ChooseType() {
        final ArrayList SexData = new ArrayList();
        SexData.add("男");
        SexData.add("女");
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) SexData.get(options1);
                tvAddEditSex.setText(tx);
                tvAddEditSex.setTextColor(Color.parseColor("#333333"));
            }
        })
                .build();
        pvCustomOptions.setPicker(SexData);
        pvCustomOptions.show();
    }//选择性别


    private void ChooseTypes() {
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= mMerchant_nameList.size() || options1 >= mMerchant_idList.size()) {
                    return;
                }
                String shopName = mMerchant_nameList.get(options1);
                add_shop_id = mMerchant_idList.get(options1);
                tvDp.setText(shopName);
            }
        }).build();
        pvCustomOptions.setPicker(mMerchant_nameList);
        pvCustomOptions.show();
    }//选择所属店铺

    /**
     * Intention details collected across clicks: the pickers set category, style, money and
     * desire, and the save step sets purpose and remarks before Gson serializes the object.
     */
    IntentionBean intentionBean = new IntentionBean();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the result only for request code 1 with result code 2. "title" becomes result,
        // which is later sent as label, and "data" is the text shown in tvLabel.
        if (requestCode == 1 && resultCode == 2) {
            result = data.getStringExtra("title");
            String labelText = data.getStringExtra("data");
            tvLabel.setText(labelText);
        }
    }

    /**
     * Bound to the phone row and empty. Tapping that row does nothing; the phone number is read
     * from tvAddEditIphone at save.
     */
    @OnClick(R.id.rl_membership_edit_phone)
    public void onViewClicked() {
    }
}
