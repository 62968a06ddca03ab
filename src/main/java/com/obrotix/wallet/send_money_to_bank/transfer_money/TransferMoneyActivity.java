/*
 * Lets the user enter an amount to send to a beneficiary passed in the launch intent, shows the
 * fees as the amount is typed, and submits the transfer. onCreate reads the beneficiary model and
 * the GST and transaction charge percentages, fills the account details and the payment mode
 * spinner, then recalculates charges on every edit. The send button validates the amount and mode,
 * copies them into the model and passes it to TransferMoneyManager. The manager's callbacks,
 * implemented here, toggle the loader, show errors or open the detail screen for the new reference
 * number.
 */
package com.obrotix.wallet.send_money_to_bank.transfer_money;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TransferMoneyActivity extends BaseActivity implements ApiCallBack.TransferMoneyCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvHolderName)
    TextView tvHolderName;
    @BindView(R.id.tvAccountNumber)
    TextView tvAccountNumber;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.editAmount)
    EditText editAmount;
    @BindView(R.id.editMessage)
    EditText editMessage;
    @BindView(R.id.btnSEND)
    LinearLayout btnSEND;
    @BindView(R.id.tvAmountCharges)
    TextView tvAmountCharges;
    @BindView(R.id.tvGstCharge)
    TextView tvGstCharge;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.tvTotalCharges)
    TextView tvTotalCharges;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.tvTotalPayAmount)
    TextView tvTotalPayAmount;
    @BindView(R.id.layoutTotalPayAmount)
    CardView layoutTotalPayAmount;
    @BindView(R.id.spinnerPaymentType)
    AppCompatSpinner spinnerPaymentType;

    /**
     * Comes from the "PARAM" extra; if it is missing, initializeData throws inside onCreate's try
     * and the exception is only logged.
     */
    private TransferMoneyModel moneyModel = null;
    /**
     * Set by validate and read by the send handler right after, so it always reflects the text at
     * the moment of the tap.
     */
    private String amtStr;
    /**
     * Starts as the model's type, then the spinner listener overwrites it with the chosen list
     * entry; validate rejects it only when empty.
     */
    private String paymentType = "";
    DecimalFormat precision = new DecimalFormat("0.00");
    /**
     * Percentages from the "GST" and "TXN" extras; they stay 0 when parsing fails, which makes
     * every displayed charge 0.00.
     */
    double GST_CHARGE = 0, TXN_CHARGE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);
        ButterKnife.bind(this);

        try {
            Intent intent = getIntent();
            moneyModel = (TransferMoneyModel) intent.getSerializableExtra("PARAM");
            String gstCharge = intent.getStringExtra("GST");
            String txnCharge = intent.getStringExtra("TXN");
            // Runs before the charge parsing in the same outer try, so if it throws, both
            // percentages are left at 0.
            initializeData();
            try {
                // Both values are parsed in one try, so a bad GST value also leaves TXN_CHARGE at
                // 0.
                GST_CHARGE = Double.parseDouble(gstCharge);
                TXN_CHARGE = Double.parseDouble(txnCharge);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the payable total and resets the charge text. Input that
                // fails to parse, such as ".", leaves the last shown values in place.
                if (s.length() != 0)
                    calculateCharges(s.toString());
                else {
                    layoutTotalPayAmount.setVisibility(View.GONE);
                    tvTotalCharges.setText("₹ 0");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the UPI id only when the model's type is exactly "UPI" (case-sensitive), otherwise the
     * account number, then builds the spinner options.
     */
    private void initializeData() {

        //Set Account Details
        if (moneyModel.getPaymentType().equals("UPI"))
            tvAccountNumber.setText(moneyModel.getUpiId());
        else
            tvAccountNumber.setText(moneyModel.getAccountNumber());
        tvHolderName.setText(moneyModel.getBeneficiaryName());

        paymentType = moneyModel.getPaymentType();
        int selection = 0;
        ArrayList<String> paymentList = new ArrayList<>();
        // This check ignores case, but the loop below compares exactly, so a type such as "neft"
        // matches nothing and selection stays 0 (IMPS).
        if (paymentType.equalsIgnoreCase("UPI")) {
            paymentList = new ArrayList<>();
            paymentList.add("UPI");
            selection = 0;
        } else {
            paymentList = new ArrayList<>();
            paymentList.add("IMPS");
            paymentList.add("RTGS");
            paymentList.add("NEFT");
            for (int i = 0; i < paymentList.size(); i++) {
                if (paymentType.equals(paymentList.get(i))) {
                    selection = i;
                }
            }
        }

        setPaymentTypeAdapter(paymentList, selection);
    }

    /**
     * Also installs the listener that keeps paymentType in step with the spinner, then applies the
     * initial selection.
     */
    private void setPaymentTypeAdapter(ArrayList<String> paymentList, int selection) {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, paymentList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPaymentType.setAdapter(adapter);
            spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                    // When the spinner reports a selection, including the initial one set below,
                    // paymentType becomes the exact list entry, e.g. "IMPS".
                    paymentType = paymentList.get(position);
                }


                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }

            });

            spinnerPaymentType.setSelection(selection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The GST is a percentage of the transaction charge, not of the amount. Example: amount 1000,
     * TXN 1, GST 18 gives a transaction charge of 10, GST of 1.8, total charges 11.80 and payable
     * 1011.80.
     */
    private void calculateCharges(String amount) {
        try {
            double paidAmt = Double.parseDouble(amount);
            double txnCharges = ((paidAmt * TXN_CHARGE) / 100);
            double gstCharges = ((txnCharges * GST_CHARGE) / 100);
            double totalCharges = txnCharges + gstCharges;
            // DecimalFormat rounds to two decimals with its default HALF_EVEN mode.
            tvTotalCharges.setText("₹ " + precision.format(totalCharges));
            layoutTotalPayAmount.setVisibility(View.VISIBLE);
            tvTotalPayAmount.setText("Total Payable Amount ₹ " + precision.format(paidAmt + totalCharges));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.icon_back, R.id.llHistory, R.id.btnSEND})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.llHistory:
                startActivity(new Intent(this, TransactionHistory.class));
                break;
            case R.id.btnSEND:
                // validate must run first because it stores amtStr, which is then written into the
                // model together with the current mode.
                if (validate()) {
                    moneyModel.setAmount(amtStr);
                    moneyModel.setPaymentType(paymentType);
                    // A new manager is created for each tap and reports back to this activity
                    // through the callback interface.
                    new TransferMoneyManager(this, this).callTransferMoneyApi(moneyModel);
                }

                break;
        }
    }

    private boolean validate() {
        amtStr = editAmount.getText().toString().trim();
        // Only emptiness is checked; the trimmed text is sent as typed, without parsing it.
        if (amtStr.length() == 0) {
            showToast("Please Enter Amount");
            return false;
        } else if (TextUtils.isEmpty(paymentType)) {
            showToast("Select Payment Mode");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessTransferMoney(TransferMoneyResponse response) {
        // Opens the detail screen with the server's reference number under "ID", then finishes so
        // going back does not return to the filled form.
        startActivity(new Intent(TransferMoneyActivity.this, DMTDetailActivity.class).putExtra("ID", response.getData().getReferenceNumber()));
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * The manager calls this for a body code of 400 after hiding the loader; nothing is shown to
     * the user here.
     */
    @Override
    public void onTokenChangeError(String errorMessage) {
    }
}
