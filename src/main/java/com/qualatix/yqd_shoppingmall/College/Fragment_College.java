/*
 * Builds the learning tab: a title bar, a tab strip and a pager. The pager's first page is a
 * recommended video list, and its other pages come from a server category list. onViewCreated
 * seeds page 0. fetchData then requests the categories and, on success, appends one video-list
 * page and one tab label per category before attaching the adapter. The label array and the
 * fragment list stay index-aligned, so page n is titled data[n]. Leaving the page clears saved
 * playback progress and releases every video player.
 */
package com.qualatix.yqd_shoppingmall.College;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Search;
import com.qualatix.yqd_shoppingmall.College.bean.typeListBean;
import com.qualatix.yqd_shoppingmall.College.fragment.Fragment_Video_List;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_FragmentPager;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：学习
 */
public class Fragment_College extends BasePagerFragment {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    ImageView tvTitleRight;
    @Bind(R.id.student_tab)
    TabLayout studentTab;
    @Bind(R.id.my_viewPager)
    ViewPager myViewPager;

    /**
     * Pages in tab order; the recommended list added in onViewCreated sits at index 0.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels in a fixed array of 20 slots: slot 0 holds the recommended label and slot i+1
     * holds the name of category i.
     */
    private String[] data = new String[20];
    private  Adapter_FragmentPager adapter_fragmentPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void fetchData() {
        list();//学校类目
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {
        // Drops remembered playback positions and releases all players, so no video keeps playing
        // once this page is left.
        JZUtils.clearSavedProgress(getActivity(), null);
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitleName.setText("学习");
        tvBack.setVisibility(View.GONE);
        data[0] = "推荐";
        // Clearing before adding stops a recreated view from stacking a second recommended page on
        // the list.
        fragmentList.clear();
        // -1 is passed in place of a server category id to get the recommended list.
        fragmentList.add(Fragment_Video_List.newInstance(-1));//推荐页面

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; the reply handler in list checks for that.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), Activity_Video_Search.class));
    }


    /**
     * 学校类目
     */
    private void list() {
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.shop.example/store/school.Type/list", null, new RawResponseHandler() {


            @Override
            public void onSuccess(int requestId, int statusCode, String response) {
                // The reply can arrive after onDestroyView has nulled the views, so returning here
                // avoids touching them.
                if (myViewPager == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a code of "1" builds the extra pages; any other code, a failure or a
                    // cancel leaves the pager without an adapter.
                    if ("1".equals(object.optString("code"))) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            typeListBean bean = new Gson().fromJson(json.toString(), typeListBean.class);
                            // The offset of one skips the recommended slot. For example, the third
                            // category (i = 2) gets label slot 3 and becomes the fourth page.
                            data[i + 1] = bean.getName();
                            fragmentList.add(Fragment_Video_List.newInstance(bean.getSchool_type_id()));
                        }
                        adapter_fragmentPager = new Adapter_FragmentPager(getChildFragmentManager(),fragmentList,data);
                        myViewPager.setAdapter(adapter_fragmentPager);
                        // Called after setAdapter, so the tab strip takes its tabs and titles from
                        // the adapter just set.
                        studentTab.setupWithViewPager(myViewPager);
                        // data.length is 20, so the limit is 21. That keeps every page alive
                        // instead of recreating its list while swiping.
                        myViewPager.setOffscreenPageLimit(data.length + 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String response) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
