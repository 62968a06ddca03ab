/*
 * Places a cart through the payment-option screen in each of its three modes. Each result is
 * checked on the server in StubServer: order records, wallet balance, stock and cart lines.
 * options builds the screen with the total and count extras, a test taps a payment layout and the
 * proceed button, and placed checks the order-placed screen that follows. Online payment goes
 * through PaymentActivity, whose WebView PaymentBrowser drives under the PostingWebView shadow
 * named in the class Config.
 */
package com.obrotix.shopping.payment;

import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.obrotix.PaymentBrowser;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;
import com.obrotix.payment.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.PaymentGateway;
import stubserver.ShopRoutes;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * S10: ShopPaymentOptionActivity places the cart (PlaceOrderProduct) by cash on delivery, from the
 * wallet (refused when the wallet is short, nothing placed or taken) or online through
 * PaymentActivity and the payment page; each placed order ends on the order-placed screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentBrowser.PostingWebView.class)
public class ShopPaymentTest {

    /**
     * Set by setUp before each test; the cart, order and wallet routes are all keyed on it.
     */
    private String user;

    @Before
    public void setUp() {
        StubTesting.server();
        user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210").getUserId();
    }

    @Test
    public void cashOnDeliveryPlacesTheOrder() {
        ShopRoutes.putInCart(user, "1011", 2); // 898 + 40 delivery
        ShopPaymentOptionActivity options = options("938.00", "1");
        assertEquals("938.00", options.tvAmount.getText().toString());

        // Proceeding before a payment mode is chosen only shows a toast; the server records no
        // PlaceOrderProduct call.
        tap(options.buttonProceed);
        assertEquals("select payment first", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.get().calls().stream().noneMatch(call -> call.endsWith("PlaceOrderProduct")));

        // Tapping the unselected layout swaps it for the selected one, which is how the chosen
        // mode is shown.
        tap(options.layoutCashOnDeleveryUnSelected);
        assertEquals(View.VISIBLE, options.layoutCashOnDeleverySelected.getVisibility());
        assertEquals(View.GONE, options.layoutCashOnDeleveryUnSelected.getVisibility());
        tap(options.buttonProceed);
        JsonObject order = placed(options);
        assertEquals("cod", StubServer.str(order, "payment_type"));
        assertEquals("938.00", StubServer.str(order, "total_paid_price"));
        // The two units ordered leave the product's stock at 8.
        assertEquals(8, ShopRoutes.stockOf("1011"));
    }

    @Test
    public void walletRefusesWhenShortAndPaysWhenEnough() {
        double balance = Wallet.balance(user); // 1500
        ShopRoutes.putInCart(user, "1023", 1);
        ShopRoutes.putInCart(user, "1091", 1); // 1399 + 649, delivered free
        // 1399 + 649 = 2048 is over the 1500 balance, so the wallet payment is expected to be
        // refused.
        ShopPaymentOptionActivity options = options("2048.00", "2");
        tap(options.layoutWallentUnSelected);
        tap(options.buttonProceed);
        StubTesting.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Insufficient wallet balance"));
        // A refusal starts no screen, takes nothing from the wallet, places no wallet order and
        // leaves both cart lines.
        assertNull(shadowOf(options).getNextStartedActivity());
        assertEquals(balance, Wallet.balance(user), 0.001);
        assertTrue(ShopRoutes.ordersOf(user).stream().noneMatch(o -> StubServer.str(o, "payment_type").equals("wallet")));
        assertEquals(2, ShopRoutes.cartLines(user).size());

        ShopRoutes.putInCart(user, "1023", 0); // 649 + 40
        // With the jeans at quantity 0, 649 plus 40 delivery gives 689, which fits in the balance.
        ShopPaymentOptionActivity again = options("689.00", "1");
        tap(again.layoutWallentUnSelected);
        tap(again.buttonProceed);
        assertEquals("wallet", StubServer.str(placed(again), "payment_type"));
        // 1500 - 689 = 811 remains.
        assertEquals(balance - 689, Wallet.balance(user), 0.001);
    }

    @Test
    public void onlinePaymentThroughThePaymentPage() throws Exception {
        ShopRoutes.putInCart(user, "1072", 1); // 2499, delivered free
        ShopPaymentOptionActivity options = options("2499.00", "1");
        tap(options.layoutCreditDebitUnSelected);
        tap(options.buttonProceed);
        // The online mode places the order before the payment page opens, so the order is read
        // back as the user's last one, still awaiting payment.
        StubTesting.waitUntil("the payment page", () -> shadowOf(options).peekNextStartedActivity() != null);
        Intent intent = shadowOf(options).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        String orderId = StubServer.str(ShopRoutes.ordersOf(user).get(ShopRoutes.ordersOf(user).size() - 1), "order_id");
        assertEquals("Awaiting Payment", StubServer.str(ShopRoutes.order(orderId), "status"));

        // The payer accepts only this order id, so submitting the page's form ends on the success
        // URL.
        PaymentGateway.payer = id -> id.equals(orderId);
        assertEquals(PaymentGateway.SUCCESS_URL, PaymentBrowser.submit((WebView) page.findViewById(R.id.webView)));
        // The success URL leads the payment page to start the order-placed screen with the order
        // id; the order is then Placed, the cart empty and the stock reduced.
        Intent done = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderSucessFulActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(orderId, done.getStringExtra("order_id"));
        assertEquals("Placed", StubServer.str(ShopRoutes.order(orderId), "status"));
        assertTrue(ShopRoutes.cartLines(user).isEmpty());
        assertEquals(1, ShopRoutes.stockOf("1072"));
    }

    /** The payment screen as the checkout opens it. */
    private static ShopPaymentOptionActivity options(String total, String count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPaymentOptionActivity.class)
                .putExtra("total", total).putExtra("count", count);
        return Robolectric.buildActivity(ShopPaymentOptionActivity.class, intent).setup().get();
    }

    /** The order-placed screen the payment screen opened, and the order it names, placed. */
    private JsonObject placed(ShopPaymentOptionActivity options) {
        // The order-placed screen starts after the place-order reply, so the wait polls with peek,
        // which leaves the intent queued for getNextStartedActivity below.
        StubTesting.waitUntil("the order", () -> shadowOf(options).peekNextStartedActivity() != null);
        Intent intent = shadowOf(options).getNextStartedActivity();
        assertEquals(OrderSucessFulActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with the two flags requires both while allowing any other flags on the intent.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
        // The order_id extra names the order to look up; it must be Placed, with the cart emptied.
        JsonObject order = ShopRoutes.order(intent.getStringExtra("order_id"));
        assertEquals("Placed", StubServer.str(order, "status"));
        assertTrue(ShopRoutes.cartLines(user).isEmpty());
        return order;
    }
}
