/*
 * Wires the search activity's bound fields to views found under a root view, and routes taps on
 * the back button and the cancel area to onViewClicked. The two clickable views are also kept in
 * fields of their own, because unbind needs them to remove the listeners after the activity's
 * fields are nulled. unbind may run once; a second call throws.
 */
package com.obrotix.grocery.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class GrocerySearchActivity_ViewBinding implements Unbinder {
  private GrocerySearchActivity target;

  private View view7f090150;

  private View view7f090153;

  public GrocerySearchActivity_ViewBinding(GrocerySearchActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GrocerySearchActivity_ViewBinding(final GrocerySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. castView then throws if the view has a
    // different type, with the description naming the field and method.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "field 'imageViewBackButton' and method 'onViewClicked'");
    target.imageViewBackButton = Utils.castView(view, R.id.imageViewBackButton, "field 'imageViewBackButton'", ImageView.class);
    view7f090150 = view;
    // The debouncing listener ignores taps that come before the main thread has moved past the
    // first one, so a fast double tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewCancel, "field 'imageViewCancel' and method 'onViewClicked'");
    // Despite its name, imageViewCancel is bound as a RelativeLayout and must be one in the
    // layout.
    target.imageViewCancel = Utils.castView(view, R.id.imageViewCancel, "field 'imageViewCancel'", RelativeLayout.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewSearchCategoryServices = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchCategoryServices, "field 'recyclerViewSearchCategoryServices'", RecyclerView.class);
    target.emptyRecord = Utils.findRequiredViewAsType(source, R.id.emptyRecord, "field 'emptyRecord'", TextView.class);
    target.relativeLayoutCart = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GrocerySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.imageViewBackButton = null;
    target.imageViewCart = null;
    target.textViewCartCount = null;
    target.editTextSearch = null;
    target.imageViewCancel = null;
    target.recyclerViewSearchCategoryServices = null;
    target.emptyRecord = null;
    target.relativeLayoutCart = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
