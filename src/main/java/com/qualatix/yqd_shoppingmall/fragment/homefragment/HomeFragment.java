/*
 * Home screen fragment that shows a tab strip over a view pager and opens the search screen when
 * the search icon is tapped. The three views are annotated with @Bind and filled by the generated
 * binder. init builds the pager adapter from four fixed titles and links the tabs to the pager.
 * loadDatas attaches the search click handler.
 */
package com.qualatix.yqd_shoppingmall.Fragment.homefragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.SearchActivity;
import com.qualatix.yqd_shoppingmall.adapter.HomeFragmentAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("APP")
public class HomeFragment extends BaseFragment {

    @Bind(R.id.iv_search)
    public ImageView iv_search;
    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    protected int getContentId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {
        // The fragment list is created empty and nothing here adds to it, so what each title's
        // page shows depends entirely on HomeFragmentAdapter.
        String[] titles = {"首页", "全部产品", "猜你喜欢", "买家秀秀"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the line before.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void loadDatas() {
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // activity is a field inherited from BaseFragment and is used as the launch
                // context.
                startActivity(new Intent(activity, SearchActivity.class));
            }
        });
    }

}
