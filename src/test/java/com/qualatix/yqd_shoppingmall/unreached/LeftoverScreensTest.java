/*
 * Opens screens that no navigation reaches, each built directly with the extras or host it reads.
 * The older screens come after OldLogin.as and the OA web page after StoreLogin.main, against the
 * shared Backend, which is reset to seed rows before each test. The tall w360dp-h2000dp
 * configuration lets more of each layout be shown. Checks read what a user would meet: texts in
 * the view tree, toasts, a WebView's last loaded data or URL, and the backend rows a screen
 * changes.
 */
package com.qualatix.yqd_shoppingmall.unreached;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.MessageFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.Fragment.GenerateHTMLFragment;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivityWedView;
import com.qualatix.yqd_shoppingmall.activity.subject.AssetsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ExpressTrackActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ScrollowActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GenerateHTMLActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GoodsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RichEditorActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ItemUpshelfActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LogisticsActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Leftover screens nothing opens, each opened with the intent (or host) they expect, after the real login
 *  of their app (the older screens on LoginActivity, the newer OA page on the newer login). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LeftoverScreensTest {

    @BeforeClass
    public static void startBackend() {
        // Backend.start is a no-op after the first start in the JVM.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Seed rows are restored, so the message deleted below and any other writes do not carry
        // over.
        Backend.reset();
    }

    @Test
    public void customerMessagesListAndDeleteOne() {
        // The returned intent is unused; the call is made for the logged-in state it leaves in the
        // app.
        OldLogin.as(OldLogin.OWNER);
        // The fragment is assigned before Steps.Tab is built, so the host built next can pick it
        // up.
        Steps.Tab.shown = new MessageFragment();
        View root = Robolectric.buildActivity(Steps.Tab.class).setup().get().getWindow().getDecorView();
        // The list fills from the backend asynchronously; waiting for a message text means the
        // rows are shown.
        await(() -> findText(root, "请问今天金价多少") != null);
        View row = findText(root, "顾客小林");
        // Climbs from the sender's text to the HorizontalScrollView that forms the row.
        while (!(row instanceof HorizontalScrollView)) {
            row = (View) row.getParent();
        }
        // Taps the second child of the row's first child, the control that the success toast then
        // confirms as the delete.
        tap(((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1));
        awaitToast("删除成功");
        // The owner is user 1, and no message row of that user remains in the table.
        assertEquals(0, Steps.where("bm_cs_messages", "user_id", "1").size());
    }

    @Test
    public void assetsShowTheTotals() {
        OldLogin.as(OldLogin.OWNER);
        View root = Robolectric.buildActivity(AssetsActivity.class).setup().get().getWindow().getDecorView();
        TextView total = root.findViewById(R.id.tv_totalAssets);
        // The totals load over HTTP and show with two decimals, so the test waits for the exact
        // total text.
        await(() -> total.getText().toString().equals("12800.00"));
        assertEquals("2000.00", ((TextView) root.findViewById(R.id.tv_freezeBalance)).getText().toString());
    }

    @Test
    public void logisticsShowsTheTrackingReply() {
        OldLogin.as(OldLogin.OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class)
                .putExtra("order_id", "201").putExtra("flow_sn", "SF1234567890");
        View root = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get().getWindow().getDecorView();
        WebView web = root.findViewById(R.id.wedView);
        // The tracking page is loaded as data, not a URL; the test waits until the WebView has
        // received it.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("已签收"));
    }

    @Test
    public void upshelfButtonWaitsForAPriceOfTwoDigits() {
        OldLogin.as(OldLogin.OWNER);
        View root = Robolectric.buildActivity(ItemUpshelfActivity.class).setup().get().getWindow().getDecorView();
        EditText price = root.findViewById(R.id.edi_set);
        shown(price).setText("5");
        // With one digit the add button stays disabled; with two ("50") it becomes enabled.
        assertFalse(root.findViewById(R.id.btn_add_shop).isEnabled());
        shown(price).setText("50");
        assertTrue(root.findViewById(R.id.btn_add_shop).isEnabled());
    }

    @Test
    public void richEditorEditsTheGoodsDescription() {
        OldLogin.as(OldLogin.OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichEditorActivity.class)
                .putExtra("goods_information", "<p>足金手镯</p>");
        AppCompatActivity editor = Robolectric.buildActivity(RichEditorActivity.class, intent).setup().get();
        WebView web = editor.findViewById(R.id.wv_generateHTML);
        // The goods_information extra reaches the editor's WebView unchanged.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>足金手镯</p>"));
        // the page's script reports each edit through the "editor" bridge
        GenerateHTMLFragment page = (GenerateHTMLFragment) editor.getSupportFragmentManager().getFragments().get(0);
        // Calls write as the page's bridge would; it stores the HTML in the user info and sets
        // result code 3.
        page.write("<p>足金手镯 30g</p>");
        assertEquals("<p>足金手镯 30g</p>", SPEngine.getSPEngine().getUserInfo().getHtmlStr());
        assertEquals(3, shadowOf(editor).getResultCode());
    }

    @Test
    public void generatedHtmlIsShown() {
        OldLogin.as(OldLogin.OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateHTMLActivity.class)
                .putExtra("htmlStr", "<h1>新品上市</h1>");
        View root = Robolectric.buildActivity(GenerateHTMLActivity.class, intent).setup().get().getWindow().getDecorView();
        // The htmlStr extra is shown verbatim as the WebView's data.
        assertEquals("<h1>新品上市</h1>", shadowOf((WebView) root.findViewById(R.id.wv_generateHTML)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void expressTrackShowsTheTrackingPage() {
        OldLogin.as(OldLogin.OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressTrackActivity.class)
                .putExtra("htmlStr", "<p>顺丰 已签收</p>");
        View root = Robolectric.buildActivity(ExpressTrackActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("<p>顺丰 已签收</p>", shadowOf((WebView) root.findViewById(R.id.wv_expressTrack)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void goodsPageOpensTheShowroomAddress() {
        // The OA page belongs to the newer app, so its login runs here instead of OldLogin.
        StoreLogin.main("13800000001", 0);
        View root = Robolectric.buildActivity(ActivityWedView.class).setup().get().getWindow().getDecorView();
        // The page address comes from the newer login's state; the check needs only this path in
        // the loaded URL.
        assertTrue(shadowOf((WebView) root.findViewById(R.id.wedview)).getLastLoadedUrl().contains("/api/Apiapp/showGoodsZbd/zbid/34324/"));
    }

    @Test
    public void scrollDemoJumpsToTheEnd() {
        OldLogin.as(OldLogin.OWNER);
        ScrollowActivity demo = Robolectric.buildActivity(ScrollowActivity.class).setup().get();
        View root = demo.getWindow().getDecorView();
        // Measures and lays out the window at a fixed pixel size, so the views get real sizes and
        // a scroll can move them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        tap(findText(root, "一步到位到最底部"));
        // The text is looked up again after the tap to reach the column that holds the button.
        View text = findText(root, "一步到位到最底部");
        ViewGroup column = (ViewGroup) text.getParent();
        // The column's third child must have scrolled down, which shows the jump took effect.
        assertTrue(column.getChildAt(2).getScrollY() > 0);
    }

    @Test
    public void goodsChoiceMustBeMadeBeforeSubmitting() {
        OldLogin.as(OldLogin.OWNER);
        View root = Robolectric.buildActivity(GoodsActivity.class).setup().get().getWindow().getDecorView();
        tap(root.findViewById(R.id.submitBtn));
        // With nothing chosen, submitting only asks for a choice.
        awaitToast("请选择");
        tap(findText(root, "L3"));     // the group lists L0 to L9
        tap(root.findViewById(R.id.submitBtn));
        // The toast names the chosen item's id and text, here 3 and L3.
        awaitToast("ID:3;text:L3");
    }
}
