/*
 * Takes an amount to add to the wallet and starts a payment for it. A tap on the add button checks
 * the field, sends the trimmed amount through AddMoneyManager, and on success passes the response
 * data and the amount on to AddMoneyWebViewActivity before closing. Errors become toasts, a
 * code-400 reply goes to onTokenChangeUserLogout, and the loader follows the request. The amount
 * passed on is read from the field again on success rather than kept from the request.
 */
package com.obrotix.wallet.add_money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.add_money.model.AddMoneyParameter;
import com.obrotix.wallet.add_money.model.AddMoneyResponse;

/**
 * Add money: shows the balance passed as "wallet_balance", takes an amount and opens the payment
 * page (AddMoneyWebViewActivity) for it. The wallet is credited by the server once the page
 * reports the payment made.
 */
public class AddMoneyActivity extends BaseActivity implements ApiCallBack.AddMoneyCallback {

    private EditText editTextAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        editTextAmount = findViewById(R.id.editTextAmount);

        String walletBalance = getIntent().getStringExtra("wallet_balance");
        // A missing or empty extra leaves the layout's own balance text in place; "250.00" shows
        // as "₹ 250.00".
        if (!TextUtils.isEmpty(walletBalance)) {
            ((TextView) findViewById(R.id.textViewWalletAmount)).setText("\u20b9 " + walletBalance);
        }

        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.relativeLayoutAddMoneyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    AddMoneyParameter addMoneyParameter = new AddMoneyParameter();
                    // The text is only trimmed, never parsed, so "  100 " is sent as "100".
                    addMoneyParameter.setAmount(editTextAmount.getText().toString().trim());
                    // A new manager is made per tap, and each tap that passes validation sends its
                    // own request.
                    new AddMoneyManager(AddMoneyActivity.this, AddMoneyActivity.this).callAddMoney(addMoneyParameter);
                }
            }
        });
    }

    /**
     * Only emptiness is checked here, as on the send-money amount; the server refuses an amount
     * that is not above zero.
     */
    private boolean validate() {
        if (editTextAmount.getText().toString().trim().length() == 0) {
            showToast(getString(R.string.wallet_enter_amount));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessAddMoney(AddMoneyResponse addMoneyResponse) {
        // AddMoneyData is Serializable, which is what lets it travel in the Intent; the amount
        // extra is later handed to WalletAddMoneySuccess.
        startActivity(new Intent(this, AddMoneyWebViewActivity.class)
                .putExtra("data", addMoneyResponse.getData())
                .putExtra("amount", editTextAmount.getText().toString().trim()));
        // Finishing removes the amount form from the back stack, so Back from the payment page
        // does not return here.
        finish();
    }

    @Override
    public void onTokenChangeError(String msg) {
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
