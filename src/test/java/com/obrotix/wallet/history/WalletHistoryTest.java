/*
 * Robolectric tests open the wallet history from the stub server and check how its rows split into
 * three tabs. LISTS and EMPTY hold, in tab order, each tab's list and its empty-text view. A loop
 * over tab indexes selects a tab, drains the main looper and then reads the matching view. The
 * first test checks row counts and one sent row for a user with history, then an empty history for
 * a user with none. The second test removes the type from one stored row and checks which tab it
 * lands in.
 */
package com.obrotix.wallet.history;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.home.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Wallet;

/**
 * W2: GetWalletHistory in three tabs: ALL, SEND (the debits) and RECEIVED (the credits); a user
 * with no transactions gets "Record not found" and three empty tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHistoryTest {

    /**
     * Indexed by tab: 0 all, 1 sent, 2 received; EMPTY uses the same order.
     */
    private static final int[] LISTS = {R.id.allRecylerView, R.id.sendRecylerView, R.id.receiveRecylerView};
    private static final int[] EMPTY = {R.id.textViewEmptyAllPayITHistory, R.id.textViewEmptySendPayITHistory, R.id.textViewEmptyReceivePayITHistory};

    @Test
    public void historyIsSplitIntoTabsAndAnEmptyOneSaysSo() {
        StubTesting.server();
        Application app = RuntimeEnvironment.getApplication();
        StubTesting.loginAs(app, "9876543210");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        tap(wallet.findViewById(R.id.relativeLayoutHistoryButton));
        WalletHistory history = opened(wallet, WalletHistory.class);
        // The pager's adapter is used as the sign that the history has loaded.
        StubTesting.waitUntil("the history", () -> history.pager.getAdapter() != null);

        // 4 rows in all, split 2 sent and 2 received, so each row falls in exactly one of the last
        // two tabs.
        int[] counts = {4, 2, 2};
        for (int tab = 0; tab < 3; tab++) {
            history.tabLayout.getTabAt(tab).select();
            // Selecting a tab posts work to the main looper, and idling it lets the page bind
            // before its list is read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = history.findViewById(LISTS[tab]);
            assertEquals(counts[tab], list.getAdapter().getItemCount());
        }
        RecyclerView sent = history.findViewById(R.id.sendRecylerView);
        sent.measure(0, 0);
        // The list is measured and laid out by hand so that its rows exist as children to read.
        sent.layout(0, 0, 1080, 2000);
        // The second row of the sent tab.
        View row = sent.getChildAt(1);
        assertEquals("Sent to Ravi Kumar", ((TextView) row.findViewById(R.id.textViewHeading)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.textViewDescription)).getText().toString());
        TextView amount = row.findViewById(R.id.textViewAmount);
        assertEquals("- \u20b9 300.00", amount.getText().toString());
        // A debit shows a minus before the rupee amount and uses the textColorRed colour.
        assertEquals(ContextCompat.getColor(app, R.color.textColorRed), amount.getCurrentTextColor());

        StubTesting.loginAs(app, "9000011111");
        // History is built directly for a user with no transactions.
        WalletHistory empty = Robolectric.buildActivity(WalletHistory.class).setup().get();
        StubTesting.waitUntil("the empty history", () -> empty.pager.getAdapter() != null);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
        for (int tab = 0; tab < 3; tab++) {
            empty.tabLayout.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Every tab, not just the first, must show its own empty text.
            assertEquals(View.VISIBLE, empty.findViewById(EMPTY[tab]).getVisibility());
        }
    }

    /** A row that comes without a transaction type is no credit, so it is listed as sent. */
    @Test
    public void aRowWithoutATypeIsListedAsSent() {
        StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        // The type is removed from the first stored row before the screen loads it.
        Wallet.history("1").get(0).remove("txn_type");
        WalletHistory history = Robolectric.buildActivity(WalletHistory.class).setup().get();
        StubTesting.waitUntil("the history", () -> history.pager.getAdapter() != null);
        history.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Sent goes from 2 to 3, so the row, which was a credit while typed, moves to sent once
        // its type is gone.
        assertEquals(3, ((RecyclerView) history.findViewById(R.id.sendRecylerView)).getAdapter().getItemCount());
    }
}
