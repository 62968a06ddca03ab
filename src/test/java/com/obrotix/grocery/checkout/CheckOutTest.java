/*
 * Builds the checkout from the intent that the cart's Checkout button starts, then checks the item
 * list, the bill and the address block. It then changes the default address on the server and
 * resumes the screen to see it reload, and finally opens payment. A second test reaches checkout
 * directly for a user without addresses and checks that payment is refused.
 */
package com.obrotix.grocery.checkout;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.choose_delevery_address.ChooseDelieveryAddressActivity;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.payment.PaymentOptionActivity;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.GroceryRoutes;
import stubserver.StubServer;

/**
 * G6: cart -> Checkout (CheckOut): the items, the bill with the total last and the default
 * delivery address; "change" opens the address list and the summary reloads on return; Confirm and
 * Pay -> PaymentOptionActivity with "total" and "count". Without an address: a message, no payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {

    @Test
    public void summaryAddressAndOnToPayment() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        StubServer server = StubServer.get();
        GroceryRoutes.putInCart(user, "1", 2); // 360
        // The bill then reads 360 + 30 = 390 for the items and 30 for delivery, so the total is
        // 420.
        GroceryRoutes.putInCart(user, "7", 1); // 30, so a delivery charge of 30 applies
        CartDetailActivity cart = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        StubTesting.waitUntil("the cart", () -> cart.findViewById(R.id.cartItemLayout).getVisibility() == View.VISIBLE);
        tap(cart.findViewById(R.id.tvCheckOut));
        Intent intent = shadowOf(cart).getNextStartedActivity();
        ActivityController<CheckOutActivity> controller = Robolectric.buildActivity(CheckOutActivity.class, intent).setup();
        CheckOutActivity checkout = controller.get();

        StubTesting.waitUntil("the summary", () -> checkout.addressLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, checkout.recycleViewCheckOutItem.getAdapter().getItemCount());
        // There are three bill rows, with Total last at index 2; that row is built straight from
        // the adapter rather than read from the screen.
        assertEquals(3, checkout.nonScrollBill.getAdapter().getCount());
        View total = checkout.nonScrollBill.getAdapter().getView(2, null, checkout.nonScrollBill);
        assertEquals("Total", ((TextView) total.findViewById(R.id.textViewBillTypeKey)).getText().toString());
        assertEquals("₹ 420", ((TextView) total.findViewById(R.id.textViewBillTypeValue)).getText().toString());
        assertEquals("Asha Verma", checkout.tvAdsUserName.getText().toString());
        assertEquals("HOME", checkout.tvAdsType.getText().toString());
        assertEquals("12B, Green Park Apartments, Near City Mall, 560001", checkout.deliveryAddress.getText().toString());

        // "change": the address list (the account screens) picks the work address as default.
        tap(checkout.tvChangeAddress);
        assertEquals(ChooseDelieveryAddressActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        // String.valueOf of the comparison writes "true" for address 2 and "false" for every other
        // address, in place of a choice made on the address list.
        for (JsonObject address : server.addresses(user)) {
            address.addProperty("default_location", String.valueOf("2".equals(StubServer.str(address, "address_id"))));
        }
        // Pausing and resuming stands for coming back from the address list. The summary reload on
        // resume is what brings in the WORK address and rewrites default_address in the session.
        controller.pause().resume();
        StubTesting.waitUntil("the new address", () -> "WORK".contentEquals(checkout.tvAdsType.getText()));
        assertEquals("4th Floor, Tech Plaza, Opposite Metro Station, 560034", AppSession.getInstance(checkout).getValue("default_address"));

        tap(checkout.buttonConfirmandPay);
        // Payment receives the total 420 and the line count 2 from the checkout.
        PaymentOptionActivity payment = opened(checkout, PaymentOptionActivity.class);
        assertEquals("420", ((TextView) payment.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("2", ((TextView) payment.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void noAddressNoPayment() {
        String user = GroceryTesting.shopper(GroceryTesting.RAVI).getUserId();
        // A quantity of 0 for price id 6 removes Ravi's seeded out-of-stock line, so only the
        // seeded in-stock line remains.
        GroceryRoutes.putInCart(user, "6", 0); // drops the seeded out-of-stock line
        CheckOutActivity checkout = Robolectric.buildActivity(CheckOutActivity.class).setup().get();
        // The activity is built without an intent. A set adapter marks the summary reply as
        // handled, and with no address the address block stays hidden.
        StubTesting.waitUntil("the summary", () -> checkout.recycleViewCheckOutItem.getAdapter() != null);
        assertEquals(View.GONE, checkout.addressLayout.getVisibility());

        tap(checkout.buttonConfirmandPay);
        assertEquals("Please add delivery address first", ShadowToast.getTextOfLatestToast());
        // The toast is the only outcome: no activity is started.
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }
}
