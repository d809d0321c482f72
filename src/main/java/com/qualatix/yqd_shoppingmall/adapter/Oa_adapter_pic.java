package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Picture thumbnails (paths or URLs) of a form. Type 0 is editing: each picture has a delete icon
 * that reports its position to the OnItemClickListener. Any other type only shows the pictures.
 */
@ModuleAnnotation("APP")
public class Oa_adapter_pic extends CommonAdapter<String> {

    private OnItemClickListener mOnItemClickListener = null;
    private int type;

    public Oa_adapter_pic(Context context, int layoutId, List<String> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    public Oa_adapter_pic(Context context, List<String> datas, int type) {
        this(context, R.layout.oa_pic_adapter_layout, datas, type);
    }

    /**
     * 条目点击事件
     */
    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Switches between editing (0) and showing (any other type); takes effect on the next bind.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, String path, final int position) {
        Glide.with(mContext).load(path).into((ImageView) holder.getView(R.id.iv_pic));
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ivDelete.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }
}
