/*
 * Binds attendance summary rows from a list of value strings. The label and unit come only from
 * the row's position, not from the data. Position 0 uses one unit and every later row uses
 * another. Positions 0 to 4 each get a fixed type label, and the string itself goes into tv_time.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaHomeAdapter extends CommonAdapter<String> {

    public OaHomeAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(final ViewHolder holder, final String name, int position) {
        if(position==0){
            holder.setText(R.id.tv_name, "天");
        }else{
            holder.setText(R.id.tv_name, "次");
        }
        TextView tv_type=holder.getView(R.id.tv_type);
        // Labels exist only for positions 0 to 4, so a row at position 5 or beyond keeps whatever
        // tv_type text its view already had.
        if(position==0){
            tv_type.setText("上班");
        }else if(position==1){
            tv_type.setText("缺勤");
        }else if(position==2){
            tv_type.setText("迟到");
        }else if(position==3){
            tv_type.setText("补卡");
        }else if(position==4){
            tv_type.setText("请假");
        }

        holder.setText(R.id.tv_time, name);

    }

}
