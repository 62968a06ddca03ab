/*
 * Wires CommonWebViewStaticPagesActivity's back image, toolbar title and web view from a root view
 * by ID into the activity's fields. It also gives the back image a click listener that calls
 * onViewClicked(). The one-argument constructor uses the window's decor view as that root, and
 * unbind() clears everything and may run only once.
 */
package com.obrotix.common_webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CommonWebViewStaticPagesActivity_ViewBinding implements Unbinder {
  private CommonWebViewStaticPagesActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the back image.
   */
  private View imageViewBackButtonClickView;

  public CommonWebViewStaticPagesActivity_ViewBinding(CommonWebViewStaticPagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebViewStaticPagesActivity_ViewBinding(final CommonWebViewStaticPagesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, and the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "field 'imageViewBackButton' and method 'onViewClicked'");
    target.imageViewBackButton = Utils.castView(view, R.id.imageViewBackButton, "field 'imageViewBackButton'", ImageView.class);
    imageViewBackButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewToolbarTitle = Utils.findRequiredViewAsType(source, R.id.textViewToolbarTitle, "field 'textViewToolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CommonWebViewStaticPagesActivity target = this.target;
    // A second unbind() fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBackButton = null;
    target.textViewToolbarTitle = null;
    target.webView = null;

    // Dropping the listener releases the anonymous class that captured the activity.
    imageViewBackButtonClickView.setOnClickListener(null);
    imageViewBackButtonClickView = null;
  }
}
