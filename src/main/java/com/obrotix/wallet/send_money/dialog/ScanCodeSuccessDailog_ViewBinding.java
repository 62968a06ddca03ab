/*
 * Connects four views of ScanCodeSuccessDailog to its fields and sends OK-button clicks to its
 * onViewClicked(). unbind clears the fields and the listener, and it may run only once. Every
 * lookup fails at once if a view is missing or has the wrong type.
 */
package com.obrotix.wallet.send_money.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ScanCodeSuccessDailog_ViewBinding implements Unbinder {
  private ScanCodeSuccessDailog target;

  private View view7f090253;

  public ScanCodeSuccessDailog_ViewBinding(ScanCodeSuccessDailog target) {
    // Needs the dialog's content view to be set first, which onCreate does before it calls
    // ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeSuccessDailog_ViewBinding(final ScanCodeSuccessDailog target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton' and method 'onViewClicked'");
    target.relativeLayoutOkButton = Utils.castView(view, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton'", RelativeLayout.class);
    view7f090253 = view;
    // A quick repeat tap is dropped by the debouncing listener, so dismiss runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanCodeSuccessDailog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewMobileNumber = null;
    target.relativeLayoutOkButton = null;
    target.textViewUserName = null;

    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
