/*
 * Re-orders twice as one shopper: first from order 1's row link in the past tab, then from order
 * 2's detail button. Each time the test waits for CartDetailActivity to be started and then checks
 * quantities in the stub server's cart. pastList finds the past tab's list, whose id is
 * recyclerCurrentOrder, once it has an adapter.
 */
package com.obrotix.grocery.order_detail;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.myorder.complete_order.CompleteOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.GroceryRoutes;

/**
 * G12: re-order a past order from the list (its items read with OrderDetail) and from the detail:
 * each item goes back into the cart with the quantity ordered (AddItemInCart), then the cart opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReOrderTest {

    @Test
    public void reOrderFromListAndDetail() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        StubTesting.waitUntil("the past orders", () -> pastList(orders) != null);
        // Row 1 of the past tab is the delivered order.
        tap(row(pastList(orders), 1).findViewById(R.id.textReOrder)); // order 1: 1 kg apples, 2 l of milk
        // Re-order reads the order's items and adds each to the cart over the network before
        // opening the cart, so a started activity marks completion.
        StubTesting.waitUntil("the cart", () -> shadowOf(orders).peekNextStartedActivity() != null);
        opened(orders, CartDetailActivity.class);
        // The quantities match the order: 1 of item 1 and 2 of item 13.
        assertEquals(1, GroceryRoutes.cartQty(user, "1"));
        assertEquals(2, GroceryRoutes.cartQty(user, "13"));

        // TYPE "1" opens order 2 as a past order, whose detail offers buttonOrder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", "2").putExtra("TYPE", "1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        StubTesting.waitUntil("the detail", () -> detail.nonScrollOrderItem.getAdapter() != null);
        tap(detail.buttonOrder);
        StubTesting.waitUntil("the cart", () -> shadowOf(detail).peekNextStartedActivity() != null);
        opened(detail, CartDetailActivity.class);
        assertEquals(1, GroceryRoutes.cartQty(user, "16"));
        // The first re-order's two lines stay and item 16 adds a third, so a re-order adds to the
        // cart without clearing it.
        assertEquals(3, GroceryRoutes.cartLines(user).size());
    }

    private static RecyclerView pastList(MyOrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CompleteOrderFragment && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerCurrentOrder);
                return list.getAdapter() != null ? list : null;
            }
        }
        return null;
    }
}
