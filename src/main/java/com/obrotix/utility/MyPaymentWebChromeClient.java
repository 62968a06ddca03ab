package com.obrotix.utility;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Chrome client of the payment WebView. Having one lets the gateway page show its JavaScript
 * alerts and confirms; its console output goes to the log.
 */
public class MyPaymentWebChromeClient extends WebChromeClient {

    private static final String TAG = "PaymentWebView";

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d(TAG, consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        return true;
    }
}
