/*
 * Shows the add-money success screen by writing two values into the layout: the amount passed in
 * the launching intent and the current device time. The OK button backs out of the screen.
 */
package com.obrotix.wallet.add_money.success_failure;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WalletAddMoneySuccess extends AppCompatActivity {

    @BindView(R.id.textViewTransactionId)
    TextView textViewTransactionId;
    @BindView(R.id.textViewAmount)
    TextView textViewAmount;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.relativeLayoutOkButton)
    RelativeLayout relativeLayoutOkButton;

    /**
     * Two-digit day, abbreviated month name in the default locale, four-digit year, and 24-hour
     * time with seconds.
     */
    public static final String DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_add_money_success);
        ButterKnife.bind(this);

        try {
            // A missing "amount" extra throws nothing here: getStringExtra returns null, and the
            // concatenation shows the symbol followed by the text "null".
            textViewAmount.setText("\u20B9 " + getIntent().getStringExtra("amount"));

            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
            String date = formatter.format(today);
            textViewDate.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.relativeLayoutOkButton)
    public void onViewClicked() {
        onBackPressed();
    }
}
