/*
 * Binds a list of order records to rows of a list-view adapter, and sends a receipt confirmation
 * to the server from a row's button. getView fills a new or recycled row from the order at that
 * position, and order_state decides the state text and which button row shows. The confirm button
 * opens a dialog. Its positive button calls engine.requestOrderReceiveConfirm with this adapter as
 * the callback, so the reply comes back through onSuccess, which switches on the request code to
 * pick a toast. getView, the click handlers and the callbacks all read the same list reference,
 * and refresh swaps that reference and redraws.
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
public class PendingPaymentAdapter extends BaseAdapter implements OnRequestCallBack {
    /**
     * Backing rows for every adapter method. The constructor and refresh store the caller's list
     * reference as given, so a null list would make getCount throw.
     */
    private List<HavPayOrder.Data> list = new ArrayList<HavPayOrder.Data>();
    /**
     * One engine per adapter. getView hands it this adapter as the callback for receipt
     * confirmations.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Context context;
    private int refreshPosition;
    private final int requestCancelOrder = 9;

    public PendingPaymentAdapter(List<HavPayOrder.Data> list, Context context) {
        this.list = list;
        this.context = context;

    }

    /**
     * Replaces the list reference and redraws the visible rows. Click listeners bound earlier
     * still hold only a position, so a later click looks up that position in the new list.
     */
    public void refresh(List<HavPayOrder.Data> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // order it shows.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // A row is inflated only when the list view offers no recycled one. A reused row still
        // carries the previous order's text and visibility, so each field below is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.havpayorder_item, null);
        }
        TextView tv_order_state = ViewHolder.get(convertView, R.id.tv_order_state);
        TextView tv_order_sn = ViewHolder.get(convertView, R.id.tv_order_sn);
        ImageView iv_goods_rent_pic = ViewHolder.get(convertView, R.id.iv_goods_rent_pic);
        TextView tv_goods_rent_name = ViewHolder.get(convertView, R.id.tv_goods_rent_name);
        TextView tv_goods_rent_property = ViewHolder.get(convertView, R.id.tv_goods_rent_property);
        TextView tv_goods_rent_time = ViewHolder.get(convertView, R.id.tv_goods_rent_time);
        TextView tv_order_real_pay_money = ViewHolder.get(convertView, R.id.tv_order_real_pay_money);
        Button tv_return = ViewHolder.get(convertView, R.id.tv_return);
        LinearLayout ll_havpayOrder = ViewHolder.get(convertView, R.id.ll_havpayOrder);
        Button tv_confirmReceipt = ViewHolder.get(convertView, R.id.tv_confirmReceipt);
        RelativeLayout rl_diyihang = ViewHolder.get(convertView, R.id.rl_diyihang);
        RelativeLayout rl_dierhang = ViewHolder.get(convertView, R.id.rl_dierhang);
        TextView tv_goods_size = ViewHolder.get(convertView, R.id.tv_goods_size);
        RelativeLayout rl_rentTime = ViewHolder.get(convertView, R.id.rl_rentTime);
        tv_goods_size.setText(list.get(position).goods_size);
        // A rent time of exactly 999999 hides the rent-time row and any other value shows it. Both
        // branches set visibility, so a recycled row does not keep the earlier state.
        if (list.get(position).goods_rent_time == 999999) {
            rl_rentTime.setVisibility(View.GONE);
        } else {
            rl_rentTime.setVisibility(View.VISIBLE);
        }
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_confirmReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog guards the confirmation: nothing is sent unless the positive button
                // is pressed, and the negative button only dismisses it.
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("请您收到货后再点击“确定”，否则可能会钱货两空！提前确认收货不影响使用周期。");
                builder.setTitle("");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int b) {
                        // Sends the stored user's id and this row's order_id, tagged with
                        // requestOrderReceiveConfirm so that onSuccess can tell which reply it
                        // got. The dialog closes as soon as the request is sent, not when the
                        // reply arrives.
                        engine.requestOrderReceiveConfirm(requestOrderReceiveConfirm, PendingPaymentAdapter.this,
                                SPEngine.getSPEngine().getUserInfo().getUser_id(), list.get(position).order_id);
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int witch) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }
        });
        // Only the listed codes set the state text and show button rows; any other code clears
        // the text. Both rows start hidden here, so a recycled view keeps no buttons from its
        // earlier order.
        rl_diyihang.setVisibility(View.GONE);
        rl_dierhang.setVisibility(View.GONE);
        // For example, state 3 shows the first row with only the confirm-receipt button, states 4
        // and 6 show the first row with only the return button, and states 0 and 2 show the second
        // row. States 1, 5 and 8 to 12 set the text only and leave both rows hidden.
        switch (list.get(position).order_state) {
            case 0:
                tv_order_state.setText("等待支付");
                rl_diyihang.setVisibility(View.GONE);
                rl_dierhang.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_order_state.setText("等待配送");
                break;
            case 2:
                tv_order_state.setText("取消订单");
                rl_diyihang.setVisibility(View.GONE);
                rl_dierhang.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_order_state.setText("配送中");
                rl_diyihang.setVisibility(View.VISIBLE);
                rl_dierhang.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);
                tv_confirmReceipt.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (list.get(position).is_rent == 0) {
                    tv_order_state.setText("使用中");
                    rl_diyihang.setVisibility(View.VISIBLE);
                    rl_dierhang.setVisibility(View.GONE);
                    tv_return.setVisibility(View.VISIBLE);
                    tv_confirmReceipt.setVisibility(View.GONE);
                } else {
                    tv_order_state.setText("使用中");
                    rl_diyihang.setVisibility(View.VISIBLE);
                    rl_dierhang.setVisibility(View.GONE);
                    tv_return.setVisibility(View.VISIBLE);
                    tv_confirmReceipt.setVisibility(View.GONE);
                }
                break;
            case 5:
                tv_order_state.setText("买断");
                //6  等待归还
                //8  归还配送中
                //9  商品验收中
                //10  交易完成
                //11  已归库存
                //12  交易关闭
                break;
            case 6:
                if (list.get(position).is_rent == 0) {
                    rl_diyihang.setVisibility(View.VISIBLE);
                    rl_dierhang.setVisibility(View.GONE);
                    tv_return.setVisibility(View.VISIBLE);
                    tv_confirmReceipt.setVisibility(View.GONE);
                    tv_order_state.setText("等待归还");
                } else {
                    rl_diyihang.setVisibility(View.VISIBLE);
                    rl_dierhang.setVisibility(View.GONE);
                    tv_return.setVisibility(View.VISIBLE);
                    tv_confirmReceipt.setVisibility(View.GONE);
                    tv_order_state.setText("等待归还");
                }
                break;
            case 8:
                tv_order_state.setText("归还配送中");
                break;
            case 9:
                tv_order_state.setText("商品验收中");
                break;
            case 10:
                tv_order_state.setText("交易完成");
                break;
            case 11:
                tv_order_state.setText("已归库存");
                break;
            case 12:
                tv_order_state.setText("交易关闭");
                break;
            // Codes without a case, such as 7 or a negative value, leave the state text empty.
            default:
                tv_order_state.setText("");
                break;
        }
        tv_order_sn.setText(list.get(position).order_sn);
        // Glide loads the picture into the recycled ImageView by URL. The scale type is set on
        // every bind as well.
        Glide.with(context).load(list.get(position).goods_rent_pic).into(iv_goods_rent_pic);
        iv_goods_rent_pic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tv_goods_rent_name.setText(list.get(position).goods_rent_name);
        tv_goods_rent_property.setText(list.get(position).goods_rent_property);
        // The number is turned into text through the empty-string concatenation and then given the
        // day suffix, so 30 shows as 30天.
        tv_goods_rent_time.setText(list.get(position).goods_rent_time + "" + "天");
        // order_total_money is printed unformatted after the yuan sign, so 99.5 shows as ¥99.5.
        tv_order_real_pay_money.setText("¥" + list.get(position).order_total_money);
        return convertView;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // The reply body is parsed as a JSON object, and its integer code field decides the
        // outcome. A body that is not JSON, or one with no code field, is only logged with
        // printStackTrace, and the user sees no message.
        switch (requestCode) {
            case requestCancelOrder:
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.getInt("code");
                    if (code == 2000) {
                        MyToast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        list.get(refreshPosition).setOrder_state(2);
                        notifyDataSetChanged();
                    } else {
                        MyToast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // For example, 2000 reports success and 2001 reports that the order does not exist.
            // This branch only shows a toast: the row's order_state is left unchanged, so the row
            // keeps its old state until refresh supplies new data.
            case requestOrderReceiveConfirm:
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.getInt("code");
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
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {

    }
    /**
     * A request code matched by the switch in onSuccess. It must differ from requestCancelOrder,
     * or one case label would catch the other request's reply.
     */
    private static final int requestOrderReceiveConfirm = 5;
}
