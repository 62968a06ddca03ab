package com.obrotix.utility;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the payment WebView. Having one lets the gateway page show its JavaScript
 * alerts and confirms.
 */
public class MyPaymentWebChromeClient extends WebChromeClient {
}
