/*
 * Connects DMTDetailActivity's view fields to the widgets in its inflated layout and sends clicks
 * on the invoice and help cards to the activity. The constructor looks up each id under a root
 * view, assigns it to the matching activity field and keeps the two clickable cards so their
 * listeners can be detached later. unbind reverses this: it nulls every field it set, removes both
 * click listeners and refuses to run a second time. ButterKnife calls the constructor when the
 * activity binds and calls unbind when it releases the binding.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object to undo the binding; the
 * activity's fields stay valid only between construction and unbind.
 */
public class DMTDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. That null is the marker that makes a
   * second unbind call fail.
   */
  private DMTDetailActivity target;

  /**
   * Keeps the clickable view apart from target.cardDownloadInvoice because unbind nulls the
   * activity field before it removes this view's listener.
   */
  private View cardDownloadInvoiceView;

  private View card24HelpView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's content after setContentView.
   */
  public DMTDetailActivity_ViewBinding(DMTDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, and the quoted field
   * name goes into that error, so a layout change that drops an id fails here rather than later
   * with a null field.
   */
  public DMTDetailActivity_ViewBinding(final DMTDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.tvTransferStatus = Utils.findRequiredViewAsType(source, R.id.tvTransferStatus, "field 'tvTransferStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.imgTransferStatus = Utils.findRequiredViewAsType(source, R.id.imgTransferStatus, "field 'imgTransferStatus'", ImageView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tvAmountTotal, "field 'tvAmountTotal'", TextView.class);
    target.tvTransferNotes = Utils.findRequiredViewAsType(source, R.id.tvTransferNotes, "field 'tvTransferNotes'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTransactionID = Utils.findRequiredViewAsType(source, R.id.tvTransactionID, "field 'tvTransactionID'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvTransactionCharges = Utils.findRequiredViewAsType(source, R.id.tvTransactionCharges, "field 'tvTransactionCharges'", TextView.class);
    // Looks the view up as a plain View first so the same reference can be cast into the field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.cardDownloadInvoice, "field 'cardDownloadInvoice' and method 'onViewClicked'");
    target.cardDownloadInvoice = Utils.castView(view, R.id.cardDownloadInvoice, "field 'cardDownloadInvoice'", CardView.class);
    cardDownloadInvoiceView = view;
    // Both cards send clicks to the same onViewClicked, so the activity must tell them apart by
    // view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as the invoice card; a new clickable view needs its own stored View field and a
    // matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.card24Help, "field 'card24Help' and method 'onViewClicked'");
    target.card24Help = Utils.castView(view, R.id.card24Help, "field 'card24Help'", CardView.class);
    card24HelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferFailed = Utils.findRequiredViewAsType(source, R.id.tvTransferFailed, "field 'tvTransferFailed'", TextView.class);
    target.llChargesLayout = Utils.findRequiredViewAsType(source, R.id.llChargesLayout, "field 'llChargesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DMTDetailActivity target = this.target;
    // Calling unbind twice is a programming error and is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above, even if a step below
    // throws.
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.tvTransferStatus = null;
    target.tvOrderId = null;
    target.tvDateTime = null;
    target.imgTransferStatus = null;
    target.tvAmountTotal = null;
    target.tvTransferNotes = null;
    target.imageView = null;
    target.tvHolderName = null;
    target.tvAccountNumber = null;
    target.bankName = null;
    target.llHistory = null;
    target.tvAmount = null;
    target.tvTransactionID = null;
    target.tvPaymentType = null;
    target.tvTransactionCharges = null;
    target.cardDownloadInvoice = null;
    target.card24Help = null;
    target.tvTransferFailed = null;
    target.llChargesLayout = null;

    // Detaching the listeners removes the anonymous classes' reference to the activity, so the
    // views no longer hold it through a click handler.
    cardDownloadInvoiceView.setOnClickListener(null);
    cardDownloadInvoiceView = null;
    card24HelpView.setOnClickListener(null);
    card24HelpView = null;
  }
}
