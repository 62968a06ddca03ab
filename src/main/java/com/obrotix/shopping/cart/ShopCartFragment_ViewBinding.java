/*
 * Connects the views of a shop cart layout to fields of a ShopCartFragment and sends their clicks
 * to the fragment's handler methods. The constructor finds each required view under source by id
 * and casts it where a fragment field holds it. On clickable views it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, onDeleteViewClicked or
 * onViewClearAllLayoutClicked. Each clickable view is also kept in a private field so that unbind
 * can remove its listener later. unbind works once after construction, and a second call throws
 * IllegalStateException.
 */
package com.obrotix.shopping.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollListView;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is the sign that bindings
   * were already cleared.
   */
  private ShopCartFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener. Views bound
   * only as fragment fields are not kept here.
   */
  private View view7f090141;

  private View view7f090281;

  private View view7f0902d5;

  private View view7f09007a;

  private View view7f09032d;

  private View view7f090322;

  private View view7f09008a;

  private View view7f0900b6;

  /**
   * source is the root view to search. findRequiredView fails with an exception if an id is
   * absent, and the quoted string names the field or method in that message.
   */
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090141 = view;
    // The debouncing listener skips repeat clicks that arrive before an earlier click has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data are found and cast in one step, and no listener is attached.
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.cartItemRecycler = Utils.findRequiredViewAsType(source, R.id.cartItemRecycler, "field 'cartItemRecycler'", NonScrollListView.class);
    target.cardScrollLayout = Utils.findRequiredViewAsType(source, R.id.cardScrollLayout, "field 'cardScrollLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.shopNow, "field 'shopNow' and method 'onViewClicked'");
    target.shopNow = Utils.castView(view, R.id.shopNow, "field 'shopNow'", TextView.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.noItemLayout, "field 'noItemLayout'", RelativeLayout.class);
    target.deleteDialogLayout = Utils.findRequiredViewAsType(source, R.id.deleteDialogLayout, "field 'deleteDialogLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewClearAllButton, "field 'textViewClearAllButton' and method 'onViewClicked'");
    target.textViewClearAllButton = Utils.castView(view, R.id.textViewClearAllButton, "field 'textViewClearAllButton'", TextView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewSubTotal = Utils.findRequiredViewAsType(source, R.id.textViewSubTotal, "field 'textViewSubTotal'", TextView.class);
    target.textViewShippingCharge = Utils.findRequiredViewAsType(source, R.id.textViewShippingCharge, "field 'textViewShippingCharge'", TextView.class);
    target.textViewPayableAmount = Utils.findRequiredViewAsType(source, R.id.textViewPayableAmount, "field 'textViewPayableAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonContinue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(view, R.id.buttonContinue, "field 'buttonContinue'", TextView.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearAllLayout = Utils.findRequiredViewAsType(source, R.id.clear_All_layout, "field 'clearAllLayout'", RelativeLayout.class);
    // The delete and cancel buttons are not fragment fields and share onDeleteViewClicked. The
    // clicked view v is passed on so one handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.tvDeleteBtn, "method 'onDeleteViewClicked'");
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelBtn, "method 'onDeleteViewClicked'");
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteViewClicked(v);
      }
    });
    // The cancel and confirm buttons of the clear-all layout likewise share one handler.
    view = Utils.findRequiredView(source, R.id.cancel_clear_all, "method 'onViewClearAllLayoutClicked'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClearAllLayoutClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onViewClearAllLayoutClicked'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClearAllLayoutClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared first, so a repeated call fails at the null
    // check instead of clearing the fields again.
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references to views of a discarded layout.
    target.iconBack = null;
    target.tvItemCount = null;
    target.cartItemRecycler = null;
    target.cardScrollLayout = null;
    target.shopNow = null;
    target.noItemLayout = null;
    target.deleteDialogLayout = null;
    target.textViewClearAllButton = null;
    target.textViewSubTotal = null;
    target.textViewShippingCharge = null;
    target.textViewPayableAmount = null;
    target.buttonContinue = null;
    target.clearAllLayout = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment
    // from the view.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
