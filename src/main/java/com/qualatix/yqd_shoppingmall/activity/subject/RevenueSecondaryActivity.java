/*
 * Shows a tabbed revenue screen whose title is picked from the "type" extra and whose pages come
 * from MyRevenueAdapter. init wires the back button and sets the title. It then builds the adapter
 * from three tab titles, one fragment, the status codes 1 to 3 and the incoming type. Finally it
 * hands the adapter to the pager and links the tab strip to it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.OrderCommissionFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.MyRevenueAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class RevenueSecondaryActivity extends BaseActivity {


    @Bind(R.id.view_pagerRevenue)
    public ViewPager view_pagerRevenue;
    @Bind(R.id.tab_layoutRevenue)
    public TabLayout tab_layoutRevenue;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    private String type2;
    @Override
    protected int getContentId() {
        return R.layout.revenue_secondary_activity;
    }

    @Override
    protected void init() {
        super.init();

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "type" extra must be present, since a null makes equals throw. A value other than
        // "0", "1" or "2" leaves the title as the layout defined it.
        type2=getIntent().getStringExtra("type");
        if(type2.equals("0")){
            tv_title_name.setText("订单佣金");
        }else  if(type2.equals("1")){
            tv_title_name.setText("二级代理佣金");
        }else  if(type2.equals("2")){
            tv_title_name.setText("到店奖励");
        }
        String[] title = {"待审核", "已审核", "已拒绝"};
        List<Fragment> fragments = new ArrayList<>();
        OrderCommissionFragment fragment1 = new OrderCommissionFragment();
        fragments.add(fragment1);
        int [] types = {1,2,3};
        MyRevenueAdapter revenueAdapter = new MyRevenueAdapter(getSupportFragmentManager(), title, fragments,types,type2);

        view_pagerRevenue.setAdapter(revenueAdapter);
        view_pagerRevenue.setCurrentItem(0);
        // Tabs are filled from the adapter's page titles, so this call has to follow setAdapter.
        tab_layoutRevenue.setupWithViewPager(view_pagerRevenue);
        // Keeps up to four pages on each side of the current one alive, so switching among these
        // tabs does not rebuild them.
        view_pagerRevenue.setOffscreenPageLimit(4);
    }
}
