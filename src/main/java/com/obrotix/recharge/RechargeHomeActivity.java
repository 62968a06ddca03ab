/*
 * Runs the screen that shows the wallet balance and sends taps on its rows and cards to other
 * screens. ButterKnife binds the views in onCreate. On every resume a WalletHomeManager is created
 * with this activity for both constructor arguments and asked for the balance. The result comes
 * back through the WalletHomeCallback methods: they write the balance into tvWalletAmount, toast
 * errors, show or hide the loader, or log the user out. All taps go through a single onViewClicked
 * switch on the view id.
 */
package com.obrotix.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.home.WalletHomeActivity;
import com.obrotix.wallet.home.WalletHomeManager;
import com.obrotix.wallet.home.model.WalletBalanceResponse;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;

public class RechargeHomeActivity extends BaseActivity implements ApiCallBack.WalletHomeCallback {


    /**
     * Fields are filled by ButterKnife.bind in onCreate. They are null before that call and after
     * the binding's unbind.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvWalletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.llWalletViewProfile)
    LinearLayout llWalletViewProfile;
    @BindView(R.id.tvUpiId)
    TextView tvUpiId;
    @BindView(R.id.llUPIViewProfile)
    LinearLayout llUPIViewProfile;
    @BindView(R.id.cardDMT)
    CardView cardDMT;
    @BindView(R.id.cardRecharge)
    CardView cardRecharge;
    @BindView(R.id.cardDTHRecharge)
    CardView cardDTHRecharge;
    @BindView(R.id.cardElectricBill)
    CardView cardElectricBill;
    @BindView(R.id.cardWaterBill)
    CardView cardWaterBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_home);
        // This must come after setContentView, because the binding searches the window's decor
        // view. An id missing from activity_recharge_home makes the bind throw.
        ButterKnife.bind(this);


    }

    /**
     * Each listed id reaches this method through a debounced listener that the binding class
     * registers. An id without a matching case falls through the switch and does nothing.
     */
    @OnClick({R.id.icon_back, R.id.llWalletViewProfile,R.id.llUPIViewProfile,R.id.cardDMT, R.id.cardRecharge, R.id.cardDTHRecharge, R.id.cardElectricBill, R.id.cardWaterBill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.llWalletViewProfile:

                startActivity(new Intent(RechargeHomeActivity.this, WalletHomeActivity.class));

                break;
            case R.id.llUPIViewProfile:

                break;
            case R.id.cardDMT:

                startActivity(new Intent(RechargeHomeActivity.this, AddBankDetailActivity.class));
                break;
            case R.id.cardRecharge:
                showToast("coming soon");
                break;
            case R.id.cardDTHRecharge:
                showToast("coming soon");
                break;
            case R.id.cardElectricBill:
                showToast("coming soon");
                break;
            case R.id.cardWaterBill:
                showToast("coming soon");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh manager is built on each resume, so the balance is fetched again whenever the
        // screen returns to the front, for example after coming back from WalletHomeActivity.
        WalletHomeManager walletHomeManager = new WalletHomeManager(this, this);
        walletHomeManager.callGetWalletBalance();
    }

    @Override
    public void onSuccessWalletBalance(WalletBalanceResponse response) {
        try {
            // If the balance is 250, the text becomes "₹ 250". Any exception, such as a null data
            // object, is printed and the previous text stays on screen.
            tvWalletAmount.setText("₹ " +(response.getData().getBalance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String msg) {
        // The message is not used here. Logout is handled entirely by the inherited
        // onTokenChangeUserLogout.
        onTokenChangeUserLogout();
    }


    @Override
    public void onError(String msg) {
        showToast(msg);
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
}
