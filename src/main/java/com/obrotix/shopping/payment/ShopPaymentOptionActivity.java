/*
 * The selection lives in one String field, paymentMode, which selectMode writes and the proceed
 * button reads; the six option rows only change it and its highlighting. Proceed builds a
 * ShopPlaceOrderParameter carrying just that mode and hands it to the matching ShopPaymentManager
 * method. The activity is the manager's callback, so the loader, toasts, logout and next screen
 * are all driven by the manager's replies.
 */
package com.obrotix.shopping.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;
import com.obrotix.payment.PaymentActivity;
import com.obrotix.shopping.payment.model.ShopPlaceOrderParameter;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingOnline;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;

/**
 * Payment choice for a shop order, the shop twin of payment/PaymentOptionActivity: shows the
 * "total" and "count" it is given, lets the user pick wallet, online or cash on delivery, and places
 * the order through ShopPaymentManager. Cash and wallet orders go to the order-placed screen with
 * "order_id"; an online order goes to PaymentActivity with the gateway "data".
 */
public class ShopPaymentOptionActivity extends BaseActivity implements ApiCallBack.ShopPaymentCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.layoutWallentSelected)
    LinearLayout layoutWallentSelected;
    @BindView(R.id.layoutWallentUnSelected)
    LinearLayout layoutWallentUnSelected;
    @BindView(R.id.layoutCreditDebitSelected)
    LinearLayout layoutCreditDebitSelected;
    @BindView(R.id.layoutCreditDebitUnSelected)
    LinearLayout layoutCreditDebitUnSelected;
    @BindView(R.id.layoutCashOnDeleverySelected)
    LinearLayout layoutCashOnDeleverySelected;
    @BindView(R.id.layoutCashOnDeleveryUnSelected)
    LinearLayout layoutCashOnDeleveryUnSelected;
    @BindView(R.id.buttonProceed)
    TextView buttonProceed;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Created once in onCreate with this activity as its callback, so every reply comes back here.
     */
    private ShopPaymentManager paymentManager;
    /**
     * Empty until a mode row is tapped; after that it holds one of "wallet", "online" or "cod".
     */
    private String paymentMode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        ButterKnife.bind(this);
        paymentManager = new ShopPaymentManager(ShopPaymentOptionActivity.this, this);
        // Both extras are shown as given, with no formatting; a missing extra is null, and the
        // TextView then shows nothing.
        tvAmount.setText(getIntent().getStringExtra("total"));
        tvCount.setText(getIntent().getStringExtra("count"));
    }

    @OnClick({R.id.icon_back, R.id.layoutCreditDebitSelected, R.id.layoutCreditDebitUnSelected, R.id.layoutWallentSelected,
            R.id.layoutWallentUnSelected, R.id.layoutCashOnDeleverySelected, R.id.layoutCashOnDeleveryUnSelected, R.id.buttonProceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            // The selected and unselected rows of a mode lead to the same choice, so tapping the
            // row already chosen keeps it chosen.
            case R.id.layoutCreditDebitSelected:
            case R.id.layoutCreditDebitUnSelected:
                selectMode("online");
                break;
            case R.id.layoutWallentSelected:
            case R.id.layoutWallentUnSelected:
                selectMode("wallet");
                break;
            case R.id.layoutCashOnDeleverySelected:
            case R.id.layoutCashOnDeleveryUnSelected:
                selectMode("cod");
                break;
            case R.id.buttonProceed:
                // Proceed with no mode chosen only shows a toast, and no request is sent.
                if (paymentMode.equals("")) {
                    showToast("select payment first");
                    break;
                }
                ShopPlaceOrderParameter parameter = new ShopPlaceOrderParameter();
                // The mode string is passed to setPaymentType unchanged; nothing else is set on
                // the parameter here.
                parameter.setPaymentType(paymentMode);
                // Past the empty check, paymentMode can only hold these three values, so exactly
                // one branch runs.
                switch (paymentMode) {
                    case "wallet":
                        paymentManager.callShopOrderByWallet(parameter);
                        break;
                    case "online":
                        paymentManager.callShopOrderByONLINE(parameter);
                        break;
                    case "cod":
                        paymentManager.callShopOrderByCOD(parameter);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the chosen mode's "selected" row and the other two modes' "unselected" rows.
     */
    private void selectMode(String mode) {
        // Example: selectMode("cod") shows the cash row's selected layout and the wallet and card
        // rows' unselected layouts, and hides the other three.
        paymentMode = mode;
        layoutWallentSelected.setVisibility(mode.equals("wallet") ? View.VISIBLE : View.GONE);
        layoutWallentUnSelected.setVisibility(mode.equals("wallet") ? View.GONE : View.VISIBLE);
        layoutCreditDebitSelected.setVisibility(mode.equals("online") ? View.VISIBLE : View.GONE);
        layoutCreditDebitUnSelected.setVisibility(mode.equals("online") ? View.GONE : View.VISIBLE);
        layoutCashOnDeleverySelected.setVisibility(mode.equals("cod") ? View.VISIBLE : View.GONE);
        layoutCashOnDeleveryUnSelected.setVisibility(mode.equals("cod") ? View.GONE : View.VISIBLE);
    }

    private void showOrderPlaced(String orderId) {
        Intent intent = new Intent(ShopPaymentOptionActivity.this, OrderSucessFulActivity.class);
        intent.putExtra("order_id", orderId);
        // NEW_TASK with CLEAR_TASK empties the task first, so pressing back on the order-placed
        // screen cannot return to this payment screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onShopPlaceOrderSuccessCOD(ShopPlaceOrderUsingCODResponse response) {
        // Cash and wallet success both lead to the same screen, which gets only the order id from
        // the reply's data.
        showOrderPlaced(response.getData().getOrderId());
    }

    @Override
    public void onShopPlaceOrderSuccessWallet(ShopPlaceOrderUsingWalletResponse response) {
        showOrderPlaced(response.getData().getOrderId());
    }

    @Override
    public void onShopPlaceOrderSuccessONLINE(ShopPlaceOrderUsingOnline response) {
        // No clearing flags here, so this screen stays beneath PaymentActivity, which receives the
        // reply's data as the "data" extra.
        Intent intent = new Intent(ShopPaymentOptionActivity.this, PaymentActivity.class);
        intent.putExtra("data", response.getData());
        startActivity(intent);
    }

    @Override
    public void onPaymnentFailed(String message) {
        // The server's refusal message is shown as a toast and the chosen mode stays, so Proceed
        // can be tapped again.
        showToast(message);
    }

    @Override
    public void onTokenChangeError(String message) {
        // The server message is dropped, and BaseActivity's onTokenChangeUserLogout takes over.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        // Both loader callbacks map straight onto BaseActivity's showLoader and hideLoader.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
