/*
 * Takes gateway data prepared by the server and POSTs it, form-encoded, to the gateway's redirect
 * URL inside a web view. The activity is also the listener for MyWebViewFoodPaymentClient. When
 * the web view reaches the success URL, it opens the order success screen; on the failure URL, it
 * returns home. Both routes clear the task. Data flows in one direction: the intent extra goes
 * into paymentData, then into the POST body, then into the web view, and finally into a callback.
 */
package com.obrotix.payment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;
import com.obrotix.payment.model.OnlinePaymentData;
import com.obrotix.utility.MyPaymentWebChromeClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentActivity extends BaseActivity  implements MyWebViewFoodPaymentClient.PaymentCallbackListener{

    private String redirectUrl;
    /**
     * Filled once in onCreate. setWebView and onSuccessPayment both read it without a null check,
     * so the launching intent must carry a "data" extra of this type.
     */
    OnlinePaymentData paymentData=null;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The bind must come before setWebView, because webView is only assigned by the binding.
        ButterKnife.bind(this);

        try {
            paymentData = (OnlinePaymentData) getIntent().getSerializableExtra("data");
        }catch (Exception e){
            e.printStackTrace();
        }
        setWebView();
    }

    private void setWebView() {

        redirectUrl = paymentData.getRedirect();

        // Form-encoded gateway parameters posted to the redirect URL
        StringBuilder postData = new StringBuilder();


        // Nine fields are appended in a fixed order as key=value pairs joined by "&", and each
        // value is UTF-8 URL-encoded. For example, an amount of "10.50" stays as is, while a space
        // in any value becomes "+".
        try {
            postData.append("MID");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getMID(), "UTF-8"));

            postData.append("&");
            postData.append("ORDER_ID");
            postData.append("=");
            // String.valueOf turns the order id into text first, because URLEncoder.encode only
            // accepts a String.
            postData.append(URLEncoder.encode(String.valueOf(paymentData.getParameter().getORDERID()), "UTF-8"));

            postData.append("&");
            postData.append("CUST_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getCUSTID(), "UTF-8"));

            postData.append("&");
            postData.append("INDUSTRY_TYPE_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getINDUSTRYTYPEID(), "UTF-8"));

            postData.append("&");
            postData.append("CHANNEL_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getCHANNELID(), "UTF-8"));

            postData.append("&");
            postData.append("TXN_AMOUNT");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getTXNAMOUNT(), "UTF-8"));

            postData.append("&");
            postData.append("CALLBACK_URL");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getCALLBACKURL(), "UTF-8"));

            postData.append("&");
            postData.append("WEBSITE");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getWEBSITE(), "UTF-8"));

            postData.append("&");
            postData.append("CHECKSUMHASH");
            postData.append("=");
            postData.append(URLEncoder.encode(paymentData.getParameter().getCHECKSUMHASH(), "UTF-8"));

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this branch is not expected to run. If
            // it did, the body would keep only the fields appended before the failure.
            e.printStackTrace();
        }
        MyPaymentWebChromeClient myPaymentWebChromeClient = new MyPaymentWebChromeClient();
        webView.setWebChromeClient(myPaymentWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The activity is passed twice: once as the context the client casts for loader calls, and
        // once as the result listener.
        webView.setWebViewClient(new MyWebViewFoodPaymentClient(PaymentActivity.this,this));
        // getBytes uses the default charset. URL-encoded text is pure ASCII, so the bytes are the
        // same under any ASCII-compatible default.
        webView.postUrl(redirectUrl, postData.toString().getBytes());
    }

    @Override
    public void onSuccessPayment() {
        // The order id comes from the data received in onCreate, not from the web page.
        Intent intent=new Intent(PaymentActivity.this, OrderSucessFulActivity.class);
        intent.putExtra("order_id",paymentData.getOrderId());
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the payment page or the option screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onErrorPayment() {
        // The toast is shown before leaving; the home screen is then opened with the same
        // task-clearing flags.
        showToast("Payment Failed");
        Intent intent=new Intent(PaymentActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
