/*
 * Connects ChooseDelieveryAddressActivity's fields to views found in a layout and routes clicks to
 * its handlers. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each required view by id and casts it to the field's type. For
 * the four clickable views it also installs a debouncing listener that calls onViewClicked or
 * onDeleteViewClicked. unbind clears the activity fields and the listeners, and it may run only
 * once per binding.
 */
package com.obrotix.choose_delevery_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ChooseDelieveryAddressActivity_ViewBinding implements Unbinder {
  private ChooseDelieveryAddressActivity target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view7f090141;

  private View view7f090075;

  private View view7f090084;

  private View view7f090224;

  @UiThread
  public ChooseDelieveryAddressActivity_ViewBinding(ChooseDelieveryAddressActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDelieveryAddressActivity_ViewBinding(final ChooseDelieveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090141 = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, then
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonAddAddress, "field 'buttonAddAddress' and method 'onViewClicked'");
    target.buttonAddAddress = Utils.castView(view, R.id.buttonAddAddress, "field 'buttonAddAddress'", TextView.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recycleAddress, "field 'recycleAddress'", RecyclerView.class);
    target.noAddressFound = Utils.findRequiredViewAsType(source, R.id.noAddressFound, "field 'noAddressFound'", TextView.class);
    // cancel and proceedRemove both go to onDeleteViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onDeleteViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proceedRemove, "field 'proceedRemove' and method 'onDeleteViewClicked'");
    target.proceedRemove = Utils.castView(view, R.id.proceedRemove, "field 'proceedRemove'", TextView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteViewClicked(p0);
      }
    });
    target.layoutDeleteAddress = Utils.findRequiredViewAsType(source, R.id.layout_delete_address, "field 'layoutDeleteAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDelieveryAddressActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.buttonAddAddress = null;
    target.recycleAddress = null;
    target.noAddressFound = null;
    target.cancel = null;
    target.proceedRemove = null;
    target.layoutDeleteAddress = null;

    // Listeners are cleared so the views no longer hold the anonymous classes that reference the
    // activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
