/*
 * Exercises order cancellation against the stub server in two ways. The first test cancels current
 * order 3 through CancelDialog: an empty reason is refused with a toast while the dialog stays
 * open, then the status and reason reach the server and the reloaded list moves the order to the
 * past tab. The second test places a fresh wallet order with payByWallet. It then cancels one item
 * and afterwards the rest through OrderDetailActivity opened by detail, checking the order total
 * and wallet balance after each step. The fragment and list helpers return null until a tab's list
 * has an adapter, which drives the waits.
 */
package com.obrotix.grocery.order_detail;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.myorder.CancelDialog;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.myorder.complete_order.CompleteOrderFragment;
import com.obrotix.grocery.myorder.current_order.CurrentOrderFragment;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;
import com.obrotix.payment.PaymentOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.GroceryRoutes;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * G11: cancel a current order from the list with a reason (CancelOrder; none given: "Enter Cancel
 * reason"), after which the list shows it under past orders; from the detail, cancel chosen items
 * (CancelOrderItem; none chosen: "Please select item.") and then all the rest, a wallet payment
 * being refunded at each step.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    @Test
    public void cancelFromTheListWithAReason() {
        GroceryTesting.shopper(StubTesting.ASHA);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The current tab's list has the id recyclerPastOrder.
        StubTesting.waitUntil("the orders", () -> list(orders, CurrentOrderFragment.class, R.id.recyclerPastOrder) != null);
        // Row 0 is order 3, the only current order, and its cancel control opens the dialog
        // checked below.
        tap(row(list(orders, CurrentOrderFragment.class, R.id.recyclerPastOrder), 0).findViewById(R.id.layoutCancleOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancelDialog);

        // Confirming with the reason field still empty only raises a toast and leaves the dialog
        // showing.
        tap(dialog.findViewById(R.id.cancel_order));
        assertEquals("Enter Cancel reason", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etCancelReason)).setText("Ordered twice");
        tap(dialog.findViewById(R.id.cancel_order));
        // The success toast appears after the server call returns, so the server state is read
        // only after waiting for it.
        StubTesting.waitUntil("the cancel", () -> "Order cancelled successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Cancelled", StubServer.str(GroceryRoutes.order("3"), "status"));
        assertEquals("Ordered twice", StubServer.str(GroceryRoutes.order("3"), "cancel_reason"));

        // The list is loaded again: no current order, three past ones.
        StubTesting.waitUntil("the new list", () -> list(orders, CompleteOrderFragment.class, R.id.recyclerCurrentOrder) != null
                && list(orders, CompleteOrderFragment.class, R.id.recyclerCurrentOrder).getAdapter().getItemCount() == 3);
        // The current tab's page is read through fragment() to reach its empty-state view, which
        // is shown now that no order is current.
        View currentPage = fragment(orders, CurrentOrderFragment.class).getView();
        assertEquals(View.VISIBLE, currentPage.findViewById(R.id.emptyList).getVisibility());
    }

    @Test
    public void cancelItemsThenTheRestFromTheDetail() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        GroceryRoutes.putInCart(user, "1", 2); // 360
        GroceryRoutes.putInCart(user, "7", 1); // 30, + 30 delivery = 420
        // The order is placed through the payment screen, so it is wallet-paid and has a fresh id.
        String orderId = payByWallet();
        // The 1500 starting balance less the 420 paid leaves 1080.
        assertEquals(1500 - 420, Wallet.balance(user), 0.001);

        OrderDetailActivity detail = detail(orderId);
        // The cancel button shows the item picker rather than cancelling at once.
        tap(detail.btnCancelOrder);
        assertEquals(View.VISIBLE, detail.selectItemLayout.getVisibility());
        // Submitting with nothing ticked is refused with a toast.
        tap(detail.submitItem);
        assertEquals("Please select item.", ShadowToast.getTextOfLatestToast());
        // Row 1 of the picker is the carrot line, item 7 at 30.
        tap(row(detail.cancelItemRecyclerView, 1).findViewById(R.id.checkbox1)); // the carrots
        tap(detail.submitItem);
        // Submitting writes the chosen item names into selectedItems before the final confirm.
        assertEquals("Carrot", detail.selectedItems.getText().toString());
        tap(detail.orderCancelled);
        // The activity finishes once the server accepts the cancel, so isFinishing marks the end
        // of the call.
        StubTesting.waitUntil("the item cancel", detail::isFinishing);
        assertEquals("Items cancelled successfully", ShadowToast.getTextOfLatestToast());
        JsonObject order = GroceryRoutes.order(orderId);
        // 420 less the carrot's 30 gives 390 paid, and the delivery charge stays.
        assertEquals("390", StubServer.str(order, "total_paid_price"));
        assertEquals("Cancelled", StubServer.str(order.getAsJsonArray("item").get(1).getAsJsonObject(), "status"));
        // The carrot's 30 is refunded to the wallet: 1080 + 30 = 1110, which is 1500 - 390.
        assertEquals(1500 - 390, Wallet.balance(user), 0.001);

        // A fresh detail reloads the order, so its picker reflects the carrot already cancelled.
        OrderDetailActivity again = detail(orderId);
        tap(again.btnCancelOrder);
        // Select-all ticks every row and relabels itself "Unselect".
        tap(again.selectAllCheckbox);
        assertEquals("Unselect", again.selectAllCheckbox.getText().toString());
        tap(again.submitItem);
        again.edtCancelComment.setText("Not needed");
        tap(again.orderCancelled);
        StubTesting.waitUntil("the order cancel", again::isFinishing);
        // With every item cancelled, the whole order becomes Cancelled.
        assertEquals("Cancelled", StubServer.str(GroceryRoutes.order(orderId), "status"));
        // The remaining 390 is refunded, restoring the balance to 1500.
        assertEquals(1500, Wallet.balance(user), 0.001);
    }

    /** The cart paid from the wallet; the new order's id. */
    private static String payByWallet() {
        // The extras mirror the checkout: a total of 420 over 2 cart lines.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class).putExtra("total", "420").putExtra("count", "2");
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
        // Tapping the unselected wallet layout chooses wallet payment.
        tap(options.findViewById(R.id.layoutWallentUnSelected));
        tap(options.findViewById(R.id.buttonProceed));
        // Placing the order is asynchronous, and the next started activity appears only once the
        // server has answered.
        StubTesting.waitUntil("the order", () -> shadowOf(options).peekNextStartedActivity() != null);
        // OrderSucessFulActivity receives the new order's id as the "order_id" extra.
        return opened(options, OrderSucessFulActivity.class).getIntent().getStringExtra("order_id");
    }

    private static OrderDetailActivity detail(String orderId) {
        // TYPE "0" opens the detail as a current order, the same value the list passes for its
        // current rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", orderId).putExtra("TYPE", "0");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The item adapter is set only after the order detail has been fetched.
        StubTesting.waitUntil("the detail", () -> detail.nonScrollOrderItem.getAdapter() != null);
        return detail;
    }

    private static Fragment fragment(MyOrderActivity orders, Class<? extends Fragment> tab) {
        // Returns the first fragment of the class that has a view, or null while none does.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(MyOrderActivity orders, Class<? extends Fragment> tab, int id) {
        Fragment fragment = fragment(orders, tab);
        RecyclerView list = fragment == null ? null : fragment.getView().findViewById(id);
        // Unlike MyOrderTest's helper, a hidden list without an adapter never counts as ready
        // here.
        return list != null && list.getAdapter() != null ? list : null;
    }
}
