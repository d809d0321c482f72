/*
 * Binds user rows of an organization list: the full real name, a short avatar label and a
 * position/department line. As in the department adapter, the constructor's type picks the mode.
 * Type 1 shows a selection icon driven by the entity's click flag and sends icon taps to the
 * CommonAdapter item-click listener. Any other type makes the whole row open OaUserInfoActivity
 * with the user's id.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaUserInfoActivity;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaArganizationUserAdapter extends CommonAdapter<ZuzhiEntity.UserListBean> {

    /**
     * 1 means selection mode, and any other value means rows open the user-info screen.
     */
    private int type;

    public OaArganizationUserAdapter(Context context, int layoutId, List<ZuzhiEntity.UserListBean> datas, int type) {
        super(context, layoutId, datas);
        this.type=type;
    }
    @Override
    protected void convert(final ViewHolder holder, final ZuzhiEntity.UserListBean data, int position) {
        final ImageView iv_type=holder.getView(R.id.iv_type);

        String name = data.getReal_name();

        holder.setText(R.id.tv_user_name, name);
        // The avatar label tv_name keeps the name if it has at most two characters, or else its
        // last two, e.g. "ABCD" gives "CD". getReal_name must not be null here, because length()
        // is called on it.
        if(name.length()<=2){
            holder.setText(R.id.tv_name, name);
        }else {
            holder.setText(R.id.tv_name, name.substring(name.length()-2, name.length()));
        }
        // Without a department the line is only the position name; with one, the position and
        // department are joined by four spaces.
        if(data.getDepartment_name()==null){
            holder.setText(R.id.tv_zuzhi, data.getPosition_name());
        }else{
            holder.setText(R.id.tv_zuzhi, data.getPosition_name()+"    "+data.getDepartment_name());
        }

        // The icon is made visible only in selection mode, and its image tracks isClick on every
        // bind, so a recycled row shows the current entity's state.
        if(type==1){
            iv_type.setVisibility(View.VISIBLE);
            if(data.isClick()){
                iv_type.setImageResource(R.mipmap.icon_yes_oa);
            }else{
                iv_type.setImageResource(R.mipmap.icon_no_oa);
            }

            iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current layout position is passed at tap time, so the callback can find
                    // the entity in the list even after rows shift.
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            });
        }else {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the user id is sent, and the target screen uses it to load that user's
                    // details.
                    Intent intent=new Intent(mContext, OaUserInfoActivity.class);
                    intent.putExtra("user_id",data.getUser_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
