/*
 * Fills the nine view fields of a ShopProductBaseAdapter.ViewHolder from a row view and clears
 * them again. The constructor looks up each view by id inside source and stores it in the holder.
 * unbind nulls the same fields and forgets the holder, so it works once per binding and a second
 * call throws.
 */
package com.obrotix.shopping.product_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopProductBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; once it is null, unbind knows it is being called again.
   */
  private ShopProductBaseAdapter.ViewHolder target;

  public ShopProductBaseAdapter$ViewHolder_ViewBinding(ShopProductBaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if source lacks the id or the view
    // found is not of the given class, so the row layout must hold all nine ids.
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", ImageView.class);
    target.imgLikeIcon = Utils.findRequiredViewAsType(source, R.id.imgLikeIcon, "field 'imgLikeIcon'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewSellingPrice = Utils.findRequiredViewAsType(source, R.id.textViewSellingPrice, "field 'textViewSellingPrice'", TextView.class);
    target.textViewMRP = Utils.findRequiredViewAsType(source, R.id.textViewMRP, "field 'textViewMRP'", TextView.class);
    target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
    target.cardDetail = Utils.findRequiredViewAsType(source, R.id.cardDetail, "field 'cardDetail'", RelativeLayout.class);
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.relativeShapeCart = Utils.findRequiredViewAsType(source, R.id.relativeShapeCart, "field 'relativeShapeCart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopProductBaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later unbind fails the null check above.
    this.target = null;

    target.imageViewProduct = null;
    target.imgLikeIcon = null;
    target.textViewTitle = null;
    target.textViewSellingPrice = null;
    target.textViewMRP = null;
    target.ratingProduct = null;
    target.cardDetail = null;
    target.imageViewCart = null;
    target.relativeShapeCart = null;
  }
}
