/*
 * Connects WalletHomeActivity's view fields and its onViewClicked handler to the views of the
 * inflated layout. The constructor looks up each id under the given root, casts the view to the
 * field's declared type and stores it on the activity. The five clickable views also get a
 * debouncing click listener that forwards to onViewClicked, and they are kept in this object's own
 * fields. unbind undoes both halves, clearing the activity's fields and the listeners, and can
 * succeed only once per binding.
 */
package com.obrotix.wallet.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class WalletHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
     * bindings were already cleared.
     */
    private WalletHomeActivity target;

    /**
     * The five clickable views, held here only so that unbind can detach their listeners.
     */
    private View view2131296577;
    private View view2131296853;
    private View view2131296842;
    private View view2131296843;
    private View view2131296848;

    public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletHomeActivity_ViewBinding(final WalletHomeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if the id is missing from the layout, this fails with an exception
        // whose message includes the description string, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        view2131296577 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on a button
        // does not open its screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step and need no field of
        // their own here.
        target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.textViewWalletAmount, "field 'textViewWalletAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relativeLayoutPayMoneyButton, "field 'relativeLayoutPayMoneyButton' and method 'onViewClicked'");
        target.relativeLayoutPayMoneyButton = Utils.castView(view, R.id.relativeLayoutPayMoneyButton, "field 'relativeLayoutPayMoneyButton'", RelativeLayout.class);
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutAcceptMoneyButton, "field 'relativeLayoutAcceptMoneyButton' and method 'onViewClicked'");
        target.relativeLayoutAcceptMoneyButton = Utils.castView(view, R.id.relativeLayoutAcceptMoneyButton, "field 'relativeLayoutAcceptMoneyButton'", RelativeLayout.class);
        view2131296842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutAddMoneyButton, "field 'relativeLayoutAddMoneyButton' and method 'onViewClicked'");
        target.relativeLayoutAddMoneyButton = Utils.castView(view, R.id.relativeLayoutAddMoneyButton, "field 'relativeLayoutAddMoneyButton'", RelativeLayout.class);
        view2131296843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutHistoryButton, "field 'relativeLayoutHistoryButton' and method 'onViewClicked'");
        target.relativeLayoutHistoryButton = Utils.castView(view, R.id.relativeLayoutHistoryButton, "field 'relativeLayoutHistoryButton'", RelativeLayout.class);
        view2131296848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageViewBanner, "field 'imageViewBanner'", ImageView.class);
    }

    @Override
    public void unbind() {
        WalletHomeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so this binding no longer points at
        // the activity once unbinding has begun.
        this.target = null;

        target.iconBack = null;
        target.textViewWalletAmount = null;
        target.relativeLayoutPayMoneyButton = null;
        target.relativeLayoutAcceptMoneyButton = null;
        target.relativeLayoutAddMoneyButton = null;
        target.relativeLayoutHistoryButton = null;
        target.imageViewBanner = null;

        // Detaching each listener drops its reference to the activity, whose onViewClicked it
        // called.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;
        view2131296842.setOnClickListener(null);
        view2131296842 = null;
        view2131296843.setOnClickListener(null);
        view2131296843 = null;
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
    }
}
