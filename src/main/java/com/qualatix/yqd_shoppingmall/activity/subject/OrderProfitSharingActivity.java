/*
 * Shows an earned-commission screen whose body is one of two fragments, chosen by a radio group.
 * init reads user_id and an int type from the launching intent and registers this activity as both
 * click and check listener. It then clicks a radio button, so a fragment is shown at once. Each
 * time the checked button changes, onCheckedChanged builds a new fragment, gives it arguments
 * taken from those intent values, and passes it to showFragment for the fragment_layout container.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.FriendsOrderFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 功能：已赚取佣金
 */
@ModuleAnnotation("APP")
public class OrderProfitSharingActivity  extends BaseActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_agency)
    public RadioGroup rg_agency;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    /**
     * Both fragment fields are replaced with a new instance each time their radio button is
     * checked. A maintainer should not expect either field to keep its state across switches.
     */
    private DaiLiActivity daiLiActivity;
    private FriendsOrderFragment friendsOrderFragment;//我的朋友
    private String user_id;
    private int type;
    @Override
    protected int getContentId() {
        return R.layout.activity_order_profitshanging;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        // If the launching intent has no type extra, type is 0, and that 0 is passed on to the
        // friends fragment.
        type = intent.getIntExtra("type", 0);

        tv_back.setOnClickListener(this);
        rg_agency.setOnCheckedChangeListener(this);
        // The check listener is registered on the previous line before this click, so clicking the
        // group's second child checks it and fires onCheckedChanged. That is what loads the first
        // fragment; swapping these two lines would leave the container empty.
        rg_agency.getChildAt(1).performClick();
        Log.e("print", "init: " + user_id + "----" + type);
        tv_title_name.setText("已赚取佣金");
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
        // Only rb_agency and rb_friends are handled, and any other checked id shows nothing. The
        // agency fragment receives only user_id, while the friends fragment receives both user_id
        // and type.
        switch (checkedId) {
            case R.id.rb_agency:
                daiLiActivity= new DaiLiActivity();
                Bundle bundle=new Bundle();
                bundle.putString("user_id",user_id);
                daiLiActivity.setArguments(bundle);
                showFragment(R.id.fragment_layout, daiLiActivity);

                break;
            case R.id.rb_friends://我的朋友
                friendsOrderFragment = new FriendsOrderFragment();
                Bundle bundle1=new Bundle();
                bundle1.putString("user_id",user_id);
                bundle1.putInt("type",type);
                friendsOrderFragment.setArguments(bundle1);
                showFragment(R.id.fragment_layout, friendsOrderFragment);

                break;

        }
    }
}
