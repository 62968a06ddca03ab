/*
 * A Robolectric test opens the wallet home from the grocery home in two ways, then checks each of
 * its four buttons by the intent it starts. The side-menu entry is checked only by the intent it
 * starts. The wallet icon's path is followed into the wallet activity, whose balance text is
 * awaited before any button is tapped. Pay and Add money must pass that loaded balance as the
 * wallet_balance extra.
 */
package com.obrotix.wallet.home;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.wallet.accept_money.AcceptMoneyActivity;
import com.obrotix.wallet.add_money.AddMoneyActivity;
import com.obrotix.wallet.history.WalletHistory;
import com.obrotix.wallet.send_money.SendMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * W1: the home's wallet icon and the side menu's "Wallet" open the wallet, which shows the balance
 * (GetWalletBalance) and opens Pay (with the balance), Accept, Add money (with the balance) and
 * History.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @Test
    public void walletShowsTheBalanceAndOpensItsScreens() {
        StubTesting.server();
        Application app = RuntimeEnvironment.getApplication();
        StubTesting.loginAs(app, "9876543210");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission is granted before the home is built.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tap(home.findViewById(R.id.imgSideMenu));
        // Robolectric draws no frames, so the drawer's slide is finished here.
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(home.findViewById(R.id.layoutWallet));
        // The menu entry's intent is only inspected, not followed, so the next tap starts from the
        // same home.
        assertEquals(WalletHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.walletIcon));
        WalletHomeActivity wallet = opened(home, WalletHomeActivity.class);
        // The buttons are tapped only after this, because the extras checked below must carry the
        // loaded balance.
        StubTesting.waitUntil("the balance", () -> "\u20b9 1500.00".contentEquals(wallet.textViewWalletAmount.getText()));

        tap(wallet.findViewById(R.id.relativeLayoutPayMoneyButton));
        // Each tap is followed by reading the next started intent, so the intents are read in the
        // order tapped.
        Intent pay = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SendMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1500.00", pay.getStringExtra("wallet_balance"));
        tap(wallet.findViewById(R.id.relativeLayoutAcceptMoneyButton));
        assertEquals(AcceptMoneyActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        tap(wallet.findViewById(R.id.relativeLayoutAddMoneyButton));
        Intent add = shadowOf(wallet).getNextStartedActivity();
        assertEquals(AddMoneyActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("1500.00", add.getStringExtra("wallet_balance"));
        tap(wallet.findViewById(R.id.relativeLayoutHistoryButton));
        assertEquals(WalletHistory.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
