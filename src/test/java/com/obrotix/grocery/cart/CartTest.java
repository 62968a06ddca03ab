/*
 * Drives CartDetailActivity through one continuous scenario against cart lines seeded directly on
 * the server through GroceryRoutes: the loaded totals, a quantity raise, a confirmed delete and a
 * clear-all, then a second screen that loads the now empty cart. Each step waits for the screen's
 * views to change and then checks the server's cart and the latest toast, so every step depends on
 * the state the previous one left.
 */
package com.obrotix.grocery.cart;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.GroceryRoutes;

/**
 * G4: the cart (GetCartItem) with its totals and savings; + changes a quantity (AddItemInCart);
 * delete after the confirm (DeleteItemInCart); clear all (DeleteCart); an empty cart shows the
 * empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void totalsQuantityDeleteClearAndEmpty() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        // Seeding before the activity is built means its first load already sees both lines: 2 x
        // 180 + 48 = 408 is paid against 2 x 200 + 50 = 450 at MRP, hence the saving of 42.
        GroceryRoutes.putInCart(user, "1", 2); // apples 1 kg: 2 x 180 (MRP 200)
        GroceryRoutes.putInCart(user, "3", 1); // bananas 6 pcs: 48 (MRP 50)
        CartDetailActivity cart = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        StubTesting.waitUntil("the cart", () -> cart.cartItemLayout.getVisibility() == View.VISIBLE);
        assertEquals("₹ 408", cart.tvPrice.getText().toString());
        assertEquals("Saved ₹ 42", cart.tvSavePrice.getText().toString());
        assertEquals("( 2 Item )", cart.tvItemCount.getText().toString());
        View apples = row(cart.recyclecartItem, 0);
        assertEquals("1 kg X 2", ((TextView) apples.findViewById(R.id.tvWeight)).getText().toString());
        assertEquals("360", ((TextView) apples.findViewById(R.id.tvPrice)).getText().toString());

        tap(apples.findViewById(R.id.tvAdd));
        // + on the apple row raises it to 3 kg, so the total becomes 3 x 180 + 48 = 588 and the
        // server line holds 3.
        StubTesting.waitUntil("the new total", () -> "₹ 588".contentEquals(cart.tvPrice.getText()));
        assertEquals(3, GroceryRoutes.cartQty(user, "1"));
        assertEquals("Cart updated", ShadowToast.getTextOfLatestToast());

        // The item count counts lines, not units, so removing the banana line drops it from 2 to
        // 1. The delete first shows the confirm layout, and only Yes sends the removal.
        tap(row(cart.recyclecartItem, 1).findViewById(R.id.tvDelete));
        assertEquals(View.VISIBLE, cart.offerLayout.getVisibility());
        tap(cart.dilogYes);
        StubTesting.waitUntil("one line left", () -> "( 1 Item )".contentEquals(cart.tvItemCount.getText()));
        assertEquals(0, GroceryRoutes.cartQty(user, "3"));
        assertEquals(View.GONE, cart.offerLayout.getVisibility());

        tap(cart.textClearAll);
        assertEquals(View.VISIBLE, cart.clearAllLayout.getVisibility());
        tap(cart.clearAll);
        StubTesting.waitUntil("the empty cart", () -> cart.noItemLayout.getVisibility() == View.VISIBLE);
        assertTrue(GroceryRoutes.cartLines(user).isEmpty());

        // Opened again: the server says the cart is empty.
        CartDetailActivity again = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        StubTesting.waitUntil("the empty state", () -> again.noItemLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.cartItemLayout.getVisibility());
        assertEquals("Cart is empty", ShadowToast.getTextOfLatestToast());
    }
}
