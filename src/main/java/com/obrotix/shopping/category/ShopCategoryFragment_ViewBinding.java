/*
 * Connects the category screen's views to ShopCategoryFragment fields and sends clicks on the
 * back, search and cart buttons to its onViewClicked, which tells them apart by view id. The
 * recycler is bound without a listener. The constructor runs during ButterKnife.bind in
 * onCreateView, and unbind clears the fields and listeners once, throwing if called again.
 */
package com.obrotix.shopping.category;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCategoryFragment_ViewBinding implements Unbinder {
  private ShopCategoryFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners even after the target's fields
   * are nulled.
   */
  private View imgBackButtonView;

  private View imgSearchButtonView;

  private View imgCartButtonView;

  @UiThread
  public ShopCategoryFragment_ViewBinding(final ShopCategoryFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once by id, then cast to a field type; a missing view or wrong type
    // fails here with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.imgBackButton, "field 'imgBackButton' and method 'onViewClicked'");
    target.imgBackButton = Utils.castView(view, R.id.imgBackButton, "field 'imgBackButton'", ImageView.class);
    imgBackButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread runs its
    // next posted task, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearchButton, "field 'imgSearchButton' and method 'onViewClicked'");
    target.imgSearchButton = Utils.castView(view, R.id.imgSearchButton, "field 'imgSearchButton'", ImageView.class);
    imgSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCartButton, "field 'imgCartButton' and method 'onViewClicked'");
    target.imgCartButton = Utils.castView(view, R.id.imgCartButton, "field 'imgCartButton'", ImageView.class);
    imgCartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recycler needs no click handling here; rows handle their own clicks in
    // ShopAllCategoryAdapter.
    target.recyclerAllCategory = Utils.findRequiredViewAsType(source, R.id.recyclerAllCategory, "field 'recyclerAllCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCategoryFragment target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackButton = null;
    target.imgSearchButton = null;
    target.imgCartButton = null;
    target.recyclerAllCategory = null;

    // Removing each listener drops the view's reference to the fragment held in the click closure,
    // so the views no longer keep it alive.
    imgBackButtonView.setOnClickListener(null);
    imgBackButtonView = null;
    imgSearchButtonView.setOnClickListener(null);
    imgSearchButtonView = null;
    imgCartButtonView.setOnClickListener(null);
    imgCartButtonView = null;
  }
}
