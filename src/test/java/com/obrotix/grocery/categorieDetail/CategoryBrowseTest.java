/*
 * Exercises CategoriesDetailActivity from three sides. First, reached from the first home
 * category, with its main tabs, subcategory tabs, item pages and cart badge. Second, the item
 * rows' prices for prime members and non-members. Third, the screen torn down while an item reply
 * is held back. Item pages are AllFragment instances, found in the fragment manager by the
 * subcategory id in their "param1" argument, and the titles helper reads row titles so waits can
 * poll a page that may not exist yet.
 */
package com.obrotix.grocery.categorieDetail;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.GroceryTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * G1: a home category -> its tabs (GetCategory), the chosen tab's subcategory pages, each listing
 * the subcategory's items sold at the user's location (GetItem), and the cart badge (GetCartCount).
 * Another tab brings its own pages, never the previous tab's.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {

    @Test
    public void categoryTabsPagesItemsAndBadge() {
        GroceryTesting.shopper(GroceryTesting.RAVI);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = home.findViewById(R.id.recyclerCategories);
        StubTesting.waitUntil("the home categories", () -> categories.getAdapter().getItemCount() > 0);
        // The first category row is Fruits & Vegetables, as the title assertion below shows.
        tap(row(categories, 0));
        CategoriesDetailActivity screen = opened(home, CategoriesDetailActivity.class);

        // Waiting for two titles on page 111 covers the tab fetch, the page's creation and its
        // item reply in one condition, since titles stays empty until all three are done.
        StubTesting.waitUntil("the fruit page", () -> titles(page(screen, "111")).size() == 2);
        assertEquals("Fruits & Vegetables", screen.tvCategoryName.getText().toString());
        assertEquals("Fruits", screen.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Vegetables", screen.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, screen.subCatTabLayout.getTabCount());
        assertEquals("Exotic Fruits", screen.subCatTabLayout.getTabAt(1).getText().toString());
        assertEquals(List.of("Apple", "Banana"), titles(page(screen, "111")));
        View apple = row(page(screen, "111").recyclerViewAllVegetablesFruits, 0);
        assertEquals("180", ((TextView) apple.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("200", ((TextView) apple.findViewById(R.id.tvActualPrice)).getText().toString());

        // The second page: the dragon fruit is out of stock.
        screen.subCatTabLayout.getTabAt(1).select();
        StubTesting.waitUntil("the exotic page", () -> titles(page(screen, "112")).size() == 2);
        // Row 1 is the dragon fruit; an out-of-stock row swaps its add controls for the label.
        View dragonFruit = row(page(screen, "112").recyclerViewAllVegetablesFruits, 1);
        assertEquals(View.VISIBLE, dragonFruit.findViewById(R.id.tvOutOfStock).getVisibility());
        assertEquals(View.GONE, dragonFruit.findViewById(R.id.addStockLayout).getVisibility());

        // Ravi's seeded cart holds two lines.
        StubTesting.waitUntil("the badge", () -> "2".contentEquals(screen.textViewCartCount.getText()));
        assertEquals(View.VISIBLE, screen.textViewCartCount.getVisibility());

        screen.tabLayout.getTabAt(1).select();
        // Choosing the second main tab rebuilds the subcategory tabs and pages. The Vegetables
        // page 121 appears, and the fruit pages 111 and 112 are no longer in the fragment manager.
        StubTesting.waitUntil("the vegetable page", () -> titles(page(screen, "121")).size() == 3);
        assertEquals("Leafy Greens", screen.subCatTabLayout.getTabAt(1).getText().toString());
        assertEquals(List.of("Carrot", "Onion", "Tomato"), titles(page(screen, "121")));
        assertEquals(null, page(screen, "111"));
        assertEquals(null, page(screen, "112"));
    }

    /**
     * H9: the apple's row shows a member (GetPrime) the prime price live in the accent colour and
     * the plain price struck through; a non-member the reverse.
     */
    @Test
    public void itemRowsShowThePrimePriceToMembersOnly() {
        // Each pass logs in afresh, so the membership flag set on the server before the home is
        // built is the one the home reads and stores as prime_member.
        for (boolean member : new boolean[]{false, true}) {
            GroceryTesting.shopper(StubTesting.ASHA);
            StubServer.get().userById("1").addProperty("is_membership", member ? "1" : "0");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView categories = home.findViewById(R.id.recyclerCategories);
            // The wait includes the session's prime_member value, so the detail screen is opened
            // only after the home has stored this pass's membership value.
            StubTesting.waitUntil("the home", () -> AppSession.getInstance(home).getValue("prime_member").equals(member ? "1" : "0")
                    && categories.getAdapter().getItemCount() > 0);
            tap(row(categories, 0));
            CategoriesDetailActivity screen = opened(home, CategoriesDetailActivity.class);
            StubTesting.waitUntil("the fruit page", () -> titles(page(screen, "111")).size() == 2);

            View apple = row(page(screen, "111").recyclerViewAllVegetablesFruits, 0);
            TextView price = apple.findViewById(R.id.tvPrice);
            TextView primePrice = apple.findViewById(R.id.tvPrimePrice);
            // The prime price 170 shows in both cases; only the strike-through and the accent
            // colour move. A member sees 180 struck through and 170 in accent; a non-member sees
            // the reverse.
            assertEquals("170", primePrice.getText().toString());
            assertEquals(member, (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals(!member, (primePrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals(screen.getColor(R.color.colorAccent), (member ? primePrice : price).getCurrentTextColor());
        }
    }

    /** Leaving the screen while a page's items are on the way: the late reply finds no views and is dropped. */
    @Test
    public void itemsThatArriveAfterTheScreenIsGoneAreDropped() {
        GroceryTesting.shopper(GroceryTesting.RAVI);
        // holdAnswers keeps GetItem replies back until the returned Runnable runs, which lets the
        // screen be destroyed first.
        Runnable answer = StubTesting.holdAnswers("GetItem");
        ActivityController<CategoriesDetailActivity> controller = Robolectric.buildActivity(CategoriesDetailActivity.class,
                new Intent().putExtra("category_id", "1").putExtra("Category_name", "Fruits & Vegetables")).setup();
        // The page fragment exists before its items arrive, which gives the window this test
        // needs.
        StubTesting.waitUntil("the fruit page", () -> page(controller.get(), "111") != null);
        controller.pause().stop().destroy();
        // There is no assertion: the test passes when releasing the late reply after destroy
        // throws nothing.
        answer.run();
    }

    /** The item page of the subcategory, or null. */
    private static AllFragment page(CategoriesDetailActivity screen, String subcategoryId) {
        // Scans every attached fragment; only an AllFragment whose param1 equals the subcategory
        // id matches, and the first match wins.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment && subcategoryId.equals(fragment.getArguments().getString("param1"))) {
                return (AllFragment) fragment;
            }
        }
        return null;
    }

    private static List<String> titles(AllFragment page) {
        List<String> titles = new ArrayList<>();
        // Returns an empty list while the page is missing, its view is not yet created or its
        // adapter is not set, so waits can poll before the page loads.
        if (page == null || page.recyclerViewAllVegetablesFruits == null || page.recyclerViewAllVegetablesFruits.getAdapter() == null) {
            return titles;
        }
        for (int i = 0; i < page.recyclerViewAllVegetablesFruits.getAdapter().getItemCount(); i++) {
            // Titles are read from each row's textViewCategories in adapter order, for example
            // Apple then Banana on page 111.
            View row = row(page.recyclerViewAllVegetablesFruits, i);
            titles.add(((TextView) row.findViewById(R.id.textViewCategories)).getText().toString());
        }
        return titles;
    }
}
