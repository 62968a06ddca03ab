/*
 * Feeds a tab pager three history pages built from one transaction list: all entries, sent entries
 * and received entries. The constructor splits the list once into a send list and a receive list.
 * getItem then gives the matching list to a new fragment for positions 0, 1 and 2. The number of
 * pages comes from the caller, not from the list.
 */
package com.obrotix.wallet.history.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrotix.wallet.history.model.WalletHistoryModel;
import com.obrotix.wallet.history.tab.ReceiveFragment;
import com.obrotix.wallet.history.tab.SendFragment;
import com.obrotix.wallet.history.tab.WalletAllFragment;

import java.util.ArrayList;

public class WalletHistoryViewPageAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private ArrayList<WalletHistoryModel> mainData;
    private ArrayList<WalletHistoryModel> sendHistory= new ArrayList<>();
    private ArrayList<WalletHistoryModel> receiveHistory= new ArrayList<>();


    public WalletHistoryViewPageAdapter(FragmentManager fm, int numOfTabs, ArrayList<WalletHistoryModel> data) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        mainData=data;
        // Must run after mainData is assigned. The split happens only here, so later changes to
        // the passed list are not sorted into the send and receive lists again.
        setData();
    }

    private void setData() {
        // "credit" in any case goes to receive; every other type, none included, goes to send.
        // Order is kept. For example, [credit, debit, CREDIT] gives receive 2 rows and send 1.
        for (int i=0;i<mainData.size();i++)
            if("credit".equalsIgnoreCase(mainData.get(i).getTxnType()))
                receiveHistory.add(mainData.get(i));
            else
                sendHistory.add(mainData.get(i));
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call, and the list travels in that fragment's arguments.
        // The state pager can call this again for a page it destroyed earlier.
        switch (position) {
            case 0:
                return WalletAllFragment.newInstance(mainData);
            case 1:
                return SendFragment.newInstance(sendHistory);
            case 2:
                return ReceiveFragment.newInstance(receiveHistory);
            default:
                return null;
        }
    }

    //Returns total number of pages
    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
