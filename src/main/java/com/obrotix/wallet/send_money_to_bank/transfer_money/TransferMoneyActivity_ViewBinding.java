/*
 * Binds the transfer screen's views to the activity's fields and routes clicks on the back icon,
 * history row and send button to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root, so it only works after setContentView. Views with click handlers
 * are also kept in their own fields, so unbind can detach those listeners after clearing the
 * activity's fields. unbind may be called once.
 */
package com.obrotix.wallet.send_money_to_bank.transfer_money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class TransferMoneyActivity_ViewBinding implements Unbinder {
  private TransferMoneyActivity target;

  /**
   * Kept apart from target.iconBack so unbind can still remove the listener after the target's
   * fields are nulled.
   */
  private View iconBackView;

  private View llHistoryView;

  private View btnSENDView;

  public TransferMoneyActivity_ViewBinding(TransferMoneyActivity target) {
    // The decor view contains the content only once setContentView has run, which onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TransferMoneyActivity_ViewBinding(final TransferMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The view is found and then cast in two steps because it serves both a field and a click
    // method; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click runs, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no click handler; a missing id or wrong type fails immediately
    // with the field name.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'editMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSEND, "field 'btnSEND' and method 'onViewClicked'");
    target.btnSEND = Utils.castView(view, R.id.btnSEND, "field 'btnSEND'", LinearLayout.class);
    btnSENDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAmountCharges = Utils.findRequiredViewAsType(source, R.id.tvAmountCharges, "field 'tvAmountCharges'", TextView.class);
    target.tvGstCharge = Utils.findRequiredViewAsType(source, R.id.tvGstCharge, "field 'tvGstCharge'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.tvTotalCharges = Utils.findRequiredViewAsType(source, R.id.tvTotalCharges, "field 'tvTotalCharges'", TextView.class);
    target.tvTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalPayAmount, "field 'tvTotalPayAmount'", TextView.class);
    target.layoutTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.layoutTotalPayAmount, "field 'layoutTotalPayAmount'", CardView.class);
    target.spinnerPaymentType = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentType, "field 'spinnerPaymentType'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    TransferMoneyActivity target = this.target;
    // The target is nulled before clearing, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.imageView = null;
    target.tvHolderName = null;
    target.tvAccountNumber = null;
    target.llHistory = null;
    target.editAmount = null;
    target.editMessage = null;
    target.btnSEND = null;
    target.tvAmountCharges = null;
    target.tvGstCharge = null;
    target.bankName = null;
    target.tvTotalCharges = null;
    target.tvTotalPayAmount = null;
    target.layoutTotalPayAmount = null;
    target.spinnerPaymentType = null;

    // Listeners are removed through the saved view fields because the target's references were
    // cleared just above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    btnSENDView.setOnClickListener(null);
    btnSENDView = null;
  }
}
