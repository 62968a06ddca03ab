/*
 * Connects RechargeHomeActivity's fields to the views in its layout and routes their clicks, then
 * undoes both on unbind. The constructor finds each id under a source view, casts it, and stores
 * it in the matching target field. For the eight clickable ids it also keeps the view privately
 * and sets a debounced listener that forwards to target.onViewClicked. unbind nulls every target
 * field and removes every listener. It may run only once per binding; a second call throws.
 */
package com.obrotix.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class RechargeHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks this binding as already released.
   */
  private RechargeHomeActivity target;

  /**
   * These private copies exist only so unbind can remove the click listeners after it has nulled
   * the target's own fields.
   */
  private View iconBackView;
  private View llWalletViewProfileView;
  private View llUPIViewProfileView;
  private View cardDMTView;
  private View cardRechargeView;
  private View cardDTHRechargeView;
  private View cardElectricBillView;
  private View cardWaterBillView;

  public RechargeHomeActivity_ViewBinding(RechargeHomeActivity target) {
    // The activity form uses the window's decor view as the search root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeHomeActivity_ViewBinding(final RechargeHomeActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found untyped, cast into the
    // target field, kept privately, then given a listener.
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // registers no listener.
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWalletViewProfile, "field 'llWalletViewProfile' and method 'onViewClicked'");
    target.llWalletViewProfile = Utils.castView(view, R.id.llWalletViewProfile, "field 'llWalletViewProfile'", LinearLayout.class);
    llWalletViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpiId = Utils.findRequiredViewAsType(source, R.id.tvUpiId, "field 'tvUpiId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUPIViewProfile, "field 'llUPIViewProfile' and method 'onViewClicked'");
    target.llUPIViewProfile = Utils.castView(view, R.id.llUPIViewProfile, "field 'llUPIViewProfile'", LinearLayout.class);
    llUPIViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDMT, "field 'cardDMT' and method 'onViewClicked'");
    target.cardDMT = Utils.castView(view, R.id.cardDMT, "field 'cardDMT'", CardView.class);
    cardDMTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardRecharge, "field 'cardRecharge' and method 'onViewClicked'");
    target.cardRecharge = Utils.castView(view, R.id.cardRecharge, "field 'cardRecharge'", CardView.class);
    cardRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDTHRecharge, "field 'cardDTHRecharge' and method 'onViewClicked'");
    target.cardDTHRecharge = Utils.castView(view, R.id.cardDTHRecharge, "field 'cardDTHRecharge'", CardView.class);
    cardDTHRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardElectricBill, "field 'cardElectricBill' and method 'onViewClicked'");
    target.cardElectricBill = Utils.castView(view, R.id.cardElectricBill, "field 'cardElectricBill'", CardView.class);
    cardElectricBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eight clickable views. All eight share the one onViewClicked
    // handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.cardWaterBill, "field 'cardWaterBill' and method 'onViewClicked'");
    target.cardWaterBill = Utils.castView(view, R.id.cardWaterBill, "field 'cardWaterBill'", CardView.class);
    cardWaterBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeHomeActivity target = this.target;
    // A second unbind fails here with a clear message instead of a null dereference on the view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any repeat call is caught by the guard above.
    this.target = null;

    // Every bound field is nulled, so the activity must not touch these views after unbind.
    target.iconBack = null;
    target.tvWalletAmount = null;
    target.llWalletViewProfile = null;
    target.tvUpiId = null;
    target.llUPIViewProfile = null;
    target.cardDMT = null;
    target.cardRecharge = null;
    target.cardDTHRecharge = null;
    target.cardElectricBill = null;
    target.cardWaterBill = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views no longer keep the activity reachable.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    llWalletViewProfileView.setOnClickListener(null);
    llWalletViewProfileView = null;
    llUPIViewProfileView.setOnClickListener(null);
    llUPIViewProfileView = null;
    cardDMTView.setOnClickListener(null);
    cardDMTView = null;
    cardRechargeView.setOnClickListener(null);
    cardRechargeView = null;
    cardDTHRechargeView.setOnClickListener(null);
    cardDTHRechargeView = null;
    cardElectricBillView.setOnClickListener(null);
    cardElectricBillView = null;
    cardWaterBillView.setOnClickListener(null);
    cardWaterBillView = null;
  }
}
