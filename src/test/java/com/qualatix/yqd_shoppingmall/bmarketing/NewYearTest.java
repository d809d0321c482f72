package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import backend.Backend;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyPayNewYearActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.JionNewYearActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.JionPayYearsRestureActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SharePayYearsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** New-year greetings from the marketing center's tools: an agent joins the campaign and shares the greeting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class NewYearTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void agentJoinsTheRunningGreetingAndIsAskedForEachPart() {
        BmUi.signIn(OldLogin.STAFF);   // an agent of the shop
        // 我的 › 交易中心 › 营销中心 › 工具 › 新春拜年, which opens the agent's list
        AgencyPayNewYearActivity list = BmUi.tool(R.id.tv_agency_years, AgencyPayNewYearActivity.class);
        awaitText(list, "金兔迎春拜大年");
        assertTrue(BmUi.shows(list, "距拜年结束"));
        shown(row(list, "金兔迎春拜大年").findViewById(R.id.btn_check)).performClick();
        JionNewYearActivity join = follow(list, JionNewYearActivity.class);
        assertEquals(1, join.getIntent().getIntExtra("congrats_id", 0));
        assertFalse(join.findViewById(R.id.cb_video).isShown());   // nothing recorded yet: no playback

        shown(join.findViewById(R.id.btn_add)).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        shown((CheckBox) join.findViewById(R.id.cb_girl)).setChecked(true);
        shown(join.findViewById(R.id.btn_add)).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void greetingIsSharedToWechatAsAPicture() throws Exception {
        BmUi.signIn(OldLogin.STAFF);
        // the mixed greeting and the background music play on the device's media player
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(avatar().getPath()), new ShadowMediaPlayer.MediaInfo(6000, 0));
        // what the join screen sends once the girl's voice greeting is mixed (recording and mixing run on the
        // device, not under Robolectric: README, out of reach), so the greeting opens directly
        Intent mixed = new Intent().putExtra("data", avatar().getPath()).putExtra("videoData", avatar().getPath())
                .putExtra("congrats_id", 1).putExtra("mp3data", avatar().getPath()).putExtra("time", 6).putExtra("type", 1);
        final JionPayYearsRestureActivity greeting = open(JionPayYearsRestureActivity.class, mixed);
        assertEquals("00:06", text(greeting, R.id.tv_TimeVideo));
        await(() -> "旗舰店".equals(text(greeting, R.id.tv_shopName)));

        // the share popup's picture option with WeChat, after 分享's upload, which writes its capture to
        // /sdcard/share.png and does not run under Robolectric (README): the share screen opens with what it sends
        Intent share = new Intent().putExtra("congrats_id", 1).putExtra("data", avatar().getPath()).putExtra("type", 1)
                .putExtra("shop_name", text(greeting, R.id.tv_shopName)).putExtra("shop_url", "").putExtra("shareType", 1);
        OnekeyShare.lastShown = null;
        SharePayYearsActivity card = open(SharePayYearsActivity.class, share);
        assertEquals("旗舰店", text(card, R.id.tv_shopName));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(OnekeyShare.lastShown);
        assertEquals(Wechat.NAME, OnekeyShare.lastShown.platform);
        assertNotNull(OnekeyShare.lastShown.imageData);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
    }

    @Test
    public void greetingLeftBeforeItsCaptureOpensNoShare() throws Exception {
        BmUi.signIn(OldLogin.STAFF);
        // the share screen as the greeting's share popup opens it, left with back before its two-second capture
        Intent share = new Intent().putExtra("congrats_id", 1).putExtra("data", avatar().getPath()).putExtra("type", 1)
                .putExtra("shop_name", "旗舰店").putExtra("shop_url", "").putExtra("shareType", 1);
        OnekeyShare.lastShown = null;
        SharePayYearsActivity card = open(SharePayYearsActivity.class, share);
        shown(card.findViewById(R.id.tv_back)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(OnekeyShare.lastShown);
    }

    private static File avatar() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "newyear-face.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }
}
