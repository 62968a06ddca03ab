/*
 * Searches from home as a shopper. An unmatched word shows the empty view, and a partial
 * upper-case word finds the carrot. Adding the carrot updates the server cart and the count badge,
 * and the cart icon opens the cart and finishes the search screen. Searches run once typing
 * pauses, so each check waits.
 */
package com.obrotix.grocery.search;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.grocery.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.GroceryRoutes;

/**
 * G3: the home's search icon -> typed words find items (GetSearchItem, once typing pauses); an
 * item added from the results goes into the cart and the badge; the cart icon opens the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void findAddAndOpenTheCart() {
        String user = GroceryTesting.shopper(StubTesting.ASHA).getUserId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.searchBtn));
        GrocerySearchActivity search = opened(home, GrocerySearchActivity.class);

        search.editTextSearch.setText("zucchini");
        // No seeded item matches this word, so the empty view is shown.
        StubTesting.waitUntil("no result", () -> search.emptyRecord.getVisibility() == View.VISIBLE);
        search.editTextSearch.setText("CARR");
        // Upper-case partial text still finds "Carrot", so matching ignores case and uses part of
        // the name.
        StubTesting.waitUntil("the carrot", () -> search.recyclerViewSearchCategoryServices.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.emptyRecord.getVisibility());
        View carrot = row(search.recyclerViewSearchCategoryServices, 0);
        assertEquals("Carrot", ((TextView) carrot.findViewById(R.id.textViewCategories)).getText().toString());

        tap(carrot.findViewById(R.id.layoutAddToCart));
        // The badge is updated after the add call returns, hence the wait.
        StubTesting.waitUntil("the badge", () -> "1".contentEquals(search.textViewCartCount.getText()));
        // Item 7 is the carrot.
        assertEquals(1, GroceryRoutes.cartQty(user, "7"));

        tap(search.relativeLayoutCart);
        opened(search, CartDetailActivity.class);
        // Opening the cart also finishes the search screen.
        assertTrue(search.isFinishing());
    }
}
