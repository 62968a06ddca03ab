/*
 * Connects RechargeSucessFulActivity's sixteen fields to its layout views and wires clicks for
 * four of them, then undoes both on unbind. The constructor finds each id under a source view and
 * casts it into the target field. For the back icon and the three clickable cards it also keeps
 * the view privately and sets a debounced listener that calls target.onViewClicked. unbind clears
 * fields and listeners and throws if called a second time.
 */
package com.obrotix.recharge_sucessful;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeSucessFulActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RechargeSucessFulActivity target;

  /**
   * Only the four clickable views are kept here, so unbind can detach their listeners after it
   * nulls the target fields.
   */
  private View iconBackView;
  private View cardlayoutRechargeAnotherView;
  private View cardlayoutDownoladInvoiceView;
  private View cardlayoutHelpView;

  public RechargeSucessFulActivity_ViewBinding(RechargeSucessFulActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSucessFulActivity_ViewBinding(final RechargeSucessFulActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Clicks are ignored until the listener's posted re-enable runs on the main thread, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener. A wrong view type in
    // the layout throws here.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.customerprofileImage = Utils.findRequiredViewAsType(source, R.id.customerprofileImage, "field 'customerprofileImage'", CircleImageView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.imageViewBank = Utils.findRequiredViewAsType(source, R.id.imageViewBank, "field 'imageViewBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvTrnsactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTrnsactionNumber, "field 'tvTrnsactionNumber'", TextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
    // Clickable views are found untyped, cast into the target field, stored privately, and then
    // given the forwarding listener.
    view = Utils.findRequiredView(source, R.id.cardlayoutRechargeAnother, "field 'cardlayoutRechargeAnother' and method 'onViewClicked'");
    target.cardlayoutRechargeAnother = Utils.castView(view, R.id.cardlayoutRechargeAnother, "field 'cardlayoutRechargeAnother'", CardView.class);
    cardlayoutRechargeAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardlayoutDownoladInvoice, "field 'cardlayoutDownoladInvoice' and method 'onViewClicked'");
    target.cardlayoutDownoladInvoice = Utils.castView(view, R.id.cardlayoutDownoladInvoice, "field 'cardlayoutDownoladInvoice'", CardView.class);
    cardlayoutDownoladInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are bound between the clickable cards, following the order they appear in
    // the activity's field list.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
    // This is the fourth and last clickable view. It shares the single onViewClicked handler,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.cardlayoutHelp, "field 'cardlayoutHelp' and method 'onViewClicked'");
    target.cardlayoutHelp = Utils.castView(view, R.id.cardlayoutHelp, "field 'cardlayoutHelp'", CardView.class);
    cardlayoutHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSucessFulActivity target = this.target;
    // A repeat call fails here with a clear message instead of a null dereference on the listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the other fields, so a later call trips the guard even if this one
    // stops partway.
    this.target = null;

    // All sixteen fields are nulled, so the activity must not use its views after unbind.
    target.iconBack = null;
    target.header = null;
    target.customerprofileImage = null;
    target.tvTransaction = null;
    target.tvTransactionId = null;
    target.tvDateTime = null;
    target.tvAmount = null;
    target.imageViewBank = null;
    target.tvBankName = null;
    target.tvTrnsactionNumber = null;
    target.tvTransactionAmount = null;
    target.cardlayoutRechargeAnother = null;
    target.cardlayoutDownoladInvoice = null;
    target.imageView = null;
    target.tvHolderName = null;
    target.cardlayoutHelp = null;

    // Detaching each listener drops the reference that the anonymous classes captured to target,
    // so the views stop keeping the activity reachable.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    cardlayoutRechargeAnotherView.setOnClickListener(null);
    cardlayoutRechargeAnotherView = null;
    cardlayoutDownoladInvoiceView.setOnClickListener(null);
    cardlayoutDownoladInvoiceView = null;
    cardlayoutHelpView.setOnClickListener(null);
    cardlayoutHelpView = null;
  }
}
