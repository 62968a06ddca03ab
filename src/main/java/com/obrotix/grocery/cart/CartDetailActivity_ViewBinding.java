/*
 * Binds the cart screen's views into the fields of CartDetailActivity and attaches click listeners
 * that send taps to the activity's two click handlers. The constructor looks up each view by id
 * under a root view and assigns it to the activity. A missing view, or one of the wrong class,
 * makes ButterKnife throw. For each clickable view it also keeps a reference so that unbind can
 * detach the listener later. unbind clears every injected field and listener exactly once, and a
 * second call throws.
 */
package com.obrotix.grocery.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

/**
 * Acts as the ButterKnife Unbinder for one activity instance, holding the links needed to undo the
 * binding.
 */
public class CartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private CartDetailActivity target;

  /**
   * Copies of the clickable views, kept here because unbind nulls the activity's own fields before
   * it detaches the listeners.
   */
  private View imageBackView;
  private View textClearAllView;
  private View textContinuShopingView;
  private View tvCheckOutView;
  private View dilogcancleView;
  private View dilogYesView;
  private View dilogNoView;
  private View shopNowView;
  private View cancelClearAllView;
  private View clearAllView;

  public CartDetailActivity_ViewBinding(CartDetailActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's window
    // can be found. The activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CartDetailActivity_ViewBinding(final CartDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // ButterKnife's debouncing listener ignores taps that arrive in quick succession, so one fast
    // double tap produces a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Several views share onViewClicked and pass only the tapped view, so the activity must
        // tell them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textClearAll, "field 'textClearAll' and method 'onViewClicked'");
    target.textClearAll = Utils.castView(view, R.id.textClearAll, "field 'textClearAll'", TextView.class);
    textClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener, so they need no saved reference for unbind.
    target.textViewCategoriesName = Utils.findRequiredViewAsType(source, R.id.textViewCategoriesName, "field 'textViewCategoriesName'", TextView.class);
    target.recyclecartItem = Utils.findRequiredViewAsType(source, R.id.recyclecartItem, "field 'recyclecartItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textContinuShoping, "field 'textContinuShoping' and method 'onViewClicked'");
    target.textContinuShoping = Utils.castView(view, R.id.textContinuShoping, "field 'textContinuShoping'", TextView.class);
    textContinuShopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckOut, "field 'tvCheckOut' and method 'onViewClicked'");
    target.tvCheckOut = Utils.castView(view, R.id.tvCheckOut, "field 'tvCheckOut'", TextView.class);
    tvCheckOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The dialog controls are required views as well, so they must exist in the layout even while
    // the dialog is hidden.
    view = Utils.findRequiredView(source, R.id.dilogcancle, "field 'dilogcancle' and method 'onViewClicked'");
    target.dilogcancle = Utils.castView(view, R.id.dilogcancle, "field 'dilogcancle'", ImageView.class);
    dilogcancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dilogYes, "field 'dilogYes' and method 'onViewClicked'");
    target.dilogYes = Utils.castView(view, R.id.dilogYes, "field 'dilogYes'", TextView.class);
    dilogYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dilogNo, "field 'dilogNo' and method 'onViewClicked'");
    target.dilogNo = Utils.castView(view, R.id.dilogNo, "field 'dilogNo'", TextView.class);
    dilogNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Offer, price, item and empty-cart containers are bound only as fields, for the activity to
    // show, hide or fill.
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSavePrice = Utils.findRequiredViewAsType(source, R.id.tvSavePrice, "field 'tvSavePrice'", TextView.class);
    target.cartItemLayout = Utils.findRequiredViewAsType(source, R.id.cartItemLayout, "field 'cartItemLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shopNow, "field 'shopNow' and method 'onViewClicked'");
    target.shopNow = Utils.castView(view, R.id.shopNow, "field 'shopNow'", TextView.class);
    shopNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.noItemLayout, "field 'noItemLayout'", RelativeLayout.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    // Both clear-all confirmation buttons go to onClearAllViewClicked rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.cancel_clear_all, "field 'cancelClearAll' and method 'onClearAllViewClicked'");
    target.cancelClearAll = Utils.castView(view, R.id.cancel_clear_all, "field 'cancelClearAll'", TextView.class);
    cancelClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearAllViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllViewClicked'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", TextView.class);
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearAllViewClicked(clicked);
      }
    });
    // The layout id uses different capitalisation from the field name, so this lookup must keep
    // R.id.clear_All_layout exactly.
    target.clearAllLayout = Utils.findRequiredViewAsType(source, R.id.clear_All_layout, "field 'clearAllLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CartDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so the guard fires on any later call even if a
    // step below fails.
    this.target = null;

    // After this the activity's view fields are null, and any code in the activity that touches
    // them after unbind will fail.
    target.imageBack = null;
    target.textClearAll = null;
    target.textViewCategoriesName = null;
    target.recyclecartItem = null;
    target.textContinuShoping = null;
    target.tvCheckOut = null;
    target.dilogcancle = null;
    target.dilogYes = null;
    target.dilogNo = null;
    target.offerLayout = null;
    target.tvPrice = null;
    target.tvSavePrice = null;
    target.cartItemLayout = null;
    target.shopNow = null;
    target.noItemLayout = null;
    target.tvItemCount = null;
    target.cancelClearAll = null;
    target.clearAll = null;
    target.clearAllLayout = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop holding a
    // reference to it.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textClearAllView.setOnClickListener(null);
    textClearAllView = null;
    textContinuShopingView.setOnClickListener(null);
    textContinuShopingView = null;
    tvCheckOutView.setOnClickListener(null);
    tvCheckOutView = null;
    dilogcancleView.setOnClickListener(null);
    dilogcancleView = null;
    dilogYesView.setOnClickListener(null);
    dilogYesView = null;
    dilogNoView.setOnClickListener(null);
    dilogNoView = null;
    shopNowView.setOnClickListener(null);
    shopNowView = null;
    cancelClearAllView.setOnClickListener(null);
    cancelClearAllView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
