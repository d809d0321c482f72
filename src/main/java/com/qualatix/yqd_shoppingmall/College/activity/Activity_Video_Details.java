/*
 * Plays one course video and shows its details and comments in two swipeable tabs, all driven by
 * Intent extras from the caller. onCreate reads the extras and builds one fragment per tab, and
 * the tab titles are paired with the fragments by index. It then starts the player with the cover
 * as poster and reports the view to the server. onPause releases the player, and onDestroy removes
 * the tab fragments.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.College.fragment.Fragment_Reply_List;
import com.qualatix.yqd_shoppingmall.College.fragment.Fragment_Synopsis_List;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_FragmentPager;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Video_Details extends BaseActivity {

    /**
     * The video player view, filled in by the generated ViewBinder when the base activity binds
     * views.
     */
    @Bind(R.id.std)
    JzvdStd std;
    private String video_url;
    private String cover;
    private String type;
    private String status;
    private String school_teacher_id;
    private String school_teacher_video_count;
    private String desc;
    private String title;
    private String school_teacher_name;
    private String school_teacher_pic;
    private String school_course_id;
    @Bind(R.id.student_tab)
    XTabLayout studentTab;
    @Bind(R.id.my_viewPager)
    ViewPager myViewPager;
    private Adapter_FragmentPager adapter_fragmentPager;
    /**
     * Pager pages in display order; onDestroy removes each of them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] data;

    @Override
    protected int getContentId() {
        return R.layout.activity__video__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab titles, index-matched to fragmentList: index 0 is the synopsis tab, index 1 the
        // comments tab.
        data = new String[]{"简介", "评论"};
        Intent intent = getIntent();
        video_url = intent.getStringExtra("video_url");
        cover = intent.getStringExtra("cover");
        type = intent.getStringExtra("type");
        // status arrives as an int extra, not a string, and becomes "0" when missing, so the
        // synopsis fragment always gets a non-null status.
        status = "" + intent.getIntExtra("status", 0);
        school_teacher_id = intent.getStringExtra("school_teacher_id");
        school_teacher_video_count = intent.getStringExtra("school_teacher_video_count");
        desc = intent.getStringExtra("desc");
        title = intent.getStringExtra("title");
        school_teacher_name = intent.getStringExtra("school_teacher_name");
        school_teacher_pic = intent.getStringExtra("school_teacher_pic");
        school_course_id = intent.getStringExtra("school_course_id");
        // The synopsis fragment is added first and the reply list second, and this order must
        // match the titles in data.
        fragmentList.add(Fragment_Synopsis_List.newInstance(status, school_teacher_id, school_teacher_video_count, desc, title, school_teacher_name, school_teacher_pic, school_course_id, video_url, cover));
        fragmentList.add(Fragment_Reply_List.newInstance(school_course_id));
        adapter_fragmentPager = new Adapter_FragmentPager(getSupportFragmentManager(), fragmentList, data);
        myViewPager.setAdapter(adapter_fragmentPager);
        studentTab.setupWithViewPager(myViewPager);
        studentTab.setxTabDisplayNum(3);
        // With a limit of 3 and only two pages, both fragments stay alive while the user swipes
        // between them.
        myViewPager.setOffscreenPageLimit(3);
        // A caller passing type "1" opens directly on the comments tab; the result list passes
        // "0", which keeps the synopsis tab.
        if ("1".equals(type)) {
            myViewPager.setCurrentItem(1);
        }
        // 播放视频
        std.setUp(video_url, "", Jzvd.SCREEN_NORMAL);
        // Glide loads the cover into the player's poster image, which shows until frames arrive.
        Glide.with(this).load(cover).into(std.posterImageView);
        // Playback starts automatically without a tap.
        std.startVideo();
        std.backButton.setVisibility(View.VISIBLE);
        // The player's own back button closes the whole screen, not just the player.
        std.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reports the view once per onCreate, so a recreated activity reports again.
        watch();
    }

    /**
     * Posts the course id to the watch endpoint. All three callbacks are empty, so the screen
     * behaves the same whether the call succeeds or fails.
     */
    private void watch() {
        Map<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("school_course_id", school_course_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/school.Course/watch", objectObjectHashMap, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press itself, the activity stays open; otherwise normal
        // back handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback when the screen leaves the foreground.
        // Returning to it does not restart the video.
        Jzvd.releaseAllVideos();

    }

    @Override
    protected void onDestroy() {
        int size = fragmentList.size();
        // Removes the pager's fragments in one transaction before the activity is torn down.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < size; i++) {
            if (fragmentList.get(i) != null) {
                ft.remove(fragmentList.get(i));
            }
        }
        // commitAllowingStateLoss is needed because instance state may already be saved by now,
        // and a plain commit would throw in that case.
        ft.commitAllowingStateLoss();
        super.onDestroy();
    }
}
