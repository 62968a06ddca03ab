/*
 * Connects each view field of a search-result row holder to its view in the inflated row layout,
 * and later releases those fields. The constructor looks up every field by its resource id and
 * expected type, and unbind clears the same fields. The two lists must name the same fields, and
 * unbind may run only once for each binding.
 */
package com.obrotix.shopping.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopProductSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind so that a second unbind call can
   * be detected.
   */
  private ShopProductSearchAdapter.ViewHolder target;

  public ShopProductSearchAdapter$ViewHolder_ViewBinding(ShopProductSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field when the id is missing from
    // the source view or the view has another type, so a layout mismatch shows up at bind time
    // rather than as a null field later.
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
    ShopProductSearchAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops referencing the holder even though the
    // fields are still being nulled below.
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
