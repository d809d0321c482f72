/*
 * Binds a list of Texture rows to editable price fields and writes what the user types back into
 * each row's object, so the list given to the constructor holds the entered values. convert sets
 * each row's label, delete icon and gold-price row, swaps in fresh text watchers, and then locks
 * or unlocks the fields according to type. Each edit is first trimmed by judgeNumber, stored on
 * the Texture, and then passed with the row position to the OnItemClickListener, which also
 * receives delete clicks. Setting type rebinds the shown rows.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.marketing.bean.Texture;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class TextureAdapter extends CommonAdapter<Texture> {
    //详情类型
    private int type;
    public int getType() {
        return type;
    }
    /**
     * notifyDataSetChanged makes convert run again for the shown rows, so a new mode appears
     * without the caller refreshing the list itself.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public TextureAdapter(Context context, int layoutId, List<Texture> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final Texture item, final int position) {
        final ImageView ivDelete=holder.getView(R.id.iv_delete);
        final EditText newPrice=holder.getView(R.id.et_newPrice);
        final EditText oldPrice=holder.getView(R.id.et_oldPrice);
        final EditText goldPric=holder.getView(R.id.et_goldPrice);
        final LinearLayout llGold=holder.getView(R.id.ll_gold);
        // The first row never shows a delete icon, so it can't be removed through onDeleteItem;
        // each later row shows one unless type is 1.
        if(position==0){
            ivDelete.setVisibility(View.GONE);
        }else{
            ivDelete.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_txeture,item.getCategory_name());
        // The literal is compared first, so a null category name hides the gold-price row instead
        // of throwing.
        if("黄金".equals(item.getCategory_name())){
            llGold.setVisibility(View.VISIBLE);
        }else{
            llGold.setVisibility(View.GONE);
        }
        // Each field is tagged with the position it was bound for. Watchers from an earlier bind
        // of a recycled view are removed first; each watcher also compares its own position with
        // this tag before writing into its item.
        final HashMap tagNew = new HashMap();
        final HashMap tagOld = new HashMap();
        final HashMap tagGold = new HashMap();
        tagNew.put("position1",position);
        tagOld.put("position2",position);
        tagGold.put("position3",position);
        Utils.removeTextWatcher(newPrice);
        Utils.removeTextWatcher(oldPrice);
        Utils.removeTextWatcher(goldPric);
        newPrice.setTag(tagNew);
        oldPrice.setTag(tagOld);
        goldPric.setTag(tagGold);
        // Stored prices are loaded before the new watchers are added, so filling the fields does
        // not call the listener or rewrite the item.
        newPrice.setText(item.getToday_price());
        oldPrice.setText(item.getReco_price());
        goldPric.setText(item.getGold_price());
        // The click reports the position captured at bind time; removing the row is left to the
        // listener.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteItem(position);
                }
            }
        });
        Utils.addTextWatcher(newPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming may delete a character, which runs this callback again before the value
                // is stored. The listener call below is guarded by the position check, too.
                judgeNumber(s,newPrice);
                int currentPosition=(int) ((HashMap)newPrice.getTag()).get("position1");
                if(position==currentPosition){
                   item.setToday_price(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onNewTexeChanged(position, s.toString());
                    }
                }
            }
        });
        Utils.addTextWatcher(oldPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the new-price watcher, but it writes reco_price and calls
                // onOldTexeChanged.
                judgeNumber(s,oldPrice);
                int currentPosition=(int) ((HashMap)oldPrice.getTag()).get("position2");
                if(position==currentPosition){
                    item.setReco_price(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onOldTexeChanged(position, s.toString());
                    }
                }
            }
        });
        Utils.addTextWatcher(goldPric, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow again for the gold price, writing gold_price and calling
                // onGoldTexeChanged.
                judgeNumber(s,goldPric);
                int currentPosition=(int) ((HashMap)goldPric.getTag()).get("position3");
                if(position==currentPosition){
                    item.setGold_price(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGoldTexeChanged(position, s.toString());
                    }
                }
            }
        });
        // The else branch is needed because rows are recycled: a view locked while type was 1
        // stays non-focusable until setFocusableInTouchMode(true), which also makes it focusable
        // again. The hidden delete icon comes back through the visibility set earlier in convert.
        if(type==1){
            newPrice.setFocusable(false);
            oldPrice.setFocusable(false);
            goldPric.setFocusable(false);
            ivDelete.setVisibility(View.GONE);
        }else{
            newPrice.setFocusableInTouchMode(true);
            oldPrice.setFocusableInTouchMode(true);
            goldPric.setFocusableInTouchMode(true);
        }
    }

    /**
     * Keeps a price to at most nine characters when there is no decimal point and at most two
     * digits after the first point, by deleting the character just before the cursor; a cursor at
     * 0 or below counts as the end of the text. Example: "12.345" with the cursor at 6 gives
     * posDot 2 and 6 - 2 - 1 = 3 digits after it, so delete(5, 6) leaves "12.34". A trailing point
     * such as "12." is allowed.
     */
    public static void judgeNumber(Editable s,EditText editText) {
        String str=s.toString();
        int posDot = str.indexOf(".");
        int selectionStart = editText.getSelectionStart();
        if (selectionStart <= 0) {
            selectionStart = str.length();
        }
        if (posDot < 0) {
            if (str.length() <= 9) {
                return;
            } else {
                // Only one character goes per call; a longer paste is trimmed step by step as each
                // deletion runs the watcher again, e.g. 12 digits take three passes to reach nine.
                s.delete(selectionStart - 1, selectionStart);
                return;
            }
        }
        if (str.length() - posDot - 1 > 2) {
            //删除多余输入的字（不会显示出来）
            s.delete(selectionStart - 1, selectionStart);
            return;
        }
    }




    /**
     * May stay null; every call site checks for null, so without a listener edits are still stored
     * on the items but nobody is told.
     */
    private TextureAdapter.OnItemClickListener mOnItemClickListener;

    public TextureAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(TextureAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onNewTexeChanged(int postion, String content);
        void onOldTexeChanged(int postion, String content);
        void onGoldTexeChanged(int postion, String content);
        void onDeleteItem(int postion);
    }
}
