/*
 * Connects SendMoneyActivity's views to its fields and sends clicks on four views to its one
 * onViewClicked(View) handler, then undoes all of it on unbind. The constructor looks up every
 * view under the given root and fails at once if one is missing or has the wrong type. It keeps
 * each clickable view in a field so that unbind can later remove its listener. unbind may run only
 * once, because it clears target first and a second call then throws.
 */
package com.obrotix.wallet.send_money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class SendMoneyActivity_ViewBinding implements Unbinder {
  private SendMoneyActivity target;

  private View view7f090141;

  private View view7f090157;

  private View view7f090254;

  private View view7f09012c;

  public SendMoneyActivity_ViewBinding(SendMoneyActivity target) {
    // Uses the activity's window decor view as the search root, so the content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyActivity_ViewBinding(final SendMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the quoted text only names the binding in
    // that error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090141 = view;
    // ButterKnife's debouncing listener drops a quick repeat click, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler and pass the clicked view, so the
        // activity has to tell them apart by the view it gets.
        target.onViewClicked(p0);
      }
    });
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewMobile, "field 'imageViewMobile' and method 'onViewClicked'");
    target.imageViewMobile = Utils.castView(view, R.id.imageViewMobile, "field 'imageViewMobile'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewRecentTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentTransaction, "field 'recyclerViewRecentTransaction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton' and method 'onViewClicked'");
    target.relativeLayoutPayButton = Utils.castView(view, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton'", RelativeLayout.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayoutScannerView = Utils.findRequiredViewAsType(source, R.id.relativeLayoutScannerView, "field 'relativeLayoutScannerView'", RelativeLayout.class);
    // This view is bound only for its click, with no field on the activity, so unbind just removes
    // its listener.
    view = Utils.findRequiredView(source, R.id.galleryICon, "method 'onViewClicked'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoneyActivity target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.editTextMobile = null;
    target.imageViewMobile = null;
    target.recyclerViewRecentTransaction = null;
    target.relativeLayoutPayButton = null;
    target.relativeLayoutScannerView = null;

    // Removing the listeners drops their captured reference to the activity, along with the nulled
    // fields above.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
