/*
 * Drives a RecyclerView of editable product specification blocks, one per
 * CommodityParametersEmtity in a list shared with the caller. onBindViewHolder hands the position
 * to ViewHolder.setData, which copies the entity's values into the row's fields and picks icons
 * and placeholder texts. Nothing is written back to the entities here. Typing in any of six
 * EditTexts is reported through AfterTextChangedListener, and taps on the selectors, the expand
 * arrow or the add/delete icon go through OnItemClickListener with the TextView that should show
 * the chosen value. Both listeners are adapter fields read at event time, so they can be set after
 * rows exist.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.CommodityParametersEmtity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AdapterCommodityParameters extends RecyclerView.Adapter<AdapterCommodityParameters.ViewHolder> {

    /**
     * mData is the caller's list itself. getItemCount and setData read it directly, so changes the
     * caller makes show once the adapter is notified.
     */
    private Context context;
    private List<CommodityParametersEmtity> mData;

    public AdapterCommodityParameters(Context context, List<CommodityParametersEmtity> emtitys) {
        this.context = context;
        this.mData = emtitys;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.adapter_commodity_parameters, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding lives in the holder, which as an inner class reaches mData, the context and
        // both listeners.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @ModuleAnnotation("APP")
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rl_pro;
        private final TextView tv_goods_ct;
        private final TextView tv_goods_ctName;
        private final EditText et_goodName;
        private final EditText et_goodStock;
        private final EditText et_ctName;
        private final EditText et_nonName;
        private final TextView tv_goodsneatness;
        private final TextView tv_goods_neatness;
        private final TextView tv_goodcolor;
        private final TextView tv_goodsColor;
        private final TextView tv_goods_cut;
        private final TextView tv_goodsCut;
        private final EditText et_goodPrice;
        private final EditText et_goodYongjin;
        private final RelativeLayout rl_addpro;
        private final ImageView iv_up;
        private final LinearLayout ll_all;
        private final ImageView iv_addpro;
        private final TextView tv_countId;

        public ViewHolder(View view) {
            super(view);
            rl_pro = (RelativeLayout) view.findViewById(R.id.rl_pro);
            tv_goods_ct = (TextView) view.findViewById(R.id.tv_goods_ct);
            tv_goods_ctName = (TextView) view.findViewById(R.id.tv_goods_ctName);
            et_goodName = (EditText) view.findViewById(R.id.et_goodName);
            et_goodStock = (EditText) view.findViewById(R.id.et_goodStock);
            et_ctName = (EditText) view.findViewById(R.id.et_ctName);
            et_nonName = (EditText) view.findViewById(R.id.et_nonName);
            tv_goodsneatness = (TextView) view.findViewById(R.id.tv_goodsneatness);
            tv_goods_neatness = (TextView) view.findViewById(R.id.tv_goods_neatness);
            tv_goodcolor = (TextView) view.findViewById(R.id.tv_goodcolor);
            tv_goodsColor = (TextView) view.findViewById(R.id.tv_goodsColor);
            tv_goods_cut = (TextView) view.findViewById(R.id.tv_goods_cut);
            tv_goodsCut = (TextView) view.findViewById(R.id.tv_goodsCut);
            et_goodPrice = (EditText) view.findViewById(R.id.et_goodPrice);
            et_goodYongjin = (EditText) view.findViewById(R.id.et_goodYongjin);
            rl_addpro = (RelativeLayout) view.findViewById(R.id.rl_addpro);
            iv_up = (ImageView) view.findViewById(R.id.iv_up);
            ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
            iv_addpro = (ImageView) view.findViewById(R.id.iv_addpro);
            tv_countId = (TextView) view.findViewById(R.id.tv_countId);

            // Fires on every keystroke with the whole current text and the adapter position.
            // Because setData calls setText on this field, binding also fires it with the entity's
            // own value. getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter
            // has pending updates.
            et_goodName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_goodName,charSequence.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stock, price, commission and the ct field follow the same pattern. The EditText
            // itself is passed as the view, so one listener can tell the fields apart.
            et_goodStock.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_goodStock,charSequence.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            et_goodPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_goodPrice,charSequence.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            et_goodYongjin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_goodYongjin,charSequence.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // This watcher reports from afterTextChanged with the Editable instead of
            // onTextChanged; the text passed is still the field's full content.
            et_nonName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_nonName,editable.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }
            });
            et_ctName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (afterChangdeListener != null){
                        afterChangdeListener.afterTextChanged(et_ctName,charSequence.toString(),ViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Taps report the layout position together with the TextView that should show the
            // selection. The arrow, the add/delete icon, the spec label and the whole block all
            // pass tv_goods_ctName, while the neatness, colour and cut labels pass their own value
            // views. The tapped view tells the receiver which control was used.
            iv_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goods_ctName, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            iv_addpro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goods_ctName, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            tv_goods_ct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goods_ctName, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            tv_goodsneatness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goods_neatness, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            tv_goodcolor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goodsColor, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            tv_goods_cut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goodsCut, ViewHolder.this.getLayoutPosition());
                    }
                }
            });
            rl_pro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(v,tv_goods_ctName,ViewHolder.this.getLayoutPosition());
                    }
                }
            });
        }


        /**
         * Runs on every bind, and each if has an else that sets the other state, so nothing from a
         * row previously shown in this recycled holder is left behind.
         */
        public void setData(int position) {
            CommodityParametersEmtity emtity = mData.get(position);
            // Only the last block gets the add icon and every other block gets the delete icon:
            // with three entries, positions 0 and 1 show delete and 2 shows add. Adding or
            // removing an entry changes which row is last, so earlier rows need rebinding for
            // their icons to swap.
            if (position == mData.size() - 1) {
                iv_addpro.setImageResource(R.mipmap.button_addspec);
            } else {
                iv_addpro.setImageResource(R.mipmap.button_deletespec);
            }
            // type 0 means collapsed, with the details hidden and a down arrow; any other value
            // expands the block and shows an up arrow.
            if (emtity.getType() == 0) {
                ll_all.setVisibility(View.GONE);
                iv_up.setImageResource(R.mipmap.icon_down);
            } else {
                ll_all.setVisibility(View.VISIBLE);
                iv_up.setImageResource(R.mipmap.icon_up);
            }
            // Labels are 1-based: position 2 shows 规格3.
            tv_countId.setText("规格" + (position + 1));
            int color = context.getResources().getColor(R.color.add_textColor);//已选择颜色
            int color1 = context.getResources().getColor(R.color.add_right_textColor);//未选择颜色
            // Specification, neatness, colour and cut follow one rule: non-empty text is shown in
            // the selected colour, and empty text is replaced by a prompt in the unselected
            // colour. Their getters must not return null, since length() is called on them.
            if (emtity.getSpecification().length() > 0) {
                tv_goods_ctName.setText(emtity.getSpecification());
                tv_goods_ctName.setTextColor(color);
            }else {
                tv_goods_ctName.setText("选择规格");
                tv_goods_ctName.setTextColor(color1);
            }
            // Setting text here triggers the watchers attached in the constructor, so the
            // AfterTextChangedListener receives each of these values during binding. Concatenating
            // an empty string turns each value into text whatever its type.
            et_goodName.setText(emtity.getMessage()+"");
            et_goodStock.setText(emtity.getStock()+"");
            et_ctName.setText(emtity.getCt()+"");
            et_nonName.setText(emtity.getAssistantSize()+"");



            Log.e("print","setData: "+emtity.getNeatness());
            if (emtity.getNeatness().length() > 0) {
                tv_goods_neatness.setText(""+emtity.getNeatness());
                tv_goods_neatness.setTextColor(color);
            } else {
                tv_goods_neatness.setText("选择净度");
                tv_goods_neatness.setTextColor(color1);
            }
            if (emtity.getColor().length() > 0) {
                tv_goodsColor.setText(emtity.getColor());
                tv_goodsColor.setTextColor(color);
            } else {
                tv_goodsColor.setText("选择颜色");
                tv_goodsColor.setTextColor(color1);
            }

            if (emtity.getCut().length() > 0){
                tv_goodsCut.setText(emtity.getCut());
                tv_goodsCut.setTextColor(color);
            }else {
                tv_goodsCut.setText("选择切工");
                tv_goodsCut.setTextColor(color1);
            }
            et_goodPrice.setText(emtity.getPrize());
            et_goodYongjin.setText(emtity.getCommission());
        }
    }

    /**
     * Null until set; every text watcher checks it, so edits made before a listener is registered
     * are not reported.
     */
    private AfterTextChangedListener afterChangdeListener;
    public void setAfterChangedListener(AfterTextChangedListener afterChangdeListener){
        this.afterChangdeListener = afterChangdeListener;
    }

    @ModuleAnnotation("APP")
    public interface AfterTextChangedListener{
        /**
         * view is the edited EditText, text its full current content, and position the adapter
         * position at the time of the edit.
         */
        void afterTextChanged (View view,String text,int position);
    }


    /**
     * Also optional: taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener{

        /**
         * view is the tapped control, textView the label meant to show the chosen value, and
         * position the layout position.
         */
        void onItemClick(View view ,TextView textView,int position);
    }

}
