/*
 * Connects the views of one list row to the fields of AllAdapter.ViewHolder and routes taps on its
 * three cart controls to the holder's onViewClicked. ButterKnife.bind in the holder finds this
 * class by the holder's binary name with _ViewBinding appended, and the constructor does all
 * lookups at that moment. unbind reverses the work: it clears every view field, removes the click
 * listeners and refuses a second call.
 */
package com.obrotix.grocery.categorieDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class AllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect that it has already run.
   */
  private AllAdapter.ViewHolder target;

  /**
   * The clickable views are kept in their own fields so unbind can still detach their listeners
   * after the holder's fields are cleared.
   */
  private View tvMinusView;

  private View tvAddView;

  private View layoutAddToCartView;

  @UiThread
  public AllAdapter$ViewHolder_ViewBinding(final AllAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the row layout lacks the id, so
    // a renamed id breaks row creation instead of leaving a null field.
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
    target.LayoutActualPrice = Utils.findRequiredViewAsType(source, R.id.LayoutActualPrice, "field 'LayoutActualPrice'", RelativeLayout.class);
    target.spinnerWeight = Utils.findRequiredViewAsType(source, R.id.spinnerWeight, "field 'spinnerWeight'", AppCompatSpinner.class);
    // Found as a plain View first so one reference can both be cast into the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    tvMinusView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // processed, then forwards to the holder's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-to-cart block is a LinearLayout, yet its taps go to the same handler, which tells
    // the three controls apart by view id.
    view = Utils.findRequiredView(source, R.id.layoutAddToCart, "field 'layoutAddToCart' and method 'onViewClicked'");
    target.layoutAddToCart = Utils.castView(view, R.id.layoutAddToCart, "field 'layoutAddToCart'", LinearLayout.class);
    layoutAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrimePrice = Utils.findRequiredViewAsType(source, R.id.tvPrimePrice, "field 'tvPrimePrice'", TextView.class);
    target.qtyLayout = Utils.findRequiredViewAsType(source, R.id.qtyLayout, "field 'qtyLayout'", LinearLayout.class);
    target.addStockLayout = Utils.findRequiredViewAsType(source, R.id.addStockLayout, "field 'addStockLayout'", RelativeLayout.class);
    target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tvOutOfStock, "field 'tvOutOfStock'", TextView.class);
    target.tvPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tvPriceCurrency, "field 'tvPriceCurrency'", TextView.class);
    target.tvPrimeCurrency = Utils.findRequiredViewAsType(source, R.id.tvPrimeCurrency, "field 'tvPrimeCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategorieImage = null;
    target.textViewCategories = null;
    target.tvPrice = null;
    target.tvActualPrice = null;
    target.LayoutActualPrice = null;
    target.spinnerWeight = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.layoutAddToCart = null;
    target.tvPrimePrice = null;
    target.qtyLayout = null;
    target.addStockLayout = null;
    target.tvOutOfStock = null;
    target.tvPriceCurrency = null;
    target.tvPrimeCurrency = null;

    // Clearing the listeners drops their references to the holder, since each anonymous listener
    // captured the target.
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    layoutAddToCartView.setOnClickListener(null);
    layoutAddToCartView = null;
  }
}
