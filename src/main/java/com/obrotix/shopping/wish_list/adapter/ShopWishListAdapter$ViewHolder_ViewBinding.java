/*
 * Connects a wish-list row holder to the views of its inflated row and later lets them go.
 * ButterKnife.bind in the holder finds this class by the holder's name. The constructor writes
 * each typed view into a holder field. unbind nulls the same fields, and only the first call
 * works, because it clears its own target before anything else.
 */
package com.obrotix.shopping.wish_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopWishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopWishListAdapter.ViewHolder target;

  public ShopWishListAdapter$ViewHolder_ViewBinding(ShopWishListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given type. The quoted text names the
    // field in the error raised when it does not.
    target.linearLayoutDelete = Utils.findRequiredViewAsType(source, R.id.linearLayoutDelete, "field 'linearLayoutDelete'", LinearLayout.class);
    target.linearLayoutMoveToCart = Utils.findRequiredViewAsType(source, R.id.linearLayoutMoveToCart, "field 'linearLayoutMoveToCart'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMrp = Utils.findRequiredViewAsType(source, R.id.tvMrp, "field 'tvMrp'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWishListAdapter.ViewHolder target = this.target;
    // A cleared target marks a binding that was already released, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.linearLayoutDelete = null;
    target.linearLayoutMoveToCart = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvMrp = null;
    target.ratingBar = null;
    target.ivProductImage = null;
  }
}
