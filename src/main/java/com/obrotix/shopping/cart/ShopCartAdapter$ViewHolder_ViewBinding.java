/*
 * Looks up the ten views of a cart row in the given source view by resource id and stores each one
 * on the target ViewHolder. It does this through ButterKnife's Utils helpers. The constructor
 * binds everything at once, and unbind releases the views again. Once cleared, the binding cannot
 * be reused.
 */
package com.obrotix.shopping.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and unbind uses that to detect a second call.
   */
  private ShopCartAdapter.ViewHolder target;

  public ShopCartAdapter$ViewHolder_ViewBinding(ShopCartAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has a
    // different type. The quoted field text identifies the failing field in that message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewSellingPrice = Utils.findRequiredViewAsType(source, R.id.textViewSellingPrice, "field 'textViewSellingPrice'", TextView.class);
    target.textViewMRP = Utils.findRequiredViewAsType(source, R.id.textViewMRP, "field 'textViewMRP'", TextView.class);
    target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
    target.tvMinusBtn = Utils.findRequiredViewAsType(source, R.id.tvMinusBtn, "field 'tvMinusBtn'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvSizeColor = Utils.findRequiredViewAsType(source, R.id.tvSizeColor, "field 'tvSizeColor'", TextView.class);
    target.tvAddBtn = Utils.findRequiredViewAsType(source, R.id.tvAddBtn, "field 'tvAddBtn'", TextView.class);
    target.linearLayoutDelete = Utils.findRequiredViewAsType(source, R.id.linearLayoutDelete, "field 'linearLayoutDelete'", LinearLayout.class);
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCartAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // holds the holder.
    this.target = null;

    target.textViewTitle = null;
    target.textViewSellingPrice = null;
    target.textViewMRP = null;
    target.ratingProduct = null;
    target.tvMinusBtn = null;
    target.tvCount = null;
    target.tvSizeColor = null;
    target.tvAddBtn = null;
    target.linearLayoutDelete = null;
    target.imageViewProduct = null;
  }
}
