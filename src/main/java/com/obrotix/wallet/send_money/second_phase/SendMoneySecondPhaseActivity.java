/*
 * Shows a recipient passed in by the launching intent and sends them the amount typed into the
 * form. onCreate binds the views, reads the "amount" and "user_data" extras and fills the screen.
 * On a pay click, validate checks the input, then a SendMoneyParameter with the amount and
 * recipient id goes to SendMoneyManager. Outcomes return through the SendMoneyCallback methods
 * here, and on success the typed amount is forwarded to WalletAddMoneySuccess before this screen
 * closes.
 */
package com.obrotix.wallet.send_money.second_phase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneySuccess;
import com.obrotix.wallet.send_money.SendMoneyManager;
import com.obrotix.wallet.send_money.model.SendMoneyParameter;
import com.obrotix.wallet.send_money.model.SendMoneyResponse;
import com.obrotix.wallet.send_money.model.WalletUserDetailResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendMoneySecondPhaseActivity extends BaseActivity implements ApiCallBack.SendMoneyCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.imageViewUser)
    CircleImageView imageViewUser;
    @BindView(R.id.textViewUserName)
    TextView textViewUserName;
    @BindView(R.id.textViewUserMobileNumber)
    TextView textViewUserMobileNumber;
    @BindView(R.id.editTextAmount)
    EditText editTextAmount;
    @BindView(R.id.textViewWalitBalance)
    TextView textViewWalitBalance;
    @BindView(R.id.relativeLayoutPayButton)
    RelativeLayout relativeLayoutPayButton;

    /**
     * Raw text of the "amount" extra. It is only shown in the balance label, never parsed or
     * compared with the amount entered.
     */
    private String walletBalance;
    /**
     * Recipient read from the "user_data" extra. initializeData and the pay click both dereference
     * it, so both need that extra to be present.
     */
    private WalletUserDetailResponse.WalletUserData walletUserData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_second_phase);
        // Binding has to follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // Any failure while reading the extras or filling the views, such as a missing user_data
        // extra, is only printed. The screen then stays open with its layout defaults.
        try {
            walletBalance = getIntent().getStringExtra("amount");
            walletUserData = (WalletUserDetailResponse.WalletUserData) getIntent().getSerializableExtra("user_data");
            initializeData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeData() {
        textViewUserName.setText(walletUserData.getFullName());
        textViewUserMobileNumber.setText("Wallet link to " + walletUserData.getPhone());
        textViewWalitBalance.setText("Payable balance " + walletBalance);

        editTextAmount.setHint("\u20B9 AMOUNT");
        editTextAmount.setHintTextColor(getResources().getColor(R.color.textColorGrey));

        // Glide shows the user_profile drawable until the profile image loads into the circular
        // view.
        Glide.with(this).load(walletUserData.getProfileIc()).placeholder(R.drawable.user_profile).into(imageViewUser);

    }

    @OnClick({R.id.icon_back, R.id.relativeLayoutPayButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;

            case R.id.relativeLayoutPayButton:
                // validate rejects only blank or whitespace-only text. Any other text, for example
                // "0", is sent as the trimmed string.
                if (validate()) {
                    try {
                        SendMoneyParameter sendMoneyParameter = new SendMoneyParameter();
                        sendMoneyParameter.setAmount(editTextAmount.getText().toString().trim());
                        sendMoneyParameter.setToUserId(walletUserData.getUserId());
                        // This activity implements ApiCallBack.SendMoneyCallback, and the methods
                        // below handle the outcomes of the transfer.
                        new SendMoneyManager(this, this).callTransferMoney(sendMoneyParameter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private boolean validate() {
        if (editTextAmount.getText().toString().trim().length() == 0) {
            showToast("Enter amount");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessTransferMoney(SendMoneyResponse sendMoneyResponse) {
        // The amount is read again from the field, not from the response, so the success screen
        // gets the trimmed typed text: " 250 " becomes "250".
        startActivity(new Intent(this, WalletAddMoneySuccess.class)
                .putExtra("amount", editTextAmount.getText().toString().trim()));
        // finish removes this form from the back stack, so Back from the success screen does not
        // return to it.
        finish();

    }

    @Override
    public void onSuccessGetUserDetail(WalletUserDetailResponse walletUserDetailResponse) {

    }

    @Override
    public void onTokenChangeError(String message) {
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
