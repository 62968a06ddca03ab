/*
 * Binds the order activity's fields to views in its layout with Butter Knife and routes back-icon
 * clicks to onViewClicked. The constructor fills every field from the given root view and fails if
 * a required id is missing. unbind clears the fields and detaches the click listener, so the
 * binding no longer refers to the activity's views.
 */
package com.obrotix.shopping.my_shop_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.google.android.material.tabs.TabLayout;

public class MyShopOrderActivity_ViewBinding implements Unbinder {
  private MyShopOrderActivity target;

  private View iconBackView;

  @UiThread
  public MyShopOrderActivity_ViewBinding(MyShopOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopOrderActivity_ViewBinding(final MyShopOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one is handled,
    // so the back action does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    MyShopOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.searchBtn = null;
    target.header = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvHeader = null;

    // The back view is kept in its own field because the target's field was cleared above, yet its
    // listener still has to be removed.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
