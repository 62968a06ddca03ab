/*
 * One Robolectric test that walks the bank-transfer flow in order. It loads the saved
 * beneficiaries, removes one through its popup menu, and enters a new UPI beneficiary on the add
 * form. It then sends from TransferMoneyActivity, watches DMTDetailActivity settle, and reopens
 * the list. The steps share the server state: the removal drops the list from 2 rows to 1, the
 * payment lowers the payer's balance, and the final list count of 2 depends on both the earlier
 * removal and the new beneficiary being stored.
 */
package com.obrotix.wallet.send_money_to_bank;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;
import stubserver.Wallet;

/**
 * W6: saved beneficiaries (BankTransferDetail), one removed (RemoveBankAccount), a new UPI
 * beneficiary -> TransferMoneyActivity with the charges -> WalletToBankTransfer (a missing amount
 * and an amount that with its charges is above the balance refused) -> DMTDetailActivity, pending,
 * then completed on the next status check.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTransferTest {

    @Test
    public void newUpiBeneficiaryIsPaidWithChargesAndTheTransferSettles() {
        // The server is kept so the test can read its call log and confirm that a locally refused
        // send made no request.
        StubServer server = StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        AddBankDetailActivity form = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        ListView saved = form.findViewById(R.id.recyclerViewAccount);
        // The adapter is null until the list is loaded, so both the adapter and its row count are
        // polled.
        StubTesting.waitUntil("the saved beneficiaries", () -> saved.getAdapter() != null && saved.getAdapter().getCount() == 2);
        // getView builds a new row for position 1 whose menu button can be clicked, even though
        // the list itself was never laid out.
        View upiRow = saved.getAdapter().getView(1, null, saved);
        assertEquals("ravi.kumar@okbank", text(upiRow, R.id.tvAccountNumber));
        // A bank account number is shown masked except for its last four digits, while a UPI id is
        // shown whole.
        assertEquals("xxxxxxxxxx7890", text(saved.getAdapter().getView(0, null, saved), R.id.tvAccountNumber));

        upiRow.findViewById(R.id.llMoreOption).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not clicked on screen; its item listener is called directly with the delete
        // item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuDelete));
        StubTesting.waitUntil("the removal", () -> saved.getAdapter().getCount() == 1);
        assertEquals("Account removed successfully", ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.spinnerPaymentType)).setSelection(3);
        // Running the main looper's pending tasks delivers the spinner's selection, which is what
        // shows the UPI fields checked next (position 3 is UPI).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.upiDetail).getVisibility());
        ((EditText) form.findViewById(R.id.editUpiId)).setText("meera@okbank");
        ((EditText) form.findViewById(R.id.editHolderName)).setText("Meera Nair");
        tap(form.findViewById(R.id.buttonSaveAddress));
        TransferMoneyActivity transfer = opened(form, TransferMoneyActivity.class);
        assertEquals("Meera Nair", text(transfer, R.id.tvHolderName));
        assertEquals("meera@okbank", text(transfer, R.id.tvAccountNumber));

        tap(transfer.findViewById(R.id.btnSEND));
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        // An empty amount is refused before any request, which the call log shows.
        assertFalse(server.calls().contains("POST WalletToBankTransfer"));
        EditText amount = transfer.findViewById(R.id.editAmount);
        // 1490 on its own is below the 1500 balance, so its refusal shows that the charges are
        // added before the balance check.
        amount.setText("1490");
        tap(transfer.findViewById(R.id.btnSEND));
        StubTesting.waitUntil("the refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1500.0, Wallet.balance("1"), 0.001);

        amount.setText("1000");
        // The charges and total update as the amount changes, before any tap: 1000 + 11.80 =
        // 1011.80.
        assertEquals("\u20b9 11.80", text(transfer, R.id.tvTotalCharges));
        assertEquals("Total Payable Amount \u20b9 1011.80", text(transfer, R.id.tvTotalPayAmount));
        tap(transfer.findViewById(R.id.btnSEND));
        StubTesting.waitUntil("the transfer", transfer::isFinishing);
        // 1500 - 1011.80 = 488.20, so the debit includes the charges.
        assertEquals(488.2, Wallet.balance("1"), 0.001);
        DMTDetailActivity detail = opened(transfer, DMTDetailActivity.class);
        StubTesting.waitUntil("the pending status", () -> "Transfer Pending".equals(text(detail, R.id.tvTransferStatus)));
        // The label has two spaces before "Number"; the reference comes from the ID extra that
        // opened the screen.
        assertEquals("Reference  Number : " + detail.getIntent().getStringExtra("ID"), text(detail, R.id.tvOrderId));
        assertEquals("\u20b9 1000.00", text(detail, R.id.tvAmount));
        assertEquals("\u20b911.80", text(detail, R.id.tvTransactionCharges));

        // Moves the main looper's clock ahead by 30 seconds, running delayed tasks that fall due
        // in that time, such as the next status check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StubTesting.waitUntil("the settled status", () -> "Payment Successful".equals(text(detail, R.id.tvTransferStatus)));
        // The invoice card only becomes visible once the status reads completed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cardDownloadInvoice).getVisibility());

        AddBankDetailActivity again = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        ListView now = again.findViewById(R.id.recyclerViewAccount);
        // A new activity reloads the list from the server: one row is left after the removal and
        // the new beneficiary is added at index 1, giving 2.
        StubTesting.waitUntil("the new beneficiary", () -> now.getAdapter() != null && now.getAdapter().getCount() == 2);
        assertEquals("Meera Nair", text(now.getAdapter().getView(1, null, now), R.id.tvHolderName));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
