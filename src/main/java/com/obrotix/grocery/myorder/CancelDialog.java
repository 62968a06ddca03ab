/*
 * Modal dialog that collects a cancellation reason and hands it to a listener supplied by the
 * caller. The constructor stores the listener. onCreate inflates the layout and binds the views.
 * One shared click handler serves both buttons: it either checks the reason and reports it, or
 * simply closes the dialog.
 */
package com.obrotix.grocery.myorder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrotix.R;

public class CancelDialog extends Dialog {
    @BindView(R.id.etCancelReason)
    EditText etCancelReason;
    @BindView(R.id.dont_cancel)
    TextView dontCancel;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    private Context context;
    private Unbinder unbinder;
    private CancelDialogListener cancelDialogListener;

    public CancelDialog(Context context, CancelDialogListener cancelDialogListener) {
        super(context);
        this.context = context;
        this.cancelDialogListener = cancelDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);
        // Stretches the dialog across the full screen width while its height follows the inflated
        // layout; it runs after setContentView so the window already has content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView so the annotated views exist; the returned Unbinder
        // is kept in unbinder.
        unbinder = ButterKnife.bind(this);
    }

    @OnClick({R.id.cancel_order, R.id.dont_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order:
                // Trimming makes a reason made only of spaces count as empty, e.g. "   " becomes
                // length 0 and shows the toast instead of calling the listener.
                String cancelReason = etCancelReason.getText().toString().trim();
                if (cancelReason.length() == 0) {
                    Toast.makeText(context, "Enter Cancel reason", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    // The dialog is dismissed first, so the listener runs with the dialog already
                    // closing and receives the trimmed text.
                    cancelDialogListener.onCancelOrderClicked(cancelReason);
                }
                break;
            case R.id.dont_cancel:
                dismiss();
                break;
        }
    }

    public interface CancelDialogListener {

        void onCancelOrderClicked(String cancelReason);
    }
}
