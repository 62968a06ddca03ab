package com.obrotix.grocery.categorieDetail.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrotix.grocery.categorieDetail.AllFragment;
import com.obrotix.grocery.categorieDetail.model.CategoryList;

import java.util.ArrayList;

/**
 * One item page (AllFragment) per subcategory of the chosen category tab. The screen builds a new
 * adapter on every category tab over the same FragmentManager; a state adapter removes the old
 * pages and keeps nothing by position, so the previous category's pages never come back.
 */
public class ViewPagerCategory extends FragmentStatePagerAdapter {

    int totalTabs;
    ArrayList<CategoryList> subcategory;

    public ViewPagerCategory(FragmentManager fm, int totalTabs, Context context, ArrayList<CategoryList> subcategory) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.totalTabs = totalTabs;
        this.subcategory = subcategory;
    }

    @Override
    public Fragment getItem(int position) {
        return AllFragment.newInstance(subcategory.get(position).getCategoryId());
    }

    @Override
    public int getCount() {
        // The sub-tab count, so pages and sub-tabs stay one-to-one.
        return totalTabs;
    }
}
