/*
 * Binds the home shopping screen's views to fields of a ShoppingHomeActivity and routes taps on
 * nine views to the activity's one onViewClicked handler. The constructor finds each view by id
 * under a root view, casts it to the field's type and assigns it. Utils' required lookups throw an
 * IllegalStateException naming the field when an id is missing or the type is wrong, so the layout
 * must contain every id used here. Each clicked view is also kept in a private field so unbind can
 * detach its listener; unbind clears the activity's fields and the listeners and works only once
 * per instance.
 */
package com.obrotix.shopping.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollGridView;

import me.relex.circleindicator.CircleIndicator;

public class ShoppingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private ShoppingHomeActivity target;

  /**
   * Holds the cart layout so unbind can remove its listener; view4f8 through view135 below do the
   * same for the other eight click targets, in the order the constructor binds them.
   */
  private View view9f1;

  private View view4f8;

  private View view9eb;

  private View view041;

  private View view6d5;

  private View view3b5;

  private View view8b;

  private View view216;

  private View view135;

  /**
   * Binds against the activity's window decor view, so it must run after the activity's content
   * view has been set; before that the required lookups find none of these ids and throw.
   */
  @UiThread
  public ShoppingHomeActivity_ViewBinding(ShoppingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor, taking any root view that contains the layout; it must run on the UI thread
   * because it sets listeners on live views.
   */
  @UiThread
  public ShoppingHomeActivity_ViewBinding(final ShoppingHomeActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, carried from lookup through the cast to
    // listener registration.
    View view;
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.viewPagerTopSlider = Utils.findRequiredViewAsType(source, R.id.viewPagerTopSlider, "field 'viewPagerTopSlider'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.recyclerRecentProduct = Utils.findRequiredViewAsType(source, R.id.recyclerRecentProduct, "field 'recyclerRecentProduct'", RecyclerView.class);
    target.fashionLayout = Utils.findRequiredViewAsType(source, R.id.fashionLayout, "field 'fashionLayout'", LinearLayout.class);
    target.recyclerFeatureProduct = Utils.findRequiredViewAsType(source, R.id.recyclerFeatureProduct, "field 'recyclerFeatureProduct'", NonScrollGridView.class);
    target.recyclerPopularProduct = Utils.findRequiredViewAsType(source, R.id.recyclerPopularProduct, "field 'recyclerPopularProduct'", RecyclerView.class);
    target.recyclerTopRatedProduct = Utils.findRequiredViewAsType(source, R.id.recyclerTopRatedProduct, "field 'recyclerTopRatedProduct'", RecyclerView.class);
    target.viewPagerMidSlider = Utils.findRequiredViewAsType(source, R.id.viewPagerMidSlider, "field 'viewPagerMidSlider'", ViewPager.class);
    target.recyclerSpecialDeal = Utils.findRequiredViewAsType(source, R.id.recyclerSpecialDeal, "field 'recyclerSpecialDeal'", RecyclerView.class);
    target.recyclerViewedProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewedProduct, "field 'recyclerViewedProduct'", RecyclerView.class);
    target.relativeLayoutFragmentDashboardContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFragmentDashboardContainer, "field 'relativeLayoutFragmentDashboardContainer'", RelativeLayout.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    target.textViewWishCount = Utils.findRequiredViewAsType(source, R.id.textViewWishCount, "field 'textViewWishCount'", TextView.class);
    // A view that is both a field and a click target is found once untyped and then cast, so the
    // field and the listener share one instance; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart' and method 'onViewClicked'");
    target.relativeLayoutCart = Utils.castView(view, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
    view9f1 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same handler, so onViewClicked must
        // tell the nine targets apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.labelFeature = Utils.findRequiredViewAsType(source, R.id.labelFeature, "field 'labelFeature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllFeatureProduct, "field 'tvViewAllFeatureProduct' and method 'onViewClicked'");
    target.tvViewAllFeatureProduct = Utils.castView(view, R.id.tvViewAllFeatureProduct, "field 'tvViewAllFeatureProduct'", TextView.class);
    view4f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelRecent = Utils.findRequiredViewAsType(source, R.id.labelRecent, "field 'labelRecent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllProduct, "field 'tvViewAllProduct' and method 'onViewClicked'");
    target.tvViewAllProduct = Utils.castView(view, R.id.tvViewAllProduct, "field 'tvViewAllProduct'", TextView.class);
    view9eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelspecialDeal = Utils.findRequiredViewAsType(source, R.id.labelspecialDeal, "field 'labelspecialDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllSpecialDeal, "field 'tvViewAllSpecialDeal' and method 'onViewClicked'");
    target.tvViewAllSpecialDeal = Utils.castView(view, R.id.tvViewAllSpecialDeal, "field 'tvViewAllSpecialDeal'", TextView.class);
    view041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelPopular = Utils.findRequiredViewAsType(source, R.id.labelPopular, "field 'labelPopular'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllPopularProduct, "field 'tvViewAllPopularProduct' and method 'onViewClicked'");
    target.tvViewAllPopularProduct = Utils.castView(view, R.id.tvViewAllPopularProduct, "field 'tvViewAllPopularProduct'", TextView.class);
    view6d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelTopRated = Utils.findRequiredViewAsType(source, R.id.labelTopRated, "field 'labelTopRated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAllTopRatedProduct, "field 'tvViewAllTopRatedProduct' and method 'onViewClicked'");
    target.tvViewAllTopRatedProduct = Utils.castView(view, R.id.tvViewAllTopRatedProduct, "field 'tvViewAllTopRatedProduct'", TextView.class);
    view3b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelRecentView = Utils.findRequiredViewAsType(source, R.id.labelRecentView, "field 'labelRecentView'", TextView.class);
    // The back, search and wishlist buttons get only a listener and no activity field, so view8b,
    // view216 and view135 are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "method 'onViewClicked'");
    view8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearchButton, "method 'onViewClicked'");
    view216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWishListButton, "method 'onViewClicked'");
    view135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so any later
    // call hits the null check and throws "Bindings already cleared."
    ShoppingHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so activity code that reads them after
    // unbind, such as a late callback, gets a NullPointerException.
    target.recyclerViewCategory = null;
    target.viewPagerTopSlider = null;
    target.circleIndicator = null;
    target.recyclerRecentProduct = null;
    target.fashionLayout = null;
    target.recyclerFeatureProduct = null;
    target.recyclerPopularProduct = null;
    target.recyclerTopRatedProduct = null;
    target.viewPagerMidSlider = null;
    target.recyclerSpecialDeal = null;
    target.recyclerViewedProduct = null;
    target.relativeLayoutFragmentDashboardContainer = null;
    target.textViewCartCount = null;
    target.textViewWishCount = null;
    target.relativeLayoutCart = null;
    target.labelFeature = null;
    target.tvViewAllFeatureProduct = null;
    target.labelRecent = null;
    target.tvViewAllProduct = null;
    target.labelspecialDeal = null;
    target.tvViewAllSpecialDeal = null;
    target.labelPopular = null;
    target.tvViewAllPopularProduct = null;
    target.labelTopRated = null;
    target.tvViewAllTopRatedProduct = null;
    target.labelRecentView = null;

    // Each anonymous listener holds the target activity; removing them stops these views from
    // reaching the activity, and nulling the fields means this binding holds no views either.
    view9f1.setOnClickListener(null);
    view9f1 = null;
    view4f8.setOnClickListener(null);
    view4f8 = null;
    view9eb.setOnClickListener(null);
    view9eb = null;
    view041.setOnClickListener(null);
    view041 = null;
    view6d5.setOnClickListener(null);
    view6d5 = null;
    view3b5.setOnClickListener(null);
    view3b5 = null;
    view8b.setOnClickListener(null);
    view8b = null;
    view216.setOnClickListener(null);
    view216 = null;
    view135.setOnClickListener(null);
    view135 = null;
  }
}
