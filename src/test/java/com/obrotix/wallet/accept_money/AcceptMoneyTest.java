package com.obrotix.wallet.accept_money;

import static com.obrotix.wallet.WalletTesting.opened;
import static com.obrotix.wallet.WalletTesting.readQr;
import static com.obrotix.wallet.WalletTesting.tap;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.home.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Wallet;

/** W4: Accept shows Ravi's own QR code (GetQrcode), a code that names his wallet when scanned. */
@RunWith(RobolectricTestRunner.class)
public class AcceptMoneyTest {

    @Test
    public void acceptShowsMyScannableCode() throws Exception {
        StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9123456780");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        tap(wallet, R.id.relativeLayoutAcceptMoneyButton);
        AcceptMoneyActivity accept = opened(wallet, AcceptMoneyActivity.class);
        ImageView code = accept.findViewById(R.id.imageViewQrCode);
        StubTesting.waitUntil("the QR code", () -> code.getDrawable() != null);

        String text = readQr(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertEquals(Wallet.qrString("2"), text);
        assertEquals("2", Wallet.userIdOfQr(text));
    }
}
