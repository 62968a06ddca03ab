/*
 * Shows the recharge-result layout and binds its sixteen view fields with ButterKnife in onCreate.
 * Four of those ids are routed to onViewClicked through debounced listeners in the generated
 * binding class. The back icon's case calls onBackPressed.
 */
package com.obrotix.recharge_sucessful;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeSucessFulActivity extends AppCompatActivity {

    /**
     * Fields are assigned by ButterKnife.bind in onCreate and set back to null by the binding's
     * unbind. Their types must match the layout views, or the cast during bind throws.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.customerprofileImage)
    CircleImageView customerprofileImage;
    @BindView(R.id.tvTransaction)
    TextView tvTransaction;
    @BindView(R.id.tvTransactionId)
    TextView tvTransactionId;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.imageViewBank)
    ImageView imageViewBank;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvTrnsactionNumber)
    TextView tvTrnsactionNumber;
    @BindView(R.id.tvTransactionAmount)
    TextView tvTransactionAmount;
    @BindView(R.id.cardlayoutRechargeAnother)
    CardView cardlayoutRechargeAnother;
    @BindView(R.id.cardlayoutDownoladInvoice)
    CardView cardlayoutDownoladInvoice;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvHolderName)
    TextView tvHolderName;
    @BindView(R.id.cardlayoutHelp)
    CardView cardlayoutHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_sucess_full);
        // This must follow setContentView. Every bound id has to exist in
        // activity_recharge_sucess_full, or the bind throws.
        ButterKnife.bind(this);
    }

    /**
     * The ids listed here match, one for one, the four views that the binding class registers
     * listeners on. Adding an id here without a case in the switch gives a click that does
     * nothing.
     */
    @OnClick({R.id.icon_back, R.id.cardlayoutRechargeAnother, R.id.cardlayoutDownoladInvoice,R.id.cardlayoutHelp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardlayoutDownoladInvoice:
                   break;
            case R.id.cardlayoutRechargeAnother:
                break;
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.cardlayoutHelp:
                break;
        }
    }


}
