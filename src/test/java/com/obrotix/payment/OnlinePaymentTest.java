/*
 * Runs the online payment path. paymentPage puts two apples in the cart, chooses the card option
 * and proceeds to PaymentActivity. PaymentBrowser.submit then posts the page's gateway form
 * through the PostingWebView shadow registered in @Config and returns the URL the gateway
 * redirected to. The success test makes the stub gateway approve. The failure test checks the
 * toast, the return home, the order's failed status and the cart left as it was.
 */
package com.obrotix.payment;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obrotix.PaymentBrowser;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.GroceryRoutes;
import stubserver.PaymentGateway;
import stubserver.StubServer;

/**
 * G8: PlaceOrder "online" -> PaymentActivity posts the gateway form in its WebView -> the gateway
 * redirects to TxnSuccess (OrderSucessFulActivity, the order placed and the cart emptied) or to
 * TxnFailure ("Payment Failed", home; the order failed and the cart kept).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentBrowser.PostingWebView.class)
public class OnlinePaymentTest {

    @Test
    public void paidOrderIsPlaced() throws Exception {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        PaymentActivity page = paymentPage(user);
        // payer decides per order id whether the gateway approves, and here it approves every
        // order.
        PaymentGateway.payer = orderId -> true;

        assertEquals(PaymentGateway.SUCCESS_URL, PaymentBrowser.submit((WebView) page.findViewById(R.id.webView)));
        // The redirect to the success URL leads the page to start OrderSucessFulActivity with the
        // placed order's id.
        OrderSucessFulActivity done = opened(page, OrderSucessFulActivity.class);
        String orderId = done.getIntent().getStringExtra("order_id");
        assertEquals("online", StubServer.str(GroceryRoutes.order(orderId), "payment_type"));
        assertEquals("Placed", StubServer.str(GroceryRoutes.order(orderId), "status"));
        // A successful payment empties the server-side cart.
        assertTrue(GroceryRoutes.cartLines(user).isEmpty());
    }

    @Test
    public void failedPaymentGoesHome() throws Exception {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        PaymentActivity page = paymentPage(user);

        // This test sets no payer before submitting and expects the failure URL.
        assertEquals(PaymentGateway.FAILURE_URL, PaymentBrowser.submit((WebView) page.findViewById(R.id.webView)));
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The order already exists before payment, and paymentData holds its id. Its status
        // records the failure.
        assertEquals("Payment Failed", StubServer.str(GroceryRoutes.order(page.paymentData.getOrderId()), "status"));
        // The two apples remain in the cart.
        assertEquals(2, GroceryRoutes.cartQty(user, "1"));
    }

    /** Apples in the cart, "online" chosen and proceeded: the payment page. */
    private static PaymentActivity paymentPage(String user) {
        // Two apples at 360 plus 30 delivery give the 390 total passed below.
        GroceryRoutes.putInCart(user, "1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
                .putExtra("total", "390").putExtra("count", "1");
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
        // The credit/debit layout selects online payment.
        tap(options.layoutCreditDebitUnSelected);
        tap(options.buttonProceed);
        // Placing the order is asynchronous, so the payment page is started only after the server
        // answers.
        StubTesting.waitUntil("the payment page", () -> shadowOf(options).peekNextStartedActivity() != null);
        return opened(options, PaymentActivity.class);
    }
}
