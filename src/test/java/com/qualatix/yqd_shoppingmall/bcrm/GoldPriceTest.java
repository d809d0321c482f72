package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.await;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.click;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.count;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.crm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.follow;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.rows;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.text;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.type;
import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddGoldPrizeActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmTodayGoldActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Today's gold price (今日金价): the shop's price list, editing a price and adding a category. */
@RunWith(RobolectricTestRunner.class)
public class GoldPriceTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Bcrm.signIn();
    }

    /** The list shows this shop's categories; tapping one opens it filled in, and saving stores the new price on that row. */
    @Test
    public void editsATodaysPrice() {
        CrmTodayGoldActivity list = crm(R.id.ll_crm_gold, CrmTodayGoldActivity.class);
        await(() -> count(list, R.id.rv_data) == 2);
        RecyclerView rv = rows(list.findViewById(R.id.rv_data));
        assertEquals("黄金", text(rv.getChildAt(0), R.id.tv_goldName));
        assertEquals("420.00", text(rv.getChildAt(0), R.id.tv_monkey));
        click(rv.getChildAt(0));
        CrmAddGoldPrizeActivity edit = follow(list, CrmAddGoldPrizeActivity.class);
        assertEquals("420.00", text(edit.getWindow().getDecorView(), R.id.et_prize));
        type(edit, R.id.et_prize, "432.5");
        click(edit, R.id.tv_title_right);
        await(edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> gold = Backend.rows("crm_gold_prices").get(0);
        assertEquals("432.5", gold.get("value"));
        assertEquals("黄金", gold.get("name"));
        assertEquals(3, Backend.rows("crm_gold_prices").size());
    }

    /** Back on the list after its categories are gone (the server answers 暂无数据), the list shows none of the old rows. */
    @Test
    public void reloadWithNoPricesClearsTheList() {
        CrmTodayGoldActivity list = crm(R.id.ll_crm_gold, CrmTodayGoldActivity.class);
        await(() -> count(list, R.id.rv_data) == 2);
        new Instrumentation().callActivityOnPause(list);   // the user leaves the list meanwhile
        Backend.rows("crm_gold_prices").removeIf(r -> "1".equals(String.valueOf(r.get("merchant_id"))));
        new Instrumentation().callActivityOnResume(list);
        await(() -> count(list, R.id.rv_data) == 0);
        assertEquals(0, rows(list.findViewById(R.id.rv_data)).getChildCount());
    }

    /** 新增 without a category name is refused with a hint; with the name the new category is stored for the shop. */
    @Test
    public void newCategoryNeedsAName() {
        CrmTodayGoldActivity list = crm(R.id.ll_crm_gold, CrmTodayGoldActivity.class);
        click(list, R.id.tv_title_right);
        CrmAddGoldPrizeActivity add = follow(list, CrmAddGoldPrizeActivity.class);
        type(add, R.id.et_number, "3");
        type(add, R.id.et_prize, "380");
        click(add, R.id.tv_title_right);
        assertEquals("请输入品类名称", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Backend.rows("crm_gold_prices").size());
        type(add, R.id.et_name, "K金");
        click(add, R.id.tv_title_right);
        await(add::isFinishing);
        Map<String, Object> gold = Backend.rows("crm_gold_prices").get(3);
        assertEquals("K金", gold.get("name"));
        assertEquals("380", gold.get("value"));
        assertEquals("3", gold.get("serialNum"));
        assertEquals("1", gold.get("merchant_id"));
    }
}
