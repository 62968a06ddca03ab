/*
 * Looks up every view HomeActivity needs from its layout, stores each one in the matching activity
 * field, and sends clicks on the side-menu icon to the activity's onViewClicked. unbind undoes all
 * of this. The one-argument constructor binds against the activity window's decor view, and the
 * two-argument one accepts any root view. Each lookup goes through ButterKnife's Utils, which
 * raises an error when an id is absent or has the wrong view type, so the layout must contain
 * every listed id. unbind may run only once per binding, because a second call throws.
 */
package com.obrotix.grocery.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private HomeActivity target;

  /**
   * Holds the side-menu view, so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view35b8;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the window's top-level view, so the lookups search the whole activity
    // content. The content view should already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayoutMainContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMainContainer, "field 'relativeLayoutMainContainer'", RelativeLayout.class);
    target.relativeLayoutFragmentSideMenuContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFragmentSideMenuContainer, "field 'relativeLayoutFragmentSideMenuContainer'", RelativeLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // A single lookup serves both the field and the click listener. The description names both, so
    // an error message points at each use.
    view = Utils.findRequiredView(source, R.id.imgSideMenu, "field 'imgSideMenu' and method 'onViewClicked'");
    target.imgSideMenu = Utils.castView(view, R.id.imgSideMenu, "field 'imgSideMenu'", ImageView.class);
    view35b8 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.textViewNAme = Utils.findRequiredViewAsType(source, R.id.textViewNAme, "field 'textViewNAme'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.springDotsIndicator = Utils.findRequiredViewAsType(source, R.id.spring_dots_indicator, "field 'springDotsIndicator'", CircleIndicator.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recyclerCategories, "field 'recyclerCategories'", RecyclerView.class);
    target.walletIcon = Utils.findRequiredViewAsType(source, R.id.walletIcon, "field 'walletIcon'", ImageView.class);
    target.llShopNow = Utils.findRequiredViewAsType(source, R.id.llShopNow, "field 'llShopNow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields and touch
    // a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.relativeLayoutMainContainer = null;
    target.relativeLayoutFragmentSideMenuContainer = null;
    target.navView = null;
    target.drawerLayout = null;
    target.imgSideMenu = null;
    target.tvAddress = null;
    target.textViewNAme = null;
    target.searchBtn = null;
    target.viewPage = null;
    target.springDotsIndicator = null;
    target.recyclerCategories = null;
    target.walletIcon = null;
    target.llShopNow = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    view35b8.setOnClickListener(null);
    view35b8 = null;
  }
}
