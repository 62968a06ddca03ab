/*
 * Checks the recharge hub reached from a home-screen category tile. The test finds the tile
 * labelled GET PAY, opens RechargeHomeActivity, and waits for the wallet balance. It then taps
 * each card: two cards start other activities, and four only show a coming-soon toast.
 */
package com.obrotix.recharge;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.wallet.home.WalletHomeActivity;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * W8: the home's "GET PAY" tile opens the recharge hub: wallet balance, the wallet, the bank
 * transfer; recharge, DTH, electricity and water say "coming soon".
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeTest {

    @Test
    public void getPayOpensTheHubWithBalanceWalletAndBankTransfer() {
        StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.recyclerCategories);
        // The tiles load asynchronously, so more than two items is taken to mean the list has been
        // filled.
        StubTesting.waitUntil("the tiles", () -> tiles.getAdapter().getItemCount() > 2);
        // Robolectric does not lay views out by itself, so the list is measured and laid out at
        // 1080 by 4000 pixels; the tall height lets every tile bind so the loop can find the
        // label.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 4000);
        View getPay = null;
        // Tiles are matched by their visible label rather than by position, and the last match
        // wins; if none matches, getPay stays null and the click fails.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if ("GET PAY".contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.textNameCategories)).getText())) {
                getPay = tiles.getChildAt(i).findViewById(R.id.layoutCategories);
            }
        }
        getPay.performClick();
        RechargeHomeActivity hub = opened(home, RechargeHomeActivity.class);
        // The balance text is compared exactly, with two decimals, so a change in how it is
        // formatted makes this wait time out.
        StubTesting.waitUntil("the balance", () -> "\u20b9 1500.00".contentEquals(((TextView) hub.findViewById(R.id.tvWalletAmount)).getText()));

        tap(hub.findViewById(R.id.llWalletViewProfile));
        assertEquals(WalletHomeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub.findViewById(R.id.cardDMT));
        assertEquals(AddBankDetailActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        for (int card : new int[]{R.id.cardRecharge, R.id.cardDTHRecharge, R.id.cardElectricBill, R.id.cardWaterBill}) {
            // The toast record is cleared before each card so a toast left by the previous card
            // cannot satisfy the check.
            ShadowToast.reset();
            tap(hub.findViewById(card));
            assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
        }
    }
}
