/*
 * Opens the cart for Ravi, whose seeded cart already holds an out-of-stock line, and checks that
 * the dialog appears by itself when the cart loads. It then checks that the dialog's Update Cart
 * button removes that line on the server and reloads the cart.
 */
package com.obrotix.grocery.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.out_of_stock.ItemOutOfStockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.GroceryRoutes;

/**
 * G5: a cart line gone out of stock -> ItemOutOfStockDialog lists it -> Update Cart
 * (RemoveOutOfStokItem) -> the cart is loaded again without it.
 */
@RunWith(RobolectricTestRunner.class)
public class OutOfStockTest {

    @Test
    public void outOfStockLineIsListedAndRemoved() {
        String user = GroceryTesting.shopper(GroceryTesting.RAVI).getUserId();
        CartDetailActivity cart = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        StubTesting.waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof ItemOutOfStockDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.findViewById(R.id.linearLayout);
        // The dialog lists only the unavailable line, while the cart header still counts both
        // lines, so the count is checked before Update Cart.
        assertEquals(1, rows.getChildCount());
        assertEquals("Dragon Fruit", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1 pc X 1", ((TextView) rows.getChildAt(0).findViewById(R.id.tvWeight)).getText().toString());
        assertEquals("( 2 Item )", cart.tvItemCount.getText().toString());

        // The click goes straight to the dialog's button. The wait is on the cart's count because
        // the reload follows the server's answer.
        dialog.findViewById(R.id.updateCart).performClick();
        StubTesting.waitUntil("the cart without it", () -> "( 1 Item )".contentEquals(cart.tvItemCount.getText()));
        assertFalse(dialog.isShowing());
        // Only the apple line, price id 1, survives, and its 2 x 180 gives the ₹ 360 total.
        assertEquals(List.of("1"), GroceryRoutes.cartLines(user).stream().map(line -> line.get("price_id").getAsString()).toList());
        assertEquals("₹ 360", cart.tvPrice.getText().toString());
    }
}
