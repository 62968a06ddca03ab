/*
 * Drives the order-history screen through Robolectric as a logged-in shopper. It opens the side
 * menu from home, taps the orders entry, waits for MyOrderActivity's tabs to load, and checks each
 * tab's rows against the stub server's seeded orders. The helper list finds a tab's RecyclerView
 * among the activity's fragments, and text reads a TextView out of a bound row.
 */
package com.obrotix.grocery.myorder;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.grocery.myorder.complete_order.CompleteOrderFragment;
import com.obrotix.grocery.myorder.current_order.CurrentOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * G9: the side menu's "Order" -> MyOrderActivity (OrderList): the current orders under "Current
 * Order", the delivered and cancelled ones under "Past Order", newest first; a cancelled order is
 * shown in red and offers no re-order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Test
    public void currentAndPastTabs() {
        GroceryTesting.shopper(StubTesting.ASHA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.imgSideMenu));
        // Robolectric draws no frames, so the drawer's slide is finished here.
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The orders entry sits inside the drawer, which the previous line opened without
        // animation.
        tap(home.findViewById(R.id.lauoutMyOrder));
        MyOrderActivity orders = opened(home, MyOrderActivity.class);
        // Only the past tab's list is polled. list() returns null until that fragment has a view
        // and its list has an adapter or is hidden, so waitUntil keeps polling while the
        // asynchronous load runs.
        StubTesting.waitUntil("the orders", () -> list(orders, CompleteOrderFragment.class) != null);
        assertEquals("Current Order", orders.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Past Order", orders.tabLayout.getTabAt(1).getText().toString());

        RecyclerView current = list(orders, CurrentOrderFragment.class);
        // Exactly one order is current: order 3, placed, with three items.
        assertEquals(1, current.getAdapter().getItemCount());
        View placed = row(current, 0);
        assertEquals("Order Id : 3", text(placed, R.id.textViewOrderId));
        assertEquals("( 3 Item )", text(placed, R.id.texCount));
        assertEquals("Placed", text(placed, R.id.textStatus));
        assertEquals("2026-12-15 11:05", text(placed, R.id.textViewOrderDate));

        RecyclerView past = list(orders, CompleteOrderFragment.class);
        // The past tab holds two orders. The cancelled order 2 comes before the delivered one, so
        // newer orders come first.
        assertEquals(2, past.getAdapter().getItemCount());
        View cancelled = row(past, 0);
        assertEquals("Order Id : 2", text(cancelled, R.id.textViewOrderId));
        assertEquals("Cancelled", text(cancelled, R.id.textStatus));
        // The colour is compared as a resolved int from the resource, so the test follows the
        // resource rather than a fixed value.
        assertEquals(orders.getColor(R.color.textColorRed), ((TextView) cancelled.findViewById(R.id.textStatus)).getCurrentTextColor());
        // A cancelled row hides its re-order link, while the delivered row below shows it.
        assertEquals(View.GONE, cancelled.findViewById(R.id.textReOrder).getVisibility());
        View delivered = row(past, 1);
        assertEquals("Delivered", text(delivered, R.id.textStatus));
        assertEquals(View.VISIBLE, delivered.findViewById(R.id.textReOrder).getVisibility());
    }

    /** The list of the tab's fragment, once it has one. */
    static RecyclerView list(MyOrderActivity orders, Class<? extends Fragment> tab) {
        // The first fragment of the requested class that already has a view wins. Fragments
        // without a view are skipped, so a tab not yet created reads as not ready.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                // In these layouts the current tab's list has the id recyclerPastOrder and the
                // past tab's list has recyclerCurrentOrder, so the id is picked by fragment class.
                int id = fragment instanceof CurrentOrderFragment ? R.id.recyclerPastOrder : R.id.recyclerCurrentOrder;
                RecyclerView list = fragment.getView().findViewById(id);
                // A list counts as ready once it has an adapter or is GONE, which lets an empty
                // tab end the wait. Otherwise null keeps waitUntil polling.
                return list.getAdapter() != null || list.getVisibility() == View.GONE ? list : null;
            }
        }
        // Also null while no matching fragment has a view yet.
        return null;
    }

    /**
     * Casts the found view to TextView, so a missing id or a non-text view throws and fails the
     * test at that row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
