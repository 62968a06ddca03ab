/*
 * Binds the payment-option screen's views to fields of ShopPaymentOptionActivity and sends clicks
 * on eight of them to its one onViewClicked handler. The constructor finds each view by resource
 * id under a root view and casts it to the declared widget type. It then stores the view on the
 * activity. For each clickable view it also keeps a private reference, so that unbind can detach
 * the listener later. Binding needs the activity's layout to be in place already. Unbind may run
 * only once; afterwards both the activity's view fields and this object's references are null.
 */
package com.obrotix.shopping.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

/**
 * Holds the activity being bound plus one view reference per click listener it installed, because
 * unbind needs those views even after the activity's fields are cleared.
 */
public class ShopPaymentOptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private ShopPaymentOptionActivity target;

  /**
   * Used only by unbind to remove the click listener; each clickable view below has its own field
   * of this kind.
   */
  private View iconBackView;

  private View layoutWallentSelectedView;

  private View layoutWallentUnSelectedView;

  private View layoutCreditDebitSelectedView;

  private View layoutCreditDebitUnSelectedView;

  private View layoutCashOnDeleverySelectedView;

  private View layoutCashOnDeleveryUnSelectedView;

  private View buttonProceedView;

  public ShopPaymentOptionActivity_ViewBinding(ShopPaymentOptionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found; setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPaymentOptionActivity_ViewBinding(final ShopPaymentOptionActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException, and the description
    // string appears in that message; castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // All eight listeners call the same onViewClicked, so the activity must tell the sources apart
    // by view id; the debouncing listener ignores a repeat click that arrives before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference is kept here
    // because there is no listener to remove.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // The selected and unselected layouts of each payment option are separate views, and each is
    // made clickable in its own right, so onViewClicked sees six distinct ids for the three
    // options.
    view = Utils.findRequiredView(source, R.id.layoutWallentSelected, "field 'layoutWallentSelected' and method 'onViewClicked'");
    target.layoutWallentSelected = Utils.castView(view, R.id.layoutWallentSelected, "field 'layoutWallentSelected'", LinearLayout.class);
    layoutWallentSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWallentUnSelected, "field 'layoutWallentUnSelected' and method 'onViewClicked'");
    target.layoutWallentUnSelected = Utils.castView(view, R.id.layoutWallentUnSelected, "field 'layoutWallentUnSelected'", LinearLayout.class);
    layoutWallentUnSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCreditDebitSelected, "field 'layoutCreditDebitSelected' and method 'onViewClicked'");
    target.layoutCreditDebitSelected = Utils.castView(view, R.id.layoutCreditDebitSelected, "field 'layoutCreditDebitSelected'", LinearLayout.class);
    layoutCreditDebitSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCreditDebitUnSelected, "field 'layoutCreditDebitUnSelected' and method 'onViewClicked'");
    target.layoutCreditDebitUnSelected = Utils.castView(view, R.id.layoutCreditDebitUnSelected, "field 'layoutCreditDebitUnSelected'", LinearLayout.class);
    layoutCreditDebitUnSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCashOnDeleverySelected, "field 'layoutCashOnDeleverySelected' and method 'onViewClicked'");
    target.layoutCashOnDeleverySelected = Utils.castView(view, R.id.layoutCashOnDeleverySelected, "field 'layoutCashOnDeleverySelected'", LinearLayout.class);
    layoutCashOnDeleverySelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCashOnDeleveryUnSelected, "field 'layoutCashOnDeleveryUnSelected' and method 'onViewClicked'");
    target.layoutCashOnDeleveryUnSelected = Utils.castView(view, R.id.layoutCashOnDeleveryUnSelected, "field 'layoutCashOnDeleveryUnSelected'", LinearLayout.class);
    layoutCashOnDeleveryUnSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The proceed button is a TextView that is used as a button; its clicks go to the same handler
    // as the option layouts.
    view = Utils.findRequiredView(source, R.id.buttonProceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.buttonProceed, "field 'buttonProceed'", TextView.class);
    buttonProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order; if one throws, the fields and listeners set before it stay in place
    // and the later ones are never set.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPaymentOptionActivity target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call throws even if the cleanup below stops
    // partway.
    this.target = null;

    // Drops the activity's references to its views; code in the activity that touches these fields
    // after unbind will hit null.
    target.iconBack = null;
    target.header = null;
    target.tvCount = null;
    target.layoutWallentSelected = null;
    target.layoutWallentUnSelected = null;
    target.layoutCreditDebitSelected = null;
    target.layoutCreditDebitUnSelected = null;
    target.layoutCashOnDeleverySelected = null;
    target.layoutCashOnDeleveryUnSelected = null;
    target.buttonProceed = null;
    target.tvAmount = null;

    // Each anonymous listener captures the target, so removing the listeners cuts the path from
    // the views back to the activity before the private references are dropped.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutWallentSelectedView.setOnClickListener(null);
    layoutWallentSelectedView = null;
    layoutWallentUnSelectedView.setOnClickListener(null);
    layoutWallentUnSelectedView = null;
    layoutCreditDebitSelectedView.setOnClickListener(null);
    layoutCreditDebitSelectedView = null;
    layoutCreditDebitUnSelectedView.setOnClickListener(null);
    layoutCreditDebitUnSelectedView = null;
    layoutCashOnDeleverySelectedView.setOnClickListener(null);
    layoutCashOnDeleverySelectedView = null;
    layoutCashOnDeleveryUnSelectedView.setOnClickListener(null);
    layoutCashOnDeleveryUnSelectedView = null;
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
  }
}
