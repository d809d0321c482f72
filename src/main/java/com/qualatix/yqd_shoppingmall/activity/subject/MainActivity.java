/*
 * Hosts the four bottom tabs in one RadioGroup and swaps the fragment in fl_main whenever the
 * checked button changes. init registers the listener before checking the starting tab, so that
 * first check already fires onCheckedChanged and shows the starting fragment.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.LookDianFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.PersonalCenterFragment;
import com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment.ShoppingCartFragment;
import com.qualatix.yqd_shoppingmall.Fragment.homefragment.HomeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The customer's main screen: home, browse the shop, cart and personal center. The "int" extra
 * picks the tab:
 * 0 home, 1 shop, 2 cart, 3 mine.
 */
@ModuleAnnotation("APP")
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup rg_main;

    @Override
    protected int getContentId() {
        return R.layout.subject_main_activity;
    }

    @Override
    protected void init() {
        super.init();
        rg_main = (RadioGroup) findViewById(R.id.rg_main);
        // Must come before selectTab; checking a button with no listener attached would show no
        // fragment for the starting tab.
        rg_main.setOnCheckedChangeListener(this);
        selectTab(getIntent());
    }

    /**
     * Checks the RadioGroup child at the "int" index, so 2 checks the third child. A missing extra
     * gives 0, the first child.
     */
    private void selectTab(Intent intent) {
        ((RadioButton) rg_main.getChildAt(intent.getIntExtra("int", 0))).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change builds a new fragment instance, so going back to a tab does not reuse the
        // earlier one.
        switch (checkedId) {
            case R.id.rb_home:
                showFragment(R.id.fl_main, new HomeFragment());
                break;
            case R.id.rb_look:
                showFragment(R.id.fl_main, new LookDianFragment());
                break;
            case R.id.rb_cart:
                showFragment(R.id.fl_main, new ShoppingCartFragment());
                break;
            case R.id.rb_mine:
                showFragment(R.id.fl_main, new PersonalCenterFragment());
                break;
        }
    }
}
