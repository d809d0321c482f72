/*
 * Exercises the Marketing tab of the main screen under Robolectric against an in-process backend
 * whose data is reset before each test. Each test logs in, opens the tab, and goes through its
 * campaign count line, its tool grid or its redemption grid into list, form, data and redemption
 * screens. Screens asked for a result are built by open from the intent the caller started, passed
 * through a Parcel, and are answered by giveBack, which finds that intent again in the static
 * asked map; in these tests every open is followed by a giveBack for the same child. Most tests
 * end by reading the backend's tables through where to check what was saved.
 */
package com.qualatix.yqd_shoppingmall.marketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.dialogShows;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.follow;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.row;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import com.androidkun.xtablayout.XTabLayout;

import com.qualatix.yqd_shoppingmall.Marketing.Fragment_Marketing;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Activities;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Bargain;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Coupon;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_LuckyDraw;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_VotePeople;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_VotePrize;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Drawn_Record;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_LuckyDraw_Add_Product;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_LuckyDraw_Product_List;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Coupon;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Goods;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Vote;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_2;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_Bargain;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_VoteAndPrestore_Record;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Vote_PeopleList;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Vote_PrizeList;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Prestore;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Vote;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Information;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_1;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_LuckyDraw;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification_List_Prestore;
import com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Order_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order_Details;
import com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Bargain_Data;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Players;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.testsupport.Wheels;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Marketing tab of the newer main screen: campaigns, their tools, their results, redeeming codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MarketingTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; setUp only resets its data before each test.
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    @After
    public void settle() {
        // JUnit runs this after every test, including one that failed, so the next test starts
        // from a settled state.
        Steps.settle();
    }

    /**
     * Set by each call of marketingTab and read by campaigns, tool and the tests that follow a
     * screen started from the main screen, so marketingTab must run before any follow(main, ...).
     */
    private static MainActivity main;

    /** Logs the boss in on the login screen and opens the main screen's Marketing tab; returns the tab's page. */
    private static View marketingTab() {
        main = StoreLogin.main("13800000001", 0);
        // getView gives the fragment's root view, so lookups from it search only the tab's own
        // layout.
        return Steps.tab(main, R.id.l_marketing, Fragment_Marketing.class).getView();
    }

    /** From the Marketing tab, taps its line 共 2 个活动进行中; returns the campaign list it opens (我的活动). */
    private static Activity_Activities campaigns() {
        View tab = marketingTab();
        // The line is tapped only once it shows the count built from the backend's campaigns, so
        // the tab's request has been answered before the list opens.
        await(() -> text(tab, R.id.tv_acivity_number).equals("共 2 个活动进行中"));
        tap(tab.findViewById(R.id.tv_acivity_number));
        return follow(main, Activity_Activities.class);
    }

    /** From the Marketing tab, taps the tool at that place of its grid (优惠券, 预存券, 砍价, 投票, 抽奖); returns its list. */
    private static Activity_Activities tool(int position) {
        // The grid's item-click handling is called directly, with a null view and the index used
        // for both position and id, rather than through a touch.
        shown((GridView) marketingTab().findViewById(R.id.my_gridView)).performItemClick(null, position, position);
        return follow(main, Activity_Activities.class);
    }

    private static String text(Activity a, int id) {
        // Searches the whole decor view, so views outside the content area of the window are found
        // too. An id that is missing or is not a TextView throws instead of returning text.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A finger taps the word that the row shows, where the window shows it. */
    private static void touch(View row, String word) {
        // The click goes through real hit-testing: the centre of the label is computed in window
        // coordinates and the events are sent to the root view, so whichever view lies under that
        // point receives them.
        View label = findText(row, word);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        shown(row.getRootView()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up are only 50 ms apart, well short of a long press, so the pair is handled as
        // a click.
        shown(row.getRootView()).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View performs its click in a message posted on ACTION_UP, so the main looper is run
        // until idle to let it happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps each child screen built by open to the intent its parent started.
     * ShadowActivity.receiveResult needs that original intent to find the request code, and
     * giveBack removes the entry again.
     */
    private static final Map<Activity, Intent> asked = new java.util.HashMap<>();

    /** Starts the screen the given screen asked a result from, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Taking the next activity-for-result also removes it from the shadow's queue, so each
        // request can be opened only once. The class check makes a wrong target fail here with
        // both names.
        Intent next = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup runs the child through create, start and resume, and makes it visible, before any
        // view is looked up.
        T child = (T) Robolectric.buildActivity(expected, parceled(next)).setup().get();
        asked.put(child, next);
        return child;
    }

    /** Hands what a finished screen set back to the screen that asked for it. */
    private static void giveBack(Activity parent, Activity child) {
        // Precondition: the child has already called finish, and it must have set result data,
        // since parceled reads the result intent.
        assertTrue(child.isFinishing());
        // The result intent is parceled as well, so the parent receives a copy. The looper is then
        // idled so that work posted by onActivityResult is done before the caller checks the
        // parent.
        shadowOf(parent).receiveResult(asked.remove(child), shadowOf(child).getResultCode(), parceled(shadowOf(child).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheel of the picker shown last to the option at index and confirms it. */
    private static void choose(int index) {
        // The index is the wheel's value, so choose(0) takes the first option; the callers pass 0,
        // 1 or 2.
        shown(Wheels.first(ShadowDialog.getLatestDialog().getWindow().getDecorView())).setValue(index);
        tapInDialog("确定");
    }

    /** The intent as the other screen gets it: Android hands screens copies, never the same lists. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The Parcel is rewound to position 0 after writing, or createFromParcel would start
        // reading at the end of the data.
        parcel.setDataPosition(0);
        // Extras are rebuilt from the parcel, so lists in them are new objects: a child that
        // changes a list does not change the caller's.
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static void type(Activity a, int id, String value) {
        // setText fires the field's TextWatchers, just as typing would.
        shown((EditText) a.findViewById(id)).setText(value);
    }

    /** The popup shown last, laid out so that its lists show their rows. */
    private static View popup() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Idled first, so the popup's adapters have taken any updates they posted before it is
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView only creates its rows during layout, so the content is measured at
        // exactly 1080 px wide and at most 2000 px high, then laid out at its measured size.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    @Test
    public void listsCampaignsStopsOneAndPreviewsIt() {
        Activity_Activities list = campaigns();
        assertEquals("我的活动", text(list, R.id.tv_title_name));

        // the second campaign shows whole in the list's window, its actions tapped by their words
        View second = row(list, "新品投票");
        Rect shown = new Rect();
        // The row must be visible in full, because touch aims at window coordinates:
        // getGlobalVisibleRect must return true, and the visible height must equal the row's own
        // height.
        assertTrue(second.getGlobalVisibleRect(shown) && shown.height() == second.getHeight());
        touch(second, "分享");
        awaitToast("暂时不可分享");
        touch(second, "数据");
        // The data action starts the screen for that campaign, passing its id "2" as a string
        // extra.
        Intent data = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Information.class.getName(), data.getComponent().getClassName());
        assertEquals("2", data.getStringExtra("id"));

        View running = row(list, "周年庆砍价节");
        assertEquals("已启用", ((TextView) running.findViewById(R.id.tv_status)).getText().toString());
        touch(running, "操作");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Its popup uses the same tv_status id as the row; the popup's text offers 禁用 for a
        // campaign shown as 已启用.
        TextView toggle = pop.getContentView().findViewById(R.id.tv_status);
        assertEquals("禁用", toggle.getText().toString());
        tap(toggle);
        awaitToast("操作成功");
        // The stored status is read through String.valueOf, so a number and a string compare
        // alike.
        assertEquals("20", String.valueOf(where("activities", "store_activity_id", 1).get(0).get("status")));
        // The list reloads after the change; a fresh row is looked up on each poll until it shows
        // 已禁用.
        await(() -> ((TextView) row(list, "周年庆砍价节").findViewById(R.id.tv_status)).getText().toString().equals("已禁用"));

        touch(row(list, "周年庆砍价节"), "操作");
        // pop, taken at the first opening, is tapped again here, so this relies on the list
        // showing the same popup window each time.
        tap(pop.getContentView().findViewById(R.id.tv_preview));
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(YuLanActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://app.example/activity/view/1", preview.getStringExtra("URL"));

        // a campaign without a preview page says so instead of opening an empty one
        touch(row(list, "新品投票"), "操作");
        tap(pop.getContentView().findViewById(R.id.tv_preview));
        // The preview tap on this campaign shows this toast instead of starting the preview
        // screen.
        assertEquals("暂时无法预览", ShadowToast.getTextOfLatestToast());
    }

    /** Pulled down twice, the second time while the first reload is still out, the Marketing tab lists and counts each running campaign once. */
    @Test
    public void pullingDownTwiceListsEachCampaignOnce() {
        View tab = marketingTab();
        await(() -> text(tab, R.id.tv_acivity_number).equals("共 2 个活动进行中"));
        // The refresh listener is read from the SwipeRefreshLayout's private mListener field and
        // called twice without waiting, so the second refresh starts while the first request is
        // still out.
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(shown(tab.findViewById(R.id.m_swipe)), "mListener");
        pull.onRefresh();   // pulled down
        pull.onRefresh();   // and again at once
        okhttp3.Dispatcher calls = com.qualatix.yqd_shoppingmall.http.EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        // Done when the app's OkHttp dispatcher has no running or queued calls and the main looper
        // is idle, that is, when both replies have been handled.
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals("共 2 个活动进行中", text(tab, R.id.tv_acivity_number));
        // With two campaigns running, both the count line and the adapter must show 2, not the 4 a
        // doubled list would give.
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.my_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void editsAStoppedCampaign() {
        Activity_Activities list = campaigns();
        // Tapped through the operations view directly, rather than through touch.
        tap(row(list, "新品投票").findViewById(R.id.fl_operatinon));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(R.id.tv_edit));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Add_Activities.class.getName(), next.getComponent().getClassName());
        // Built straight from the started intent without parceling, because this screen was
        // started without asking for a result.
        ActivityController<Activity_Add_Activities> screen = Players.strict(() -> Robolectric.buildActivity(Activity_Add_Activities.class, next).setup());
        Activity_Add_Activities edit = screen.get();
        assertEquals("编辑活动", text(edit, R.id.tv_title_name));
        assertEquals("投票", text(edit, R.id.tv_activities_type));
        // The form opens filled from the stored campaign, including its vote tool.
        assertEquals("已设置1个投票", text(edit, R.id.tv_value_5));

        shown((EditText) edit.findViewById(R.id.et_title)).setText("");
        // Saving with an empty title is refused with this toast before anything is sent.
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast());
        shown((EditText) edit.findViewById(R.id.et_title)).setText("新品投票第二季");
        tap(edit.findViewById(R.id.tv_save));
        awaitToast("修改成功");
        Map<String, Object> saved = where("activities", "store_activity_id", 2).get(0);
        assertEquals("新品投票第二季", saved.get("title"));
        // After the edit, the stored tools still hold this campaign's vote tool.
        assertTrue(String.valueOf(saved.get("tools_data")).contains("\"tool_type\":\"50\""));
        assertTrue(edit.isFinishing());
        // no music was picked on it, and the system takes the screen down
        screen.pause().stop().destroy();
    }

    @Test
    public void showsACampaignsResultsAndItsCouponAndBargainRecords() {
        Activity_Activities list = campaigns();
        tap(row(list, "周年庆砍价节").findViewById(R.id.fl_data));
        Activity_Information info = follow(list, Activity_Information.class);
        // Today's views are waited for, and the paid-in amount is awaited separately rather than
        // asserted, since it may not be filled yet when the views show.
        await(() -> text(info, R.id.tv_today_views).equals("56"));
        assertEquals("1200.00", text(info, R.id.tv_income_money));
        await(() -> "800.00".equals(text(info, R.id.tv_paid_in_amount)));
        assertEquals("8", text(info, R.id.tv_use_card_num));

        tap(info.findViewById(R.id.tv_get_card));
        Activity_Activities records = follow(info, Activity_Activities.class);
        assertEquals("领券记录", text(records, R.id.tv_title_name));
        row(records, "李四");

        // the campaign's bargain tab opens its bargain records and its orders
        shown((ViewPager) info.findViewById(R.id.my_viewPager)).setCurrentItem(1);
        for (Fragment page : info.getSupportFragmentManager().getFragments()) {
            if (page instanceof Fragment_Bargain_Data) {
                tap(page.getView().findViewById(R.id.tv_get_card));
                Activity_Activities bargains = follow(info, Activity_Activities.class);
                assertEquals("砍价记录", text(bargains, R.id.tv_title_name));
                View record = row(bargains, "张三");
                assertEquals("13900000001", ((TextView) record.findViewById(R.id.tv_phone)).getText().toString());
                tap(page.getView().findViewById(R.id.tv_order));
                Activity_Order_List orders = follow(info, Activity_Order_List.class);
                // The rows carry the campaign's order numbers, so the list has loaded the
                // campaign's orders.
                row(orders, "A20261210001");   // the campaign's orders, not the shop's sales
                row(orders, "A20261211002");
                // the keyword box searches the order numbers: a sale's number finds none of them, part of one finds that one
                EditText search = orders.findViewById(R.id.et_seach);
                shown(search).setText("XS20261217001");
                shown(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // Searching for a sale number shows the list's no-data view.
                await(() -> orders.findViewById(R.id.rl_noDataMyRent).getVisibility() == View.VISIBLE);
                shown(search).setText("1211");
                shown(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // Part of a campaign order number brings the list back, with the no-data view
                // gone.
                await(() -> orders.findViewById(R.id.rl_noDataMyRent).getVisibility() == View.GONE);
                // the reply closes the keyboard, and the list is laid out again at its new height (a short page
                // notifies no change of its own)
                orders.findViewById(R.id.m_recycler).requestLayout();
                View found = row(orders, "A20261211002");
                // The other order no longer appears anywhere under the screen's root after the
                // search.
                assertNull(findText(Steps.root(orders), "A20261210001"));
                tap(found);   // its detail is the campaign order's own
                Activity_Sell_Order_Details detail = follow(orders, Activity_Sell_Order_Details.class);
                await(() -> "A20261211002".equals(text(detail, R.id.tv_order_number)));
                assertEquals("李四", text(detail, R.id.tv_member_name));
                // The detail shows the amount received for the campaign order; the line below
                // shows its quantity and unit price.
                assertEquals("实收￥260.00", text(detail, R.id.tv_real_price));
                View line = row(detail, "银镯");
                assertEquals("x2", text(line, R.id.tv_number));
                assertEquals("￥130.00", text(line, R.id.tv_price));
            }
        }
    }

    @Test
    public void bargainToolAsksToDisableAndDisables() {
        // Index 2 of the tool grid opens the bargain list.
        Activity_Activities bargains = tool(2);
        assertEquals("砍价", text(bargains, R.id.tv_title_name));
        View item = row(bargains, "足金手镯");
        tap(((TextView) item.findViewById(R.id.tv_status)));
        // Disabling a bargain asks for confirmation first; the change is only sent after 确定.
        assertTrue(dialogShows("一旦禁用，这个砍价类型将不用使用，您确定要禁用？"));
        tapInDialog("确定");
        awaitToast("操作成功");
        // The stored bargain's status is compared as text, as with campaigns.
        assertEquals("20", String.valueOf(where("bargains", "store_bargain_id", 1).get(0).get("status")));
    }

    @Test
    public void couponAndLuckyDrawToolsListTheirItems() {
        View tab = marketingTab();
        GridView tools = tab.findViewById(R.id.my_gridView);
        // Item 0 of the grid opens the coupon list; the grid view stays valid afterwards, so item
        // 4 is clicked on it again without reopening the tab.
        shown(tools).performItemClick(null, 0, 0);
        Activity_Activities coupons = follow(main, Activity_Activities.class);
        View coupon = row(coupons, "满100减20");
        assertEquals("满减券", ((TextView) coupon.findViewById(R.id.tv_type)).getText().toString());
        // The coupon row shows its type and its validity in days.
        assertEquals("有效期30天", ((TextView) coupon.findViewById(R.id.tv_time)).getText().toString());

        shown(tools).performItemClick(null, 4, 4);
        Activity_Activities draws = follow(main, Activity_Activities.class);
        assertEquals("抽奖", text(draws, R.id.tv_title_name));
        row(draws, "幸运大转盘");
    }

    private static void pickFirstShop(Activity screen) {
        // The picker is confirmed without turning its wheel, so the first shop in it is taken.
        tap(screen.findViewById(R.id.ll_shop));
        tapInDialog("确定");
        assertEquals("旗舰店", text(screen, R.id.tv_shop));
    }

    @Test
    public void createsAPrestoreCoupon() throws Exception {
        Activity_Activities prestores = tool(1);
        row(prestores, "预存100抵300");
        tap(prestores.findViewById(R.id.iv_add_activities));
        Activity_Add_Prestore add = follow(prestores, Activity_Add_Prestore.class);

        tap(add.findViewById(R.id.tv_save));
        // Saving before a shop is chosen is refused with this toast.
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());

        // The shop list loads asynchronously, so pickFirstShop is retried until it passes. Any
        // Throwable, including the failed assertion on the shop text, counts as not ready yet.
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        tap(add.findViewById(R.id.iv_prestore_pic));
        // The prestore picture and the detail picture are both picked, and both are stored below
        // as uploaded URLs.
        pickImage(add);
        shown((EditText) add.findViewById(R.id.et_title)).setText("预存200抵600");
        shown((EditText) add.findViewById(R.id.et_original_price)).setText("5000");
        shown((EditText) add.findViewById(R.id.et_down_price)).setText("200");
        shown((EditText) add.findViewById(R.id.et_expand_price)).setText("600");
        shown((EditText) add.findViewById(R.id.et_propo_or_price)).setText("20");
        tap(add.findViewById(R.id.iv_add_goods_details));
        pickImage(add);
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        assertTrue(add.isFinishing());
        Map<String, Object> made = where("prestores", "title", "预存200抵600").get(0);
        assertEquals("10", String.valueOf(made.get("hierarchy_id")));
        // The typed amounts are stored as the same strings.
        assertEquals("200", made.get("down_price"));
        assertEquals("20", made.get("propo_or_price"));
        assertTrue(String.valueOf(made.get("picture")).startsWith("http"));
        assertTrue(String.valueOf(made.get("details")).startsWith("http"));
    }

    @Test
    public void createsAVote() {
        Activity_Activities votes = tool(3);
        row(votes, "最美饰品评选");
        tap(votes.findViewById(R.id.iv_add_activities));
        Activity_Add_Vote add = follow(votes, Activity_Add_Vote.class);
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        shown((EditText) add.findViewById(R.id.et_title)).setText("店员之星");
        tap(add.findViewById(R.id.tv_save));
        // With a title but no remark, saving is refused with this toast.
        assertEquals("请输入投票说明", ShadowToast.getTextOfLatestToast());
        shown((EditText) add.findViewById(R.id.et_remark)).setText("给服务最好的店员投票");
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("votes", "title", "店员之星").get(0);
        assertEquals("20", made.get("people_set"));
        assertEquals("给服务最好的店员投票", made.get("remarks"));
    }

    @Test
    public void redeemsAPrestoreCode() {
        View tab = marketingTab();
        GridView redeem = tab.findViewById(R.id.my_gridView_1);
        // Item 0 of the redemption grid opens the prestore records.
        shown(redeem).performItemClick(null, 0, 0);
        Activity_Verification_List_Prestore list = follow(main, Activity_Verification_List_Prestore.class);
        View item = row(list, "孙七");
        // Idled so that pending adapter updates reach the RecyclerView before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.m_recycler);
        // one record, shown once (header and footer views aside)
        int shown = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Counts every attached child that holds the name, so a record bound twice gives 2 and
            // fails the check.
            shown += findText(rv.getChildAt(i), "孙七") != null ? 1 : 0;
        }
        assertEquals(1, shown);

        tap(item);
        Activity_Verification_1 check = follow(list, Activity_Verification_1.class);
        // The check screen is filled by its own request, so the coupon name is waited for before
        // the price row and the redeem button are checked.
        await(() -> "预存100抵300".equals(text(check, R.id.tv_3)));
        assertTrue(check.findViewById(R.id.tv_5).isShown());
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_11).getVisibility());
        tap(check.findViewById(R.id.tv_11));
        // Redeeming closes the screen once the backend has answered; after that the stored code's
        // status has changed.
        await(check::isFinishing);
        Map<String, Object> code = where("authorizations", "code", "P1001").get(0);
        assertEquals("20", String.valueOf(code.get("status")));
    }

    @Test
    public void redeemsALuckyDrawPrize() {
        // Item 2 of the redemption grid opens the lucky-draw prize records.
        shown((GridView) marketingTab().findViewById(R.id.my_gridView_1)).performItemClick(null, 2, 2);
        Activity_Verification_List_LuckyDraw list = follow(main, Activity_Verification_List_LuckyDraw.class);
        tap(row(list, "王五"));
        Activity_Verification check = follow(list, Activity_Verification.class);
        await(() -> "金豆一颗".equals(text(check, R.id.tv_3)));
        assertFalse(check.findViewById(R.id.tv_5).isShown());   // a prize has no price rows
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_11).getVisibility());
        tap(check.findViewById(R.id.tv_11));
        await(check::isFinishing);
        // For a prize, it is the is_verif field that changes, not status.
        assertEquals("20", String.valueOf(where("authorizations", "code", "L2001").get(0).get("is_verif")));
    }

    @Test
    public void createsACampaignWithACouponAndAVoteAndShowsItsData() throws Exception {
        Activity_Activities list = campaigns();
        // The form comes back with its poster, texts, dates, shop and music filled in by
        // campaignForm.
        Activity_Add_Activities add = campaignForm(list, "双旦投票季", "投票赢好礼");
        assertEquals("创建活动", text(add, R.id.tv_title_name));
        // Choosing this theme also sets the background music that the line below shows.
        tap(row(add, "典雅金").findViewById(R.id.fl_title));
        assertEquals("新年好", text(add, R.id.tv_bgm));

        tickTypes(add, "优惠券", "投票");
        assertEquals("优惠券,投票", text(add, R.id.tv_activities_type));
        // only the chosen types' rows are offered
        assertTrue(add.findViewById(R.id.tv_value_1).isShown() && add.findViewById(R.id.tv_value_5).isShown());
        assertFalse(add.findViewById(R.id.tv_value_2).isShown());
        tap(add.findViewById(R.id.tv_save));
        // Saving is refused until a detail image has been picked.
        assertEquals("请添加商品详情图片", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.iv_add_goods_details));
        pickImage(add);

        tap(add.findViewById(R.id.tv_value_5));
        // The vote picker is asked for a result; the ticked vote comes back through giveBack and
        // sets the summary line.
        Activity_Select_Vote votes = open(add, Activity_Select_Vote.class);
        tap(row(votes, "最美饰品评选"));
        tap(votes.findViewById(R.id.tv_title_right));
        giveBack(add, votes);
        assertEquals("已设置1个投票", text(add, R.id.tv_value_5));
        tap(add.findViewById(R.id.tv_value_1));
        Activity_Select_Coupon cards = open(add, Activity_Select_Coupon.class);
        assertEquals("全场", ((TextView) row(cards, "满100减20").findViewById(R.id.tv_remaks)).getText().toString());   // its range
        tap(row(cards, "满100减20"));
        tap(cards.findViewById(R.id.tv_title_right));
        giveBack(add, cards);
        assertEquals("已设置1个优惠券", text(add, R.id.tv_value_1));

        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        assertTrue(add.isFinishing());
        Map<String, Object> made = where("activities", "title", "双旦投票季").get(0);
        // The stored theme and music ids are those of what was picked on the form, and both ticked
        // types are stored in the same order.
        assertEquals("2", made.get("store_theme_id"));
        assertEquals("1", made.get("music_id"));
        assertEquals("10,50", made.get("activity_type"));
        assertEquals("10,50", made.get("str_tools_type"));
        assertTrue(String.valueOf(made.get("tools_data")).contains("\"tool_type\":\"10\""));
        assertTrue(String.valueOf(made.get("poster")).startsWith("http"));
        assertTrue(String.valueOf(made.get("details")).startsWith("http"));

        // the new campaign, not yet started, opens its data: a page per tool it has, its own figures
        Activity_Information data = results(list, "双旦投票季", 0);
        XTabLayout tabs = data.findViewById(R.id.student_tab);
        // The data screen has one tab per tool type of the campaign, in the order they were
        // ticked.
        assertEquals(2, tabs.getTabCount());
        assertEquals("优惠券", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("投票", String.valueOf(tabs.getTabAt(1).getText()));
        // The time the backend stored for this campaign's figures is read, and the screen is
        // awaited until it shows that time after 更新于.
        Object figured = where("activity_data", "store_activity_id", made.get("store_activity_id")).get(0).get("today_time");
        await(() -> text(data, R.id.tv_time).equals("更新于" + figured));
        // A campaign that has not started shows zero for every figure.
        assertEquals("0", text(data, R.id.tv_today_views));
        assertEquals("0.00", text(data, R.id.tv_income_money));
        await(() -> "0.00".equals(text(data, R.id.tv_paid_in_amount)));
        assertEquals("0", text(data, R.id.tv_use_card_num));
    }

    /** Coupons set for a type that is then unticked are not saved as tools of the campaign. */
    @Test
    public void savesNoCouponsOfAnUntickedType() throws Exception {
        Activity_Add_Activities add = campaignForm(campaigns(), "元宵投票", "投票赢汤圆");
        tap(add.findViewById(R.id.iv_add_goods_details));
        pickImage(add);

        tickTypes(add, "优惠券", "投票");
        tap(add.findViewById(R.id.tv_value_1));
        Activity_Select_Coupon cards = open(add, Activity_Select_Coupon.class);
        tap(row(cards, "满100减20"));
        tap(cards.findViewById(R.id.tv_title_right));
        giveBack(add, cards);
        tap(add.findViewById(R.id.tv_value_5));
        Activity_Select_Vote votes = open(add, Activity_Select_Vote.class);
        tap(row(votes, "最美饰品评选"));
        tap(votes.findViewById(R.id.tv_title_right));
        giveBack(add, votes);
        // Tapping a type that is already ticked unticks it, so only the vote type is left.
        tickTypes(add, "优惠券");   // unticked again: only 投票 is left
        assertEquals("投票", text(add, R.id.tv_activities_type));

        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("activities", "title", "元宵投票").get(0);
        assertEquals("50", made.get("activity_type"));
        String tools = String.valueOf(made.get("tools_data"));
        // On failure, the message argument prints the stored tools.
        assertTrue(tools, tools.contains("\"tool_type\":\"50\"") && !tools.contains("\"tool_type\":\"10\""));
    }

    /** Opens the campaign form from the list and fills its poster, texts, dates, shop and music. */
    private static Activity_Add_Activities campaignForm(Activity_Activities list, String title, String share) throws Exception {
        // The shadow media player can only prepare a source registered beforehand; this one gets a
        // duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://app.example/music/1.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        tap(list.findViewById(R.id.iv_add_activities));
        Activity_Add_Activities add = Players.strict(() -> follow(list, Activity_Add_Activities.class));
        tap(add.findViewById(R.id.fl_pic));
        pickImage(add);
        type(add, R.id.et_title, title);
        type(add, R.id.et_share_content, share);
        // Each of the four date pickers is confirmed at its preset value.
        for (int id : new int[]{R.id.ll_startTime, R.id.ll_endTime, R.id.ll_verification_st, R.id.ll_verification_en}) {
            tap(add.findViewById(id));
            tapInDialog("确定");
        }
        // The shop list loads asynchronously, so the pick is retried until it succeeds.
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        // The screen's own music list is read by reflection and polled as the same object, so this
        // waits for the tracks to be added to it.
        List<?> tracks = ReflectionHelpers.getField(add, "mMusicdata");
        await(() -> !tracks.isEmpty());
        tap(add.findViewById(R.id.ll_bgm));
        View music = popup();
        tap(findText(music, "新年好"));     // the first track tapped, the player never prepared before
        // The release button confirms the track and closes the popup.
        tap(music.findViewById(R.id.btn_release));
        return add;
    }

    /** Opens the campaign form's type popup, taps each of these types in it and confirms. */
    private static void tickTypes(Activity_Add_Activities add, String... kinds) {
        tap(add.findViewById(R.id.ll_activities_type));
        View types = popup();
        for (String kind : kinds) {
            View type = findText(types, kind);
            // Climbs from the label to the view that the RecyclerView holds directly, so the whole
            // row is tapped rather than the label inside it.
            while (!(type.getParent() instanceof RecyclerView)) {
                type = (View) type.getParent();
            }
            tap(type);
        }
        // tv_confirm applies the ticks, and the chosen types then show on the form.
        tap(types.findViewById(R.id.tv_confirm));
    }

    @Test
    public void createsABargainForAChosenGood() throws Exception {
        Activity_Activities bargains = tool(2);
        row(bargains, "足金手镯");
        tap(bargains.findViewById(R.id.iv_add_activities));
        Activity_Add_Bargain add = follow(bargains, Activity_Add_Bargain.class);
        tap(add.findViewById(R.id.fl_goods));
        // The goods button is refused with this toast until a shop is chosen.
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        tap(add.findViewById(R.id.tv_goods_type));
        // Confirming the goods-type dialog with its preset option makes the goods button appear.
        tapInDialog("确定");
        assertEquals(View.VISIBLE, add.findViewById(R.id.fl_goods).getVisibility());
        tap(add.findViewById(R.id.fl_goods));
        Activity_Select_Goods goods = open(add, Activity_Select_Goods.class);
        assertFalse(goods.findViewById(R.id.tv_status).isShown());   // on-sale goods only: no status filter
        tap(row(goods, "足金手镯"));
        giveBack(add, goods);
        // The chosen good's name and price are copied into the form.
        assertEquals("已选", text(add, R.id.tv_goods));
        assertEquals("足金手镯", text(add, R.id.et_goods_name));
        assertEquals("3999.00", text(add, R.id.et_goods_price));

        tap(add.findViewById(R.id.iv_goods_pic));
        pickImage(add);
        type(add, R.id.et_goods_number, "2");
        type(add, R.id.et_bargain_price, "2999");
        type(add, R.id.et_bargain_number, "10");
        type(add, R.id.et_fist_price, "100");
        tap(add.findViewById(R.id.iv_add_goods_details));
        pickImage(add);
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        // The bargain is found by the floor price typed as its bargain price; goods_id and
        // goods_number come from the good chosen.
        Map<String, Object> made = where("bargains", "floor_price", "2999").get(0);
        assertEquals("1", made.get("goods_id"));
        assertEquals("G001", made.get("goods_number"));
        assertEquals("20", made.get("type"));
        assertEquals("10", made.get("brargain_num"));
        assertTrue(String.valueOf(made.get("goods_pic")).startsWith("http"));
    }

    /** A bargain for a chosen good takes that good's own picture when no other is picked, and is saved with it. */
    @Test
    public void createsABargainWithTheChosenGoodsPicture() throws Exception {
        Activity_Activities bargains = tool(2);
        row(bargains, "足金手镯");
        tap(bargains.findViewById(R.id.iv_add_activities));
        Activity_Add_Bargain add = follow(bargains, Activity_Add_Bargain.class);
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        tap(add.findViewById(R.id.tv_goods_type));
        tapInDialog("确定");
        tap(add.findViewById(R.id.fl_goods));
        Activity_Select_Goods goods = open(add, Activity_Select_Goods.class);
        tap(row(goods, "足金手镯"));
        giveBack(add, goods);
        type(add, R.id.et_goods_number, "1");
        type(add, R.id.et_bargain_price, "2888");
        type(add, R.id.et_bargain_number, "8");
        type(add, R.id.et_fist_price, "50");
        tap(add.findViewById(R.id.iv_add_goods_details));
        pickImage(add);
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        // No picture was picked on the form, so the stored picture is the chosen good's own.
        assertEquals("http://app.example/uploads/g001.jpg", where("bargains", "floor_price", "2888").get(0).get("goods_pic"));
    }

    @Test
    public void createsAnUnlimitedAndALimitedCoupon() {
        Activity_Activities coupons = tool(0);
        row(coupons, "满100减20");
        // a discount that anyone may take as often as they like
        Activity_Add_Coupon add = newCoupon(coupons);
        tap(add.findViewById(R.id.tv_coupon_type));
        // Option 1 of the coupon-type wheel is the discount, as the label checked next shows.
        choose(1);
        assertEquals("折扣", text(add, R.id.tv_select_type));
        type(add, R.id.et_coupon_name, "新客九折");
        type(add, R.id.et_share_remark, "新客专享");
        type(add, R.id.et_dis_price, "9");
        type(add, R.id.et_full_price, "200");
        tap(add.findViewById(R.id.tv_card_use_time_rule));
        // Option 1 of the time-rule wheel makes the coupon valid for a number of days, which
        // et_days takes.
        choose(1);
        type(add, R.id.et_days, "7");
        type(add, R.id.et_disc_range, "全场");
        tap(add.findViewById(R.id.tv_get_rule));
        tapInDialog("确定");
        tap(add.findViewById(R.id.tv_draw_rule));
        choose(0);
        // With option 0 of the draw rule, the per-person count field is hidden.
        assertFalse(add.findViewById(R.id.et_draw_number).isShown());
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        assertTrue(add.isFinishing());
        assertEquals("0", where("coupons", "title", "新客九折").get(0).get("draw_number"));   // 不限制: no count sent

        // a full-price cut, limited per person
        Activity_Add_Coupon limited = newCoupon(coupons);
        // each type shows its own amount fields: a random red packet its range, a full-price cut its amount
        tap(limited.findViewById(R.id.tv_coupon_type));
        // Option 2 of the coupon-type wheel is the random red packet, which swaps the single
        // amount field for a minimum and a maximum.
        choose(2);
        assertEquals("红包金额范围", text(limited, R.id.tv_select_type));
        assertTrue(limited.findViewById(R.id.et_min_price).isShown() && limited.findViewById(R.id.et_max_price).isShown());
        assertFalse(limited.findViewById(R.id.et_dis_price).isShown());
        tap(limited.findViewById(R.id.tv_coupon_type));
        choose(0);
        assertEquals("减免", text(limited, R.id.tv_select_type));
        assertTrue(limited.findViewById(R.id.et_dis_price).isShown());
        assertFalse(limited.findViewById(R.id.et_min_price).isShown() || limited.findViewById(R.id.et_max_price).isShown());
        type(limited, R.id.et_coupon_name, "满500减80");
        type(limited, R.id.et_share_remark, "全场通用");
        type(limited, R.id.et_dis_price, "80");
        type(limited, R.id.et_full_price, "500");
        tap(limited.findViewById(R.id.tv_card_use_time_rule));
        choose(1);
        // The days rule shows the days field and hides the start time.
        assertTrue(limited.findViewById(R.id.et_days).isShown());
        assertFalse(limited.findViewById(R.id.ll_startTime).isShown());
        type(limited, R.id.et_days, "15");
        type(limited, R.id.et_disc_range, "全场");
        tap(limited.findViewById(R.id.tv_get_rule));
        tapInDialog("确定");
        tap(limited.findViewById(R.id.tv_draw_rule));
        choose(1);
        tap(limited.findViewById(R.id.tv_save));
        // With option 1 of the draw rule, saving is refused until a count is typed.
        assertEquals("请输入每人限领次数！", ShadowToast.getTextOfLatestToast());
        type(limited, R.id.et_draw_number, "2");
        tap(limited.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("coupons", "title", "满500减80").get(0);
        // The options chosen are stored as codes, and the typed days and count as the same
        // strings.
        assertEquals("10", made.get("card_type"));
        assertEquals("20", made.get("card_use_time_rule"));
        assertEquals("15", made.get("days"));
        assertEquals("20", made.get("draw_rule"));
        assertEquals("2", made.get("draw_number"));
        assertTrue(limited.isFinishing());

        // back on the list, reloaded: its window is laid out again as it shows once more (a short page notifies no
        // change of its own), and it shows both beside the one it had
        View shown = coupons.findViewById(R.id.m_recycler);
        // requestLayout is called on every poll because the RecyclerView only binds the reloaded
        // rows during a layout pass.
        await(() -> { shown.requestLayout(); return findText(shown, "新客九折") != null; });
        View cut = row(coupons, "满500减80");
        assertEquals("满减券", text(cut, R.id.tv_type));
        assertEquals("80", text(cut, R.id.tv_price));
        assertEquals("有效期15天", text(cut, R.id.tv_time));
        View discount = row(coupons, "新客九折");
        assertEquals("满折券", text(discount, R.id.tv_type));
        assertEquals("9折", text(discount, R.id.tv_price));
        // A discount coupon shows its rate with 折 and its threshold in the note line.
        assertEquals("单笔订单满 200可用", text(discount, R.id.tv_note));
        assertEquals("有效期7天", text(discount, R.id.tv_time));
        row(coupons, "满100减20");
    }

    /** A coupon valid between two picked dates (固定时间) is stored with both and listed with them. */
    @Test
    public void createsAFixedTimeCoupon() {
        Activity_Activities coupons = tool(0);
        row(coupons, "满100减20");
        Activity_Add_Coupon add = newCoupon(coupons);
        tap(add.findViewById(R.id.tv_coupon_type));
        choose(0);
        type(add, R.id.et_coupon_name, "年终满300减50");
        type(add, R.id.et_share_remark, "年终专享");
        type(add, R.id.et_dis_price, "50");
        type(add, R.id.et_full_price, "300");
        tap(add.findViewById(R.id.tv_card_use_time_rule));
        // Option 0 of the time rule gives a fixed period with start and end dates.
        choose(0);
        // a start a year after the end is refused
        tap(add.findViewById(R.id.ll_startTime));
        // The start is turned one year ahead while the end keeps its preset, so the start falls
        // after the end and saving is refused below.
        Wheels.turnYearInDialog(1);
        tapInDialog("确定");
        tap(add.findViewById(R.id.ll_endTime));
        tapInDialog("确定");
        type(add, R.id.et_disc_range, "全场");
        tap(add.findViewById(R.id.tv_get_rule));
        tapInDialog("确定");
        tap(add.findViewById(R.id.tv_draw_rule));
        choose(0);
        tap(add.findViewById(R.id.tv_save));
        assertEquals("开始时间要低于活动结束时间！", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.ll_endTime));
        // The end is turned two years ahead, past the start, and saving then succeeds.
        Wheels.turnYearInDialog(2);
        tapInDialog("确定");
        // The shown dates are read from the form so that the list's period can be built from them
        // below.
        String start = text(add, R.id.tv_startTime), end = text(add, R.id.tv_endTime);
        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("coupons", "title", "年终满300减50").get(0);
        assertEquals("10", made.get("card_use_time_rule"));

        View shown = coupons.findViewById(R.id.m_recycler);
        await(() -> { shown.requestLayout(); return findText(shown, "年终满300减50") != null; });
        // The list shows the period as start, 00:00, 至, end, 00:00.
        assertEquals(start + " 00:00至" + end + " 00:00", text(row(coupons, "年终满300减50"), R.id.tv_time));
    }

    /** From a coupon list, taps its add button; returns the form it opens, its shop chosen. */
    private static Activity_Add_Coupon newCoupon(Activity_Activities coupons) {
        tap(coupons.findViewById(R.id.iv_add_activities));
        Activity_Add_Coupon add = follow(coupons, Activity_Add_Coupon.class);
        // The shop list loads asynchronously, so the pick is retried until it succeeds.
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        return add;
    }

    @Test
    public void createsALuckyDrawWithAPrize() throws Exception {
        Activity_Activities draws = tool(4);
        row(draws, "幸运大转盘");
        tap(draws.findViewById(R.id.iv_add_activities));
        Activity_Add_LuckyDraw add = follow(draws, Activity_Add_LuckyDraw.class);
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        type(add, R.id.et_title, "周末抽奖");
        type(add, R.id.et_remarks, "每周末开放");
        tap(add.findViewById(R.id.tv_lottery_num_set));
        // The lottery-count rule is confirmed at its preset, and the count is typed.
        tapInDialog("确定");
        type(add, R.id.et_lottery_num, "3");
        tap(add.findViewById(R.id.tv_save));
        // Saving without a prize is refused with this toast.
        assertEquals("请设置奖品", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.tv_set_prize));
        Activity_LuckyDraw_Product_List prizes = open(add, Activity_LuckyDraw_Product_List.class);
        // Before any prize, the whole 100% of the rate is left.
        assertEquals("100%", text(prizes, R.id.tv_sub));
        tap(prizes.findViewById(R.id.tv_title_right));
        Activity_LuckyDraw_Add_Product prize = open(prizes, Activity_LuckyDraw_Add_Product.class);
        tap(prize.findViewById(R.id.tv_seat));
        tapInDialog("确定");
        tap(prize.findViewById(R.id.tv_lotter_type));
        choose(1);
        type(prize, R.id.et_prize_name, "金豆一颗");
        type(prize, R.id.et_prize_num, "5");
        type(prize, R.id.et_hit_odds, "120");
        tap(prize.findViewById(R.id.tv_save));
        // A rate above 100 is refused.
        assertEquals("中奖率不得高于100.0", ShadowToast.getTextOfLatestToast());
        type(prize, R.id.et_hit_odds, ".");   // a lone decimal point is no rate at all
        tap(prize.findViewById(R.id.tv_save));
        assertEquals("请输入中奖率", ShadowToast.getTextOfLatestToast());
        assertFalse(prize.isFinishing());
        type(prize, R.id.et_hit_odds, "10");
        tap(prize.findViewById(R.id.iv_prestore_pic));
        pickImage(prize);
        tap(prize.findViewById(R.id.tv_save));
        // A valid prize closes its screen once saved, and giveBack hands it to the prize list.
        await(prize::isFinishing);
        giveBack(prizes, prize);
        assertEquals("奖品", ((TextView) row(prizes, "金豆一颗").findViewById(R.id.tv_type)).getText().toString());
        assertEquals("10%", text(prizes, R.id.tv_total));
        // With one prize at 10%, the list shows 10% used and 100 − 10 = 90% left.
        assertEquals("90%", text(prizes, R.id.tv_sub));
        tap(prizes.findViewById(R.id.tv_back));
        // The back button returns the prize list to the form, which counts the prizes set.
        giveBack(add, prizes);
        assertEquals("已设置1个奖品", text(add, R.id.tv_set_prize));

        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("lotteries", "title", "周末抽奖").get(0);
        assertEquals("10", made.get("lottery_num_set"));
        assertEquals("3", made.get("lottery_num"));
        String prizeJson = String.valueOf(made.get("prize_json"));
        // The stored prize JSON holds the prize name and its seat.
        assertTrue(prizeJson, prizeJson.contains("金豆一颗") && prizeJson.contains("\"seat\":\"1\""));
    }

    @Test
    public void createsAVoteWithAContestantAndAPrize() throws Exception {
        Activity_Activities votes = tool(3);
        row(votes, "最美饰品评选");
        tap(votes.findViewById(R.id.iv_add_activities));
        Activity_Add_Vote add = follow(votes, Activity_Add_Vote.class);
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        type(add, R.id.et_title, "店员之星");
        type(add, R.id.et_remark, "给服务最好的店员投票");

        tap(add.findViewById(R.id.tv_people_json));
        Activity_Vote_PeopleList people = open(add, Activity_Vote_PeopleList.class);
        tap(people.findViewById(R.id.tv_title_right));
        Activity_Add_VotePeople person = open(people, Activity_Add_VotePeople.class);
        tap(person.findViewById(R.id.iv_user_pic));
        pickImage(person);
        type(person, R.id.et_vote_name, "一号");
        type(person, R.id.et_username, "小美");
        type(person, R.id.et_mobile, "13900000009");
        type(person, R.id.et_vote_number, "5");
        tap(person.findViewById(R.id.tv_save));
        // Saving a contestant is refused until a detail image is picked.
        assertEquals("请添加详情图片", ShadowToast.getTextOfLatestToast());
        tap(person.findViewById(R.id.iv_add_goods_details));
        pickImage(person);
        tap(person.findViewById(R.id.tv_save));
        await(person::isFinishing);
        giveBack(people, person);
        // The contestant list shows the mobile number in its remark line.
        assertEquals("13900000009", ((TextView) row(people, "小美").findViewById(R.id.tv_remaks)).getText().toString());
        tap(people.findViewById(R.id.tv_back));
        giveBack(add, people);
        assertEquals("已设置1个投票选项", text(add, R.id.tv_people_json));

        tap(add.findViewById(R.id.tv_prize_json));
        Activity_Vote_PrizeList prizes = open(add, Activity_Vote_PrizeList.class);
        tap(prizes.findViewById(R.id.tv_title_right));
        Activity_Add_VotePrize prize = open(prizes, Activity_Add_VotePrize.class);
        tap(prize.findViewById(R.id.tv_rank_rule));
        choose(1);
        assertTrue(prize.findViewById(R.id.et_def_ranking_num).isShown());   // a rank typed, not picked
        assertFalse(prize.findViewById(R.id.tv_DefRankingNum).isShown());
        type(prize, R.id.et_def_ranking_num, "3");
        type(prize, R.id.et_prize_name, "购物卡");
        tap(prize.findViewById(R.id.iv_cover_img));
        pickImage(prize);
        tap(prize.findViewById(R.id.tv_save));
        await(prize::isFinishing);
        giveBack(prizes, prize);
        // With option 1 of the rank rule, the row shows the rule followed by the typed rank.
        assertEquals("按投票排名   3", ((TextView) row(prizes, "购物卡").findViewById(R.id.tv_name)).getText().toString());
        tap(prizes.findViewById(R.id.tv_back));
        giveBack(add, prizes);
        assertEquals("已设置1个奖品", text(add, R.id.tv_prize_json));

        tap(add.findViewById(R.id.tv_save));
        awaitToast("创建成功");
        Map<String, Object> made = where("votes", "title", "店员之星").get(0);
        // The two stored flags record that contestants and prizes were set on the form.
        assertEquals("10", made.get("people_set"));
        assertEquals("10", made.get("prize_set"));
        assertTrue(String.valueOf(made.get("people_json")).contains("小美"));
        assertTrue(String.valueOf(made.get("prize_json")).contains("购物卡"));
    }

    /** Opens the data screen of the campaign with this title from the campaign list's tab at that place. */
    private static Activity_Information results(Activity_Activities list, String title, int tab) {
        // Moves the list's pager to that page first, because each campaign is found on its own
        // page.
        shown((ViewPager) list.findViewById(R.id.my_viewPager)).setCurrentItem(tab);
        tap(row(list, title).findViewById(R.id.fl_data));
        return follow(list, Activity_Information.class);
    }

    @Test
    public void showsVoteRanksRebatesAndDrawnPrizes() {
        Activity_Activities list = campaigns();
        Activity_Information vote = results(list, "新品投票", 1);
        assertFalse(vote.findViewById(R.id.tv_get_card).isShown());   // a vote's data has one record list, five figures
        assertFalse(vote.findViewById(R.id.tv_6).isShown());
        tap(vote.findViewById(R.id.tv_order));
        Activity_VoteAndPrestore_Record ranks = follow(vote, Activity_VoteAndPrestore_Record.class);
        assertEquals("投票排名", text(ranks, R.id.tv_title_name));
        // The ranking row shows the vote count in tv_p_name.
        assertEquals("18", ((TextView) row(ranks, "赵六").findViewById(R.id.tv_p_name)).getText().toString());

        Activity_Information prestore = results(list, "预存返佣节", 2);
        // A prestore campaign shows both the record link and the sixth figure.
        assertTrue(prestore.findViewById(R.id.tv_get_card).isShown() && prestore.findViewById(R.id.tv_6).isShown());
        tap(prestore.findViewById(R.id.tv_get_card));
        Activity_VoteAndPrestore_Record rebates = follow(prestore, Activity_VoteAndPrestore_Record.class);
        assertEquals("返佣记录", text(rebates, R.id.tv_title_name));
        assertEquals("￥30.00", ((TextView) row(rebates, "钱八").findViewById(R.id.tv_p_name)).getText().toString());

        Activity_Information draw = results(list, "元旦抽奖", 0);
        tap(draw.findViewById(R.id.tv_order));
        Activity_Drawn_Record drawn = follow(draw, Activity_Drawn_Record.class);
        assertEquals("抽奖记录", text(drawn, R.id.tv_title_name));
        assertEquals("金豆一颗", ((TextView) row(drawn, "王五").findViewById(R.id.tv_p_name)).getText().toString());
    }

    @Test
    public void redeemsABargainCode() {
        View tab = marketingTab();
        // Item 1 of the redemption grid opens the bargain records.
        shown((GridView) tab.findViewById(R.id.my_gridView_1)).performItemClick(null, 1, 1);
        Activity_Verification_List_Bargain list = follow(main, Activity_Verification_List_Bargain.class);
        tap(row(list, "张三"));
        Activity_Verification_2 check = follow(list, Activity_Verification_2.class);
        await(() -> "足金手镯".equals(text(check, R.id.tv_3)));
        assertEquals("张三", text(check, R.id.tv_1));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_11).getVisibility());
        tap(check.findViewById(R.id.tv_11));
        await(check::isFinishing);
        // For a bargain code, it is order_status that changes.
        assertEquals("50", String.valueOf(where("authorizations", "code", "B3001").get(0).get("order_status")));
    }

    @Test
    public void opensABargainCodeWhoseOrderDetailHasNoGoods() {
        where("authorizations", "code", "B3001").get(0).put("goods", new java.util.ArrayList<>());
        where("activity_orders", "code", "B3001").get(0).put("goods", new java.util.ArrayList<>());
        // The goods of both backend rows for this code were emptied before the tab opens.
        View tab = marketingTab();
        shown((GridView) tab.findViewById(R.id.my_gridView_1)).performItemClick(null, 1, 1);
        Activity_Verification_List_Bargain list = follow(main, Activity_Verification_List_Bargain.class);
        tap(row(list, "张三"));
        Activity_Verification_2 check = follow(list, Activity_Verification_2.class);
        await(() -> "张三".equals(text(check, R.id.tv_1)));
        // With no goods, the goods line stays empty, the redeem button is still shown and the
        // screen does not close.
        assertEquals("", text(check, R.id.tv_3));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_11).getVisibility());
        assertFalse(check.isFinishing());
    }

    /** Waits until every request sent has been answered and the screens have taken the replies. */
    private static void allAnswered() {
        // Reads the dispatcher of the app's own HTTP client, so only requests sent through that
        // client are waited for.
        okhttp3.Dispatcher calls = com.qualatix.yqd_shoppingmall.http.EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void keepsABargainTickedAcrossASearch() {
        Activity_Activities list = campaigns();
        tap(list.findViewById(R.id.iv_add_activities));
        Activity_Add_Activities add = follow(list, Activity_Add_Activities.class);
        await(() -> { try { pickFirstShop(add); return true; } catch (Throwable t) { return false; } });
        tap(add.findViewById(R.id.ll_activities_type));
        View types = popup();
        // The same climb to the RecyclerView's direct child as in tickTypes, to tick the bargain
        // type.
        View type = findText(types, "砍价");
        while (!(type.getParent() instanceof RecyclerView)) {
            type = (View) type.getParent();
        }
        tap(type);
        tap(types.findViewById(R.id.tv_confirm));
        tap(add.findViewById(R.id.tv_value_2));
        com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Bargain bargains =
                open(add, com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Bargain.class);
        tap(row(bargains, "足金手镯"));
        // The tick shows at once in the selection count.
        assertEquals("您已选择 1个砍价商品", text(bargains, R.id.tv_select));
        // a search loads the rows again; the tick made on this screen stays on the row and in the result
        EditText search = bargains.findViewById(R.id.et_seach);
        shown(search).setText("足金");
        shown(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search reloads the rows, so every reply must be handled before the row and the
        // result are checked.
        allAnswered();
        row(bargains, "足金手镯");
        tap(bargains.findViewById(R.id.tv_title_right));
        giveBack(add, bargains);
        // The tick made before the search is still handed back to the form.
        assertEquals("已设置1个砍价商品", text(add, R.id.tv_value_2));
    }

    @Test
    public void leavesACampaignsDataBeforeItsBargainFiguresAnswer() {
        Activity_Activities list = campaigns();
        tap(row(list, "周年庆砍价节").findViewById(R.id.fl_data));
        // The screen is built through its controller so that the test can take it down itself
        // below.
        org.robolectric.android.controller.ActivityController<Activity_Information> screen =
                Robolectric.buildActivity(Activity_Information.class, shadowOf(list).getNextStartedActivity()).setup();
        Activity_Information info = screen.get();
        await(() -> "800.00".equals(text(info, R.id.tv_paid_in_amount)));
        // the bargain page asks for its figures as it comes into view, and the user goes back before they answer
        shown((ViewPager) info.findViewById(R.id.my_viewPager)).setCurrentItem(1);
        // Back is clicked before the bargain page's figures have answered.
        shown(info.findViewById(R.id.tv_back)).performClick();
        assertTrue(info.isFinishing());
        // The screen is destroyed before the reply comes, so the late reply is handled by a
        // destroyed screen; the test fails if that throws.
        screen.pause().stop().destroy();
        allAnswered();
    }
}
