/*
 * Binds ProductListFragment's annotated fields and click handlers to views from the inflated
 * layout, and undoes it in unbind. The constructor looks up each id in source, where a missing
 * view or a wrong type throws, assigns the fields and sets a debouncing click listener that calls
 * onViewClicked or onBottomSheetViewClicked with the clicked view. Each clickable view is also
 * kept in a field here so that unbind can remove its listener. unbind clears the target's fields
 * first, then those listeners.
 */
package com.obrotix.shopping.product_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ProductListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is caught.
     */
    private ProductListFragment target;

    /**
     * Views that carry a click listener, kept only so unbind can clear it.
     */
    private View imgSearchButtonView;
    private View imgBackButtonView;
    private View relativeLayoutCartView;
    private View imgWishListButtonView;
    private View relativeLayoutSortButtonView;
    private View relativeLayoutFilterButtonView;
    private View textViewBottomSheetCancelView;
    private View textViewFilterBottomSheetDoneView;

    public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
        this.target = target;

        // Reused for each lookup; the description string names the field or method in the
        // exception message if the id is absent.
        View view;
        // imgSearchButton is both a field and a click source, so it is found once, cast to
        // ImageView and then given its listener.
        view = Utils.findRequiredView(source, R.id.imgSearchButton, "field 'imgSearchButton' and method 'onViewClicked'");
        target.imgSearchButton = Utils.castView(view, R.id.imgSearchButton, "field 'imgSearchButton'", ImageView.class);
        imgSearchButtonView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These fields have no click binding; they are only looked up and type-checked.
        target.imgCartButton = Utils.findRequiredViewAsType(source, R.id.imgCartButton, "field 'imgCartButton'", ImageView.class);
        target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", RecyclerView.class);
        // viewTransparent is declared as a plain View, so no cast is needed.
        target.viewTransparent = Utils.findRequiredView(source, R.id.view_transparent, "field 'viewTransparent'");
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
        target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
        target.textViewWishCount = Utils.findRequiredViewAsType(source, R.id.textViewWishCount, "field 'textViewWishCount'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
        // relativeLayoutCart is the cart's click target, while imgCartButton above gets no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart' and method 'onViewClicked'");
        target.relativeLayoutCart = Utils.castView(view, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
        relativeLayoutCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the views are click-only: no fragment field, just a listener that
        // onViewClicked routes by id.
        view = Utils.findRequiredView(source, R.id.imgBackButton, "method 'onViewClicked'");
        imgBackButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWishListButton, "method 'onViewClicked'");
        imgWishListButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutSortButton, "method 'onViewClicked'");
        relativeLayoutSortButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutFilterButton, "method 'onViewClicked'");
        relativeLayoutFilterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two sheet buttons go to onBottomSheetViewClicked instead of onViewClicked.
        view = Utils.findRequiredView(source, R.id.textViewBottomSheetCancel, "method 'onBottomSheetViewClicked'");
        textViewBottomSheetCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomSheetViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewFilterBottomSheetDone, "method 'onBottomSheetViewClicked'");
        textViewFilterBottomSheetDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomSheetViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ProductListFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its late callbacks check
        // getView or catch exceptions.
        target.imgSearchButton = null;
        target.imgCartButton = null;
        target.productRecycler = null;
        target.viewTransparent = null;
        target.bottomSheet = null;
        target.textViewCartCount = null;
        target.textViewWishCount = null;
        target.tvNoData = null;
        target.textViewCategoryName = null;
        target.relativeLayoutCart = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the fragment.
        imgSearchButtonView.setOnClickListener(null);
        imgSearchButtonView = null;
        relativeLayoutCartView.setOnClickListener(null);
        relativeLayoutCartView = null;
        imgBackButtonView.setOnClickListener(null);
        imgBackButtonView = null;
        imgWishListButtonView.setOnClickListener(null);
        imgWishListButtonView = null;
        relativeLayoutSortButtonView.setOnClickListener(null);
        relativeLayoutSortButtonView = null;
        relativeLayoutFilterButtonView.setOnClickListener(null);
        relativeLayoutFilterButtonView = null;
        textViewBottomSheetCancelView.setOnClickListener(null);
        textViewBottomSheetCancelView = null;
        textViewFilterBottomSheetDoneView.setOnClickListener(null);
        textViewFilterBottomSheetDoneView = null;
    }
}
