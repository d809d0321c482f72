/*
 * Drives the live features of the older main screen end to end against a local backend. Each test
 * logs in through the Live helpers, opens an entry of the 我的 tab and taps through the screens as a
 * user would. It then checks both the text on screen and the rows the backend holds. The backend
 * starts once for the class and is reset before each test, and the live SDK's cached user is
 * cleared so that a wait on Live.sdkUser matches this test's login. Several tests add or change
 * backend rows partway through, so that what the app fetches next is shaped by them.
 */
package com.qualatix.yqd_shoppingmall.live;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.live.Live.follow;
import static com.qualatix.yqd_shoppingmall.live.Live.fromMine;
import static com.qualatix.yqd_shoppingmall.live.Live.open;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import backend.LiveRoom;

import com.alipay.sdk.app.PayTask;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ApplyReconciliationActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveClassListActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveMyOrderListActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveOverEndActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LivePlaybackActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveRechargeActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ReChargeActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ToCreateHostActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.WithdrawMoneyActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ZBChooseGoodActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ZhiBoHomeUserActivity;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.livestreaming.RESClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The owner's live jobs from the 我的 tab of the older main screen and the live class list it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; each test only resets its data in setUp.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Puts the seed rows back so that a test's writes do not reach the next test.
        Backend.reset();
        // The SDK user is static and cached across test methods, so without this a wait on
        // Live.sdkUser could be met by an earlier test's login.
        Live.signOutOfSdk();
    }

    private static View popup() {
        // The live room's 人气 and 商品 lists open as popup windows, not inside the activity's view
        // tree, so they are searched from the application's latest popup. Any popup opened after
        // them would take their place.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(Activity screen, int id) {
        // The view under that id must be a TextView (EditText counts); the text is read as it is
        // now, without waiting.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity screen, String text) {
        // Searches the whole window of the screen, so it also sees text in lists and in the title
        // bar.
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    /** The list row that shows this text. */
    private static View row(Activity screen, String text) {
        // The text must already be shown and sit inside a RecyclerView row, which is why callers
        // first wait on shows().
        View v = findText(screen.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView, so the view returned is the row itself and
        // its buttons can be found by id.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void hostEditsTheProfileAndMustGiveAName() {
        // For the owner, 开通直播 opens the host form, which fills in his existing host profile once
        // the backend replies.
        ToCreateHostActivity host = fromMine(R.id.tv_hotShop, ToCreateHostActivity.class);
        // The title changes to 修改主播信息 only after the host's data has arrived, so the field checks
        // below wait on it.
        await(() -> "修改主播信息".equals(text(host, R.id.tv_title_name)));
        assertEquals("王店长", text(host, R.id.et_name));
        assertEquals("90001", text(host, R.id.tv_hotId));
        // The room password from the owner's seed host row is shown in the password field.
        assertEquals("900190", text(host, R.id.et_password));   // the owner's own room password

        shown((EditText) host.findViewById(R.id.et_name)).setText("");
        // An empty name is refused on the screen before any request is sent, so the toast can be
        // checked at once without waiting.
        tap(host.findViewById(R.id.btn_post));
        assertEquals("请输入主播名称", ShadowToast.getTextOfLatestToast());

        shown((EditText) host.findViewById(R.id.et_name)).setText("王店长直播间");
        shown((EditText) host.findViewById(R.id.et_context)).setText("每晚八点上新");
        tap(host.findViewById(R.id.btn_post));
        awaitToast("操作成功");
        // After the success toast the form closes itself.
        assertTrue(host.isFinishing());
        // The owner's host row is the first seed row of live_hosts, and the saved name and intro
        // land there.
        Map<String, Object> row = Backend.rows("live_hosts").get(0);
        assertEquals("王店长直播间", row.get("nickname"));
        assertEquals("每晚八点上新", row.get("intro"));
    }

    @Test
    public void agentBecomesAHostAndLogsInToItsOwnLiveRoom() throws Exception {
        BossMainActivity main = Live.mine(OldLogin.STAFF);
        ToCreateHostActivity host = open(main, R.id.tv_hotShop, ToCreateHostActivity.class);
        tap(host.findViewById(R.id.tv_addPic));
        // Answers the image picker that the add-picture tap opened, so the new host has a picture.
        pickImage(host);
        shown((EditText) host.findViewById(R.id.et_name)).setText("李店员");
        shown((EditText) host.findViewById(R.id.et_password)).setText("24681");
        shown((EditText) host.findViewById(R.id.et_context)).setText("每周五晚上新");
        tap(host.findViewById(R.id.btn_post));
        // A password of five digits is refused on the screen with a toast, before anything is
        // sent.
        assertEquals("观看不能小于6位数", ShadowToast.getTextOfLatestToast());
        shown((EditText) host.findViewById(R.id.et_password)).setText("246810");
        tap(host.findViewById(R.id.btn_post));
        awaitToast("操作成功");

        // 直播课程 logs the new host in to the live SDK, to the room its password opens
        LiveClassListActivity list = open(main, R.id.tv_Class, LiveClassListActivity.class);
        // Opening 直播课程 logs the SDK in as the new host; the wait ends when the SDK's user carries
        // his nickname and his password as the room id.
        await(() -> Live.sdkUser("李店员", "246810"));
        // The staff member has bought no minutes, so the list shows the message telling him to
        // contact the platform.
        await(() -> "当前剩余时长不足，请联系平台充值！".equals(text(list, R.id.tv_last_time)));   // no minutes bought yet
        // The backend gave the staff member's host row (user_id 2) its third-party account.
        assertEquals("host2", where("live_hosts", "user_id", 2).get(0).get("thirdAccount"));

        ToCreateHostActivity profile = open(main, R.id.tv_hotShop, ToCreateHostActivity.class);
        // Once the host exists, the form opens in edit mode with his saved password and the id the
        // SDK reports.
        await(() -> "修改主播信息".equals(text(profile, R.id.tv_title_name)));
        assertEquals("246810", text(profile, R.id.et_password));
        assertEquals(String.valueOf(DataRepository.getUser().bid), text(profile, R.id.tv_hotId));
    }

    /** The owner's 直播课程 logs the live SDK in to his room; then the staff member, a host too, logs in in the same
     *  run and opens his: the gateway calls carry his token, so the course his live opens is marked as his. */
    @Test
    public void aSecondHostInTheSameRunSendsItsOwnToken() {
        open(Live.mine(OldLogin.OWNER), R.id.tv_Class, LiveClassListActivity.class);
        await(() -> Live.sdkUser("王店长", "900190"));
        // The staff member's host row is copied from the owner's and only the keys that differ are
        // overwritten. This is done after the owner's SDK login, so that login used the seed rows
        // alone.
        Map<String, Object> host = new HashMap<>(Backend.rows("live_hosts").get(0));
        host.put("id", 90002);
        host.put("user_id", 2);
        host.put("bid", "90002");
        Backend.rows("live_hosts").add(host);
        // His SDK user gets its own room id 246810 and token tok-live-2, and the gateway
        // identifies the caller by that token.
        Map<String, Object> sdk = new HashMap<>(Backend.rows("live_sdk_users").get(0));
        sdk.put("id", 7002);
        sdk.put("hostUid", "90002");
        sdk.put("roomid", "246810");
        sdk.put("nickname", "李店员");
        sdk.put("authtoken", "tok-live-2");
        Backend.rows("live_sdk_users").add(sdk);

        // The second login in the same run must replace the SDK's cached user; the wait below
        // confirms it is now his.
        open(Live.mine(OldLogin.STAFF), R.id.tv_Class, LiveClassListActivity.class);
        await(() -> Live.sdkUser("李店员", "246810"));
        // blockingFirst runs the gateway call on the test thread and waits for its reply. The
        // course id is then found on the staff member's SDK row, which shows the call carried his
        // token and not the owner's.
        ApiService.initCourse("501").blockingFirst();   // the first call of going live
        assertEquals("501", String.valueOf(where("live_sdk_users", "nickname", "李店员").get(0).get("courseId")));
    }

    @Test
    public void editsACourseAndChoosesItsGoods() {
        LiveClassListActivity list = fromMine(R.id.tv_Class, LiveClassListActivity.class);
        await(() -> shows(list, "秋季清仓直播"));
        // Tapping the body of a course row opens its edit form, filled in with that course's data.
        tap(row(list, "秋季清仓直播"));
        ZhiBoHomeUserActivity edit = follow(list, ZhiBoHomeUserActivity.class);
        assertEquals("修改课程", text(edit, R.id.tv_title_name));
        assertEquals("2026-12-20 19:00", text(edit, R.id.tv_startTime));
        shown((EditText) edit.findViewById(R.id.et_title)).setText("秋季清仓专场");
        tap(edit.findViewById(R.id.btn_post));
        awaitToast("编辑成功");
        // 秋季清仓直播 is course 502 in the seed, and the new title is saved on that row.
        assertEquals("秋季清仓专场", where("live_courses", "course_id", 502).get(0).get("course_name"));

        // 选择商品: none picked is refused; the two picked become the live's goods, the necklace on it before leaves it
        tap(row(list, "春季新品直播").findViewById(R.id.btn_delete));
        ZBChooseGoodActivity goods = follow(list, ZBChooseGoodActivity.class);
        await(() -> shows(goods, "银手链"));
        // One of the twenty slots is taken by the good already on this live, the necklace.
        assertEquals("已添加1件商品,剩余可添加19件商品", text(goods, R.id.tv_goods_number));
        tap(goods.findViewById(R.id.btn_post));
        // Posting with nothing picked is refused on the screen, so the toast is there at once.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        tap(row(goods, "珍珠耳钉"));
        tap(row(goods, "银手链"));
        tap(goods.findViewById(R.id.btn_post));
        // After the post, the state of good 72 (珍珠耳钉) and 73 (银手链) becomes 1 and that of 71
        // (玫瑰金项链) becomes 0, as the asserts below check.
        awaitToast("创建成功");
        tap(row(list, "春季新品直播").findViewById(R.id.btn_delete));
        ZBChooseGoodActivity again = follow(list, ZBChooseGoodActivity.class);
        await(() -> "已添加2件商品,剩余可添加18件商品".equals(text(again, R.id.tv_goods_number)));
        assertEquals("1", String.valueOf(where("live_goods", "id", 72).get(0).get("state")));
        assertEquals("1", String.valueOf(where("live_goods", "id", 73).get(0).get("state")));
        assertEquals("0", String.valueOf(where("live_goods", "id", 71).get(0).get("state")));
    }

    @Test
    public void goesLiveWithChatMembersAndGoodsThenTheLiveCounts() {
        LiveRoom.start();
        // Grants the camera, audio, storage and Bluetooth permissions in advance, so the live
        // screen starts without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH);
        LiveClassListActivity list = fromMine(R.id.tv_Class, LiveClassListActivity.class);
        await(() -> shows(list, "春季新品直播") && Live.sdkUser("王店长", "900190"));   // the list logged in to the live SDK
        final View start = row(list, "春季新品直播").findViewById(R.id.btn_live);
        // Resetting the toasts before each tap means the check reads only that tap's toast. The
        // loop taps again while the SDK still answers 申请直播失败，请重试, and stops at the first tap that
        // starts the live.
        await(() -> {   // until the SDK's course list is in, a tap only says "try again"
            ShadowToast.reset();
            tap(start);
            return !"申请直播失败，请重试".equals(ShadowToast.getTextOfLatestToast());
        });
        LiveActivity room = follow(list, LiveActivity.class);
        // 春季新品直播 is course 501, and its id is passed to the room screen.
        assertEquals("501", room.getIntent().getStringExtra("course_id"));
        await(() -> "直播中".equals(text(room, R.id.tv_hotTime)));
        // RESClient.calls records the streaming calls made, and the push has to start on the rtmp
        // address the backend handed out.
        assertTrue(RESClient.calls.toString(), RESClient.calls.stream().anyMatch(c -> c.startsWith("startStreaming rtmp://push.live.example/live/")));
        // the live has run 45 minutes, and two viewers order meanwhile (in the mall, not in this app)
        await(() -> !where("live_runs", "course_id", "501").isEmpty());
        Map<String, Object> run = where("live_runs", "course_id", "501").get(0);
        // The start is in epoch seconds, so moving it back 45 × 60 = 2700 seconds makes the live
        // look 45 minutes old to whatever reads this row next.
        run.put("start", String.valueOf(System.currentTimeMillis() / 1000 - 45 * 60));
        // Both orders are dated now, inside this live's time.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        Backend.rows("live_orders").add(order("ZB1", now, "520.00"));
        Backend.rows("live_orders").add(order("ZB2", now, "1314.00"));
        // Two viewers count for this course; the text changes only once the room has fetched them.
        await(() -> "2人气".equals(text(room, R.id.tv_number)));   // the course's viewers, not those of another live
        tap(room.findViewById(R.id.tv_number));
        // The popup's title carries the count, and 阿芳 is one of the listed viewers.
        await(() -> findText(popup(), "人气列表（2)") != null && findText(popup(), "阿芳") != null);

        assertFalse(room.findViewById(R.id.et_massage).isShown());   // the input bar opens from 说点什么…
        tap(room.findViewById(R.id.et_text));
        assertTrue(room.findViewById(R.id.btn_send).isShown());
        shown((EditText) room.findViewById(R.id.et_massage)).setText("欢迎来到直播间");
        tap(room.findViewById(R.id.btn_send));
        await(() -> shows(room, "王店长:欢迎来到直播间"));
        // The message sent from the room is stored as the first live_chats row.
        assertEquals("欢迎来到直播间", Backend.rows("live_chats").get(0).get("msg"));

        tap(room.findViewById(R.id.btn_goods));
        await(() -> findText(popup(), "商品(3)") != null && findText(popup(), "珍珠耳钉") != null);
        View pearl = findText(popup(), "珍珠耳钉");
        // Climbs to the popup list's row, as row() does for a screen, so the add and delete
        // buttons of that good can be found.
        while (!(pearl.getParent() instanceof RecyclerView)) {
            pearl = (View) pearl.getParent();
        }
        tap(pearl.findViewById(R.id.tv_add_goods));
        // Adding the pearl from the room puts its live_goods row (72) on sale, with state 1.
        await(() -> "1".equals(where("live_goods", "id", 72).get(0).get("state")));
        View rose = findText(popup(), "玫瑰金项链");
        while (!(rose.getParent() instanceof RecyclerView)) {
            rose = (View) rose.getParent();
        }
        tap(rose.findViewById(R.id.tv_delete_goods));
        await(() -> findText(popup(), "玫瑰金项链") == null && findText(popup(), "珍珠耳钉") != null);
        // Deleting the necklace from the room removes its live_goods row (71) altogether, unlike
        // the chooser, which sets its state to 0.
        assertTrue(where("live_goods", "id", 71).isEmpty());

        tap(room.findViewById(R.id.iv_close));
        // Closing asks for confirmation in a dialog, and the live ends only after 确定.
        tapInDialog("确定");
        LiveOverEndActivity end = follow(room, LiveOverEndActivity.class);
        assertEquals("2", text(end, R.id.tv_personNum));
        // the summary adds up the orders placed in this live, not the course's earlier ones (1280.00)
        await(() -> "1834.00元".equals(text(end, R.id.tv_orderMoney)));
        assertEquals("2", text(end, R.id.tv_orderNum));
        // A copy of the command rows is scanned, because the backend may still add rows while the
        // check runs. The wait ends once a stop command has been sent to the SDK.
        await(() -> new ArrayList<>(Backend.rows("live_sdk_cmds")).stream().anyMatch(c -> String.valueOf(c.get("cmd")).contains("\"cmd\":\"stop\"")));
        // The first command sent for this live was the start.
        assertTrue(String.valueOf(Backend.rows("live_sdk_cmds").get(0).get("cmd")).contains("\"cmd\":\"start\""));

        // the pearl is on sale now, the necklace gone
        tap(row(list, "春季新品直播").findViewById(R.id.btn_delete));
        ZBChooseGoodActivity goods = follow(list, ZBChooseGoodActivity.class);
        // After the live, the chooser counts only the pearl as already added, the necklace having
        // been deleted in the room.
        await(() -> "已添加1件商品,剩余可添加19件商品".equals(text(goods, R.id.tv_goods_number)));
        tap(goods.findViewById(R.id.btn_post));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        // the statistics count this live beside the seed's earlier one, with its viewers and orders; its 45 minutes came off the 120 left
        LiveStatisticsActivity stats = fromMine(R.id.tv_LiveStatistics, LiveStatisticsActivity.class);
        // Two lives are counted: the seed's earlier one and this one.
        await(() -> "2 次".equals(text(stats, R.id.tv_content)));
        assertEquals("40 人", text(stats, R.id.tv_person));
        assertEquals("600 分钟", text(stats, R.id.tv_total_time));
        // 120 minutes were left before; 120 − 45 = 75 after this live.
        assertEquals("75", text(stats, R.id.tv_time));
        await(() -> shows(stats, "春季新品直播"));
        View live = row(stats, "春季新品直播");
        // The row for this live shows the sum of its two orders and its two viewers.
        assertEquals("¥1834.00", ((TextView) live.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2人", ((TextView) live.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("60分钟", ((TextView) live.findViewById(R.id.tv_total_time)).getText().toString());
    }

    private static Map<String, Object> order(String sn, String date, String price) {
        // Builds a live order row for viewer user_id 3 on live 501, with the given order number,
        // date and paid price.
        Map<String, Object> o = new HashMap<>();
        o.put("user_id", 3);
        o.put("live_id", "501");
        o.put("ordersn", sn);
        o.put("bill_date", date);
        o.put("price_pay", price);
        return o;
    }

    @Test
    public void deletesCoursesButNotOneAlreadyGone() {
        BossMainActivity main = Live.mine(OldLogin.OWNER);
        // The first list is left open as an older screen, while a second list opened on top does
        // the first delete.
        LiveClassListActivity stale = open(main, R.id.tv_Class, LiveClassListActivity.class);
        await(() -> shows(stale, "秋季清仓直播"));
        LiveClassListActivity list = open(main, R.id.tv_Class, LiveClassListActivity.class);
        await(() -> shows(list, "秋季清仓直播"));
        tap(row(list, "秋季清仓直播").findViewById(R.id.btn_delete));
        awaitToast("删除成功");
        // After a delete succeeds, the list reloads without that course.
        await(() -> !shows(list, "秋季清仓直播"));

        tap(row(stale, "秋季清仓直播").findViewById(R.id.btn_delete));   // the older screen still lists it
        // The older screen still shows the deleted course, and the backend refuses it with 课程不存在.
        awaitToast("课程不存在");
        tap(row(stale, "冬季珠宝直播").findViewById(R.id.btn_delete));
        awaitToast("删除成功");
        // A successful delete on the older screen reloads its list, which then also drops the
        // course deleted from the other screen.
        await(() -> !shows(stale, "冬季珠宝直播") && !shows(stale, "秋季清仓直播"));
        assertTrue(shows(stale, "春季新品直播"));
        // Of the seed courses only 春季新品直播 remains.
        assertEquals(1, Backend.rows("live_courses").size());
    }

    @Test
    public void playsBackAnEndedLive() {
        LiveClassListActivity list = fromMine(R.id.tv_Class, LiveClassListActivity.class);
        await(() -> shows(list, "冬季珠宝直播"));
        // For the ended course 冬季珠宝直播, the row's live button opens playback instead of starting a
        // live.
        tap(row(list, "冬季珠宝直播").findViewById(R.id.btn_live));
        LivePlaybackActivity playback = follow(list, LivePlaybackActivity.class);
        WebView web = playback.findViewById(R.id.wv_webview);
        // The playback page of course 503 is loaded into the WebView; the wait ends once the
        // shadow reports that URL as loaded.
        await(() -> "http://mall-server.example/playback/503.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("直播回放", text(playback, R.id.tv_title_name));
    }

    @Test
    public void listsLiveOrders() {
        LiveClassListActivity list = fromMine(R.id.tv_Class, LiveClassListActivity.class);
        // The title bar's right item on the course list opens the live orders.
        tap(list.findViewById(R.id.tv_title_right));
        LiveMyOrderListActivity orders = follow(list, LiveMyOrderListActivity.class);
        await(() -> shows(orders, "订单号：ZB20261201001"));
        assertTrue(shows(orders, "玫瑰金项链"));
        assertTrue(shows(orders, "¥899.00"));
        // The orders are only listed, with neither 取消 nor 提交 shown.
        assertFalse(orders.findViewById(R.id.btn_jujue).isShown() || orders.findViewById(R.id.btn_post).isShown());   // no 取消 / 提交
    }

    @Test
    public void rechargeCreatesTheOrderButStaysUnpaid() {
        LiveStatisticsActivity stats = fromMine(R.id.tv_LiveStatistics, LiveStatisticsActivity.class);
        // The seed gives the owner 120 minutes left.
        await(() -> "120".equals(text(stats, R.id.tv_time)));
        tap(stats.findViewById(R.id.tv_record));
        LiveRechargeActivity recharge = follow(stats, LiveRechargeActivity.class);
        assertEquals("剩余时长：120", text(recharge, R.id.tv_time));
        await(() -> shows(recharge, "60分钟套餐"));
        tap(row(recharge, "60分钟套餐"));
        // Choosing a plan creates the recharge order and starts the payment step through PayTask.
        // The toast shows the payment did not complete, and the screen stays open for another try.
        awaitToast("充值未完成");
        assertEquals("1", String.valueOf(Backend.rows("live_recharges").get(0).get("rechar_id")));
        // PayTask.asked records what the payment step was asked to pay for.
        assertTrue(PayTask.asked.contains("live-recharge"));
        assertFalse(recharge.isFinishing());
        tap(row(recharge, "300分钟套餐"));
        // A second plan makes a second order, and the first one is kept.
        await(() -> Backend.rows("live_recharges").size() == 2);

        // 充值记录 lists both orders, the newest first
        tap(recharge.findViewById(R.id.tv_title_right));
        ReChargeActivity records = follow(recharge, ReChargeActivity.class);
        await(() -> shows(records, "300分钟套餐") && shows(records, "60分钟套餐"));
        // Each record shows its amount and its minutes, for example 30.00 for 60 minutes and
        // 120.00 for 300 minutes.
        assertTrue(shows(records, "金额：120.00  (300分钟)"));
        assertTrue(shows(records, "金额：30.00  (60分钟)"));
        assertTrue(shows(records, "交易号:" + Backend.rows("live_recharges").get(1).get("order_no")));
        RecyclerView rows = records.findViewById(R.id.my_recycler);
        // The top row is the 300-minute order, the one made last.
        assertTrue(findText(rows.getChildAt(0), "300分钟套餐") != null);
    }

    @Test
    public void rechargeRecordsPastTheFirstPageLoadAsTheListIsScrolled() {
        LiveStatisticsActivity stats = fromMine(R.id.tv_LiveStatistics, LiveStatisticsActivity.class);
        await(() -> "120".equals(text(stats, R.id.tv_time)));
        tap(stats.findViewById(R.id.tv_record));
        LiveRechargeActivity recharge = follow(stats, LiveRechargeActivity.class);
        await(() -> shows(recharge, "60分钟套餐"));
        tap(row(recharge, "60分钟套餐"));
        await(() -> Backend.rows("live_recharges").size() == 1);
        // 20 newer records fill the first page (20 a page, newest first), so the first order is on the second
        Map<String, Object> first = Backend.rows("live_recharges").get(0);
        // Adds 20 copies of the first order with ids 1001 to 1020 and order numbers CZ-NEWER-1 to
        // 20. With 20 records a page and the newest first, they fill page one and push the real
        // order onto page two.
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> newer = new HashMap<>(first);
            newer.put("id", 1000 + i);
            newer.put("order_no", "CZ-NEWER-" + i);
            Backend.rows("live_recharges").add(newer);
        }
        tap(recharge.findViewById(R.id.tv_title_right));
        ReChargeActivity records = follow(recharge, ReChargeActivity.class);
        // CZ-NEWER-20 is the newest record, so it shows on the first page.
        await(() -> shows(records, "交易号:CZ-NEWER-20"));
        RecyclerView rows = records.findViewById(R.id.my_recycler);
        // Scrolling to the last row and pulling up asks for the next page; the real order can only
        // be found once that page has loaded.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Lists.pullUp(rows);
        Lists.find(rows, "交易号:" + first.get("order_no"));
    }

    @Test
    public void withdrawsLiveIncome() {
        WithdrawMoneyActivity bills = fromMine(R.id.tv_LiveWithdrawMoney, WithdrawMoneyActivity.class);
        // The seed month's bill gives 350.00 available, 120.00 locked and 2000.00 already
        // reconciled.
        await(() -> "¥350.00".equals(text(bills, R.id.tv_price)));
        assertEquals("¥120.00", text(bills, R.id.tv_lock_price));
        assertEquals("已对账金额：¥2000.00", text(bills, R.id.tv_get_price));
        tap(bills.findViewById(R.id.tv_withdraw_Money));
        ApplyReconciliationActivity apply = follow(bills, ApplyReconciliationActivity.class);
        // The apply screen shows the bound bank card with the last four digits of its number.
        await(() -> "招商银行 (6225) ".equals(text(apply, R.id.tv_card)));
        assertEquals("¥353.50", text(apply, R.id.tv_order_price));
        Map<String, Object> month = Backend.rows("live_bills").get(0);
        // The backend rows are changed before submitting, so the list that reloads after the
        // submit shows the new state: nothing left to withdraw and 470.00 locked.
        month.remove("bill_price");   // once applied for, nothing is left to withdraw
        ((Map<String, Object>) month.get("lock_price")).put("price", "470.00");
        tap(apply.findViewById(R.id.tv_submit));
        awaitToast("提现申请已提交");
        // The bill with id 61 becomes settlement_status 1 and is tied to binding 8, the card shown
        // above.
        Map<String, Object> bill = where("live_bill_prices", "id", 61).get(0);
        assertEquals("1", bill.get("settlement_status"));
        assertEquals("8", bill.get("binding_id"));
        // The refresh shows the month's one bill once, not again below the old rows, and no amount left to withdraw.
        await(() -> "¥470.00".equals(text(bills, R.id.tv_lock_price)));
        // After the reload, the list holds the month's single bill once.
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.my_recycler)).getAdapter().getItemCount());
        // With bill_price removed, the available amount is left empty.
        assertEquals("", text(bills, R.id.tv_price));
    }
}
