/*
 * Robolectric tests drive the shopping app's consumer screens after the staff login. They go from
 * the trading center into the customer center (MainActivity) and on to orders, returns, search,
 * goods pages, favorites, addresses, the bag and the group chat. Each test taps views, follows the
 * activity that was started, and waits with await for loads that finish later. It then checks both
 * the text on screen and the rows in Backend's tables. The helpers center and mine give the shared
 * way in; page, badge and addressRow find views inside fragments and lists; typeAndSearch,
 * addAddress and favorites wrap steps and queries that repeat.
 */
package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.cell;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.find;
import static com.qualatix.yqd_shoppingmall.shop.Screens.productPage;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.alipay.sdk.app.PayTask;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.Fragment.homefragment.HomeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.activity.subject.AddAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChatRoomActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GoPayActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ImageAndTextActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyCollectActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PrivateOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.QunLiaoActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ModifyAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReceivingAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SearchActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnDataActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SearchResultActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SelectAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopCatActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubmitOrderActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The consumer side as the staff/agent login reaches it: its trading center's favorites, empty, lead to the customer center. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerTest {

    /**
     * Runs once for the whole class, so every test talks to the same running backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void reset() {
        // Runs before every test; the fixed seed values the assertions use, such as three
        // boss_addresses rows or user 2's two addresses, depend on each test starting from this
        // reset state.
        Backend.reset();
    }

    /** The agent (who placed order SN1001) logs in; the trading center's 我的收藏 is empty, and its 去逛逛 opens the customer center on its home. */
    private static MainActivity center() {
        // The trading center is reached with the STAFF login and its tv_mycollect entry, and the
        // screen it starts is returned as a MyCollectActivity.
        MyCollectActivity favorites = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_mycollect, MyCollectActivity.class);
        // The button is tapped only once it is shown, because the favorites load finishes after
        // the screen opens.
        await(() -> favorites.findViewById(R.id.btn_go_shop).isShown());
        Steps.tap(favorites.findViewById(R.id.btn_go_shop));
        // Screens.follow yields the MainActivity that the button started, so callers work on the
        // live customer center.
        return Screens.follow(favorites, MainActivity.class);
    }

    /** The customer center's 我的 tab, once it shows the user. */
    private static MainActivity mine() {
        MainActivity center = center();
        // Selects the 我的 tab; its views fill in after the user info has loaded.
        Steps.tap(center.findViewById(R.id.rb_mine));
        // The null check is needed because the tab's views may not exist yet; the name matching
        // the staff user shows that the info has loaded.
        await(() -> center.findViewById(R.id.tv_name) != null && text(center, R.id.tv_name).equals("李店员"));
        return center;
    }

    /**
     * Cancels order SN1001 from the 待付款 list, then checks the toast, the stored order state and
     * the list that reloads.
     */
    @Test
    public void cancelAnUnpaidOrderFromMyOrders() {
        MainActivity center = mine();
        Steps.tap(center.findViewById(R.id.btn_wait_pay));
        PrivateOrderActivity orders = Screens.follow(center, PrivateOrderActivity.class);
        // page(orders) returns null until the type-2 fragment is attached, so both conditions are
        // polled together.
        await(() -> page(orders) != null && find(page(orders), "订单号:SN1001") != null);
        // Only orders waiting for payment belong on this tab.
        assertNull(find(page(orders), "订单号:SN1002"));     // shipped
        shown(find(page(orders), "取消订单")).performClick();
        // The cancel asks for confirmation first; only the dialog's positive button sends the
        // request.
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        awaitToast("取消订单成功");
        // The row is looked up by its guid G1001, which the test treats as SN1001's row, and its
        // order_state has become "4" after the cancel.
        assertEquals("4", row("shop_orders", "order_guid_id", "G1001").get("order_state"));
        // The list reloads after the cancel, so the order's row goes away.
        await(() -> find(page(orders), "订单号:SN1001") == null);
    }

    /**
     * Checks the 我的 tab's relationship line, the group-chat entry and the invite code saved for
     * the logged-in user.
     */
    @Test
    public void personalCenterShowsTheUser() {
        MainActivity center = mine();
        assertEquals("老板的朋友(来自王店长的邀请)", text(center, R.id.tv_consume));
        assertEquals(View.VISIBLE, center.findViewById(R.id.tv_group_chat).getVisibility());
        // The invite code is read from the user info that SPEngine keeps, not from a view, so this
        // checks what the load stored.
        assertEquals("LI0002", SPEngine.getSPEngine().getUserInfo().getInvite_code());
    }

    /** 我的's 待付款 shows how many orders wait for payment, and no count once none is left (the user comes back after paying). */
    @Test
    public void theToPayCountGoesOnceNoOrderIsLeftToPay() {
        // The pending count is set on user 2's row before the screen opens, so the first load
        // already sees one order to pay.
        row("users", "user_id", 2).put("order_a", 1);
        MainActivity center = mine();
        View toPay = center.findViewById(R.id.btn_wait_pay);
        // The badge is added to the layout after the load, so the test waits until it exists and
        // is shown.
        await(() -> badge(toPay) != null && badge(toPay).isShown());
        assertEquals("1", badge(toPay).getText().toString());
        // Lowering the count in the backend alone changes nothing on screen; only a reload shows
        // it.
        row("users", "user_id", 2).put("order_a", 0);     // paid meanwhile
        // A plain Instrumentation calls onPause and then onResume on the same activity, which
        // brings the resume-time reload without rebuilding the screen.
        android.app.Instrumentation back = new android.app.Instrumentation();
        back.callActivityOnPause(center);     // the center comes to the front again, and reloads
        back.callActivityOnResume(center);
        // badge(toPay) is not null any more here, since the view was added earlier; the test waits
        // for it to be hidden.
        await(() -> !badge(toPay).isShown());
    }

    /** The count laid over a button, if any. */
    private static TextView badge(View button) {
        // The badge is looked for among the button's siblings, so this needs the button's parent
        // to be a ViewGroup.
        android.view.ViewGroup over = (android.view.ViewGroup) button.getParent();
        for (int i = 0; i < over.getChildCount(); i++) {
            // The first BadgeView child wins; the cast to TextView is what lets callers read its
            // text and visibility.
            if (over.getChildAt(i) instanceof com.jauker.widget.BadgeView) {
                return (TextView) over.getChildAt(i);
            }
        }
        // Returns null when no badge has been added yet; callers check for that.
        return null;
    }

    /** A return asked for from the agent's order list (订单管理 › 申请退款) is listed on the customer center's 我的 › 退货. */
    @Test
    public void myReturnsListTheReturnAskedFor() {
        // The return is asked for from the agent side first, through the trading center's order
        // management entry.
        MyOrderActivity orders = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_orderManageAgent, MyOrderActivity.class);
        await(() -> find(orders.getWindow().getDecorView(), "订单号:SN1005") != null);
        // cell climbs from the order-number text to its list cell, and btn_zt is that order's own
        // action button.
        Steps.tap(cell(find(orders.getWindow().getDecorView(), "订单号:SN1005")).findViewById(R.id.btn_zt));     // 申请退款
        SalesReturnActivity ask = Screens.follow(orders, SalesReturnActivity.class);
        // A reason is typed before posting; the progress screen later shows the same text.
        shown((EditText) ask.findViewById(R.id.tv_problem_ms)).setText("尺寸不合适");
        shown(ask.findViewById(R.id.btn_post)).performClick();
        awaitToast("退货申请成功");

        // mine() opens the customer center through a new login path, so the return list is read
        // fresh.
        MainActivity center = mine();
        Steps.tap(center.findViewById(R.id.btn_drawback));
        SalesReturnDataActivity returns = Screens.follow(center, SalesReturnDataActivity.class);
        // The returns list writes "订单号SN1005" with no colon, unlike the order list.
        await(() -> Screens.shows(returns, "订单号SN1005"));
        View row = cell(find(returns.getWindow().getDecorView(), "订单号SN1005"));
        // On this list the tv_orderCreateTime field holds the return state, not a time.
        assertEquals("退货申请中", ((TextView) row.findViewById(R.id.tv_orderCreateTime)).getText().toString());
        assertEquals("取消退货", ((TextView) row.findViewById(R.id.btn_qx)).getText().toString());
        assertEquals("共1件商品", ((TextView) row.findViewById(R.id.tv_prodctNumber)).getText().toString());
        // The amount is the one item at 1200 with two decimals, matching the count line above it.
        assertEquals("¥1200.00", ((TextView) row.findViewById(R.id.tv_orderMoney)).getText().toString());
        assertNotNull(find(row, "足金手镯"));
        // The spec text repeats the weight on both sides of the semicolon, as the list shows it.
        assertNotNull(find(row, "20g;20g"));
        // its goods open the return's progress: the state, the reason, the order's contact and goods
        shown(((RecyclerView) row.findViewById(R.id.rv_order_des)).getChildAt(0)).performClick();
        RerutnDetailsActivity progress = Screens.follow(returns, RerutnDetailsActivity.class);
        await(() -> text(progress, R.id.tv_zt).equals("退货申请中"));
        assertEquals("尺寸不合适", text(progress, R.id.tv_problem_ms));
        assertEquals("李店员", text(progress, R.id.tv_returnName));
        // The name and phone come from the order's contact, which is the staff user.
        assertEquals("13800000002", text(progress, R.id.tv_returnPhone));
        View line = ((RecyclerView) progress.findViewById(R.id.recyclerView_goods)).getChildAt(0);
        assertEquals("足金手镯", ((TextView) line.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥1200.00", ((TextView) line.findViewById(R.id.tv_monkey)).getText().toString());
        // Price and count are taken from the first line of the goods list, one bracelet at 1200.
        assertEquals("X1", ((TextView) line.findViewById(R.id.tv_count)).getText().toString());
        // 取消退货 takes the request back: the list, asked again, no longer shows it
        Steps.tap(row.findViewById(R.id.btn_qx));
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Cancelling also needs the dialog's positive button before the toast appears.
        awaitToast("取消退款成功");
        await(() -> !Screens.shows(returns, "订单号SN1005"));
        // String.valueOf makes the check work whether the backend stores the refund state as a
        // number or a string.
        assertEquals("0", String.valueOf(row("shop_orders", "order_sn", "SN1005").get("order_state_refund")));
    }

    /**
     * Logs out from the settings screen and checks the toast, the login flag, and the home screen
     * that comes back with its search entry.
     */
    @Test
    public void loggingOutOfTheCustomerCenterShowsTheHomeWithItsSearch() {
        MainActivity center = mine();
        Steps.tap(center.findViewById(R.id.tv_set));     // the settings icon
        SettingActivity settings = Screens.follow(center, SettingActivity.class);
        shown(settings.findViewById(R.id.btn_logout)).performClick();
        // The toast is read at once, without waiting, so the logout reply must already have shown
        // it.
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SPEngine.getSPEngine().getIsLogin());
        // Settings finishes itself after logging out, and the MainActivity it started is followed
        // next.
        assertTrue(settings.isFinishing());
        MainActivity main = Screens.follow(settings, MainActivity.class);
        // The home is known by HomeFragment being in the fl_main container, which can happen after
        // the activity starts.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
        shown(main.findViewById(R.id.iv_search)).performClick();
        // getNextStartedActivity only reads the intent, so the search screen itself is never
        // created here.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 隐私保护's page keeps its loading view for three seconds after the page has loaded, without holding the screen. */
    @Test
    public void privacyPageDropsItsLoadingViewWithoutHoldingTheScreen() {
        MainActivity center = mine();
        Steps.tap(center.findViewById(R.id.tv_set));
        SettingActivity settings = Screens.follow(center, SettingActivity.class);
        Steps.tap(settings.findViewById(R.id.rl_privacyProtection));     // 隐私保护
        ImageAndTextActivity privacy = Screens.follow(settings, ImageAndTextActivity.class);
        WebView page = privacy.findViewById(R.id.webViewImageAndText);
        // The time is taken before the page-finished call so that any blocking wait inside the
        // handler would show up.
        long start = System.currentTimeMillis();
        // The WebViewClient's onPageFinished is called by hand with the last URL loaded, as if the
        // page had just finished loading.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());   // the page has loaded
        // Less than a second means the handler posted the hide for later instead of sleeping on
        // the main thread.
        assertTrue("the screen was held", System.currentTimeMillis() - start < 1000);
        assertTrue(privacy.findViewById(R.id.rl_loadingImageAndText).isShown());
        // idleFor moves the paused main looper's clock forward by three seconds and runs the
        // delayed work posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(privacy.findViewById(R.id.rl_loadingImageAndText).isShown());
    }

    /**
     * Searches by a hot tag and by typed keywords, then checks the matches, the intent from a
     * found good, and the empty result.
     */
    @Test
    public void searchAKeywordAndOpenAFoundGood() {
        MainActivity center = center();
        // The search icon belongs to the home content, which is filled in after the customer
        // center opens.
        await(() -> center.findViewById(R.id.iv_search) != null);
        Steps.tap(center.findViewById(R.id.iv_search));     // the home's search icon
        SearchActivity search = Screens.follow(center, SearchActivity.class);
        EditText input = (EditText) search.findViewById(R.id.search_et_input);
        // Both the hot-search tags and the input hint must be loaded before the test taps a tag.
        await(() -> Screens.shows(search, "项链") && "搜索商品名称".equals(String.valueOf(input.getHint())));
        // The tag is found by its text inside the flow layout that holds the hot-search tags.
        shown(find(search.findViewById(R.id.flowlayout), "手镯")).performClick();     // a hot-search tag
        SearchResultActivity found = Screens.follow(search, SearchResultActivity.class);
        assertEquals("手镯", text(found, R.id.tv_keywords));
        await(() -> Screens.shows(found, "足金手镯"));
        assertTrue(Screens.shows(found, "¥1200.00"));
        // A keyword only lists goods that match it, so the necklace is left out.
        assertFalse(Screens.shows(found, "铂金项链"));
        shown(cell(find(found.getWindow().getDecorView(), "足金手镯"))).performClick();
        // The intent is only inspected, so the goods page is not created in this test.
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The good's id goes to the page as the goods_unique_id extra; the bracelet is GU1.
        assertEquals("GU1", next.getStringExtra("goods_unique_id"));

        // The same SearchActivity stays open and is used for each later search.
        SearchResultActivity necklaces = typeAndSearch(search, "项链");
        await(() -> Screens.shows(necklaces, "铂金项链"));
        assertTrue(Screens.shows(necklaces, "¥2680.00"));
        // The result cell also shows how many people bought the good, here one.
        assertTrue(Screens.shows(necklaces, "1人购买"));
        SearchResultActivity byName = typeAndSearch(search, "铂金");     // part of a name
        await(() -> Screens.shows(byName, "铂金项链"));
        assertFalse(Screens.shows(byName, "足金手镯"));
        SearchResultActivity whole = typeAndSearch(search, "足金手镯");
        await(() -> Screens.shows(whole, "足金手镯"));
        SearchResultActivity none = typeAndSearch(search, "戒指");
        // No good matches this keyword, so the test waits for linear_layout to become visible
        // instead of a result cell.
        await(() -> none.findViewById(R.id.linear_layout).getVisibility() == View.VISIBLE);
    }

    /** A searched good's page (CommodityDetailsActivity): the share title names the user; the bag popup's colour and
     *  size chips come from the good's specs, and the picked colour and size show that spec's price. */
    @Test
    public void pickASpecOnASearchedGood() {
        MainActivity center = center();
        await(() -> center.findViewById(R.id.iv_search) != null);
        Steps.tap(center.findViewById(R.id.iv_search));
        SearchResultActivity found = typeAndSearch(Screens.follow(center, SearchActivity.class), "手镯");
        await(() -> Screens.shows(found, "足金手镯"));
        shown(cell(find(found.getWindow().getDecorView(), "足金手镯"))).performClick();
        CommodityDetailsActivity page = Screens.follow(found, CommodityDetailsActivity.class);
        // The page's goodsEntity and real_nick_name fields are read by reflection; the share title
        // needs both, so the test waits for both loads.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(page, "goodsEntity") != null
                && org.robolectric.util.ReflectionHelpers.getField(page, "real_nick_name") != null);
        // lastShown is static, so it is cleared first to make sure the assertion reads this tap's
        // share and not an earlier one.
        cn.sharesdk.onekeyshare.OnekeyShare.lastShown = null;
        shown(page.findViewById(R.id.btnTitleRight)).performClick();
        assertEquals("来自李店员分享的足金手镯，快进来看看吧", cn.sharesdk.onekeyshare.OnekeyShare.lastShown.title);

        shown(page.findViewById(R.id.btn_add_cat)).performClick();
        // The popup is read from the application's latest popup window, since it is not part of
        // the activity's views.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The size chips come from the good's specs after a load, so the test waits for the 30g
        // chip before checking 20g.
        await(() -> find(pop.findViewById(R.id.flowlayoutSize), "30g") != null);
        assertNotNull(find(pop.findViewById(R.id.flowlayoutSize), "20g"));
        assertEquals(1, ((android.view.ViewGroup) pop.findViewById(R.id.flowlayout_color)).getChildCount());     // one colour, 足金
        assertFalse(pop.findViewById(R.id.numberAddSubViews).isShown());     // the bag's popup asks for no quantity
        // Buying before a colour and size are picked is refused with a toast.
        shown(pop.findViewById(R.id.btn_buy)).performClick();     // nothing picked yet
        awaitToast("请选择商品规格");
        shown(find(pop.findViewById(R.id.flowlayout_color), "足金")).performClick();
        shown(find(pop.findViewById(R.id.flowlayoutSize), "30g")).performClick();
        // Once both are picked, the name line shows the price of the 30g spec.
        await(() -> "¥1800".equals(((TextView) pop.findViewById(R.id.tv_jewelry_name)).getText().toString()));
        // After the pick, the page's ext_ids field holds 13.
        assertEquals(13, (int) org.robolectric.util.ReflectionHelpers.<Integer>getField(page, "ext_ids"));
    }

    /** Types the keyword into the search screen and presses the keyboard's search key. */
    private static SearchResultActivity typeAndSearch(SearchActivity search, String keyword) {
        EditText input = (EditText) search.findViewById(R.id.search_et_input);
        // shown checks the view is visible before the text is set, as a user could only type into
        // a visible field.
        shown(input).setText(keyword);
        // Focus is requested the way a touch would give it, before the editor action is sent.
        input.requestFocusFromTouch();
        shadowOf(search).setCurrentFocus(input);     // Robolectric keeps the focused view apart from the view tree
        // Sending IME_ACTION_SEARCH to the input fires its editor-action listener, which is what
        // starts the search.
        shown(input).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity found = Screens.follow(search, SearchResultActivity.class);
        // The result screen repeats the keyword it was given, which proves the intent carried it.
        assertEquals(keyword, text(found, R.id.tv_keywords));
        return found;
    }

    /** The agent ticks 收藏 on two goods' pages; 我的收藏 lists both, and a tick on a collected good takes it off. */
    @Test
    public void collectTwoGoodsAndListThemInMyFavorites() {
        // productPage opens the goods page reached from order SN1005 for the named good.
        ProductDetailsActivity bangle = productPage("SN1005", "足金手镯");
        // Seed favorites belong only to the owner, so the staff user starts with the box unticked.
        assertFalse(((CheckBox) bangle.findViewById(R.id.check_collect)).isChecked());     // the seed's favorites are the owner's
        Steps.tap(bangle.findViewById(R.id.check_collect));
        awaitToast("收藏成功");
        ProductDetailsActivity necklace = productPage("SN1002", "铂金项链");
        Steps.tap(necklace.findViewById(R.id.check_collect));
        // The second tap is confirmed through the backend instead of a toast, by waiting for user
        // 2 to have two favorites.
        await(() -> favorites("2").size() == 2);

        MyCollectActivity mine = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_mycollect, MyCollectActivity.class);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recyclerViewCC);
        // The list fills after loading, so the test waits for two cells before reading them in
        // order.
        await(() -> list.getChildCount() == 2);
        assertEquals("足金手镯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jewelry_name)).getText().toString());
        assertEquals("¥1200.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jewelry_price)).getText().toString());
        assertEquals("铂金项链", ((TextView) list.getChildAt(1).findViewById(R.id.tv_jewelry_name)).getText().toString());
        assertEquals("¥2680.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_jewelry_price)).getText().toString());

        // the request carries no add/remove flag: on a collected good's page the tick shows, and tapping it removes the good
        ProductDetailsActivity again = productPage("SN1005", "足金手镯");
        assertTrue(((CheckBox) again.findViewById(R.id.check_collect)).isChecked());
        Steps.tap(again.findViewById(R.id.check_collect));
        awaitToast("取消收藏成功");
        assertEquals(1, favorites("2").size());
        // Only the necklace, GU2, is left for the staff user.
        assertEquals("GU2", favorites("2").get(0).get("goods_unique_id"));
        // The owner's two favorites are not touched by the staff user's taps.
        assertEquals(2, favorites("1").size());     // the owner's stay
    }

    private static List<Map<String, Object>> favorites(String user) {
        // String.valueOf lets the filter match user "2" whether user_id is stored as a number or a
        // string.
        return Backend.rows("favorites").stream().filter(r -> user.equals(String.valueOf(r.get("user_id")))).collect(Collectors.toList());
    }

    /** The customer center's 看店 tab lists the goods; 收藏 on the first cell, confirmed, stores that good, and a second
     *  tap, confirmed, takes it off again. */
    @Test
    public void collectAndDropTheFirstGoodOnTheShopTab() {
        MainActivity center = center();
        // Switches to the 看店 tab, whose goods list loads after the switch.
        Steps.tap(center.findViewById(R.id.rb_look));
        await(() -> center.findViewById(R.id.rv_lookdata) != null && Screens.shows(center, "足金手镯"));
        // The same tap is made twice; the first adds the good and the second removes it, and each
        // is confirmed and waits for its own toast.
        for (String toast : new String[] {"商品收藏成功", "取消收藏成功"}) {
            Steps.tap(cell(find(center.findViewById(R.id.rv_lookdata), "足金手镯")).findViewById(R.id.check_collect));
            shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
            awaitToast(toast);
            if (toast.equals("商品收藏成功")) {
                // Only the add is checked against the backend inside the loop; the removal is
                // checked after it.
                assertEquals("GU1", favorites("2").get(0).get("goods_unique_id"));
            }
        }
        assertTrue(favorites("2").isEmpty());
    }

    /**
     * Buys one good through the product page, submits the order form and tries to pay, checking
     * the rows stored at each step and that the order stays unpaid.
     */
    @Test
    public void buyFromTheProductPageStoresAnUnpaidOrder() {
        // the staff/agent login buys through 立即购买
        PayTask.asked.clear();
        ProductDetailsActivity product = productPage("SN1005", "足金手镯");
        Steps.tap(product.findViewById(R.id.btn_goToBuy));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("立即购买", ((TextView) popup.findViewById(R.id.btn_buy)).getText().toString());
        assertFalse(popup.findViewById(R.id.tv_selecteTime).isShown());     // neither the try-on's time nor a quantity
        assertFalse(popup.findViewById(R.id.numberAddSubViews).isShown());
        // No spec is picked, so the first one is used.
        shown(popup.findViewById(R.id.btn_buy)).performClick();     // the first spec (足金 20g) is chosen
        List<Map<String, Object>> bought = Backend.rows("buy_orders");
        // The seed has one buy_orders row, so the second row is this purchase.
        await(() -> bought.size() == 2);
        Map<String, Object> buy = bought.get(1);
        assertEquals("2", buy.get("user_id"));
        assertEquals("1", buy.get("number"));
        // 1200.00 is the 20g spec's price of 1200 times a number of 1.
        assertEquals("1200.00", buy.get("order_total_money"));     // the spec's price times the number
        // Peeking leaves the intent in place for Screens.follow to take on the next line.
        await(() -> shadowOf(product).peekNextStartedActivity() != null);
        SubmitOrderActivity submit = Screens.follow(product, SubmitOrderActivity.class);
        // The order form shows the price with one decimal, unlike the two shown on other screens.
        assertEquals("¥1200.0", text(submit, R.id.tv_price));
        // The default address loads after the form opens; it is user 2's Shanghai address.
        await(() -> text(submit, R.id.tv_shipping_address).contains("南京东路2号"));
        // The count before submitting finds the new order's index whatever the seed holds.
        int before = Backend.rows("shop_orders").size();
        shown(submit.findViewById(R.id.btn_submit_order)).performClick();
        await(() -> Backend.rows("shop_orders").size() == before + 1 && submit.isFinishing());
        Map<String, Object> order = Backend.rows("shop_orders").get(before);
        assertEquals("2", order.get("user_id"));
        // The shop order points back to the buy_orders row through order_id.
        assertEquals(String.valueOf(buy.get("id")), order.get("order_id"));
        // Address 2 is the default address the form showed.
        assertEquals("2", order.get("address_id"));

        GoPayActivity pay = Screens.follow(submit, GoPayActivity.class);
        // The pay screen's amount is loaded, so the test waits for it.
        await(() -> text(pay, R.id.tv_money).equals("¥1200.00"));
        shown(pay.findViewById(R.id.btn_pay)).performClick();
        awaitToast("支付未完成");     // the payment service's stand-in answers unpaid
        // Index 0 of PayTask.asked is this payment, since the list was cleared at the start of the
        // test.
        assertEquals(String.valueOf(order.get("orderInfo")), PayTask.asked.get(0));
        assertEquals("0", String.valueOf(order.get("order_pay_state")));
        assertEquals("0", String.valueOf(order.get("order_state")));
        // An unfinished payment leaves the pay screen open and the order unpaid and in state 0.
        assertFalse(pay.isFinishing());
    }

    /** 立即购买 on the product page, then the order form's 收货地址 row (settings never show theirs, README) opens the
     *  buyer's addresses; add: the region picked on the wheels, the rest typed, saved. */
    private static AddAddressActivity addAddress(String phone) {
        // Each call goes through the whole path from the product page, so each test that uses it
        // starts a fresh order form.
        ProductDetailsActivity product = productPage("SN1005", "足金手镯");
        Steps.tap(product.findViewById(R.id.btn_goToBuy));
        shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy)).performClick();
        SubmitOrderActivity submit = Screens.follow(product, SubmitOrderActivity.class);
        Steps.tap(submit.findViewById(R.id.rl_addaddress));
        ReceivingAddressActivity list = Screens.follow(submit, ReceivingAddressActivity.class);
        // The address list is ready once the seed's Shanghai address is shown.
        await(() -> Screens.shows(list, "上海市上海市黄浦区南京东路2号"));
        Steps.tap(list.findViewById(R.id.btn_addaddress));
        // The add screen is built with an ActivityController from the intent the list started, so
        // it can be paused and resumed below.
        ActivityController<AddAddressActivity> add = Robolectric.buildActivity(AddAddressActivity.class, Screens.next(list)).setup();
        Steps.tap(add.get().findViewById(R.id.rl_selectaddress));
        // The region picker is confirmed without turning its wheels, which gives the region the
        // next assertion checks.
        Steps.tap(Screens.follow(add.get(), SelectAddressActivity.class).findViewById(R.id.tv_sueraddress));
        // Pausing and resuming the add screen lets it show the region chosen on the picker screen.
        add.pause().resume();
        assertEquals("北京市-北京市-东城区", text(add.get(), R.id.tv_address));
        shown((EditText) add.get().findViewById(R.id.et_consignee)).setText("李店员");
        shown((EditText) add.get().findViewById(R.id.et_consigneephone)).setText(phone);
        shown((EditText) add.get().findViewById(R.id.et_detailedaddress)).setText("长安街2号");
        // btnTitleRight saves; the activity is returned without waiting, so each caller checks the
        // toast and what was stored.
        Steps.tap(add.get().findViewById(R.id.btnTitleRight));
        return add.get();
    }

    @Test
    public void addsADeliveryAddressFromTheOrderForm() {
        AddAddressActivity add = addAddress("13800000002");
        awaitToast("添加成功!");
        assertTrue(add.isFinishing());
        // The newest boss_addresses row is the last in the list.
        Map<String, Object> saved = Backend.rows("boss_addresses").get(Backend.rows("boss_addresses").size() - 1);
        assertEquals("北京市", saved.get("province"));
        assertEquals("东城区", saved.get("region"));
        assertEquals("长安街2号", saved.get("detail_address"));
        // The address is stored under the staff user's id, 2.
        assertEquals("2", saved.get("user_id"));
    }

    /** A mobile number whose second digit is 7 (as 4, 6 and 9) is a valid one: the address is saved. */
    @Test
    public void addsADeliveryAddressWithASeventeenMobileNumber() {
        AddAddressActivity add = addAddress("17700000002");
        awaitToast("添加成功!");
        assertEquals("17700000002", Backend.rows("boss_addresses").get(Backend.rows("boss_addresses").size() - 1).get("user_phone"));
    }

    /** The row of the address list that shows the text. */
    private static View addressRow(ReceivingAddressActivity list, String text) {
        // find gives the text view; the loop climbs parents until it reaches the view whose parent
        // is the ListView, which is that address's row, so the text must sit inside a ListView
        // row.
        View v = find(list.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Edits one address, sets it as the default, deletes another, and checks the list and the rows
     * after each step.
     */
    @Test
    public void editsDeletesAndPicksTheDefaultDeliveryAddress() {
        ProductDetailsActivity product = productPage("SN1005", "足金手镯");
        Steps.tap(product.findViewById(R.id.btn_goToBuy));
        shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy)).performClick();
        SubmitOrderActivity submit = Screens.follow(product, SubmitOrderActivity.class);
        Steps.tap(submit.findViewById(R.id.rl_addaddress));
        // The list is built with an ActivityController so the test can pause and resume it, which
        // makes it reload.
        ActivityController<ReceivingAddressActivity> opened = Robolectric.buildActivity(ReceivingAddressActivity.class, Screens.next(submit)).setup();
        ReceivingAddressActivity list = opened.get();
        // User 2 has two seed addresses, Shanghai and Hangzhou, and both must load before editing.
        await(() -> Screens.shows(list, "上海市上海市黄浦区南京东路2号") && Screens.shows(list, "浙江省杭州市西湖区文三路8号"));

        shown(addressRow(list, "浙江省杭州市西湖区文三路8号").findViewById(R.id.tv_modifyAdd)).performClick();     // 编辑
        ActivityController<ModifyAddressActivity> editing = Robolectric.buildActivity(ModifyAddressActivity.class, Screens.next(list)).setup();
        ModifyAddressActivity edit = editing.get();
        Steps.tap(edit.findViewById(R.id.rl_selectaddress));     // the region, picked on the wheels
        Steps.tap(Screens.follow(edit, SelectAddressActivity.class).findViewById(R.id.tv_sueraddress));
        editing.pause().resume();
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tv_address));
        // A seven-digit number fails the format check and nothing is sent.
        shown((EditText) edit.findViewById(R.id.et_consigneephone)).setText("1380000");
        Steps.tap(edit.findViewById(R.id.btnTitleRight));
        // The toast is read at once because the check happens on the screen itself.
        assertEquals("号码格式不对", ShadowToast.getTextOfLatestToast());
        shown((EditText) edit.findViewById(R.id.et_consigneephone)).setText("13900000009");
        shown((EditText) edit.findViewById(R.id.et_detailedaddress)).setText("文三路10号");
        Steps.tap(edit.findViewById(R.id.btnTitleRight));
        awaitToast("修改成功!");
        assertTrue(edit.isFinishing());
        // Address 3 is the Hangzhou address that was being edited.
        Map<String, Object> changed = row("boss_addresses", "address_id", 3);
        assertEquals("13900000009", changed.get("user_phone"));
        assertEquals("东城区", changed.get("region"));
        opened.pause().resume();     // back on the list, which reloads
        // The list joins province, city, region and street, so the edited row reads
        // 北京市北京市东城区文三路10号.
        await(() -> Screens.shows(list, "北京市北京市东城区文三路10号") && Screens.shows(list, "13900000009"));

        shown(addressRow(list, "北京市北京市东城区文三路10号").findViewById(R.id.iv_setAsDefault)).performClick();     // 设为默认
        awaitToast("设置成功");
        // The edited address becomes user 2's default and the old default, address 2, loses the
        // flag.
        assertEquals("1", String.valueOf(changed.get("is_default")));
        assertEquals("0", String.valueOf(row("boss_addresses", "address_id", 2).get("is_default")));
        assertEquals("1", String.valueOf(row("boss_addresses", "address_id", 1).get("is_default")));     // another buyer's stays

        shown(addressRow(list, "上海市上海市黄浦区南京东路2号").findViewById(R.id.tv_deleteAdd)).performClick();     // 删除
        awaitToast("删除成功");
        // The deleted row leaves the open list without a reload.
        await(() -> !Screens.shows(list, "上海市上海市黄浦区南京东路2号"));
        assertTrue(Backend.rows("boss_addresses").stream().noneMatch(r -> "2".equals(String.valueOf(r.get("address_id")))));
        // A reload checks that the delete was stored, not only taken off the screen.
        opened.pause().resume();
        await(() -> Screens.shows(list, "北京市北京市东城区文三路10号"));
        assertFalse(Screens.shows(list, "上海市上海市黄浦区南京东路2号"));
    }

    /**
     * An address with the number 12345678901 is refused; the add screen stays open and the table
     * keeps its three seed rows.
     */
    @Test
    public void refusesAMalformedPhoneForAnAddress() {
        AddAddressActivity add = addAddress("12345678901");
        awaitToast("号码格式不对");
        assertFalse(add.isFinishing());
        // Three is the seed's count, so nothing was added.
        assertEquals(3, Backend.rows("boss_addresses").size());
    }

    /** Into the bag from the product page; in the bag, two of it are chosen and 结算 prices them on the order form. */
    @Test
    public void checkoutFromTheBagPricesTheChosenCount() {
        ProductDetailsActivity product = productPage("SN1005", "足金手镯");
        Steps.tap(product.findViewById(R.id.btn_add_cat));
        // In the bag popup btn_buy adds to the bag, and no spec is picked.
        Steps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy));
        awaitToast("加入购物袋成功");
        // The cart line for user "2" is kept to compare its order_id with the order made later.
        Map<String, Object> line = row("cart_items", "user_id", "2");
        Steps.tap(product.findViewById(R.id.tv_shop_bag));
        ShopCatActivity bag = Screens.bag(product, "足金手镯");
        // Tapping the "+" on the bag's line raises the count from one to two.
        Steps.tap(find(bag.getWindow().getDecorView(), "+"));
        // checkbox_all marks the line before checkout.
        Steps.tap(bag.findViewById(R.id.checkbox_all));
        Steps.tap(bag.findViewById(R.id.btn_check_out));
        SubmitOrderActivity submit = Screens.follow(bag, SubmitOrderActivity.class);
        assertEquals("共2件", text(submit, R.id.tv_ProductNum));
        // ¥2400.0 is two at 1200, shown with one decimal on the order form.
        assertEquals("¥2400.0", text(submit, R.id.tv_price));
        await(() -> text(submit, R.id.tv_shipping_address).contains("南京东路2号"));
        int before = Backend.rows("shop_orders").size();
        shown(submit.findViewById(R.id.btn_submit_order)).performClick();
        await(() -> Backend.rows("shop_orders").size() == before + 1);
        Map<String, Object> order = Backend.rows("shop_orders").get(before);
        // The order takes its order_id from the cart line.
        assertEquals(String.valueOf(line.get("order_id")), order.get("order_id"));
        assertEquals("2", order.get("total_number"));
    }

    /**
     * The staff user opens the shop's group chat, checks the messages already there, sends a text
     * and a photo, and checks the stored rows.
     */
    @Test
    public void aFriendOfTheBossChatsInTheShopsGroup() {
        MainActivity main = mine();
        await(() -> main.findViewById(R.id.tv_group_chat) != null && main.findViewById(R.id.tv_group_chat).isShown());
        shown(main.findViewById(R.id.tv_group_chat)).performClick();
        QunLiaoActivity groups = Screens.follow(main, QunLiaoActivity.class);
        // The button for a new group is hidden for this user.
        assertEquals(View.GONE, groups.findViewById(R.id.tv_title_right).getVisibility());     // no new group for type "1"
        await(() -> text(groups, R.id.tv_chatRoomNum).equals("1个群聊"));
        await(() -> Screens.shows(groups, "旗舰店好友群"));
        shown(cell(find(groups.getWindow().getDecorView(), "旗舰店好友群"))).performClick();
        ChatRoomActivity room = Screens.follow(groups, ChatRoomActivity.class);
        assertEquals("旗舰店好友群", text(room, R.id.tv_title_name));
        await(() -> Screens.shows(room, "新款手镯到店了")
                && ReflectionHelpers.<Integer>getField(room, "chat_user_id") == 32);
        shown(room.findViewById(R.id.btn_sendMsg)).performClick();
        // An empty message is refused at once with a toast.
        assertEquals("发送内容不能空", ShadowToast.getTextOfLatestToast());
        shown((EditText) room.findViewById(R.id.chat_editmessage)).setText("有20g的吗");
        shown(room.findViewById(R.id.btn_sendMsg)).performClick();
        // The input is cleared after a send, which shows the send went through.
        await(() -> text(room, R.id.chat_editmessage).isEmpty());
        // The sent row is found by its text, and its user and room are checked.
        Map<String, Object> sent = row("room_messages", "message", "有20g的吗");
        assertEquals("32", sent.get("user_id"));
        assertEquals("R1", sent.get("room_id"));

        // a photo from the album, cropped, is uploaded and sent as the room's next message
        Screens.albumPhoto(room, room.findViewById(R.id.iv_photograph));
        // The photo message is a URL under /uploads/ ending in .jpg, which the regex matches.
        await(() -> Backend.rows("room_messages").stream().anyMatch(r -> String.valueOf(r.get("message")).matches("http://.*/uploads/.*\\.jpg")));
        // The photo is the room's newest message, so it is the last row.
        Map<String, Object> pictured = Backend.rows("room_messages").get(Backend.rows("room_messages").size() - 1);
        assertEquals("32", pictured.get("user_id"));
        // The uploads row for that file is stored with type "1".
        assertEquals("1", String.valueOf(row("uploads", "file", pictured.get("message")).get("type")));
    }

    /** The "待支付" page: every tab is an AllFragment, told its list by the "type" argument (2). */
    private static View page(PrivateOrderActivity orders) {
        // The fragment manager's fragments are scanned, since every tab is an AllFragment and only
        // the arguments tell them apart.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllFragment && f.getArguments().getInt("type") == 2) {
                return f.getView();
            }
        }
        // Returns null until the fragment is attached, which is why callers poll it inside await.
        return null;
    }
}
