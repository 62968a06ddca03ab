/*
 * Binds ProductDetailFragment's product-detail layout. It sets 29 view fields on the fragment and
 * sends clicks on nine views to the fragment's one onViewClicked handler. Each field view is found
 * by id under the root that the caller passes in and cast to its declared type. Six of the
 * clickable views are also stored as fragment fields. The other three (the write-review button,
 * the toolbar and the share layout) get only a listener. This object keeps its own reference to
 * all nine clickable views, so unbind can detach their listeners after it has nulled the
 * fragment's fields. Unbind may run only once.
 */
package com.obrotix.shopping.product_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Unlike the activity binding, this one has only one constructor, so the caller must supply the
 * root view that contains every bound id.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null value is what makes a second unbind throw.
   */
  private ProductDetailFragment target;

  /**
   * Private view references, one per installed listener; their names differ from the resource ids
   * (this one holds llAddToCart), but each pairs with one listener set in the constructor.
   */
  private View addToCartView;

  private View removeFromCartView;

  private View buyNowView;

  private View likeIconView;

  private View priceView;

  private View viewAllCommentsView;

  private View writeReviewRatingBtnView;

  /**
   * The toolbar has no matching field on the fragment; this reference exists only so its listener
   * can be removed.
   */
  private View toolbarView;

  private View relativeLayoutShareView;

  /**
   * The source is normally the fragment's inflated root; every id below must exist in it, or the
   * first missing one throws IllegalStateException and the remaining views stay unbound.
   */
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    target.expandedImage = Utils.findRequiredViewAsType(source, R.id.expandedImage, "field 'expandedImage'", ImageView.class);
    target.recyclerSimilarProduct = Utils.findRequiredViewAsType(source, R.id.recyclerSimilarProduct, "field 'recyclerSimilarProduct'", RecyclerView.class);
    target.linearLayoutSize = Utils.findRequiredViewAsType(source, R.id.linearLayoutSize, "field 'linearLayoutSize'", LinearLayout.class);
    target.linearLayoutColor = Utils.findRequiredViewAsType(source, R.id.linearLayoutColor, "field 'linearLayoutColor'", LinearLayout.class);
    // Add-to-cart, remove-from-cart and buy-now are each found, cast to LinearLayout, stored on
    // the fragment and made clickable, in that order.
    view = Utils.findRequiredView(source, R.id.llAddToCart, "field 'llAddToCart' and method 'onViewClicked'");
    target.llAddToCart = Utils.castView(view, R.id.llAddToCart, "field 'llAddToCart'", LinearLayout.class);
    addToCartView = view;
    // Every listener here forwards to the same onViewClicked, so the fragment must branch on the
    // clicked view's id; the debouncing wrapper drops a repeat click that arrives too soon after
    // the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRemoveFromCart, "field 'llRemoveFromCart' and method 'onViewClicked'");
    target.llRemoveFromCart = Utils.castView(view, R.id.llRemoveFromCart, "field 'llRemoveFromCart'", LinearLayout.class);
    removeFromCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBuyNow, "field 'llBuyNow' and method 'onViewClicked'");
    target.llBuyNow = Utils.castView(view, R.id.llBuyNow, "field 'llBuyNow'", LinearLayout.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSizeColor = Utils.findRequiredViewAsType(source, R.id.llSizeColor, "field 'llSizeColor'", LinearLayout.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
    target.llSimilarProduct = Utils.findRequiredViewAsType(source, R.id.llSimilarProduct, "field 'llSimilarProduct'", LinearLayout.class);
    // The slider ViewPager and the CircleIndicator are bound as separate fields; linking the
    // indicator to the pager is left to the fragment.
    target.viewPagerTopSlider = Utils.findRequiredViewAsType(source, R.id.viewPagerTopSlider, "field 'viewPagerTopSlider'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.imgLikeIcon, "field 'imgLikeIcon' and method 'onViewClicked'");
    target.imgLikeIcon = Utils.castView(view, R.id.imgLikeIcon, "field 'imgLikeIcon'", ImageView.class);
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    // The price TextView is both a field and a click source, unlike the MRP text next to it, which
    // is bound without a listener.
    view = Utils.findRequiredView(source, R.id.textViewPrice, "field 'textViewPrice' and method 'onViewClicked'");
    target.textViewPrice = Utils.castView(view, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMrp = Utils.findRequiredViewAsType(source, R.id.tvMrp, "field 'tvMrp'", TextView.class);
    target.tvAddToCart = Utils.findRequiredViewAsType(source, R.id.tvAddToCart, "field 'tvAddToCart'", TextView.class);
    target.tvReviewOne = Utils.findRequiredViewAsType(source, R.id.tvReviewOne, "field 'tvReviewOne'", TextView.class);
    target.tvReviewNameDateOne = Utils.findRequiredViewAsType(source, R.id.tvReviewNameDateOne, "field 'tvReviewNameDateOne'", TextView.class);
    target.tvReviewTwo = Utils.findRequiredViewAsType(source, R.id.tvReviewTwo, "field 'tvReviewTwo'", TextView.class);
    target.tvReviewNameDateTwo = Utils.findRequiredViewAsType(source, R.id.tvReviewNameDateTwo, "field 'tvReviewNameDateTwo'", TextView.class);
    // The view-all-comments link is the only review-area view that takes clicks; the two review
    // texts and their name/date texts are display-only.
    view = Utils.findRequiredView(source, R.id.tvViewAllComments, "field 'tvViewAllComments' and method 'onViewClicked'");
    target.tvViewAllComments = Utils.castView(view, R.id.tvViewAllComments, "field 'tvViewAllComments'", TextView.class);
    viewAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAvailability = Utils.findRequiredViewAsType(source, R.id.tvAvailability, "field 'tvAvailability'", TextView.class);
    target.tvQuickOverview = Utils.findRequiredViewAsType(source, R.id.tvQuickOverview, "field 'tvQuickOverview'", TextView.class);
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tvProductDetail, "field 'tvProductDetail'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", TextView.class);
    target.tvSizeHeader = Utils.findRequiredViewAsType(source, R.id.tvSizeHeader, "field 'tvSizeHeader'", TextView.class);
    // The description names only the method, since no fragment field receives this view; if the id
    // is missing, the error message says so in those terms.
    view = Utils.findRequiredView(source, R.id.writeReviewRatingBtn, "method 'onViewClicked'");
    writeReviewRatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the toolbar itself, rather than on a child, are handled through the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutShare, "method 'onViewClicked'");
    relativeLayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 fragment fields, so the fragment no longer holds its views; fragment code that
    // reads them after unbind gets null.
    target.expandedImage = null;
    target.recyclerSimilarProduct = null;
    target.linearLayoutSize = null;
    target.linearLayoutColor = null;
    target.llAddToCart = null;
    target.llRemoveFromCart = null;
    target.llBuyNow = null;
    target.llSizeColor = null;
    target.llSize = null;
    target.llColor = null;
    target.llSimilarProduct = null;
    target.viewPagerTopSlider = null;
    target.circleIndicator = null;
    target.imgLikeIcon = null;
    target.tvProductName = null;
    target.textViewPrice = null;
    target.tvMrp = null;
    target.tvAddToCart = null;
    target.tvReviewOne = null;
    target.tvReviewNameDateOne = null;
    target.tvReviewTwo = null;
    target.tvReviewNameDateTwo = null;
    target.tvViewAllComments = null;
    target.tvAvailability = null;
    target.tvQuickOverview = null;
    target.tvProductDetail = null;
    target.ratingBar = null;
    target.textViewRating = null;
    target.tvSizeHeader = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // without this the views would keep the fragment reachable.
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    removeFromCartView.setOnClickListener(null);
    removeFromCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    viewAllCommentsView.setOnClickListener(null);
    viewAllCommentsView = null;
    // These last three are the views that have no fragment field; the private references here are
    // the only way to reach them during unbind.
    writeReviewRatingBtnView.setOnClickListener(null);
    writeReviewRatingBtnView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    relativeLayoutShareView.setOnClickListener(null);
    relativeLayoutShareView = null;
  }
}
