/*
 * Butterknife binder for ShopWishListFragment. It looks up the recycler, the cart badge and the
 * empty-state layout, and wires the back and cart icons to the fragment's onViewClicked. Unbind
 * undoes all of it.
 */
package com.obrotix.shopping.wish_list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopWishListFragment_ViewBinding implements Unbinder {
  private ShopWishListFragment target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View viewIconBack;

  private View viewImgCartButton;

  public ShopWishListFragment_ViewBinding(final ShopWishListFragment target, View source) {
    this.target = target;

    View view;
    target.wishListRecycler = Utils.findRequiredViewAsType(source, R.id.wishListRecycler, "field 'wishListRecycler'", RecyclerView.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.noItemLayout, "field 'noItemLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onViewClicked'");
    viewIconBack = view;
    // DebouncingOnClickListener lets Butterknife drop a repeated click that follows too closely,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCartButton, "method 'onViewClicked'");
    viewImgCartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopWishListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishListRecycler = null;
    target.textViewCartCount = null;
    target.noItemLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewImgCartButton.setOnClickListener(null);
    viewImgCartButton = null;
  }
}
