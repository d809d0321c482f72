/*
 * Shows one bargain or distribution order and, in verification mode, lets staff redeem it at a
 * shop. The "type" intent extra picks the mode: type 1 fills the views straight from a serialized
 * BargainOrder, while any other type looks the order up by the "code" extra. In verification mode
 * init may request the shop list (3322), always requests the order (8888), and the commit button
 * sends the verification (6666). onSuccess handles all three replies by request code. The fields
 * shopID, orderID and activityID join them: orderID and activityID come only from the 8888 reply,
 * and shopID comes from the stored user info or from the shop picker.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.BargainOrder;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.DistrbutionRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 砍价订单详情
 */
@ModuleAnnotation("APP")
public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_user_pic)
    CircleImageView ivUserPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv_goods_pic)
    CornerImageView ivGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_bonmmot_price)
    TextView tvBonmmotPrice;
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.ll_commit)
    LinearLayout llCommit;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * 1 means show a passed-in order; 3 means verify a distribution order; any other value means
     * verify a bargain order.
     */
    private int type;
    private String code;
    /**
     * The commit click needs all three. shopID is set in init or by the picker, and orderID and
     * activityID are set only by a successful 8888 reply.
     */
    private String shopID,orderID,activityID;
    private BargainOrder bargainOrder;
    /**
     * Picks the status text in both display paths: 1 shows the payment state, any other value
     * shows the verification state.
     */
    private int status;
    private bargainRequestDataMp requestDataMp = new bargainRequestDataMp();
    private DistrbutionRequestDataMp distrbutionRequestDataMp = new DistrbutionRequestDataMp();
    /**
     * Parallel lists that share an index: the name at position i belongs to the id at position i.
     * The 3322 reply fills them, and ChooseType reads them.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();
    /**
     * Read only when type is 1; a value of 1 hides the price block.
     */
    private int distr;

    @Override
    protected void onCreate(Bundle stateArgs) {
        super.onCreate(stateArgs);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void init() {
        super.init();
        // With no extra the default is 0, which takes the verification branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            distr = getIntent().getIntExtra("distr",0);
            if (1 == distr){
                llPrice.setVisibility(View.GONE);
            }else {
                llPrice.setVisibility(View.VISIBLE);
            }
            tvTitleName.setText("订单详情");
            // This branch expects the intent to carry the serialized order; every view below is
            // filled from it with no network request.
            bargainOrder = (BargainOrder) getIntent().getSerializableExtra("bargainOrder");
            Glide.with(this).load(bargainOrder.getUser_pic()).into(ivUserPic);
            tvName.setText(bargainOrder.getNickname() + " " + bargainOrder.getTel());
            if (status == 1) {
                if (bargainOrder.getPay_status() == 1) {
                    tvStatus.setText("已支付");
                } else {
                    tvStatus.setText("未支付");
                }
            } else {
                if (bargainOrder.getIs_verification() == 1) {
                    tvStatus.setText("已核销");
                } else {
                    tvStatus.setText("未核销");
                }
            }
            if (bargainOrder.getPay_type() == 1) {
                tvPayType.setText("微信支付");
            } else {
                tvPayType.setText("到店支付");
            }
            Glide.with(this).load(bargainOrder.getGoods_info().getPicurl()).into(ivGoodsPic);
            tvGoodsName.setText(bargainOrder.getGoods_info().getGoods_name());
            tvNumber.setText("X" + bargainOrder.getGoods_info().getGoods_number());
            tvPrice.setText("￥" + bargainOrder.getGoods_info().getGoods_price());
            tvBonmmotPrice.setText("￥" + bargainOrder.getGoods_info().getPaymet_price());
            tvPayPrice.setText("￥" + bargainOrder.getCatul_price());
            tvOrderNo.setText(bargainOrder.getOrder_no());
            // Adding "" turns the pay time into a string before Utils.getAllData formats it.
            tvTime.setText(Utils.getAllData(bargainOrder.getPay_time() + ""));
        } else {
            tvTitleName.setText("核销");
            //判断是否是默认门店
            String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
            // A shop_id of "0" means the user has no fixed shop. The shop row is shown, the shop
            // list is requested, and shopID stays unset until a choice is made in ChooseType.
            if ("0".equals(shop_id)) {
                //可选门店
                ll3.setVisibility(View.VISIBLE);
                CrmRequestDataMp requestData = new CrmRequestDataMp();
                // The request code 3322 is what routes the reply to the shop-list case in
                // onSuccess.
                requestData.requestGetShopList(3322, this);
            } else {
                //不可选择直接拿
                shopID = SPEngine.getSPEngine().getUserInfo().getShop_id();
            }
            llCommit.setVisibility(View.VISIBLE);
            code = getIntent().getStringExtra("code");
            // Type 3 sends the lookup through the distribution request object and hides the price
            // block; other types use the bargain request object. Both ask with request code 8888
            // and pass the scanned code in the same argument position.
            if (type == 3){
                llPrice.setVisibility(View.GONE);
                distrbutionRequestDataMp.orlist(8888,this,"","","","","",code,"","",1);
            }else {
                llPrice.setVisibility(View.VISIBLE);
                requestDataMp.orlist(8888,this,"","","","","",code,"","",1);

            }
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks commit until a shop is known, either set in init or picked from the
                    // list.
                    if (shopID == null || "".equals(shopID)) {
                        ToastUtils.showShortToast("请选择核销门店");
                        return;
                    }
                    // Both ids stay null until an 8888 reply with code 200 and at least one order
                    // arrives, so tapping commit before that only shows a toast.
                    if (orderID == null || activityID == null) {
                        ToastUtils.showShortToast("未获取到订单信息");
                        return;
                    }
                    // The verification goes to the same backend family that served the lookup,
                    // chosen by type 3 again, and uses request code 6666.
                    if (type == 3){
                        distrbutionRequestDataMp.verhandle(6666, OrderDetailsActivity.this, activityID, orderID, shopID);
                    }else {
                        requestDataMp.verhandle(6666, OrderDetailsActivity.this, activityID, orderID, shopID);
                    }
                }
            });
        }
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
    }

    @Override
    public void onSuccess(int requestType, String result) {
        super.onSuccess(requestType, result);
        Log.d("OrderDetailsActivity", result);
        switch (requestType) {
            case 3322:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 fills the lists; other codes are ignored without a message.
                    // Entries are appended, so each further 3322 reply adds its shops after the
                    // ones already there.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            mMerchant_nameList.add(object.getString("merchant_name"));
                            mMerchant_idList.add(object.getString("merchant_id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 6666:
                try {
                    JSONObject object = new JSONObject(result);
                    // On code 200 the screen closes. The server's message is shown as a toast in
                    // both cases, so a failed verification leaves the user on the page with the
                    // reason.
                    if (object.getInt("code") == 200) {
                        finish();
                    }
                    ToastUtils.showShortToast(object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 8888:
                try {
                    JSONObject orderDetails = new JSONObject(result);
                    if (orderDetails.getInt("code") == 200) {
                        JSONArray orders = orderDetails.getJSONArray("data");
                        // Only the first match is used. An empty array shows a message and leaves
                        // activityID and orderID unset.
                        if (orders.length() == 0) {
                            ToastUtils.showShortToast("未查询到订单");
                            break;
                        }
                        JSONObject jsonObject = orders.getJSONObject(0);
                        // Gson maps the first order's JSON onto BargainOrder. This local hides the
                        // field of the same name, so the field stays as it was.
                        BargainOrder bargainOrder = new Gson().fromJson(jsonObject.toString(), BargainOrder.class);
                        Glide.with(this).load(bargainOrder.getUser_pic()).into(ivUserPic);
                        tvName.setText(bargainOrder.getNickname() + " " + bargainOrder.getTel());
                        if (status == 1) {
                            if (bargainOrder.getPay_status() == 1) {
                                tvStatus.setText("已支付");
                            } else {
                                tvStatus.setText("未支付");
                            }
                        } else {
                            if (bargainOrder.getIs_verification() == 1) {
                                tvStatus.setText("已核销");
                            } else {
                                tvStatus.setText("未核销");
                            }
                        }
                        if (bargainOrder.getPay_type() == 1) {
                            tvPayType.setText("微信支付");
                        } else {
                            tvPayType.setText("到店支付");
                        }
                        Glide.with(this).load(bargainOrder.getGoods_info().getPicurl()).into(ivGoodsPic);
                        tvGoodsName.setText(bargainOrder.getGoods_info().getGoods_name());
                        tvNumber.setText("X" + bargainOrder.getGoods_info().getGoods_number());
                        tvPrice.setText("￥" + bargainOrder.getGoods_info().getGoods_price());
                        tvBonmmotPrice.setText("￥" + bargainOrder.getGoods_info().getPaymet_price());
                        tvPayPrice.setText("￥" + bargainOrder.getCatul_price());
                        tvOrderNo.setText(bargainOrder.getOrder_no());
                        tvTime.setText(Utils.getAllData(bargainOrder.getPay_time() + ""));
                        // Saving these ids is what unlocks the commit button's check for this
                        // order.
                        activityID = bargainOrder.getActivity_id();
                        orderID = bargainOrder.getOrder_id();
                    } else {
                        // A non-200 lookup shows the server message, and orderID and activityID
                        // keep their earlier values.
                        ToastUtils.showShortToast(orderDetails.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_shop_name, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_shop_name:
                ChooseType();
                break;
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tvOrderNo.getText());
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);
                ToastUtils.showShortToast("已复制");
                break;
        }
    }

    /**
     * Opens a one-column picker over the shop names, and on selection stores the matching name and
     * id. For example, picking index 2 shows mMerchant_nameList.get(2) and sets shopID to
     * mMerchant_idList.get(2).
     */
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the index against the list size, for example when the shop list has not
                // loaded and both lists are empty.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }
                String type = mMerchant_nameList.get(options1);
                tvShopName.setText(type);
                shopID = mMerchant_idList.get(options1);
            }
        }).build();
        // The picker shows the names list as it stands when opened, so shops that arrive later
        // appear only the next time it opens.
        pvOptions.setPicker(mMerchant_nameList);
        pvOptions.show();
    }
}
