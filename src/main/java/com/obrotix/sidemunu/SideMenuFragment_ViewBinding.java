/*
 * Binds SideMenuFragment's view fields to the views in its layout and routes the menu taps to the
 * fragment's onViewClicked handlers. Each clickable view is wrapped in a DebouncingOnClickListener
 * and also kept in its own field, so unbind can remove the listener later. The constructor must
 * run on the UI thread with the inflated layout. unbind runs once: it nulls the fragment's fields,
 * then detaches and forgets every listener view. The profile row calls two handlers in order, and
 * the shop-order row is bound for clicks only, with no fragment field.
 */
package com.obrotix.sidemunu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SideMenuFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SideMenuFragment target;

  /**
   * Each view that gets a listener is kept here, so unbind can remove the listener even after the
   * fragment's fields are nulled.
   */
  private View buttonCancelView;

  private View layoutProfileView;

  private View lauoutMyOrderView;

  private View layoutChangeLocationView;

  private View layoutContactUsView;

  private View layoutPrivacyView;

  private View layoutShareView;

  private View layoutLogOutView;

  private View layoutWalletView;

  /**
   * The only reference to this view, because the fragment has no field for it.
   */
  private View lauoutMyOrderShopView;

  @UiThread
  public SideMenuFragment_ViewBinding(final SideMenuFragment target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found once as a plain View, cast into the typed field, then
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.buttonCancel, "field 'buttonCancel'", ImageView.class);
    buttonCancelView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished being handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that the fragment's switch can pick the status from its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the typed lookup.
    target.imageViewUserProfile = Utils.findRequiredViewAsType(source, R.id.imageViewUserProfile, "field 'imageViewUserProfile'", CircleImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewEditProfile = Utils.findRequiredViewAsType(source, R.id.textViewEditProfile, "field 'textViewEditProfile'", TextView.class);
    target.linearLayoutTop = Utils.findRequiredViewAsType(source, R.id.linearLayoutTop, "field 'linearLayoutTop'", RelativeLayout.class);
    target.imageViewMenuIcon = Utils.findRequiredViewAsType(source, R.id.imageViewMenuIcon, "field 'imageViewMenuIcon'", ImageView.class);
    target.textViewMenuName = Utils.findRequiredViewAsType(source, R.id.textViewMenuName, "field 'textViewMenuName'", TextView.class);
    // The description lists both handlers because two methods are bound to this id.
    view = Utils.findRequiredView(source, R.id.layoutProfile, "field 'layoutProfile', method 'onViewClicked', and method 'onViewClicked'");
    target.layoutProfile = Utils.castView(view, R.id.layoutProfile, "field 'layoutProfile'", LinearLayout.class);
    layoutProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The status callback runs first, then the fragment's no-argument handler, in the order
        // shown.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // This and the following rows are wired the same way: typed field, saved view and a debounced
    // call to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.lauoutMyOrder, "field 'lauoutMyOrder' and method 'onViewClicked'");
    target.lauoutMyOrder = Utils.castView(view, R.id.lauoutMyOrder, "field 'lauoutMyOrder'", LinearLayout.class);
    lauoutMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangeLocation, "field 'layoutChangeLocation' and method 'onViewClicked'");
    target.layoutChangeLocation = Utils.castView(view, R.id.layoutChangeLocation, "field 'layoutChangeLocation'", LinearLayout.class);
    layoutChangeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContactUs, "field 'layoutContactUs' and method 'onViewClicked'");
    target.layoutContactUs = Utils.castView(view, R.id.layoutContactUs, "field 'layoutContactUs'", LinearLayout.class);
    layoutContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "field 'layoutPrivacy' and method 'onViewClicked'");
    target.layoutPrivacy = Utils.castView(view, R.id.layoutPrivacy, "field 'layoutPrivacy'", LinearLayout.class);
    layoutPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShare, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layoutShare, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogOut, "field 'layoutLogOut' and method 'onViewClicked'");
    target.layoutLogOut = Utils.castView(view, R.id.layoutLogOut, "field 'layoutLogOut'", LinearLayout.class);
    layoutLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWallet, "field 'layoutWallet' and method 'onViewClicked'");
    target.layoutWallet = Utils.castView(view, R.id.layoutWallet, "field 'layoutWallet'", LinearLayout.class);
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is required but nothing is written into the fragment.
    view = Utils.findRequiredView(source, R.id.lauoutMyOrderShop, "method 'onViewClicked'");
    lauoutMyOrderShopView = view;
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
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still use it.
    SideMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout views.
    target.buttonCancel = null;
    target.imageViewUserProfile = null;
    target.textViewName = null;
    target.textViewEditProfile = null;
    target.linearLayoutTop = null;
    target.imageViewMenuIcon = null;
    target.textViewMenuName = null;
    target.layoutProfile = null;
    target.lauoutMyOrder = null;
    target.layoutChangeLocation = null;
    target.layoutContactUs = null;
    target.layoutPrivacy = null;
    target.layoutShare = null;
    target.layoutLogOut = null;
    target.layoutWallet = null;

    // Removing each listener drops the anonymous listener and, with it, its reference to the
    // fragment, in case the view outlives the binding.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    layoutProfileView.setOnClickListener(null);
    layoutProfileView = null;
    lauoutMyOrderView.setOnClickListener(null);
    lauoutMyOrderView = null;
    layoutChangeLocationView.setOnClickListener(null);
    layoutChangeLocationView = null;
    layoutContactUsView.setOnClickListener(null);
    layoutContactUsView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutLogOutView.setOnClickListener(null);
    layoutLogOutView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    // The shop-order row has no fragment field to null, but its listener is still removed here.
    lauoutMyOrderShopView.setOnClickListener(null);
    lauoutMyOrderShopView = null;
  }
}
