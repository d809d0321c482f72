/*
 * Search screen that inflates activity_commercial_new and binds its XEditText; it sets up no
 * listeners or requests.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewCommercialSearchActivity extends BaseActivity {

	@Bind(R.id.commercial_search) XEditText commercialSearch;
	@Override
	protected int getContentId() {
		return R.layout.activity_commercial_new;
	}

	@Override
	protected void init() {
		super.init();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // findRequiredView looks the field up in the activity's window, so this call has to come
        // after whatever sets the content view.
        ButterKnife.bind(this);
	}
	
	
}
