/*
 * Connects an account row's ViewHolder to its inflated layout and later releases those links. The
 * constructor fills the holder's five view fields from the row view, and unbind sets them back to
 * null. The binding keeps a reference to the holder only between those two calls.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class NonScrollAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NonScrollAccountAdapter.ViewHolder target;

    public NonScrollAccountAdapter$ViewHolder_ViewBinding(NonScrollAccountAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id in the source view and casts it to the given type. A
        // missing id or a view of another type fails here, and the quoted text names the field in
        // that failure message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
        target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
        target.llMoreOption = Utils.findRequiredViewAsType(source, R.id.llMoreOption, "field 'llMoreOption'", LinearLayout.class);
        target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        NonScrollAccountAdapter.ViewHolder target = this.target;
        // Because target is cleared first, a second call to unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvHolderName = null;
        target.tvAccountNumber = null;
        target.llMoreOption = null;
        target.cardViewLayout = null;
    }
}
