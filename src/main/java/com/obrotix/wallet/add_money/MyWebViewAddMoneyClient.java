/*
 * Bridges a WebView payment page to its hosting screen. Page start and finish show and hide the
 * loader on the context, which must be an AddMoneyWebViewActivity or the cast throws. Navigations
 * to the two fixed result URLs are reported through PaymentCallbackListener, while the result page
 * still loads in the same WebView.
 */
package com.obrotix.wallet.add_money;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewAddMoneyClient extends WebViewClient {
    private Context context;
    private PaymentCallbackListener paymentCallbackListner;

    public MyWebViewAddMoneyClient(Context context, PaymentCallbackListener paymentCallbackListner) {
        this.context = context;
        this.paymentCallbackListner = paymentCallbackListner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((AddMoneyWebViewActivity) context).showLoader();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Matching is exact string equality, so a result URL with a query string or trailing slash
        // reaches neither branch and no callback fires.
        if (url.equals("https://shop.example/payment/TxnSuccess")) {
            paymentCallbackListner.onSuccessPayment();
        } else if (url.equals("https://shop.example/payment/TxnFailure")) {
            paymentCallbackListner.onErrorPayment();
        }
        return true; // then it is not handled by default action
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((AddMoneyWebViewActivity) context).hideLoader();
        System.out.println("Deliver It PageFinishedUrl " + url);
    }

    public interface PaymentCallbackListener {
        void onSuccessPayment();

        void onErrorPayment();
    }

}
