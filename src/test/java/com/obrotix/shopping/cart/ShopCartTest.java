/*
 * Exercises the shop cart screen against the stub server, whose cart lines are seeded through
 * ShopRoutes before the cart opens. The first test follows one cart through a quantity change, a
 * confirmed removal, the checkout start and clear-all, checking both the on-screen totals and the
 * server-side quantities after each step. The second test holds the cart reply until the screen
 * has been left and then releases it; it passes if delivering the reply throws nothing.
 */
package com.obrotix.shopping.cart;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.ASHA_ID;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.shopcheckout.ShopCheckOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopRoutes;

/**
 * S8: the cart (GetCartProduct) with its totals; "+" sets the new quantity (AddProductInCart),
 * a row is removed after confirming (DeleteProductInCart), "Continue" opens the checkout, and
 * "Clear all" empties the cart (DeleteProductCart).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @Test
    public void cartChangesQuantityRemovesContinuesAndClears() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // The lines are seeded before the cart tap, so the request the cart screen makes on
        // opening returns all three.
        ShopRoutes.putInCart(ASHA_ID, "1011", 2);
        ShopRoutes.putInCart(ASHA_ID, "1091", 1);
        ShopRoutes.putInCart(ASHA_ID, "1051", 1);
        tap(shop.findViewById(R.id.relativeLayoutCart));
        ShopCartFragment cart = shown(shop, ShopCartFragment.class);
        // 2 x 449 + 649 + 1799
        StubTesting.waitUntil("the cart", () -> "3 Items".contentEquals(cart.tvItemCount.getText()));
        assertEquals("3346.00", cart.textViewSubTotal.getText().toString());
        assertEquals("3346.00", cart.textViewPayableAmount.getText().toString());
        View tshirt = row(cart.cartItemRecycler, 0);
        assertEquals("Cotton Crew T-Shirt", text(tshirt, R.id.textViewTitle));
        assertEquals("M, Red", text(tshirt, R.id.tvSizeColor));
        // Row prices are line totals: 2 x 449 = 898 selling price, and an MRP of 1198, which is 2
        // x 599.
        assertEquals("898", text(tshirt, R.id.textViewSellingPrice));
        assertEquals("1198", text(tshirt, R.id.textViewMRP));

        // Tapping + on the first row raises its quantity from 2 to 3, so the subtotal grows by one
        // unit: 3346 + 449 = 3795.
        tap(tshirt.findViewById(R.id.tvAddBtn));
        StubTesting.waitUntil("three t-shirts", () -> "3795.00".contentEquals(cart.textViewSubTotal.getText()));
        assertEquals(3, ShopRoutes.cartQty(ASHA_ID, "1011"));

        // Row 1 is product 1091 at 649. Its delete tap only shows the in-screen confirmation; the
        // removal is sent from the confirm button.
        tap(row(cart.cartItemRecycler, 1).findViewById(R.id.linearLayoutDelete));
        assertEquals(View.VISIBLE, cart.deleteDialogLayout.getVisibility());
        tap(cart.getView().findViewById(R.id.tvDeleteBtn));
        StubTesting.waitUntil("the pan removed", () -> "2 Items".contentEquals(cart.tvItemCount.getText()));
        assertEquals("Product removed from cart", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopRoutes.cartQty(ASHA_ID, "1091"));

        // Continue starts ShopCheckOutActivity but leaves the cart fragment in place, so the
        // clear-all steps below still act on it.
        tap(cart.buttonContinue);
        Intent checkout = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopCheckOutActivity.class.getName(), checkout.getComponent().getClassName());

        // Clear all also asks first: this tap shows the prompt, and the clear_all view confirms
        // it.
        tap(cart.textViewClearAllButton);
        tap(cart.getView().findViewById(R.id.clear_all));
        StubTesting.waitUntil("an empty cart", () -> cart.noItemLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.cardScrollLayout.getVisibility());
        assertEquals(0, ShopRoutes.cartLines(ASHA_ID).size());
    }

    /** Leaving the cart while it loads: the late reply finds no views and is dropped. */
    @Test
    public void aCartThatArrivesAfterTheScreenIsGoneIsDropped() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        ShopRoutes.putInCart(ASHA_ID, "1011", 2);
        // The returned Runnable releases the held GetCartProduct reply; running it only after back
        // and an idle looper makes the reply land after the fragment's views are gone.
        Runnable answer = StubTesting.holdAnswers("GetCartProduct");
        tap(shop.findViewById(R.id.relativeLayoutCart));
        shown(shop, ShopCartFragment.class);
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // No assertion follows: the test fails only if the late reply throws when delivered.
        answer.run();
    }
}
