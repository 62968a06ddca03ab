/*
 * Drives the shop-order screens against the in-process server in StubServer. A test places orders
 * through ShopRoutes and opens the list from the home side menu. It then follows each screen the
 * list starts by taking the next started intent and building that activity from it. The helper
 * list searches the activity's fragments for a tab's view, idling the main looper first, so
 * StubTesting.waitUntil can poll it until the tab has inflated. Wallet balances and server order
 * records are read directly to check refunds and status changes. The second test checks that only
 * the live screen whose reload was called picks up a newly placed order.
 */
package com.obrotix.shopping.my_shop_order;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.text;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.shopping.my_shop_order.complete_order.ShopCompleteOrderFragment;
import com.obrotix.shopping.my_shop_order.current_order.ShopCurrentOrderFragment;
import com.obrotix.shopping.order_detail.ShopOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ShopRoutes;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * S11: the side menu's "Order Shop" -> my shop orders (ProductOrderList): current and past tabs;
 * an order's detail (ProductOrderDetail); cancelling chosen items there (CancelOrderProduct) and the
 * rest of the order from the list (ProductCancelOrder), each refunded to the wallet it was paid
 * from; the cancelled order moves to the past tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShopOrderTest {

    @Test
    public void ordersDetailAndCancellingItemsThenTheOrder() {
        // A fresh server and login come first, since every route below keys its cart, orders and
        // wallet on the returned user id.
        StubTesting.server();
        String user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210").getUserId();
        ShopRoutes.putInCart(user, "1011", 1);
        ShopRoutes.putInCart(user, "1091", 1); // 449 + 649, delivered free
        String orderId = StubServer.str(ShopRoutes.placeOrder(user, "wallet").getAsJsonObject("data"), "order_id");
        // The two items cost 449 + 649 = 1098, so the wallet's 1500 drops to 402 once the wallet
        // order is placed.
        assertEquals(1500 - 1098, Wallet.balance(user), 0.001);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.imgSideMenu));
        home.findViewById(R.id.lauoutMyOrderShop).performClick();
        // opened consumes the intent the side-menu click started, so it must run before any other
        // activity is started from home.
        MyShopOrderActivity orders = opened(home, MyShopOrderActivity.class);
        // The current-order fragment's list carries the id recyclerPastOrder and the completed
        // fragment's carries recyclerCurrentOrder; list looks each id up only inside its own
        // fragment's view.
        StubTesting.waitUntil("both tabs", () -> list(orders, ShopCurrentOrderFragment.class, R.id.recyclerPastOrder) != null
                && list(orders, ShopCompleteOrderFragment.class, R.id.recyclerCurrentOrder) != null);
        RecyclerView current = list(orders, ShopCurrentOrderFragment.class, R.id.recyclerPastOrder);
        RecyclerView past = list(orders, ShopCompleteOrderFragment.class, R.id.recyclerCurrentOrder);
        assertEquals("My order Shop", ((android.widget.TextView) orders.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(List.of("Order Id : " + orderId), texts(current, R.id.textViewOrderId));
        assertEquals("( 2 Item )", text(row(current, 0), R.id.texCount));
        // Order 1 is already delivered on the server, so the past tab starts with one row before
        // anything is cancelled.
        assertEquals(List.of("Order Id : 1"), texts(past, R.id.textViewOrderId));
        assertEquals("Delivered", text(row(past, 0), R.id.textStatus));

        // The detail: cancel the t-shirt only.
        tap(row(current, 0));
        // Tapping the first current row starts the detail screen; the wait below holds until both
        // ordered items are listed.
        ShopOrderDetailActivity detail = opened(orders, ShopOrderDetailActivity.class);
        StubTesting.waitUntil("the detail", () -> count(detail.findViewById(R.id.nonScrollOrderItem)) == 2);
        assertEquals("Wallet", text(detail.getWindow().getDecorView(), R.id.tvPaymentType));
        assertEquals("\u20B9 1098.00", text(detail.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals("12B, Green Park Apartments, Near City Mall, 560001", text(detail.getWindow().getDecorView(), R.id.tvAddress));
        assertEquals("M, Red X 1", text(row(detail.findViewById(R.id.nonScrollOrderItem), 0), R.id.tvWeight));
        // The cancel button shows the order's items. Checking the first row picks the t-shirt, and
        // submit_item shows the chosen names for confirming before order_cancelled sends the
        // request.
        tap(detail.findViewById(R.id.btn_cancel_order));
        row(detail.findViewById(R.id.cancelItemRecyclerView), 0).findViewById(R.id.checkbox1).performClick();
        tap(detail.findViewById(R.id.submit_item));
        assertEquals("Cotton Crew T-Shirt", text(detail.getWindow().getDecorView(), R.id.selected_items));
        tap(detail.findViewById(R.id.order_cancelled));
        // The detail screen finishes itself once the cancel reply is handled, which is what the
        // wait polls for.
        StubTesting.waitUntil("the t-shirt cancelled", () -> detail.isFinishing());
        assertEquals("Products cancelled", ShadowToast.getTextOfLatestToast());
        JsonObject order = ShopRoutes.order(orderId);
        assertEquals("Placed", StubServer.str(order, "status"));
        assertEquals("649.00", StubServer.str(order, "total_paid_price"));
        // Only the t-shirt's 449 is refunded: the order stays Placed with 649.00 paid, and the
        // wallet holds 1500 - 649 = 851.
        assertEquals(1500 - 649, Wallet.balance(user), 0.001);
        assertEquals(10, ShopRoutes.stockOf("1011"));

        // The list: cancel the rest of the order with a reason; it moves to the past tab.
        tap(row(current, 0).findViewById(R.id.layoutCancleOrder));
        // The cancel layout on the list row opens a dialog whose reason field is filled before its
        // cancel_order button is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCancelReason)).setText("Ordered by mistake");
        tap(dialog.findViewById(R.id.cancel_order));
        // Both counts are polled together because the reload moves the order out of the current
        // tab and into the past tab.
        StubTesting.waitUntil("the order in the past tab", () -> count(past) == 2 && count(current) == 0);
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Cancelled", StubServer.str(ShopRoutes.order(orderId), "status"));
        // The remaining 649 comes back too, so the wallet returns to its full 1500.
        assertEquals(1500, Wallet.balance(user), 0.001);
        // The newly cancelled order is listed ahead of order 1.
        assertEquals(List.of("Order Id : " + orderId, "Order Id : 1"), texts(past, R.id.textViewOrderId));
        assertEquals(View.VISIBLE, past.getVisibility());

        tap(row(past, 0).findViewById(R.id.layoutDetail));
        ShopOrderDetailActivity cancelled = opened(orders, ShopOrderDetailActivity.class);
        // The cancelled detail loads asynchronously, so its status text is polled before the
        // cancel button and the per-item statuses are checked.
        StubTesting.waitUntil("the cancelled detail", () -> "Cancelled".equals(text(cancelled.getWindow().getDecorView(), R.id.tvStatus)));
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_cancel_order).getVisibility());
        assertTrue(texts(cancelled.findViewById(R.id.nonScrollOrderItem), R.id.tvStatus).stream().allMatch("Cancelled"::equals));
    }

    /**
     * An order placed while the current tab is empty shows up on the reload; a screen that was
     * left takes no later reload.
     */
    @Test
    public void aReloadFillsAnEmptyCurrentTabButNotALeftScreen() {
        StubTesting.server();
        String user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210").getUserId();
        // The controller is kept so this first screen can be taken through pause, stop and destroy
        // later.
        ActivityController<MyShopOrderActivity> first = Robolectric.buildActivity(MyShopOrderActivity.class).setup();
        RecyclerView left = currentTab(first.get());
        // emptyList sits beside the recycler in the tab's layout and is found through the
        // recycler's parent.
        View empty = ((View) left.getParent()).findViewById(R.id.emptyList);
        assertEquals(View.VISIBLE, empty.getVisibility());

        placeOrder(user);
        first.get().callOrderListApi();
        StubTesting.waitUntil("the new order", () -> count(left) == 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());

        // After destroy, the first screen's recycler is kept only to check that it is not
        // refilled.
        first.pause().stop().destroy();
        MyShopOrderActivity second = Robolectric.buildActivity(MyShopOrderActivity.class).setup().get();
        RecyclerView current = currentTab(second);
        placeOrder(user);
        second.callOrderListApi();
        StubTesting.waitUntil("both orders", () -> count(current) == 2);
        // The destroyed screen still shows the single order it had, while the live screen shows
        // both.
        assertEquals(1, count(left));
    }

    /**
     * Puts one t-shirt in the cart and places it from the wallet, so each call adds one order.
     */
    private static void placeOrder(String user) {
        ShopRoutes.putInCart(user, "1011", 1);
        ShopRoutes.placeOrder(user, "wallet");
    }

    /**
     * Waits until the current tab has inflated, then returns its recycler, which list finds under
     * the id recyclerPastOrder.
     */
    private static RecyclerView currentTab(MyShopOrderActivity orders) {
        StubTesting.waitUntil("the current tab", () -> list(orders, ShopCurrentOrderFragment.class, R.id.recyclerPastOrder) != null);
        return list(orders, ShopCurrentOrderFragment.class, R.id.recyclerPastOrder);
    }

    /** The list of the tab's fragment, once its view exists. */
    private static RecyclerView list(MyShopOrderActivity orders, Class<? extends Fragment> tab, int id) {
        // Idling runs pending fragment transactions and posted work, so a tab added since the last
        // poll can have its view by now.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        // null means no fragment of that class has a view yet; callers poll until it is not null.
        return null;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call checks the
     * next activity started from that screen. The activity is then built from that same intent so
     * its extras reach it.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
