/*
 * Binds the nine views of one product row to a ShopProductAdapter.ViewHolder's fields: the
 * container, heart icon, cart icon and its background layout, product image, prices, name and
 * rating bar. Each lookup throws if the row layout lacks the id or the view has another type, so
 * row_shop_product must define all nine. unbind nulls the fields and may run only once per
 * binding.
 */
package com.obrotix.shopping.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private ShopProductAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in ShopProductAdapter.ViewHolder's constructor, with the
   * inflated row as source.
   */
  @UiThread
  public ShopProductAdapter$ViewHolder_ViewBinding(ShopProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linearLayoutProduct = Utils.findRequiredViewAsType(source, R.id.linearLayoutProduct, "field 'linearLayoutProduct'", LinearLayout.class);
    target.imgLikeIcon = Utils.findRequiredViewAsType(source, R.id.imgLikeIcon, "field 'imgLikeIcon'", ImageView.class);
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tvSellingPrice, "field 'tvSellingPrice'", TextView.class);
    target.tvMrp = Utils.findRequiredViewAsType(source, R.id.tvMrp, "field 'tvMrp'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.relativeShapeCart = Utils.findRequiredViewAsType(source, R.id.relativeShapeCart, "field 'relativeShapeCart'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    ShopProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutProduct = null;
    target.imgLikeIcon = null;
    target.imageViewCart = null;
    target.ivProductImage = null;
    target.tvSellingPrice = null;
    target.tvMrp = null;
    target.tvProductName = null;
    target.relativeShapeCart = null;
    target.ratingBar = null;
  }
}
