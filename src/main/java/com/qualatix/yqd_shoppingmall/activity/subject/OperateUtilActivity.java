/*
 * Shows one of two promotion setup screens, chosen by the int extra "type". A type of 1 gives
 * DiscountFragment with its title; any other value, including a missing extra that defaults to 0,
 * gives FullSubtractionFragment. The back button finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.DiscountFragment;
import com.qualatix.yqd_shoppingmall.Fragment.FullSubtractionFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OperateUtilActivity extends BaseActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

	@Bind(R.id.tv_back)  public ImageView tv_back;
	@Bind(R.id.rg_operateUtil) public RadioGroup radioGroup;
	@Bind(R.id.tv_title_name) public TextView tv_title_name;
	@Override
	protected int getContentId() {
		return R.layout.operate_util_activity;
	}

	@Override
	protected void init() {
		super.init();
		tv_back.setOnClickListener(this);
		Intent intent = getIntent();
		int type = intent.getIntExtra("type", 0);
		// The listener is set before performClick, so the check change that the click causes
		// reaches onCheckedChanged. type must be a valid child index of the group, because
		// getChildAt returns null otherwise; a type of 1 clicks the second child.
		radioGroup.setOnCheckedChangeListener(this);
		radioGroup.getChildAt(type).performClick();
		if (type == 1) {
			tv_title_name.setText("折扣活动");
			// A new fragment instance is passed to showFragment with container fl_operateUtil each
			// time init runs.
			showFragment(R.id.fl_operateUtil, new DiscountFragment());
		}else {
			tv_title_name.setText("满减活动");
			showFragment(R.id.fl_operateUtil, new FullSubtractionFragment());
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
}
