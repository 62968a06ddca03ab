/*
 * Opens the payment gateway in a WebView by posting its form fields to its URL. onCreate reads the
 * payment data and amount from the Intent and closes with a toast when there is no redirect URL.
 * setWebView URL-encodes each parameter into a form body, installs the chrome and web clients,
 * then posts. The web client calls onSuccessPayment or onErrorPayment, and either one replaces
 * this screen with a result screen.
 */
package com.obrotix.wallet.add_money;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.utility.MyPaymentWebChromeClient;
import com.obrotix.wallet.add_money.model.AddMoneyResponse;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneyFailure;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneySuccess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The add-money payment page: posts the gateway form (data.parameter) to data.redirect, as
 * PaymentActivity does for orders. MyWebViewAddMoneyClient reports the gateway's TxnSuccess or
 * TxnFailure redirect, which opens WalletAddMoneySuccess with the "amount" or
 * WalletAddMoneyFailure.
 */
public class AddMoneyWebViewActivity extends BaseActivity implements MyWebViewAddMoneyClient.PaymentCallbackListener {

    private AddMoneyResponse.AddMoneyData paymentData;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_web_view);
        paymentData = (AddMoneyResponse.AddMoneyData) getIntent().getSerializableExtra("data");
        amount = getIntent().getStringExtra("amount");
        // Without a redirect there is nothing to post to; the return stops onCreate before the
        // WebView is touched.
        if (paymentData == null || paymentData.getRedirect() == null) {
            showToast(getString(R.string.opps_something_went_wrong));
            finish();
            return;
        }
        setWebView((WebView) findViewById(R.id.webViewAddMoney));
    }

    private void setWebView(WebView webView) {
        StringBuilder postData = new StringBuilder();
        if (paymentData.getParameter() != null) {
            try {
                // Builds form-urlencoded text: pairs joined by "&", keys and values encoded as
                // UTF-8, so {"note":"a b","amt":"100"} becomes note=a+b&amt=100, in the HashMap's
                // iteration order.
                for (Map.Entry<String, String> field : paymentData.getParameter().entrySet()) {
                    if (postData.length() > 0) {
                        postData.append("&");
                    }
                    postData.append(URLEncoder.encode(field.getKey(), "UTF-8"));
                    postData.append("=");
                    // A null value is sent as an empty field, "key=", rather than the text "null".
                    postData.append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        webView.setWebChromeClient(new MyPaymentWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is installed before postUrl so the gateway's first navigation is already
        // watched for the success or failure redirect.
        webView.setWebViewClient(new MyWebViewAddMoneyClient(this, this));
        // After encoding the body is plain ASCII, so the default charset of getBytes leaves it
        // unchanged.
        webView.postUrl(paymentData.getRedirect(), postData.toString().getBytes());
    }

    @Override
    public void onSuccessPayment() {
        // Finishing after the start keeps Back on the result screen from returning to the gateway
        // page.
        startActivity(new Intent(this, WalletAddMoneySuccess.class).putExtra("amount", amount));
        finish();
    }

    @Override
    public void onErrorPayment() {
        startActivity(new Intent(this, WalletAddMoneyFailure.class));
        finish();
    }
}
