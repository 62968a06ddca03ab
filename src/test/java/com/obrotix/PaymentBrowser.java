package com.obrotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * The browser side of an online payment. Robolectric's WebView loads nothing, so the test plays the
 * browser: it takes the form the app posted to its WebView, posts it to the gateway stand-in's page
 * over HTTP without following the redirect, and hands the redirect's Location to the WebView's
 * client as a WebView does (shouldOverrideUrlLoading with a redirect request).
 *
 * <p>Use: annotate the test class with {@code @Config(shadows = PaymentBrowser.PostingWebView.class)},
 * let the app post its form (postUrl), decide the customer's answer with PaymentGateway.payer, then
 * call {@link #submit(WebView)}.
 */
public final class PaymentBrowser {

    private PaymentBrowser() {
    }

    /** Robolectric's ShadowWebView, which also keeps the last postUrl call. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        private String postedUrl;
        private byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }

        public String getPostedUrl() {
            return postedUrl;
        }

        public byte[] getPostedData() {
            return postedData;
        }
    }

    /**
     * Posts the form the web view was given to its page and follows the page's redirect into the
     * web view's client. Returns the Location the page redirected to.
     */
    public static String submit(WebView webView) throws IOException {
        PostingWebView shadow = Shadow.extract(webView);
        assertNotNull("the app posted nothing to its WebView", shadow.getPostedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getPostedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(shadow.getPostedData());
        }
        int status = connection.getResponseCode();
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        assertEquals("the payment page should redirect", 3, status / 100);
        assertNotNull(location);
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, redirect(location));
        return location;
    }

    private static WebResourceRequest redirect(String location) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(location);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
