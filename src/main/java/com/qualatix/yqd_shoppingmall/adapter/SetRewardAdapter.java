/*
 * Binds a list of CoinGoodsBean goods into editable rows, each with a thumbnail, name, price,
 * chosen spec or a select prompt, a checkbox and two input fields. The adapter holds no edit logic
 * of its own. Each MyHolder forwards taps on the select prompt, checkbox changes and text edits to
 * three optional listeners set by the host, tagged with the row position, and the host writes the
 * results back. Checkbox state comes from a map keyed by position, held in a static field and
 * shared by all instances.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.SignRules;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ModuleAnnotation("APP")
public class SetRewardAdapter extends RecyclerView.Adapter<SetRewardAdapter.MyHolder> implements OnRequestCallBack {
    /**
     * Replaced by the caller's list in the constructor; rows read it by position.
     */
    private List<SignRules.DataBean.CoinGoodsBean> dataBeans = new ArrayList<>();
    // 用来存储checkbox的状态
    private static Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnCheckedChangeListener checkedChangeListener;
    private AfterTextChangedListener afterChangdeListener;


    /**
     * Stores the given map in the static field, so creating another SetRewardAdapter points every
     * existing instance at the new map. onBindViewHolder expects an entry for each position it
     * binds.
     */
    public SetRewardAdapter(Context context, List<SignRules.DataBean.CoinGoodsBean> dataBeans, Map<Integer, Boolean> map) {
        this.context = context;
        this.dataBeans = dataBeans;
        SetRewardAdapter.map = map;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's XML layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.set_reward_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        ImageView iv_goodsPic = holder.iv_goodsPic;
        TextView tv_selectSize = holder.tv_selectSize;
        TextView tv_selectedSize = holder.tv_selectedSize;
        CheckBox cb_delete = holder.cb_delete;
        EditText et_consume_coins = holder.et_consume_coins;
        EditText et_consume_money = holder.et_consume_money;
        TextView tv_goodsName = holder.tv_goodsName;
        TextView tv_goodsPrice = holder.tv_goodsPrice;
        // A null goods_ext_id means no spec has been chosen yet, so the tappable prompt shows;
        // otherwise the chosen spec's name shows.
        if (dataBeans.get(position).getGoods_ext_id() == null) {
            tv_selectSize.setVisibility(View.VISIBLE);
            tv_selectedSize.setVisibility(View.GONE);
        } else {
            tv_selectSize.setVisibility(View.GONE);
            tv_selectedSize.setVisibility(View.VISIBLE);
            tv_selectedSize.setText(dataBeans.get(position).getGoods_ext_name());
        }
        // setChecked fires the cb_delete listener from MyHolder whenever the state actually
        // changes, so the host's OnCheckedChange can run during binding as well as on taps.
        if (map.get(position) == true) {
            cb_delete.setChecked(true);
        } else {
            cb_delete.setChecked(false);
        }
        // Both setText calls run the row's TextWatchers, so the host's afterTextChanged receives
        // the bound values during binding as well as when the user types.
        et_consume_coins.setText(dataBeans.get(position).getConsume_coins());
        et_consume_money.setText(dataBeans.get(position).getConsume_money());
        Glide.with(context).load(dataBeans.get(position).getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_goodsPic);
        tv_goodsName.setText(dataBeans.get(position).getGoods_name());
        // The price value is shown after a yuan sign; for example, 12.50 becomes "¥12.50".
        tv_goodsPrice.setText("¥" + dataBeans.get(position).getGoods_price());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @ModuleAnnotation("APP")
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView iv_goodsPic;
        public TextView tv_selectSize;
        public TextView tv_selectedSize;
        public CheckBox cb_delete;
        public EditText et_consume_coins;
        public EditText et_consume_money;
        public TextView tv_goodsName;
        public TextView tv_goodsPrice;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_goodsPic = itemView.findViewById(R.id.iv_goodsPic);
            tv_selectSize = itemView.findViewById(R.id.tv_selectSize);
            tv_selectedSize = itemView.findViewById(R.id.tv_selectedSize);
            cb_delete = itemView.findViewById(R.id.cb_delete);
            et_consume_coins = itemView.findViewById(R.id.et_consume_coins);
            et_consume_money = itemView.findViewById(R.id.et_consume_money);
            tv_goodsName = itemView.findViewById(R.id.tv_goodsName);
            tv_goodsPrice = itemView.findViewById(R.id.tv_goodsPrice);

            tv_selectSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the data
                        // changed and no layout pass has run yet, so the host should check it
                        // before indexing.
                        itemClickListener.onItemClick(tv_selectSize, getAdapterPosition());
                    }
                }
            });

            cb_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkedChangeListener != null) {
                        // Reports the layout position, which can differ from the adapter position
                        // used by the other two callbacks while an update is pending.
                        checkedChangeListener.OnCheckedChange(isChecked, getLayoutPosition());
                    }
                }
            });

            et_consume_coins.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterChangdeListener != null) {
                        // Passes the EditText itself, so one host callback can tell the coins
                        // field from the money field.
                        afterChangdeListener.afterTextChanged(et_consume_coins, s.toString(), getAdapterPosition());
                    }
                }
            });

            et_consume_money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterChangdeListener != null) {
                        afterChangdeListener.afterTextChanged(et_consume_money, s.toString(), getAdapterPosition());
                    }
                }
            });
            // Registered after the reporting watcher, so on each edit the host callback runs
            // before this one.
            et_consume_money.addTextChangedListener(new EditTextJudgeNumberWatcher(et_consume_money));
        }
    }

    public void setAfterChangedListener(AfterTextChangedListener afterChangdeListener) {
        this.afterChangdeListener = afterChangdeListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * 定义点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View v, int posetion);
    }

    @ModuleAnnotation("APP")
    public interface OnCheckedChangeListener {
        void OnCheckedChange(Boolean isChecked, int posetion);
    }

    @ModuleAnnotation("APP")
    public interface AfterTextChangedListener {
        void afterTextChanged(View v, String s, int posetion);
    }

    /**
     * Both OnRequestCallBack methods are empty, so request results delivered to this adapter have
     * no effect.
     */
    @Override
    public void onSuccess(int url, String json) {
    }

    @Override
    public void onFailure(int url, String message) {
    }
}
