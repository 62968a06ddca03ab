/*
 * Connects the search fragment's layout to its view fields and its click handler. The constructor
 * finds each required view by id in source, casts it to the field's type and stores it in target.
 * The back button, the cart layout and the cancel layout also get a listener that forwards to
 * onViewClicked. Those three views are kept so that unbind can detach their listeners after
 * clearing every field, and a binder can be unbound only once.
 */
package com.obrotix.shopping.search;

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

public class ShopSearchFragmnet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell a second call from the
   * first.
   */
  private ShopSearchFragmnet target;

  /**
   * This field and the two below keep the clickable views, because unbind must still reach them
   * after the target's fields are nulled.
   */
  private View view7f090150;

  private View view7f09024c;

  private View view7f090153;

  public ShopSearchFragmnet_ViewBinding(final ShopSearchFragmnet target, View source) {
    this.target = target;

    View view;
    // The description string only serves the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "field 'imageViewBackButton' and method 'onViewClicked'");
    target.imageViewBackButton = Utils.castView(view, R.id.imageViewBackButton, "field 'imageViewBackButton'", ImageView.class);
    view7f090150 = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the three listeners passes the clicked view, and onViewClicked picks the action
        // by its id.
        target.onViewClicked(clicked);
      }
    });
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart' and method 'onViewClicked'");
    target.relativeLayoutCart = Utils.castView(view, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewCancel, "field 'imageViewCancel' and method 'onViewClicked'");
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
    target.textViewWishCount = Utils.findRequiredViewAsType(source, R.id.textViewWishCount, "field 'textViewWishCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSearchFragmnet target = this.target;
    // onDestroyView calls unbind once per view teardown, and each onCreateView makes a fresh
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBackButton = null;
    target.imageViewCart = null;
    target.textViewCartCount = null;
    target.relativeLayoutCart = null;
    target.header = null;
    target.editTextSearch = null;
    target.imageViewCancel = null;
    target.recyclerViewSearchCategoryServices = null;
    target.emptyRecord = null;
    target.textViewWishCount = null;

    // Each listener holds the fragment as target, so clearing it stops the old views from keeping
    // the fragment reachable.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
