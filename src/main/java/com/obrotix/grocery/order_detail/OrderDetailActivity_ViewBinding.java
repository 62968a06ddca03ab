/*
 * Wires OrderDetailActivity to its layout: the constructor looks up each view by resource id,
 * stores it in a field on the activity, and attaches debounced click listeners that forward to one
 * of three activity handlers. onViewClicked serves the back icon and order button.
 * onViewCancelLayoutClicked serves the item-cancel popup controls, and onCancelViewClicked serves
 * the order-cancel choices. unbind reverses this by nulling the activity fields and detaching
 * listeners, and it may run only once per binding.
 */
package com.obrotix.grocery.order_detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of these eight fields keeps a clickable view only so unbind can remove its listener;
   * views without a listener are not kept here.
   */
  private View iconBackView;

  private View buttonOrderView;

  private View cancelSelectItemPopupView;

  private View selectAllCheckboxView;

  private View submitItemView;

  private View orderCancelledView;

  private View dontWantCancelView;

  private View btnCancelOrderView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so every id below must already be in the activity's
    // inflated content; constructing this before setContentView makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups throw IllegalStateException naming the field when an id is missing, and
   * the cast variants also throw when the view has another type, so a layout change that drops or
   * retypes one of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain View so the same reference fills both the typed
    // activity field and the listener slot kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can tell the back icon and
        // order button apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDeliveryDateTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDateTime, "field 'tvDeliveryDateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    // The layout must use a NonScrollListView for this id; a plain ListView there would fail the
    // type check.
    target.nonScrollOrderItem = Utils.findRequiredViewAsType(source, R.id.nonScrollOrderItem, "field 'nonScrollOrderItem'", NonScrollListView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonOrder, "field 'buttonOrder' and method 'onViewClicked'");
    target.buttonOrder = Utils.castView(view, R.id.buttonOrder, "field 'buttonOrder'", Button.class);
    buttonOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The popup close icon, select-all and submit views all share onViewCancelLayoutClicked, which
    // must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.cancel_select_item_popup, "field 'cancelSelectItemPopup' and method 'onViewCancelLayoutClicked'");
    target.cancelSelectItemPopup = Utils.castView(view, R.id.cancel_select_item_popup, "field 'cancelSelectItemPopup'", ImageView.class);
    cancelSelectItemPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all_checkbox, "field 'selectAllCheckbox' and method 'onViewCancelLayoutClicked'");
    // Cast only as TextView, so the layout may use any TextView subclass here, such as a CheckBox.
    target.selectAllCheckbox = Utils.castView(view, R.id.select_all_checkbox, "field 'selectAllCheckbox'", TextView.class);
    selectAllCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    target.cancelItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.cancelItemRecyclerView, "field 'cancelItemRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_item, "field 'submitItem' and method 'onViewCancelLayoutClicked'");
    target.submitItem = Utils.castView(view, R.id.submit_item, "field 'submitItem'", TextView.class);
    submitItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    target.selectItemLayout = Utils.findRequiredViewAsType(source, R.id.select_Item_layout, "field 'selectItemLayout'", RelativeLayout.class);
    target.cancelreturnOrderID = Utils.findRequiredViewAsType(source, R.id.cancelreturnOrderID, "field 'cancelreturnOrderID'", TextView.class);
    target.selectedItems = Utils.findRequiredViewAsType(source, R.id.selected_items, "field 'selectedItems'", TextView.class);
    target.edtCancelComment = Utils.findRequiredViewAsType(source, R.id.edtCancelComment, "field 'edtCancelComment'", EditText.class);
    // order_cancelled, dont_want_cancel and btn_cancel_order all route to onCancelViewClicked.
    view = Utils.findRequiredView(source, R.id.order_cancelled, "field 'orderCancelled' and method 'onCancelViewClicked'");
    target.orderCancelled = Utils.castView(view, R.id.order_cancelled, "field 'orderCancelled'", TextView.class);
    orderCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_want_cancel, "field 'dontWantCancel' and method 'onCancelViewClicked'");
    target.dontWantCancel = Utils.castView(view, R.id.dont_want_cancel, "field 'dontWantCancel'", TextView.class);
    dontWantCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onCancelViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is cleared on the first call, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so code running after unbind must
    // not touch these views.
    target.iconBack = null;
    target.tvOrderId = null;
    target.tvStatus = null;
    target.tvDeliveryDateTime = null;
    target.tvAddress = null;
    target.tvPaymentType = null;
    target.nonScrollOrderItem = null;
    target.tvSubTotal = null;
    target.tvDeliveryCharge = null;
    target.tvTotal = null;
    target.buttonOrder = null;
    target.cancelSelectItemPopup = null;
    target.orderId = null;
    target.selectAllCheckbox = null;
    target.cancelItemRecyclerView = null;
    target.submitItem = null;
    target.selectItemLayout = null;
    target.cancelreturnOrderID = null;
    target.selectedItems = null;
    target.edtCancelComment = null;
    target.orderCancelled = null;
    target.dontWantCancel = null;
    target.cancelLayout = null;
    target.btnCancelOrder = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonOrderView.setOnClickListener(null);
    buttonOrderView = null;
    cancelSelectItemPopupView.setOnClickListener(null);
    cancelSelectItemPopupView = null;
    selectAllCheckboxView.setOnClickListener(null);
    selectAllCheckboxView = null;
    submitItemView.setOnClickListener(null);
    submitItemView = null;
    orderCancelledView.setOnClickListener(null);
    orderCancelledView = null;
    dontWantCancelView.setOnClickListener(null);
    dontWantCancelView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
  }
}
