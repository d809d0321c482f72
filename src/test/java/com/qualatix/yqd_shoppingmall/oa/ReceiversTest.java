/*
 * Runs two Robolectric flows on the phone configuration: one user sends, and a second user, after
 * signInElsewhere, reads what arrived. Each test resets the Backend and signs in itself. The
 * weekly-report flow checks the stored notice's receivers in the backend table. publish drives the
 * announcement editor and its shop picker; it runs twice before the other user checks the list,
 * the Home tab count and the assistant. Picker screens are built from the intent the editor
 * started for a result, and their result goes back through receiveResult, with intents passed
 * through OaSteps.parcel on the way.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Select_The_Reporter;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Announcement;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Preort;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;


/** Reports and announcements reach the users they are sent to, and an announcement reaches its receivers' assistant. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class ReceiversTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; setUp only resets it, and each test picks who signs in.
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** The boss's 周报 to 李店员 and 赵导购 (after the check that a receiver is picked) is in 李店员's 我收到的 and opens there. */
    @Test
    public void weeklyReportReachesEachReceiver() throws Exception {
        // signIn(true) signs in the sender of the 周报 here.
        OaSteps.signIn(true);
        Activity_Write_Preort write = Robolectric.buildActivity(Activity_Write_Preort.class, OaSteps.tap(OaSteps.oaTab(), "周报")).setup().get();
        shown((EditText) write.findViewById(R.id.et_day)).setText("本周接待20位");
        shown((EditText) write.findViewById(R.id.et_plan)).setText("筹备年货");
        // Saving before any receiver is picked must stop with a toast and leave the form open.
        OaSteps.click(write, R.id.btn_add);
        assertEquals("请选择汇报对象", ShadowToast.getTextOfLatestToast());
        OaSteps.click(write, R.id.ll_all);
        // The picker was started for a result, so its request intent is kept to pair the reply
        // with it.
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        Activity_Select_The_Reporter users = Robolectric.buildActivity(Activity_Select_The_Reporter.class, OaSteps.parcel(pick.intent)).setup().get();
        View list = users.getWindow().getDecorView();
        // Waits for the last name so the list has loaded before rows are tapped.
        OaSteps.waitForText(list, "赵导购");
        OaSteps.tapRow(list, "李店员");
        OaSteps.tapRow(list, "赵导购");
        OaSteps.click(users, R.id.btn_save);
        // Hands the picker's result code and intent back to the form, as the system would after it
        // closes.
        shadowOf(write).receiveResult(pick.intent, shadowOf(users).getResultCode(), OaSteps.parcel(shadowOf(users).getResultIntent()));
        OaSteps.click(write, R.id.btn_add);
        // The form finishes only after the backend has accepted the report.
        OaSteps.waitFor(write::isFinishing);
        List<Map<String, Object>> rows = Backend.rows("moa_notices");
        // The newest notice row lists both receivers' ids, comma-separated.
        assertEquals("103,104", rows.get(rows.size() - 1).get("send_store_user_id"));

        // From here the reader is another user, on a fresh sign-in.
        OaSteps.signInElsewhere(false);
        Activity_Log_List received = Robolectric.buildActivity(Activity_Log_List.class, OaSteps.tap(OaSteps.oaTab(), "我收到的")).setup().get();
        View root = received.getWindow().getDecorView();
        OaSteps.waitForText(root, "本周接待20位");
        // A seeded report sent to the boss must not appear in this user's list.
        assertNull("sent to the boss", OaSteps.find(root, "接待顾客8位"));
        OaSteps.tapRow(root, "本周接待20位");
        // Tapping the row starts the details screen, which is built from that intent.
        Activity_Log_Details details = Robolectric.buildActivity(Activity_Log_Details.class, shadowOf(received).getNextStartedActivity()).setup().get();
        assertEquals("本周接待20位", ((TextView) details.findViewById(R.id.tv_context)).getText().toString());
    }

    /** The boss writes a notice, picking its shop in the address book; it is stored with its title and content. */
    private static void publish(String title, String content, String shop) throws Exception {
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, OaSteps.tap(OaSteps.oaTab(), "公告")).setup().get();
        // Waiting for the seeded notice makes sure the list has loaded before the title button is
        // used.
        OaSteps.waitForText(list.getWindow().getDecorView(), "元旦放假通知");
        OaSteps.click(list, R.id.tv_title_right);
        Activity_Write_Announcement write = Robolectric.buildActivity(Activity_Write_Announcement.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shown((EditText) write.findViewById(R.id.et_title)).setText(title);
        shown((EditText) write.findViewById(R.id.et_name)).setText("王店长");
        shown((EditText) write.findViewById(R.id.et_content)).setText(content);
        OaSteps.click(write, R.id.tv_title_right);
        // With no receiver or shop chosen, the editor refuses with a toast.
        assertEquals("请选择接收人或者接收门店", ShadowToast.getTextOfLatestToast());
        OaSteps.click(write, R.id.tv_chooseShop);
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        Activity_Address_Book book = Robolectric.buildActivity(Activity_Address_Book.class, OaSteps.parcel(pick.intent)).setup().get();
        View shops = book.getWindow().getDecorView();
        OaSteps.waitForText(shops, shop);
        // The shop's check box sits in the same row as its name, so it is found through the name's
        // parent.
        shown(((View) OaSteps.find(shops, shop).getParent()).findViewById(R.id.iv_check)).performClick();
        OaSteps.click(book, R.id.btn_save);
        // The address book's reply goes back to the editor through receiveResult, paired with the
        // original request.
        shadowOf(write).receiveResult(pick.intent, shadowOf(book).getResultCode(), OaSteps.parcel(shadowOf(book).getResultIntent()));
        OaSteps.click(write, R.id.tv_title_right);
        // The editor closes once the backend has stored the notice, and then shows 操作成功.
        OaSteps.waitFor(write::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** A notice to 旗舰店 and one to 东门分店: 李店员 of 旗舰店 lists only the first (and the seed's), and the assistant
     *  holds one pending notice for it, which opens the announcement. */
    @Test
    public void announcementReachesItsShopAndAssistant() throws Exception {
        OaSteps.signIn(true);
        // Two notices go to two shops; only the first shop is the reader's.
        publish("盘点通知", "周日晚盘点库存", "旗舰店");
        publish("东门装修通知", "东门分店停业一天", "东门分店");

        OaSteps.signInElsewhere(false);
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, OaSteps.tap(OaSteps.oaTab(), "公告")).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "盘点通知");
        OaSteps.waitForText(root, "元旦放假通知");
        // The notice sent to the other shop must be absent.
        assertNull(OaSteps.find(root, "东门装修通知"));

        // the Home tab counts his own pending notices (not the boss's approvals), and its assistant lists the one
        TextView count = OaSteps.main().findViewById(R.id.tv_assistant_number);
        // The Home tab's count and the assistant's header use different spacing; each string is
        // matched exactly as its screen prints it.
        OaSteps.waitFor(() -> "共 1 项待处理".equals(count.getText().toString()));
        Activity_Assistant pending = OaSteps.assistant();
        TextView total = pending.findViewById(R.id.tv_assistant_member);
        OaSteps.waitFor(() -> "共1项待处理".equals(total.getText().toString()));
        // Tapping the pending notice starts the announcement's details, which must load its
        // content.
        OaSteps.tapRow(pending.getWindow().getDecorView(), "盘点通知");
        Activity_Announcement_Details details = Robolectric.buildActivity(Activity_Announcement_Details.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(details.getWindow().getDecorView(), "周日晚盘点库存");
        assertEquals("盘点通知", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }
}
