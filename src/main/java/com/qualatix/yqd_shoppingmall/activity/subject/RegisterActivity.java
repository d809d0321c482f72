/*
 * Picks which registration flow to show from the "type" string in the launching intent. For "1" it
 * adds a boss-friends registration fragment to R.id.ll_register, shows it and checks the second
 * radio button. For any other value it opens RegisterOrdinaryActivity and closes itself. The
 * shared FragmentManager and selectFragment track which fragment is on screen, and getIndex reads
 * that choice.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rb_menu_reg_1)
    public RadioButton rb_menu_1;
    @Bind(R.id.rb_menu_reg_2)
    public RadioButton rb_menu_2;
    /**
     * Set in init and used by addFragment and showFragment, so neither of those may run before
     * init.
     */
    private FragmentManager fm;
    private Fragment selectFragment;
    private BossFriendsRegisterActivity bossFriendsRegisterActivity;  //老板朋友圈注册

    @Override
    protected int getContentId() {
        return R.layout.register_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        fm = getSupportFragmentManager();

        // Fragments the manager already holds, such as ones restored when the activity is
        // recreated, are removed first. Otherwise the lazy creation in toFragment_1 would stack a
        // second copy in the same container.
        List<Fragment> mFragments = fm.getFragments();
        if (mFragments != null) {
            FragmentTransaction mBeginTransaction = fm.beginTransaction();
            for (Fragment fragment : mFragments) {
                mBeginTransaction.remove(fragment);
            }
            mBeginTransaction.commitAllowingStateLoss();
        }

        rb_menu_1.setOnClickListener(this);
        rb_menu_2.setOnClickListener(this);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Any value other than "1" goes to the ordinary flow, which finishes this activity.
        if (type.equals("1")) {
            toFragment_1();
            rb_menu_2.setChecked(true);
            rb_menu_1.setChecked(false);
        } else {
            toFragment_0();
        }
    }

    /**
     * 确认第一次加载
     */
    public void addFragment(Fragment fragment) {
        // commit schedules the add to run later on the main thread, so it has not happened yet
        // when this method returns.
        FragmentTransaction fm = this.fm.beginTransaction();
        fm.add(R.id.ll_register, fragment);
        fm.commit();
    }

    /**
     * 切换Fragment
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction fm = this.fm.beginTransaction();
        List<Fragment> fragments = this.fm.getFragments();
        if (fragments != null) {
            for (Fragment other : fragments) {
                // Every visible fragment is hidden in the same transaction, so only the target
                // stays visible once it commits.
                if (other != null && other.isVisible()) {
                    fm.hide(other);
                }
            }
        }
        if (fragment.isHidden())
            fm.show(fragment);
        fm.commitAllowingStateLoss();
        // Recorded at once, before the asynchronous transaction is applied.
        selectFragment = fragment;

    }

    private void toFragment_0() {
        // 普通用户注册 is its own screen (also opened by MyHome_Activity's 普通注册), so this page
        // hands over to it.
        startActivity(new Intent(this, RegisterOrdinaryActivity.class));
        finish();
    }

    /**
     * 老板朋友圈注册
     */
    private void toFragment_1() {
        // Created at most once per activity instance, with the argument page = 1, and added to the
        // container. Later calls reuse the same instance.
        if (bossFriendsRegisterActivity == null) {
            bossFriendsRegisterActivity = new BossFriendsRegisterActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("page", 1);
            bossFriendsRegisterActivity.setArguments(bundle);
            addFragment(bossFriendsRegisterActivity);
        }
        // A visible fragment is already the one on screen, so no transaction is needed.
        if (bossFriendsRegisterActivity.isVisible()) {
            return;
        }
        showFragment(bossFriendsRegisterActivity);
    }

    //当前选中老板朋友圈注册时返回1，否则返回0
    public int getIndex() {
        // Returns 1 only while the boss-friends fragment was the last one passed to showFragment.
        if (selectFragment.equals(bossFriendsRegisterActivity)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_menu_reg_1:
                toFragment_0();
                break;
            case R.id.rb_menu_reg_2:
                toFragment_1();
                break;
            case R.id.ivTitleBack:
                finish();
                break;
            default:
                break;

        }
    }
}
