/*
 * Checks two CRM analysis screens, each opened by its tile after a backend reset and sign-in. The
 * performance screen's month label is compared with the device clock, and the per-staff figures
 * loaded from the backend are checked too. The service rating screen is checked for its empty
 * state.
 */
package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.await;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.count;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.crm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.rows;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPerformanceAnalysisActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmServiceEvaluationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Staff performance of the month (业绩分析) and the service rating screen (服务考评). */
@RunWith(RobolectricTestRunner.class)
public class PerformanceServiceTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Bcrm.signIn();
    }

    /** The screen opens on this month and lists each staff member's sales and commission. */
    @Test
    public void showsThisMonthsPerformance() {
        CrmPerformanceAnalysisActivity screen = crm(R.id.ll_crm_performance, CrmPerformanceAnalysisActivity.class);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; the expected label is built from the
        // clock because the screen opens on the current month.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                text(screen.getWindow().getDecorView(), R.id.tv_years));
        // At least two staff rows must arrive. The figures below are then looked up with the whole
        // list as root; the expected commission of 316.00 is 2% of the 15800.00 in sales.
        await(() -> count(screen, R.id.rv_data) >= 2);
        View root = rows(screen.findViewById(R.id.rv_data));
        assertEquals("李店员", text(root, R.id.tv_rean_name));
        assertEquals("15800.00", text(root, R.id.tv_pay_price));
        assertEquals("316.00", text(root, R.id.tv_tc_price));
    }

    /** 服务考评 has no ratings to show yet: it shows the empty view and hides the ranking tabs. */
    @Test
    public void serviceRatingShowsEmptyView() {
        CrmServiceEvaluationActivity screen = crm(R.id.ll_crm_evaluation, CrmServiceEvaluationActivity.class);
        assertEquals("服务考评", text(screen.getWindow().getDecorView(), R.id.tv_title_name));
        // With nothing loaded the empty view shows, and the pager is GONE rather than INVISIBLE,
        // so it takes no space.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_noDataMyRent).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_pager).getVisibility());
    }
}
