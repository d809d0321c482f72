/*
 * Publishes test games from the owner's games screen through Robolectric and checks what is stored
 * in bm_games. newGame walks to the publishing form, and the two tests fill it differently. One
 * moves the end time a year past the start and gets stored. The other leaves both times at their
 * defaults and is refused before anything is posted.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReleaseGameActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Mini-games from the marketing center's tools: publishing a new personality test game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class GameTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    private static ReleaseGameActivity newGame() {
        // 我的 › 交易中心 › 营销中心 › 工具 › 测试游戏
        PlayGameActivity games = BmUi.tool(R.id.tv_game, PlayGameActivity.class);
        shown(games.findViewById(R.id.tv_title_right)).performClick();
        ReleaseGameActivity add = follow(games, ReleaseGameActivity.class);
        // The title confirms that the add form opened, not an edit form.
        assertEquals("发布测试游戏", text(add, R.id.tv_title_name));
        return add;
    }

    @Test
    public void newGameIsPublishedWithItsRulesAndTimesInSeconds() throws Exception {
        ReleaseGameActivity add = newGame();
        shown(add.findViewById(R.id.tv_startTime)).performClick();
        // Confirming the dialog unchanged keeps the preset start time.
        tapInDialog("确定");
        shown(add.findViewById(R.id.tv_endTime)).performClick();
        // Moving the end a year on gives the game well over a day, so the length check passes.
        BmUi.nextYearInDialog();
        tapInDialog("确定");
        shown((EditText) add.findViewById(R.id.et_girl_1)).setText("干练果断，气场全开");
        shown((EditText) add.findViewById(R.id.et_girl_2)).setText("古灵精怪，点子多多");
        shown((EditText) add.findViewById(R.id.et_activeRules)).setText("答完十题领取金饰优惠券");
        shown(add.findViewById(R.id.btn_sureBtn)).performClick();
        await(() -> "活动提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // The newest row is the last one, so the published game is read from the end of the table.
        Map<String, Object> game = Backend.rows("bm_games").get(Backend.rows("bm_games").size() - 1);
        assertEquals("答完十题领取金饰优惠券", game.get("game_desc"));
        assertEquals("1", game.get("shop_id"));
        // game_rules holds a JSON string. et_girl_1 lands under a0 and et_girl_2 under a1, one
        // lower than the field numbers. A blank answer is still stored under its key, because
        // getString throws when a key is missing.
        JSONObject rules = new JSONObject((String) game.get("game_rules"));
        assertEquals("干练果断，气场全开", rules.getString("a0"));
        assertEquals("古灵精怪，点子多多", rules.getString("a1"));
        assertEquals("", rules.getString("a5"));
        long start = Long.parseLong((String) game.get("start_time"));
        long end = Long.parseLong((String) game.get("end_time"));
        // seconds, as the game list reads them back
        assertTrue(Math.abs(start - System.currentTimeMillis() / 1000) < 2 * 86400);
        assertTrue(end - start > 300 * 86400);
    }

    @Test
    public void gameShorterThanADayIsRefused() {
        ReleaseGameActivity add = newGame();
        shown(add.findViewById(R.id.tv_startTime)).performClick();
        // Both dialogs are confirmed unchanged, leaving the two times at their defaults.
        tapInDialog("确定");
        shown(add.findViewById(R.id.tv_endTime)).performClick();
        tapInDialog("确定");
        shown((EditText) add.findViewById(R.id.et_activeRules)).setText("答完十题领取金饰优惠券");
        shown(add.findViewById(R.id.btn_sureBtn)).performClick();
        // The toast is read without waiting, so the refusal happens on the tap itself, before any
        // request.
        assertEquals("活动时间不少于一天", ShadowToast.getTextOfLatestToast());
        // The table still holds its two rows, so the refused form inserted nothing.
        assertEquals(2, Backend.rows("bm_games").size());
    }
}
