/*
 * Binds live-sale goods into a RecyclerView through the CommonAdapter base class. Each row gets a
 * picture, price, name, a tag label, and a shelf button whose text follows the item's state. Add
 * and delete taps go to an optional OnItemClickListener with the row's position, and the caller
 * performs the action.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.LiveGoodEntity;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class GoodAdapter extends CommonAdapter<LiveGoodEntity> {
    public GoodAdapter(Context context, int layoutId, List<LiveGoodEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Runs on each bind: all text is set again, and the tag label is cleared by default, so a
     * recycled row does not keep an old tag.
     */
    @Override
    protected void convert(ViewHolder holder,final LiveGoodEntity livegoodEntity, final int position) {

        //图片加载
        Glide.with(mContext)
            .load(livegoodEntity.getPicpath()).apply(new  RequestOptions().error(R.mipmap.img_default)
                .transform(new GlideRoundTransform(mContext,15)))
            .into((ImageView) holder.getView(R.id.iv_goods));

        //商品金额
        holder.setText(R.id.tv_prize, "¥" + livegoodEntity.getLiveprice());

        //商品名称
        holder.setText(R.id.tv_goodName, livegoodEntity.getLivename());

        //商品类型
        final TextView textview = holder.getView(R.id.tv_type);
        //上架/下架
        holder.setOnClickListener(R.id.tv_add_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (mOnItemClickListener!=null){
                  // position is the value captured when this row was bound, so it can be out of
                  // date if items move before the next bind.
                  mOnItemClickListener.onAddItem(position);
              }


            }
        });
        //删除
        holder.setOnClickListener(R.id.tv_delete_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onDeleteItem(position);
                }
            }
        });

        // Goodstag 1–5 select the tag label. Other values clear the label text.
        int goodstag = livegoodEntity.getGoodstag();
        switch (goodstag) {
            case 1: textview.setText("特价");
                break;
            case 2:textview.setText("限时");
                break;
            case 3:textview.setText("新品");
                break;
            case 4: textview.setText("钜惠");
                break;
            case 5:textview.setText("秒杀");
                break;

            default:
                textview.setText("");
                break;
        }
        // State 0 labels the button 上架 (put on shelf) and any other state 下架 (take off). Both
        // labels trigger the same onAddItem callback.
        if (livegoodEntity.getState()==0){
            holder.setText(R.id.tv_add_goods, "上架");
        } else {
            holder.setText(R.id.tv_add_goods, "下架");
        }
    }

    /**
     * Implemented by the caller to run the shelf toggle or the delete for a position.
     */
    @ModuleAnnotation("APP")
    public interface OnItemClickListener{
        void onAddItem(int position);
        void onDeleteItem(int position);
    }

    /**
     * Null until setmOnItemClickListener is called; add and delete taps are ignored while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
