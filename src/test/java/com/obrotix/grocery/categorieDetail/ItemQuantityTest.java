/*
 * Opens CategoriesDetailActivity straight on the Fruits & Vegetables category and drives the first
 * apple row of page 111 through ADD, +, - and a pack change. After each tap it checks the quantity
 * the server holds for the pack's price id. Steps wait on the server rather than the row, because
 * each tap's effect shows there only after its request is answered.
 */
package com.obrotix.grocery.categorieDetail;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.GroceryRoutes;

/**
 * G2: ADD, + and - on an item row send the new absolute quantity (AddItemInCart); the last - takes
 * the pack out of the cart. The pack is the one picked in the row's spinner. The badge follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemQuantityTest {

    @Test
    public void addChangeAndRemoveAPack() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesDetailActivity.class)
                .putExtra("category_id", "1").putExtra("Category_name", "Fruits & Vegetables");
        CategoriesDetailActivity screen = Robolectric.buildActivity(CategoriesDetailActivity.class, intent).setup().get();
        // The fragment may exist before its list view or its adapter does, so both are checked.
        StubTesting.waitUntil("the fruit page", () -> list(screen) != null && list(screen).getAdapter() != null);
        View apple = row(list(screen), 0);

        tap(apple.findViewById(R.id.layoutAddToCart));
        StubTesting.waitUntil("1 kg apples in the cart", () -> GroceryRoutes.cartQty(user, "1") == 1);
        tap(apple.findViewById(R.id.tvAdd));
        StubTesting.waitUntil("2 kg apples in the cart", () -> GroceryRoutes.cartQty(user, "1") == 2);
        // The badge counts cart lines, not units, so one apple line at quantity 2 shows 1.
        StubTesting.waitUntil("the badge", () -> "1".contentEquals(screen.textViewCartCount.getText()));
        tap(apple.findViewById(R.id.tvMinus));
        StubTesting.waitUntil("1 kg apples in the cart", () -> GroceryRoutes.cartQty(user, "1") == 1);
        // - at quantity 1 takes the line out of the cart entirely, so the server's line list is
        // empty. The row then shows ADD again and the badge reads 0.
        tap(apple.findViewById(R.id.tvMinus));
        StubTesting.waitUntil("no apples in the cart", () -> GroceryRoutes.cartLines(user).isEmpty());
        assertEquals(View.VISIBLE, apple.findViewById(R.id.layoutAddToCart).getVisibility());
        StubTesting.waitUntil("the badge at 0", () -> "0".contentEquals(screen.textViewCartCount.getText()));

        // The 500 g pack of the same item is a pack of its own.
        Spinner packs = apple.findViewById(R.id.spinnerWeight);
        assertEquals("500 g", packs.getItemAtPosition(1));
        // Choosing position 1 switches the row to the 500 g pack, price id 2, priced 95. ADD then
        // creates a separate line, while the 1 kg line, id 1, stays at 0.
        packs.setSelection(1);
        StubTesting.waitUntil("the 500 g price", () -> "95".contentEquals(((TextView) apple.findViewById(R.id.tvPrice)).getText()));
        tap(apple.findViewById(R.id.layoutAddToCart));
        StubTesting.waitUntil("500 g apples in the cart", () -> GroceryRoutes.cartQty(user, "2") == 1);
        assertEquals(0, GroceryRoutes.cartQty(user, "1"));
    }

    /**
     * Returns the item list of the fragment whose param1 is 111, or null while no such fragment is
     * attached; the list itself may still be null.
     */
    private static RecyclerView list(CategoriesDetailActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment && "111".equals(fragment.getArguments().getString("param1"))) {
                return ((AllFragment) fragment).recyclerViewAllVegetablesFruits;
            }
        }
        return null;
    }
}
