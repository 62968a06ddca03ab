/*
 * Attaches the cancel dialog's views and click handling to its fields and releases them again
 * through the Unbinder contract. The one-argument constructor searches under the dialog window's
 * decor view. The two-argument constructor sets the target's fields and sends clicks on both
 * buttons to onViewClicked. It keeps each button so that unbind can detach its listener.
 */
package com.obrotix.grocery.myorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CancelDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private CancelDialog target;

  private View view2131296485;

  private View view2131296396;

  public CancelDialog_ViewBinding(CancelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelDialog_ViewBinding(final CancelDialog target, View source) {
    this.target = target;

    View view;
    target.etCancelReason = Utils.findRequiredViewAsType(source, R.id.etCancelReason, "field 'etCancelReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dont_cancel, "field 'dontCancel' and method 'onViewClicked'");
    target.dontCancel = Utils.castView(view, R.id.dont_cancel, "field 'dontCancel'", TextView.class);
    view2131296485 = view;
    // DebouncingOnClickListener filters back-to-back clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelDialog target = this.target;
    // A second unbind fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCancelReason = null;
    target.dontCancel = null;
    target.cancelOrder = null;

    // Removing the listeners drops the references to target that the anonymous click listeners
    // hold.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
