/*
 * Builds four activities directly, without intent extras, and checks each against its own local
 * data. The receipt's back icon finishes the activity. The electricity bill list binds three fixed
 * rows, each status with its own background colour. The account list binds three rows: a row's
 * popup edit item shows a toast, and the add button starts AddBankDetailActivity.
 */
package com.obrotix.recharge;

import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.electric_bill.ElectricBillActivity;
import com.obrotix.recharge.mobile_recharge.MobileRechargeActivity;
import com.obrotix.recharge_sucessful.RechargeSucessFulActivity;
import com.obrotix.wallet.send_money_to_bank.account_list.AccountListActivity;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * W9: the screens nothing starts open with their layouts and do what their code does: mobile
 * recharge (a page), the recharge receipt (back), the electricity bill (its three local rows) and
 * the account list (three placeholder rows, add account, edit "Under Development").
 */
@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensTest {

    @Test
    public void standaloneScreensOpenAndDoWhatTheirCodeDoes() {
        // Only setup is run: this step passes as long as creating and resuming the screen does not
        // throw.
        Robolectric.buildActivity(MobileRechargeActivity.class).setup();

        RechargeSucessFulActivity receipt = Robolectric.buildActivity(RechargeSucessFulActivity.class).setup().get();
        tap(receipt.findViewById(R.id.icon_back));
        assertTrue(receipt.isFinishing());

        ElectricBillActivity bills = Robolectric.buildActivity(ElectricBillActivity.class).setup().get();
        RecyclerView rows = bills.findViewById(R.id.recycleViewBillList);
        // The lists are measured and laid out by hand because Robolectric does no layout; without
        // this step getChildCount would see no bound rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals(3, rows.getChildCount());
        TextView failed = rows.getChildAt(0).findViewById(R.id.tvstatus);
        TextView paid = rows.getChildAt(1).findViewById(R.id.tvstatus);
        assertEquals("Failed", failed.getText().toString());
        // The colours are compared as resolved colour ints through ContextCompat, and the cast
        // requires each status background to be a plain ColorDrawable.
        assertEquals(ContextCompat.getColor(bills, R.color.textColorRed), ((ColorDrawable) failed.getBackground()).getColor());
        assertEquals("SucessFul", paid.getText().toString());
        assertEquals(ContextCompat.getColor(bills, R.color.colorAccent), ((ColorDrawable) paid.getBackground()).getColor());
        assertEquals("\u20b93457", ((TextView) rows.getChildAt(2).findViewById(R.id.tvAmount)).getText().toString());

        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recyclerViewAccount);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(3, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.llMoreOption).performClick();
        // The popup never appears on screen under Robolectric, so the latest popup is read from
        // its shadow and its click listener is called directly with the edit item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuEdit));
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast());
        tap(accounts.findViewById(R.id.btnAddAccount));
        assertEquals(AddBankDetailActivity.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
        View emptyList = accounts.findViewById(R.id.emptyList);
        // With three rows bound, the empty-list view is expected to be hidden.
        assertEquals(View.GONE, emptyList.getVisibility());
    }
}
