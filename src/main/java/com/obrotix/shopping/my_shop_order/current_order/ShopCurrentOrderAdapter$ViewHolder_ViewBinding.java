/*
 * Binds the views of one order row to the holder's fields by resource id and sends clicks on the
 * edit, cancel and detail views to the holder's single click handler. The constructor looks up
 * each required view in the inflated row and casts it to the field's type. It also keeps the three
 * clickable views so that their listeners can be removed later. unbind clears the holder's fields
 * and those listeners, and it may run only once per binding.
 */
package com.obrotix.shopping.my_shop_order.current_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCurrentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set back to null by unbind, which is how a second unbind is detected.
   */
  private ShopCurrentOrderAdapter.ViewHolder target;

  /**
   * Clickable views are kept in their own fields so unbind can detach their listeners without
   * looking the views up again.
   */
  private View layoutEditClickView;

  private View layoutCancleOrderClickView;

  private View layoutOrderDetailClickView;

  public ShopCurrentOrderAdapter$ViewHolder_ViewBinding(final ShopCurrentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, so a layout change that drops or retypes a view fails when the row is created,
    // not when it is first used.
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.texCount = Utils.findRequiredViewAsType(source, R.id.texCount, "field 'texCount'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.textViewOrderId, "field 'textViewOrderId'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewDeleiverdDate = Utils.findRequiredViewAsType(source, R.id.textViewDeleiverdDate, "field 'textViewDeleiverdDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    // The description names both the field and the handler method so the error message says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'onViewClicked'");
    target.layoutEdit = Utils.castView(view, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    layoutEditClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All three listeners call the same onViewClicked, which tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.layoutCancleOrder, "field 'layoutCancleOrder' and method 'onViewClicked'");
    target.layoutCancleOrder = Utils.castView(view, R.id.layoutCancleOrder, "field 'layoutCancleOrder'", LinearLayout.class);
    layoutCancleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOrderDetail, "field 'layoutOrderDetail' and method 'onViewClicked'");
    target.layoutOrderDetail = Utils.castView(view, R.id.layoutOrderDetail, "field 'layoutOrderDetail'", CardView.class);
    layoutOrderDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCurrentOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the
    // exception above.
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

    // The listeners are removed because each anonymous listener holds the holder; leaving them
    // would keep the holder reachable from the views.
    layoutEditClickView.setOnClickListener(null);
    layoutEditClickView = null;
    layoutCancleOrderClickView.setOnClickListener(null);
    layoutCancleOrderClickView = null;
    layoutOrderDetailClickView.setOnClickListener(null);
    layoutOrderDetailClickView = null;
  }
}
