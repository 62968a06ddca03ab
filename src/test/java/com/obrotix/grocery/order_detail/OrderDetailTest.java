/*
 * Opens a current order's detail by tapping the first row of the current tab and checks every
 * field against the server's order 3. It then opens delivered order 1 directly with TYPE "1" and
 * checks that the cancel and re-order buttons swap visibility. currentList polls the current tab
 * until its list, with the id recyclerPastOrder, has an adapter.
 */
package com.obrotix.grocery.order_detail;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.myorder.current_order.CurrentOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * G10: a current order's row -> OrderDetailActivity (OrderDetail): items, amounts, address,
 * payment type, and the cancel button; a past order offers re-order instead.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Test
    public void currentOrderDetail() {
        GroceryTesting.shopper(StubTesting.ASHA);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        StubTesting.waitUntil("the orders", () -> currentList(orders) != null);
        // Row 0 is order 3, the only current order.
        tap(row(currentList(orders), 0));
        OrderDetailActivity detail = opened(orders, OrderDetailActivity.class);
        // The list marks a current order with TYPE "0", and the detail chooses its buttons from
        // that value.
        assertEquals("0", detail.getIntent().getStringExtra("TYPE"));

        // The fields come from an asynchronous OrderDetail fetch, and the item adapter appearing
        // marks its end.
        StubTesting.waitUntil("the detail", () -> detail.nonScrollOrderItem.getAdapter() != null);
        assertEquals("3", detail.tvOrderId.getText().toString());
        assertEquals("Placed", detail.tvStatus.getText().toString());
        assertEquals("2026-12-16 11:05", detail.tvDeliveryDateTime.getText().toString());
        assertEquals("₹ 145", detail.tvSubTotal.getText().toString());
        assertEquals("₹ 30", detail.tvDeliveryCharge.getText().toString());
        // The 145 subtotal plus 30 delivery gives the 175 total, each shown with the rupee sign.
        assertEquals("₹ 175", detail.tvTotal.getText().toString());
        assertEquals("cod", detail.tvPaymentType.getText().toString());
        assertEquals("12B, Green Park Apartments, Near City Mall, 560001", detail.tvAddress.getText().toString());
        // nonScrollOrderItem's adapter has getCount and getView, so rows are built directly by
        // calling getView.
        assertEquals(3, detail.nonScrollOrderItem.getAdapter().getCount());
        View carrot = detail.nonScrollOrderItem.getAdapter().getView(0, null, detail.nonScrollOrderItem);
        assertEquals("Carrot", ((TextView) carrot.findViewById(R.id.tvName)).getText().toString());
        // The weight line joins the unit and the quantity, here 500 g ordered twice, and the line
        // subtotal of 60 covers both.
        assertEquals("500 g X 2", ((TextView) carrot.findViewById(R.id.tvWeight)).getText().toString());
        assertEquals("60", ((TextView) carrot.findViewById(R.id.tvSubTotal)).getText().toString());
        // A current order offers cancel and hides re-order.
        assertEquals(View.VISIBLE, detail.btnCancelOrder.getVisibility());
        assertEquals(View.GONE, detail.buttonOrder.getVisibility());

        Intent past = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", "1").putExtra("TYPE", "1");
        OrderDetailActivity delivered = Robolectric.buildActivity(OrderDetailActivity.class, past).setup().get();
        // The status text is polled because the past order's detail also loads asynchronously.
        StubTesting.waitUntil("the past detail", () -> "Delivered".contentEquals(delivered.tvStatus.getText()));
        assertEquals(View.VISIBLE, delivered.buttonOrder.getVisibility());
        assertEquals(View.GONE, delivered.btnCancelOrder.getVisibility());
    }

    private static RecyclerView currentList(MyOrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CurrentOrderFragment && fragment.getView() != null) {
                // The current tab's list carries the id recyclerPastOrder.
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerPastOrder);
                return list.getAdapter() != null ? list : null;
            }
        }
        return null;
    }
}
