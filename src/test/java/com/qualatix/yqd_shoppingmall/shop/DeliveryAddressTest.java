/*
 * Drives the buyer's path under Robolectric against a local backend: a product page's buy popup,
 * then the order form, then the address list. It deletes both of the buyer's addresses, tapping
 * the second delete before the first has been answered. It then waits until the backend holds no
 * address for user 2 and the list shows neither address. The backend is started once for the class
 * and reset before each test, so every test begins from the same rows.
 */
package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.find;
import static com.qualatix.yqd_shoppingmall.shop.Screens.productPage;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReceivingAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubmitOrderActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The buyer's delivery addresses, reached from the order form. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void reset() {
        // Runs before every test, so rows deleted by one test are back for the next.
        Backend.reset();
    }

    /** The row of the address list that shows the text. */
    private static View addressRow(ReceivingAddressActivity list, String text) {
        // Climbs from the view showing the text up to the child that sits directly under the
        // ListView, so the delete button is looked up inside that one row and not in a neighbour.
        View v = find(list.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Both of the buyer's addresses deleted, the second before the first delete is answered: the list ends empty. */
    @Test
    public void deletesTwoAddressesOneRightAfterTheOther() {
        ProductDetailsActivity product = productPage("SN1005", "足金手镯");
        Steps.tap(product.findViewById(R.id.btn_goToBuy));
        // The buy popup is not an activity, so its confirm button is taken from the latest popup
        // window that Robolectric recorded for the application.
        shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy)).performClick();
        SubmitOrderActivity submit = Screens.follow(product, SubmitOrderActivity.class);
        Steps.tap(submit.findViewById(R.id.rl_addaddress));
        ReceivingAddressActivity list = Screens.follow(submit, ReceivingAddressActivity.class);
        await(() -> Screens.shows(list, "上海市上海市黄浦区南京东路2号") && Screens.shows(list, "浙江省杭州市西湖区文三路8号"));
        // init and onResume each load the list; a reload answered after a tap would rebuild the rows the tap named
        java.util.Set<?> loading = ReflectionHelpers.getField(MyApplication.getQueue(), "mCurrentRequests");
        // Polls until the queue's in-flight set is empty. It reads the set under its own lock so
        // the check does not race with requests being added or removed.
        await(() -> {
            synchronized (loading) {
                return loading.isEmpty();
            }
        });
        // Both rows are looked up after the loading has settled and before either delete is
        // answered, so the second tap acts on the row as first drawn.
        shown(addressRow(list, "上海市上海市黄浦区南京东路2号").findViewById(R.id.tv_deleteAdd)).performClick();
        shown(addressRow(list, "浙江省杭州市西湖区文三路8号").findViewById(R.id.tv_deleteAdd)).performClick();
        // Compares user_id as text, so the condition holds whether the backend stores the id as a
        // number or as a string.
        await(() -> Backend.rows("boss_addresses").stream().noneMatch(r -> "2".equals(String.valueOf(r.get("user_id")))));
        await(() -> !Screens.shows(list, "上海市上海市黄浦区南京东路2号") && !Screens.shows(list, "浙江省杭州市西湖区文三路8号"));
    }
}
