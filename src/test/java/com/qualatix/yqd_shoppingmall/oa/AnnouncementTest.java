/*
 * Follows a notice from the OA tab's 公告 list through to the receivers' assistant, checking both a
 * staff sign-in and a boss sign-in against a backend that is reset before each test. Screens are
 * chained by hand: every started intent, and for the address-book pick the request and its result,
 * is turned into the next activity or delivered back with Robolectric. Stored rows in moa_notices
 * and store_notices are read back to check what publishing wrote. The boss test then signs in
 * again at his second shop and checks that the notice reaches his Home count, his assistant list
 * and the details page.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Announcement;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // The write button's visibility depends on a rights reply, so its disappearance is waited
        // for rather than asserted at once.
        OaSteps.waitFor(() -> list.findViewById(R.id.tv_title_right).getVisibility() == View.GONE);
        // The five seeded notices are untouched, since staff could not publish.
        assertEquals(5, Backend.rows("moa_notices").size());
    }

    /** The boss, at 旗舰店, writes a notice to both his shops: without receivers it is refused; picking 旗舰店 and 东门分店
     *  in the address book and filling it in stores it, and each receiver gets it in the assistant, his own 东门分店 identity
     *  too, which has no staff row: signed in at 东门分店, his Home tab counts it and his assistant lists it and opens it. */
    @Test
    public void bossPublishesANoticeThatReachesEachReceiversAssistant() throws Exception {
        OaSteps.signIn(true);
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, OaSteps.tap(OaSteps.oaTab(), "公告")).setup().get();
        OaSteps.waitForText(list.getWindow().getDecorView(), "元旦放假通知");
        OaSteps.click(list, R.id.tv_title_right);
        Activity_Write_Announcement write = Robolectric.buildActivity(Activity_Write_Announcement.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shown((EditText) write.findViewById(R.id.et_title)).setText("盘点通知");
        shown((EditText) write.findViewById(R.id.et_name)).setText("王店长");
        shown((EditText) write.findViewById(R.id.et_content)).setText("周日晚两店盘点库存");
        // Submitting with no receivers is refused locally, and the toast can be read at once.
        OaSteps.click(write, R.id.tv_title_right);
        assertEquals("请选择接收人或者接收门店", ShadowToast.getTextOfLatestToast());
        OaSteps.click(write, R.id.tv_chooseShop);
        // The picker is started for a result. The request is kept so that the book's answer can be
        // delivered against it later.
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        Activity_Address_Book book = Robolectric.buildActivity(Activity_Address_Book.class, OaSteps.parcel(pick.intent)).setup().get();
        View shops = book.getWindow().getDecorView();
        OaSteps.waitForText(shops, "东门分店");
        // In picking mode the book shows 确定 and hides both the search entry and the boss row, the
        // reverse of browsing.
        assertEquals("picking: 确定 shown, no search or boss row", "true false false", book.findViewById(R.id.btn_save).isShown() + " "
                + book.findViewById(R.id.tv_select).isShown() + " " + book.findViewById(R.id.tv_name).isShown());
        // Each shop's check icon sits in the same row as its name, so it is found through the
        // name's parent.
        shown(((View) OaSteps.find(shops, "旗舰店").getParent()).findViewById(R.id.iv_check)).performClick();
        shown(((View) OaSteps.find(shops, "东门分店").getParent()).findViewById(R.id.iv_check)).performClick();
        OaSteps.click(book, R.id.btn_save);
        // The book's result code and intent are handed to the write screen by hand, matched to the
        // request it started.
        shadowOf(write).receiveResult(pick.intent, shadowOf(book).getResultCode(), OaSteps.parcel(shadowOf(book).getResultIntent()));
        // The label lists both picked shops and a count of 4.
        assertEquals("已选择旗舰店,东门分店,等4人", OaSteps.text(write, R.id.tv_chooseShop));
        OaSteps.click(write, R.id.tv_title_right);
        OaSteps.waitFor(write::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = Backend.rows("moa_notices");
        Map<String, Object> stored = rows.get(rows.size() - 1);
        assertEquals("盘点通知", stored.get("notice_title"));
        assertEquals("周日晚两店盘点库存", stored.get("content"));
        // The two picked shops are stored as "10,11". From the receivers below, 10 is the shop
        // with four staff and 11 is 东门分店.
        assertEquals("10,11", stored.get("send_hierarchy_id"));
        assertEquals("10", stored.get("notice_type"));
        StringBuilder receivers = new StringBuilder();
        for (Map<String, Object> n : Backend.rows("store_notices")) {
            receivers.append("盘点通知".equals(n.get("content")) ? n.get("hierarchy_id") + ":" + n.get("store_user_id") + " " : "");
        }
        // The receivers are appended in store_notices order, each followed by a space. That gives
        // four users at 10 plus user 102 at 11.
        assertEquals("10:101 10:103 10:104 10:105 11:102 ", receivers.toString());

        StoreLogin.close();
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "isAppOpened", false);
        // Argument 1 signs the same phone in at 东门分店, the identity that has no staff row.
        MainActivity east = StoreLogin.main("13800000001", 1);
        Fragment_Home home = StoreLogin.home(east);
        TextView count = home.getView().findViewById(R.id.tv_assistant_number);
        // The Home tab writes its count with spaces, "共 1 项待处理". The assistant writes the same
        // count without them.
        OaSteps.waitFor(() -> "共 1 项待处理".equals(count.getText().toString()));
        OaSteps.click(east, R.id.fl_assistant);
        // The main screen may start other screens first, so started intents are drained until the
        // assistant's turns up.
        Intent next = shadowOf(east).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(Activity_Assistant.class.getName())) {
            next = shadowOf(east).getNextStartedActivity();
        }
        Activity_Assistant pending = Robolectric.buildActivity(Activity_Assistant.class, next).setup().get();
        OaSteps.waitFor(() -> "共1项待处理".equals(OaSteps.text(pending, R.id.tv_assistant_member)));
        // Opening the notice row starts the details screen, and its content arrives by reply
        // before it is read.
        OaSteps.tapRow(pending.getWindow().getDecorView(), "盘点通知");
        Activity_Announcement_Details details = Robolectric.buildActivity(Activity_Announcement_Details.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(details.getWindow().getDecorView(), "周日晚两店盘点库存");
    }
}
