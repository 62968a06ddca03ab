/*
 * Logs a user in by phone number and OTP. onCreate goes straight to HomeActivity when the
 * isUserLogin flag is set and a user is stored. Otherwise sendOtp calls Login through
 * LoginManager, onSuccessLogin reveals the OTP section, and verifyOtp calls LoginVerify through
 * VerifyLoginManager with the recorded number. onSuccessVerifyLogin saves the returned user and
 * the flag in AppSession, which is what onCreate checks on the next launch.
 */
package com.obrotix.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.registration.manager.LoginManager;
import com.obrotix.registration.manager.VerifyLoginManager;
import com.obrotix.registration.model.LoginParameter;
import com.obrotix.registration.model.LoginVerifyParameter;
import com.obrotix.registration.model.LoginVerifyResponse;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.AppUtils;

/**
 * The launcher screen. A user already logged in goes straight on to the home screen. Otherwise the
 * mobile number is sent to Login, which sends an OTP to it; the OTP then goes to LoginVerify with
 * the same number, and the user it returns is kept in AppSession.
 */
public class LoginActivity extends BaseActivity implements ApiCallBack.LoginCallback, ApiCallBack.VerifyLoginCallback {

    private EditText editTextMobile;
    private LinearLayout layoutOtp;
    private TextView textViewOtpSentTo;
    private EditText editTextOtp;

    /**
     * The number the last OTP went to. Verification uses it, not the field, which may have been
     * edited since.
     */
    private String otpPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the flag and a stored user are needed. A flag without a user shows the login form.
        if (AppSession.getInstance(this).getBoolean("isUserLogin") && AppSession.getInstance(this).getUser() != null) {
            openHome();
            // Returning before setContentView means no views are built for a screen that is
            // already finishing.
            return;
        }
        setContentView(R.layout.activity_login);
        editTextMobile = findViewById(R.id.editTextMobile);
        layoutOtp = findViewById(R.id.layoutOtp);
        textViewOtpSentTo = findViewById(R.id.textViewOtpSentTo);
        editTextOtp = findViewById(R.id.editTextOtp);
        findViewById(R.id.buttonSendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOtp();
            }
        });
        findViewById(R.id.buttonVerifyOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtp();
            }
        });
    }

    private void sendOtp() {
        String phone = editTextMobile.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast(getString(R.string.enter_mobile_number));
            return;
        }
        // Recorded before the request. After success it is shown in the OTP prompt and later sent
        // with the OTP.
        otpPhone = phone;
        LoginParameter loginParameter = new LoginParameter();
        loginParameter.setPhone(phone);
        // A new manager is made on each tap, with the activity as both context and callback.
        new LoginManager(this, this).callLoginApi(loginParameter);
    }

    private void verifyOtp() {
        String otp = editTextOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            showToast(getString(R.string.enter_otp));
            return;
        }
        LoginVerifyParameter loginVerifyParameter = new LoginVerifyParameter();
        loginVerifyParameter.setPhone(otpPhone);
        loginVerifyParameter.setOtp(otp);
        new VerifyLoginManager(this, this).callVerifyLoginApi(loginVerifyParameter);
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        AppUtils.startFromRightToLeft(this);
        // finish removes the login screen from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    @Override
    public void onSuccessLogin(CommonResponseModel response) {
        showToast(response.getMessage());
        // The OTP field is cleared so a code typed for an earlier request is not sent again.
        textViewOtpSentTo.setText(getString(R.string.otp_sent_to, otpPhone));
        editTextOtp.setText("");
        layoutOtp.setVisibility(View.VISIBLE);
        editTextOtp.requestFocus();
    }

    @Override
    public void onSuccessVerifyLogin(LoginVerifyResponse response) {
        // A reply without data or an access token counts as a failure. Nothing is stored and the
        // user stays on the OTP step.
        if (response.getData() == null || response.getData().getAccessToken() == null) {
            showToast(getString(R.string.opps_something_went_wrong));
            return;
        }
        // The user is saved before the flag is set, so a set flag is backed by a stored user for
        // the onCreate check.
        AppSession.getInstance(this).setUser(response.getData());
        AppSession.getInstance(this).setBoolean("isUserLogin", true);
        openHome();
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }
}
