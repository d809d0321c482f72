/*
 * Shows a priced order from the previous screen, keeps the default shipping address current, and
 * commits the order with that address. init fills the totals and the picture strip from the
 * TiJiaoEntity. Every onResume re-requests the default address, and its reply sets or clears
 * address_id and switches between the address lines and the tv_aaaaa placeholder. Submitting needs
 * an address_id and shows a progress overlay, which the COMMIT reply or a failure hides. On
 * success the new order's guid goes to GoPayActivity and this screen closes.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.TiJiaoEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * 确认订单: the priced order in the "meassage" extra (a TiJiaoEntity) is shown with the default
 * address and committed with commitCarData; the new order then goes to payment. Bargain, coin and
 * group-buy orders add "is_bargain"/"bargain_id", "is_coin" or "group_sponsor_id" (ints).
 */
@ModuleAnnotation("APP")
public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request tags echoed back to onSuccess to tell the address reply from the commit reply.
     */
    private static final int ADDRESS = 1;
    private static final int COMMIT = 2;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Read once, when the activity object is created, from SPEngine's stored user info.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
    private TiJiaoEntity tiJiaoEntity;
    private TextView tv_name, tv_shipping_address, tv_aaaaa;
    private EditText edi_content;
    /**
     * Progress overlay, shown while the commit request is in flight.
     */
    private View rl_playProgressLogin;
    /** Id of the default address; null until an address arrives. */
    private String address_id;
    /**
     * Comma-joined order ids and item counts, built once in setData and sent with the commit.
     */
    private String order_ids;
    private String total_number;

    @Override
    protected int getContentId() {
        return R.layout.activity_boss_order;
    }

    @Override
    protected void init() {
        super.init();
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_shipping_address = (TextView) findViewById(R.id.tv_shipping_address);
        tv_aaaaa = (TextView) findViewById(R.id.tv_aaaaa);
        edi_content = (EditText) findViewById(R.id.edi_content);
        rl_playProgressLogin = findViewById(R.id.rl_playProgressLogin);
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.btn_submit_order).setOnClickListener(this);
        findViewById(R.id.rl_addaddress).setOnClickListener(this);
        // setData reads this "meassage" extra straight away, so the screen needs it in order to
        // open.
        tiJiaoEntity = (TiJiaoEntity) getIntent().getSerializableExtra("meassage");
        setData(tiJiaoEntity.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Comes back here after picking or adding an address.
        engine.requsetUserDefaultAddress(ADDRESS, this, user_id);
    }

    /** For total_number ["2","3"], total_price ["10.5","20"] and post money 8: 共5件, ¥30.5, +¥8, ¥38.5. */
    private void setData(TiJiaoEntity.DataEntity data) {
        // Both join calls keep list order, so the n-th id lines up with the n-th count.
        order_ids = join(data.getOrder_id());
        total_number = join(data.getTotal_number());
        // Each count is parsed as an int; a non-numeric entry throws NumberFormatException.
        int count = 0;
        for (String n : data.getTotal_number()) {
            count += Integer.parseInt(n);
        }
        // BigDecimal keeps the running sum in exact decimals, though each price first passes
        // through Double.parseDouble. With an empty price list the label shows ¥0.0, since
        // valueOf(0.0) has one decimal place.
        BigDecimal price = BigDecimal.valueOf(0.0);
        for (String p : data.getTotal_price()) {
            price = price.add(BigDecimal.valueOf(Double.parseDouble(p)));
        }
        ((TextView) findViewById(R.id.tv_ProductNum)).setText("共" + count + "件");
        ((TextView) findViewById(R.id.tv_commodity_prices)).setText("¥" + price);
        ((TextView) findViewById(R.id.tv_freight)).setText("+¥" + data.getPost_money());
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + price.add(BigDecimal.valueOf(data.getPost_money())));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One horizontal cell per picture URL, loaded by Glide with the application context.
        recyclerView.setAdapter(new CommonAdapter<String>(this, R.layout.adapter_order, data.getPicture()) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                Glide.with(getApplicationContext()).load(s).into((ImageView) holder.getView(R.id.iv_pic));
            }
        });
    }

    /** ["a","b"] becomes "a,b". */
    private static String join(List<String> list) {
        // An empty list gives an empty string; a comma is added only before the second and later
        // items.
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    @Override
    public void onSuccess(int tag, String json) {
        super.onSuccess(tag, json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // code is read before the tag switch because the two replies succeed with different
            // codes: 2000 for the address and 200 for the commit.
            int code = jsonObject.getInt("code");
            switch (tag) {
                case ADDRESS:
                    // 2000: there is a default address; anything else: none yet.
                    if (code == 2000) {
                        // Only the first entry of data is used.
                        JSONObject address = jsonObject.getJSONArray("data").getJSONObject(0);
                        address_id = address.getString("id");
                        tv_aaaaa.setVisibility(View.GONE);
                        tv_name.setVisibility(View.VISIBLE);
                        tv_shipping_address.setVisibility(View.VISIBLE);
                        tv_name.setText("收 件 人： " + address.getString("user_name") + "  " + address.getString("user_phone"));
                        tv_shipping_address.setText("收货地址: " + address.getString("province") + " " + address.getString("region") + " " + address.getString("detail_address"));
                    } else {
                        // Cleared so that, once the default address is gone, submitting is blocked
                        // again.
                        address_id = null;
                        tv_aaaaa.setVisibility(View.VISIBLE);
                        tv_name.setVisibility(View.GONE);
                        tv_shipping_address.setVisibility(View.GONE);
                    }
                    break;
                case COMMIT:
                    // Hidden for either outcome of the commit; onFailure hides it when the request
                    // itself fails.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    if (code == 200) {
                        MyToast.makeText(this, "提交订单成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, GoPayActivity.class);
                        // data.order_guid_id becomes GoPayActivity's order_id; finish() takes this
                        // screen off the back stack, so going back from payment skips it.
                        intent.putExtra("order_id", jsonObject.getJSONObject("data").getString("order_guid_id"));
                        startActivity(intent);
                        finish();
                    } else {
                        MyToast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int tag, String msg) {
        super.onFailure(tag, msg);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.rl_addaddress:
                startActivity(new Intent(this, ReceivingAddressActivity.class));
                break;
            case R.id.btn_submit_order:
                // address_id stays null until an ADDRESS reply with code 2000 arrives; in that
                // case the overlay is not shown.
                if (address_id == null) {
                    MyToast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // Intent extras the caller did not set default to 0 and are sent as "0". For
                // example, bargain_id 17 with is_bargain 1 sends "17" and "1". The empty string
                // and the "0" argument are fixed, and the remark is sent untrimmed.
                Intent extras = getIntent();
                engine.requsetUserCommitCarData(COMMIT, this, user_id, order_ids, total_number, "", address_id,
                        edi_content.getText().toString(), "0", tiJiaoEntity.getData().getIs_cut(),
                        String.valueOf(extras.getIntExtra("bargain_id", 0)), String.valueOf(extras.getIntExtra("is_bargain", 0)),
                        String.valueOf(extras.getIntExtra("is_coin", 0)), String.valueOf(extras.getIntExtra("group_sponsor_id", 0)));
                break;
        }
    }
}
