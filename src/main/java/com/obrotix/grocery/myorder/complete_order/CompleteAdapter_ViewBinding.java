/*
 * Finds layoutDetail in the source view and stores it on the CompleteAdapter field of the same
 * name. unbind nulls that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.obrotix.grocery.myorder.complete_order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CompleteAdapter_ViewBinding implements Unbinder {
  private CompleteAdapter target;

  @UiThread
  public CompleteAdapter_ViewBinding(CompleteAdapter target, View source) {
    this.target = target;

    // Throws if source has no layoutDetail view of type LinearLayout.
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'layoutDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDetail = null;
  }
}
