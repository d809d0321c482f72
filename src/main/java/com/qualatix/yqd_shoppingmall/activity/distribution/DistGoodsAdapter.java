/*
 * Binds a list of DistGoods into editable rows, writes each edit straight back into the bound item
 * and reports it to one OnItemClickListener. convert sets each field's text from the item, then
 * attaches a TextWatcher that copies later edits into the same object and calls the matching
 * callback with the row position. Taps on the image, close and delete icons only forward the
 * position. status and type change what convert shows: status 1 turns off editing and image taps,
 * and type "1" hides one section.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.DistGoods;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

@ModuleAnnotation("APP")
public class DistGoodsAdapter extends CommonAdapter<DistGoods> {
    /**
     * Read only in convert, so a change reaches a row only when that row is next bound. Setting 1
     * and then calling notifyDataSetChanged locks the rows that get rebound.
     */
    private int status = 0;
    private Context mContext;
    /**
     * Null by default, and every callback site checks it first. Without a listener, taps do
     * nothing and edits still update the item but report nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared by calling equals on the constant "1", so a null type shows ll_2 without throwing.
     */
    private String type;

    public DistGoodsAdapter(Context context, int layoutId, List<DistGoods> datas,String type) {
        super(context, layoutId, datas);
        mContext = context;
        this.type=type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(final ViewHolder holder, final DistGoods o, final int position) {
        final ImageView iv_delete = holder.getView(R.id.iv_delete);
        // The first row never shows its delete icon, so a tap can never raise onDeleteItem for
        // position 0.
        if (position == 0) {
            iv_delete.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }
        // Handlers report the position captured at this bind; every rebind replaces them with new
        // handlers that carry the current position.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteItem(position);
                }
            }
        });
        final ImageView ivImage = holder.getView(R.id.iv_goods_pic);
        ImageView iv_goods_pic_close = holder.getView(R.id.iv_goods_pic_close);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGoodsPic(position);
                }
            }
        });
        // A null or empty thumb shows the add placeholder from resources; any other value is
        // loaded by Glide into the same view.
        if (o.getThumb() == null || "".equals(o.getThumb())) {
            iv_goods_pic_close.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.icon_activities_add).into(ivImage);
        } else {
            Glide.with(mContext).load(o.getThumb()).into(ivImage);
            iv_goods_pic_close.setVisibility(View.GONE);
        }
        iv_goods_pic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGoodsColse(position);
                }
            }
        });
        final EditText et_goods_name = holder.getView(R.id.et_goods_name);
        final EditText et_goods_inventory = holder.getView(R.id.et_goods_inventory);
        final EditText et_goods_price = holder.getView(R.id.et_goods_price);
        final EditText et_bottom_price = holder.getView(R.id.et_bottom_price);
        final EditText et_one_class = holder.getView(R.id.et_one_class);
        final EditText et_two_class = holder.getView(R.id.et_two_class);
        LinearLayout ll_2 = holder.getView(R.id.ll_2);
        if ("1".equals(type)){
            ll_2.setVisibility(View.GONE);
        }else {
            ll_2.setVisibility(View.VISIBLE);
        }
        // Six maps, one per field, each under its own key ("position1" to "position6"); each
        // watcher reads back only its own key from its own view's tag.
        HashMap<String, Integer> hashMap1 = new HashMap<>();
        HashMap<String, Integer> hashMap2 = new HashMap<>();
        HashMap<String, Integer> hashMap3 = new HashMap<>();
        HashMap<String, Integer> hashMap4 = new HashMap<>();
        HashMap<String, Integer> hashMap5 = new HashMap<>();
        HashMap<String, Integer> hashMap6 = new HashMap<>();
        hashMap1.put("position1", position);
        hashMap2.put("position2", position);
        hashMap3.put("position3", position);
        hashMap4.put("position4", position);
        hashMap5.put("position5", position);
        hashMap6.put("position6", position);
        // Order matters here: the old watcher is removed and the tag updated before setText, and
        // the new watcher is added only afterwards. That way, filling the field from the item does
        // not trigger this bind's watcher or write the value back into the item.
        Utils.removeTextWatcher(et_goods_name);
        et_goods_name.setTag(hashMap1);
        et_goods_name.setText(o.getGoods_name());
        Utils.addTextWatcher(et_goods_name, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher from the previous bind of this view is removed, so only this one
                // writes and reports, and only while its captured position equals the current tag.
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_goods_name.getTag();
                // Example: a view bound to row 2 and then rebound to row 5 has a tag holding 5; a
                // watcher still holding 2 sees 2 != 5 and leaves item 2 untouched.
                int currentPosition = integerHashMap.get("position1");
                if (position == currentPosition) {
                    o.setGoods_name(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGoodsName(position, s.toString());
                    }
                }

            }
        });
        Utils.removeTextWatcher(et_goods_inventory);
        et_goods_inventory.setTag(hashMap2);
        // Same remove, tag, setText, add order as the name field; the inventory text is stored as
        // a String in goods_number with no numeric check.
        et_goods_inventory.setText(o.getGoods_number());
        Utils.addTextWatcher(et_goods_inventory, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_goods_inventory.getTag();
                int currentPosition = integerHashMap.get("position2");
                if (position == currentPosition) {
                    o.setGoods_number(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGoodsNumber(position, s.toString());
                    }
                }
            }
        });
        Utils.removeTextWatcher(et_goods_price);
        et_goods_price.setTag(hashMap3);
        // Price is kept as raw text too; partial input such as "12." is written to the item and
        // reported exactly as typed.
        et_goods_price.setText(o.getGoods_price());
        Utils.addTextWatcher(et_goods_price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_goods_price.getTag();
                int currentPosition = integerHashMap.get("position3");
                if (position == currentPosition) {
                    o.setGoods_price(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGoodsPrice(position, s.toString());
                    }
                }
            }
        });
        Utils.removeTextWatcher(et_bottom_price);
        et_bottom_price.setTag(hashMap4);
        // Feeds the paymet_price field and the onBottomPrice callback, under key "position4".
        et_bottom_price.setText(o.getPaymet_price());
        Utils.addTextWatcher(et_bottom_price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_bottom_price.getTag();
                int currentPosition = integerHashMap.get("position4");
                if (position == currentPosition) {
                    o.setPaymet_price(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onBottomPrice(position, s.toString());
                    }
                }
            }
        });
        Utils.removeTextWatcher(et_one_class);
        et_one_class.setTag(hashMap5);
        // Writes sales_one and reports it through onOnePrice; like the other fields, a cleared
        // field is stored as an empty string, not null.
        et_one_class.setText(o.getSales_one());
        Utils.addTextWatcher(et_one_class, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_one_class.getTag();
                int currentPosition = integerHashMap.get("position5");
                if (position == currentPosition) {
                    o.setSales_one(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onOnePrice(position, s.toString());
                    }
                }
            }
        });
        Utils.removeTextWatcher(et_two_class);
        et_two_class.setTag(hashMap6);
        et_two_class.setText(o.getSales_two());
        Utils.addTextWatcher(et_two_class, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Integer> integerHashMap = (HashMap<String, Integer>) et_two_class.getTag();
                int currentPosition = integerHashMap.get("position6");
                if (position == currentPosition) {
                    o.setSales_two(s.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onTwoPrice(position, s.toString());
                    }
                }
            }
        });
        // Status 1 makes the image and close icon unclickable and every edit field unfocusable, so
        // no new text can be typed and no watcher fires from user input. These calls come after
        // the listeners are attached because setOnClickListener turns clickable back on.
        if (status == 1) {
            ivImage.setClickable(false);
            iv_goods_pic_close.setClickable(false);
            et_goods_name.setFocusable(false);
            et_goods_inventory.setFocusable(false);
            et_goods_price.setFocusable(false);
            et_bottom_price.setFocusable(false);
            et_one_class.setFocusable(false);
            et_two_class.setFocusable(false);
        }
    }

    /**
     * Callbacks receive the bind-time position; the edit callbacks also get the new text, which is
     * already stored in the item when they run.
     */
    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onDeleteItem(int position);

        void onGoodsPic(int position);

        void onGoodsColse(int position);

        void onGoodsName(int position, String str);

        void onGoodsNumber(int position, String number);

        void onGoodsPrice(int position, String price);

        void onBottomPrice(int position, String price);

        void onOnePrice(int position, String s);

        void onTwoPrice(int position, String s);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * The field is read when a tap or edit happens, not at bind time, so a listener set after rows
     * are shown still receives their events.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
