/*
 * Binds agency member entries (avatar, nickname, phone, total money) through the CommonAdapter
 * base and opens GrossProfitActivity for the tapped member. It also maps between list positions
 * and initial letters using each entry's getLetters value.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.GrossProfitActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class SortAdapter extends CommonAdapter<AgencyDataEntity.DataEntity> {

    private List<AgencyDataEntity.DataEntity> mDatas;
    public SortAdapter(Context context, int layoutId, List<AgencyDataEntity.DataEntity> datas) {
        super(context, layoutId, datas);
        // The same list reference given to the base class, used by the two section lookups.
        mDatas=datas;
    }
    @Override
    protected void convert(ViewHolder holder, final AgencyDataEntity.DataEntity dataEntity, int position) {
        holder.getView(R.id.linear_layoutss);
        ImageView ivFd = holder.getView(R.id.iv_fd);
        Glide.with(mContext).load(dataEntity.getUser_avatar())
                .apply(new RequestOptions()
                        .error(R.mipmap.img_default)
                        .placeholder(R.mipmap.img_default))
                .into((ImageView)holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,dataEntity.getUser_nickname());
        // Concatenating with "" turns the phone value into a String for setText, whatever its
        // type.
        holder.setText(R.id.tv_phone,""+dataEntity.getUser_phone());
        holder.setText(R.id.tv_count_monkey,"¥" + dataEntity.getTotalMoney());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainActivity=new Intent(mContext,GrossProfitActivity.class);
                mainActivity.putExtra("user_id", dataEntity.getUser_id());
                mainActivity.putExtra("name", dataEntity.getUser_nickname());
                // A boss_id of "1" opens the profit screen with type 0; any other value opens it
                // with type 3.
                if (dataEntity.getBoss_id().equals("1")){
                    mainActivity.putExtra("type",0);
                }else{
                    mainActivity.putExtra("type",3);
                }
                mContext.startActivity(mainActivity);
            }
        });
    }
    //根据当前的位置，取得当前分组的第一个字母
    public int getSectionForPosition(int position) {
        // Returns the first character of the letters of the entry one before position, as its char
        // code; for example, "abc" gives 97. The letters are not uppercased here.
        return mDatas.get(position-1).getLetters().charAt(0);
    }
    //根据分组取得首次出现该分组的位置
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose uppercased letters start with the
        // section character, so section 'B' (66) matches both "bob" and "Bill"; returns -1 when
        // none match.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDatas.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i ;
            }
        }
        return -1;
    }
}
