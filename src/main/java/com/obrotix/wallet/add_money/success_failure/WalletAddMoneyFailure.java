/*
 * Shows the add-money failure screen, whose only action is an OK button that leaves it the same
 * way the back key would.
 */
package com.obrotix.wallet.add_money.success_failure;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;

public class WalletAddMoneyFailure extends AppCompatActivity {

    @BindView(R.id.relativeLayoutOkButton)
    RelativeLayout relativeLayoutOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_add_money_failure);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        relativeLayoutOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletAddMoneyFailure.this.onBackPressed();
            }
        });
    }

}
