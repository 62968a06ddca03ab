/*
 * Pager adapter that supplies the two order pages from one MyOrderData object: position 0 shows
 * processing orders and position 1 shows completed ones. As a FragmentStatePagerAdapter, it may
 * destroy off-screen pages and rebuild them later through getItem.
 */
package com.obrotix.grocery.myorder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrotix.grocery.myorder.complete_order.CompleteOrderFragment;
import com.obrotix.grocery.myorder.current_order.CurrentOrderFragment;
import com.obrotix.grocery.myorder.model.MyOrderResponse;

public class ViewPagerOfferAdapter extends FragmentStatePagerAdapter {

    private Context myContext;
    /**
     * Returned by getCount, so it sets how many positions getItem is asked for; the activity
     * passes its tab count, 2.
     */
    int totalTabs;
    MyOrderResponse.MyOrderData myOrderData;

    public ViewPagerOfferAdapter(Context context, FragmentManager fm, int totalTabs, MyOrderResponse.MyOrderData myOrderData) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.myOrderData = myOrderData;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment from the stored lists, e.g. position 1 yields a
        // CompleteOrderFragment built from getCompleted().
        switch (position) {
            case 0:
                return CurrentOrderFragment.newInstance(myOrderData.getProcessing());
            case 1:
                return CompleteOrderFragment.newInstance(myOrderData.getCompleted());
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
