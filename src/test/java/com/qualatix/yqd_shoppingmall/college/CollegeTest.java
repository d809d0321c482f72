/*
 * Robolectric tests that drive the College tab of the main screen against a local backend, which
 * is started once per class and reset before each test. Each test logs in and opens the tab
 * through collegeTab, taps rows found by their course titles, and follows the screens those taps
 * start. It then checks both what the views show and the rows stored in the backend tables that
 * `where` reads. Loading and saving run asynchronously, so results are waited for with `await`,
 * while view changes made at once on tap are asserted directly.
 */
package com.qualatix.yqd_shoppingmall.college;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.follow;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.root;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.row;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.College.Fragment_College;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_User_Details;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Details;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Result;
import com.qualatix.yqd_shoppingmall.College.activity.Activity_Video_Search;
import com.qualatix.yqd_shoppingmall.College.fragment.Fragment_Video_List;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** College tab of the newer main screen: courses by category, search, saved courses, watching, comments, teachers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CollegeTest {

    /**
     * Starting the backend once serves every test in the class; the reset before each test keeps
     * likes, saves and comments written by one test out of the next.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /**
     * Set by collegeTab and read by pullDown and by the `follow(main, …)` calls, so every test
     * must call collegeTab before using them.
     */
    private static MainActivity main;
    private static Fragment_College college;

    /** Logs the boss in on the login screen and opens the main screen's College tab; returns the tab's page. */
    private static View collegeTab() {
        main = StoreLogin.main("13800000001", 0);
        college = Steps.tab(main, R.id.l_college, Fragment_College.class);
        return college.getView();
    }

    /** Pulls the tab's 推荐 page down, as a finger does, and waits until it shows the courses it loaded again. */
    private static void pullDown() {
        // Takes the first child fragment of the tab as the 推荐 page; this holds only while that
        // page is the first fragment the child manager returns.
        Fragment_Video_List page = (Fragment_Video_List) college.getChildFragmentManager().getFragments().get(0);
        // The live list that backs the page, read privately; keeping the first element's identity
        // lets the wait below tell a reload from the same data staying in place.
        List<?> shown = ReflectionHelpers.getField(page, "listData");
        Object before = shown.get(0);
        SwipeRefreshLayout swipe = ReflectionHelpers.getField(page, "mSwipe");
        // Calls the refresh listener the layout stores, which is the callback a pull gesture
        // fires, without simulating touch events.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Compares by reference, so a reload that produces new objects with equal contents still
        // ends the wait; an empty list during loading does not.
        await(() -> !shown.isEmpty() && shown.get(0) != before);
    }

    /**
     * Throws if the id is missing from the view or does not belong to a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The boss likes a course (a second tap takes the like back, a third gives it again), un-saves the one he had saved
     *  and saves another; the page, pulled down, shows the likes and saves stored, and 我的收藏 lists what he saved. */
    @Test
    public void browsesCategoriesLikesAndSavesCourses() {
        View tab = collegeTab();
        // The category names appear only once the categories have loaded, so this wait comes
        // before any row lookup.
        await(() -> findText(tab, "珠宝知识") != null);
        assertNotNull(findText(tab, "推荐"));
        View first = row(tab, "开场白的三个要点");
        assertEquals("1", text(first, R.id.tv_like_number));
        // Each value is how many like rows the user should own after that tap. The shown count is
        // one seeded like plus the user's own: tap 1 gives 2, tap 2 gives 1, tap 3 gives 2. The
        // view updates as soon as the tap lands, while the stored row is only awaited.
        for (int likes : new int[]{1, 0, 1}) {
            tap(first.findViewById(R.id.ll_like));
            assertEquals(String.valueOf(1 + likes), text(first, R.id.tv_like_number));
            await(() -> where("school_likes", "user_id", "1").size() == likes);
        }
        // The user starts with this course saved, so tapping save removes the save and takes the
        // count from 1 to 0.
        assertEquals("1", text(first, R.id.tv_collect_number));
        tap(first.findViewById(R.id.ll_collect));
        assertEquals("0", text(first, R.id.tv_collect_number));
        RecyclerView list = (RecyclerView) first.getParent();
        // Scrolling one row height lays out the second course's row so it can be found by its
        // title.
        list.scrollBy(0, first.getHeight());
        View second = row(tab, "黄金纯度怎么看");
        tap(second.findViewById(R.id.ll_collect));
        assertEquals("1", text(second, R.id.tv_collect_number));
        await(() -> where("school_collects", "school_course_id", "1").isEmpty() && !where("school_collects", "school_course_id", "2").isEmpty());
        Map<String, Object> like = where("school_likes", "user_id", "1").get(0);
        assertEquals("1", like.get("school_course_id"));
        // "10" marks a like on a course; the comment test expects "20" for a like on a comment.
        assertEquals("10", like.get("like_type"));
        list.scrollBy(0, -first.getHeight());
        pullDown();
        // After the reload these numbers come from the store rather than the tap, proving the like
        // and the removed save were kept.
        assertEquals("2", text(row(tab, "开场白的三个要点"), R.id.tv_like_number));
        assertEquals("0", text(row(tab, "开场白的三个要点"), R.id.tv_collect_number));

        // the saved-courses list, which no screen of the program opens
        Activity_Video_Result saved = Robolectric.buildActivity(Activity_Video_Result.class,
                new Intent().putExtra("type", 1)).setup().get();
        // The "type" extra of 1 gives this screen its saved-courses title. Its list holds the
        // newly saved course but not the one whose save was removed.
        assertEquals("我的收藏", text(root(saved), R.id.tv_title_name));
        row(saved, "黄金纯度怎么看");
        assertNull(findText(root(saved), "开场白的三个要点"));
    }

    @Test
    public void searchesCoursesByPartOfTheTitle() {
        View tab = collegeTab();
        // The tab's right title button opens the search screen.
        tap(tab.findViewById(R.id.tv_title_right));
        Activity_Video_Search search = follow(main, Activity_Video_Search.class);
        EditText box = search.findViewById(R.id.et_seach);
        shown(box).setText("黄金");
        // Sends the keyboard's search action instead of pressing a button, which moves on to the
        // result screen.
        shown(box).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity_Video_Result result = follow(search, Activity_Video_Result.class);
        assertEquals("搜索结果", text(root(result), R.id.tv_title_name));
        // Only titles containing the typed part are listed, so the recommended course without it
        // is absent.
        row(result, "黄金纯度怎么看");
        assertNull(findText(root(result), "开场白的三个要点"));
    }

    @Test
    public void watchesARecommendedCourseWithRelatedOnes() {
        View tab = collegeTab();
        // Tapping a row's title area opens the course details.
        tap(row(tab, "开场白的三个要点").findViewById(R.id.ll_title));
        Activity_Video_Details details = follow(main, Activity_Video_Details.class);
        // This text appears only once the details have loaded.
        await(() -> findText(root(details), "如何在三十秒内赢得顾客信任") != null);
        // related courses of a recommended one are the other recommended courses
        row(details, "黄金纯度怎么看");
        assertNull(findText(root(details), "成交后的回访"));
        // Opening a course to watch stores a watch row for it.
        await(() -> !where("school_watches", "school_course_id", "1").isEmpty());
    }

    @Test
    public void commentsOnACourseAndLikesAComment() {
        View tab = collegeTab();
        // Tapping the reply area also opens the details, which show the course's existing comment.
        tap(row(tab, "开场白的三个要点").findViewById(R.id.ll_reply));
        Activity_Video_Details details = follow(main, Activity_Video_Details.class);
        View old = row(details, "很实用");

        // an empty comment is not sent
        tap(details.findViewById(R.id.tv_send));
        EditText reply = details.findViewById(R.id.et_reply);
        shown(reply).setText("讲得好");
        tap(details.findViewById(R.id.tv_send));
        awaitToast("评论成功");
        Map<String, Object> mine = where("school_replies", "content", "讲得好").get(0);
        // create_time is stored in seconds, so it is compared with the current time divided by
        // 1000, allowing 60 seconds of drift.
        long at = Long.parseLong(String.valueOf(mine.get("create_time")));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - at) < 60);
        // The row shows that same instant at minute precision, in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at * 1000)), text(row(details, "讲得好"), R.id.tv_time));
        // Two replies: the seeded one plus the one just sent.
        assertEquals(2, where("school_replies", "school_course_id", "1").size());
        // The reply carries the logged-in user's real name.
        assertEquals("王店长", mine.get("realname"));

        // The comment row is looked up again rather than reusing the view found before the new
        // comment was sent.
        old = row(details, "很实用");
        assertEquals("1", text(old, R.id.tv_like_number));
        tap(old.findViewById(R.id.iv_like));
        await(() -> "2".equals(text(row(details, "很实用"), R.id.tv_like_number)));
        assertEquals("20", where("school_likes", "user_id", "1").get(0).get("like_type"));

        // opened again, the comment shows the like stored; a second tap takes it back
        Activity_Video_Details again = Robolectric.buildActivity(Activity_Video_Details.class, details.getIntent()).setup().get();
        // A fresh screen built from the same intent shows the like loaded from the store, not the
        // one kept in memory.
        View liked = row(again, "很实用");
        assertEquals("2", text(liked, R.id.tv_like_number));
        tap(liked.findViewById(R.id.iv_like));
        await(() -> "1".equals(text(row(again, "很实用"), R.id.tv_like_number)));
        // The second tap deletes the user's only like row.
        assertTrue(where("school_likes", "user_id", "1").isEmpty());
    }

    /** The boss opens a course (its related courses, then its comments) and goes back before the lists answer; the
     *  answers come in while the screen goes, and are dropped once it is gone. */
    @Test
    public void leavesACourseBeforeItsListsAnswer() throws InterruptedException {
        View tab = collegeTab();
        // the backend serves every request under the lock of its rows
        Object backend = ((Map<?, ?>) System.getProperties().get("backend.state")).get("tables");
        // The app's OkHttp dispatcher, used to tell when every request has finished.
        okhttp3.Dispatcher calls = com.qualatix.yqd_shoppingmall.http.EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        // Both entries are tried: the title opens related courses first, and the reply area opens
        // comments first.
        for (int entry : new int[]{R.id.ll_title, R.id.ll_reply}) {
            tap(row(tab, "开场白的三个要点").findViewById(entry));
            // The started intent is taken instead of calling follow, so the activity can be built
            // while the lock is held.
            Intent asked = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<Activity_Video_Details> details;
            synchronized (backend) {
                details = Robolectric.buildActivity(Activity_Video_Details.class, asked).setup();
                details.get().onBackPressed();
                assertTrue(details.get().isFinishing());
                details.pause().stop();
            }
            // Polls every 10 ms until no call is running or queued, which means the answers have
            // reached a stopped, finishing screen.
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                Thread.sleep(10);
            }
            // Destroying only after the answers arrive, then settling, makes the test fail if
            // handling a late answer throws.
            details.destroy();
            Steps.settle();
        }
    }

    @Test
    public void showsATeacherAndTheirCourses() {
        View tab = collegeTab();
        // Tapping the name area opens the teacher's page.
        tap(row(tab, "开场白的三个要点").findViewById(R.id.ll_name));
        Activity_User_Details teacher = follow(main, Activity_User_Details.class);
        await(() -> "陈老师".equals(text(root(teacher), R.id.tv_name)));
        // The count matches the two courses listed below it; a course by another teacher does not
        // appear.
        assertEquals("2个视频", text(root(teacher), R.id.tv_number));
        row(teacher, "开场白的三个要点");
        row(teacher, "黄金纯度怎么看");
        assertNull(findText(root(teacher), "成交后的回访"));
    }
}
