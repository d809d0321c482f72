/*
 * Drives the college tab of the older boss main screen under Robolectric against the in-process
 * backend. The tests tap views and follow each activity a screen starts, then check both what the
 * screens show and the rows the backend stored. Each test begins from a reset backend and a login
 * intent for the owner or a new tourist account, and opens the main screen on the college tab.
 * await waits for texts that load asynchronously. follow builds the next activity a screen asked
 * for, so steps run in the order a user would take them, and where reads stored rows by table,
 * column and value.
 */
package com.qualatix.yqd_shoppingmall.bcollege;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.row;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapTitled;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.Fragment.study.HistoryActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.HotMoreActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.SearchListActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.StudyDetailsActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.StudySearchResultActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.JSActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.OtherActivity;
import com.qualatix.yqd_shoppingmall.Fragment.study.XLActivity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TouristsLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The college tab of the older main screen: course home, search, saved courses, history, watching a course. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BCollegeTest {

    /**
     * The backend starts once for the class; setUp only resets its rows.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private Intent loggedIn;

    @Before
    public void setUp() {
        // The reset keeps counts such as two history rows or three comments for course 301 from
        // being raised by earlier tests; tests may replace loggedIn before calling collegeTab.
        Backend.reset();
        loggedIn = OldLogin.as(OldLogin.OWNER);
    }

    /** Opens the main screen that the login opened on its college tab, as a tap on the tab bar does. */
    private BossMainActivity collegeTab() {
        // setup() takes the screen through create, start and resume before lin4, the tab these
        // tests treat as the college tab, is tapped.
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, loggedIn).setup().get();
        tap(main.findViewById(R.id.lin4));
        return main;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Waits until the screen has asked for an activity, then takes that intent off the queue;
        // on a mismatch the message prints the whole intent, and a null component fails as well.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(String.valueOf(next), screen.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        // The built screen starts its own loads in setup, so callers await what it shows.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static boolean shows(Activity screen, String text) {
        // True when findText finds the text anywhere under the window's decor view.
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(Activity screen, String text) {
        // Throws a NullPointerException if the text is not shown.
        View v = findText(screen.getWindow().getDecorView(), text);
        // Climbs to the ancestor whose parent is a RecyclerView, which is the row itself, so the
        // tap reaches the row's click handling rather than an inner label; the text must sit
        // inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    @Test
    public void courseHomeShowsRecommendedCoursesAndSeries() {
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        await(() -> shows(main, "销售话术入门"));
        // The home's rows show duration and play count as one text.
        await(() -> shows(main, "08:15 | 64播放"));
        // This shows the navigation tabs loaded next to the recommended courses.
        await(() -> shows(main, "婚庆珠宝搭配"));   // the navigation tab beside the recommended one
        // tv_xlkc opens the series list.
        tap(main.findViewById(R.id.tv_xlkc));
        XLActivity series = follow(main, XLActivity.class);
        await(() -> shows(series, "新店长成长营"));
        assertTrue(shows(series, "更新中"));
        // A series row opens its lessons.
        tapRow(series, "新店长成长营");
        OtherActivity lessons = follow(series, OtherActivity.class);
        await(() -> shows(lessons, "第一课 认识门店"));
        assertTrue(shows(lessons, "77播放"));
        // The lesson screen lists only the series' lessons, not the home's courses.
        assertTrue(!shows(lessons, "门店陈列技巧"));
        // the teacher topics and the new courses list their own courses
        tap(main.findViewById(R.id.tv_jszt));
        // The teacher topics and new courses are reached from the same main screen, which stays
        // built behind the others.
        JSActivity topics = follow(main, JSActivity.class);
        await(() -> shows(topics, "金牌讲师谈成交"));
        // Topics show their own course and not the new courses' one; the next step checks the
        // reverse.
        assertTrue(shows(topics, "15:05 | 45播放") && !shows(topics, "店长的一天"));
        tap(main.findViewById(R.id.tv_xksd));
        OtherActivity fresh = follow(main, OtherActivity.class);
        await(() -> shows(fresh, "店长的一天"));
        assertTrue(!shows(fresh, "金牌讲师谈成交"));
    }

    @Test
    public void pulledUpPastTheirRowsTheMoreCoursesAndACoursesCommentsKeepThem() {
        // Pulling up must keep rows already shown.
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        tap(main.findViewById(R.id.tj_hot_more));     // 推荐 › 热门课程's 更多
        // tj_hot_more opens the full list of hot courses.
        HotMoreActivity more = follow(main, HotMoreActivity.class);
        await(() -> shows(more, "门店陈列技巧"));
        RecyclerView courses = more.findViewById(R.id.rv_more);
        Lists.pullUp(courses);     // page 1, the first again
        Lists.pullUp(courses);     // page 2, past them
        // After both pulls the list still holds two items and shows the course, so neither the
        // repeated first page nor the empty page past it changed the rows.
        assertTrue(shows(more, "门店陈列技巧") && courses.getAdapter().getItemCount() == 2);     // below the header row

        // The course row is tapped on the main screen, which still shows it behind the more
        // screen.
        tapRow(main, "门店陈列技巧");
        StudyDetailsActivity course = follow(main, StudyDetailsActivity.class);
        tapTab(course, "评论");
        // The comment row's parent is the comments RecyclerView.
        RecyclerView comments = (RecyclerView) commentRow(course, "讲得很实用").getParent();
        // One pull on the comments must keep the single comment and add nothing.
        Lists.pullUp(comments);
        assertTrue(shows(course, "讲得很实用") && comments.getAdapter().getItemCount() == 2);
    }

    /** The boss drags a course's comments up and goes back before they load more; then he leaves a course before it
     *  answers. The late work finds the screen gone and drops it. */
    @Test
    public void leavesACourseWhileItLoads() {
        // Two phases: a pull cut short by leaving, then a whole screen life that ends before the
        // backend answers.
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        tapRow(main, "门店陈列技巧");
        // The intent is taken without follow so the same intent can build the course screen twice.
        Intent asked = shadowOf(main).getNextStartedActivity();
        ActivityController<StudyDetailsActivity> course = Robolectric.buildActivity(StudyDetailsActivity.class, asked).setup();
        tapTab(course.get(), "评论");
        View comments = (View) commentRow(course.get(), "讲得很实用").getParent();
        long now = SystemClock.uptimeMillis();
        // A drag from y 400 up to y 100 within 200 ms is a pull up on the comments.
        shown(comments).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        comments.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        comments.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        // Runs 500 ms of looper time so the pull's work is under way before the back press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        course.get().onBackPressed();
        // Drives the rest of the lifecycle to destroy; the idle after it lets late replies reach
        // the destroyed screen, and the test passes if none throws.
        course.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // the backend serves every request under the lock of its rows
        Object backend = ((Map<?, ?>) System.getProperties().get("backend.state")).get("tables");
        // The count of onSuccess logs before the second screen, so only its answers are counted
        // below.
        int read = ShadowLog.getLogsForTag("onSuccess").size();
        // While this lock is held the backend answers nothing, so the second screen is created,
        // backed out of and destroyed before any of its requests returns.
        synchronized (backend) {
            course = Robolectric.buildActivity(StudyDetailsActivity.class, asked).setup();
            course.get().onBackPressed();
            course.pause().stop().destroy();
        }
        // Once the lock is released, at least two more onSuccess logs show that the screen's
        // requests were answered after it was gone.
        await(() -> ShadowLog.getLogsForTag("onSuccess").size() >= read + 2);
    }

    @Test
    public void searchesCoursesAndListsSavedOnes() {
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (0, 0) on the search box is enough to open the search screen.
        shown(main.findViewById(R.id.xet_crm_customers_search))
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        SearchListActivity search = follow(main, SearchListActivity.class);
        await(() -> shows(search, "销售话术入门"));
        // Tapping a listed course opens the results for it.
        tapRow(search, "销售话术入门");
        StudySearchResultActivity result = follow(search, StudySearchResultActivity.class);
        await(() -> shows(result, "开场白与追问"));
        // The results hold that course's lessons and not other courses.
        assertTrue(!shows(result, "门店陈列技巧"));

        // the mine tab's 我的收藏 opens the same screen on the saved courses
        tap(main.findViewById(R.id.lin5));
        tap(main.findViewById(R.id.tv_mine_shop));
        StudySearchResultActivity saved = follow(main, StudySearchResultActivity.class);
        await(() -> shows(saved, "销售话术入门"));
        // The results screen opened from 我的收藏 shows that title and the course saved in the
        // backend.
        assertTrue(shows(saved, "我的收藏"));
    }

    @Test
    public void showsTheWatchHistory() {
        BossMainActivity main = collegeTab();
        // The history icon is tapped without waiting for the home's courses.
        tap(main.findViewById(R.id.iv_history));
        HistoryActivity history = follow(main, HistoryActivity.class);
        await(() -> shows(history, "门店陈列技巧"));
        assertTrue(shows(history, "12:30"));
        tapRow(history, "门店陈列技巧");
        // The course screen is only asked for, not built; the intent is checked instead.
        Intent watch = shadowOf(history).getNextStartedActivity();
        assertEquals(StudyDetailsActivity.class.getName(), watch.getComponent().getClassName());
        // The row's course id travels as the string extra school_id.
        assertEquals("301", watch.getStringExtra("school_id"));
    }

    @Test
    public void watchesACourseThenLikesSavesAndComments() {
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        tapRow(main, "门店陈列技巧");
        StudyDetailsActivity course = follow(main, StudyDetailsActivity.class);
        await(() -> shows(course, "陈列的三个要点"));
        await(() -> shows(course, "销售话术入门"));
        await(() -> shows(course, "讲得很实用"));
        // Opening the course adds to the watch history; user_id 1 is the owner, the same id the
        // reply test finds in users_id.
        assertEquals(2, where("bcollege_history", "user_id", "1").size());

        // cb_dz is the like box; the like is stored with the course's id 301.
        tap(course.findViewById(R.id.cb_dz));
        awaitToast("点赞成功");
        assertEquals("301", where("bcollege_likes", "user_id", "1").get(0).get("school_id"));
        // cb_sc saves the course to the collection.
        tap(course.findViewById(R.id.cb_sc));
        awaitToast("收藏成功");
        assertEquals(1, where("bcollege_collects", "school_id", "301").size());

        EditText box = course.findViewById(R.id.xet_crm_customers_search);
        // the user taps into the box (Robolectric keeps the focused view apart from the view tree)
        box.requestFocusFromTouch();
        // setCurrentFocus lets the screen find the box as its focused view when the search action
        // is handled.
        shadowOf(course).setCurrentFocus(box);
        shown(box).setText("很有帮助");
        // The keyboard's search key sends the comment.
        shown(box).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitToast("评论成功");
        List<Map<String, Object>> mine = where("bcollege_comments", "content", "很有帮助");
        assertEquals("301", mine.get(0).get("school_id"));
        // reply_id 0 marks a comment that answers no other comment.
        assertEquals("0", mine.get(0).get("reply_id"));
    }

    /** Taps the course page's tab with this title. */
    private static void tapTab(StudyDetailsActivity course, String title) {
        // tapTitled picks the tab in student_tab whose title matches.
        tapTitled(course.findViewById(R.id.student_tab), title);
    }

    /** Types the text into the course's box and sends it with the keyboard's search key. */
    private static void send(StudyDetailsActivity course, String text) {
        // The same box is used for comments and replies; whether it replies depends on a prior
        // tapReply.
        EditText box = course.findViewById(R.id.xet_crm_customers_search);
        // The box must be visible before typing, or the send would test nothing.
        assertTrue(box.isShown());
        // the user taps into the box (Robolectric keeps the focused view apart from the view tree)
        box.requestFocusFromTouch();
        shadowOf(course).setCurrentFocus(box);
        shown(box).setText(text);
        // Text made only of spaces sends nothing; callers reset toasts after such a send.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The 评论 tab's row of the comment with this text, once the list shows it. */
    private static View commentRow(StudyDetailsActivity course, String text) {
        // row from Steps returns the list row that shows the text.
        return row(course, text);
    }

    /** Taps 回复 under the comment with this text. */
    private static void tapReply(StudyDetailsActivity course, String comment) {
        // The row's children are its content, then its replies, with its own 回复 button last.
        ViewGroup row = (ViewGroup) commentRow(course, comment);
        View reply = row.getChildAt(row.getChildCount() - 1);   // the row's own 回复, below its replies
        // The id check fails if the layout no longer puts 回复 last.
        assertEquals(R.id.tv_huifu, reply.getId());
        assertTrue(reply.isShown());
        tap(reply);
    }

    @Test
    public void repliesToACommentUnderIt() {
        // openCourse leaves the screen on the 评论 tab.
        StudyDetailsActivity course = openCourse();
        tapReply(course, "讲得很实用");
        send(course, "   ");   // a blank reply: the box sends nothing
        // Drops any toast the blank send showed, so the wait below can match only a later one.
        ShadowToast.reset();
        send(course, "说得对");
        awaitToast("评论成功");
        // the page reloads on the new comment and opens on 简介 again
        await(() -> shows(course, ":说得对"));
        // The reload moved the page back to 简介, so the 评论 tab is chosen again before the next
        // reply.
        tapTab(course, "评论");
        tapReply(course, "讲得很实用");
        send(course, "我也学到了");
        await(() -> shows(course, ":我也学到了"));
        tapTab(course, "评论");

        View row = commentRow(course, "讲得很实用");
        RecyclerView replies = row.findViewById(R.id.rv_data);
        // Both replies are nested under the answered comment rather than listed as comments of
        // their own.
        assertEquals(2, replies.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View reply = Lists.row(replies, i);
            assertTrue(reply.isShown());
            // Each reply shows the replier (the owner) and the user answered.
            assertEquals("王店长", ((android.widget.TextView) reply.findViewById(R.id.tv_userName)).getText().toString());
            assertEquals("李店员", ((android.widget.TextView) reply.findViewById(R.id.tv_coverName)).getText().toString());
            assertTrue(reply.findViewById(R.id.tv_coverName).isShown());
        }
        assertTrue(findText(row, ":说得对") != null && findText(row, ":我也学到了") != null);
        // stored under the comment they answer, with the name of the user answered; the blank one not at all
        List<Map<String, Object>> stored = where("bcollege_comments", "reply_id", "1");
        assertEquals(2, stored.size());
        // Three comments on course 301: the original and the two replies.
        assertEquals(3, where("bcollege_comments", "school_id", "301").size());
        for (Map<String, Object> r : stored) {
            assertEquals("李店员", r.get("cover_user_name"));
            // cover_user_id 2 is the answered commenter's account; users_id 1 is the owner who
            // replied.
            assertEquals("2", r.get("cover_user_id"));
            assertEquals("1", r.get("users_id"));
        }
        // a comment typed afterwards, with no 回复 tapped, stands on its own
        send(course, "另起一条");
        await(() -> !where("bcollege_comments", "content", "另起一条").isEmpty());
        // A send after the replies is stored as a top-level comment.
        assertEquals("0", where("bcollege_comments", "content", "另起一条").get(0).get("reply_id"));
        // The back icon finishes the course screen.
        tap(course.findViewById(R.id.iv_back));
        assertTrue(course.isFinishing());
    }

    /** 游客登录 from the login page with a new phone: an account without a nickname; answers the main screen's intent. */
    private static Intent tourist() {
        // Starts from the login page; the intent returned is the one the tourist login asks for.
        Activity_register_login page = Robolectric.buildActivity(Activity_register_login.class).setup().get();
        tap(page.findViewById(R.id.btn_tourists));
        TouristsLoginActivity login = follow(page, TouristsLoginActivity.class);
        shown((TextView) login.findViewById(R.id.et_phone_number)).setText("13900000007");
        tap(login.findViewById(R.id.btn_sendCode));
        // Requesting a code stores exactly one sms_codes row for the new phone.
        await(() -> Backend.rows("sms_codes").size() == 1);
        shown((TextView) login.findViewById(R.id.et_auth_code)).setText("1234");
        // The agreement box must be checked before the login button is tapped.
        shown((CheckBox) login.findViewById(R.id.cb_loginXY)).setChecked(true);
        tap(login.findViewById(R.id.btn_tourists_login));
        // The login asks for the main screen once it succeeds; that intent replaces loggedIn in
        // the caller.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Opens the first course from a fresh main screen with the current loggedIn intent.
     */
    private StudyDetailsActivity openCourse() {
        BossMainActivity main = collegeTab();
        await(() -> shows(main, "门店陈列技巧"));
        tapRow(main, "门店陈列技巧");
        StudyDetailsActivity course = follow(main, StudyDetailsActivity.class);
        // Waits until a comment has loaded before switching to the 评论 tab.
        await(() -> shows(course, "讲得很实用"));
        tapTab(course, "评论");
        return course;
    }

    @Test
    public void commentsOfAUserWithoutANicknameAreListedForEveryone() {
        // The tourist intent must be set before openCourse builds the main screen.
        loggedIn = tourist();
        // The new account's id is looked up by phone; it is what other users see in place of a
        // name.
        String id = String.valueOf(where("users", "user_phone", "13900000007").get(0).get("user_id"));
        StudyDetailsActivity course = openCourse();
        send(course, "   ");   // a blank comment: the box sends nothing
        ShadowToast.reset();
        send(course, "新人报到");
        awaitToast("评论成功");
        await(() -> shows(course, "新人报到"));
        tapTab(course, "评论");
        tapReply(course, "新人报到");
        send(course, "自己顶一下");
        await(() -> shows(course, ":自己顶一下"));
        // The comment and the reply to it are both stored under the new account.
        List<Map<String, Object>> stored = where("bcollege_comments", "users_id", id);
        assertEquals(2, stored.size());
        assertEquals(3, where("bcollege_comments", "school_id", "301").size());
        for (Map<String, Object> r : stored) {
            // With no nickname, both the poster's name and the answered name are stored empty.
            assertEquals("", r.get("users_name"));
            assertEquals("", r.get("cover_user_name"));
        }

        // the owner sees both under the account's id, the reply without a name answered
        loggedIn = OldLogin.as(OldLogin.OWNER);
        StudyDetailsActivity seen = openCourse();
        View row = commentRow(seen, "新人报到");
        // tv_phone shows the account id where the commenter has no nickname.
        assertEquals(id, ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        View reply = Lists.row((RecyclerView) row.findViewById(R.id.rv_data), 0);
        assertTrue(reply.isShown() && findText(reply, ":自己顶一下") != null);
        assertEquals(id, ((TextView) reply.findViewById(R.id.tv_userName)).getText().toString());
        // The answered name is hidden when the user answered has no name.
        assertTrue(!reply.findViewById(R.id.tv_coverName).isShown());
    }
}
