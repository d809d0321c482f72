/*
 * Binds a list of TinglaetDataEntity.DataEntity items into rows, each with a checkbox labelled by
 * getTemplet_name and an image loaded with Glide from getTemplet_pic. The checkbox's checked state
 * follows isClick. Both the checkbox and the image pass clicks, with the row position, to one
 * optional listener. Two constructor flags decide whether those controls are disabled.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.TinglaetDataEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class TemplateAdapter extends CommonAdapter<TinglaetDataEntity.DataEntity> {
    /**
     * Set once in the constructor; together with type it decides in convert whether a row's
     * controls are disabled, and since both are final every row gets the same decision.
     */
    private final int isEdi;
    private final int type;
 /**
  * Stays null until setOnItemClickLitener is called, and clicks made before then are ignored.
  */
 private TemplateAdapter.OnItemClickListener mOnItemClickListener = null;
    public TemplateAdapter(Context context, int layoutId, List<TinglaetDataEntity.DataEntity> datas,int isEdi,int type) {
        super(context, layoutId, datas);
        this.isEdi=isEdi;
        this.type=type;

    }
    public void setOnItemClickLitener(TemplateAdapter.OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, TinglaetDataEntity.DataEntity dataEntity, final int position) {

        CheckBox checkBox= holder.getView(R.id.cb_zq);
        // Checked is set both ways because a recycled row may still show the previous item's
        // state.
        if (dataEntity.isClick()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setText(dataEntity.getTemplet_name());

        ImageView iv_pic=holder.getView(R.id.iv_pic);
        // isEdi 2 disables both controls whatever type is. isEdi 0 disables them only when type is
        // 1, so isEdi 0 with type 2 leaves them as they are.
        if(isEdi==2){
            checkBox.setEnabled(false);
            iv_pic.setEnabled(false);
        }else {
            if(isEdi==0&&type==1){
                checkBox.setEnabled(false);
                iv_pic.setEnabled(false);
            }
        }
        Glide.with(mContext).load(dataEntity.getTemplet_pic()).into(((ImageView)holder.getView(R.id.iv_pic)));

        // position is captured when the row is bound, and the clicked view is passed on so the
        // listener can tell the checkbox from the image.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }
    @ModuleAnnotation("APP")
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

}
