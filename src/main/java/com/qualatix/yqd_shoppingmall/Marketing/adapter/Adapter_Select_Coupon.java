/*
 * Binds each coupon in the list to a row that shows its title, a minimum-order note, its validity
 * period, its discount value and a color scheme for its type, plus a selected or unselected icon
 * and an editable quantity field. Row taps and quantity edits go to one OnItemClickListener, set
 * through setOnItemClickListener, together with the position of the bind. The quantity field keeps
 * a tag map that holds its bound position and its current TextWatcher, so a recycled row stops
 * reporting edits for the coupon it showed before.
 */
package com.qualatix.yqd_shoppingmall.Marketing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.Marketing.bean.couponBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 选择优惠券adapter
 */
public class Adapter_Select_Coupon extends CommonAdapter<couponBean> {


    private Context mContext;

    public Adapter_Select_Coupon(Context context, int layoutId, List<couponBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    /**
     * Runs on every bind of a new or recycled row, so the note visibility and the select icon are
     * set in both branches and no earlier coupon's state carries over to them.
     */
    @Override
    protected void convert(final ViewHolder holder,couponBean coupon, final int position) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvNote = holder.getView(R.id.tv_note);
        final EditText editText = holder.getView(R.id.et_number);
        holder.setText(R.id.tv_title,coupon.getTitle());

        // Use rule 20 means the coupon needs a minimum order total, so a full price of 100 shows
        // "单笔订单满 100可用". Any other rule hides the note.
        if(coupon.getUse_rule() == 20){
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText("单笔订单满 "+coupon.getFull_price()+"可用");
        }else{
            tvNote.setVisibility(View.GONE);
        }

        // Time rule 10 shows a fixed window, with both timestamps turned into strings and
        // formatted by Utils.timedate. Rule 20 shows a relative length, such as "有效期30天" for 30
        // days. Any other value leaves the time text as it was.
        switch (coupon.getCard_use_time_rule()){
            case 10:
                tvTime.setText(Utils.timedate(coupon.getUse_start_time()+"")+"至"+Utils.timedate(coupon.getUse_end_time()+""));
                break;
            case 20:
                tvTime.setText("有效期"+coupon.getDays()+"天");
                break;
        }
        holder.setText(R.id.tv_remaks,coupon.getDisc_range()+"");
        View view_bg = holder.getView(R.id.view_bg);
        LinearLayout ll_bg = holder.getView(R.id.ll_bg);
        //卡券类型    10:满减券，20:满折券，30:红包券
        switch (coupon.getCard_type()) {
            case 10:

                tvPrice.setText(""+coupon.getDis_price());
                tvPrice.setTextColor(Color.parseColor("#FF678E"));
                tvType.setText("满减券");
                tvType.setTextColor(Color.parseColor("#FF678E"));
                view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.item_coupon_1));
                ll_bg.setBackgroundColor(Color.parseColor("#FFF0F3"));
                break;
            case 20:

                // For a discount-rate coupon the value is a rate, not an amount, so a dis_price of
                // 8 is shown as "8折".
                tvPrice.setText(""+coupon.getDis_price()+"折");
                tvPrice.setTextColor(Color.parseColor("#FF7A00"));
                tvType.setText("满折券");
                tvType.setTextColor(Color.parseColor("#FF7A00"));
                view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.item_coupon_2));
                ll_bg.setBackgroundColor(Color.parseColor("#FCEFE3"));

                break;
            case 30:
                tvPrice.setText(""+coupon.getDis_price());
                tvPrice.setTextColor(Color.parseColor("#1678FF"));
                tvType.setText("红包券");
                tvType.setTextColor(Color.parseColor("#1678FF"));
                view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.item_coupon_3));
                ll_bg.setBackgroundColor(Color.parseColor("#DCE9F6"));
                break;
        }

        // The icon reflects only the coupon's select flag; this adapter never changes that flag
        // itself.
        ImageView iv_select = holder.getView(R.id.iv_select);
        if(coupon.isSelect()){
            iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_yes_oa));
        }else{
            iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_no_oa));
        }

        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps. The position reported is the one captured at this bind.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicks(position);
                }
            }
        });


        // The tag holds the position this EditText is currently bound to and the watcher of that
        // bind. A reused view drops the watcher of its earlier bind, and the new watcher compares
        // the tag with the position it captured.
        Object oldTag = editText.getTag();
        if (oldTag instanceof HashMap && ((HashMap) oldTag).get("watcher") instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) ((HashMap) oldTag).get("watcher"));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("position1",position);
        editText.setTag(hashMap);
        // The stored number is set after the old watcher is removed and before the new one is
        // added, so filling the field here never reaches onNumberClick.
        editText.setText(coupon.getNumber()+"");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag is read when the edit happens. If the view has since been bound to
                // another position, the check fails, so a watcher captured at 3 on a view now
                // tagged 7 stays silent.
                int postions = (int) ((HashMap) editText.getTag()).get("position1");
                if (position == postions) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onNumberClick(position,s.toString());
                    }

                }
            }
        };
        // The watcher is kept in the same tag map so that the next bind of this view can find it
        // and remove it.
        hashMap.put("watcher", watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 自定义adapter点击事件
     */
    public interface OnItemClickListener {
        void onItemClicks(int position);

        /**
         * Receives the unparsed text of the quantity field after every change, which can be empty;
         * any parsing is left to the listener.
         */
        void onNumberClick(int position, String number);
    }

    /**
     * Stays null until it is set, and both callbacks are skipped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
