/*
 * Shows an order-review screen with three tabbed pages and a back image that finishes the
 * activity. init sets the title and builds three OrderReviewFragment instances with a matching
 * array of titles. It hands these to MyOrderReviewAdapter together with the values 1, 2 and 3,
 * which are paired by position with the titles. The pager starts on page 0 and the TabLayout is
 * linked to it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.OrderReviewFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.MyOrderReviewAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class OrderReviewActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.view_order_review)
    public ViewPager view_order_review;
    @Bind(R.id.tab_order_review)
    public TabLayout tab_order_review;

    @Override
    protected int getContentId() {
        return R.layout.order_review_activity;
    }

    @Override
    protected void init() {
        // This calls BaseActivity's own init before the views here are configured.
        super.init();
        tv_title_name.setText("订单审核");
        tv_back.setOnClickListener(this);
        String[] titles = new String[]{"待审核", "已审核", "已拒绝"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderReviewFragment());//待审核
        fragments.add(new OrderReviewFragment());//已审核
        fragments.add(new OrderReviewFragment());//已拒绝
        // All three pages use the same fragment class. The only per-page input passed here is the
        // parallel array, so page 0 gets 1, page 1 gets 2 and page 2 gets 3, in the same order as
        // the titles.
        MyOrderReviewAdapter myOrderReviewAdapter = new MyOrderReviewAdapter(getSupportFragmentManager(), titles, fragments, new int[]{1, 2, 3});
        view_order_review.setAdapter(myOrderReviewAdapter);
        view_order_review.setCurrentItem(0);
        tab_order_review.setupWithViewPager(view_order_review);
        // With three pages, any limit of 2 or more keeps every page loaded. The value 4 therefore
        // has the same effect as 2.
        view_order_review.setOffscreenPageLimit(4);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
