/*
 * ListView adapter for a user's paid rental orders. Each row shows the order number, a state
 * label, the goods picture, name, property and size, the rental days and the total paid. The rows
 * and buttons that are visible depend on order_state. The confirm-receipt button opens a
 * confirmation dialog. On confirm, the request goes to the engine with this adapter as its
 * callback, and onSuccess parses the JSON reply and picks the branch by request code to show a
 * toast. A successful cancel reply sets the order at refreshPosition to state 2 and redraws the
 * list.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.been.HavPayOrder;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class HavPayOrderAdapter extends BaseAdapter implements OnRequestCallBack {

    /**
     * Replaced by reference in the constructor and in refresh; it must be non-null because
     * getCount calls size on it.
     */
    private List<HavPayOrder.Data> list = new ArrayList<>();
    private Context context;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Request codes sent with each engine call and passed back to onSuccess so replies can be told
     * apart. Both are compile-time constants, which the switch in onSuccess needs for its case
     * labels.
     */
    private final static int requestOrderReceiveConfirm = 0x00000005;
    private final int requestCancelOrder = 0x00000009;

    /**
     * Index of the row whose state becomes 2 when a cancel succeeds.
     */
    private int refreshPosition;

    public HavPayOrderAdapter(List<HavPayOrder.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Stores the caller's list itself and redraws every row.
     */
    public void refresh(List<HavPayOrder.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // 步骤1，加载listview每个Item的View
        if (convertView == null) {

            // A new row is inflated only when there is no view to reuse; a reused view keeps
            // whatever state the earlier row left on it.
            convertView = LayoutInflater.from(context).inflate(R.layout.havpayorder_item, null);
        }

        // 步骤2，加载每个Item里的View的数据
        final TextView stateText = ViewHolder.get(convertView, R.id.tv_order_state);
        TextView snText = ViewHolder.get(convertView, R.id.tv_order_sn);
        ImageView goodsPicView = ViewHolder.get(convertView, R.id.iv_goods_rent_pic);
        TextView goodsNameText = ViewHolder.get(convertView, R.id.tv_goods_rent_name);
        TextView goodsPropertyText = ViewHolder.get(convertView, R.id.tv_goods_rent_property);
        TextView goodsRentTimeText = ViewHolder.get(convertView, R.id.tv_goods_rent_time);
        TextView realPayMoneyText = ViewHolder.get(convertView, R.id.tv_order_real_pay_money);
        Button returnButton = ViewHolder.get(convertView, R.id.tv_return);
        LinearLayout orderLayout = ViewHolder.get(convertView, R.id.ll_havpayOrder);
        final Button confirmButton = ViewHolder.get(convertView, R.id.tv_confirmReceipt);

        final RelativeLayout firstRow = ViewHolder.get(convertView, R.id.rl_diyihang);
        final RelativeLayout secondRow = ViewHolder.get(convertView, R.id.rl_dierhang);

        final TextView goodsSizeText = ViewHolder.get(convertView, R.id.tv_goods_size);

        final RelativeLayout rentTimeRow = ViewHolder.get(convertView, R.id.rl_rentTime);


        goodsSizeText.setText(list.get(position).goods_size);

        // The rental-time row is hidden when goods_rent_time equals 999999 and shown otherwise.
        // Both cases are set explicitly because the view may be reused.
        if (list.get(position).goods_rent_time == 999999) {
            rentTimeRow.setVisibility(View.GONE);
        } else {
            rentTimeRow.setVisibility(View.VISIBLE);
        }

        returnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // A new listener is set on every getView call, so it always holds this row's final
        // position.
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("请您收到货后再点击“确定”，否则可能会钱货两空！提前确认收货不影响使用周期。");
                builder.setTitle("");
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the stored user's id and this row's order_id, tagged with
                                // requestOrderReceiveConfirm so that onSuccess handles the reply.
                                engine.requestOrderReceiveConfirm(requestOrderReceiveConfirm, HavPayOrderAdapter.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), list.get(position).order_id);
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });


        // order_state sets the label and the layout. States 0 and 2 show the second row. State 3
        // shows the first row with the confirm button. States 4 and 6 show the first row with the
        // return button. Other states change only the label and hide the confirm button; a
        // state without a label (7, above 12) shows an empty one.
        confirmButton.setVisibility(View.GONE);
        switch (list.get(position).order_state) {
            case 0:
                stateText.setText("等待支付");

                firstRow.setVisibility(View.GONE);
                secondRow.setVisibility(View.VISIBLE);
                break;

            case 1:
                stateText.setText("等待配送");
                break;

            case 2:
                stateText.setText("取消订单");

                firstRow.setVisibility(View.GONE);
                secondRow.setVisibility(View.VISIBLE);
                break;

            //配送中
            case 3:

                stateText.setText("配送中");

                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.GONE);
                returnButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                break;

            // 使用中 未归还
            case 4:
                // Both is_rent branches set the same label and the same visibility, so the row
                // looks the same whatever is_rent is.
                if (list.get(position).is_rent == 0) {
                    stateText.setText("使用中");

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.GONE);
                    returnButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);

                } else {
                    stateText.setText("使用中");

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.GONE);
                    returnButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);

                }
                break;

            // 待归还配送
            case 6:
                // As in state 4, both branches give the same row; only the label differs from
                // state 4.
                if (list.get(position).is_rent == 0) {
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.GONE);
                    returnButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);

                    stateText.setText("等待归还");
                } else {
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.GONE);
                    returnButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);

                    stateText.setText("等待归还");
                }
                break;

            // 归还配送中
            case 8:
                stateText.setText("归还配送中");
                break;

            case 9:
                stateText.setText("商品验收中");

                break;
            case 10:
                stateText.setText("交易完成");

                break;
            case 11:
                stateText.setText("已归库存");

                break;
            case 12:
                stateText.setText("交易关闭");

                break;
            case 5:
                stateText.setText("买断");

                break;
            default:
                stateText.setText("");
                break;
        }
        snText.setText(list.get(position).order_sn);


        Glide.with(context).load(list.get(position).goods_rent_pic).into(goodsPicView);
        // The scale type is set on every bind, after the load has been requested.
        goodsPicView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        goodsNameText.setText(list.get(position).goods_rent_name);
        goodsPropertyText.setText(list.get(position).goods_rent_property);
        // Rental length is shown as a whole number of days followed by "天".
        goodsRentTimeText.setText(list.get(position).goods_rent_time + "天");
        realPayMoneyText.setText("¥" + list.get(position).order_total_money);

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id can point to a different order after refresh.
        return position;
    }

    @Override
    public void onSuccess(int requestCaseCode, String result) {
        switch (requestCaseCode) {
            case requestOrderReceiveConfirm:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // 2000 means success and 2001 means the order does not exist. Success only
                    // shows a toast; the row's state stays the same until the list is reloaded.
                    if (code == 2000) {
                        MyToast.makeText(context, "确认收货更新成功", Toast.LENGTH_SHORT).show();
                    } else if (code == 2001) {
                        MyToast.makeText(context, "该订单不存在", Toast.LENGTH_SHORT).show();

                    } else {
                        MyToast.makeText(context, "确认收货更新失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCancelOrder:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        // Changes only the local copy of the order; state 2 makes the row show its
                        // second row the next time it is drawn.
                        list.get(refreshPosition).setOrder_state(2);
                        notifyDataSetChanged();
                    } else {
                        MyToast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    /**
     * A failed request shows nothing and leaves every row unchanged.
     */
    @Override
    public void onFailure(int requestCaseCode, String errorMsg) {

    }

}
