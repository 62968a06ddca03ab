/*
 * Binds the icon, name and container views of one category row to a
 * ShopCategoryAdapter.ViewHolder's fields by id and type; a missing or mistyped view makes the
 * constructor throw, and unbind clears the fields once.
 */
package com.obrotix.shopping.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCategoryAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder's constructor, with the inflated row as
   * source.
   */
  @UiThread
  public ShopCategoryAdapter$ViewHolder_ViewBinding(ShopCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCatIcon = Utils.findRequiredViewAsType(source, R.id.imgCatIcon, "field 'imgCatIcon'", CircleImageView.class);
    target.tvCatName = Utils.findRequiredViewAsType(source, R.id.tvCatName, "field 'tvCatName'", TextView.class);
    target.layoutCat = Utils.findRequiredViewAsType(source, R.id.layoutCat, "field 'layoutCat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCategoryAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCatIcon = null;
    target.tvCatName = null;
    target.layoutCat = null;
  }
}
