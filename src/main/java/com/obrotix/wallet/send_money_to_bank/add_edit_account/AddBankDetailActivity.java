/*
 * Collects payee details for a bank or UPI transfer and passes them, together with charge values
 * fetched from the server, to TransferMoneyActivity. On create it binds views, fills the
 * payment-type spinner and asks BankDetailManager for transfer details. The success callback
 * stores the GST and transaction charges and lists saved accounts under a previous-transfers
 * section, hiding that section when there are none. The user either fills in the form and saves
 * it, or taps a saved account. Both paths build a TransferMoneyModel, put it and the two charges
 * into the intent, start the transfer screen and finish this one.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.utility.NonScrollListView;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankAccountModel;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.obrotix.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;

import java.util.ArrayList;

public class AddBankDetailActivity extends BaseActivity implements NonScrollAccountAdapter.ManageAccountListener, ApiCallBack.BankDetailManagerCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.editIfscCode)
    EditText editIfscCode;
    @BindView(R.id.editTextAccount)
    EditText editTextAccount;
    @BindView(R.id.editReenterAccount)
    EditText editReenterAccount;
    @BindView(R.id.editHolderName)
    EditText editHolderName;

    @BindView(R.id.buttonSaveAddress)
    TextView buttonSaveAddress;

    @BindView(R.id.recyclerViewAccount)
    NonScrollListView recyclerViewAccount;

    @BindView(R.id.spinnerPaymentType)
    AppCompatSpinner spinnerPaymentType;
    @BindView(R.id.layoutBankDetail)
    LinearLayout layoutBankDetail;
    @BindView(R.id.editUpiId)
    EditText editUpiId;
    @BindView(R.id.upiDetail)
    LinearLayout upiDetail;
    @BindView(R.id.layoutPreviousTransfers)
    LinearLayout layoutPreviousTransfers;
    /**
     * The spinner adapter wraps this same list, so the spinner index i is also the list index i.
     */
    ArrayList<String> paymentList = new ArrayList<>();
    /**
     * Replaced with a fresh list on each successful detail fetch and handed to a new adapter when
     * it is non-empty; onCardClicked reads it by row position.
     */
    ArrayList<BankAccountModel> bankAccountModelArrayList = new ArrayList<>();

    /**
     * Empty until the spinner reports a selection; both validate and save compare it to "UPI", so
     * an empty value takes the bank-account branch.
     */
    String paymentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_detail);
        ButterKnife.bind(this);
        setPaymentTypeAdapter();
        // Each API call uses a new manager holding this activity as both its context and its
        // callback; results arrive later through the callback methods below.
        BankDetailManager bankDetailManager = new BankDetailManager(AddBankDetailActivity.this, AddBankDetailActivity.this);
        bankDetailManager.callBankTransferDetailApi();

    }

    /**
     * Filled from the detail response; until that response arrives, both are empty strings and are
     * forwarded as such.
     */
    String GST_CHARGE = "";
    String TXN_CHARGE = "";

    private void setPaymentTypeAdapter() {
        paymentList.add("IMPS");
        paymentList.add("RTGS");
        paymentList.add("NEFT");
        paymentList.add("UPI");
        try {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, paymentList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPaymentType.setAdapter(dataAdapter);

            spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    paymentType = paymentList.get(i);
                    // UPI shows only the UPI field; every other type shows the bank fields (IFSC,
                    // account, re-entered account) instead.
                    if (paymentList.get(i).equals("UPI")) {
                        upiDetail.setVisibility(View.VISIBLE);
                        layoutBankDetail.setVisibility(View.GONE);
                    } else {
                        upiDetail.setVisibility(View.GONE);
                        layoutBankDetail.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Starts on the first entry, IMPS.
            spinnerPaymentType.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        recyclerViewAccount.setFocusable(false);
        // A new adapter is built on each call, over whatever list bankAccountModelArrayList refers
        // to at that moment.
        NonScrollAccountAdapter adapter = new NonScrollAccountAdapter(this, bankAccountModelArrayList, this);
        if (recyclerViewAccount != null) {
            recyclerViewAccount.setAdapter(adapter);
        }
    }


    @OnClick({R.id.icon_back, R.id.buttonSaveAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonSaveAddress:
                // When validate fails, it has already shown a toast naming the first problem, and
                // nothing else happens.
                if (validate()) {
                    Intent intent = new Intent(this, TransferMoneyActivity.class);
                    TransferMoneyModel transferMoneyModel = new TransferMoneyModel();

                    // A UPI transfer carries only the UPI id; other types carry IFSC and account
                    // number. The beneficiary name and the chosen type are set in both cases.
                    if (paymentType.equals("UPI")) {
                        transferMoneyModel.setUpiId(editUpiId.getText().toString().trim());
                    } else {
                        transferMoneyModel.setIfscCode(editIfscCode.getText().toString().trim());
                        transferMoneyModel.setAccountNumber(editTextAccount.getText().toString().trim());
                    }
                    transferMoneyModel.setPaymentType(paymentType);
                    transferMoneyModel.setBeneficiaryName(editHolderName.getText().toString().trim());
                    // onCardClicked puts its extras under these same three keys; a reader of this
                    // intent has to use them as well.
                    intent.putExtra("PARAM", transferMoneyModel);
                    intent.putExtra("GST", GST_CHARGE);
                    intent.putExtra("TXN", TXN_CHARGE);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so going back from the
                    // transfer screen does not return here.
                    finish();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast. With bank details, "
     * 123" and "123 " match after trimming, while "123" and "124" give the not-matched message.
     * With UPI, an id of "a@b" and an empty name gives "Enter beneficiary name".
     */
    private boolean validate() {
        if (paymentType.equals("UPI")) {
            if (editUpiId.getText().toString().trim().length() == 0) {
                showToast("Enter upi id");
                return false;
            } else if (editHolderName.getText().toString().trim().length() == 0) {
                showToast("Enter beneficiary name");
                return false;
            }
        } else {
            if (editTextAccount.getText().toString().trim().length() == 0) {
                showToast("Enter account number");
                return false;
            } else if (editReenterAccount.getText().toString().trim().length() == 0) {
                showToast("Re-Enter Account Number");
                return false;
            } else if (!editTextAccount.getText().toString().trim().equals(editReenterAccount.getText().toString().trim())) {
                showToast("Account Number and Re-enter account not matched");
                return false;
            } else if (editIfscCode.getText().toString().trim().length() == 0) {
                showToast("Enter IFSC code");
                return false;
            } else if (editHolderName.getText().toString().trim().length() == 0) {
                showToast("Enter beneficiary name");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDeleteClicked(String accountId) {
        BankDetailManager bankDetailManager = new BankDetailManager(AddBankDetailActivity.this, AddBankDetailActivity.this);
        bankDetailManager.callRemoveAccountApi(accountId);
    }

    @Override
    public void onEditClicked(int position) {
        showToast("under Delovepment");
    }

    @Override
    public void onViewHistoryClicked(int position) {
        startActivity(new Intent(this, TransactionHistory.class));
    }

    @Override
    public void onCardClicked(int position) {
        Intent intent = new Intent(this, TransferMoneyActivity.class);
        TransferMoneyModel transferMoneyModel = new TransferMoneyModel();
        // A non-null, non-empty UPI id marks a UPI account. Otherwise the bank fields are used and
        // the type is fixed to IMPS, whatever the spinner shows.
        if (bankAccountModelArrayList.get(position).getUpiId() != null && !TextUtils.isEmpty("" + bankAccountModelArrayList.get(position).getUpiId())) {
            transferMoneyModel.setUpiId("" + bankAccountModelArrayList.get(position).getUpiId());
            transferMoneyModel.setPaymentType("UPI");
        } else {
            transferMoneyModel.setIfscCode(bankAccountModelArrayList.get(position).getIfscCode());
            transferMoneyModel.setAccountNumber(bankAccountModelArrayList.get(position).getAccountNumber());
            transferMoneyModel.setPaymentType("IMPS");
        }
        transferMoneyModel.setBeneficiaryName(bankAccountModelArrayList.get(position).getBeneficiaryName());
        intent.putExtra("PARAM", transferMoneyModel);
        intent.putExtra("GST", GST_CHARGE);
        intent.putExtra("TXN", TXN_CHARGE);
        startActivity(intent);
        finish();
    }


    @Override
    public void noPreviousTransferFound(String message) {

    }

    @Override
    public void onSuccessGetBankDetail(BankTransferDetailResponse response) {

        GST_CHARGE = response.getData().getGstCharge();
        TXN_CHARGE = response.getData().getTxnCharge();
        // The list is replaced before the check, so an empty response leaves this field empty
        // while the adapter is not rebuilt.
        bankAccountModelArrayList = new ArrayList<>();
        try {
            // A null or empty account list hides the previous-transfers section; any exception
            // while showing it is only printed.
            if (response.getData().getBankAccounts() != null && response.getData().getBankAccounts().size() > 0) {
                layoutPreviousTransfers.setVisibility(View.VISIBLE);
                bankAccountModelArrayList.addAll(response.getData().getBankAccounts());
                setAdapter();
            } else {
                layoutPreviousTransfers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTokenChangeError(String message) {

    }

    @Override
    public void onSuccessRemoveBankAccount(CommonResponseModel response) {
        showToast(response.getMessage());
        BankDetailManager bankDetailManager = new BankDetailManager(AddBankDetailActivity.this, AddBankDetailActivity.this);
        bankDetailManager.callBankTransferDetailApi();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * The loader callbacks map straight to BaseActivity's loader, which the manager shows before
     * each call and hides on every outcome.
     */
    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * Also bound to icon_back; the binding calls this first and then onViewClicked(View), which
     * does the back press.
     */
    @OnClick(R.id.icon_back)
    public void onViewClicked() {
    }
}
