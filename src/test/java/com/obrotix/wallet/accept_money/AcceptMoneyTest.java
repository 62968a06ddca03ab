/*
 * A Robolectric test links two wallet screens through a QR code. One user opens Accept from the
 * wallet home, and the shown image is decoded back to text with WalletTesting.readQr. A second
 * user is then logged in, and that text is fed to SendMoneyActivity.handleResult as a scanned
 * result. The test passes when send money finishes and the second phase shows the payee's name.
 */
package com.obrotix.wallet.accept_money;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.wallet.WalletTesting.readQr;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.home.WalletHomeActivity;
import com.obrotix.wallet.send_money.SendMoneyActivity;
import com.obrotix.wallet.send_money.second_phase.SendMoneySecondPhaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * W4: Accept shows Ravi's own QR code (GetQrcode); when Asha's send money scans that code, it
 * finds Ravi's wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptMoneyTest {

    @Test
    public void acceptShowsMyCodeThatAPayerScansToMe() throws Exception {
        StubTesting.server();
        // The code shown belongs to the user logged in when Accept opens.
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9123456780");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        tap(wallet.findViewById(R.id.relativeLayoutAcceptMoneyButton));
        AcceptMoneyActivity accept = opened(wallet, AcceptMoneyActivity.class);
        ImageView code = accept.findViewById(R.id.imageViewQrCode);
        // The image is set only once GetQrcode answers, so the drawable is awaited.
        StubTesting.waitUntil("the QR code", () -> code.getDrawable() != null);
        // Decoding the picture itself makes the test use the code's content rather than any server
        // field.
        String text = readQr(((BitmapDrawable) code.getDrawable()).getBitmap());

        StubTesting.loginAs(RuntimeEnvironment.getApplication(), StubTesting.ASHA);
        SendMoneyActivity send = Robolectric.buildActivity(SendMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendMoneyActivity.class).putExtra("wallet_balance", "1500.00")).setup().get();
        // The decoded text is passed as if the camera had scanned it.
        send.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // Send money finishes itself once it has found the payee, so finishing is the signal to
        // look for the next screen.
        StubTesting.waitUntil("the payee", send::isFinishing);
        SendMoneySecondPhaseActivity pay = opened(send, SendMoneySecondPhaseActivity.class);
        assertEquals("Ravi Kumar", ((TextView) pay.findViewById(R.id.textViewUserName)).getText().toString());
    }
}
