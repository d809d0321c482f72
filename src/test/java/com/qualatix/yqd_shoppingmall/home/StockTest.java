package com.qualatix.yqd_shoppingmall.home;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_Product;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_Product;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Recycler_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Recycler_Order_Details;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Redemption_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Redemption_Order_Details;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Retreat_Product;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Retreat_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Inventory;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order_Details;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.PhotoActitivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** A goods receipt picked in its list (Home menu 入库单) is approved from its goods page; its page then reads 审核通过. */
    @Test
    public void inStorageCheckAndApprove() throws Exception {
        Activity_InStorage_Order order = order(StoreLogin.main("13800000001", 0), "入库单", Activity_InStorage_List.class,
                "RK20261217001", Activity_InStorage_Order.class, 2);
        TextView status = order.findViewById(R.id.tv_status);
        StoreLogin.waitFor(() -> "待审核".equals(status.getText().toString()));
        StoreLogin.click(order.findViewById(R.id.tv_next));
        Activity_InStorage_Product goods = StoreLogin.open(order, Activity_InStorage_Product.class).get();
        StoreLogin.click(goods.findViewById(R.id.tv_no));
        StoreLogin.tapInDialog("确定");
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());   // a rejection needs its reason
        StoreLogin.tapInDialog("取消");
        StoreLogin.click(goods.findViewById(R.id.tv_yes));
        StoreLogin.tapInDialog("确定");
        StoreLogin.waitFor(goods::isFinishing);
        StoreLogin.waitFor(() -> "审核通过".equals(status.getText().toString()));
        Map<String, Object> entry = Backend.rows("stock_entries").get(0);
        assertEquals("20", entry.get("entry_status_id"));
        assertEquals("王店长", entry.get("audit_user"));
    }

    /** A transfer order picked in its list (Home menu 调拨单) is approved from its goods page; its page then reads 待签收. */
    @Test
    public void allotAudit() throws Exception {
        Activity_Allot_Order order = order(StoreLogin.main("13800000001", 0), "调拨单", Activity_Allot_List.class,
                "DB20261217001", Activity_Allot_Order.class, 1);
        TextView status = order.findViewById(R.id.tv_status);
        StoreLogin.waitFor(() -> "待审核".equals(status.getText().toString()));
        StoreLogin.click(order.findViewById(R.id.tv_next));
        Activity_Allot_Product goods = StoreLogin.open(order, Activity_Allot_Product.class).get();
        StoreLogin.click(goods.findViewById(R.id.tv_yes));
        StoreLogin.tapInDialog("确定");
        StoreLogin.waitFor(goods::isFinishing);
        assertEquals("审核完成", ShadowToast.getTextOfLatestToast());
        StoreLogin.waitFor(() -> "待签收".equals(status.getText().toString()));
        assertEquals("30", Backend.rows("allots").get(0).get("allot_status"));
    }

    /** A product picked in the inventory (Home menu 商品库存) shows its details; a photo uploaded with 编辑图片 becomes the picture its page opens. */
    @Test
    public void inventoryAndProductDetails() throws Exception {
        Activity_Product_Details details = order(StoreLogin.main("13800000001", 0), "商品库存", Activity_Product_Inventory.class,
                "足金福字吊坠", Activity_Product_Details.class, 2);
        TextView name = details.findViewById(R.id.tv_1);
        StoreLogin.waitFor(() -> "足金福字吊坠".equals(name.getText().toString()));
        assertEquals("5.20", ((TextView) details.findViewById(R.id.tv_5)).getText().toString());
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_7)).getText().toString());
        StoreLogin.click(details.findViewById(R.id.iv_1));
        assertEquals("暂无图片", ShadowToast.getTextOfLatestToast());

        // 编辑图片: the picked photo is uploaded as the product's picture, and the page shows it
        StoreLogin.click(details.findViewById(R.id.tv_title_right));
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        java.io.File photo = java.io.File.createTempFile("goods", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 1, 1);
        media.setCompressPath(photo.getPath());
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        shadowOf(details).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra("picture.result", picked));
        StoreLogin.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String stored = String.valueOf(Backend.rows("goods").get(0).get("goods_pic"));
        assertTrue(stored.contains("/uploads/"));
        StoreLogin.waitFor(() -> stored.equals(ReflectionHelpers.getField(details, "goods_pic")));
        StoreLogin.click(details.findViewById(R.id.iv_1));
        Intent photoPage = StoreLogin.started(details, PhotoActitivity.class);
        assertEquals(stored, photoPage.getStringExtra("pic"));
    }

    /** Sales orders (Home menu 销售单) list the shop's orders; an order's page shows buyer, amounts and seller. */
    @Test
    public void sellOrderAndDetails() throws Exception {
        Activity_Sell_Order_Details details = order(StoreLogin.main("13800000001", 0), "销售单", Activity_Sell_Order.class,
                "XS20261217001", Activity_Sell_Order_Details.class, 3);
        TextView member = details.findViewById(R.id.tv_member_name);
        StoreLogin.waitFor(() -> "张敏".equals(member.getText().toString()));
        assertEquals("实收￥2680.00", ((TextView) details.findViewById(R.id.tv_real_price)).getText().toString());
        assertEquals("XS20261217001", ((TextView) details.findViewById(R.id.tv_order_number)).getText().toString());
        assertFalse(details.isFinishing());
    }

    /** A goods row of a receipt opens that goods' details, shown as title/value rows. */
    @Test
    public void inStorageProductDetails() throws Exception {
        Activity_InStorage_Order order = order(StoreLogin.main("13800000001", 0), "入库单", Activity_InStorage_List.class,
                "RK20261217001", Activity_InStorage_Order.class, 2);
        TextView status = order.findViewById(R.id.tv_status);
        StoreLogin.waitFor(() -> "待审核".equals(status.getText().toString()));
        StoreLogin.click(order.findViewById(R.id.tv_next));
        Activity_InStorage_Product goods = Robolectric.buildActivity(Activity_InStorage_Product.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        List<?> rows = ReflectionHelpers.getField(goods, "listData");
        StoreLogin.waitFor(() -> rows.size() == 2);
        StoreLogin.click(Lists.row((android.support.v7.widget.RecyclerView) goods.findViewById(R.id.my_recycler), 1));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("entry_goods_id"));
        Activity_InStorage_Product_Details details = Robolectric.buildActivity(Activity_InStorage_Product_Details.class, next).setup().get();
        android.widget.LinearLayout values = details.findViewById(R.id.ll_value);
        StoreLogin.waitFor(() -> values.getChildCount() == 3);
        assertEquals("货号", ((TextView) ((android.widget.LinearLayout) details.findViewById(R.id.ll_key)).getChildAt(1)).getText().toString());
        assertEquals("G2002", ((TextView) values.getChildAt(1)).getText().toString());
    }

    /** The warranty link of a sold goods row opens its warranty PDF in the viewer. */
    @Test
    public void sellOrderWarrantyPdf() throws Exception {
        Activity_Sell_Order_Details details = order(StoreLogin.main("13800000001", 0), "销售单", Activity_Sell_Order.class,
                "XS20261217001", Activity_Sell_Order_Details.class, 3);
        android.support.v7.widget.RecyclerView goods = details.findViewById(R.id.m_recycler);
        TextView warranty = Lists.row(goods, 0).findViewById(R.id.tv_warranty);
        assertEquals(android.view.View.VISIBLE, warranty.getVisibility());
        StoreLogin.click(warranty);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("order_goods_id"));
        YuLanActivity pdf = Robolectric.buildActivity(YuLanActivity.class, next).setup().get();
        assertEquals("质保单", ((TextView) pdf.findViewById(R.id.tv_title_name)).getText().toString());
        android.webkit.WebView page = pdf.findViewById(R.id.wb_yulan);
        assertEquals("http://api.mall.example/store/app.View/pdfView?pdfPath=http://api.mall.example/uploads/warranty-G1001.pdf",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(page(page).contains("<embed src=\"http://api.mall.example/uploads/warranty-G1001.pdf\""));

        // 更换图片: the picked picture is uploaded, stored on the goods line, and the viewer reopens on the line's warranty with it
        StoreLogin.click(pdf.findViewById(R.id.btn_));
        com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage(pdf);
        Intent again = StoreLogin.started(pdf, YuLanActivity.class);
        assertEquals("修改成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("http://api.mall.example/uploads/warranty-G1001.pdf", again.getStringExtra("URL"));
        Object picture = ((java.util.Map<?, ?>) ((List<?>) Backend.rows("sale_orders").get(0).get("goods")).get(0)).get("img_url");
        assertTrue(String.valueOf(picture).matches("http://.*/uploads/.*pick.*\\.jpg"));
        YuLanActivity reopened = Robolectric.buildActivity(YuLanActivity.class, again).setup().get();
        String html = page(reopened.findViewById(R.id.wb_yulan));
        assertTrue(html, html.contains("足金福字吊坠") && html.contains("<img src=\"" + picture + "\""));
    }

    /** The page a WebView loads, fetched as it would fetch it (a page, text/html). */
    private static String page(android.webkit.WebView view) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(shadowOf(view).getLastLoadedUrl()).openConnection();
        assertEquals("text/html; charset=utf-8", c.getContentType());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Returns, buy-backs and redemptions (Home menu 退货单/回收单/赎回单) list the shop's orders and open each. */
    @Test
    public void returnRecycleRedemptionOrders() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 0);
        Activity_Retreat_Product_Details refund = order(main, "退货单", Activity_Retreat_Product.class,
                "TH20261216001", Activity_Retreat_Product_Details.class, 1);
        TextView refundNo = refund.findViewById(R.id.tv_order_number);
        StoreLogin.waitFor(() -> "TH20261216001".equals(refundNo.getText().toString()));
        assertEquals("实退￥ 980.00", ((TextView) refund.findViewById(R.id.tv_real_price)).getText().toString());

        Activity_Recycler_Order_Details recycle = order(main, "回收单", Activity_Recycler_Order.class,
                "HS20261215001", Activity_Recycler_Order_Details.class, 1);
        TextView recycleAmount = recycle.findViewById(R.id.tv_real_price);
        StoreLogin.waitFor(() -> "回收金额￥ 1520.00".equals(recycleAmount.getText().toString()));

        Activity_Redemption_Order_Details redemption = order(main, "赎回单", Activity_Redemption_Order.class,
                "SH20261214001", Activity_Redemption_Order_Details.class, 1);
        TextView redemptionNo = redemption.findViewById(R.id.tv_order_number);
        StoreLogin.waitFor(() -> "SH20261214001".equals(redemptionNo.getText().toString()));
        assertEquals("赎回￥ 1600.00", ((TextView) redemption.findViewById(R.id.tv_real_price)).getText().toString());
    }

    /** The searches of 入库单, 调拨单 and 商品库存 find the rows whose number holds the part typed; a part no number
     *  holds shows the list's no-data view. */
    @Test
    public void searchesMatchPartOfTheNumber() throws Exception {
        Map<String, Object> allot = new java.util.LinkedHashMap<>(Backend.rows("allots").get(0));
        allot.put("id", 2);
        allot.put("allot_id", 2);
        allot.put("allot_number", "DB20261130001");
        Backend.rows("allots").add(allot);
        MainActivity main = StoreLogin.main("13800000001", 0);
        android.app.Activity entries = list(main, "入库单", Activity_InStorage_List.class, 2);
        search(entries, "RK2099", 0);
        search(entries, "1217", 1);
        Lists.find(entries.findViewById(R.id.m_recycler), "RK20261217001");
        android.app.Activity allots = list(main, "调拨单", Activity_Allot_List.class, 2);
        search(allots, "1130", 1);
        Lists.find(allots.findViewById(R.id.m_recycler), "DB20261130001");
        android.app.Activity goods = list(main, "商品库存", Activity_Product_Inventory.class, 2);
        search(goods, "1002", 1);
        Lists.find(goods.findViewById(R.id.m_recycler), "钻石对戒");
    }

    /** A keyword on the sales orders (Home menu 销售单) lists the orders whose number holds it, and its row opens
     *  that order; a keyword no order number holds shows the no-data view. */
    @Test
    public void sellOrderSearch() throws Exception {
        android.app.Activity orders = list(StoreLogin.main("13800000001", 0), "销售单", Activity_Sell_Order.class, 3);
        search(orders, "XS2099", 0);
        search(orders, "1215", 1);
        StoreLogin.tap(orders.findViewById(R.id.m_recycler), "XS20261215001");
        Activity_Sell_Order_Details details = StoreLogin.open(orders, Activity_Sell_Order_Details.class).get();
        TextView number = details.findViewById(R.id.tv_order_number);
        StoreLogin.waitFor(() -> "XS20261215001".equals(number.getText().toString()));
    }

    /** On the sales, buy-back and return orders (Home menu 销售单/回收单/退货单) picking a shop after a salesperson who
     *  sold none of them lists that shop's orders of every salesperson again, and the salesperson label goes back. */
    @Test
    public void shopPickDropsTheSalespersonFilter() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 0);
        shopAfterSalesperson(main, "销售单", Activity_Sell_Order.class, R.id.tv_shop, 3);
        shopAfterSalesperson(main, "回收单", Activity_Recycler_Order.class, R.id.tv_status, 1);
        shopAfterSalesperson(main, "退货单", Activity_Retreat_Product.class, R.id.tv_status, 1);
        shopAfterSalesperson(main, "赎回单", Activity_Redemption_Order.class, R.id.tv_status, 1);
    }

    private static void shopAfterSalesperson(MainActivity main, String entry, Class<? extends android.app.Activity> screen,
                                             int shopPicker, int count) {
        android.app.Activity orders = list(main, entry, screen, count);
        List<?> staff = ReflectionHelpers.getField(orders, "listEmployee");
        List<?> shops = ReflectionHelpers.getField(orders, "listHierarchy");
        StoreLogin.waitFor(() -> staff.size() == 4 && shops.size() == 2);
        TextView seller = orders.findViewById(R.id.tv_sell);
        String all = seller.getText().toString();
        StoreLogin.click(seller);
        StoreLogin.pick(0);   // 王店长
        List<?> rows = ReflectionHelpers.getField(orders, "listData");
        android.view.View none = orders.findViewById(R.id.rl_noDataMyRent);
        StoreLogin.waitFor(() -> rows.isEmpty() && none.getVisibility() == android.view.View.VISIBLE);
        StoreLogin.click(orders.findViewById(shopPicker));
        StoreLogin.pick(0);   // 旗舰店
        StoreLogin.waitFor(() -> rows.size() == count);
        assertEquals(all, seller.getText().toString());
    }

    /** Opens the list of that Home menu entry and waits for its rows (the shop's). */
    private static android.app.Activity list(MainActivity main, String entry, Class<? extends android.app.Activity> list, int count) {
        android.app.Activity shown = StoreLogin.menu(main, entry, list).get();
        List<?> rows = ReflectionHelpers.getField(shown, "listData");
        StoreLogin.waitFor(() -> rows.size() == count);
        return shown;
    }

    /** Types the text in the list's search box, sends the keyboard's search action and waits for that many rows
     *  (none: the no-data view). */
    private static void search(android.app.Activity list, String text, int count) {
        TextView box = list.findViewById(R.id.et_seach);
        shown(box).setText(text);
        shown(box).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        List<?> rows = ReflectionHelpers.getField(list, "listData");
        android.view.View none = list.findViewById(R.id.rl_noDataMyRent);
        StoreLogin.waitFor(() -> rows.size() == count && (none.getVisibility() == android.view.View.VISIBLE) == (count == 0));
        // the answer hides the keyboard, and on a device the window taking its height back lays the list out anew (the
        // screens tell the list of a short page through that alone); Robolectric's keyboard changes no size
        list.findViewById(R.id.m_recycler).requestLayout();
    }

    /** Opens the list of that Home menu entry, waits for its rows (the shop's) and taps the row that shows the text. */
    private static <T extends android.app.Activity> T order(MainActivity main, String entry, Class<? extends android.app.Activity> list,
                                                            String text, Class<T> details, int count) {
        android.app.Activity orders = list(main, entry, list, count);
        StoreLogin.tap(orders.findViewById(R.id.m_recycler), text);
        return StoreLogin.open(orders, details).get();
    }
}
