/*
 * Connects one row view to CurrentOrderAdapter.ViewHolder. The constructor finds ten child views
 * by id, stores them in the holder, and attaches click listeners to layoutEdit, layoutCancleOrder
 * and layoutOrderDetail, which all forward to onViewClicked. unbind clears every field and removes
 * the three listeners. It can run only once, because it nulls target first and throws when it
 * finds target already null.
 */
package com.obrotix.grocery.myorder.current_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CurrentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private CurrentOrderAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener from layoutEdit; the next two fields do the same
   * for layoutCancleOrder and layoutOrderDetail.
   */
  private View view2131296653;

  private View view2131296643;

  private View view2131296655;

  @UiThread
  public CurrentOrderAdapter$ViewHolder_ViewBinding(final CurrentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message, so the row layout must define all ten views.
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.texCount = Utils.findRequiredViewAsType(source, R.id.texCount, "field 'texCount'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.textViewOrderId, "field 'textViewOrderId'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewDeleiverdDate = Utils.findRequiredViewAsType(source, R.id.textViewDeleiverdDate, "field 'textViewDeleiverdDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    // Clickable views use findRequiredView and then castView because the same View object is
    // needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'onViewClicked'");
    target.layoutEdit = Utils.castView(view, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCancleOrder, "field 'layoutCancleOrder' and method 'onViewClicked'");
    target.layoutCancleOrder = Utils.castView(view, R.id.layoutCancleOrder, "field 'layoutCancleOrder'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOrderDetail, "field 'layoutOrderDetail' and method 'onViewClicked'");
    // layoutOrderDetail is a CardView, so the whole card is the tap target for opening the detail.
    target.layoutOrderDetail = Utils.castView(view, R.id.layoutOrderDetail, "field 'layoutOrderDetail'", CardView.class);
    view2131296655 = view;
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
    CurrentOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategorieImage = null;
    target.textViewCategories = null;
    target.texCount = null;
    target.textViewOrderId = null;
    target.textViewOrderDate = null;
    target.textViewDeleiverdDate = null;
    target.textStatus = null;
    target.layoutEdit = null;
    target.layoutCancleOrder = null;
    target.layoutOrderDetail = null;

    // Removing the listeners drops the anonymous listeners' reference to the holder, which they
    // hold through the final target parameter.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
