/*
 * Robolectric tests of 我的 › 交易中心 on the older main screen. Each one walks real screens with the
 * BossSteps and Steps helpers, then checks both on-screen text and the backend rows behind it.
 * Every test resets the backend and signs in with the default login; some sign in again as STAFF
 * or OWNER, which replaces that login before center() opens the panel. Several tests change seeded
 * rows before signing in or opening a screen, because the screens read those rows when they load.
 * The private helpers open screens, find a fragment's view by class, read and edit sign-in
 * reward-good rows, and drive the album-pick-then-crop result chain.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddAdvertisingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyRewardActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencySignInActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CheckStaffWithdrawInfoActiity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProfitSharingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.WithdrawSpActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossWalletActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InviteShopActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderReviewActivity;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.CheckFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.InviteJuJueFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.IsCheckFragment;
import com.qualatix.yqd_shoppingmall.Fragment.SetRewardFragment;
import com.qualatix.yqd_shoppingmall.activity.subject.ChangeHomeIconActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommissionRewardActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InvitingAwardsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RevampShopActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetDividedActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetHomePhotoActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetIntegralActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopManageActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInRulesActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 我的 › 交易中心 of the older main screen: the shop's settings, rewards, reviews, customers, sign-in and closing the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class TradeCenterTest {

    @BeforeClass
    public static void startBackend() {
        // Started once per class; setUp's reset and all Backend.rows reads need it running.
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // Uses the helper's default login. Tests that need the staff or owner panel call signIn
        // again before center().
        signIn();
    }

    /**
     * Each call opens the lin5 tab anew, taps the trading-center entry and follows to the screen
     * it starts. Called after a different signIn, it shows the panel for that login.
     */
    private static TradingCenterActivity center() {
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        return follow(main, TradingCenterActivity.class);
    }

    private static ShopManageActivity shopManager(TradingCenterActivity center) {
        click(center, R.id.tv_shop_manager);
        return follow(center, ShopManageActivity.class);
    }

    /** The icon grid's checkbox beside this name. */
    private static CheckBox icon(Activity screen, String name) {
        // Steps.row finds the grid row holding that name; cb_all is the checkbox inside it.
        return (CheckBox) Steps.row(screen, name).findViewById(R.id.cb_all);
    }

    /**
     * Collects the icon_id of every head_icons row for shop 1, in the backend's row order. The
     * caller compares the result to an ordered list, so the order in which rows are stored
     * matters.
     */
    private static List<String> shopIcons() {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : Steps.where("head_icons", "shop_id", "1")) {
            ids.add(String.valueOf(r.get("icon_id")));
        }
        return ids;
    }

    @Test
    public void shopManagementStoresIconsNoticeAndDecoration() {
        TradingCenterActivity center = center();
        ShopManageActivity manager = shopManager(center);
        await(() -> text(manager, R.id.tv_shopName).equals("旗舰店"));
        // 首页图标: the shop's four are ticked once editing starts; a fifth is refused, three are not enough
        click(manager, R.id.tv_homeIcon);
        ChangeHomeIconActivity icons = follow(manager, ChangeHomeIconActivity.class);
        await(() -> shows(icons, "免费刻字"));
        // The title's right button switches the grid into editing; the shop's current four are
        // ticked only after this.
        click(icons, R.id.tv_title_right);
        assertTrue(icon(icons, "正品保障").isChecked());
        assertFalse(icon(icons, "以旧换新").isChecked());
        // Four are already ticked, so a fifth is refused.
        Steps.tap(icon(icons, "以旧换新"));
        awaitToast("最多只能选择四个");
        // Unticking two and ticking one leaves three, which 完成 refuses next. Ticking one more
        // makes four, and the label then reads 完成(4).
        Steps.tap(icon(icons, "正品保障"));
        Steps.tap(icon(icons, "七天退换"));
        Steps.tap(icon(icons, "以旧换新"));
        click(icons, R.id.tv_complete);
        awaitToast("请先选择四个");
        Steps.tap(icon(icons, "免费刻字"));
        assertEquals("完成(4)", text(icons, R.id.tv_complete));
        click(icons, R.id.tv_complete);
        awaitToast("修改成功");
        assertTrue(icons.isFinishing());
        // After saving, shop 1's icon rows are exactly these four ids in this order.
        assertEquals(List.of("3", "4", "5", "6"), shopIcons());
        assertEquals("以旧换新", Steps.where("head_icons", "icon_id", "5").get(0).get("icon_name"));
        // 首页通告: an empty notice is refused, a written one is stored
        click(manager, R.id.tv_homeBg);
        AddAdvertisingActivity notice = follow(manager, AddAdvertisingActivity.class);
        click(notice, R.id.tv_title_right);
        awaitToast("请输入店铺简介！");
        shown((EditText) notice.findViewById(R.id.et_shopIntroduction)).setText("周末金饰九折");
        click(notice, R.id.tv_title_right);
        awaitToast("修改成功！");
        // 店铺装修 stores the order of the home page's blocks
        click(manager, R.id.rl_shopCompile);
        RevampShopActivity decoration = follow(manager, RevampShopActivity.class);
        // index_turn is blanked first so the assertion below can only pass if saving writes the
        // block order afresh.
        Backend.rows("shop_msgs").get(0).put("index_turn", "");
        click(decoration, R.id.tv_save);
        awaitToast("保存成功");
        assertEquals("0,1,2,3", Backend.rows("shop_msgs").get(0).get("index_turn"));
        // reopening 店铺管理 shows what was stored, and the icons' grid the new four
        ShopManageActivity again = shopManager(center);
        await(() -> text(again, R.id.tv_Advertising).equals("周末金饰九折"));
        click(again, R.id.tv_homeIcon);
        ChangeHomeIconActivity chosen = follow(again, ChangeHomeIconActivity.class);
        await(() -> shows(chosen, "免费刻字"));
        click(chosen, R.id.tv_title_right);
        assertTrue(icon(chosen, "以旧换新").isChecked());
        assertFalse(icon(chosen, "正品保障").isChecked());
    }

    @Test
    public void shopPhotosAreDeletedAndAdded() throws Exception {
        ShopManageActivity manager = shopManager(center());
        click(manager, R.id.tv_ShopPhoto);
        SetHomePhotoActivity photos = follow(manager, SetHomePhotoActivity.class);
        // getChildCount counts laid-out rows. The shop starts with two stored pictures, so the
        // wait is for two.
        android.support.v7.widget.RecyclerView grid = photos.findViewById(R.id.rv_pic);
        await(() -> grid.getChildCount() == 2);
        // the manage bar and 完成 wait for 管理
        assertFalse(photos.findViewById(R.id.tv_delete).isShown() || photos.findViewById(R.id.tv_complete).isShown());
        assertTrue(photos.findViewById(R.id.tv_title_right).isShown());
        assertEquals("管理", text(photos, R.id.tv_title_right));
        click(photos, R.id.tv_title_right);
        assertTrue(photos.findViewById(R.id.tv_delete).isShown() && photos.findViewById(R.id.tv_complete).isShown());
        assertFalse(photos.findViewById(R.id.tv_title_right).isShown());
        click(photos, R.id.tv_delete);
        awaitToast("请选择要删除的图片");
        // Ticks the first picture's checkbox. Deleting it leaves the second picture's address as
        // the only value of store_image.
        Steps.tap(grid.getChildAt(0).findViewById(R.id.cb_all));
        click(photos, R.id.tv_delete);
        awaitToast("图片删除成功");
        await(() -> grid.getChildCount() == 1);
        assertEquals("http://app.shop.example/uploads/gu2.jpg", Backend.rows("shop_msgs").get(0).get("store_image"));
        // 添加图片 uploads the picked picture and stores it after the kept one
        click(photos, R.id.tv_sold_out);
        Steps.pickImage(photos);
        await(() -> grid.getChildCount() == 2);
        // store_image holds comma-joined addresses. After the add it has two: the kept picture
        // first and the new upload second.
        String[] kept = String.valueOf(Backend.rows("shop_msgs").get(0).get("store_image")).split(",");
        assertEquals(2, kept.length);
        assertEquals("http://app.shop.example/uploads/gu2.jpg", kept[0]);
        assertTrue(kept[1], kept[1].contains("/uploads/"));
    }

    @Test
    public void aShareWithNoOptionChosenIsNotSent() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_awardsetting);
        CommissionRewardActivity rewards = follow(center, CommissionRewardActivity.class);
        // The shares load after the screen opens; waiting for 10% means the shop's figures are in
        // before share is opened.
        await(() -> text(rewards, R.id.tv_twoMonkey).equals("10%"));
        click(rewards, R.id.tv_setTwo);
        SetDividedActivity share = follow(rewards, SetDividedActivity.class);
        click(share, R.id.btn_setAmount);
        awaitToast("请选择分成比例");
        // With no option ticked the send is refused, so the stored share keeps its seeded 10.
        assertEquals("10", Backend.rows("shop_msgs").get(0).get("yongjinfencheng"));
    }

    @Test
    public void rewardSettingsAreStoredAndShown() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_awardsetting);
        CommissionRewardActivity rewards = follow(center, CommissionRewardActivity.class);
        await(() -> text(rewards, R.id.tv_twoMonkey).equals("10%"));
        // 设置分成: an empty custom share is refused, 12 is stored
        click(rewards, R.id.tv_setTwo);
        SetDividedActivity share = follow(rewards, SetDividedActivity.class);
        // The custom field is hidden until cb_cycle7 (自定义) is ticked.
        assertFalse(share.findViewById(R.id.et_setAmount).isShown());   // the custom field waits for 自定义
        click(share, R.id.cb_cycle7);
        assertTrue(share.findViewById(R.id.et_setAmount).isShown());
        shown((EditText) share.findViewById(R.id.et_setAmount)).setText("");   // it holds the shop's 10
        click(share, R.id.btn_setAmount);
        // Clearing the field first is what makes the empty case testable, since it opens holding
        // the shop's 10.
        awaitToast("输入百分比不能为空");
        shown((EditText) share.findViewById(R.id.et_setAmount)).setText("12");
        click(share, R.id.btn_setAmount);
        awaitToast("设置成功");
        // 到店奖励: 8 yuan a visit
        click(rewards, R.id.tv_DaoDianSet);
        InvitingAwardsActivity reward = follow(rewards, InvitingAwardsActivity.class);
        click(reward, R.id.cb_cycle7);
        shown((EditText) reward.findViewById(R.id.et_setAmount)).setText("8");
        click(reward, R.id.btn_setAmount);
        awaitToast("设置成功");
        // reopen opens a fresh CommissionRewardActivity that reloads 12% and ¥8. The clicks that
        // follow still use the earlier rewards screen.
        CommissionRewardActivity shown = reopen(center, CommissionRewardActivity.class, R.id.tv_awardsetting);
        await(() -> text(shown, R.id.tv_twoMonkey).equals("12%") && text(shown, R.id.tv_DaoMonkey).equals("¥8"));
        // 积分设置 loads the shop's figures; a share above 100 is refused, the mended ones are stored
        click(rewards, R.id.tv_jf);
        SetIntegralActivity points = follow(rewards, SetIntegralActivity.class);
        // Waiting for et_day means the shop's figures have filled the form before et_jf is read.
        await(() -> text(points, R.id.et_day).equals("365"));
        assertEquals("10", text(points, R.id.et_jf));
        shown((EditText) points.findViewById(R.id.et_bl)).setText("120");
        click(points, R.id.btn_release);
        // 120 exceeds the 100 limit on the deduction share, so nothing is stored. Then 30 and 5
        // are accepted.
        awaitToast("请输入积分抵扣金额比例不能大于100");
        shown((EditText) points.findViewById(R.id.et_bl)).setText("30");
        shown((EditText) points.findViewById(R.id.et_jf)).setText("5");
        click(points, R.id.btn_release);
        awaitToast("设置成功");
        // The reopened form must show the stored 30 and 5, and keep the untouched 365.
        SetIntegralActivity reopened = reopen(rewards, SetIntegralActivity.class, R.id.tv_jf);
        await(() -> text(reopened, R.id.et_bl).equals("30"));
        assertEquals("5", text(reopened, R.id.et_jf));
        assertEquals("365", text(reopened, R.id.et_day));
    }

    /**
     * Taps the entry on from, then follows to the newest started screen of that class.
     */
    private static <T extends Activity> T reopen(Activity from, Class<T> screen, int tapped) {
        click(from, tapped);
        return BossSteps.follow(from, screen);
    }

    @Test
    public void closingTheShopLogsOutAndTheGuideOpensItsPage() throws Exception {
        TradingCenterActivity center = center();
        // the platform's lease check refuses: the free-rent period has ended
        await(() -> text(center, R.id.tv_boss_time).equals("店铺免租期结束，暂停营业，请续租！"));
        // 如何快速发展代理 opens the page the reply names, which the stand-in serves
        click(center, R.id.rl_link1);
        // Polls for up to 20 seconds. Each pass idles the app, then takes the next started intent
        // and keeps it only if it targets ReadingChildActivity; any other intent is dropped. If
        // none arrives in time, guide stays null and the next line throws.
        Intent guide = null;
        for (long end = System.currentTimeMillis() + 20000; guide == null && System.currentTimeMillis() < end; ) {
            BossSteps.idle();
            Intent next = shadowOf(center).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(ReadingChildActivity.class.getName())) {
                guide = next;
            }
        }
        assertEquals("如何快速发展代理", guide.getStringExtra("productSpecifications"));
        // Opens the address carried in the url extra and decodes the whole page as UTF-8 before
        // looking for the expected text.
        try (java.io.InputStream page = new java.net.URL(guide.getStringExtra("url")).openStream()) {
            String html = new String(page.readAllBytes(), "UTF-8");
            assertTrue(html, html.contains("邀请好友扫码开店"));
        }
        // 不开店了 says the period has ended; its 取消 keeps the shop; 确认 closes it, clears the login and returns to the start
        click(center, R.id.ib_check);
        // ib_check shows a popup window rather than an activity, so it is read from the
        // application's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("亲,您的珠宝店免租期已结束\n如需使用，请交租金", ((android.widget.TextView) pop.findViewById(R.id.tv_title_name)).getText().toString());
        // The popup's tv_cancel leads on to a dialog. Answering 取消 there must leave is_identity at
        // 1.
        Steps.tap(pop.findViewById(R.id.tv_cancel));
        BossSteps.tapInDialog("取消");
        assertEquals("1", String.valueOf(Backend.rows("users").get(0).get("is_identity")));
        click(center, R.id.ib_check);
        // The second ib_check tap shows a new popup, so the latest one is read again.
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Steps.tap(pop.findViewById(R.id.tv_cancel));
        assertTrue(holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认不开店了吗？"));
        BossSteps.tapInDialog("确认");
        // A one-element array lets the lambda keep the intent it took. await drains started
        // intents until one targets SplashActivity.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(center).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(SplashActivity.class.getName()));
        // Confirming clears the stored login flag, sets the owner's is_identity to 0 and records
        // shop 1 in closed_shop_id.
        assertFalse(SPEngine.getSPEngine().getIsLogin());
        Map<String, Object> owner = Backend.rows("users").get(0);
        assertEquals("0", String.valueOf(owner.get("is_identity")));
        assertEquals("1", owner.get("closed_shop_id"));
    }

    @Test
    public void inStoreRewardsAreApprovedAndRefusedByTab() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_moneyManafer);
        BossWalletActivity wallet = follow(center, BossWalletActivity.class);
        click(wallet, R.id.tv_yaoqing);
        InviteShopActivity review = follow(wallet, InviteShopActivity.class);
        // nothing refused yet: 已拒绝 says so
        tab(review, "已拒绝");
        View refused = fragment(review, InviteJuJueFragment.class);
        // The empty-state layout shows after the refused list loads empty, so the test waits for
        // it.
        await(() -> refused.findViewById(R.id.rl_noDataMyRent).isShown());
        assertTrue(BossSteps.find(refused, "暂无数据").isShown());
        tab(review, "待审核");
        View pending = fragment(review, IsCheckFragment.class);
        assertTrue(pending.findViewById(R.id.btn_suer).isShown());   // 待审核's 全选, 拒绝, 同意
        // the staff's two rewards waiting for review, with whom they brought in
        View zhang = Steps.row(pending, "张三");
        assertEquals("¥5.00", ((android.widget.TextView) zhang.findViewById(R.id.tv_monkey)).getText().toString());
        assertEquals("李店员", ((android.widget.TextView) zhang.findViewById(R.id.tv_InvitePerson)).getText().toString());
        Steps.row(pending, "王店长");
        // Agreeing with nothing ticked is refused with a toast.
        Steps.tap(pending.findViewById(R.id.btn_suer));
        awaitToast("请选择同意的用户");
        Steps.tap(Steps.row(pending, "张三").findViewById(R.id.cb_all));
        Steps.tap(pending.findViewById(R.id.btn_suer));
        BossSteps.tapInDialog("确定");
        awaitToast("审核成功");
        // The approved reward leaves the pending list.
        await(() -> BossSteps.find(pending, "张三") == null);
        Steps.tap(Steps.row(pending, "王店长").findViewById(R.id.cb_all));
        Steps.tap(pending.findViewById(R.id.btn_delete));
        BossSteps.tapInDialog("确定");
        // After the second reward is refused the pending list is empty, and its empty-state layout
        // shows.
        await(() -> pending.findViewById(R.id.rl_noDataMyRent).getVisibility() == View.VISIBLE);
        // await polls until store_rewards ids 2 and 3 hold states 1 and 2, one for each of the two
        // answers given above.
        await(() -> "1".equals(String.valueOf(Steps.where("store_rewards", "id", 2).get(0).get("reward_states"))));
        await(() -> "2".equals(String.valueOf(Steps.where("store_rewards", "id", 3).get(0).get("reward_states"))));
        // the other tabs list them by their new state
        tab(review, "已审核");
        View handled = fragment(review, CheckFragment.class);
        assertTrue(Steps.row(handled, "张三").isShown());
        // On the handled tab the ll_all bar is hidden, and the list is not empty.
        assertFalse(handled.findViewById(R.id.ll_all).isShown());   // handled rows take no 同意 or 拒绝
        assertFalse(handled.findViewById(R.id.rl_noDataMyRent).isShown());
        tab(review, "已拒绝");
        assertTrue(Steps.row(refused, "王店长").isShown());
        assertFalse(refused.findViewById(R.id.rl_noDataMyRent).isShown());   // 暂无数据 is gone with the row
    }

    /** Taps the review screen's tab of that title. */
    private static void tab(InviteShopActivity review, String title) {
        // Finds the view titled title anywhere under the window's decor view and taps it.
        Steps.tapTitled(review.getWindow().getDecorView(), title);
    }

    @Test
    public void orderReviewApprovesTheTickedOrders() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_moneyManafer);
        BossWalletActivity wallet = follow(center, BossWalletActivity.class);
        click(wallet, R.id.rl_OrderReview);
        OrderReviewActivity review = follow(wallet, OrderReviewActivity.class);
        // Takes the first fragment in the manager as the pending page.
        View pending = review.getSupportFragmentManager().getFragments().get(0).getView();
        View first = Steps.row(pending, "订单号：SN1001");
        assertEquals("¥1200.00", ((android.widget.TextView) first.findViewById(R.id.tv_money)).getText().toString());
        Steps.row(pending, "订单号：SN1005");
        // Approving with no order ticked is refused.
        Steps.tap(pending.findViewById(R.id.btn_suer));
        awaitToast("请选择要通过审核的订单");
        Steps.tap(Steps.row(pending, "订单号：SN1001").findViewById(R.id.cb_check));
        Steps.tap(Steps.row(pending, "订单号：SN1005").findViewById(R.id.cb_check));
        Steps.tap(pending.findViewById(R.id.btn_suer));
        BossSteps.tapInDialog("确认");
        awaitToast("操作成功");
        // Both ticked orders' staff_rewards rows, ids 2 and 3, end with status 1.
        assertEquals("1", Steps.where("staff_rewards", "id", 2).get(0).get("status"));
        assertEquals("1", Steps.where("staff_rewards", "id", 3).get(0).get("status"));
        await(() -> BossSteps.find(pending, "订单号：SN1005") == null);
    }

    @Test
    public void wechatFriendsListTheOwnersCustomers() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_customerManagementBoss);
        AgencyDistributionActivity customers = follow(center, AgencyDistributionActivity.class);
        // ll_3 switches the customer screen to its friends list.
        click(customers, R.id.ll_3);
        // sorted by their names' first letters; the short list shows one row at a time
        View chen = Steps.row(customers, "陈大伟");
        assertEquals("¥960.00", ((android.widget.TextView) chen.findViewById(R.id.tv_count_monkey)).getText().toString());
        // The adapter holds two rows although only the first is laid out. Scrolling to position 1
        // and idling the main looper for 100 ms lays out the second so Steps.row can find it.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) chen.getParent();
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // the next frame lays it out
        Steps.row(customers, "周小美");
        // The list must leave out a friend who belongs to the staff rather than the owner.
        assertFalse(shows(customers, "吴阿姨"));   // the staff's own friend
    }

    @Test
    public void staffSummaryAndCommissionsAreFiguredFromTheirRows() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_moneyManafer);
        BossWalletActivity wallet = follow(center, BossWalletActivity.class);
        click(wallet, R.id.tv_withdraw);
        WithdrawSpActivity asks = follow(wallet, WithdrawSpActivity.class);
        // Taps the check button on the ¥300.00 request, which opens that staff member's summary.
        Steps.tap(Steps.row(asks, "¥300.00").findViewById(R.id.ib_check));
        AgencyRewardActivity summary = follow(asks, AgencyRewardActivity.class);
        // 李店员's approved second-level share, in-store rewards and order commissions
        await(() -> text(summary, R.id.tv_orderMonkey).equals("200.00"));
        assertEquals("120.00", text(summary, R.id.tv_edu));
        assertEquals("5.00", text(summary, R.id.tv_award));
        click(summary, R.id.ll_bg);
        ProfitSharingActivity second = follow(summary, ProfitSharingActivity.class);
        View sn1002 = Steps.row(second, "SN1002");
        assertEquals("¥120.00", ((android.widget.TextView) sn1002.findViewById(R.id.return_money)).getText().toString());
        assertFalse(shows(second, "SN1005"));   // still waiting for review
        // The income total shows one decimal, while the rows show two.
        assertEquals("¥120.0", text(second, R.id.tv_income));
        click(summary, R.id.ll_order);
        ProfitSharingActivity orders = follow(summary, ProfitSharingActivity.class);
        View sn1005 = Steps.row(orders, "SN1005");
        // The order-commission list shows amounts without the ¥ sign.
        assertEquals("200.00", ((android.widget.TextView) sn1005.findViewById(R.id.return_money)).getText().toString());
        assertFalse(shows(orders, "SN1001"));   // refused
        click(summary, R.id.ll_1);
        CheckStaffWithdrawInfoActiity records = follow(summary, CheckStaffWithdrawInfoActiity.class);
        // the staff's in-store rewards, the latest first: 张三's visit of 01-05, then 王店长's and 张三's earlier one
        View latest = Steps.row(records, "张三");
        assertEquals("01月05日", ((android.widget.TextView) latest.findViewById(R.id.tv_shenHe)).getText().toString());
        // The in-store reward records list holds three rows, the latest first.
        assertEquals(3, ((android.support.v7.widget.RecyclerView) latest.getParent()).getAdapter().getItemCount());
    }

    @Test
    public void staffSignsOnceADayAndDrawsTheRulesRewards() {
        // Replaces setUp's login, so center() below opens the agent's panel.
        signIn(OldLogin.STAFF);
        TradingCenterActivity center = center();
        // the agent's panel shows the agent's management section and figures, not the owner's
        assertTrue(center.findViewById(R.id.ll_agentManagementCenter).isShown());
        assertFalse(center.findViewById(R.id.tv_orderManageBoss).isShown());
        assertTrue(center.findViewById(R.id.ll_daili_show).isShown());
        assertFalse(center.findViewById(R.id.ll_boss_show).isShown());
        click(center, R.id.tv_signAgent);
        AgencySignInActivity sign = follow(center, AgencySignInActivity.class);
        // The staff member starts with 20 coins. Signing in adds 1, giving 21. The first draw
        // costs 8 and wins 10, so 21 − 8 + 10 = 23. The second costs 8 and wins nothing, so 23 − 8
        // = 15.
        await(() -> text(sign, R.id.tv_qdCount).equals("20"));
        assertEquals("领1钻币", text(sign, R.id.tv_qdMonkey));
        assertEquals("0", text(sign, R.id.tv_qdDay));
        // 签到 adds the rule's coin and counts the day; a second one the same day is refused
        click(sign, R.id.ll_qd);
        await(() -> text(sign, R.id.tv_qdCount).equals("21"));
        assertEquals("1", text(sign, R.id.tv_qdDay));
        assertEquals("已签到", text(sign, R.id.tv_bdq));
        click(sign, R.id.ll_qd);
        awaitToast("今日已签到");
        // 抽奖 costs 8 coins and draws the rule's rewards in turn: 10 coins, then none
        click(sign, R.id.tv_luck);
        // Idling a second of looper time lets the reels finish before the coin total is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the reels spin a second first
        await(() -> text(sign, R.id.tv_qdCount).equals("23"));
        click(sign, R.id.tv_luck);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> text(sign, R.id.tv_qdCount).equals("15"));
        // opened again, the page reads the stored coins and today's sign
        click(center, R.id.tv_signAgent);
        // A fresh page must read 15 coins and today's sign back from the backend, not carry them
        // over from the first page.
        AgencySignInActivity again = follow(center, AgencySignInActivity.class);
        await(() -> text(again, R.id.tv_qdCount).equals("15"));
        assertEquals("1", text(again, R.id.tv_qdDay));
        assertEquals("已签到", text(again, R.id.tv_bdq));
        // the owner's 签到统计 counts this signer beside the shop's 37 earlier ones
        signIn(OldLogin.OWNER);
        TradingCenterActivity owner = center();
        // the owner's shows the owner's, not the agent's
        assertTrue(owner.findViewById(R.id.tv_orderManageBoss).isShown());
        assertFalse(owner.findViewById(R.id.tv_orderManageAgent).isShown());
        assertTrue(owner.findViewById(R.id.ll_boss_show).isShown());
        assertFalse(owner.findViewById(R.id.ll_daili_show).isShown());
        click(owner, R.id.tv_signBoss);
        SignInStatisticsActivity stats = follow(owner, SignInStatisticsActivity.class);
        await(() -> text(stats, R.id.tv_signInNum).equals("38"));
    }

    /** A cycle whose one gift day has two digits (bonus "14", no comma) still lays out its days. */
    @Test
    public void signPageShowsACycleWithATwoDigitGiftDay() {
        // The seeded cycle is changed before signIn and before the page opens, because the page
        // reads it on load. Fourteen comma-separated entries give 14 days; the bonus "14" is a
        // single value with no comma.
        Map<String, Object> cycle = Backend.rows("sign_cycles").get(0);
        cycle.put("sign_data", "0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        cycle.put("bonus", "14");
        signIn(OldLogin.STAFF);
        TradingCenterActivity center = center();
        click(center, R.id.tv_signAgent);
        AgencySignInActivity sign = follow(center, AgencySignInActivity.class);
        await(() -> text(sign, R.id.tv_qdCount).equals("20"));
        // The progress list must lay out one item per day, 14 here.
        assertEquals(14, ((android.support.v7.widget.RecyclerView) sign.findViewById(R.id.rv_jindu)).getAdapter().getItemCount());
    }

    /** With sign-in closed the page gets no sign state; 签到 then asks the server, which refuses it. */
    @Test
    public void signingWhileSignInIsClosedIsRefused() {
        // Closing sign-in in the seeded rule must happen before the page loads it.
        Backend.rows("bm_sign_rules").get(0).put("is_open", 0);
        signIn(OldLogin.STAFF);
        TradingCenterActivity center = center();
        click(center, R.id.tv_signAgent);
        AgencySignInActivity sign = follow(center, AgencySignInActivity.class);
        // The coin-log count is taken before tapping 签到. The test then checks that it does not
        // grow.
        int logs = Backend.rows("coin_logs").size();
        // There is no screen change to wait on, so each await just idles until a second of wall
        // time has passed.
        long replied = System.currentTimeMillis() + 1000;   // the local stand-in answers within that
        await(() -> System.currentTimeMillis() > replied);
        click(sign, R.id.ll_qd);
        long refused = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > refused);
        // A refused sign writes no coin log.
        assertEquals(logs, Backend.rows("coin_logs").size());
    }

    @Test
    public void ownersRewardGoodsAreDeletedPickedFromTheCatalogGivenASpecAndSaved() {
        TradingCenterActivity center = center();
        click(center, R.id.tv_signBoss);
        SignInStatisticsActivity stats = follow(center, SignInStatisticsActivity.class);
        Steps.row(stats, "13900000041在2026-12-11 22:40兑奖");   // a prize redeemed, at the time the shop's order holds
        click(stats, R.id.tv_title_right);
        SignInRulesActivity rules = follow(stats, SignInRulesActivity.class);
        // The reward goods live in the SetRewardFragment page of the rules screen.
        View goods = fragment(rules, SetRewardFragment.class);
        Steps.row(goods, "足金手镯");
        assertEquals("足金", rowText(goods, "足金手镯", R.id.tv_selectedSize));   // the seeded reward's spec, named as the form names it
        // a ticked good is deleted from the saved rules only; while one is ticked, 保存规则 is not offered
        assertFalse(goods.findViewById(R.id.btn_deletProduct).isShown());   // 删除商品 only while a good is ticked
        // Ticking a good hides 保存规则 and shows 删除商品. Deleting while the rules hold unsaved changes
        // is refused with 请先保存.
        Steps.tap(Steps.row(goods, "翡翠吊坠").findViewById(R.id.cb_delete));
        assertFalse(rules.findViewById(R.id.btn_saveRules).isShown());
        assertTrue(goods.findViewById(R.id.btn_deletProduct).isShown());
        Steps.tap(goods.findViewById(R.id.btn_deletProduct));
        awaitToast("请先保存");
        // Unticking restores 保存规则 and hides 删除商品. Saving then clears the pending state so a delete
        // can go through.
        Steps.tap(Steps.row(goods, "翡翠吊坠").findViewById(R.id.cb_delete));
        assertTrue(rules.findViewById(R.id.btn_saveRules).isShown());
        assertFalse(goods.findViewById(R.id.btn_deletProduct).isShown());
        click(rules, R.id.btn_saveRules);
        awaitToast("保存成功");
        // ticking every good one by one keeps them all ticked, and deleting them all is refused
        Steps.tap(Steps.row(goods, "足金手镯").findViewById(R.id.cb_delete));
        Steps.tap(Steps.row(goods, "翡翠吊坠").findViewById(R.id.cb_delete));
        assertTrue(((CheckBox) Steps.row(goods, "足金手镯").findViewById(R.id.cb_delete)).isChecked());
        Steps.tap(goods.findViewById(R.id.btn_deletProduct));
        awaitToast("请保留至少一件商品");
        // Unticks both, then ticks the pendant again, so the delete removes only the pendant.
        Steps.tap(Steps.row(goods, "足金手镯").findViewById(R.id.cb_delete));
        Steps.tap(Steps.row(goods, "翡翠吊坠").findViewById(R.id.cb_delete));
        Steps.tap(Steps.row(goods, "翡翠吊坠").findViewById(R.id.cb_delete));
        Steps.tap(goods.findViewById(R.id.btn_deletProduct));
        awaitToast("删除成功");
        await(() -> BossSteps.find(goods, "翡翠吊坠") == null);
        // The rule row stores its goods as a list of maps; the bracelet with goods_unique_id GU1
        // is the one left.
        List<?> kept = (List<?>) Backend.rows("bm_sign_rules").get(0).get("coin_goods");
        assertEquals(1, kept.size());
        assertEquals("GU1", ((Map<?, ?>) kept.get(0)).get("goods_unique_id"));
        // 添加商品 lists the catalog with the kept good ticked, which only the settings may take out
        Steps.tap(goods.findViewById(R.id.btn_addProduct));
        // The catalog is started for a result, so it is built by hand from that intent. Its result
        // is later handed back with receiveResult, and the app is idled so the rules page can
        // apply it.
        Intent asked = shadowOf(rules).getNextStartedActivityForResult().intent;
        ChooseRangeActivity catalog = org.robolectric.Robolectric.buildActivity(ChooseRangeActivity.class, asked).setup().get();
        CheckBox gold = (CheckBox) Steps.row(catalog, "足金手镯").findViewById(R.id.cb_chooseGoods);
        assertTrue(gold.isChecked());
        // The kept good is ticked on arrival, and unticking it here is refused with a toast.
        Steps.tap(gold);
        awaitToast("只能去设置界面删除商品");
        Steps.tap(Steps.row(catalog, "翡翠吊坠").findViewById(R.id.cb_chooseGoods));
        Steps.tap(Steps.row(catalog, "古法手镯").findViewById(R.id.cb_chooseGoods));
        click(catalog, R.id.btn_putaway);
        shadowOf(rules).receiveResult(asked, shadowOf(catalog).getResultCode(), shadowOf(catalog).getResultIntent());
        BossSteps.idle();
        // each picked good shows its catalog price and takes a spec from its popup: the pendant's second, the bangle's only one
        assertEquals("¥4400.00", rowText(goods, "翡翠吊坠", R.id.tv_goodsPrice));
        assertEquals("¥4200", rowText(goods, "古法手镯", R.id.tv_goodsPrice));
        assertEquals("¥1200.00", rowText(goods, "足金手镯", R.id.tv_goodsPrice));
        // The pendant takes the spec tagged 翡翠大号. The bangle, passed null, keeps its first and
        // only spec.
        spec(goods, "翡翠吊坠", "翡翠大号");
        spec(goods, "古法手镯", null);
        // coins and money for each; money above the good's price is refused
        type(goods, "翡翠吊坠", "80", "800");
        // A money value of 5000 is above the bangle's price of 4200, so saving is refused. With
        // 420 the save succeeds.
        type(goods, "古法手镯", "60", "5000");
        click(rules, R.id.btn_saveRules);
        awaitToast("兑换所需价格不能大于商品价格");
        type(goods, "古法手镯", "60", "420");
        click(rules, R.id.btn_saveRules);
        awaitToast("保存成功");
        // After saving, the rule holds three goods: the kept bracelet and the two picked ones.
        List<?> saved = (List<?>) Backend.rows("bm_sign_rules").get(0).get("coin_goods");
        assertEquals(3, saved.size());
        // coinGood looks each good up by goods_unique_id so the checks do not depend on list
        // order.
        Map<?, ?> jade = coinGood(saved, "GU4"), bangle = coinGood(saved, "G3001");
        assertEquals("5", jade.get("goods_ext_id"));
        assertEquals("800", jade.get("consume_money"));
        assertEquals("4200", bangle.get("goods_price"));
        assertEquals("31", bangle.get("goods_ext_id"));
        assertEquals("420", bangle.get("consume_money"));
        // opened again, the rules list the saved goods with their specs and figures
        click(rules, R.id.tv_back);
        click(stats, R.id.tv_title_right);
        SignInRulesActivity again = follow(stats, SignInRulesActivity.class);
        View reread = fragment(again, SetRewardFragment.class);
        Steps.row(reread, "古法手镯");
        // The reopened page shows each saved good's spec by the name the form gives it, along with
        // the stored coins and money.
        assertEquals("足金", rowText(reread, "古法手镯", R.id.tv_selectedSize));
        assertEquals("420", rowText(reread, "古法手镯", R.id.et_consume_money));
        assertEquals("翡翠", rowText(reread, "翡翠吊坠", R.id.tv_selectedSize));
        assertEquals("80", rowText(reread, "翡翠吊坠", R.id.et_consume_coins));
    }

    private static String rowText(View list, String good, int id) {
        // Finds the row holding good and returns the text of the view with that id inside it.
        return ((android.widget.TextView) Steps.row(list, good).findViewById(id)).getText().toString();
    }

    /** Taps the good's 选择规格, then in its popup the tag (else the first spec stays chosen) and 确定. */
    private static void spec(View list, String good, String tag) {
        // Opens the spec popup for that row.
        Steps.tap(Steps.row(list, good).findViewById(R.id.tv_selectSize));
        View[] pop = new View[1];
        // Waits until the latest popup exists, is showing, and names this good in tv_jewelry_name.
        // That way an earlier row's popup is never the one read. The array carries the popup view
        // out of the lambda.
        await(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null ? null
                : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()) != null
                && good.equals(((android.widget.TextView) pop[0].findViewById(R.id.tv_jewelry_name)).getText().toString())
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        if (tag != null) {
            // find returns the text view for the tag. Climbing its parents up to the direct child
            // of FlowTagLayout reaches the tag view that takes the tap.
            View chip = BossSteps.find(pop[0], tag);
            while (!(chip.getParent() instanceof com.qualatix.yqd_shoppingmall.View.FlowTagLayout)) {
                chip = (View) chip.getParent();
            }
            Steps.tap(chip);
        }
        // btn_buy confirms the choice. The wait then lasts until the row's spec text is filled in.
        Steps.tap(pop[0].findViewById(R.id.btn_buy));
        await(() -> !((android.widget.TextView) Steps.row(list, good).findViewById(R.id.tv_selectedSize)).getText().toString().isEmpty());
    }

    private static void type(View list, String good, String coins, String money) {
        // Sets the coin and money fields of the named row, then idles so the row takes in the
        // typed values before the next step.
        shown((EditText) Steps.row(list, good).findViewById(R.id.et_consume_coins)).setText(coins);
        shown((EditText) Steps.row(list, good).findViewById(R.id.et_consume_money)).setText(money);
        BossSteps.idle();
    }

    private static Map<?, ?> coinGood(List<?> goods, String id) {
        // A linear scan by goods_unique_id. It throws an AssertionError naming the id when no good
        // matches.
        for (Object g : goods) {
            if (id.equals(((Map<?, ?>) g).get("goods_unique_id"))) {
                return (Map<?, ?>) g;
            }
        }
        throw new AssertionError("no reward good " + id);
    }

    private static View fragment(android.support.v4.app.FragmentActivity screen, Class<?> kind) {
        // Returns the view of the first fragment of that class. It throws an AssertionError naming
        // the class when none is attached.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    @Test
    public void shopHeadPictureIsCroppedAndUploaded() throws Exception {
        // The album pick and crop run only with storage permissions granted and external storage
        // mounted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShopManageActivity manager = shopManager(center());
        await(() -> text(manager, R.id.tv_shopName).equals("旗舰店"));
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "shop.jpg");
        photo.getParentFile().mkdirs();
        // The bytes 4, 5, 6 stand as the picked photo. The bytes 7, 8, 9 written later mark the
        // cropped file, so the upload check can tell the two apart.
        java.nio.file.Files.write(photo.toPath(), new byte[]{4, 5, 6});
        // 头像 › 从手机相册选择 › the crop: left without cropping, nothing is sent
        Intent crop = cropOfPickedPhoto(manager, photo);
        // A cancelled crop sends nothing, so merchant_logo keeps its seeded value.
        shadowOf(manager).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertEquals("http://app.shop.example/uploads/gu4.jpg", Backend.rows("shop_msgs").get(0).get("merchant_logo"));
        // cropped, the picture is uploaded as the shop's head picture and served from there
        crop = cropOfPickedPhoto(manager, photo);
        // EXTRA_OUTPUT names the file where the crop screen would write its result. The test
        // writes the cropped bytes there itself before answering RESULT_OK.
        android.net.Uri cropped = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(cropped.getPath()).toPath(), new byte[]{7, 8, 9});
        shadowOf(manager).receiveResult(crop, Activity.RESULT_OK, new Intent());
        awaitToast("头像上传成功");
        String logo = String.valueOf(Backend.rows("shop_msgs").get(0).get("merchant_logo"));
        assertTrue(logo, logo.contains("/uploads/"));
        // The stored address must serve back exactly the cropped bytes.
        try (java.io.InputStream served = new java.net.URL(logo).openStream()) {
            org.junit.Assert.assertArrayEquals(new byte[]{7, 8, 9}, served.readAllBytes());
        }
    }

    /** Taps the head picture, picks the photo from the album and answers the crop screen it then asks for. */
    private static Intent cropOfPickedPhoto(ShopManageActivity manager, java.io.File photo) {
        // Tap the head picture, choose the album entry, then check that an ACTION_PICK was
        // started.
        click(manager, R.id.rl_head);
        BossSteps.tapInDialog("从手机相册选择");
        Intent pick = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick with the photo's file Uri makes the manager start the crop. That crop
        // intent is checked and returned for the caller to answer.
        shadowOf(manager).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        return crop;
    }

    private static boolean holds(View root, String text) {
        // True when find locates text anywhere under root.
        return BossSteps.find(root, text) != null;
    }
}
