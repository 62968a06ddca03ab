/*
 * Binds the back image and the wallet-amount text of a PrimeCashActivity by id and sends debounced
 * back-image clicks to its no-argument onViewClicked. unbind clears both fields, removes the
 * listener and may run only once.
 */
package com.obrotix.prime_cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class PrimeCashActivity_ViewBinding implements Unbinder {
  private PrimeCashActivity target;

  private View view7f080232;

  /**
   * Looks the views up under the window's decor view, so the content view must be set first.
   */
  public PrimeCashActivity_ViewBinding(PrimeCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeCashActivity_ViewBinding(PrimeCashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "field 'imageViewBackButton' and method 'onViewClicked'");
    target.imageViewBackButton = Utils.castView(view, R.id.imageViewBackButton, "field 'imageViewBackButton'", ImageView.class);
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.textViewWalletAmount, "field 'textViewWalletAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeCashActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBackButton = null;
    target.textViewWalletAmount = null;

    view7f080232.setOnClickListener(null);
    view7f080232 = null;
  }
}
