/*
 * Exercises the marketing center's games tools through Robolectric, as the owner and as a staff
 * agent, and checks the screens against bm_games and bm_game_imgs. firstRow reaches into the games
 * screen's fragments by reflection to find the list for one status. page fetches a URL over
 * HttpURLConnection, so a WebView's target can be checked without rendering it. character drives
 * one photo upload through to its result screen. The face-photo test calls character with n
 * counting up from one, because each call expects the table to hold exactly n rows.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GamePreviewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LouisChaUploadImgActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MartialGameResultActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PreviewGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PreviewGameActivity2;
import com.qualatix.yqd_shoppingmall.been.SwordImgInfo;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The marketing center's 测试游戏 and 金庸人物测试: closing a game, the claim records, playing a preview, a face photo's result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class GamePlayTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** The first row of the games page of that type (0 running, 1 to start, 2 ended), once it is listed. */
    private static View firstRow(PlayGameActivity games, int type) {
        // A one-element array lets the polling lambda hand the found list out, since a local
        // captured by a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : games.getSupportFragmentManager().getFragments()) {
                // The fragment's private type field is read by reflection as an Object, so the int
                // is boxed before comparing. Fragments with another value are skipped.
                if (Integer.valueOf(type).equals(ReflectionHelpers.getField(f, "type"))) {
                    list[0] = ReflectionHelpers.getField(f, "rv_tinyLeaflets");
                }
            }
            // Polls until a matching fragment exists and its RecyclerView has laid out at least
            // one row. Until then the await keeps retrying, and afterwards getChildAt(0) is the
            // first visible row.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0].getChildAt(0);
    }

    /** A page the stand-in answers: its type and text. */
    static String[] page(String url) throws Exception {
        // A plain GET. The content type comes from the response header, while the body is decoded
        // as UTF-8 whatever charset the header names.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream even when reading fails. An error response throws
        // from getInputStream instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return new String[]{c.getContentType(), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    @Test
    public void ownerSeesClaimsClosesAComingGameAndPlaysThePreview() throws Exception {
        BmUi.boss();
        PlayGameActivity games = BmUi.tool(R.id.tv_game, PlayGameActivity.class);
        View running = firstRow(games, 0);
        // The row's count label shows the running game's participant total, the same 77 the served
        // page reports below.
        assertEquals("77", ((TextView) running.findViewById(R.id.tv_count)).getText().toString());
        shown(running.findViewById(R.id.btn_look)).performClick();
        GamePreviewActivity claims = follow(games, GamePreviewActivity.class);
        awaitText(claims, "干练果断：足金手镯九折");
        assertTrue(BmUi.shows(claims, "13900000021") && BmUi.shows(claims, "古灵精怪：转运珠立减100"));

        // 预览 plays the game in the page that the games site serves for it
        shown(running.findViewById(R.id.btn_check)).performClick();
        PreviewGameActivity preview = follow(games, PreviewGameActivity.class);
        shown(preview.findViewById(R.id.iv_bg)).performClick();
        PreviewGameActivity2 play = follow(preview, PreviewGameActivity2.class);
        // The WebView does not render here, so the shadow supplies the URL it was last asked to
        // load, which is then fetched directly.
        String url = shadowOf((WebView) play.findViewById(R.id.wedView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://shop.example/testGame?game_id=1&"));
        // Index 0 holds the content type and index 1 the body, as page builds them.
        String[] shown = page(url);
        assertTrue(shown[0], shown[0].startsWith("text/html"));
        assertTrue(shown[1], shown[1].contains("<h1>答十题测测你的魅力特质</h1>") && shown[1].contains("已有77人参与，5人领取"));

        // the game still to start is closed: it leaves that page and ends
        shown(firstRow(games, 1).findViewById(R.id.btn_cancelActivity)).performClick();
        BmUi.tapInDialog("确定");
        awaitToast("删除成功");
        // The second row of bm_games is the game that was still to start. Its status becomes 2,
        // the ended value given in firstRow's javadoc.
        assertEquals("2", String.valueOf(Backend.rows("bm_games").get(1).get("game_status")));
    }

    @Test
    public void agentSeesOnlyTheirOwnClaimsInThePreview() {
        BmUi.signIn(OldLogin.STAFF);
        AgencyGameActivity games = BmUi.tool(R.id.tv_game2, AgencyGameActivity.class);
        // 立即参与 appears only once the agent's list has loaded, so the tap waits for it.
        await(() -> BmUi.find(games.getWindow().getDecorView(), "立即参与") != null);
        BmUi.tap(games, "立即参与");
        PreviewGameActivity preview = follow(games, PreviewGameActivity.class);
        assertEquals("魅力特质游戏", text(preview, R.id.tv_title_name));
        // The rules popup is filled from the preview's private data list, so it is opened only
        // after that list is non-empty.
        await(() -> !((java.util.List<?>) ReflectionHelpers.getField(preview, "data")).isEmpty());
        shown(preview.findViewById(R.id.iv_guige)).performClick();
        BmUi.idle();
        String mine = ((TextView) BmUi.popup().findViewById(R.id.tv_content)).getText().toString();
        // Each claim takes one line ending in a newline, so this exact text means the popup lists
        // a single claim.
        assertEquals("干练果断：足金手镯九折\n", mine);
    }

    @Test
    public void eachFacePhotoLeadsToAStoredCharacterInTurn() throws Exception {
        BmUi.boss();
        // the screen plays its music from the app's raw resources on the device's media player
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                RuntimeEnvironment.getApplication(), android.net.Uri.parse("android.resource://"
                        + RuntimeEnvironment.getApplication().getPackageName() + "/raw/" + R.raw.sd_gg_rod)),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        // ShadowMediaPlayer fails for a source it has no media info for. The URI registered above
        // must therefore match the one the screen builds from the package name and the raw
        // resource id.
        LouisChaUploadImgActivity upload = BmUi.tool(R.id.tv_LouisChaGameBoss, LouisChaUploadImgActivity.class);
        // 上传照片 comes only once 开始游戏 has played the video to its end
        assertFalse(upload.findViewById(R.id.btn_upload).isShown());
        shown(upload.findViewById(R.id.btn_startGame)).performClick();
        // 开始游戏 hides itself once tapped.
        assertFalse(upload.findViewById(R.id.btn_startGame).isShown());
        // Calling the completion listener taken from the VideoView's shadow ends the video at
        // once, instead of waiting out its length.
        shadowOf((android.widget.VideoView) upload.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        assertTrue(upload.findViewById(R.id.btn_upload).isShown());
        // The first upload after a reset leads to the first stored character.
        MartialGameResultActivity result = character(upload, 1);
        SwordImgInfo.DataBean who = (SwordImgInfo.DataBean) result.getIntent().getSerializableExtra("swordImgInfo");
        assertEquals("黄蓉", who.getName());
        // The result carries the uploaded photo's stored file, not a picture of the character.
        // Each upload's image matches its own row, at index n - 1.
        assertEquals(Backend.rows("bm_game_imgs").get(0).get("file"), who.getImg());
        assertEquals("你像黄蓉一样聪慧机敏，古灵精怪", ((TextView) ReflectionHelpers.getField(result, "tv_game")).getText().toString());
        // another photo leads to the next stored character, and a third, past the last of the two, to the first again
        who = (SwordImgInfo.DataBean) character(upload, 2).getIntent().getSerializableExtra("swordImgInfo");
        assertEquals("郭靖", who.getName());
        assertEquals(Backend.rows("bm_game_imgs").get(1).get("file"), who.getImg());
        // The third upload passes the last of the two characters and wraps back to the first:
        // uploads 1, 2 and 3 give first, second, first.
        result = character(upload, 3);
        who = (SwordImgInfo.DataBean) result.getIntent().getSerializableExtra("swordImgInfo");
        assertEquals("黄蓉", who.getName());
        assertEquals(Backend.rows("bm_game_imgs").get(2).get("file"), who.getImg());
        assertEquals("你像黄蓉一样聪慧机敏，古灵精怪", ((TextView) ReflectionHelpers.getField(result, "tv_game")).getText().toString());
    }

    /** 上传照片 with a picked photo: the n-th upload stored, and the result screen the recognition reply opens two seconds on. */
    private static MartialGameResultActivity character(LouisChaUploadImgActivity upload, int n) throws Exception {
        // Each call expects exactly one more stored row than the last, so calls must run in order
        // after a reset.
        shown(upload.findViewById(R.id.btn_upload)).performClick();
        BmUi.pickImage(upload);
        // the upload button stays off until the recognition replies
        await(() -> upload.findViewById(R.id.btn_upload).isEnabled());
        // One row per upload: the table's size must equal n, the number of uploads made so far.
        assertEquals(n, Backend.rows("bm_game_imgs").size());
        // Advancing the main looper's clock by two seconds runs the delayed start of the result
        // screen, which follow then picks up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(upload, MartialGameResultActivity.class);
    }
}
