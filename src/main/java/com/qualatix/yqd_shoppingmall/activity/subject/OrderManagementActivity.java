/*
 * Shows an order-management screen in which a back label closes the activity and five swipeable
 * pages sit under a tab strip. init builds a list of titles and a list of fragments in matching
 * order and hands both to OrderManagementAdapter. It attaches the adapter to the ViewPager and
 * then links the TabLayout to that pager. The views used here must already be bound from the
 * layout named by getContentId before init runs.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.CompletedFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DistributionFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ForCollection;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.SendGoodsFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ToPurchaseFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class OrderManagementActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    public TextView tv_back;
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;
    @Override
    protected int getContentId() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The titles array is paired by position with the fragments list: title i labels fragment
        // i. Both must keep the same length and order, or tabs will show the wrong label.
        String[] titles = new String[]{"待收款", "待采购", "代发货", "配送中","其他" };
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ForCollection());//待收款
        fragments.add(new ToPurchaseFragment());//待采购
        fragments.add(new SendGoodsFragment());
        fragments.add(new DistributionFragment());
        fragments.add(new CompletedFragment());
        OrderManagementAdapter orderManagementAdapter = new OrderManagementAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(orderManagementAdapter);
        // This must come after setAdapter, because setupWithViewPager builds its tabs from the
        // adapter already set on the pager.
        tabLayout.setupWithViewPager(viewPager);
        // The limit is 5 + 1 = 6, which is more than the four other pages. All five fragments
        // therefore stay alive while swiping instead of being destroyed and recreated.
        viewPager.setOffscreenPageLimit(titles.length+1);
    }
}
