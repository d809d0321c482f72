/*
 * Renders each TzStaffBean.DataBean as one RecyclerView row through CommonAdapter. Each row shows
 * the bean's real_name, hides the head image and shows a check or uncheck icon chosen from the
 * bean's isClick value.
 */
package com.qualatix.yqd_shoppingmall.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.mine.bean.TzStaffBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** 
 * 员工选择列表适配器
 */
@ModuleAnnotation("APP")
public class TzStaffAdapter extends CommonAdapter<TzStaffBean.DataBean> {


	public TzStaffAdapter(Context context, int layoutId, List<TzStaffBean.DataBean> datas) {
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, TzStaffBean.DataBean bean, int position) {
		holder.setText(R.id.tv_name, bean.getReal_name());

		ImageView ivCheck = holder.getView(R.id.iv_check);
		holder.setVisible(R.id.iv_head, false);

		// The icon is set in both branches because rows are recycled. If one branch were left out,
		// a reused row could keep the previous item's icon.
		if(bean.isClick()){
			ivCheck.setImageResource(R.mipmap.icon_yes_oa);
		}else{
			ivCheck.setImageResource(R.mipmap.icon_no_oa);
		}
	}
}
