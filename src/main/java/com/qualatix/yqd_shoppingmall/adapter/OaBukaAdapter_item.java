/*
 * Binds the rows of a reissue-card log list. Each row shows the entry's description and its first
 * character as a badge. The divider line is hidden on the row at index number - 1, with number
 * supplied by the caller. Two more counts are kept from the constructor.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.ReissueAcardEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaBukaAdapter_item extends CommonAdapter<ReissueAcardEntity.BodyEntity.LogEntity.LogsEntity> {

    /**
     * Row count used to decide which row is last, so its connecting line can be dropped.
     */
    private int number;
    private int exceptional_count;
    private int left_times;

    public OaBukaAdapter_item(Context context, int layoutId, List<ReissueAcardEntity.BodyEntity.LogEntity.LogsEntity> datas, int number, int exceptional_count, int left_times) {
        super(context, layoutId, datas);
        this.number=number;
        this.exceptional_count=exceptional_count;
        this.left_times=left_times;
    }

    @Override
    protected void convert(final ViewHolder holder, final ReissueAcardEntity.BodyEntity.LogEntity.LogsEntity data, int position) {

        // The badge takes the first character of the description, so getDesc must return at least
        // one character, or substring throws StringIndexOutOfBoundsException.
        holder.setText(R.id.btn_number, data.getDesc().substring(0, 1));
        holder.setText(R.id.tv_shangban, data.getDesc());

        View view_line=holder.getView(R.id.view_line);
        // With number 3, only position 2 hides the line. Every other row sets it visible again,
        // which resets recycled views.
        if(position==number-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

    }
}
