/*
 * Shows the user's stored prime cash balance after a rupee sign and closes the screen when the
 * back image is tapped.
 */
package com.obrotix.prime_cash;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.utility.AppSession;

public class PrimeCashActivity extends BaseActivity {


    @BindView(R.id.imageViewBackButton)
    ImageView imageViewBackButton;
    @BindView(R.id.textViewWalletAmount)
    TextView textViewWalletAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_cash);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Any exception from the session lookup is only printed, leaving the amount text as the
        // layout defines it; a stored value of 250 shows as the rupee sign, a space and 250.
        try {
            textViewWalletAmount.setText("\u20B9 " + AppSession.getInstance(PrimeCashActivity.this).getValue("prime_cash"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imageViewBackButton)
    public void onViewClicked() {

        onBackPressed();

    }
}
