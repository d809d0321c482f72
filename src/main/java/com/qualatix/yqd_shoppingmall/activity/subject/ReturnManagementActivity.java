/*
 * Hosts two return lists behind a radio group. Checking one button shows a new
 * PersonReturnFragment in fragment_layout, and checking the other shows a new BossTuiHuoActivity
 * there, both through BaseActivity's showFragment. init wires the back button and the group, then
 * clicks the first child so a list is already shown when the screen opens.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.PersonReturnFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 退货
 */
@ModuleAnnotation("APP")
public class ReturnManagementActivity extends BaseActivity implements android.view.View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_agency)
    public RadioGroup rg_agency;

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        rg_agency.setOnCheckedChangeListener(this);

        // The checked-change listener is registered on the line before. Because of that order,
        // this click already shows a fragment; with the two lines swapped, nothing would show on
        // open.
        rg_agency.getChildAt(0).performClick();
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
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_agency:
                // Each check builds a new fragment instance, so switching tabs back and forth does
                // not reuse the earlier one.
                showFragment(R.id.fragment_layout, new PersonReturnFragment());

                break;
            case R.id.rb_friends:
                showFragment(R.id.fragment_layout, new BossTuiHuoActivity());

                break;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_returnmanagement;
    }
}
