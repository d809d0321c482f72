/*
 * Runs the shop's goods screens end to end under Robolectric, against a backend that is started
 * once per class and reset before each test. After a reset, agent_goods holds three goods: two on
 * sale and one sold out. Each test enters through the trading center as the owner or a staff login
 * and drives the screens with taps, typed text, popup and dialog buttons. It then checks both what
 * the views show and the rows the backend stored. Helpers find a list row by its text, fetch a
 * goods-management page once its two tabs exist, tick rows in batch mode, fill the new-good and
 * spec forms, and run the picture viewer by hand before handing its result back to the form. Waits
 * poll with await until a condition holds, apart from one fixed one-second wait.
 */
package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.clickInDialog;
import static com.qualatix.yqd_shoppingmall.shop.Screens.find;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.shows;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import backend.Backend;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.OnOfferFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.SoldOutFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.addpic.PlusImageActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddCommodityActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddNewsGoodsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommercialSpecificationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityManagementActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityParametersActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ListSpecificationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyCollectActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReportActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SearchActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SearchResultActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopCatActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShoppingMallActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubscribeActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.yjs.FragmentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** The shop's goods: on sale and sold out, delete, add or edit, the supplier catalog, the product page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    /** The owner's trading center opens the screen from its entry. */
    private static <T extends android.app.Activity> T owner(int entry, Class<T> screen) {
        // Shortcut for opening a trading-center entry logged in as OldLogin.OWNER. The entry is
        // the id of the view to tap, and screen is the activity class expected to open.
        return Screens.fromTradingCenter(OldLogin.OWNER, entry, screen);
    }

    /** The goods management's on-sale page (its first tab), once its tabs are laid out. */
    private static View onSale(CommodityManagementActivity manage) {
        return page(manage, OnOfferFragment.class);
    }

    /** The goods management's page of the given kind (on sale, sold out), once its tabs are laid out. */
    private static View page(CommodityManagementActivity manage, Class<? extends Fragment> kind) {
        return fragment(manage, kind).getView();
    }

    /**
     * Waits for both tabs first, so the pages have been added before the fragment manager is
     * searched. Returns the first fragment that is an instance of kind, and fails with an
     * AssertionError naming the class when none matches.
     */
    private static Fragment fragment(CommodityManagementActivity manage, Class<? extends Fragment> kind) {
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The row of a goods list that shows the text. */
    private static View cell(RecyclerView list, String text) {
        // Climbs from the view showing the text until its parent is the RecyclerView itself. The
        // result is the row's item view, so later lookups by id stay inside that row.
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Whether the goods list, scrolled to its end (the grid shows one row of two at a time), shows the text. */
    private static boolean atEnd(RecyclerView list, String text) {
        // Scrolls to the last adapter position, then searches only what is laid out. A good
        // appended last is found only after this scroll; with 5 items it scrolls to position 4.
        // Callers use it inside await, so the scroll repeats until the row is drawn.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return find(list, text) != null;
    }

    /** Ticks the rows of a goods page in batch mode that show the names. */
    private static void tick(View page, RecyclerView list, String... names) {
        // Taps 批量管理 to turn on batch mode, then ticks each named row. This is only correct when
        // the page is not already in batch mode; otherwise check is called directly.
        shown(page.findViewById(R.id.btn_bulkmanage)).performClick();
        check(list, names);
    }

    /** Ticks the goods of these names in the list that 批量管理 has put in edit mode. */
    private static void check(RecyclerView list, String... names) {
        // Waits only for the first name's tick box to become visible, taken as the sign that batch
        // mode has reached the list. It then taps each name's box in the order given.
        await(() -> cell(list, names[0]).findViewById(R.id.cb_gov).getVisibility() == View.VISIBLE);
        for (String name : names) {
            shown(cell(list, name).findViewById(R.id.cb_gov)).performClick();
        }
    }

    /** The on-sale page's add button opens the new-good form. */
    private static AddNewsGoodsActivity addGood() {
        // Opens goods management as the owner; the on-sale page's add button leads to the new-good
        // form.
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        View add = onSale(manage).findViewById(R.id.btn_add_cat);
        shown(add).performClick();
        // Returns the form started from the management screen, built by Screens.follow.
        return Screens.follow(manage, AddNewsGoodsActivity.class);
    }

    /** A booking of the good (the trading center's 订阅管理) opens its product page. */
    private static ProductDetailsActivity productPage() {
        return productPageShown().get();
    }

    /** The same, kept as it runs, so that a test can bring it back to the front. */
    private static org.robolectric.android.controller.ActivityController<ProductDetailsActivity> productPageShown() {
        // Opens the owner's bookings and waits for the booked good before tapping the first
        // booking row.
        SubscribeActivity bookings = owner(R.id.tv_subscribeBoss, SubscribeActivity.class);
        await(() -> shows(bookings, "足金手镯"));
        shown(bookings.findViewById(R.id.ll_1)).performClick();
        // A one-element array lets the polling lambda store the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Screens.next(bookings)) != null);
        // Checks that the started intent targets the product page before building that activity
        // from it.
        assertEquals(ProductDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // Robolectric only records started activities, so the product page is built and set up
        // from the intent here. The controller is returned so a caller can pause and resume the
        // page later.
        org.robolectric.android.controller.ActivityController<ProductDetailsActivity> shown = Robolectric.buildActivity(ProductDetailsActivity.class, next[0]).setup();
        await(() -> text(shown.get(), R.id.tv_jewelry_name).equals("足金手镯"));
        return shown;
    }

    /** Opens the form's first picture in the viewer, taps its 删除 the given times and leaves it (返回, unless no picture
     *  is left, which closes it), and hands its list back to the form. */
    private static void dropPhotos(AddNewsGoodsActivity edit, GridView photos, int times) {
        // Clicking the first grid cell opens the viewer for a result, which is recorded on the
        // form's shadow.
        shown(photos).performItemClick(null, 0, 0);
        // The recorded intent is kept, so the request code passed back to the form matches the one
        // it started the viewer with.
        Intent viewing = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        Intent delivered = new Intent(viewing).putStringArrayListExtra("img_list", new java.util.ArrayList<>(viewing.getStringArrayListExtra("img_list")));     // its own copy, as delivered
        org.robolectric.android.controller.ActivityController<PlusImageActivity> shown = Robolectric.buildActivity(PlusImageActivity.class, delivered).setup();
        PlusImageActivity viewer = shown.get();
        // Each 删除 tap drops the picture the viewer is showing.
        for (int i = 0; i < times; i++) {
            Steps.tap(find(viewer.getWindow().getDecorView(), "删除"));
        }
        // Once the last picture has gone the viewer finishes itself, so 返回 is tapped only while it
        // is still open.
        if (!viewer.isFinishing()) {
            Steps.tap(find(viewer.getWindow().getDecorView(), "返回"));
        }
        shown.pause().stop().destroy();     // finished: the system takes it down
        // Feeds the viewer's result code and intent to the form as its activity result. This is
        // how the form learns which pictures are left.
        Shadows.shadowOf(edit).receiveResult(viewing, Shadows.shadowOf(viewer).getResultCode(), Shadows.shadowOf(viewer).getResultIntent());
    }

    /** The address of the picture Glide was asked to show in the view. */
    private static Object picture(View image) {
        // Reads the reflective field model from the view's tag. This works only when the tag holds
        // the image request Glide attached; the field read fails otherwise.
        return ReflectionHelpers.getField(image.getTag(), "model");
    }

    @Test
    public void deleteAGoodOnSale() {
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        // The tab titles carry the counts after a reset: 2 on sale and 1 sold out, which makes the
        // 3 rows of agent_goods.
        assertEquals("出售中(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已下架(1)", tabs.getTabAt(1).getText().toString());
        View page = onSale(manage);
        // The list sits behind the pull-to-refresh header row, child 0.
        RecyclerView goods = (RecyclerView) page.findViewById(R.id.rv_onoffers);
        // Three children means the header plus the two goods on sale.
        await(() -> goods.getChildCount() == 3);
        assertEquals("足金手镯", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_desc_gov)).getText().toString());
        assertEquals("¥1200", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_price_gov)).getText().toString());

        shown(page.findViewById(R.id.btn_bulkmanage)).performClick();     // shows the bar with 删除
        await(() -> goods.getChildAt(1).findViewById(R.id.cb_gov).getVisibility() == View.VISIBLE);
        // With no row ticked, 删除 only shows a toast and nothing is sent.
        shown(page.findViewById(R.id.tv_delete)).performClick();     // nothing picked yet
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        // Ticks the first good, 足金手镯, whose stored id is GU1.
        shown(goods.getChildAt(1).findViewById(R.id.cb_gov)).performClick();
        shown(page.findViewById(R.id.tv_delete)).performClick();
        // The delete asks for confirmation in a dialog before anything is sent.
        clickInDialog("确定");
        awaitToast("商品删除成功");
        // Two children means the header plus the one good left, so the list has reloaded.
        await(() -> goods.getChildCount() == 2);
        assertEquals("铂金项链", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_desc_gov)).getText().toString());
        // The backend agrees with the list: one row fewer, and no GU1 among the rows.
        assertEquals(2, Backend.rows("agent_goods").size());
        assertTrue(Backend.rows("agent_goods").stream().noneMatch(r -> "GU1".equals(r.get("goods_unique_id"))));
        assertNull(find(page, "足金手镯"));

        // select all, then delete: the shop's goods go (the reload left batch mode, so 批量管理 again)
        ShadowToast.reset();
        shown(page.findViewById(R.id.btn_bulkmanage)).performClick();
        // 全选 ticks every good on the page.
        shown(page.findViewById(R.id.cb_all)).performClick();
        shown(page.findViewById(R.id.tv_delete)).performClick();
        clickInDialog("确定");
        awaitToast("商品删除成功");
        // shop_id is compared as text, so the check passes only when no row of shop 1 remains.
        assertTrue(Backend.rows("agent_goods").stream().noneMatch(r -> "1".equals(r.get("shop_id"))));
        View list = page;
        await(() -> find(list, "铂金项链") == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickAGoodFromTheSupplierCatalog() {
        // the agent's trading center: its 爆款专区 opens the supplier catalog, without the pick buttons
        AddCommodityActivity shown = Screens.fromTradingCenter(OldLogin.STAFF, R.id.btv_newGoodsAgent, AddCommodityActivity.class);
        await(() -> find(shown.findViewById(R.id.rv_addpround), "翡翠吊坠") != null);
        assertEquals(View.GONE, cell((RecyclerView) shown.findViewById(R.id.rv_addpround), "翡翠吊坠").findViewById(R.id.cb_gov).getVisibility());
        // a good the shop does not hold yet: its row opens its page, from the catalog's row
        shown(cell((RecyclerView) shown.findViewById(R.id.rv_addpround), "翡翠吊坠")).performClick();
        ProductDetailsActivity offered = Screens.follow(shown, ProductDetailsActivity.class);
        await(() -> text(offered, R.id.tv_jewelry_name).equals("翡翠吊坠"));
        assertEquals("¥4400", text(offered, R.id.tv_price));
        assertEquals("¥3600", text(offered, R.id.tv_boss_price));
        // Still three rows: opening a catalog good's page does not add it to the shop.
        assertEquals(3, Backend.rows("agent_goods").size());
        // the owner's (the mall's 新品上架 has no view or listener) picks
        AddCommodityActivity catalog = owner(R.id.btv_newGoodsAgent, AddCommodityActivity.class);
        RecyclerView goods = (RecyclerView) catalog.findViewById(R.id.rv_addpround);
        await(() -> find(goods, "翡翠吊坠") != null);
        View jade = cell(goods, "翡翠吊坠");
        assertEquals("翡翠吊坠", ((TextView) jade.findViewById(R.id.tv_desc_gov)).getText().toString());
        assertEquals("¥3600", ((TextView) jade.findViewById(R.id.tv_price_gov)).getText().toString());
        // The catalog row shows the agent price ¥3600 and the profit ¥800, whose sum is the
        // product page's price of ¥4400.
        assertEquals("¥800", ((TextView) jade.findViewById(R.id.tv_goods_sell_number)).getText().toString());
        assertEquals("9折", ((TextView) jade.findViewById(R.id.tv_zhekou)).getText().toString());
        shown(jade.findViewById(R.id.cb_gov)).performClick();
        // Confirming the pick dialog is what sends the pick.
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // The picked good is the fourth row, index 3, and it is stored under the catalog's id GU4,
        // for shop 1, and on sale.
        await(() -> Backend.rows("agent_goods").size() == 4);
        Map<String, Object> row = Backend.rows("agent_goods").get(3);
        assertEquals("GU4", row.get("goods_unique_id"));
        assertEquals("1", row.get("shop_id"));
        assertEquals("1", row.get("goods_is_up"));
        // the good is stored with its catalog row's name, prices and pictures: the owner's goods on sale show it
        assertEquals("3600.00", row.get("goods_agent_price"));
        assertTrue(String.valueOf(row.get("goods_picture")).contains("/uploads/gu4.jpg"));
        assertEquals("4", String.valueOf(((java.util.List<Map<String, Object>>) row.get("goods_picture")).get(0).get("id")));     // a picture id of its own
        shown(jade).performClick();     // its product page opens from the catalog
        ProductDetailsActivity product = Screens.follow(catalog, ProductDetailsActivity.class);
        await(() -> text(product, R.id.tv_jewelry_name).equals("翡翠吊坠"));
        assertEquals("¥4400", text(product, R.id.tv_price));
        shown(product.findViewById(R.id.btn_editor)).performClick();     // its edit form shows the catalog's material and style
        AddNewsGoodsActivity edit = Screens.follow(product, AddNewsGoodsActivity.class);
        await(() -> text(edit, R.id.et_goodName).equals("翡翠吊坠"));
        assertEquals("18K金", text(edit, R.id.tv_goods_textureName));
        assertEquals("吊坠", text(edit, R.id.tv_goods_styleName));
        // The owner's goods management, opened afresh, lists the new good at the end of the
        // on-sale list.
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        RecyclerView onSale = (RecyclerView) onSale(manage).findViewById(R.id.rv_onoffers);
        // Polls with atEnd because the newly added good is appended after the seeded ones and lies
        // off screen.
        await(() -> atEnd(onSale, "翡翠吊坠"));
        assertEquals("¥4400", ((TextView) cell(onSale, "翡翠吊坠").findViewById(R.id.tv_price_gov)).getText().toString());
        // The commission shown on the row is the catalog's profit of 800, with two decimals.
        assertNotNull(find(cell(onSale, "翡翠吊坠"), "佣金：800.00"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void putTheWholeCatalogOnSale() {
        // the owner's 爆款专区 › 一键上架: its 取消 sends nothing, its 确定 puts every catalog good on sale in the shop
        AddCommodityActivity catalog = owner(R.id.btv_newGoodsAgent, AddCommodityActivity.class);
        await(() -> find(catalog.findViewById(R.id.rv_addpround), "古法手镯") != null);
        View bangle = cell((RecyclerView) catalog.findViewById(R.id.rv_addpround), "古法手镯");     // agent price = sell price − profit
        // Worked example of that rule: ¥3800 is shown as the agent price and ¥400 as the profit.
        assertEquals("¥3800", ((TextView) bangle.findViewById(R.id.tv_price_gov)).getText().toString());
        assertEquals("¥400", ((TextView) bangle.findViewById(R.id.tv_goods_sell_number)).getText().toString());
        shown(catalog.findViewById(R.id.btn_yishang)).performClick();
        // The confirm popup's cancel button, tv_qx; the unchanged count of three rows proves
        // nothing was sent.
        shown(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_qx)).performClick();
        assertEquals(3, Backend.rows("agent_goods").size());
        shown(catalog.findViewById(R.id.btn_yishang)).performClick();
        // The popup's confirm button, tv_qd, sends the whole catalog to the shop.
        shown(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_qd)).performClick();
        awaitToast("上架商品成功");
        // GU4's new row copies the catalog's name, keywords, material and style.
        Map<String, Object> jade = row("agent_goods", "goods_unique_id", "GU4");     // made from its catalog row
        assertEquals("1", String.valueOf(jade.get("shop_id")));
        assertEquals("翡翠吊坠", jade.get("goods_name"));
        assertEquals("吊坠", jade.get("goods_keywords"));
        assertEquals("18K金 吊坠", jade.get("goods_material_name") + " " + jade.get("goods_kuan_shi"));
        // each copied picture gets an id of its own (an edit drops the old one by id alone); the catalog's stay as they are
        java.util.List<String> ids = new java.util.ArrayList<>();
        Backend.rows("agent_goods").forEach(r -> ((java.util.List<Map<String, Object>>) r.get("goods_picture")).forEach(pic -> ids.add(String.valueOf(pic.get("id")))));
        // Five rows with one picture each give five distinct ids, numbered 1 to 5 in row order.
        assertEquals("[1, 2, 3, 4, 5]", ids.toString());
        // The catalog's own picture still carries no id, so copying did not write ids back to the
        // catalog.
        assertNull(((java.util.List<Map<String, Object>>) row("catalog_goods", "goods_unique_id", "GU4").get("goods_picture")).get(0).get("id"));
        // A good the shop already held is not copied a second time.
        assertEquals(1, Backend.rows("agent_goods").stream().filter(r -> "GU1".equals(r.get("goods_unique_id"))).count());
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.tab_layout);
        // 5 on sale and 0 sold out: the copy also left the formerly sold-out good on sale.
        await(() -> tabs.getTabCount() == 2 && tabs.getTabAt(0).getText().toString().equals("出售中(5)") && tabs.getTabAt(1).getText().toString().equals("已下架(0)"));
        RecyclerView onSale = (RecyclerView) onSale(manage).findViewById(R.id.rv_onoffers);
        await(() -> atEnd(onSale, "翡翠吊坠"));
        assertEquals("¥4400", ((TextView) cell(onSale, "翡翠吊坠").findViewById(R.id.tv_price_gov)).getText().toString());
        assertNotNull(find(cell(onSale, "翡翠吊坠"), "佣金：800.00"));
    }

    @Test
    public void putSoldOutGoodsBackOnSale() {
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        // Both pages are fetched up front; their lists are separate RecyclerViews that reload on
        // their own.
        View onSale = onSale(manage), soldOut = page(manage, SoldOutFragment.class);
        RecyclerView selling = (RecyclerView) onSale.findViewById(R.id.rv_onoffers), off = (RecyclerView) soldOut.findViewById(R.id.rv_sold);
        await(() -> find(selling, "铂金项链") != null && find(off, "银耳钉") != null);
        // Unlists 铂金项链 from the on-sale page in batch mode; it should then appear in the sold-out
        // list.
        tick(onSale, selling, "铂金项链");
        shown(onSale.findViewById(R.id.tv_sold_out)).performClick();     // 下架
        awaitToast("商品下架成功");
        await(() -> find(off, "铂金项链") != null);

        shown(soldOut.findViewById(R.id.btn_bulkmanage)).performClick();     // shows the bar with 上架
        // 上架 with nothing ticked only shows a toast, as on the on-sale page.
        shown(soldOut.findViewById(R.id.tv_sold_out)).performClick();     // 上架, nothing picked yet
        assertEquals("请选择要上架的商品", ShadowToast.getTextOfLatestToast());
        // Batch mode is already on from the tap above, so the row is ticked directly with check
        // rather than tick.
        check(off, "铂金项链");
        shown(soldOut.findViewById(R.id.tv_sold_out)).performClick();
        awaitToast("商品上架成功");
        await(() -> find(off, "铂金项链") == null && find(selling, "铂金项链") != null);
        long end = System.currentTimeMillis() + 1000;   // every reload has answered: the good left shows once
        await(() -> System.currentTimeMillis() > end);
        // Reads the sold-out fragment's data list by reflection. Exactly one entry, 银耳钉, proves
        // that no late reload added 铂金项链 back or listed anything twice.
        assertEquals(1, ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(fragment(manage, SoldOutFragment.class), "dataEntities")).size());
        // Cleared so the next awaitToast sees this 上架's toast and not the earlier one.
        ShadowToast.reset();
        // The reload has left batch mode, so tick turns it on again before ticking 银耳钉.
        tick(soldOut, off, "银耳钉");
        shown(soldOut.findViewById(R.id.tv_sold_out)).performClick();
        awaitToast("商品上架成功");
        await(() -> find(off, "银耳钉") == null && find(off, "铂金项链") == null);
        // Five rows: the three the shop held and the two catalog goods it lacked.
        assertEquals(5, Backend.rows("agent_goods").size());     // 全选 sends "all": the shop's own rows back on sale, the catalog's goods it lacked added
        assertEquals("1", String.valueOf(row("agent_goods", "goods_unique_id", "GU2").get("goods_is_up")));
        assertEquals("1", String.valueOf(row("agent_goods", "goods_unique_id", "GU3").get("goods_is_up")));
        await(() -> {
            selling.scrollToPosition(3);     // the shop's third good, after the list's header row
            return find(selling, "银耳钉") != null;
        });
        // The shop's third good shows its commission as 10.00.
        assertNotNull(find(cell(selling, "银耳钉"), "佣金：10.00"));
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabAt(0).getText().toString().equals("出售中(5)") && tabs.getTabAt(1).getText().toString().equals("已下架(0)"));
    }

    @Test
    public void pulledUpTheGoodsListsShowEachGoodOnce() {
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        View onSale = onSale(manage), soldOut = page(manage, SoldOutFragment.class);
        RecyclerView selling = (RecyclerView) onSale.findViewById(R.id.rv_onoffers), off = (RecyclerView) soldOut.findViewById(R.id.rv_sold);
        // Item counts include the header row: 2 goods plus the header give 3, and 1 good plus the
        // header gives 2.
        await(() -> selling.getAdapter().getItemCount() == 3 && off.getAdapter().getItemCount() == 2);     // below the header row
        // Pulls each list up to ask for a further page; the unchanged counts show nothing was
        // appended twice or dropped.
        Lists.pullUp(selling);
        Lists.pullUp(off);
        assertEquals(3, selling.getAdapter().getItemCount());     // no good twice, none gone
        assertEquals(2, off.getAdapter().getItemCount());
        for (View page : new View[]{onSale, soldOut}) {     // what the pages do when told there are no more
            // After the end of the list is reported, the batch button stays enabled and the
            // empty-state image stays hidden on both pages.
            assertTrue(page.findViewById(R.id.btn_bulkmanage).isEnabled() && !page.findViewById(R.id.iv_kongbai).isShown());
        }
        // 批量管理 on both pages, then 完成: no good keeps its tick box
        Steps.tap(onSale.findViewById(R.id.btn_bulkmanage));
        Steps.tap(soldOut.findViewById(R.id.btn_bulkmanage));
        // The management screen's btn_seek acts as 完成 and ends batch mode on both pages together.
        Steps.tap(manage.findViewById(R.id.btn_seek));
        // Polls until the tick boxes of a row on each page are no longer shown.
        await(() -> !cell(selling, "足金手镯").findViewById(R.id.cb_gov).isShown() && !cell(off, "银耳钉").findViewById(R.id.cb_gov).isShown());
    }

    @Test
    public void dropAFavorite() {
        // the owner's favorites: the product page's bag is empty, its 去逛逛 opens the customer center, whose 我的 tab has 收藏
        ProductDetailsActivity product = productPage();
        // The owner's bag is empty, which leads on to the customer center through
        // Screens.centerFromEmptyBag.
        Steps.tap(product.findViewById(R.id.tv_shop_bag));
        MainActivity center = Screens.centerFromEmptyBag(Screens.follow(product, ShopCatActivity.class));
        Steps.tap(center.findViewById(R.id.relativeLayout_collect));
        MyCollectActivity favorites = Screens.follow(center, MyCollectActivity.class);
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.recyclerViewCC);
        // The owner has two favorites after a reset.
        await(() -> list.getChildCount() == 2);
        assertEquals("足金手镯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jewelry_name)).getText().toString());
        assertEquals("¥1200.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jewelry_price)).getText().toString());
        // Tapping a favorite's check box asks for confirmation before the favorite is dropped.
        shown(list.getChildAt(0).findViewById(R.id.check_collect)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        awaitToast("取消收藏成功");
        await(() -> list.getChildCount() == 1);
        assertEquals("铂金项链", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jewelry_name)).getText().toString());
        // Only GU2's favorite is left in the backend.
        assertEquals(1, Backend.rows("favorites").size());
        assertEquals("GU2", Backend.rows("favorites").get(0).get("goods_unique_id"));
    }

    @Test
    public void cancelABooking() {
        SubscribeActivity bookings = owner(R.id.tv_subscribeBoss, SubscribeActivity.class);
        RecyclerView list = (RecyclerView) bookings.findViewById(R.id.rv_subscribe);
        // Waits for the one booking and for the shop name, which arrives after the list has
        // loaded.
        await(() -> list.getChildCount() == 1 && shows(bookings, "旗舰店"));
        assertTrue(shows(bookings, "足金手镯"));
        assertTrue(shows(bookings, "足金;20g"));
        assertTrue(shows(bookings, "已预约"));
        assertTrue(shows(bookings, "上海市黄浦区南京东路1号"));
        // The swipe layout is found by its class's simple name, depth-first under the row.
        SwipeMenuLayout item = (SwipeMenuLayout) child(list.getChildAt(0), "SwipeMenuLayout");
        // Opens the right menu with a zero duration. No drawing pass runs here to advance the
        // scroll, so computeScroll is called by hand.
        item.smoothOpenRightMenu(0);     // swiped open
        item.computeScroll();
        assertTrue(item.isMenuOpen());
        ViewGroup menu = (ViewGroup) item.findViewById(R.id.swipe_right);
        // The menu's first item starts the cancel, which a dialog then confirms.
        shown(menu.getChildAt(0)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // The appointment row is gone, and the list then shows its empty-state layout.
        await(() -> Backend.rows("appointments").isEmpty());
        await(() -> bookings.findViewById(R.id.rl_noDataMyOrder).getVisibility() == View.VISIBLE);
    }

    /** The first view under root whose class is named simpleName. */
    private static View child(View root, String simpleName) {
        // Checks the root itself before its children, so the search is a pre-order walk. Only the
        // simple name is compared, so any class of that name matches whatever its package.
        if (root.getClass().getSimpleName().equals(simpleName)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = child(((ViewGroup) root).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in the tree matches.
        return null;
    }

    @Test
    public void productPageSetsTheBuyerPriceSharesAndReports() {
        ProductDetailsActivity product = productPage();
        assertEquals("¥1200", text(product, R.id.tv_price));
        // Worked example: the price ¥1200 less the first spec's commission of 100 gives ¥1100.
        assertEquals("¥1100", text(product, R.id.tv_boss_price));     // the price less its spec's commission
        assertFalse(product.findViewById(R.id.check_collect).isShown());     // the owner's page offers no 收藏 (the agent's does: ConsumerTest)
        await(() -> text(product, R.id.tv_merchant_name).equals("旗舰店"));

        shown(product.findViewById(R.id.tv_set_return)).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText price = (EditText) popup.findViewById(R.id.et_profitSet);
        // A price of 0 is refused with a toast, and nothing is stored.
        shown(price).setText("0");
        shown(popup.findViewById(R.id.btn_sureSet)).performClick();
        assertEquals("价格不能为0", ShadowToast.getTextOfLatestToast());
        shown(price).setText("1300");
        shown(popup.findViewById(R.id.btn_sureSet)).performClick();
        // The new price is stored on GU1's row as friend_price, as the text 1300; the page then
        // shows it.
        await(() -> "1300".equals(row("agent_goods", "goods_unique_id", "GU1").get("friend_price")));
        await(() -> text(product, R.id.tv_price).equals("¥1300"));

        // sharing to WeChat sends the good's first picture
        OnekeyShare.lastShown = null;
        shown(product.findViewById(R.id.btnTitleRight)).performClick();
        // The share popup's WeChat entry hands the good's first picture to the share SDK.
        shown(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_wechatShare)).performClick();
        assertEquals("http://app.shop.example/uploads/gu1.jpg", OnekeyShare.lastShown.imageUrl);
        await(() -> Backend.rows("bm_shares").stream().anyMatch(r -> "GU1".equals(r.get("goods_id"))));   // the share is counted

        // reporting the supplier stores the reason against the good
        shown(product.findViewById(R.id.btn_report)).performClick();
        ReportActivity report = Screens.follow(product, ReportActivity.class);
        // 下一步 with no reason ticked only shows a toast.
        shown(report.findViewById(R.id.btn_next)).performClick();
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        // The first reason is the one stored in the report's explain field.
        shown((CheckBox) report.findViewById(R.id.cb_reason1)).setChecked(true);
        shown(report.findViewById(R.id.btn_next)).performClick();
        awaitToast("举报已提交");
        assertTrue(report.isFinishing());
        // The first reports row is this report, since the backend was reset before the test.
        Map<String, Object> filed = Backend.rows("reports").get(0);
        assertEquals("GU1", filed.get("goods_unique_id"));
        assertEquals("联系不上供货商", filed.get("explain"));
    }

    @Test
    public void supplierMallListsNewAndSpecialGoods() {
        FragmentActivity mall = owner(R.id.tv_zhuBaoShop, FragmentActivity.class);
        // Waits until the mall shows 翡翠吊坠 and the price ¥2480.00.
        await(() -> shows(mall, "翡翠吊坠") && shows(mall, "¥2480.00"));
        assertTrue(shows(mall, "¥3600.00"));
        await(() -> shows(mall, "满5000减300"));
        // the 满减 and 折扣 rows list the goods of the shop's campaigns of that kind (the other shop's 折扣 names 翡翠吊坠)
        RecyclerView spendAndSave = (RecyclerView) mall.findViewById(R.id.rv_Full_reduction), discount = (RecyclerView) mall.findViewById(R.id.rv_discount);
        await(() -> find(spendAndSave, "翡翠吊坠") != null && find(discount, "足金手镯") != null);
        assertEquals(2, discount.getAdapter().getItemCount());   // 足金手镯 and the row's "more" footer
        RecyclerView special = (RecyclerView) mall.findViewById(R.id.rv_goods);
        // The special list's first row is 铂金项链.
        assertEquals("铂金项链", ((TextView) special.getChildAt(0).findViewById(R.id.tv_desc_gov)).getText().toString());
        // In the mall, a row's tick box unlists the good after a confirm dialog.
        shown(special.getChildAt(0).findViewById(R.id.cb_gov)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        awaitToast("下架成功");
        // goods_is_up is stored as the text 0 once the good is unlisted.
        assertEquals("0", row("agent_goods", "goods_unique_id", "GU2").get("goods_is_up"));
        // Waits until ¥2480.00 is no longer shown anywhere in the mall.
        await(() -> !shows(mall, "¥2480.00"));
    }

    @Test
    public void allGoodsListsTheTappedGood() {
        FragmentActivity mall = owner(R.id.tv_zhuBaoShop, FragmentActivity.class);
        shown(mall.findViewById(R.id.tv_allgoods)).performClick();
        ShoppingMallActivity all = Screens.follow(mall, ShoppingMallActivity.class);
        RecyclerView grid = (RecyclerView) all.findViewById(R.id.rv_lookdata);
        await(() -> find(grid, "翡翠吊坠") != null);
        // In the all-goods grid a row's tick box puts the good on sale, after a confirm dialog.
        shown(cell(grid, "翡翠吊坠").findViewById(R.id.cb_gov)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        awaitToast("商品上架成功");
        // String.valueOf lets the check pass whether goods_is_up is stored as a number or as text.
        assertEquals("1", String.valueOf(row("agent_goods", "goods_unique_id", "GU4").get("goods_is_up")));
    }

    @Test
    public void addingAGoodAsksForItsNameAndPhotos() {
        AddNewsGoodsActivity add = addGood();
        assertEquals("添加商品", text(add, R.id.tv_title_name));
        // Checks run in order: the name first, then the pictures. Each failed check only shows a
        // toast.
        shown(add.findViewById(R.id.btn_release)).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        shown((EditText) add.findViewById(R.id.et_goodName)).setText("足金戒指");
        shown(add.findViewById(R.id.btn_release)).performClick();
        assertEquals("至少添加1张商品图片", ShadowToast.getTextOfLatestToast());
        // Still three rows: a form that fails its checks sends nothing.
        assertEquals(3, Backend.rows("agent_goods").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editAGoodsNamePictureAndSpecs() throws Exception {
        // product page › 编辑: the form loads from the good's row and its specs (/api/getGoodData)
        org.robolectric.android.controller.ActivityController<ProductDetailsActivity> shown = productPageShown();
        ProductDetailsActivity product = shown.get();
        assertTrue(product.findViewById(R.id.btn_editor).isShown());     // the owner's bar (ll_isBoss)
        shown(product.findViewById(R.id.btn_editor)).performClick();
        AddNewsGoodsActivity edit = Screens.follow(product, AddNewsGoodsActivity.class);
        assertEquals("商品编辑", text(edit, R.id.tv_title_name));
        await(() -> text(edit, R.id.et_goodName).equals("足金手镯"));
        assertEquals("ZJ-0001", text(edit, R.id.et_good__ItemNo));
        assertEquals("古法", text(edit, R.id.tv_goods_styleName));
        RecyclerView specs = (RecyclerView) edit.findViewById(R.id.rv_cs);
        GridView photos = (GridView) edit.findViewById(R.id.rv_pic), details = (GridView) edit.findViewById(R.id.rv_productPic);
        // the saved picture and detail picture are fetched to be sent again, each beside its add cell
        await(() -> specs.getAdapter() != null && specs.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2 && details.getChildCount() == 2);
        assertEquals("20g", ((TextView) specRow(specs, 0).findViewById(R.id.et_goodName)).getText().toString());
        assertEquals("1800", ((TextView) specRow(specs, 1).findViewById(R.id.et_goodPrice)).getText().toString());
        assertEquals("100.00", ((TextView) specRow(specs, 0).findViewById(R.id.et_goodYongjin)).getText().toString());

        shown((EditText) edit.findViewById(R.id.et_goodName)).setText("古法足金手镯");
        // With one saved picture, position 1 is the add cell; Steps.pickImage supplies the new
        // picture.
        shown(photos).performItemClick(null, 1, 0);     // the add cell: a new picture
        Steps.pickImage(edit);
        await(() -> photos.getChildCount() == 3);
        dropPhotos(edit, photos, 1);     // the old one opens in the viewer: 删除 drops it
        await(() -> photos.getChildCount() == 2);
        spec(specRow(specs, 0), "18g", "4", "1100", null);     // its commission kept as the form shows it
        // An empty size makes 发布 refuse with a toast, shown below.
        spec(specRow(specs, 1), "", "3", "1700", "12");
        shown(edit.findViewById(R.id.btn_release)).performClick();
        assertEquals("请添加商品信息", ShadowToast.getTextOfLatestToast());
        spec(specRow(specs, 1), "28g", "3", "1700", "12");
        shown(edit.findViewById(R.id.btn_release)).performClick();
        // /api/editorGood, then the old picture, detail picture and both old specs are dropped
        awaitToast("商品上传成功");
        assertTrue(edit.isFinishing());
        Map<String, Object> good = row("agent_goods", "goods_unique_id", "GU1");
        assertEquals("古法足金手镯", good.get("goods_name"));
        java.util.List<Map<String, Object>> pictures = (java.util.List<Map<String, Object>>) good.get("goods_picture");
        assertEquals(1, pictures.size());
        String url = (String) pictures.get(0).get("pic_thumb");
        // The stored picture is a new upload, not GU1's old file.
        assertTrue(url, url.matches("http://.*/uploads/.+") && !url.endsWith("gu1.jpg"));
        // The good's thumbnail is set to its first picture.
        assertEquals(url, good.get("goods_thumb"));
        java.util.List<Map<String, Object>> exts = Steps.where("bm_goods_exts", "goods_unique_id", "GU1");
        // Worked example: the first spec keeps commission 100.00 from the form, and the second
        // gets the 12 typed into it.
        assertEquals("18g 1100 4 100.00, 28g 1700 3 12", exts.get(0).get("ext_size") + " " + exts.get(0).get("ext_price") + " " + exts.get(0).get("stock") + " " + exts.get(0).get("ext_profit_price")
                + ", " + exts.get(1).get("ext_size") + " " + exts.get(1).get("ext_price") + " " + exts.get(1).get("stock") + " " + exts.get(1).get("ext_profit_price"));
        java.util.List<Map<String, Object>> detail = Steps.where("goods_detail_pics", "goods_unique_id", "GU1");
        assertEquals(1, detail.size());
        // The detail picture was sent again, so it has a new row with an id other than 1 and an
        // http address.
        assertTrue(!"1".equals(String.valueOf(detail.get(0).get("id"))) && String.valueOf(detail.get(0).get("goods_picture")).startsWith("http"));

        // back on the product page: the new name, price, picture and specs
        shown.pause().resume();
        await(() -> text(product, R.id.tv_jewelry_name).equals("古法足金手镯"));
        assertEquals("¥1100", text(product, R.id.tv_price));
        // Worked example: the new price 1100 less the kept commission 100 gives 1000.
        assertEquals("¥1000", text(product, R.id.tv_boss_price));     // the price less the kept commission
        // The picture carousel's ViewPager is found by simple name inside the banner view.
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) child(product.findViewById(R.id.convenientBanner), "ViewPager");
        await(() -> banner.getAdapter().getCount() == 1 && banner.getChildCount() == 1);
        // The banner is asked to show the new upload's address.
        assertEquals(url, picture(banner.getChildAt(0)));
        // the on-sale list shows them too; its picture opens the good's page, whose specs are the new ones
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        RecyclerView onSale = (RecyclerView) onSale(manage).findViewById(R.id.rv_onoffers);
        await(() -> find(onSale, "古法足金手镯") != null);
        View listed = cell(onSale, "古法足金手镯");
        assertEquals("¥1100", ((TextView) listed.findViewById(R.id.tv_price_gov)).getText().toString());
        assertEquals(url, picture(listed.findViewById(R.id.iv_gov)));
        shown(listed.findViewById(R.id.iv_gov)).performClick();
        ProductDetailsActivity again = Screens.follow(manage, ProductDetailsActivity.class);
        await(() -> text(again, R.id.tv_jewelry_name).equals("古法足金手镯")
                && ((java.util.List<?>) ReflectionHelpers.getField(again, "mGoodSizeList")).size() == 2);     // the specs' reply, which the popup shows
        // The add-to-bag popup lists the good's specs, each named from its material and size.
        Steps.tap(again.findViewById(R.id.btn_add_cat));
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> find(popup, "足金18g") != null && find(popup, "足金28g") != null);
        // The old 20g spec no longer appears.
        assertNull(find(popup, "足金20g"));
    }

    /** The form's spec row at the position, scrolled into view (the list shows one row at a time) and opened:
     *  a row shows its fields folded until its header is tapped. */
    private static View specRow(RecyclerView specs, int position) {
        // Only one row is on screen at a time, so each lookup first scrolls to its row and waits
        // for its view holder.
        specs.scrollToPosition(position);
        await(() -> specs.findViewHolderForAdapterPosition(position) != null);
        // The header is tapped only while the row's name field is hidden, and the wait then lasts
        // until the fields show.
        if (!specs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_goodName).isShown()) {
            Steps.tap(specs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_pro));
            await(() -> specs.findViewHolderForAdapterPosition(position) != null
                    && specs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_goodName).isShown());
        }
        // The holder is fetched again rather than kept, since the row may have been rebound after
        // the tap.
        return specs.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a spec row of the good's form: its information (the size), stock, price and commission (null: left as shown). */
    private static void spec(View row, String size, String stock, String price, String commission) {
        shown((EditText) row.findViewById(R.id.et_goodName)).setText(size);
        shown((EditText) row.findViewById(R.id.et_goodStock)).setText(stock);
        shown((EditText) row.findViewById(R.id.et_goodPrice)).setText(price);
        // A null commission leaves the field's current text, so the value the form loaded is what
        // gets sent.
        if (commission != null) {
            shown((EditText) row.findViewById(R.id.et_goodYongjin)).setText(commission);
        }
    }

    @Test
    public void unlistAGoodFromItsPage() {
        ProductDetailsActivity product = productPage();
        // The owner's bar on the product page has a button that unlists the good after a confirm
        // dialog.
        shown(product.findViewById(R.id.btn_btn_sell)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        awaitToast("商品下架成功");
        // GU1's goods_is_up is now the text 0.
        assertEquals("0", row("agent_goods", "goods_unique_id", "GU1").get("goods_is_up"));
    }

    /** The new good's guid, once /api/createGUID has answered the form that asked (the n-th since the start). */
    private static String guid(int n) {
        // Waits for exactly n guid rows, counted since the reset, and returns the n-th. For
        // example, guid(2) reads index 1 once two forms have asked.
        await(() -> Backend.rows("goods_guids").size() == n);
        return String.valueOf(Backend.rows("goods_guids").get(n - 1).get("guid"));
    }

    /** Types the new-good form: its name, a photo and a detail picture, material and style, and its spec (金重). */
    private static void typeGood(AddNewsGoodsActivity add, String name, String material, String style, String size, String stock, String price, String commission) throws Exception {
        shown((EditText) add.findViewById(R.id.et_goodName)).setText(name);
        GridView photos = (GridView) add.findViewById(R.id.rv_pic);
        // The add cell is the grid's last child, so the new picture is always picked through it.
        shown(photos).performItemClick(null, photos.getChildCount() - 1, 0);     // the add cell
        Steps.pickImage(add);
        GridView details = (GridView) add.findViewById(R.id.rv_productPic);
        shown(details).performItemClick(null, details.getChildCount() - 1, 0);
        Steps.pickImage(add);
        // Material and style are each chosen from a popup and confirmed with its btn_queding
        // button.
        shown(add.findViewById(R.id.tv_goods_texture)).performClick();
        pickInPopup(material, R.id.btn_queding);
        shown(add.findViewById(R.id.tv_goods_style)).performClick();
        pickInPopup(style, R.id.btn_queding);
        RecyclerView specs = (RecyclerView) add.findViewById(R.id.rv_cs);
        // A new form starts with one spec row.
        await(() -> specs.getChildCount() == 1);
        assertFalse(specs.getChildAt(0).findViewById(R.id.et_goodPrice).isShown());     // folded until its header is tapped
        View spec = specRow(specs, 0);
        // The row's spec-kind field opens a popup whose confirm button is btn_qr.
        shown(spec.findViewById(R.id.tv_goods_ct)).performClick();
        pickInPopup("金重(金饰)", R.id.btn_qr);
        spec(spec, size, stock, price, commission);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addAGoodWithPhotosAndASpec() throws Exception {
        AddNewsGoodsActivity add = addGood();     // a new good, under a fresh guid
        String ring = guid(1);
        // A stock of 2000 is over the allowed range, so the first 发布 is refused.
        typeGood(add, "足金戒指", "黄金", "戒指", "5g", "2000", "1800", "10");
        assertEquals("黄金", text(add, R.id.tv_goods_textureName));
        assertEquals("戒指", text(add, R.id.tv_goods_styleName));
        shown(add.findViewById(R.id.btn_release)).performClick();
        assertEquals("请添加库存范围1-1000件！", ShadowToast.getTextOfLatestToast());
        // A stock of 20 is within 1 to 1000, so the next 发布 is accepted.
        shown((EditText) specRow((RecyclerView) add.findViewById(R.id.rv_cs), 0).findViewById(R.id.et_goodStock)).setText("20");
        shown(add.findViewById(R.id.btn_release)).performClick();

        awaitToast("商品上传成功");
        assertTrue(add.isFinishing());
        Map<String, Object> row = row("agent_goods", "goods_unique_id", ring);
        assertEquals("足金戒指", row.get("goods_name"));
        assertEquals("1", row.get("shop_id"));
        assertEquals("黄金", row.get("goods_material_name"));
        assertEquals("戒指", row.get("goods_kuan_shi"));
        com.google.gson.Gson json = new com.google.gson.Gson();
        // The spec is stored inside goods_ext as JSON; the Gson text is passed as the message so a
        // failure shows it.
        assertTrue(json.toJson(row.get("goods_ext")), json.toJson(row.get("goods_ext")).contains("\"guige\":\"金重(金饰)\""));
        assertTrue(json.toJson(row.get("goods_ext")).contains("\"stock\":\"20\""));
        assertTrue(json.toJson(row.get("goods_picture")).contains("\"pic_origin\":\"http"));
        assertEquals(1, Steps.where("goods_detail_pics", "goods_unique_id", ring).size());     // its detail picture and spec are rows, as an edit reads them
        assertEquals("5g", Steps.where("bm_goods_exts", "goods_unique_id", ring).get(0).get("ext_size"));
        // Two uploads: the one photo and the one detail picture.
        assertEquals(2, Backend.rows("uploads").size());

        // a second good, added the same way, gets a guid of its own
        ShadowToast.reset();
        AddNewsGoodsActivity second = addGood();
        String pendant = guid(2);
        // Each form asks for a guid of its own, so the two goods are kept apart.
        assertTrue(ring + " " + pendant, !ring.equals(pendant));
        typeGood(second, "足金吊坠", "黄金", "吊坠", "3g", "10", "900", "8");
        GridView secondPhotos = (GridView) second.findViewById(R.id.rv_pic);     // and a second photo
        await(() -> secondPhotos.getChildCount() == 2);
        shown(secondPhotos).performItemClick(null, 1, 0);
        Steps.pickImage(second);
        await(() -> secondPhotos.getChildCount() == 3);
        shown(second.findViewById(R.id.btn_release)).performClick();
        awaitToast("商品上传成功");
        assertEquals("足金吊坠", row("agent_goods", "goods_unique_id", pendant).get("goods_name"));
        assertEquals(2, ((java.util.List<?>) row("agent_goods", "goods_unique_id", pendant).get("goods_picture")).size());
        // Five rows: the three held after the reset plus the two added.
        assertEquals(5, Backend.rows("agent_goods").size());

        // the customer center's search finds the first by its style, with its price
        MyCollectActivity favorites = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_mycollect, MyCollectActivity.class);
        // The staff login's favorites are empty, so its 去逛逛 button is shown and leads to the
        // customer center.
        await(() -> favorites.findViewById(R.id.btn_go_shop).isShown());
        Steps.tap(favorites.findViewById(R.id.btn_go_shop));
        MainActivity center = Screens.follow(favorites, MainActivity.class);
        await(() -> center.findViewById(R.id.iv_search) != null);
        Steps.tap(center.findViewById(R.id.iv_search));
        SearchActivity search = Screens.follow(center, SearchActivity.class);
        EditText input = (EditText) search.findViewById(R.id.search_et_input);
        await(() -> shows(search, "项链"));
        shown(input).setText("戒指");
        // The field is given focus before the search action is sent on it.
        input.requestFocusFromTouch();
        Shadows.shadowOf(search).setCurrentFocus(input);
        shown(input).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity found = Screens.follow(search, SearchResultActivity.class);
        await(() -> shows(found, "足金戒指") && shows(found, "¥1800"));
        // Only goods matching the style 戒指 are listed, so the pendant is absent.
        assertNull(find(found.getWindow().getDecorView(), "足金吊坠"));

        // the second good's page › 编辑 loads its own spec and two pictures; both dropped, 发布 asks for one; two new ones
        // picked, 发布 saves the change to it alone, with exactly those two in place of the old ones
        java.util.List<String> old = new java.util.ArrayList<>();
        ((java.util.List<Map<String, Object>>) row("agent_goods", "goods_unique_id", pendant).get("goods_picture")).forEach(pic -> old.add(String.valueOf(pic.get("id"))));
        // The pendant's two pictures carry two distinct ids; they are kept to prove below that the
        // edit replaces them.
        assertEquals(2, new java.util.HashSet<>(old).size());
        CommodityManagementActivity manage = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        RecyclerView onSale = (RecyclerView) onSale(manage).findViewById(R.id.rv_onoffers);
        await(() -> atEnd(onSale, "足金吊坠"));
        shown(cell(onSale, "足金吊坠").findViewById(R.id.iv_gov)).performClick();
        ProductDetailsActivity product = Screens.follow(manage, ProductDetailsActivity.class);
        await(() -> text(product, R.id.tv_jewelry_name).equals("足金吊坠"));
        assertEquals("¥900", text(product, R.id.tv_price));
        shown(product.findViewById(R.id.btn_editor)).performClick();
        AddNewsGoodsActivity edit = Screens.follow(product, AddNewsGoodsActivity.class);
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.rv_cs);
        GridView pics = (GridView) edit.findViewById(R.id.rv_pic), detailPics = (GridView) edit.findViewById(R.id.rv_productPic);
        // Three cells means two pictures plus the add cell; the detail grid holds one picture plus
        // its add cell.
        await(() -> text(edit, R.id.et_goodName).equals("足金吊坠") && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && pics.getChildCount() == 3 && detailPics.getChildCount() == 2);
        assertEquals("吊坠", text(edit, R.id.tv_goods_styleName));
        assertEquals("3g", ((TextView) specRow(rows, 0).findViewById(R.id.et_goodName)).getText().toString());
        shown((EditText) edit.findViewById(R.id.et_goodName)).setText("足金福字吊坠");
        spec(specRow(rows, 0), "4g", "15", "1000", "12");
        // Dropping both pictures leaves only the add cell, so 发布 is refused.
        dropPhotos(edit, pics, 2);
        await(() -> pics.getChildCount() == 1);
        shown(edit.findViewById(R.id.btn_release)).performClick();
        assertEquals("至少添加1张商品图片", ShadowToast.getTextOfLatestToast());
        // With no pictures left, position 0 is the add cell.
        shown(pics).performItemClick(null, 0, 0);     // the add cell
        Steps.pickImages(edit, 2);
        await(() -> pics.getChildCount() == 3);
        // The upload count before 发布 marks where the edit's own uploads begin.
        int uploaded = Backend.rows("uploads").size();
        ShadowToast.reset();
        shown(edit.findViewById(R.id.btn_release)).performClick();
        awaitToast("商品上传成功");
        assertTrue(edit.isFinishing());
        Map<String, Object> edited = row("agent_goods", "goods_unique_id", pendant);
        assertEquals("足金福字吊坠", edited.get("goods_name"));
        assertEquals("足金戒指", row("agent_goods", "goods_unique_id", ring).get("goods_name"));     // the first good is left as it was
        assertEquals("5g", Steps.where("bm_goods_exts", "goods_unique_id", ring).get(0).get("ext_size"));
        java.util.List<Map<String, Object>> pictures = (java.util.List<Map<String, Object>>) edited.get("goods_picture");
        assertEquals(2, pictures.size());     // the two new pictures, under new ids; the old ones are gone
        java.util.Set<Object> sent = new java.util.HashSet<>();
        Backend.rows("uploads").subList(uploaded, uploaded + 2).forEach(u -> sent.add(u.get("image")));     // the edit's first uploads: its pictures
        assertEquals(sent, new java.util.HashSet<>(java.util.Arrays.asList(pictures.get(0).get("pic_thumb"), pictures.get(1).get("pic_thumb"))));
        // Neither new picture reuses an old id.
        assertTrue(!old.contains(String.valueOf(pictures.get(0).get("id"))) && !old.contains(String.valueOf(pictures.get(1).get("id"))));
        assertEquals(pictures.get(0).get("pic_thumb"), edited.get("goods_thumb"));
        java.util.List<Map<String, Object>> exts = Steps.where("bm_goods_exts", "goods_unique_id", pendant);
        // " +" is appended when more than one spec row exists, so the equality also proves a
        // single row.
        assertEquals("4g 1000 15", exts.get(0).get("ext_size") + " " + exts.get(0).get("ext_price") + " " + exts.get(0).get("stock") + (exts.size() > 1 ? " +" : ""));
        assertEquals(1, Steps.where("goods_detail_pics", "goods_unique_id", pendant).size());
        CommodityManagementActivity again = owner(R.id.tv_productManager, CommodityManagementActivity.class);
        RecyclerView listed = (RecyclerView) onSale(again).findViewById(R.id.rv_onoffers);
        // The first good is checked as well, so the edit has not touched it.
        await(() -> atEnd(listed, "足金福字吊坠") && find(listed, "足金戒指") != null);
        assertEquals("¥1000", ((TextView) cell(listed, "足金福字吊坠").findViewById(R.id.tv_price_gov)).getText().toString());
        assertEquals("¥1800", ((TextView) cell(listed, "足金戒指").findViewById(R.id.tv_price_gov)).getText().toString());
        shown(cell(listed, "足金福字吊坠").findViewById(R.id.iv_gov)).performClick();
        ProductDetailsActivity shown = Screens.follow(again, ProductDetailsActivity.class);
        await(() -> text(shown, R.id.tv_jewelry_name).equals("足金福字吊坠") && text(shown, R.id.tv_price).equals("¥1000"));
        // Worked example: the price 1000 less the commission 12 gives 988.
        assertEquals("¥988", text(shown, R.id.tv_boss_price));     // the price less the commission
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) child(shown.findViewById(R.id.convenientBanner), "ViewPager");
        await(() -> banner.getAdapter().getCount() == 2 && banner.getChildCount() > 0);
        // The banner's first page shows one of the pictures the edit uploaded.
        assertTrue(sent.contains(picture(banner.getChildAt(0))));
    }

    @Test
    public void aNewGoodsParametersAndSpecs() {
        AddNewsGoodsActivity add = addGood();
        // This form's guid is the first one asked for since the reset.
        String guid = guid(1);
        // 商品参数: kept under the new good's guid, and shown again when reopened
        shown(add.findViewById(R.id.tv_goods_parameter)).performClick();
        CommodityParametersActivity params = Screens.follow(add, CommodityParametersActivity.class);
        shown((EditText) params.findViewById(R.id.et_parameters2)).setText("NGTC");
        shown((EditText) params.findViewById(R.id.et_parameters3)).setText("钻石");
        shown(params.findViewById(R.id.btn_submit_parameters)).performClick();
        // Without a style number the parameters are refused with a toast.
        assertEquals("请填写商品款号", ShadowToast.getTextOfLatestToast());
        shown((EditText) params.findViewById(R.id.et_parameters1)).setText("ZJ-0009");
        shown(params.findViewById(R.id.btn_submit_parameters)).performClick();
        awaitToast("商品参数提交成功");
        // The parameters are stored under the new good's guid.
        assertEquals("钻石", row("goods_params", "goods_unique_id", guid).get("goods_main_stone_material"));
        shown(add.findViewById(R.id.tv_goods_parameter)).performClick();
        CommodityParametersActivity again = Screens.follow(add, CommodityParametersActivity.class);
        // Reopened, the form loads the saved values.
        await(() -> text(again, R.id.et_parameters3).equals("钻石") && text(again, R.id.et_parameters2).equals("NGTC"));

        // 商品规格: two added, then one changed
        shown(add.findViewById(R.id.tv_goods_specification)).performClick();
        // Built from the recorded intent, so the list can later be paused and resumed to reload
        // it.
        org.robolectric.android.controller.ActivityController<ListSpecificationActivity> listed =
                org.robolectric.Robolectric.buildActivity(ListSpecificationActivity.class, Screens.next(add)).setup();
        ListSpecificationActivity specs = listed.get();
        // A commission of 2000 over a price of 1800 is refused; the null toast argument skips the
        // wait, and the test reads the toast itself.
        spec(specs, "足金", "5g", "1800", "2000", null);
        assertEquals("输入的佣金不能大于商品价格", ShadowToast.getTextOfLatestToast());
        spec(specs, "足金", "5g", ".", "100", null);   // a lone decimal point is refused, not a crash
        assertEquals("请输入有效的商品价格和佣金", ShadowToast.getTextOfLatestToast());
        spec(specs, "足金", "5g", "1800", "100", "添加商品规格成功");
        spec(specs, "足金", "8g", "2600", "150", "添加商品规格成功");
        // Pausing and resuming reloads the list with both saved specs.
        listed.pause().resume();
        await(() -> shows(specs, "足金;5g") && shows(specs, "足金;8g"));
        shown(find(specs.getWindow().getDecorView(), "足金;8g")).performClick();
        CommercialSpecificationActivity edit = Screens.follow(specs, CommercialSpecificationActivity.class);
        assertEquals("2600", text(edit, R.id.et_goodPrice));
        shown((EditText) edit.findViewById(R.id.et_goodPrice)).setText("2700");
        shown(edit.findViewById(R.id.btn_release)).performClick();
        awaitToast("修改商品规格成功");
        listed.pause().resume();
        // Polls the backend until the 8g spec's price reads 2700.
        await(() -> "2700".equals(row("bm_goods_exts", "ext_size", "8g").get("ext_price")));
        // Still two spec rows under the guid: the change updated a row and did not add one.
        assertEquals(2, Backend.rows("bm_goods_exts").stream().filter(r -> guid.equals(r.get("goods_unique_id"))).count());
    }

    /** The spec list's 新增规格: the form typed and saved; with a toast expected, waits for it and the form to close. */
    private static void spec(ListSpecificationActivity specs, String key, String size, String price, String commission, String toast) {
        shown(specs.findViewById(R.id.btn_release)).performClick();
        CommercialSpecificationActivity form = Screens.follow(specs, CommercialSpecificationActivity.class);
        shown((EditText) form.findViewById(R.id.et_goodColor)).setText(key);
        shown((EditText) form.findViewById(R.id.et_specification)).setText(size);
        shown((EditText) form.findViewById(R.id.et_goodPrice)).setText(price);
        shown((EditText) form.findViewById(R.id.et_goodCommission)).setText(commission);
        // The stock is always 3 for specs typed through this helper.
        shown((EditText) form.findViewById(R.id.et_goodRepertory)).setText("3");
        // Clears earlier toasts so the checks after the tap see this save's toast.
        ShadowToast.reset();
        shown(form.findViewById(R.id.btn_release)).performClick();
        // With no toast expected the helper returns at once, leaving the form open for the caller
        // to check the refusal.
        if (toast != null) {
            awaitToast(toast);
            assertTrue(form.isFinishing());
        }
    }

    /** Taps the entry that reads text in the latest popup, then its confirm button. */
    private static void pickInPopup(String text, int confirm) {
        // Works on the most recently shown popup, so the popup must have been opened just before
        // the call.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits until the entry is shown before tapping it, then taps the confirm button.
        await(() -> find(popup, text) != null);
        shown(find(popup, text)).performClick();
        shown(popup.findViewById(confirm)).performClick();
    }
}
