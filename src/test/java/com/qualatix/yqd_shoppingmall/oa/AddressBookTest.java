/*
 * Drives the OA tab's address book and its rights-dependent entries under the phone qualifiers
 * from OaSteps. OaSteps.signIn(true) signs the boss in and signIn(false) signs in staff. Tapping
 * an OA entry returns the started intent, which is built into an activity by hand. Each following
 * screen is built the same way from the previous screen's next started intent, and backend-fed
 * text is waited for before it is read.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Address_Book_UserList;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Seacrh_Name;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_User_Info;
import com.qualatix.yqd_shoppingmall.OA.activity.Activtiy_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class AddressBookTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Each test starts from the seeded rows, so the counts and names asserted below hold for
        // every test.
        Backend.reset();
    }

    /** 通讯录: a search by part of a name, the shops, a shop's staff and a staff card with the phone number. */
    @Test
    public void browseToAStaffCard() throws Exception {
        OaSteps.signIn(true);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "通讯录");
        Activity_Address_Book book = Robolectric.buildActivity(Activity_Address_Book.class, open).setup().get();
        View root = book.getWindow().getDecorView();
        // The boss row is filled from a reply, so its name is waited for before any visibility is
        // checked.
        OaSteps.waitFor(() -> "王店长".equals(OaSteps.text(book, R.id.tv_name)));
        // The three visibilities are joined into one string so that a single failure reports all
        // of them, for example "true true false".
        assertEquals("the book: search and boss row shown, no 确定", "true true false", book.findViewById(R.id.tv_select).isShown() + " "
                + book.findViewById(R.id.tv_name).isShown() + " " + book.findViewById(R.id.btn_save).isShown());
        OaSteps.click(book, R.id.tv_select);
        // Tapping tv_select started the search screen, which is built from the book's next started
        // intent.
        Activity_Seacrh_Name search = Robolectric.buildActivity(Activity_Seacrh_Name.class, shadowOf(book).getNextStartedActivity()).setup().get();
        EditText name = search.findViewById(R.id.et_name);
        name.requestFocus();
        shadowOf(search).setCurrentFocus(name);   // Robolectric keeps the activity's focused view apart from the window's
        shown(name).setText("赵");
        // The search runs on the IME search action. The partial name "赵" matches 赵导购 but not 王店长.
        shown(name).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OaSteps.waitForText(search.getWindow().getDecorView(), "赵导购");
        assertNull(OaSteps.find(search.getWindow().getDecorView(), "王店长"));

        // The book stays alive while the search screen is open, so its shop list is awaited on its
        // own root.
        OaSteps.waitForText(root, "旗舰店");
        OaSteps.tapRow(root, "旗舰店");
        // Each tapRow starts one intent, and getNextStartedActivity returns them in the order they
        // were tapped.
        Activity_Address_Book_UserList staff = Robolectric.buildActivity(Activity_Address_Book_UserList.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        View staffRoot = staff.getWindow().getDecorView();
        OaSteps.waitForText(staffRoot, "赵导购");
        OaSteps.tapRow(staffRoot, "赵导购");
        Activity_User_Info card = Robolectric.buildActivity(Activity_User_Info.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        assertEquals("13800000004", ((TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("导购", ((TextView) card.findViewById(R.id.tv_position_name)).getText().toString());
        // A staff card shows the phone row and hides the shop row.
        assertEquals("the staff card, no shop row", "true false", card.findViewById(R.id.tv_phone).isShown() + " "
                + card.findViewById(R.id.tv_shop_name).isShown());
        // the boss's card: the hire date that 我的 › 个人信息 shows
        OaSteps.tapRow(staffRoot, "王店长");
        Activity_User_Info boss = Robolectric.buildActivity(Activity_User_Info.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        assertEquals("2018-03-01", ((TextView) boss.findViewById(R.id.tv_time)).getText().toString());
        OaSteps.tapRow(staffRoot, "陈店长");
        Activity_User_Info chen = Robolectric.buildActivity(Activity_User_Info.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        // Each card shows its own person's hire date, so 陈店长's date differs from the boss's.
        assertEquals("2020-04-01", ((TextView) chen.findViewById(R.id.tv_time)).getText().toString());
        Lists.find(staff.findViewById(R.id.m_recycler), "共4人");   // 陈店长 too, 旗舰店's other 店长; the book's total agrees
        // The book's total shows the same count as the shop's staff list.
        assertEquals("共4人", OaSteps.text(book, R.id.tv_user_count));
    }

    /** Staff have no 打卡设置 entry (the tab's rights check answers 9000 for them); their 考勤统计 still opens. */
    @Test
    public void staffSeeNoRuleSettings() throws Exception {
        OaSteps.signIn(false);
        Fragment_OA oa = OaSteps.oaTab();
        // Absence alone could just mean the grid hasn't loaded yet. For that reason the test goes
        // on to wait for 通讯录, which shows that the entries did arrive without 打卡设置.
        OaSteps.waitFor(() -> OaSteps.find(oa.getView(), "打卡设置") == null);
        OaSteps.waitForText(oa.getView(), "通讯录");
        // 考勤统计 still starts the statistics screen for staff.
        assertEquals(Activtiy_Attendance_Statistics.class.getName(), OaSteps.tap(oa, "考勤统计").getComponent().getClassName());
    }
}
