/*
 * Checks prime status on HomeActivity. The first home load stores "0" for both prime keys in
 * AppSession. After the stub server's user 1 is given membership and an amount, a second home load
 * stores "1" and "250.00". The test then lays out the categories list, clicks the GET NEW tile,
 * and checks that PrimeCashActivity shows the amount and finishes on back.
 */
package com.obrotix.prime_cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * H9 (and H2's "GET NEW"): GetPrime -> "prime_cash"/"prime_member" in AppSession; a user is no
 * member until membership is bought; the GET NEW tile opens PrimeCashActivity with the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimeTest {

    @Test
    public void primeStatusIsKeptAndGetNewShowsPrimeCash() {
        StubServer server = StubTesting.server();
        // Logs in through StubTesting so that HomeActivity loads with a user session.
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());

        // Only this load's effect on the session matters, so the activity is not kept.
        Robolectric.buildActivity(HomeActivity.class).setup();
        StubTesting.waitUntil("prime status", () -> "0".equals(session.getValue("prime_member")));
        assertEquals("0", session.getValue("prime_cash"));

        // The purchase itself is not part of the app: the test makes the user a member.
        server.userById("1").addProperty("is_membership", "1");
        // 250 is stored in the session as "250.00", with two decimals.
        server.userById("1").addProperty("prime_amount", 250);
        // A second home is built so that prime status is fetched again with the edited user data.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerCategories);
        // Also waits for the categories, since the tile is one of the list's rows.
        StubTesting.waitUntil("prime membership", () -> "1".equals(session.getValue("prime_member"))
                && list.getAdapter().getItemCount() > 0);
        assertEquals("250.00", session.getValue("prime_cash"));

        // Robolectric does not lay out views on its own. Measuring and laying out at 1080 by 4000
        // makes the RecyclerView create and bind its rows so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Every laid-out child whose name reads GET NEW is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("GET NEW".contentEquals(((TextView) row.findViewById(R.id.textNameCategories)).getText())) {
                row.performClick();
            }
        }
        // The started intent is reused below to build the prime screen with the same extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PrimeCashActivity.class.getName(), next.getComponent().getClassName());

        PrimeCashActivity prime = Robolectric.buildActivity(PrimeCashActivity.class, next).setup().get();
        assertEquals("\u20B9 250.00", prime.textViewWalletAmount.getText().toString());
        prime.imageViewBackButton.performClick();
        assertTrue(prime.isFinishing());
        // Runs the tasks posted to the main looper after the finish.
        ShadowLooper.idleMainLooper();
    }
}
