/*
 * Shows a list of notices in a RecyclerView. init sets the title, and loadDatas builds the adapter
 * over the shared body list, sends a request tagged 3326 and attaches the adapter. onSuccess
 * parses the JSON reply with Gson, appends its entries to body and refreshes the adapter. Each row
 * picks its icon, title and click target from the entry's notice_type. The empty-state layout is
 * hidden only after a reply with code 200 and at least one entry.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MessageCenterListBean;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class MessageCenterActivity extends BaseActivity {

	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_back)
	ImageView tvBack;
	@Bind(R.id.rv_message_center)
	RecyclerView rvMessageCenter;
	@Bind(R.id.iv_pic)
	ImageView ivPic;
	@Bind(R.id.rl_noDataMyRent)
	RelativeLayout rlNoDataMyRent;
	/**
	 * Backing list shared with the adapter; onSuccess appends to it in place, so
	 * notifyDataSetChanged shows the new entries without rebuilding the adapter.
	 */
	private List<MessageCenterListBean.BodyBean> body = new ArrayList<>();
	private CommonAdapter commonAdapter;

	@Override
	protected int getContentId() {
		return R.layout.activity_message_center;
	}

	@Override
	protected void init() {
		tvTitleName.setText("\u6d88\u606f\u4e2d\u5fc3");
	}

	@Override
	protected void loadDatas() {
		// The adapter is created before the request is sent so that onSuccess can notify it; each
		// entry in body gets a row inflated from item_message_center.
		commonAdapter = new CommonAdapter<MessageCenterListBean.BodyBean>(MessageCenterActivity.this,R.layout.item_message_center,body) {
			@Override
			protected void convert(ViewHolder holder, MessageCenterListBean.BodyBean bean, int position) {
				holder.getView(R.id.tv_item_message_center_title);
				// notice_type is final so the click listener below can read it; types 1, 2 and 3
				// each set their own icon and title, and any other value sets neither, so the row
				// keeps what it already shows.
				final int notice_type = bean.getNotice_type();
				if (notice_type==3) {
					holder.setImageResource(R.id.iv_item_message_center_head,R.mipmap.icon_update_crm);
					holder.setText(R.id.tv_item_message_center_title,"\u66f4\u65b0\u516c\u544a");
				}else if (notice_type==1) {
					holder.setImageResource(R.id.iv_item_message_center_head,R.mipmap.icon_systemmessage_cem);
					holder.setText(R.id.tv_item_message_center_title,"\u5e97\u52a1\u901a\u77e5");
				}else if (notice_type==2) {
					holder.setImageResource(R.id.iv_item_message_center_head,R.mipmap.icon_shopnotification_crm);
					holder.setText(R.id.tv_item_message_center_title,"\u7cfb\u7edf\u6d88\u606f");
				}
				holder.setText(R.id.tv_item_message_center_context,bean.getTitle());
				holder.setText(R.id.tv_item_message_center_time,bean.getTime_str());
				// Appending an empty string turns the int count into the String that setText
				// takes.
				holder.setText(R.id.tv_item_message_count,bean.getNum()+"");
				holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// Types 2 and 3 both open UpdateAnnouncementActivity and type 1 opens
						// DwtzActivity, each passing the type as a String extra under MessageType;
						// any other type builds the Intent but starts nothing.
						if (notice_type==3) {
							intent.setClass(mContext,UpdateAnnouncementActivity.class);
							intent.putExtra("MessageType",notice_type+"");
							startActivity(intent);
						}else if (notice_type==1) {
							intent.setClass(mContext,DwtzActivity.class);
							intent.putExtra("MessageType",notice_type+"");
							startActivity(intent);
						}else if (notice_type==2){
							intent.setClass(mContext,UpdateAnnouncementActivity.class);
							intent.putExtra("MessageType",notice_type+"");
							startActivity(intent);
						}
					}
				});
			}
		};

		// The reply arrives in onSuccess with the same code 3326, which is how that method
		// recognises it.
		new CrmRequestDataMp().reuqestNoticeListType(3326,this);
		rvMessageCenter.setLayoutManager(new LinearLayoutManager(this));
		rvMessageCenter.setAdapter(commonAdapter);
	}

	@Override
	public void onSuccess(int requestCode, String result) {
		// A null result, a null parse, a code other than 200 or an empty body each leave the list
		// and the empty-state layout as they were.
		if (3326==requestCode) {
			if (result!=null) {
				MessageCenterListBean messageCenterListBean = new Gson().fromJson(result,MessageCenterListBean.class);
				if (messageCenterListBean!=null) {
					if (messageCenterListBean.getCode()==200) {
						if (messageCenterListBean.getBody().size()>0) {
							// addAll appends without clearing, so each successful reply adds its
							// entries after those already listed.
							body.addAll(messageCenterListBean.getBody());
							rlNoDataMyRent.setVisibility(View.GONE);
							commonAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields from the activity's views and routes back-view clicks to
		// onViewClicked.
		ButterKnife.bind(this);

	}


	@OnClick(R.id.tv_back)
	public void onViewClicked() {
		finish();
	}
}
