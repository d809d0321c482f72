/*
 * Builds a tabbed college screen with a search box, a history icon and a pager of category pages
 * whose tabs come from a server reply. loadDatas sends the title request with code 10001, and the
 * reply returns through onSuccess. onSuccess parses it with Gson and builds a title array and a
 * matching id array, led by a "推荐" tab with id 0. It hands both arrays to StudyAdapter together
 * with the type and image lists. ButterKnife sets the view fields in onCreateView and clears them
 * in onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.study.HistoryActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.SearchListActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.StudyAdapter;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.StudyEngineMp;
import com.qualatix.yqd_shoppingmall.mine.bean.CollegeTitleBean;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class NewCommercialCollegeFragment extends BaseFragment {

    @Bind(R.id.xet_crm_customers_search)
    XEditText xetCrmCustomersSearch;
    @Bind(R.id.student_tab)
    XTabLayout studentTab;
    @Bind(R.id.student_pager)
    ViewPager studentPager;
    @Bind(R.id.iv_history)
    ImageView ivHistory;
    private List<Fragment> mFragmentData = new ArrayList<>();
    private StudyEngineMp studyEngineMp = new StudyEngineMp();

    @Override
    protected void init(View view) {

    }

    /**
     * Filled from each successful title reply and passed to StudyAdapter; entries are appended, so
     * a later reply adds to what an earlier one put in.
     */
    private ArrayList<CollegeTitleBean.DataBean.TypeDataBean> type_data = new ArrayList<>();

    private ArrayList<CollegeTitleBean.DataBean.ImgInfoBean> img_info = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void loadDatas() {

        // onSuccess checks for the request code 10001, so the two values must change together.
        studyEngineMp.requestGetTitle(10001, this);


        // Together with setFocusable(false) in onResume, this makes the search box act as a button
        // that opens the search screen instead of taking input.
        xetCrmCustomersSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击搜索框时打开搜索页
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(activity, SearchListActivity.class);
                    startActivity(intent);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

    }


    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSuccess(int requestCode, String result) {
        // An empty result skips all of this, and the pager gets no adapter.
        if (requestCode == 10001 && !TextUtils.isEmpty(result)) {
            CollegeTitleBean titleBean = new Gson().fromJson(result, CollegeTitleBean.class);
            // These empty defaults mean a reply whose code isn't 200 still builds an adapter, but
            // with zero tabs.
            String[] typeTiles = new String[0];
            Integer[] typeId = new Integer[0];
            if (titleBean.getCode() == 200) {
                CollegeTitleBean.DataBean data = titleBean.getData();
                List<CollegeTitleBean.DataBean.NavigationDataBean> navigation_data = data.getNavigation_data();
                data.getRecommended_data();
                type_data.addAll(data.getType_data());
                img_info.addAll(data.getImg_info());
                // Each array has one slot more than the navigation list, for the leading
                // recommended tab. For example, two navigation entries with type ids 5 and 7 give
                // titles ["推荐", name1, name2] and ids [0, 5, 7].
                typeTiles = new String[navigation_data.size() + 1];
                typeId = new Integer[navigation_data.size() + 1];
                ArrayList<String> typeTitle = new ArrayList<>();
                ArrayList<Integer> typeNum = new ArrayList<>();
                typeTitle.add("推荐");
                typeNum.add(0);
                for (int i = 0; i < navigation_data.size(); i++) {
                    typeTitle.add(navigation_data.get(i).getName());
                    typeNum.add(navigation_data.get(i).getType_id());
                }
                // The target arrays are exactly the size of the lists, so toArray fills them in
                // place.
                typeTitle.toArray(typeTiles);
                typeNum.toArray(typeId);

                for (int i = 0; i < typeId.length; i++) {
                    Log.e("type", typeId[i] + "");
                    Log.e("type", typeId.length + "");
                }
            }

            // StudyAdapter takes primitive ints, so each boxed id is unboxed here; a type_id
            // absent from the JSON would be null and fail at this step.
            int[] typeIds = new int[typeId.length];
            for (int i = 0; i < typeId.length; i++) {
                typeIds[i] = typeId[i].intValue();
            }


            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            StudyAdapter studyAdapter = new StudyAdapter(getChildFragmentManager(), typeTiles, typeIds, type_data, img_info);
            studentPager.setAdapter(studyAdapter);
            studentTab.setupWithViewPager(studentPager);//将TabLayout和ViewPager关联起来。

            SetStatusBarUtis.setStatusTextColor(true, activity);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        xetCrmCustomersSearch.setFocusable(false);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_commercial_new;
    }

    @OnClick(R.id.iv_history)
    public void onViewClicked() {
        startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the generated ViewBinder against the inflated view, so it has to come after
        // super.onCreateView, which produces that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the old views are not held after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
