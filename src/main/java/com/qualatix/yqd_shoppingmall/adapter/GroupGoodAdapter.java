/*
 * Binds each goods row on the page that adds goods to a group deal: name, price, thumbnail, an
 * editable activity-price field, a size chooser and a delete icon. Clicks on the delete icon, the
 * chosen size and the choose-size prompt all go to one OnItemClickListener with the tapped view
 * and the position, so the receiver tells them apart by view. Edits to the price field pass
 * through EditTextJudgeNumberWatcher and are also reported to AfterTextChangedListener as trimmed
 * text with the position. Because rows are recycled, each bind first removes the watchers stored
 * in the field's tag, then sets the text, then attaches new ones.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.GroupAddGoodEntity;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 拼吧 加入商品页面的列表适配器
 */

@ModuleAnnotation("APP")
public class GroupGoodAdapter extends CommonAdapter<GroupAddGoodEntity> {

    // 2 或 3 时列表只读
    private int type = 0;
    /**
     * Both listeners are optional; while one is null, its events are dropped.
     */
    private AfterTextChangedListener afterChangdeListener;
    private OnItemClickListener onItemClickListener;

    /**
     * type is stored as given; only the values 2 and 3 change how a row is bound.
     */
    public GroupGoodAdapter(Context context, int layoutId, List<GroupAddGoodEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }


    @Override
    protected void convert(ViewHolder holder, GroupAddGoodEntity deliverGroupGoodsEntity, int position) {
        holder.setText(R.id.tv_goodsName, deliverGroupGoodsEntity.getGoodName());
        holder.setText(R.id.tv_goodsPrice, "¥" + deliverGroupGoodsEntity.getGood_prize());
        EditText et_consume_money = holder.getView(R.id.et_consume_money);

        // Watchers from an earlier bind of this recycled view are kept in a tag keyed by the
        // field's own id. Removing them before setText stops the old row's listener from receiving
        // this row's text, and stops watchers from piling up.
        Object oldWatchers = et_consume_money.getTag(R.id.et_consume_money);
        if (oldWatchers instanceof TextWatcher[]) {
            for (TextWatcher oldWatcher : (TextWatcher[]) oldWatchers) {
                et_consume_money.removeTextChangedListener(oldWatcher);
            }
        }
        // No watcher is attached at this point, so filling the field here does not trigger an
        // afterTextChanged report.
        et_consume_money.setText(deliverGroupGoodsEntity.getGood_activity_prize());

        TextView tvSelectSize = holder.getView(R.id.tv_selectSize);
        TextView tvSelectedSize = holder.getView(R.id.tv_selectedSize);
        ImageView ivDelete = holder.getView(R.id.iv_delete);

        // An empty good_size shows the choose-size prompt; otherwise the chosen size is shown.
        // getGood_size() must not return null.
        if (deliverGroupGoodsEntity.getGood_size().length() == 0) {
            tvSelectedSize.setVisibility(View.GONE);
            tvSelectSize.setVisibility(View.VISIBLE);
        } else {
            tvSelectedSize.setVisibility(View.VISIBLE);
            tvSelectSize.setVisibility(View.GONE);
            tvSelectedSize.setText(deliverGroupGoodsEntity.getGood_size());
        }

        Glide.with(mContext).load(deliverGroupGoodsEntity.getGoods_thumb()).into((ImageView) holder.getView(R.id.iv_goodsPic));

        // For types 2 and 3 the price field and both size labels are disabled and the delete icon
        // is hidden.
        if (type == 2 || type == 3) {
            et_consume_money.setEnabled(false);
            ivDelete.setVisibility(View.GONE);
            tvSelectedSize.setEnabled(false);
            tvSelectSize.setEnabled(false);
        }

        // The number-checking watcher is attached only after the text has been set, so the bind
        // itself does not run it.
        TextWatcher judgeWatcher = new EditTextJudgeNumberWatcher(et_consume_money);
        et_consume_money.addTextChangedListener(judgeWatcher);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position comes from the holder at click time, not from the position
                    // parameter captured at bind time.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });

        //点击已选择的尺码
        tvSelectedSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });

        //点击未选择尺码
        tvSelectSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });

        //每次消费抵扣现金输入框的监听
        TextWatcher afterWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterChangdeListener != null) {
                    // Reports the field itself, its trimmed text and the holder's current
                    // position.
                    afterChangdeListener.afterTextChanged(et_consume_money, s.toString().trim(), holder.getLayoutPosition());
                }
            }
        };
        et_consume_money.addTextChangedListener(afterWatcher);
        // Saves both watchers on the view so the next bind can remove exactly these.
        et_consume_money.setTag(R.id.et_consume_money, new TextWatcher[]{judgeWatcher, afterWatcher});


    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; null turns off the reports.
     */
    public void setAfterChangedListener(AfterTextChangedListener afterChangdeListener) {
        this.afterChangdeListener = afterChangdeListener;
    }

    @ModuleAnnotation("APP")
    public interface AfterTextChangedListener {
        public void afterTextChanged(View view, String content, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
