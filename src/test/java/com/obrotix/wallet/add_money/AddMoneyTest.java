/*
 * A Robolectric test runs add money end to end against the stub server and its payment gateway,
 * with WebView shadowed by PaymentBrowser.PostingWebView. An empty amount must be refused without
 * a POST AddMoney. An amount of 500 opens the payment page, where an approving payer leads to the
 * success screen and a credited stub wallet. A second attempt of 300 with no payer leads to the
 * failure screen and leaves the balance alone. PaymentGateway.payer is static state, set just
 * before each submit.
 */
package com.obrotix.wallet.add_money;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obrotix.PaymentBrowser;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneyFailure;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneySuccess;
import com.obrotix.wallet.home.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.PaymentGateway;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * W5: an amount (empty refused) -> AddMoney -> the payment page; paid, the wallet is credited and
 * WalletAddMoneySuccess shows the amount; not paid, WalletAddMoneyFailure and no money.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentBrowser.PostingWebView.class)
public class AddMoneyTest {

    @Test
    public void paidPageCreditsTheWalletAndUnpaidOneFails() throws Exception {
        StubServer server = StubTesting.server();
        Application app = RuntimeEnvironment.getApplication();
        StubTesting.loginAs(app, "9876543210");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        // The home's GetWalletBalance call is awaited in the stub's call log before any button is
        // tapped.
        StubTesting.waitUntil("the balance", () -> server.calls().contains("GET GetWalletBalance"));
        tap(wallet.findViewById(R.id.relativeLayoutAddMoneyButton));
        AddMoneyActivity add = opened(wallet, AddMoneyActivity.class);

        tap(add.findViewById(R.id.relativeLayoutAddMoneyButton));
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the spot: the toast shows and the call log has no AddMoney post.
        assertFalse(server.calls().contains("POST AddMoney"));

        ((EditText) add.findViewById(R.id.editTextAmount)).setText("500");
        tap(add.findViewById(R.id.relativeLayoutAddMoneyButton));
        // The add screen finishes itself when it hands over to the payment page.
        StubTesting.waitUntil("the payment page", add::isFinishing);
        AddMoneyWebViewActivity page = opened(add, AddMoneyWebViewActivity.class);
        PaymentGateway.payer = orderId -> true;
        // The payer approves any order id; submit posts the page's form and returns the URL the
        // gateway redirected to.
        assertEquals(PaymentGateway.SUCCESS_URL, PaymentBrowser.submit((WebView) page.findViewById(R.id.webViewAddMoney)));
        WalletAddMoneySuccess success = opened(page, WalletAddMoneySuccess.class);
        assertEquals("\u20b9 500", ((TextView) success.findViewById(R.id.textViewAmount)).getText().toString());
        // 2000.0 is the starting balance plus the 500 just paid.
        assertEquals(2000.0, Wallet.balance("1"), 0.001);
        assertEquals("Money added to wallet", StubServer.str(Wallet.history("1").get(0), "txn_comment"));
        // The newest history entry records this credit, with the amount formatted to two decimals.
        assertEquals("500.00", StubServer.str(Wallet.history("1").get(0), "txn_amount"));

        // A fresh add screen is built directly, with the new balance as its extra, instead of
        // going back through the wallet home.
        AddMoneyActivity again = Robolectric.buildActivity(AddMoneyActivity.class,
                new Intent(app, AddMoneyActivity.class).putExtra("wallet_balance", "2000.00")).setup().get();
        ((EditText) again.findViewById(R.id.editTextAmount)).setText("300");
        tap(again.findViewById(R.id.relativeLayoutAddMoneyButton));
        StubTesting.waitUntil("the payment page", again::isFinishing);
        AddMoneyWebViewActivity unpaid = opened(again, AddMoneyWebViewActivity.class);
        PaymentGateway.payer = null;
        // With no payer the gateway declines and redirects to the failure URL.
        assertEquals(PaymentGateway.FAILURE_URL, PaymentBrowser.submit((WebView) unpaid.findViewById(R.id.webViewAddMoney)));
        opened(unpaid, WalletAddMoneyFailure.class);
        // The balance is still 2000.0, so the declined 300 added nothing.
        assertEquals(2000.0, Wallet.balance("1"), 0.001);
    }
}
