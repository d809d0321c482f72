package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualatix.yqd_shoppingmall.CMR.bean.MemberFollowRecordBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each follow-up row shows the follower, the time, the remarks and an optional horizontal strip of
 * pictures.
 */
public class Adapter_Member_Follow_Up_Record extends CommonAdapter<MemberFollowRecordBean.DataBean.ListBean> {

    public Adapter_Member_Follow_Up_Record(Context context, List<MemberFollowRecordBean.DataBean.ListBean> datas) {
        super(context, R.layout.adapter_follow_up_record_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MemberFollowRecordBean.DataBean.ListBean dataBean, int position) {
        holder.setText(R.id.tv_user_name,"跟进人：" + dataBean.getTract_user_realname());
        holder.setText(R.id.tv_time,dataBean.getCreate_time());
        holder.setText(R.id.tv_remaks,dataBean.getRemarks());
        RecyclerView rv_pic = holder.getView(R.id.rv_pic);
        LinearLayout ll_all = holder.getView(R.id.ll_all);
        View view_line = holder.getView(R.id.view_line);
        // pic holds comma-separated picture paths. A non-empty value fills the strip and gives the
        // line a height of 640. An empty value gives it 400. A null value leaves the line's height
        // as a recycled row's last item set it. The strip is emptied first, so an empty or null
        // value shows no pictures.
        rv_pic.setAdapter(null);
        if (dataBean.getPic()!=null){
            if (dataBean.getPic().length()>0){
                List<String> pic_list = new ArrayList<>();
                // For example, "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
                // pieces, so "a.jpg," gives one.
                String[] split = dataBean.getPic().split(",");
                for (int i = 0;i<split.length;i++){
                    pic_list.add(split[i]);
                }
                rv_pic.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                Oa_adapter_pic oa_adapter_pic = new Oa_adapter_pic(mContext, pic_list, 1);
                rv_pic.setAdapter(oa_adapter_pic);
                setViewLayoutParams(view_line,0,640);
            }else{
                setViewLayoutParams(view_line,0,400);
            }
        }
    }
    public void setViewLayoutParams(View v,int width,int height){
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Writes back only when the height or width differs, so a row already at that size skips
        // setLayoutParams and the layout pass it requests.
        if(layoutParams.height != height || layoutParams.width != width){
            layoutParams.width = 4;
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
        }
    }
}
