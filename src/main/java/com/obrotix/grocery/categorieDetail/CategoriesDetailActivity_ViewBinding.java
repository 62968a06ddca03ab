/*
 * Looks up the nine views CategoriesDetailActivity declares and assigns them to its fields. It
 * also routes clicks on the back button, search icon and cart area to onViewClicked. Those three
 * views are kept in their own fields so unbind can remove their listeners after clearing the
 * activity's references. A missing view, or one of another type, makes binding fail with an
 * exception naming the field.
 */
package com.obrotix.grocery.categorieDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.google.android.material.tabs.TabLayout;

public class CategoriesDetailActivity_ViewBinding implements Unbinder {
  private CategoriesDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View imageBackClickTarget;

  private View imageViewSearchClickTarget;

  private View relativeLayoutCartClickTarget;

  public CategoriesDetailActivity_ViewBinding(CategoriesDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CategoriesDetailActivity_ViewBinding(final CategoriesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can pick its action by id. The debouncing
        // listener drops rapid repeat clicks.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onViewClicked'");
    target.imageViewSearch = Utils.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
    imageViewSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart' and method 'onViewClicked'");
    target.relativeLayoutCart = Utils.castView(view, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
    relativeLayoutCartClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.subCatTabLayout = Utils.findRequiredViewAsType(source, R.id.subCatTabLayout, "field 'subCatTabLayout'", TabLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesDetailActivity target = this.target;
    // A second unbind throws. The stored target is cleared before the fields, so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.imageViewSearch = null;
    target.imageViewCart = null;
    target.textViewCartCount = null;
    target.relativeLayoutCart = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.subCatTabLayout = null;
    target.tvCategoryName = null;

    // Removing the listeners stops these views from keeping the anonymous listeners reachable, and
    // through them the activity.
    imageBackClickTarget.setOnClickListener(null);
    imageBackClickTarget = null;
    imageViewSearchClickTarget.setOnClickListener(null);
    imageViewSearchClickTarget = null;
    relativeLayoutCartClickTarget.setOnClickListener(null);
    relativeLayoutCartClickTarget = null;
  }
}
