/*
 * Wires one row view of CompleteAdapter to its ViewHolder with ButterKnife. The constructor looks
 * up seven child views by id, stores them in the holder's fields, and routes clicks on textReOrder
 * and layoutDetail to the holder's onViewClicked. unbind undoes all of it by clearing the fields
 * and both click listeners, and it can run only once per binding.
 */
package com.obrotix.grocery.myorder.complete_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CompleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompleteAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from layoutDetail; the next field does the
   * same for textReOrder.
   */
  private View view2131296652;

  private View view2131296964;

  @UiThread
  public CompleteAdapter$ViewHolder_ViewBinding(final CompleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so the row layout must contain all seven views.
    target.texCount = Utils.findRequiredViewAsType(source, R.id.texCount, "field 'texCount'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.textViewOrderId, "field 'textViewOrderId'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewDeleiverdDate = Utils.findRequiredViewAsType(source, R.id.textViewDeleiverdDate, "field 'textViewDeleiverdDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textReOrder, "field 'textReOrder' and method 'onViewClicked'");
    target.textReOrder = Utils.castView(view, R.id.textReOrder, "field 'textReOrder'", RelativeLayout.class);
    view2131296964 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, then hands the view to
    // onViewClicked, which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail' and method 'onViewClicked'");
    target.layoutDetail = Utils.castView(view, R.id.layoutDetail, "field 'layoutDetail'", LinearLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second call always throws here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texCount = null;
    target.textViewOrderId = null;
    target.textViewOrderDate = null;
    target.textViewDeleiverdDate = null;
    target.textStatus = null;
    target.textReOrder = null;
    target.layoutDetail = null;

    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
