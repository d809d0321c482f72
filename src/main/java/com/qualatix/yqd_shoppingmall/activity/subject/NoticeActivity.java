/*
 * Lists the current user's messages in a RecyclerView. init wires the back button and sends two
 * requests using the stored user id. Only the reply with requestUserMessageList is handled: Gson
 * parses it into UserMessageList, and when its code is 2000 a layout manager and an adapter are
 * set to render each entry. Each row shows a title and time, then either text or an image
 * depending on the message type, plus a link that opens customer service.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.NoticeAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UserMessageList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class NoticeActivity extends BaseActivity {

	@Bind(R.id.ivTitleBack) public ImageView ivTitleBack;
	@Bind(R.id.rv_notice) public RecyclerView rv_notice;
	private NoticeAdapter adapter;
	private WeartogetherEngine engine = new WeartogetherEngineImp();
	private static final int requestUserMessageList = 1;
	private List<UserMessageList> lists = new ArrayList<>();
	@Override
	protected int getContentId() {
		return R.layout.notice_activity;
	}

	@Override
	protected void init() {
		super.init();
		ivTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Sent under request code 22, which onSuccess does not check, so its reply goes no further
		// than the base class.
		engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"14");
		engine.requestUserMessageList(requestUserMessageList,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),0,1,200);
	}

	@Override
	public void onSuccess(int requestCode, String response) {
		super.onSuccess(requestCode, response);
		if (requestCode== requestUserMessageList) {
			UserMessageList userMessageList = new Gson().fromJson(response, UserMessageList.class);
			if (userMessageList.getCode()==2000) {
				// The layout manager and adapter are only set once a reply succeeds, so the list
				// stays empty until then. A repeated reply replaces both and rebuilds the list
				// from the new data.
				rv_notice.setLayoutManager(new LinearLayoutManager(this));
				rv_notice.setAdapter(new CommonAdapter<UserMessageList.DataBean>(this,R.layout.systemmessage_item,userMessageList.getData()) {

					@Override
					protected void convert(ViewHolder holder, final UserMessageList.DataBean dataBean, int position) {
						holder.setText(R.id. tv_message_title,dataBean.getMessage_title());
						holder.setText(R.id.tv_message_time, dataBean.getMessage_time());
						// Type "0" shows message_content as text and hides the image. Type "1"
						// loads message_content as an image address through Glide and hides the
						// text. Any other type changes neither view, so the row keeps whatever
						// visibility it last had.
						if (dataBean.getMessage_type().equals("0")) {
							holder.getView(R.id.tv_message_content).setVisibility(View.VISIBLE);
							holder.getView(R.id.iv_message_content).setVisibility(View.GONE);
							holder.setText(R.id.tv_message_content,dataBean.getMessage_content());
						}else if (dataBean.getMessage_type().equals("1")) {
							holder.getView(R.id.tv_message_content).setVisibility(View.GONE);
							holder.getView(R.id.iv_message_content).setVisibility(View.VISIBLE);
							Glide.with(NoticeActivity.this).load(dataBean.getMessage_content()).into((ImageView) holder.getView(R.id.iv_message_content));
						}
						((TextView)holder.getView(R.id.tv_contactCustomerService)).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(NoticeActivity.this,CustomerServiceHTTPActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("Type","0");
								bundle.putString("customerType","1");
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});

					}
				});
			}
		}

	}
}
