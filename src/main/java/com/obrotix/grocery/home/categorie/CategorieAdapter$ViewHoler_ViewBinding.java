/*
 * Binds one category row's views into the CategorieAdapter.ViewHoler fields and sends taps on the
 * row's card to the holder's onViewClicked. unbind clears those fields and removes the listener.
 * The holder creates this binding through ButterKnife.bind with its own item view, so every lookup
 * stays within that single row.
 */
package com.obrotix.grocery.home.categorie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CategorieAdapter$ViewHoler_ViewBinding implements Unbinder {
  private CategorieAdapter.ViewHoler target;

  /**
   * Holds the card view, so unbind can remove its click listener.
   */
  private View view2aaf;

  @UiThread
  public CategorieAdapter$ViewHoler_ViewBinding(final CategorieAdapter.ViewHoler target,
      View source) {
    this.target = target;

    View view;
    target.imageCategoriy = Utils.findRequiredViewAsType(source, R.id.imageCategoriy, "field 'imageCategoriy'", ImageView.class);
    target.textNameCategories = Utils.findRequiredViewAsType(source, R.id.textNameCategories, "field 'textNameCategories'", TextView.class);
    target.iconNext = Utils.findRequiredViewAsType(source, R.id.icon_next, "field 'iconNext'", ImageView.class);
    // The card is looked up once and used both for the layoutCategories field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.layoutCategories, "field 'layoutCategories' and method 'onViewClicked'");
    target.layoutCategories = Utils.castView(view, R.id.layoutCategories, "field 'layoutCategories'", CardView.class);
    view2aaf = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap reports the
    // category only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorieAdapter.ViewHoler target = this.target;
    // A second unbind throws instead of touching a listener that was already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCategoriy = null;
    target.textNameCategories = null;
    target.iconNext = null;
    target.layoutCategories = null;

    view2aaf.setOnClickListener(null);
    view2aaf = null;
  }
}
