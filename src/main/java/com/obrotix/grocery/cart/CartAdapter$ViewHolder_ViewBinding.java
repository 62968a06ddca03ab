/*
 * Connects a cart row's views to a CartAdapter.ViewHolder. The constructor looks up twelve views
 * by id, failing if any is missing, and gives the minus, add, delete-icon and delete-text views
 * click listeners that all forward to the holder's onViewClicked, which tells them apart by view
 * id. unbind reverses this: it nulls the holder's fields, then removes the four listeners and
 * drops its own view references. unbind can run only once per binding.
 */
package com.obrotix.grocery.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  /**
   * These four references outlive the holder's fields so that unbind can still reach the clickable
   * views and detach their listeners after nulling the fields.
   */
  private View viewMinus;

  private View viewAdd;

  private View viewIconDelete;

  private View viewDelete;

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  public CartAdapter$ViewHolder_ViewBinding(final CartAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.textViewOff = Utils.findRequiredViewAsType(source, R.id.textViewOff, "field 'textViewOff'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
    target.LayoutActualPrice = Utils.findRequiredViewAsType(source, R.id.LayoutActualPrice, "field 'LayoutActualPrice'", RelativeLayout.class);
    // The clickable views are looked up first as plain Views, so the listener can be attached to
    // them, and only then cast and stored in the typed field.
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    viewMinus = view;
    // A debouncing listener suppresses rapid repeated clicks, so a quick double tap on plus or
    // minus does not send two quantity updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconDelete, "field 'iconDelete' and method 'onViewClicked'");
    target.iconDelete = Utils.castView(view, R.id.iconDelete, "field 'iconDelete'", ImageView.class);
    viewIconDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    // A null target means the binding was already cleared, so a second unbind throws rather than
    // dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategorieImage = null;
    target.textViewCategories = null;
    target.textViewOff = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.tvActualPrice = null;
    target.LayoutActualPrice = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.iconDelete = null;
    target.tvDelete = null;

    // Detaching the listeners stops these views from keeping the holder reachable through the
    // captured target after unbind.
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewIconDelete.setOnClickListener(null);
    viewIconDelete = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
