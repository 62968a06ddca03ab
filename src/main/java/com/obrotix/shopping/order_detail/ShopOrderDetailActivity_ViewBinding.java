/*
 * Connects the activity's annotated fields and click handlers to the views of its layout, and
 * releases them later. The constructor looks up each view by id and fails when a required one is
 * absent. It assigns each view to the target's field with a checked cast, and for clickable ids it
 * installs a debouncing listener that forwards to the matching handler. Several ids share one
 * handler, which then switches on the view id. Clickable views are also kept in fields here so
 * unbind can clear their listeners; unbind may run only once and nulls each field it set.
 */
package com.obrotix.shopping.order_detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollListView;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ShopOrderDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View iconBackView;
  private View buttonOrderView;
  private View cancelSelectItemPopupView;
  private View selectAllCheckboxView;
  private View submitItemView;
  private View orderCancelledView;
  private View dontWantCancelView;
  private View btnCancelOrderView;

  /**
   * Binds against the window's decor view, which holds the content set by setContentView, so the
   * layout must already be set when this runs.
   */
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView checks the view's type and throws with the given description if it is not an
    // ImageView.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on a
    // later main-thread pass, so a quick double tap normally reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and type-checked in a single call.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDeliveryDateTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDateTime, "field 'tvDeliveryDateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.nonScrollOrderItem = Utils.findRequiredViewAsType(source, R.id.nonScrollOrderItem, "field 'nonScrollOrderItem'", NonScrollListView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // buttonOrder shares onViewClicked with the back icon, and the handler tells them apart by id.
    view = Utils.findRequiredView(source, R.id.buttonOrder, "field 'buttonOrder' and method 'onViewClicked'");
    target.buttonOrder = Utils.castView(view, R.id.buttonOrder, "field 'buttonOrder'", Button.class);
    buttonOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id, select_all_checkbox and submit_item all forward to onViewCancelLayoutClicked.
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
    // The select-all control is bound as a TextView, so its label, not a checkbox state, shows the
    // toggle.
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
    // order_cancelled, dont_want_cancel and btn_cancel_order all forward to onCancelViewClicked.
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
  public void unbind() {
    // The target field is cleared first, so a repeat call throws before touching any view.
    ShopOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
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

    // Each listener is removed before its view is dropped, so the views no longer call into the
    // activity.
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
