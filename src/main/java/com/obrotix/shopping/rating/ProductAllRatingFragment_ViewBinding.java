/*
 * Connects ProductAllRatingFragment to its inflated layout when ButterKnife.bind is called. The
 * constructor looks up each view by id, stores it in the fragment's fields and sends back-button
 * clicks to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.obrotix.shopping.rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ProductAllRatingFragment_ViewBinding implements Unbinder {
  private ProductAllRatingFragment target;

  private View imgBackButtonView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong view type, so the layout must hold all five ids.
   */
  public ProductAllRatingFragment_ViewBinding(final ProductAllRatingFragment target, View source) {
    this.target = target;

    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.noItemLayout, "field 'noItemLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackButton, "method 'onViewClicked'");
    imgBackButtonView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onViewClicked(p_Clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductAllRatingFragment target = this.target;
    // Clearing target first makes a second unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.rvComments = null;
    target.noItemLayout = null;

    imgBackButtonView.setOnClickListener(null);
    imgBackButtonView = null;
  }
}
