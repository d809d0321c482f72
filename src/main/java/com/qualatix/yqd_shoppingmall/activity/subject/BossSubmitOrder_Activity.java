/*
 * Shows an order-confirmation screen for items that came in through the launching intent: item
 * count, goods price, freight, total, the boss's payment account, and either thumbnails or an
 * order line list. On load it requests the user's default address and the order data. Every
 * network reply comes back through onSuccess, and its integer request code chooses the branch. The
 * address reply sets the code field, and submitOrder reads that field to decide whether it may
 * send the order. A successful submit opens a popup; dismissing it moves to the private-order
 * screen and closes this one.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.qualatix.yqd_shoppingmall.been.AdreeEntity;
import com.qualatix.yqd_shoppingmall.been.OrderDataEntity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for its own engine requests and as the click listener for the views wired
 * in init.
 */
@ModuleAnnotation("APP")
public class BossSubmitOrder_Activity extends BaseActivity implements OnRequestCallBack, View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView tv_backs;
    @Bind(R.id.rl_order)
    public RelativeLayout rl_order;

    @Bind(R.id.tv_name)
    public TextView tv_name;
    @Bind(R.id.tv_shipping_address)
    public TextView tv_shipping_address;
    @Bind(R.id.tv_boss_price)
    public TextView tv_boss_price;
    @Bind(R.id.tv_coupon_number)
    public TextView tv_coupon_number;
    @Bind(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Bind(R.id.tv_ProductNum)
    public TextView tv_ProductNum;
    @Bind(R.id.btn_submit_order)
    public TextView btn_submit_order;

    @Bind(R.id.tv_more)
    public TextView tv_more;
    @Bind(R.id.tv_commodity_prices)
    public TextView tv_commodity_prices;
    @Bind(R.id.tv_freight)
    public TextView tv_freight;
    @Bind(R.id.tv_price)
    public TextView tv_price;
    @Bind(R.id.tv_boss_phone)
    public TextView tv_boss_phone;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout relativeLayout;
    @Bind(R.id.tv_aaaaa)
    public TextView textView;
    /**
     * Only set once the success popup has been inflated; onClickCopy reads it, so copying works
     * only from inside the popup.
     */
    private TextView tv_zhifubao;
    @Bind(R.id.rl_addaddress)
    public RelativeLayout RelativeLayout;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read when the activity object is constructed, so a user must already be stored in SPEngine
     * by then.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private String TAG = "print";
    /**
     * Filled from the intent in loadDatas. setData, submitOrder, the popup and the reply handlers
     * all read it.
     */
    private TiJiaoEntity tiJiaoEntity;
    /**
     * Request codes passed to the engine and returned in onSuccess: 1 is the default address, 2 is
     * the order commit, and the literal 3 and 4 fetch order data.
     */
    private static final int COMMID = 2;
    public static final int ADDREE_ID = 1;
    @Bind(R.id.edi_content)
    public EditText edi_content;
    private AdreeEntity adreeEntity;
    /**
     * Stays 0 until the first address reply arrives, 2000 when an address exists and 2001 when
     * none does. While it is 0, submitOrder does nothing.
     */
    private int code;
    private PopupWindow popupWindow;
    private Gson gson;
    @Override
    protected void init() {
        tv_backs.setOnClickListener(this);
        btn_submit_order.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        RelativeLayout.setOnClickListener(this);
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_boss_order;
    }

    @Override
    protected void loadDatas() {
        // The address is requested again in onResume, so the request can go out twice on the first
        // launch.
        engine.requsetUserDefaultAddress(ADDREE_ID, this, user_id);
        Intent extra = getIntent();
        extra.getStringExtra("order_id");
        tiJiaoEntity = (TiJiaoEntity) extra.getSerializableExtra("meassage");
        // Sends a statistics request with code 22, which onSuccess has no case for, so its reply
        // is ignored.
        engine.requestUserClientStatistical(22,this,SPEngine.getSPEngine().getUserInfo().getUser_id(),"32");
        gson = new Gson();
        // Must run after tiJiaoEntity is read above, because setData and the later requests
        // dereference it.
        setData(tiJiaoEntity);
    }

    @Override
    public void onSuccess(int requestCode, String response) {

        // Any request code without a case here, such as the statistics call, falls through with no
        // effect.
        switch (requestCode){
            case ADDREE_ID:
                try {
                    adreeEntity = gson.fromJson(response, AdreeEntity.class);
                    // With code 2000, the first address in the list is shown and later used by
                    // submitOrder. Any other reply code hides the address lines, shows the
                    // placeholder text and marks the order as unsubmittable.
                    if(adreeEntity.getCode()==2000){
                        textView.setVisibility(View.GONE);
                        tv_shipping_address.setVisibility(View.VISIBLE);
                        tv_name.setVisibility(View.VISIBLE);
                        code = 2000;
                        tv_name.setVisibility(View.VISIBLE);
                        tv_name.setText("收 件 人： "+adreeEntity.getData().get(0).getUser_name()+"  "+adreeEntity.getData().get(0).getUser_phone());
                        tv_shipping_address.setText("收货地址: "+adreeEntity.getData().get(0).getProvince()+" "+adreeEntity.getData().get(0).getRegion()+" "+adreeEntity.getData().get(0).getDetail_address());
                    }else {
                        textView.setVisibility(View.VISIBLE);
                        tv_name.setVisibility(View.GONE);
                        tv_shipping_address.setVisibility(View.GONE);
                        code = 2001;
                    }
                } catch (Exception e) {
                }
                break;
            case COMMID:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The progress layout is hidden as soon as the commit reply parses, whatever
                    // its code. The popup opens only on 200.
                    relativeLayout.setVisibility(View.GONE);
                    if(jsonObject.getInt("code")==200){
                        shapePopWindons();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
                break;
            // Reply to the single-order request made in setData. Only the first item gets its
            // quantity, taken from total_number[0].
            case 3:
                try {
                 OrderDataEntity orderDataEntity = gson.fromJson(response, OrderDataEntity.class);
                    if(orderDataEntity.getCode()==200){
                        orderDataEntity.getData().get(0).setNumber(Integer.parseInt(tiJiaoEntity.getData().getTotal_number().get(0)));
                        setOrderData(orderDataEntity);
                    }
                } catch (Exception e) {
                }
                break;
            // Reply to the order list request made by tapping the product count. Quantities are
            // copied by index: total_number ["2","1"] sets item 0 to 2 and item 1 to 1. The entity
            // is then passed to the list screen, so the reply must hold at least as many items as
            // total_number.
            case 4:
                try {
                    final OrderDataEntity orderDataEntity = gson.fromJson(response, OrderDataEntity.class);
                    if(orderDataEntity.getCode()==200){
                        for (int i = 0; i < tiJiaoEntity.getData().getTotal_number().size(); i++) {
                            orderDataEntity.getData().get(i).setNumber(Integer.parseInt(tiJiaoEntity.getData().getTotal_number().get(i)));
                        }
                        Intent  intent = new Intent(BossSubmitOrder_Activity.this,CommoditylistActivity.class);
                        intent.putExtra("order_id",orderDataEntity);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Used when there is one picture. It replaces the horizontal thumbnail strip with a vertical
     * list of name, property, price and quantity rows.
     */
    private void setOrderData(OrderDataEntity orderDataEntity) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonAdapter<OrderDataEntity.DataEntity>(this,R.layout.adpter_item_order,orderDataEntity.getData()) {
            @Override
            protected void convert(ViewHolder holder, OrderDataEntity.DataEntity dataEntity, int position) {
                holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
                holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
                holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_price());
                holder.setText(R.id.tv_count,"X"+dataEntity.getNumber());
                Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).into((ImageView) holder.getView(R.id.iv_pic));
            }
        });
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        relativeLayout.setVisibility(View.GONE);
        MyToast.makeText(this,"提交失敗",Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the default address when the user returns, for example after picking one in
        // ReceivingAddressActivity.
        engine.requsetUserDefaultAddress(ADDREE_ID, this, user_id);
    }

    /**
     * Comma-joined item quantities with a trailing comma, for example "2,3,". submitOrder trims
     * that comma before sending.
     */
    public String nmber;
    public void setData(TiJiaoEntity tiJiaoEntity) {

        List<String> total_number = tiJiaoEntity.getData().getTotal_number();
        List<String> total_price = tiJiaoEntity.getData().getTotal_price();
        List<String> picture = tiJiaoEntity.getData().getPicture();
        StringBuffer stringBuffer = new StringBuffer();
        // Order ids are joined the same way: ["a","b"] becomes "a,b,".
        for (int i = 0; i < tiJiaoEntity.getData().getOrder_id().size(); i++) {
            stringBuffer.append(tiJiaoEntity.getData().getOrder_id().get(i));
            stringBuffer.append(",");
        }
        order_ids = stringBuffer.toString();
        StringBuffer numbers = new StringBuffer();
        int totalCount=0;
        // Sums the quantities while joining them: ["2","3"] gives totalCount 5 and nmber "2,3,". A
        // value that is not an integer throws NumberFormatException and stops setData.
        for (int j = 0; j < total_number.size(); j++) {
            int count = Integer.parseInt(total_number.get(j));
            numbers.append(total_number.get(j));
            numbers.append(",");
            totalCount+=count;
        }
        nmber = numbers.toString();
        // Each price goes through Double into BigDecimal. ["10.5","4"] sums to 14.5, and with
        // post_money 6 the total shown is ¥20.5.
        BigDecimal price = BigDecimal.ZERO;
        for (int j = 0; j < total_price.size(); j++) {
            Double itemPrice = Double.parseDouble(total_price.get(j));
            price = price.add(BigDecimal.valueOf(itemPrice));
        }
        // The freight value is turned into a string and then parsed, so it must be a whole number.
        int post_money =Integer.parseInt(""+ tiJiaoEntity.getData().getPost_money());
        tv_ProductNum.setText("共"+totalCount+"件");
        tv_commodity_prices.setText("¥"+price);
        tv_freight.setText("+¥"+post_money);
        String alipay_account = this.tiJiaoEntity.getData().getAlipay_account();
        if (alipay_account.length()==0){
            tv_boss_phone.setText("暂无支付信息");
        }else {
            tv_boss_phone.setText(alipay_account);
        }
        BigDecimal total = price.add(BigDecimal.valueOf(post_money));
        tv_price.setText("¥"+total);

        // With more than one picture, the thumbnails are shown and tapping the count fetches the
        // full list (request 4). Otherwise the count is hidden and the order data for the first id
        // is requested (request 3).
        if(picture.size()>1){
            tv_ProductNum.setVisibility(View.VISIBLE);
            tv_ProductNum.setOnClickListener(this);
            setPicture(picture);
        }else {
            tv_ProductNum.setVisibility(View.GONE);
            engine.requestOrderData(3,this,tiJiaoEntity.getData().getOrder_id().get(0));
        }
    }


    /**
     * Loads each picture URL into a horizontal strip. Glide uses the application context here.
     */
    private void setPicture(List<String> picture) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(new CommonAdapter<String>(this,R.layout.adapter_order,picture) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                Glide.with(getApplicationContext()).load(s).into((ImageView) holder.getView(R.id.iv_pic));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id: tv_ProductNum is only clickable when setData gave it
        // this listener.
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.rl_addaddress:
                Intent intent = new Intent(BossSubmitOrder_Activity.this,ReceivingAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_submit_order:// 提交订单
                submitOrder();
                break;
            case R.id.tv_ProductNum:
                // Sends the entity's order_ids value as given, without the trimming applied in
                // submitOrder.
                engine.requestOrderData(4,this,tiJiaoEntity.getData().getOrder_ids());
                break;
        }
    }

    /**
     * Set in setData. It is non-null only after setData has run.
     */
    private String order_ids;
    private void submitOrder() {

        // Refuses to submit without an address. With code 2000, the progress layout is shown and
        // the commit is sent with the first address's id and the note text.
        if(code == 2001){
            MyToast.makeText(BossSubmitOrder_Activity.this,"请选择收货地址",Toast.LENGTH_LONG).show();
        }else if(code == 2000){
            relativeLayout.setVisibility(View.VISIBLE);
            // commitCarData takes the ids and counts without setData's trailing comma.
            engine.requsetUserCommitCarData(COMMID, this, user_id, order_ids.substring(0, order_ids.length() - 1), nmber.substring(0, nmber.length() - 1), "", adreeEntity.getData().get(0).getId(),
                    edi_content.getText().toString(), "0", tiJiaoEntity.getData().getIs_cut(), "0", "0", "0", "0");
        }
    }

    /**
     * Builds the success popup, dims the window to half alpha and centres the popup over rl_order.
     * Outside touches do not dismiss it.
     */
    private void shapePopWindons() {
        popupWindow = new PopupWindow(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.pop_ordersuess, null);
        setShapePopWindows(layoutView);
        popupWindow.setContentView(layoutView);
        // An empty background drawable lets the focusable popup be dismissed by the back key as
        // well as by the confirm button.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rl_order, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal path restores full alpha, opens PrivateOrderActivity and finishes
            // this screen.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                Intent intent = new Intent(BossSubmitOrder_Activity.this, PrivateOrderActivity.class);
                startActivity(intent);
                finish();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Returns early when there is no account, which is also when the popup text has no prefix to
     * strip.
     */
    public void onClickCopy() {
        if (tiJiaoEntity.getData().getAlipay_account().length() == 0) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Skips the seven-character prefix "4.支付宝: " that setShapePopWindows put before the
        // account, so only the account text is copied.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", tv_zhifubao.getText().toString().substring(7, tv_zhifubao.getText().toString().length())));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up the popup's views inside the inflated layout and fills them. tv_zhifubao is stored
     * for onClickCopy. The copy and confirm buttons get their listeners here.
     */
    private void setShapePopWindows(View layoutView) {
        tv_zhifubao = (TextView) layoutView.findViewById(R.id.tv_zhifubao);
        String alipay_account = tiJiaoEntity.getData().getAlipay_account();
        if(alipay_account.length()==0){
            tv_zhifubao.setText("暂无老板支付信息,请自行联系老板");
        }else {
            tv_zhifubao.setText("4.支付宝: " + alipay_account);
        }
        TextView tv_fuzhi = (TextView) layoutView.findViewById(R.id.tv_fuzhi);
        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCopy();
            }
        });
        Button queren = (Button) layoutView.findViewById(R.id.btn_queren);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the whole activity window's alpha: 0.5f dims it behind the popup and 1f restores it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }


}
