/*
 * Shows one buyback customer record for checking and lets the user adjust item weights before
 * confirming it. The record arrives as a GoldTomerDesEntity in the intent's "data" extra.
 * setCuseData fills the header, contact lines and both lists from it, keeps the verification
 * number and copies the goods items into mData. Edits from the weight popup change those same
 * mData beans and refresh the list, so the confirm request sends the edited items as JSON.
 * Confirming goes through a dialog to requestActivityVerifhad, whose reply reaches onSuccess under
 * code 12 and closes the screen on code 200.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.GoldTomerDesEntity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.MarketingRequesData;
import com.qualatix.yqd_shoppingmall.engineimp.MarketingRequesMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营销系统-客户信息确认
 * */
@ModuleAnnotation("APP")
public class CustomerInformationConfirmationActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_fangshi)
    TextView tvFangshi;
    @Bind(R.id.tv_fapiao)
    TextView tvFapiao;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Each request is given this activity and a request code, and onSuccess switches on those same
     * codes.
     */
    public MarketingRequesData requesData = new MarketingRequesMp();
    /**
     * Set from the record's verification number in setCuseData and sent with the confirm request.
     * It stays empty until a record is shown.
     */
    private String verification_code = "";
    /**
     * Created in loadDatas. onSuccess and the confirm dialog both use it, so neither may run
     * before loadDatas.
     */
    private Gson gson;
    /**
     * Backs the goods list adapter and is also what gets serialized for the confirm request, so
     * edits made to its beans are sent as they are.
     */
    private List<GoldTomerDesEntity.DataBean.GoodsinfoBean> mData = new ArrayList<>();
    /**
     * onSuccess uses these codes to tell the two replies apart. Code 11 carries a full record to
     * redisplay, and code 12 carries the result of confirming.
     */
    private static final int requestActivityGetverif = 11;
    private static final int requestActivityVerifhad=12;

    @Override
    protected int getContentId() {
        return R.layout.activity_client_message_layout;
    }

    @Override
    protected void init() {
        tvTitleName.setText("客户信息确认");
        btnPost.setText("确 认");
        // The extra is cast without a check, so the starting screen must put a GoldTomerDesEntity
        // under "data". Its getData() feeds the whole layout.
        GoldTomerDesEntity.DataBean cuseData =((GoldTomerDesEntity) getIntent().getSerializableExtra("data")).getData();
        setCuseData(cuseData);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        gson = new Gson();
        ivMore.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Closes the progress dialog before either reply is handled, including the one opened by
        // the confirm dialog.
        loadDismiss();
        switch (requestCode) {
            case requestActivityGetverif:
                GoldTomerDesEntity desEntity = gson.fromJson(result, GoldTomerDesEntity.class);
                // Only code 200 redraws the screen with the new record. Any other code shows the
                // server message and leaves the current data in place.
                if (desEntity.getCode() == 200){
                    setCuseData(desEntity.getData());
                }else{
                    showString(desEntity.getMessage());
                }
                break;
            case requestActivityVerifhad:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If the body is not valid JSON, the catch prints the stack and the screen
                    // stays open.
                    if (jsonObject.getInt("code") == 200) {
                        showString("操作成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Can run more than once, from init and from a code-11 reply. mData is cleared before it is
     * refilled so items do not pile up. Each list gets a new adapter only when its source list is
     * non-empty, so an empty list leaves whatever an earlier call showed.
     */
    private void setCuseData(GoldTomerDesEntity.DataBean data) {
        Glide.with(this).load(data.getUser_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into(ivHead);
        tvTime.setText(Utils.getUserTime(data.getCreate_time()));
        tvName.setText(data.getNickname());
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_write_log);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPhone.setCompoundDrawables(null, null, null, null);
        verification_code = data.getVerification_no();
        // Any buyback type other than 1 is shown as 上门回购.
        if (data.getBuyback_type() == 1) {
            setTextColor(tvFangshi, "回购方式：自行到店", "自行到店", "#3e8bff");
        } else {
            setTextColor(tvFangshi, "回购方式：上门回购", "上门回购", "#3e8bff");
        }
        // Any invoice flag other than 0 is shown as 有.
        if (data.getIs_invoice()==0) {
            setTextColor(tvFapiao, "有无发票：无", "无", "#333333");
        } else {
            setTextColor(tvFapiao, "有无发票：有", "有", "#333333");
        }
        setTextColor(tvPhone, "联系方式：" + data.getPhone(), data.getPhone(), "#333333");
        setTextColor(tvAddress, "联系地址：" + data.getAddress(), data.getAddress(), "#333333");
        setTextColor(tvUserName, "联系人：" + data.getNickname(), data.getNickname(), "#333333");
        if (data.getGoods_pics() != null && data.getGoods_pics().size() > 0){
            // Four images per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            rvPic.setLayoutManager(gridLayoutManager);
            rvPic.setAdapter(new Oa_adapter_pic(this, R.layout.oa_pic_adapter_layout, data.getGoods_pics(), 1));
        }

        if (data.getGoodsinfo() != null && data.getGoodsinfo().size() > 0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvData.setLayoutManager(linearLayoutManager);
            mData.clear();
            mData.addAll(data.getGoodsinfo());
            // The adapter holds mData itself, so later edits to its beans appear after
            // notifyDataSetChanged without building a new adapter.
            rvData.setAdapter(new CommonAdapter<GoldTomerDesEntity.DataBean.GoodsinfoBean>(this, R.layout.item_adapter_gold_layout, mData) {
                @Override
                protected void convert(ViewHolder holder, GoldTomerDesEntity.DataBean.GoodsinfoBean content, int position) {
                    TextView tvShiWeight = holder.getView(R.id.tv_shiWeight);
                    TextView tvGoldWeight = holder.getView(R.id.tv_goldWeight);
                    TextView tvGoldMoney = holder.getView(R.id.tv_goldMoney);
                    holder.setText(R.id.tv_title,content.getCategory_name());
                    setTextColor(tvShiWeight, "饰品克重：" + content.getGoods_weight() + "克", content.getGoods_weight() + "克", "#333333");
                    setTextColor(tvGoldWeight, "金条克重：" + content.getGold_weight() + "克", content.getGold_weight() + "克", "#333333");
                    setTextColor(tvGoldMoney, "预计金额：" + content.getTotal_price() + "元", content.getTotal_price() + "元", "#333333");
                    // Holders are reused, so visibility and both click listeners are set on every
                    // bind. Each listener captures the item at the current position.
                    holder.getView(R.id.tv_xiugai1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_xiugai2).setVisibility(View.VISIBLE);
                    // Sign 0 hides the gold weight and the item's ll_all row; both are set
                    // back to visible on other values.
                    if (content.getSign() == 0){
                        tvGoldWeight.setVisibility(View.GONE);
                        holder.getView(R.id.ll_all).setVisibility(View.GONE);
                    }else{
                        tvGoldWeight.setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_all).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.tv_xiugai1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tv_xiugai1 edits the goods weight priced at the item's today_price.
                            // tv_xiugai2 below edits the gold weight and passes gold_price through
                            // the same parameter.
                            addPopWindonsCode(1,content.getGoods_weight(),content.getToday_price(),content);
                        }
                    });
                    holder.getView(R.id.tv_xiugai2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addPopWindonsCode(2,content.getGold_weight(),content.getGold_price(),content);
                        }
                    });
                }
            });
        }
    }

    /**
     * 弹出修改克重的 Pop Window
     */
    private void addPopWindonsCode(int type, String data, String today_price, GoldTomerDesEntity.DataBean.GoodsinfoBean goodsinfoBean) {
        // Type 1 edits the goods weight and any other type edits the gold weight. data seeds the
        // input, and today_price is the unit price for the edited weight. goodsinfoBean is changed
        // in place.
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_credit_approval_layout, null);

        Button btn_post = (Button) view.findViewById(R.id.btn_post);
        final EditText et_context = (EditText) view.findViewById(R.id.er_context);
        ((TextView)view.findViewById(R.id.tv_title)).setText("修改");
        et_context.setHint("请输入修改的克重");
        et_context.setText(data);
        et_context.addTextChangedListener(new EditTextJudgeNumberWatcher(et_context));
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = et_context.getText().toString().trim();
                // Only an entry that is empty after trimming is rejected here. Non-numeric text
                // reaches the parse below and falls back to a zero total.
                if (context.length() == 0) {
                    showString("内容不能为空");
                    return;
                }
                if (type == 1){
                    goodsinfoBean.setGoods_weight(context);
                    try {
                        // Total is weight times price, e.g. "10.5" at "400" gives 4200.0, stored
                        // as "4200.0". A failed parse falls back to a zero total.
                        Double total = Double.parseDouble(context) * Double.parseDouble(today_price);
                        goodsinfoBean.setTotal_price(total+"");
                    } catch (Exception e) {
                        Double total = 0.0;
                        goodsinfoBean.setTotal_price(total+"");
                    }
                }else{
                    goodsinfoBean.setGold_weight(context);

                    // Total is gold weight times gold price plus goods weight times gold price,
                    // e.g. gold 5 and goods 10 at 400 gives 2000.0 + 4000.0 = "6000.0".
                    // A failed parse falls back to a zero total.
                    try {
                        Double goldTotal = Double.parseDouble(context) * Double.parseDouble(today_price);
                        Double goodsTotal = Double.parseDouble(goodsinfoBean.getGoods_weight()) * Double.parseDouble(goodsinfoBean.getGold_price());
                        goodsinfoBean.setTotal_price((goldTotal+goodsTotal)+"");
                    } catch (Exception e) {
                        Double total = 0.0;
                        goodsinfoBean.setTotal_price(total+"");
                    }

                }
                // The bean belongs to mData, so this refresh shows the new weight and total, and a
                // later confirm sends them.
                rvData.getAdapter().notifyDataSetChanged();
                popupWindowCode.dismiss();
            }
        });
        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        // Focus lets the input field receive typing inside the full-screen window.
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(false);

        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);

        // Dims the activity to half opacity while the popup is up. The dismiss listener sets it
        // back to 1 on any dismissal, including the one after a successful save.
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(ivHead, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, CustomerInformationConfirmationActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Colors the first occurrence of mStartText inside mAllText. For "回购方式：自行到店" with "自行到店", the
     * match runs from 5 to 9, so only those four characters take the color. mStartText must occur
     * in mAllText, because otherwise indexOf returns -1 and the span range is invalid.
     */
    private void setTextColor(TextView tvShop, String mAllText, String mStartText, String color) {

        int textStart = mAllText.indexOf("" + mStartText);
        int textEnd = textStart + String.valueOf(mStartText).length();
        SpannableStringBuilder builder = new SpannableStringBuilder(mAllText);
        ForegroundColorSpan colorSpan = null;
        colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the span would take the color
        // too, while text inserted before it would not.
        builder.setSpan(colorSpan, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvShop.setText(builder);
    }

    @OnClick({R.id.tv_back, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_post:
                Quedialog("核实无误？确定要核销吗");
                break;
        }
    }

    private void Quedialog(String string) {
        new CommomDialog(this, R.style.dialog, string, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // On confirm, sends the verification number and mData as JSON under code 12. The
                // progress dialog opened here is closed in onSuccess, and cancelling only closes
                // the dialog.
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    requesData.requestActivityVerifhad(requestActivityVerifhad,CustomerInformationConfirmationActivity.this,verification_code,gson.toJson(mData));
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }
}
