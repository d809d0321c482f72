/*
 * Plays one online video in a JzvdStd player. onCreate inflates the layout and binds views.
 * loadDatas then reads the uri, title and video_cover extras, loads the cover with Glide and sets
 * up the player. The right title button shares the same values through OnekeyShare. Back first
 * lets the player handle the key, onPause releases every video, and onDestroy unbinds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 在线视频播放界面
 */

@ModuleAnnotation("APP")
public class InternetVideoActivity extends AppCompatActivity {


    @Bind(R.id.videoplayer)
    public JzvdStd jzVideoPlayerStandard;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rl_pro)
    public RelativeLayout rl_pro;
    @Bind(R.id.actionbar)
    public Toolbar actionbar;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    private String title;
    private String video_cover;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internetvideo);
        // Must follow setContentView, because binding searches the inflated layout, and must come
        // before loadDatas, which uses the bound fields.
        ButterKnife.bind(this);
        loadDatas();
        // Tapping rl_pro closes the screen with a fade transition.
        rl_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fade transition is also requested before any key is handled; back fades in onBackPressed.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set in loadDatas and read later by showShare, so the link that is shared is the one being
     * played.
     */
    private String url;

    private void loadDatas() {
        btnTitleRight.setVisibility(View.VISIBLE);
        btnTitleRight.setText("");
        btnTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
        tv_title_name.setText("观看视频");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        url = intent.getStringExtra("uri");
        title = intent.getStringExtra("title");
        video_cover = intent.getStringExtra("video_cover");
        // Glide draws the cover into the player's poster view, shown before playback starts.
        Glide.with(getApplicationContext()).load(video_cover).into(jzVideoPlayerStandard.posterImageView) ; //加载视频封面图片;
        jzVideoPlayerStandard.setUp(url
                , title, Jzvd.SCREEN_NORMAL);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumes back itself, for example to leave
        // fullscreen, in which case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player when the screen leaves the foreground stops playback while the
        // activity is not visible.
        Jzvd.releaseAllVideos();
    }

    /**
     * The played url serves as the title link, share link and site link, the title as both share
     * title and site name, and the cover string as both text and comment; the image URL is fixed.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl标题跳转链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(video_cover);
        // imageUrl网络图片的url路径
        oks.setImageUrl("http://interface.shop.example/uploads/video.png");
        // url分享链接
        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment(video_cover);
        // site是分享此内容的网站名称
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields after the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
