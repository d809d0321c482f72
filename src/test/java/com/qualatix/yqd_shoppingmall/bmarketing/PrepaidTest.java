/*
 * Exercises the prepaid (预存) and golden-live (金赚宝) screens reached from the owner's 营销 tab, end to
 * end against the in-process Backend, and asserts both the screen texts and the rows the backend
 * holds. Every test starts from a reset backend and BmUi.boss, and most enter through prepaidList,
 * which taps the tile and waits for the seeded campaign. Each next screen is followed from the
 * activity that started it. Results of screens started for a result are fed back by hand through
 * Robolectric shadows. Every asynchronous load or save is waited on with await, never assumed to
 * be done.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Players;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.GoldEarmedTreasureHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.ActivitiesShopListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.AddActivitesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangDetailsActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.EditYcActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.FanYongActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.GouMaiActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.ShuaiXuanSuccesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.ShuaiXuanSuccessActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YcActivitesActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YCTuiKuanActiviy;
import com.qualatix.yqd_shoppingmall.mine.activity.YcHxSuccessActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YcTkActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;

/** Golden-live and prepaid campaigns from the 营销 tab: a new prepaid campaign and its edit, the lists, a campaign's buyers and refunds, its bill, redeeming a prepaid code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class PrepaidTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class; setUp only resets what it holds between tests.
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    @Test
    public void newPrepaidCampaignIsListedAndOpens() throws Exception {
        // the 营销 tab's 预存活动 tile, its 全部 list and the list's add button
        YcActivitesActivity list = prepaidList();
        shown(BmUi.shown(list.getWindow().getDecorView(), R.id.iv_add_activities)).performClick();
        // Both the add form and the edit form are opened inside Players.strict everywhere in this
        // class, because both forms carry the music picker.
        final AddActivitesActivity add = Players.strict(() -> follow(list, AddActivitesActivity.class));
        await(() -> BmUi.shows(add, "无需购买即可返佣"));   // the platform's commission switch is on
        // Each image slot, iv_add_zt and then iv_add_sc, is tapped and then answered by
        // BmUi.pickImage. Both pictures count later, when activity_images must hold an uploads
        // path.
        shown(add.findViewById(R.id.iv_add_zt)).performClick();
        BmUi.pickImage(add);
        shown(add.findViewById(R.id.iv_add_sc)).performClick();
        BmUi.pickImage(add);
        type(add, R.id.et_hdzt, "元旦预存送金");
        type(add, R.id.et_spmc, "足金手链");
        // These amounts come back after saving: 3000 and 100 in the edit form's fields, and 300 on
        // the list as 可抵扣 ：300元.
        type(add, R.id.et_yuanjia, "3000");
        type(add, R.id.et_zhifujia, "100");
        type(add, R.id.et_dkje, "300");
        type(add, R.id.et_add_activities_title, "预存100抵300");
        type(add, R.id.et_hdsm, "到店核销");
        shown(add.findViewById(R.id.rl_zcmd)).performClick();
        // The shop picker is started for a result, and Robolectric does not run it by itself. The
        // test takes the recorded intent and opens ActivitiesShopListActivity with it.
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivitiesShopListActivity shops = open(ActivitiesShopListActivity.class, asked);
        awaitText(shops, "旗舰店");
        BmUi.tap(shops, "旗舰店");
        shown(shops.findViewById(R.id.btn_post)).performClick();
        // Hands the picker's result code and intent back to the form by hand. Otherwise the form
        // never receives the chosen shop, which the edit screen later shows in tv_md.
        shadowOf(add).receiveResult(asked, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // Both start/end pairs run from now to a year on, so the saved campaign is already running
        // and lists as 活动中.
        BmUi.nowToNextYear(add, R.id.rl_kssj, R.id.rl_jssj);
        BmUi.nowToNextYear(add, R.id.rl_jqkssj, R.id.rl_jqjssj);
        shown(add.findViewById(R.id.btn_baocun)).performClick();
        // The save is asynchronous, so the latest toast is polled until it reads 创建成功.
        await(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // no music was picked on it, and the system takes the screen down
        BmUi.takeDown(add);
        // The test reads the third bm_prepaid row as the one this save appended; its images must
        // have been uploaded, and the stored value doubles as the failure message.
        Map<String, Object> made = Backend.rows("bm_prepaid").get(2);
        assertTrue(String.valueOf(made.get("activity_images")), String.valueOf(made.get("activity_images")).contains("/uploads/"));

        // back on the list, which loads again: the campaign runs from now
        BmUi.back(list);
        // BmUi.back makes the list load again, so the new title only appears after that reload,
        // hence the wait.
        awaitText(list, "元旦预存送金");
        View campaign = row(list, "元旦预存送金");
        assertEquals("活动中", ((TextView) campaign.findViewById(R.id.tv_huodong_status)).getText().toString());
        assertEquals("足金手链", ((TextView) campaign.findViewById(R.id.tv_yc_sp_name)).getText().toString());
        assertEquals("可抵扣 ：300元", ((TextView) campaign.findViewById(R.id.tv_yc_kdk)).getText().toString());
        shown(campaign.findViewById(R.id.tv_button_edit)).performClick();
        // The edit button of the new row opens EditYcActivity, which fills its fields from the
        // backend.
        final EditYcActivity opened = Players.strict(() -> follow(list, EditYcActivity.class));
        // The campaign title arriving in et_hdzt marks the form as filled; the other fields are
        // then compared without waiting.
        await(() -> "元旦预存送金".equals(text(opened, R.id.et_hdzt)));
        assertEquals("修改活动", text(opened, R.id.tv_title_name));
        assertEquals("3000", text(opened, R.id.et_yuanjia));
        assertEquals("100", text(opened, R.id.et_zhifujia));
        assertEquals("旗舰店", text(opened, R.id.tv_md));
        assertEquals("预存100抵300", text(opened, R.id.et_add_activities_title));

        // 修改活动: a dearer piece, saved and listed again once the pictures are back
        await(() -> ((RecyclerView) opened.findViewById(R.id.rv_zt)).getAdapter().getItemCount() > 0
                && ((RecyclerView) opened.findViewById(R.id.rv_sc)).getAdapter().getItemCount() > 0);
        // Only the goods name changes, so the stored row can be checked for that single field
        // afterwards.
        type(opened, R.id.et_spmc, "足金项链");
        shown(opened.findViewById(R.id.btn_baocun)).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(opened.isFinishing());
        // no music was picked on it either, and the system takes the screen down
        BmUi.takeDown(opened);
        BmUi.back(list);
        awaitText(list, "足金项链");
        // The same third row was updated in place, not duplicated. After the edit, activity_images
        // holds a List, where after creation it was checked only as text containing an uploads
        // path.
        Map<String, Object> edited = Backend.rows("bm_prepaid").get(2);
        assertEquals("足金项链", edited.get("goods_name"));
        assertTrue(String.valueOf(edited.get("activity_images")), edited.get("activity_images") instanceof java.util.List);
    }

    @Test
    public void newPrepaidCampaignTakesTheFirstTrackTapped() {
        // Every MediaPlayer source reports a 1000 ms duration with no preparation delay, so
        // tapping a track lets the shadow player prepare and play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        YcActivitesActivity list = prepaidList();
        shown(BmUi.shown(list.getWindow().getDecorView(), R.id.iv_add_activities)).performClick();
        final AddActivitesActivity add = Players.strict(() -> follow(list, AddActivitesActivity.class));
        pickMusic(add);
    }

    @Test
    public void prepaidCampaignWithoutMusicTakesTheFirstTrackTappedOnEdit() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Row 0 of bm_prepaid is the seeded 中秋预存送金, changed before the list first loads so that
        // the list shows it with the flag set.
        Backend.rows("bm_prepaid").get(0).put("is_edit_activity", "1");     // the owner may edit the running campaign
        YcActivitesActivity list = prepaidList();
        shown(row(list, "中秋预存送金").findViewById(R.id.tv_button_edit)).performClick();
        final EditYcActivity edit = Players.strict(() -> follow(list, EditYcActivity.class));
        await(() -> "中秋预存送金".equals(text(edit, R.id.et_hdzt)));
        assertEquals("", text(edit, R.id.tv_chooseMusic));     // it has no music
        pickMusic(edit);
    }

    /** 背景音乐: the first track tapped (the player never prepared before) and 确定; the form shows it. */
    private static void pickMusic(final Activity form) {
        // Opens the track list from rl_music and waits until 喜庆锣鼓 is offered. The track is then
        // tapped inside the popup, and btn_release confirms the choice back to the form.
        BmUi.openTracks(form, R.id.rl_music, "喜庆锣鼓");
        tap(BmUi.popup(), "喜庆锣鼓");
        BmUi.tapInPopup(R.id.btn_release);
        assertEquals("喜庆锣鼓", text(form, R.id.tv_chooseMusic));
    }

    /** The 营销 tab's 预存活动 tile opens the prepaid list, which shows the seed's campaign. */
    private static YcActivitesActivity prepaidList() {
        // R.id.lin2 is the bottom tab that holds the 预存活动 and 金赚宝 tiles.
        BossMainActivity main = BmUi.tab(R.id.lin2);
        BmUi.tap(main, "预存活动");
        YcActivitesActivity list = follow(main, YcActivitesActivity.class);
        assertEquals("预存列表", text(list, R.id.tv_title_name));
        // The seeded campaign's title in the list signals that the asynchronous load has finished,
        // so callers can use its row at once.
        awaitText(list, "中秋预存送金");
        return list;
    }

    @Test
    public void goldenLiveCampaignsInAuditAreListed() {
        BossMainActivity main = BmUi.tab(R.id.lin2);
        BmUi.tap(main, "金赚宝");
        GoldEarmedTreasureHomeActivity home = follow(main, GoldEarmedTreasureHomeActivity.class);
        assertEquals("金赚宝", text(home, R.id.tv_title_name));
        awaitText(home, "金秋以旧换新");
        // The in-audit list shows each campaign's collected amount in this exact text form,
        // including the space after the colon.
        assertTrue(BmUi.shows(home, "收款金额: 1200"));
    }

    @Test
    public void refundOfAPrepaidBuyerIsGranted() {
        YcActivitesActivity list = prepaidList();
        shown(row(list, "中秋预存送金").findViewById(R.id.tv_button_gmjl)).performClick();
        final GouMaiActivity buyers = follow(list, GouMaiActivity.class);
        // The buyers title carries the head count; one buyer means the seeded purchase was loaded.
        await(() -> "购买记录(1人)".equals(text(buyers, R.id.tv_title_name)));
        awaitText(buyers, "退款中");
        shown(row(buyers, "赵大宝").findViewById(R.id.tv_button_tuikuan)).performClick();
        YcTkActivity refund = follow(buyers, YcTkActivity.class);
        // without a remark the refund is refused
        shown(refund.findViewById(R.id.btn_queren)).performClick();
        assertEquals("请输入退款备注", ShadowToast.getTextOfLatestToast());
        assertEquals("3", String.valueOf(Backend.rows("bm_prepaid_buyers").get(0).get("prestore_status")));
        shown((EditText) refund.findViewById(R.id.et_tuikuan_remark)).setText("顾客不想要了");
        // Lets the UI settle after setText, before the refund choice is opened.
        BmUi.idle();
        // rl_tuikuan opens a dialog, and 确定 sets the choice to 允许退款. The success label stays
        // hidden until btn_queren is pressed and the reply arrives.
        shown(refund.findViewById(R.id.rl_tuikuan)).performClick();
        tapInDialog("确定");
        assertEquals("允许退款", text(refund, R.id.tv_tuikuan_status));
        assertTrue(!refund.findViewById(R.id.tv_status_success).isShown());
        shown(refund.findViewById(R.id.btn_queren)).performClick();
        await(() -> refund.findViewById(R.id.tv_status_success).isShown());
        assertEquals("允许退款", text(refund, R.id.tv_status_success));
        // A granted refund moves prestore_status from 3 to 4 and stores the typed remark as
        // content.
        Map<String, Object> buyer = Backend.rows("bm_prepaid_buyers").get(0);
        assertEquals("4", String.valueOf(buyer.get("prestore_status")));
        assertEquals("顾客不想要了", buyer.get("content"));
    }

    @Test
    public void refusedRefundOfABuyerShowsNoSuccess() {
        YcActivitesActivity list = prepaidList();
        shown(row(list, "中秋预存送金").findViewById(R.id.tv_button_gmjl)).performClick();
        final GouMaiActivity buyers = follow(list, GouMaiActivity.class);
        awaitText(buyers, "退款中");
        shown(row(buyers, "赵大宝").findViewById(R.id.tv_button_tuikuan)).performClick();
        // The direct route opens YcTkActivity, the filtered route YCTuiKuanActiviy; both use the
        // same view ids, so one helper drives either.
        refusedRefundShowsNoSuccess(follow(buyers, YcTkActivity.class));
    }

    /** 购买记录's 筛选 lists the buyers again; a refund there that the server refuses (the buyer is gone meanwhile) shows no success. */
    @Test
    public void refusedRefundOfAFilteredBuyerShowsNoSuccess() {
        YcActivitesActivity list = prepaidList();
        shown(row(list, "中秋预存送金").findViewById(R.id.tv_button_gmjl)).performClick();
        final GouMaiActivity buyers = follow(list, GouMaiActivity.class);
        awaitText(buyers, "退款中");
        shown(buyers.findViewById(R.id.iv_right)).performClick();
        ShuaiXuanSuccesActivity filter = follow(buyers, ShuaiXuanSuccesActivity.class);
        // btn_queding is pressed with nothing chosen, and the filter result still lists the same
        // buyer in its 退款中 state.
        shown(filter.findViewById(R.id.btn_queding)).performClick();
        ShuaiXuanSuccessActivity found = follow(filter, ShuaiXuanSuccessActivity.class);
        awaitText(found, "退款中");
        shown(row(found, "赵大宝").findViewById(R.id.tv_button_tuikuan)).performClick();
        refusedRefundShowsNoSuccess(follow(found, YCTuiKuanActiviy.class));
    }

    /** 允许退款 with a remark, which the server refuses as the buyer is gone meanwhile: the screen shows no success. */
    private static void refusedRefundShowsNoSuccess(Activity refund) {
        shown((EditText) refund.findViewById(R.id.et_tuikuan_remark)).setText("顾客不想要了");
        BmUi.idle();
        shown(refund.findViewById(R.id.rl_tuikuan)).performClick();
        tapInDialog("确定");
        // The buyer row with id 1 is removed only after the remark and the choice are made, so the
        // form passes its own checks and only the submit meets the missing buyer.
        Backend.rows("bm_prepaid_buyers").removeIf(r -> "1".equals(String.valueOf(r.get("id"))));
        shown(refund.findViewById(R.id.btn_queren)).performClick();
        // Waits for either outcome. If success were shown, the wait ends at once and the assertion
        // below fails, rather than the wait running out.
        await(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()) || refund.findViewById(R.id.ll_success).isShown());
        assertTrue(!refund.findViewById(R.id.ll_success).isShown());
    }

    @Test
    public void commissionOfAPrepaidCampaignIsListed() {
        YcActivitesActivity list = prepaidList();
        shown(row(list, "中秋预存送金").findViewById(R.id.tv_button_fyjl)).performClick();
        final FanYongActivity commission = follow(list, FanYongActivity.class);
        // The title counts one commission record; the wait also covers the list load before the
        // payee and the 50.00 amount are looked for.
        await(() -> "返佣记录(1人)".equals(text(commission, R.id.tv_title_name)));
        awaitText(commission, "王店长");
        awaitText(commission, "50.00元");
    }

    @Test
    public void endedPrepaidCampaignIsReconciledFromItsBuyers() {
        YcActivitesActivity list = prepaidList();
        // The seeded ended campaign loads along with the running one; it is the only one whose
        // bill is opened here.
        awaitText(list, "国庆预存送金");
        // the running campaign cannot be reconciled yet
        assertTrue(!row(list, "中秋预存送金").findViewById(R.id.tv_button_dz).isClickable());
        // the list's 对账 is open for the ended campaign, to its creator
        View ended = row(list, "国庆预存送金");
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.tv_huodong_status)).getText().toString());
        assertTrue(ended.findViewById(R.id.tv_button_dz).isClickable());
        shown(ended.findViewById(R.id.tv_button_dz)).performClick();
        final DuiZhangActivity bill = follow(list, DuiZhangActivity.class);
        // two buyers of 200 each, less fees of 1.20 each and the one commission of 30
        await(() -> "367.60元".equals(text(bill, R.id.tv_dz_dzje)));
        assertEquals("2人", text(bill, R.id.tv_dz_renshu));
        assertEquals("400元", text(bill, R.id.tv_dz_goumai));
        assertEquals("1次", text(bill, R.id.tv_dz_fanyongrenshu));
        assertEquals("30元", text(bill, R.id.tv_dz_fanyongje));
        assertEquals("2.40元", text(bill, R.id.tv_dz_shouxufe));
        assertEquals("手续费(0.6%)", text(bill, R.id.tv_shouxufbl));
        assertEquals("未对账", text(bill, R.id.tv_dz_status));
        // the card the shop bound; no bill yet, so no bank rows, and 申请对账 is offered
        assertEquals("中国工商银行", text(bill, R.id.tv_dz_zhanghu));
        // With no stored bill the screen offers 申请对账 and hides the bank rows; bm_prepaid_bills is
        // confirmed empty before submitting.
        assertTrue(bill.findViewById(R.id.btn_post).isShown());
        assertTrue(!bill.findViewById(R.id.ll_show_bank).isShown());
        assertTrue(!bill.findViewById(R.id.rl_1).isShown());   // the commission's split is the golden-live bill's
        assertTrue(Backend.rows("bm_prepaid_bills").isEmpty());
        // 对账详细: the campaign's buyers, one redeemed with a commission and one to redeem
        shown(bill.findViewById(R.id.tv_title_right)).performClick();
        final DuiZhangDetailsActivity buyers = follow(bill, DuiZhangDetailsActivity.class);
        await(() -> "对账详细(2人)".equals(text(buyers, R.id.tv_title_name)));
        awaitText(buyers, "孙小美");
        assertEquals("已核销", ((TextView) row(buyers, "孙小美").findViewById(R.id.tv_hxzt)).getText().toString());
        // The redeemed buyer's commission of 30 is the single commission that the bill subtracts.
        assertEquals("30", ((TextView) row(buyers, "孙小美").findViewById(R.id.tv_fyje)).getText().toString());
        assertEquals("未核销", ((TextView) row(buyers, "李大壮").findViewById(R.id.tv_hxzt)).getText().toString());
        assertEquals("13900000034", ((TextView) row(buyers, "李大壮").findViewById(R.id.tv_sjhm)).getText().toString());
        // 申请对账 asks for confirmation in a dialog; after 确定 the request is sent, a toast reports it
        // and the bill screen closes.
        shown(bill.findViewById(R.id.btn_post)).performClick();
        tapInDialog("确定");
        await(() -> "对账申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bill.isFinishing());
        // the first 申请对账 stores the bill as the screen showed it, with the bound card
        Map<String, Object> row = Backend.rows("bm_prepaid_bills").get(0);
        // activity_id 2 is the ended campaign. settlement_status 1 and the 367.60 amount are as
        // the screen showed them, with the bound card's binding_id and number stored alongside.
        assertEquals("2", row.get("activity_id"));
        assertEquals("1", row.get("settlement_status"));
        assertEquals("367.60", row.get("settlement_amount_money"));
        assertEquals("7", row.get("binding_id"));
        assertEquals("6222020200116222", row.get("bank_card_number"));
        // opened again: 对账中 with the bank rows of the bill, and no second 申请对账
        BmUi.back(list);
        shown(row(list, "国庆预存送金").findViewById(R.id.tv_button_dz)).performClick();
        final DuiZhangActivity again = follow(list, DuiZhangActivity.class);
        await(() -> "对账中".equals(text(again, R.id.tv_dz_status)));
        assertEquals("城东支行", text(again, R.id.tv_zhihang));
        assertEquals("6222020200116222", text(again, R.id.tv_zhanghu));
        assertTrue(again.findViewById(R.id.ll_show_bank).isShown());
        assertTrue(!again.findViewById(R.id.btn_post).isShown());
        assertEquals(1, Backend.rows("bm_prepaid_bills").size());
    }

    @Test
    public void prepaidCodeIsRedeemed() {
        // the prepaid list's 核销 opens the scanner in mode 4, which hands the code to the redeem screen
        // the owner has let the app locate the phone and use its camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Both the camera and location permissions are granted above, before the list opens,
        // because the scanner is started from this list.
        YcActivitesActivity list = prepaidList();
        shown(list.findViewById(R.id.tv_title_right)).performClick();
        CaptureActivity scanner = follow(list, CaptureActivity.class);
        // Robolectric has no camera frames to decode, so the scanner's handleDecode is called
        // directly through ReflectionHelpers with the code. That is how the scanner passes the
        // code on to HxActivity.
        ReflectionHelpers.callInstanceMethod(scanner, "handleDecode", ClassParameter.from(String.class, "YC0002"));
        HxActivity hx = follow(scanner, HxActivity.class);
        assertEquals("YC0002", text(hx, R.id.et_hx_code));
        shown(hx.findViewById(R.id.bt_hx)).performClick();
        // bt_hx looks the code up asynchronously, so the test waits until hx has started its next
        // screen before following it.
        await(() -> shadowOf(hx).peekNextStartedActivity() != null);
        YcHxSuccessActivity confirm = follow(hx, YcHxSuccessActivity.class);
        assertEquals("中秋预存送金", text(confirm, R.id.tv_zt));
        assertEquals("钱多多", text(confirm, R.id.tv_hy));
        shown(confirm.findViewById(R.id.bt_hx)).performClick();
        tapInDialog("确定");
        await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second buyer row is the one the code belongs to; redeeming it sets prestore_status
        // to 2 and closes the confirm screen.
        assertEquals("2", String.valueOf(Backend.rows("bm_prepaid_buyers").get(1).get("prestore_status")));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void prepaidCampaignIsSwitchedOffAndOn() {
        YcActivitesActivity list = prepaidList();
        View share = row(list, "中秋预存送金").findViewById(R.id.tv_button_share);
        assertTrue(share.isClickable());
        // iv_yc_close toggles the campaign; the first tap stores is_close 1 on row 0, and the list
        // reloads with sharing disabled.
        shown(row(list, "中秋预存送金").findViewById(R.id.iv_yc_close)).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", Backend.rows("bm_prepaid").get(0).get("is_close"));
        // the list loads again: a closed campaign cannot be shared
        await(() -> !row(list, "中秋预存送金").findViewById(R.id.tv_button_share).isClickable());
        // Clears the recorded toasts, so the second wait for 操作成功 cannot be met by the toast of
        // the first toggle.
        ShadowToast.reset();
        shown(row(list, "中秋预存送金").findViewById(R.id.iv_yc_close)).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap flips is_close back to 0, and after the reload the share button is
        // clickable again.
        assertEquals("0", Backend.rows("bm_prepaid").get(0).get("is_close"));
        await(() -> row(list, "中秋预存送金").findViewById(R.id.tv_button_share).isClickable());
    }

    @Test
    public void approvedGoldenLiveCampaignIsDetailedEndedAndReconciled() {
        BossMainActivity main = BmUi.tab(R.id.lin2);
        BmUi.tap(main, "金赚宝");
        GoldEarmedTreasureHomeActivity home = follow(main, GoldEarmedTreasureHomeActivity.class);
        // rb_shehes switches the home list to the approved campaigns; idle lets the switch run
        // before waiting for its rows.
        shown(home.findViewById(R.id.rb_shehes)).performClick();
        BmUi.idle();
        awaitText(home, "双旦金价回购");
        assertEquals("进行中", ((TextView) row(home, "双旦金价回购").findViewById(R.id.tv_status)).getText().toString());
        // an ongoing campaign cannot be reconciled yet
        assertTrue(!row(home, "双旦金价回购").findViewById(R.id.tv_button_dz).isClickable());

        // 详情: its buy-back records, unpaid, paid and not redeemed, redeemed: a tab each
        shown(row(home, "双旦金价回购").findViewById(R.id.tv_button_des)).performClick();
        // 详情 reuses YcActivitesActivity, titled 金赚宝 here, with a pager of three record pages, one
        // per payment state.
        final YcActivitesActivity records = follow(home, YcActivitesActivity.class);
        assertEquals("金赚宝", text(records, R.id.tv_title_name));
        // Page 2 is awaited first as the sign that the records have loaded; pages 0 and 1 are then
        // read directly.
        await(() -> BmUi.find(page(records, 2), "真实姓名：冯二丫") != null);
        assertTrue(BmUi.find(page(records, 0), "真实姓名：陈三多") != null);
        // Each record must appear on its own state's page and not on the neighbouring one. The
        // absence checks catch a record listed under the wrong state.
        assertTrue(BmUi.find(page(records, 0), "真实姓名：郑一鸣") == null);
        assertTrue(BmUi.find(page(records, 1), "真实姓名：郑一鸣") != null);
        assertTrue(BmUi.find(page(records, 1), "有无发票：有") != null);
        assertTrue(BmUi.find(page(records, 1), "真实姓名：冯二丫") == null);
        assertTrue(BmUi.find(page(records, 2), "回购方式：上门回购") != null);

        // 结束
        shown(row(home, "双旦金价回购").findViewById(R.id.tv_button_over)).performClick();
        // 结束 asks for confirmation. After it, the row reloads as 已结束, the stored status becomes 3,
        // and only then is 对账 clickable.
        tapInDialog("确定");
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "已结束".equals(((TextView) row(home, "双旦金价回购").findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("3", Backend.rows("bm_gold_lives").get(1).get("status"));
        assertTrue(row(home, "双旦金价回购").findViewById(R.id.tv_button_dz).isClickable());

        // 对账: two paid records, 2000 and 1000, less fees of 18 and a 100 commission
        shown(row(home, "双旦金价回购").findViewById(R.id.tv_button_dz)).performClick();
        final DuiZhangActivity bill = follow(home, DuiZhangActivity.class);
        // 2000 + 1000 = 3000 bought; the fee is 18, which is 0.6% of 3000; 3000 − 18 − 100 =
        // 2882.00 to settle.
        await(() -> "2882.00元".equals(text(bill, R.id.tv_dz_dzje)));
        assertEquals("2人", text(bill, R.id.tv_dz_renshu));
        assertEquals("3000元", text(bill, R.id.tv_dz_goumai));
        assertEquals("1次", text(bill, R.id.tv_dz_fanyongrenshu));
        assertEquals("100元", text(bill, R.id.tv_dz_fanyongje));
        assertEquals("18.00元", text(bill, R.id.tv_dz_shouxufe));
        assertEquals("未对账", text(bill, R.id.tv_dz_status));
        assertTrue(bill.findViewById(R.id.rl_1).isShown());   // the commission paid by WeChat
        assertEquals("100元", text(bill, R.id.tv_wx_fanyongje));
        shown(bill.findViewById(R.id.btn_post)).performClick();
        tapInDialog("确定");
        await(() -> "对账申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Golden-live bills are stored in bm_gold_bills, separate from the prepaid bills, with the
        // same status and amount fields.
        Map<String, Object> stored = Backend.rows("bm_gold_bills").get(0);
        assertEquals("1", stored.get("settlement_status"));
        assertEquals("2882.00", stored.get("settlement_amount_money"));
        assertTrue(bill.isFinishing());
    }

    /** The view of the pager's page (pages stay loaded side by side). */
    private static View page(android.support.v4.app.FragmentActivity screen, int n) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so a page is found by that tag. If that page was never created, the lookup gives null
        // and getView throws NullPointerException.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + n).getView();
    }
}
