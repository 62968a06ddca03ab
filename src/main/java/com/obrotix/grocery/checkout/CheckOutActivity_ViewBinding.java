/*
 * Binds CheckOutActivity's layout views into its fields and sends taps on the back icon, the
 * change-address link and the confirm-and-pay button to the activity's onViewClicked. The
 * constructor looks up each view by id, where a missing view or one of the wrong type makes the
 * lookup throw. It keeps the three clickable views so that unbind can detach their listeners. Bind
 * once after the layout is set, and call unbind at most once.
 */
package com.obrotix.grocery.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollListView;

public class CheckOutActivity_ViewBinding implements Unbinder {
    private CheckOutActivity target;

    /**
     * These three fields exist only so unbind can clear the click listeners it attached to these
     * views.
     */
    private View view7f090141;
    private View view7f090326;
    private View view7f090079;

    public CheckOutActivity_ViewBinding(CheckOutActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        view7f090141 = view;
        // The debouncing listener swallows a rapid repeat tap, so a double tap on back, change
        // address or pay reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same method; the activity tells them apart by the id
                // of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.tvAdsUserName = Utils.findRequiredViewAsType(source, R.id.tvAdsUserName, "field 'tvAdsUserName'", TextView.class);
        target.tvAdsType = Utils.findRequiredViewAsType(source, R.id.tvAdsType, "field 'tvAdsType'", TextView.class);
        target.tvAdsNumber = Utils.findRequiredViewAsType(source, R.id.tvAdsNumber, "field 'tvAdsNumber'", TextView.class);
        target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryAddress, "field 'deliveryAddress'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'tvChangeAddress' and method 'onViewClicked'");
        target.tvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'tvChangeAddress'", TextView.class);
        view7f090326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewCheckOutItem = Utils.findRequiredViewAsType(source, R.id.recycleViewCheckOutItem, "field 'recycleViewCheckOutItem'", RecyclerView.class);
        target.nonScrollBill = Utils.findRequiredViewAsType(source, R.id.nonScrollBill, "field 'nonScrollBill'", NonScrollListView.class);
        view = Utils.findRequiredView(source, R.id.buttonConfirmandPay, "field 'buttonConfirmandPay' and method 'onViewClicked'");
        target.buttonConfirmandPay = Utils.castView(view, R.id.buttonConfirmandPay, "field 'buttonConfirmandPay'", TextView.class);
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckOutActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        target.iconBack = null;
        target.tvAdsUserName = null;
        target.tvAdsType = null;
        target.tvAdsNumber = null;
        target.deliveryAddress = null;
        target.addressLayout = null;
        target.tvChangeAddress = null;
        target.recycleViewCheckOutItem = null;
        target.nonScrollBill = null;
        target.buttonConfirmandPay = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090326.setOnClickListener(null);
        view7f090326 = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
    }
}
