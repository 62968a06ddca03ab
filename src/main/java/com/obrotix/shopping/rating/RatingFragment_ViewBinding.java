/*
 * Connects RatingFragment to its inflated layout when ButterKnife.bind is called. The constructor
 * looks up the image, text, form and rating views, stores them in the fragment's fields and sends
 * clicks on both the back and submit buttons to onViewClicked. unbind clears the fields and
 * detaches both listeners, and may run only once per binding.
 */
package com.obrotix.shopping.rating;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class RatingFragment_ViewBinding implements Unbinder {
  private RatingFragment target;

  private View imgBackButtonView;

  private View submitRatingView;

  /**
   * Each lookup throws if its id is missing from source or has the wrong view type, so the layout
   * must hold all eight ids.
   */
  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    // view is reused for both click targets. Each target is also kept in its own field so unbind
    // can remove its listener.
    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.imgBackButton, "method 'onViewClicked'");
    imgBackButtonView = view;
    // Both listeners call the same method, and onViewClicked tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onViewClicked(p_Clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitRating, "method 'onViewClicked'");
    submitRatingView = view;
    // Debouncing ignores further clicks until a posted reset runs, so a fast double tap on submit
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onViewClicked(p_Clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    // Clearing target first makes a second unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.etUserName = null;
    target.etEmail = null;
    target.etComment = null;
    target.tvProductName = null;
    target.ratingBar = null;

    imgBackButtonView.setOnClickListener(null);
    imgBackButtonView = null;
    submitRatingView.setOnClickListener(null);
    submitRatingView = null;
  }
}
