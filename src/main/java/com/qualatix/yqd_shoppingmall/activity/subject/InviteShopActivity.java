/*
 * Shows a screen with three swipeable fragment pages under tabs, titled pending review, reviewed
 * and rejected, with "到店审核" as the screen title and a back button that closes the activity. The
 * layout comes from getContentId, init wires the back button and title, and loadDatas builds the
 * pager and tabs. The views it uses are the fields filled by its ViewBinder. Separately,
 * onCheckedChanged places a new fragment into fragment_layout through showFragment when one of two
 * radio ids is checked.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.CheckFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.InviteJuJueFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.IsCheckFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation(value = "APP")
public class InviteShopActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{


    @Bind(R.id.tv_back)
    public ImageView iv_back;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;


    @Bind(R.id.view_pager)
    public ViewPager view_pager;

    @Bind(R.id.tab_layout)
    public TabLayout tab_layout;

    @Override
    protected int getContentId() {
        return R.layout.activity_yaoqingdaojian;
    }

    @Override
    protected void init() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_name.setText("到店审核");

    }

    @Override
    protected void loadDatas() {

        // The adapter pairs titles and fragments by position, so the two lists must keep the same
        // order and length: title 0 labels IsCheckFragment, title 1 CheckFragment and title 2
        // InviteJuJueFragment.
        String[] titles = new String[]{"待审核", "已审核","已拒绝"};
        List<Fragment> data = new ArrayList<>();
        data.add(new IsCheckFragment());
        data.add(new CheckFragment());
        data.add(new InviteJuJueFragment());
        OrderManagementAdapter adapter = new OrderManagementAdapter(getSupportFragmentManager(), titles, data);
        view_pager.setAdapter(adapter);
        // This runs after setAdapter, so the tabs are built from the adapter's three titles and
        // stay in sync with the swiped page.
        tab_layout.setupWithViewPager(view_pager);
        // A limit of 4 is more than the three pages, so once created, none of the three fragments
        // is destroyed while swiping.
        view_pager.setOffscreenPageLimit(4);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only these two ids are handled and any other id does nothing. Each check builds a fresh
        // fragment instance instead of reusing one.
        switch (checkedId) {
            case R.id.rb_friends:
                showFragment(R.id.fragment_layout, new IsCheckFragment());
                break;
            case R.id.rb_agency:
                showFragment(R.id.fragment_layout, new CheckFragment());
                break;
        }
    }
}
