package com.obrotix.shopping.search;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.product_detail.ProductDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * S7: typing in the shop search (GetSearchProduct) lists the products whose name or category
 * matches; no match shows the server's word; a result opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Test
    public void typingListsMatchingProducts() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        tap(shop.findViewById(R.id.imgSearchButton));
        ShopSearchFragmnet search = shown(shop, ShopSearchFragmnet.class);

        search.editTextSearch.setText("electronics");
        StubTesting.waitUntil("the electronics", () -> count(search.recyclerViewSearchCategoryServices) == 2);
        assertEquals(List.of("Wireless Earbuds", "Bluetooth Speaker"), texts(search.recyclerViewSearchCategoryServices, R.id.textViewTitle));

        search.editTextSearch.setText("zzz");
        StubTesting.waitUntil("no match", () -> search.emptyRecord.getVisibility() == View.VISIBLE);
        assertEquals("No product found for \"zzz\"", search.emptyRecord.getText().toString());

        tap(search.imageViewCancel);
        assertEquals("", search.editTextSearch.getText().toString());
        search.editTextSearch.setText("Shoe");
        StubTesting.waitUntil("the shoes", () -> search.emptyRecord.getVisibility() == View.GONE
                && count(search.recyclerViewSearchCategoryServices) == 1);
        assertEquals(List.of("Running Shoes"), texts(search.recyclerViewSearchCategoryServices, R.id.textViewTitle));
        tap(row(search.recyclerViewSearchCategoryServices, 0));
        shown(shop, ProductDetailFragment.class);
    }
}
