/*
 * Binds AllFragment's three annotated view fields to views found by id in the fragment's layout.
 * If a view is missing or of another type, binding fails with an exception that names the field.
 */
package com.obrotix.grocery.categorieDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class AllFragment_ViewBinding implements Unbinder {
    private AllFragment target;

    public AllFragment_ViewBinding(AllFragment target, View source) {
        this.target = target;

        target.textViewCategoriesName = Utils.findRequiredViewAsType(source, R.id.textViewCategoriesName, "field 'textViewCategoriesName'", TextView.class);
        target.recyclerViewAllVegetablesFruits = Utils.findRequiredViewAsType(source, R.id.recyclerViewAllVegetablesFruits, "field 'recyclerViewAllVegetablesFruits'", RecyclerView.class);
        target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
    }

    @Override
    public void unbind() {
        AllFragment target = this.target;
        // A second unbind throws. After the first, all three fields stay null until the fragment
        // binds again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewCategoriesName = null;
        target.recyclerViewAllVegetablesFruits = null;
        target.emptyList = null;
    }
}
