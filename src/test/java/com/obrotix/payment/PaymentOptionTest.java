/*
 * Places orders from PaymentOptionActivity against the stub server. The first test proceeds with
 * no payment mode, is refused, then pays cash on delivery. The second pays from the wallet:
 * refused while the balance is short, then accepted for a smaller cart. Each screen is built by
 * options with the total and line count the checkout would pass. Success is read from the started
 * OrderSucessFulActivity and from the server's order and cart.
 */
package com.obrotix.payment;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.GroceryRoutes;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * G7: PaymentOptionActivity -> PlaceOrder by cash on delivery or from the wallet ->
 * OrderSucessFulActivity with the order id -> back to home. No mode chosen: "select payment
 * first". A wallet short of the total: the server's refusal, nothing placed or taken.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionTest {

    /**
     * Both flags are required. Masking the intent's flags with this value and comparing the result
     * to it ignores any other flags.
     */
    private static final int NEW_TASK_CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    @Test
    public void cashOnDeliveryThenBackHome() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        GroceryRoutes.putInCart(user, "1", 2); // 360 + 30 delivery
        PaymentOptionActivity options = options("390", "1");

        tap(options.buttonProceed);
        assertEquals("select payment first", ShadowToast.getTextOfLatestToast());
        // calls() lists the requests the stub server received, so no PlaceOrder request means the
        // refusal happened in the app.
        assertTrue(StubServer.get().calls().stream().noneMatch(call -> call.endsWith("PlaceOrder")));

        tap(options.layoutCashOnDeleveryUnSelected);
        // Tapping the unselected layout reveals its selected counterpart.
        assertEquals(View.VISIBLE, options.layoutCashOnDeleverySelected.getVisibility());
        tap(options.buttonProceed);
        StubTesting.waitUntil("the order", () -> shadowOf(options).peekNextStartedActivity() != null);
        // Success starts a new task and clears the old one, so back does not lead to the payment
        // screens.
        assertEquals(NEW_TASK_CLEAR_TASK, shadowOf(options).peekNextStartedActivity().getFlags() & NEW_TASK_CLEAR_TASK);
        OrderSucessFulActivity done = opened(options, OrderSucessFulActivity.class);

        String orderId = done.getIntent().getStringExtra("order_id");
        JsonObject order = GroceryRoutes.order(orderId);
        // The success screen prefixes the id with "OrderId : ".
        assertEquals("OrderId : " + orderId, ((TextView) done.findViewById(R.id.orderId)).getText().toString());
        assertEquals("cod", StubServer.str(order, "payment_type"));
        assertEquals("Placed", StubServer.str(order, "status"));
        // The 360 for the apples plus 30 delivery.
        assertEquals("390", StubServer.str(order, "total_paid_price"));
        assertTrue(GroceryRoutes.cartLines(user).isEmpty());

        tap(done.findViewById(R.id.buttonBacktoHome));
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Going back home also clears the task.
        assertEquals(NEW_TASK_CLEAR_TASK, home.getFlags() & NEW_TASK_CLEAR_TASK);
    }

    @Test
    public void walletRefusesWhenShortAndPaysWhenEnough() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        double balance = Wallet.balance(user); // 1500
        GroceryRoutes.putInCart(user, "19", 3); // basmati 5 kg: 3 x 650
        // 3 x 650 = 1950, which exceeds the 1500 balance.
        PaymentOptionActivity options = options("1950", "1");
        tap(options.layoutWallentUnSelected);
        tap(options.buttonProceed);
        // String.valueOf turns a missing toast into "null", so polling before any toast does not
        // throw.
        StubTesting.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Insufficient wallet balance"));
        // No activity is started on refusal.
        assertNull(shadowOf(options).getNextStartedActivity());
        assertEquals(balance, Wallet.balance(user), 0.001);
        assertEquals(3, GroceryRoutes.cartQty(user, "19"));

        // Two bags at 650 make 1300, below the 1500 balance, with no delivery charge added.
        GroceryRoutes.putInCart(user, "19", 2); // 1300, delivered free
        PaymentOptionActivity again = options("1300", "1");
        tap(again.layoutWallentUnSelected);
        tap(again.buttonProceed);
        StubTesting.waitUntil("the order", () -> shadowOf(again).peekNextStartedActivity() != null);
        OrderSucessFulActivity done = opened(again, OrderSucessFulActivity.class);
        assertEquals("wallet", StubServer.str(GroceryRoutes.order(done.getIntent().getStringExtra("order_id")), "payment_type"));
        // 1500 - 1300 leaves 200.
        assertEquals(balance - 1300, Wallet.balance(user), 0.001);
        assertTrue(GroceryRoutes.cartLines(user).isEmpty());
    }

    /** The payment screen as the checkout opens it. */
    private static PaymentOptionActivity options(String total, String count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
                .putExtra("total", total).putExtra("count", count);
        return Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
    }
}
