/*
 * Robolectric tests build the checkout activity on top of a prepared stub cart. Each test starts
 * the stub server, logs a user in, puts cart lines in through ShopRoutes and then sets the
 * activity up. It waits for the item list and the three-row bill to fill. One test follows the
 * confirm button to the payment intent and its extras. The other, for a user with no address,
 * checks the toast and that no activity starts.
 */
package com.obrotix.shopping.shopcheckout;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.text;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.payment.ShopPaymentOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ShopRoutes;

/**
 * S9: the checkout (CheckOutProduct) shows the items, the bill with the total last and the default
 * address, and goes on to ShopPaymentOptionActivity with "total" and "count". Without an address it
 * asks for one and goes nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCheckOutTest {

    @Test
    public void checkoutShowsItemsBillAndAddressThenPayment() {
        StubTesting.server();
        // The cart lines are keyed by the id this login returns, so the login comes first.
        String user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210").getUserId();
        ShopRoutes.putInCart(user, "1012", 1);
        ShopRoutes.putInCart(user, "1091", 1);
        // The activity is set up only after the cart is filled, so its first load sees every line.
        ShopCheckOutActivity checkout = Robolectric.buildActivity(ShopCheckOutActivity.class).setup().get();

        // Three bill rows: two charges and the Total row last, which the checks below read at
        // index 2.
        StubTesting.waitUntil("the checkout", () -> count(checkout.recycleViewCheckOutItem) == 2 && count(checkout.nonScrollBill) == 3);
        // Each item row shows its variant and quantity as "<variant> X <qty>".
        assertEquals("M Blue X 1", text(row(checkout.recycleViewCheckOutItem, 0), R.id.tvWeight));
        assertEquals("1 pc X 1", text(row(checkout.recycleViewCheckOutItem, 1), R.id.tvWeight));
        // 449 + 649, over the free delivery amount.
        assertEquals(List.of("\u20B9 1098.00", "\u20B9 0.00", "\u20B9 1098.00"), texts(checkout.nonScrollBill, R.id.textViewBillTypeValue));
        // Checking the key as well as the value pins the total to the last row, not only its
        // amount.
        assertEquals("Total", text(row(checkout.nonScrollBill, 2), R.id.textViewBillTypeKey));
        assertEquals("Asha Verma", checkout.tvAdsUserName.getText().toString());
        assertEquals("12B Green Park Apartments, Near City Mall, 560001", checkout.deliveryAddress.getText().toString());

        tap(checkout.buttonConfirmandPay);
        Intent payment = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ShopPaymentOptionActivity.class.getName(), payment.getComponent().getClassName());
        // The extras are plain strings: the total without the rupee sign, and "2" for the number
        // of cart lines.
        assertEquals("1098.00", payment.getStringExtra("total"));
        assertEquals("2", payment.getStringExtra("count"));
    }

    @Test
    public void checkoutWithoutAnAddressAsksForOne() {
        StubTesting.server();
        String user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9123456780").getUserId();
        ShopRoutes.putInCart(user, "1041", 1);
        ShopCheckOutActivity checkout = Robolectric.buildActivity(ShopCheckOutActivity.class).setup().get();

        // Only the bill is awaited; the address state is read once the bill has loaded.
        StubTesting.waitUntil("the checkout", () -> count(checkout.nonScrollBill) == 3);
        // With no default address the address block is hidden.
        assertEquals(View.GONE, checkout.addressLayout.getVisibility());
        tap(checkout.buttonConfirmandPay);
        assertEquals("Please add delivery address first", ShadowToast.getTextOfLatestToast());
        // Confirm must start nothing, so the next started activity stays null.
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }
}
