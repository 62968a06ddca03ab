/*
 * Watches page navigation in the payment web view: it shows the hosting activity's loader when a
 * page starts loading and hides it when the page finishes. It also reports a result to the
 * listener when navigation reaches one of two fixed result URLs. The context passed in must be a
 * PaymentActivity, since both loader calls cast it to that type.
 */
package com.obrotix.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewFoodPaymentClient extends WebViewClient {
    private Context context;
    private PaymentCallbackListener paymentCallbackListner;

    public MyWebViewFoodPaymentClient(Context context, PaymentCallbackListener paymentCallbackListner) {
        this.context = context;
        this.paymentCallbackListner=paymentCallbackListner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((PaymentActivity) context).showLoader();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every URL in this same view and returns true, so navigation never leaves the web
        // view. The listener is notified after the load has already begun.
        view.loadUrl (url);
        // The match is exact, so a result URL with a query string or a trailing slash reaches
        // neither callback.
        if (url.equals("https://shop.example/payment/TxnSuccess")) {
            paymentCallbackListner.onSuccessPayment();
        } else if (url.equals("https://shop.example/payment/TxnFailure")) {
            paymentCallbackListner.onErrorPayment();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((PaymentActivity) context).hideLoader();
        System.out.println("Deliver It PageFinishedUrl " + url);
    }

    public interface PaymentCallbackListener {
        void onSuccessPayment();
        void onErrorPayment();
    }

}
