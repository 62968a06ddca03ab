/*
 * Supplies the pages of the order screen's pager from one order-data object. Page 0 is a fragment
 * with the processing orders and page 1 a fragment with the completed ones. The page count comes
 * from the tab count passed in, and FragmentPagerAdapter calls getItem only when a page's fragment
 * does not exist yet.
 */
package com.obrotix.shopping.my_shop_order;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrotix.shopping.my_shop_order.complete_order.ShopCompleteOrderFragment;
import com.obrotix.shopping.my_shop_order.current_order.ShopCurrentOrderFragment;
import com.obrotix.shopping.my_shop_order.model.ShopMyOrderResponse;

public class ViewPagerShopOfferAdapter extends FragmentPagerAdapter {

    private Context myContext;
    int totalTabs;
    ShopMyOrderResponse.MyOrderData myOrderData;

    public ViewPagerShopOfferAdapter(Context context, FragmentManager fm, int totalTabs, ShopMyOrderResponse.MyOrderData myOrderData) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.myOrderData = myOrderData;
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        Log.v("ShopCancelOrderItem ", "Processing " + myOrderData.getProcessing().size());
        Log.v("ShopCancelOrderItem ", "Processing " + myOrderData.getCompleted().size());

        // Positions follow the order in which the tabs were added: Current Order, then Past Order.
        switch (position) {
            case 0:
                return ShopCurrentOrderFragment.newInstance(myOrderData.getProcessing());
            case 1:
                return ShopCompleteOrderFragment.newInstance(myOrderData.getCompleted());

            default:
                return null;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        // Equals the tab count given at construction, while getItem serves positions 0 and 1.
        return totalTabs;
    }
}
