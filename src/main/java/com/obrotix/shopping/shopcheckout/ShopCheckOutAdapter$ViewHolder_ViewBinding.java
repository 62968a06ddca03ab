/*
 * Fills the four view fields of a ShopCheckOutAdapter row holder from its inflated row view and
 * clears them again on unbind. Each lookup fails if the id is missing or the view has a different
 * type, and a second unbind throws IllegalStateException.
 */
package com.obrotix.shopping.shopcheckout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCheckOutAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopCheckOutAdapter.ViewHolder target;

    public ShopCheckOutAdapter$ViewHolder_ViewBinding(ShopCheckOutAdapter.ViewHolder target,
                                                      View source) {
        // Stored so unbind can null the same holder's fields.
        this.target = target;

        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopCheckOutAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Image = null;
        target.tvName = null;
        target.tvWeight = null;
        target.tvSubTotal = null;
    }
}
