/*
 * Hosts the order screen. A top radio group switches the fl_order container between
 * BossOrderMessage and MyOrderFragment, and a back image closes the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.BossOrderMessage;
import com.qualatix.yqd_shoppingmall.Fragment.homefragment.MyOrderFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,View.OnClickListener {

    @Bind(R.id.menu_top)
    public RadioGroup menu_top;

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;


    @Override
    protected int getContentId() {
        return R.layout.activity_indent_layout;
    }

    @Override
    protected void init() {
        super.init();
        menu_top.setOnCheckedChangeListener(this);
        ivTitleBack.setOnClickListener(this);
        // The listener is registered first, so clicking the group's second child on opening can
        // check it and fire onCheckedChanged, which shows an initial fragment.
        menu_top.getChildAt(1).performClick();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new fragment instance is created on every check, so switching tabs does not
                // reuse the earlier fragment object. Checked ids other than the two order buttons
                // do nothing.
                switch (checkedId){
                    case R.id.rb_menu_order1:
                        showFragment(R.id.fl_order,new BossOrderMessage());
                        break;
                    case R.id.rb_menu_order2:
                        showFragment(R.id.fl_order,new MyOrderFragment());
                        break;

                }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCurrentActivity();
    }
}
