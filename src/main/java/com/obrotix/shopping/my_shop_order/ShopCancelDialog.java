/*
 * A dialog that asks for a reason before an order is cancelled. After the layout is set and bound,
 * the dont-cancel button simply closes the dialog. The cancel button trims the entered text. If
 * the text is empty it shows a toast; otherwise it closes the dialog and passes the reason to the
 * CancelDialogListener given at construction.
 */
package com.obrotix.shopping.my_shop_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrotix.R;

public class ShopCancelDialog extends Dialog {
    @BindView(R.id.etCancelReason)
    EditText etCancelReason;
    @BindView(R.id.dont_cancel)
    TextView dontCancel;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    private Context context;
    private Unbinder unbinder;

    private CancelDialogListener cancelDialogListener;

    public ShopCancelDialog(Context context, CancelDialogListener cancelDialogListener) {
        super(context);
        this.context = context;
        this.cancelDialogListener = cancelDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);
        // Set after the content so the dialog spans the full screen width and wraps its height.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick({R.id.dont_cancel, R.id.cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dont_cancel: {
                dismiss();
                break;
            }
            case R.id.cancel_order: {
                String canceReason = etCancelReason.getText().toString().trim();
                // Whitespace-only input counts as empty because of trim: for example, three spaces
                // give length 0.
                if (canceReason.length() == 0){
                    Toast.makeText(context, "Enter Cancel reason", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is dismissed before the listener runs.
                    dismiss();
                    cancelDialogListener.onCancelOrderClicked(canceReason);
                }
                break;
            }
        }
    }

    public interface CancelDialogListener {
        public void onCancelOrderClicked(String cancelReason);
    }
}
