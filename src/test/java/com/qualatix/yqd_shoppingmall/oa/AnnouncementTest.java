package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Announcement;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** Staff may read notices but not publish: the rights check hides the write button. */
    @Test
    public void staffCannotPublish() throws Exception {
        OaSteps.signIn(false);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "公告");
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "元旦放假通知");
        OaSteps.waitFor(() -> list.findViewById(R.id.tv_title_right).getVisibility() == View.GONE);
        assertEquals(5, Backend.rows("moa_notices").size());
    }

    /** The boss writes a notice: it needs receivers first; picking a shop in the address book and filling it in stores it. */
    @Test
    public void bossPublishesANotice() throws Exception {
        OaSteps.signIn(true);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "公告");
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, open).setup().get();
        OaSteps.waitForText(list.getWindow().getDecorView(), "元旦放假通知");
        OaSteps.click(list, R.id.tv_title_right);
        Activity_Write_Announcement write = Robolectric.buildActivity(Activity_Write_Announcement.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) write.findViewById(R.id.et_title)).setText("盘点通知");
        ((EditText) write.findViewById(R.id.et_name)).setText("王店长");
        ((EditText) write.findViewById(R.id.et_content)).setText("周日晚盘点库存");
        OaSteps.click(write, R.id.tv_title_right);
        assertEquals("请选择接收人或者接收门店", ShadowToast.getTextOfLatestToast());

        OaSteps.click(write, R.id.tv_chooseShop);
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        Activity_Address_Book book = Robolectric.buildActivity(Activity_Address_Book.class, OaSteps.parcel(pick.intent)).setup().get();
        View shops = book.getWindow().getDecorView();
        OaSteps.waitForText(shops, "旗舰店");
        ((View) OaSteps.find(shops, "旗舰店").getParent()).findViewById(R.id.iv_check).performClick();
        OaSteps.click(book, R.id.btn_save);
        shadowOf(write).receiveResult(pick.intent, shadowOf(book).getResultCode(), OaSteps.parcel(shadowOf(book).getResultIntent()));
        assertEquals("已选择旗舰店,等3人", OaSteps.text(write, R.id.tv_chooseShop));

        OaSteps.click(write, R.id.tv_title_right);
        OaSteps.waitFor(write::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = Backend.rows("moa_notices");
        Map<String, Object> stored = rows.get(rows.size() - 1);
        assertEquals("盘点通知", stored.get("notice_title"));
        assertEquals("周日晚盘点库存", stored.get("content"));
        assertEquals("10", stored.get("send_hierarchy_id"));
        assertEquals("10", stored.get("notice_type"));
    }
}
