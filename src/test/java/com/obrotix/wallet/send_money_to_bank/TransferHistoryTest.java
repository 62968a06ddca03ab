/*
 * A Robolectric test of the transfer history and its detail screen. A number with no transfers
 * sees the empty view. The payer's number then sees one row, whose tap opens DMTDetailActivity. On
 * that screen, downloading the invoice writes a JPEG to shared storage and shares it through a
 * content URI. Each step reads what the previous one opened, so the order matters.
 */
package com.obrotix.wallet.send_money_to_bank;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_history.TransactionHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * W7: the transfer history (BankTransferHistory; none for a user without transfers), a row's
 * detail and status (BankTransferStatus) and its invoice shared through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferHistoryTest {

    @Test
    public void historyRowOpensTheDetailWhoseInvoiceIsShared() throws Exception {
        StubTesting.server();
        Application app = RuntimeEnvironment.getApplication();
        StubTesting.loginAs(app, "9123456780");
        TransactionHistory none = Robolectric.buildActivity(TransactionHistory.class).setup().get();
        // The empty view is the only sign that the number has no transfers.
        StubTesting.waitUntil("no history", () -> none.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);

        // Logging in again switches the user within the same test; the screen is rebuilt for the
        // new login.
        StubTesting.loginAs(app, "9876543210");
        TransactionHistory history = Robolectric.buildActivity(TransactionHistory.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerViewHistory);
        StubTesting.waitUntil("the history", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates its child views only when measured and laid out, so without these
        // calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("Asha Verma", ((TextView) row.findViewById(R.id.tvHolderName)).getText().toString());
        assertEquals("200.00", ((TextView) row.findViewById(R.id.textViewAmount)).getText().toString());
        row.findViewById(R.id.cardViewLayout).performClick();
        DMTDetailActivity detail = opened(history, DMTDetailActivity.class);
        // The default of true makes the check fail if the extra is missing; the history passes
        // false.
        assertFalse(detail.getIntent().getBooleanExtra("IS_REFRESH", true));
        TextView status = detail.findViewById(R.id.tvTransferStatus);
        StubTesting.waitUntil("the status", () -> "Payment Successful".contentEquals(status.getText()));
        assertEquals("Reference  Number : DMT100001", ((TextView) detail.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals("xxxxxxxxxx7890", ((TextView) detail.findViewById(R.id.tvAccountNumber)).getText().toString());

        // Shared storage as on a phone: the public Pictures folder lies in the external storage.
        Path sdcard = Files.createTempDirectory("sdcard");
        // With external storage pointed at a mounted temp folder, the invoice is expected under
        // sdcard/Pictures/Invoice, as checked at the end.
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail.findViewById(R.id.cardDownloadInvoice));
        // A share chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, which is unwrapped
        // next.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri invoice = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI from the app's FileProvider authority rather than as
        // a file path.
        assertEquals("com.obrotix.fileprovider", invoice.getAuthority());
        assertTrue(invoice.getPath().endsWith("invoice0000DMT100001.jpg"));
        // Checks that the JPEG was actually written to disk and is not empty.
        assertTrue(Files.size(sdcard.resolve("Pictures/Invoice/invoice0000DMT100001.jpg")) > 0);
    }
}
