package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Players;
import com.qualatix.yqd_shoppingmall.activity.AddBargainActivity;
import com.qualatix.yqd_shoppingmall.activity.distribution.AddDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BargainirgParticularsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CutDataActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The older bargain screens and the distribution campaign's add screen, which nothing in the program reaches: opened with the intents their callers would send. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class OldBargainTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    @Test
    public void endedBargainOpensReadOnlyWithItsData() {
        // unreached: its one caller, fragment.ShoppingCartFragment.BargainingFragment, is hosted by nothing; as its row
        // sends it: the id as an int, edit type 1, detail type 2 (view)
        final AddBargainActivity view = open(AddBargainActivity.class,
                new Intent().putExtra("id", 5).putExtra("type", 1).putExtra("detleType", 2));
        await(() -> "足金手镯".equals(text(view, R.id.tv_choose)));
        assertEquals("8", text(view, R.id.et_kucun));
        assertEquals("1999", text(view, R.id.et_startPrize));
        assertEquals("欢乐颂", text(view, R.id.tv_chooseMusic));
        assertEquals(View.GONE, view.findViewById(R.id.btn_release).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void newBargainTakesTheFirstTrackTapped() {
        // unreached, as above; as that fragment's add buttons send it: type 0, no id
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        final AddBargainActivity add = Players.strict(() -> open(AddBargainActivity.class, new Intent().putExtra("type", 0)));
        BmUi.openTracks(add, R.id.tv_chooseMusic, "欢乐颂");
        tap(BmUi.popup(), "欢乐颂");     // the first track tapped, the player never prepared before
        BmUi.tapInPopup(R.id.btn_release);
        assertEquals("欢乐颂", text(add, R.id.tv_chooseMusic));
    }

    @Test
    public void newDistributionTrackTappedTwiceIsUnpicked() {
        // unreached: its one caller, BargainingActivity's add icon, shows only with type 3, which nothing sends (README); as
        // that icon sends it: no extras (a new campaign)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AddDistributionActivity add = Players.strict(() -> open(AddDistributionActivity.class, new Intent()));
        awaitText(add, "旗舰店");     // its shops are listed
        BmUi.openTracks(add, R.id.ll_bgm, "喜庆锣鼓");
        tap(BmUi.popup(), "喜庆锣鼓");     // the first track tapped, the player never prepared before: it plays
        tap(BmUi.popup(), "喜庆锣鼓");     // tapped again: stopped and no longer picked
        BmUi.tapInPopup(R.id.btn_release);
        assertEquals("请选择背景音乐", ShadowToast.getTextOfLatestToast());
        // the user leaves without music, and the system takes the screen down
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();     // a tap outside it
        shown(add.findViewById(R.id.tv_back)).performClick();
        assertTrue(add.isFinishing());
        BmUi.takeDown(add);
    }

    @Test
    public void bargainParticularsShowTheProgress() {
        // unreached: its callers are that fragment, MyBargainingActivity and CutDataActivity (opened by nothing) and
        // GoldZoneActivity's type 1, which nothing opens; as MyBargainingActivity's row sends it: the id as a String
        BargainirgParticularsActivity detail = open(BargainirgParticularsActivity.class,
                new Intent().putExtra("bargain_id", "5"));
        assertEquals("砍价详情", text(detail, R.id.tv_title_name));
        awaitText(detail, "足金手镯");
        assertEquals("剩余4件", text(detail, R.id.tv_number));
        assertEquals("已有8人参与", text(detail, R.id.tv_countPerson));
        assertEquals("¥999", text(detail, R.id.tv_endPrize));
        assertTrue(detail.findViewById(R.id.tv_day).isShown());     // still running: its countdown
        assertFalse(detail.findViewById(R.id.rv_more).isShown());   // no more goods to list
    }

    @Test
    public void refusedInviteLeavesTheBargainUnjoined() {
        // unreached: CutDataActivity (砍价专区) is opened by nothing; opened plainly, its background music playing
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CutDataActivity cut = open(CutDataActivity.class, new Intent());
        awaitText(cut, "足金转运珠");
        // 邀请 on the row not yet joined; the server refuses (no route answers /api/inviteMember: its error code)
        shown(cut.findViewById(R.id.iv_share)).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("参加失败", ShadowToast.getTextOfLatestToast());
        shown(cut.findViewById(R.id.iv_share)).performClick();   // still an invite, not a joined bargain's details
        assertNull(shadowOf(cut).getNextStartedActivity());
    }
}
