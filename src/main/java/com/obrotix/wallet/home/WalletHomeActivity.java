/*
 * Shows the user's wallet balance and leads to the pay, accept, add-money and history screens.
 * Each time the screen comes to the front, onResume builds a WalletHomeManager with this activity
 * as its callback and asks for the balance. The manager answers through onShowLoader, onHideLoader
 * and one success or error method. The balance text it returns is kept in walletBalance and passed
 * as the "wallet_balance" extra to the pay and add-money screens. Opening the pay screen needs the
 * camera permission: it is checked first and, if missing, requested, and a grant continues into
 * the same screen.
 */
package com.obrotix.wallet.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.accept_money.AcceptMoneyActivity;
import com.obrotix.wallet.add_money.AddMoneyActivity;
import com.obrotix.wallet.history.WalletHistory;
import com.obrotix.wallet.home.model.WalletBalanceResponse;
import com.obrotix.wallet.send_money.SendMoneyActivity;

public class WalletHomeActivity extends BaseActivity implements ApiCallBack.WalletHomeCallback {

    /**
     * Request code for the camera request; onRequestPermissionsResult acts only on results that
     * carry this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1111;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.textViewWalletAmount)
    TextView textViewWalletAmount;
    @BindView(R.id.relativeLayoutPayMoneyButton)
    RelativeLayout relativeLayoutPayMoneyButton;
    @BindView(R.id.relativeLayoutAcceptMoneyButton)
    RelativeLayout relativeLayoutAcceptMoneyButton;
    @BindView(R.id.relativeLayoutAddMoneyButton)
    RelativeLayout relativeLayoutAddMoneyButton;
    @BindView(R.id.relativeLayoutHistoryButton)
    RelativeLayout relativeLayoutHistoryButton;
    @BindView(R.id.imageViewBanner)
    ImageView imageViewBanner;
    /**
     * Starts empty and is set only by a successful balance response, so a tap on Pay or Add before
     * the first response arrives passes an empty string on.
     */
    private String walletBalance = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_home);
        ButterKnife.bind(this);


    }



    @OnClick({R.id.icon_back, R.id.relativeLayoutPayMoneyButton, R.id.relativeLayoutHistoryButton, R.id.relativeLayoutAcceptMoneyButton, R.id.relativeLayoutAddMoneyButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.relativeLayoutPayMoneyButton:

                // The camera check runs before the scanner screen opens; when the permission is
                // missing, the request is made and the screen opens later from
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCameraPermission()) {
                        callPayITSendMoneyActivity();

                    } else {
                        requestPermission();
                    }
                }

                break;
            case R.id.relativeLayoutAcceptMoneyButton:
                startActivity(new Intent(WalletHomeActivity.this, AcceptMoneyActivity.class));
                break;

            case R.id.relativeLayoutAddMoneyButton:
                startActivity(new Intent(WalletHomeActivity.this, AddMoneyActivity.class).putExtra("wallet_balance", walletBalance));
                break;
            case R.id.relativeLayoutHistoryButton:
                startActivity(new Intent(WalletHomeActivity.this, WalletHistory.class));
                break;
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(WalletHomeActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(WalletHomeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else
            return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can deliver an empty result array, so the length is checked
        // before indexing.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    // Only one permission was asked for, so the first result decides; a denial
                    // leaves the user on this screen with no message.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        callPayITSendMoneyActivity();
                    }
                    break;
            }
        }
    }

    private void callPayITSendMoneyActivity(){
        startActivity(new Intent(WalletHomeActivity.this, SendMoneyActivity.class).putExtra("wallet_balance", walletBalance));

    }


    @Override
    public void onSuccessWalletBalance(WalletBalanceResponse walletBalanceResponse) {

        try {
            // If the response has no data, the exception is caught and both the stored balance and
            // the shown amount keep their previous values; otherwise the amount is shown after the
            // rupee sign and a space, exactly as received.
            walletBalance = walletBalanceResponse.getData().getBalance();
            textViewWalletAmount.setText("\u20b9 " + walletBalanceResponse.getData().getBalance());
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        // Token errors reported by the manager are passed to BaseActivity's
        // onTokenChangeUserLogout.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new manager on each resume means the balance is fetched again whenever the user comes
        // back from any screen opened here.
        WalletHomeManager walletHomeManager = new WalletHomeManager(WalletHomeActivity.this, this);
        walletHomeManager.callGetWalletBalance();
    }
}
