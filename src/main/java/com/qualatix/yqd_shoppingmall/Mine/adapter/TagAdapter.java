/*
 * Adapter for a flow layout that passes its data list straight to FlowLayoutAdapter; the overrides
 * below bind nothing, supply layout ID 0 and ignore item clicks.
 */
package com.qualatix.yqd_shoppingmall.mine.adapter;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TagAdapter extends FlowLayoutAdapter {


	public TagAdapter(List mDatas) {
		super(mDatas);
	}

	@Override
	public void bindDataToView(ViewHolder holder, int position, Object data) {

	}

	@Override
	public int getItemLayoutID(int position, Object data) {
		return 0;
	}

	@Override
	public void onItemClick(int position, Object data) {

	}
}
