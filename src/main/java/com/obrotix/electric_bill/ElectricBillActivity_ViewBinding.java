/*
 * Binds ElectricBillActivity's views from a root view. It looks up each ID, casts the view to its
 * field type and stores it in the activity. The back icon, both selector cards and the proceed
 * button each get a click listener that forwards the tapped view to onViewClicked(View). unbind()
 * reverses this by nulling the fields and removing those listeners, and it may run only once per
 * binding.
 */
package com.obrotix.electric_bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ElectricBillActivity_ViewBinding implements Unbinder {
  private ElectricBillActivity target;

  /**
   * The four click-view fields keep the views that received listeners so unbind() can remove them
   * later.
   */
  private View iconBackClickView;

  private View layoutSelectElectricityBoardClickView;

  private View layoutSelectStateClickView;

  private View buttonProceedClickView;

  public ElectricBillActivity_ViewBinding(ElectricBillActivity target) {
    // The decor view is the window's top-level view, so every ID in the inflated layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricBillActivity_ViewBinding(final ElectricBillActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the descriptive string is used in the thrown
    // exception's message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is forwarded so the activity can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    // header, tvAmount and recycleViewBillList have no click handler, so the lookup and cast
    // happen in one step with nothing kept for unbind().
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    view = Utils.findRequiredView(source, R.id.layoutSelectElectricityBoard, "field 'layoutSelectElectricityBoard' and method 'onViewClicked'");
    target.layoutSelectElectricityBoard = Utils.castView(view, R.id.layoutSelectElectricityBoard, "field 'layoutSelectElectricityBoard'", CardView.class);
    layoutSelectElectricityBoardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSelectState, "field 'layoutSelectState' and method 'onViewClicked'");
    target.layoutSelectState = Utils.castView(view, R.id.layoutSelectState, "field 'layoutSelectState'", CardView.class);
    layoutSelectStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.recycleViewBillList = Utils.findRequiredViewAsType(source, R.id.recycleViewBillList, "field 'recycleViewBillList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonProceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.buttonProceed, "field 'buttonProceed'", TextView.class);
    buttonProceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricBillActivity target = this.target;
    // A second call fails fast because target is cleared before any other field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the old layout.
    target.iconBack = null;
    target.header = null;
    target.layoutSelectElectricityBoard = null;
    target.layoutSelectState = null;
    target.tvAmount = null;
    target.recycleViewBillList = null;
    target.buttonProceed = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    layoutSelectElectricityBoardClickView.setOnClickListener(null);
    layoutSelectElectricityBoardClickView = null;
    layoutSelectStateClickView.setOnClickListener(null);
    layoutSelectStateClickView = null;
    buttonProceedClickView.setOnClickListener(null);
    buttonProceedClickView = null;
  }
}
