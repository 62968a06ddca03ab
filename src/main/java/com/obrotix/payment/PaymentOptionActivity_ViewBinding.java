/*
 * Connects the views of a payment-option screen to fields of a PaymentOptionActivity and routes
 * clicks on eight of them to its onViewClicked(View) method. The constructor looks up each view by
 * id under a root view and casts it into the matching activity field. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener. unbind reverses this:
 * it clears the activity fields, removes each listener and drops the kept views, and may run only
 * once per binding.
 */
package com.obrotix.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class PaymentOptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PaymentOptionActivity target;

  /**
   * Each View field below keeps one clickable view found in the constructor so that unbind can
   * later remove its click listener.
   */
  private View view7f0800d5;

  private View view7f0802e6;

  private View view7f0802e7;

  private View view7f0802e4;

  private View view7f0802e5;

  private View view7f0802e2;

  private View view7f0802e3;

  private View view7f08021d;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs, or the required views are not found.
   */
  public PaymentOptionActivity_ViewBinding(PaymentOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOptionActivity_ViewBinding(PaymentOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes this description when the id is absent
    // under source, so a layout missing any of these views stops binding here.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the field never holds a view of
    // the wrong type.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f0800d5 = view;
    // The listener calls the target captured from the constructor parameter, not the field, so
    // nulling the field in unbind does not silence it; only removing the listener does. Debouncing
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // Each payment choice has a selected and an unselected layout; all six, along with the back
    // icon and the proceed button, call the same onViewClicked(View) with the clicked view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.layoutWallentSelected, "field 'layoutWallentSelected' and method 'onViewClicked'");
    target.layoutWallentSelected = Utils.castView(view, R.id.layoutWallentSelected, "field 'layoutWallentSelected'", LinearLayout.class);
    view7f0802e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWallentUnSelected, "field 'layoutWallentUnSelected' and method 'onViewClicked'");
    target.layoutWallentUnSelected = Utils.castView(view, R.id.layoutWallentUnSelected, "field 'layoutWallentUnSelected'", LinearLayout.class);
    view7f0802e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCreditDebitSelected, "field 'layoutCreditDebitSelected' and method 'onViewClicked'");
    target.layoutCreditDebitSelected = Utils.castView(view, R.id.layoutCreditDebitSelected, "field 'layoutCreditDebitSelected'", LinearLayout.class);
    view7f0802e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCreditDebitUnSelected, "field 'layoutCreditDebitUnSelected' and method 'onViewClicked'");
    target.layoutCreditDebitUnSelected = Utils.castView(view, R.id.layoutCreditDebitUnSelected, "field 'layoutCreditDebitUnSelected'", LinearLayout.class);
    view7f0802e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCashOnDeleverySelected, "field 'layoutCashOnDeleverySelected' and method 'onViewClicked'");
    target.layoutCashOnDeleverySelected = Utils.castView(view, R.id.layoutCashOnDeleverySelected, "field 'layoutCashOnDeleverySelected'", LinearLayout.class);
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCashOnDeleveryUnSelected, "field 'layoutCashOnDeleveryUnSelected' and method 'onViewClicked'");
    target.layoutCashOnDeleveryUnSelected = Utils.castView(view, R.id.layoutCashOnDeleveryUnSelected, "field 'layoutCashOnDeleveryUnSelected'", LinearLayout.class);
    view7f0802e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonProceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.buttonProceed, "field 'buttonProceed'", TextView.class);
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying into a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields twice.
    PaymentOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the view's reference to the anonymous class and, through it, to
    // the activity.
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0802e6.setOnClickListener(null);
    view7f0802e6 = null;
    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
  }
}
