/*
 * Opens a featured product's detail from the shop home and checks what the detail fragment shows.
 * It reads the fragment's views directly and chooses sizes and colours by tapping chips. chips
 * lists the labels of the visible chips in a row, while chip finds a chip by label whether shown
 * or not. The second test holds the detail reply, leaves the screen and then releases it, and
 * passes only if the late reply is handled without an exception.
 */
package com.obrotix.shopping.product_detail;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.text;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * S3: a featured product -> its detail (GetProductDetails): images, sizes without repeats and the
 * colours of the chosen size with their own prices and stock, similar products and the two latest
 * reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Test
    public void detailShowsSizesColoursPricesSimilarProductsAndReviews() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        tap(row(shop.findViewById(R.id.recyclerFeatureProduct), 0));
        ProductDetailFragment detail = shown(shop, ProductDetailFragment.class);
        StubTesting.waitUntil("the t-shirt", () -> "Cotton Crew T-Shirt".contentEquals(detail.tvProductName.getText()));

        // The main image, then the chosen colour's image.
        assertEquals(2, detail.viewPagerTopSlider.getAdapter().getCount());
        // Two pager pages mean the main image plus the chosen colour's image.
        assertEquals("4.0", detail.textViewRating.getText().toString());
        // Sizes appear without repeats but in no asserted order, so they are sorted before
        // comparing.
        List<String> sizes = chips(detail.linearLayoutSize);
        assertEquals(2, sizes.size());
        assertEquals(List.of("L", "M"), sizes.stream().sorted().toList());
        assertEquals("Size:", detail.tvSizeHeader.getText().toString());

        // The M chip: red and blue, red chosen first.
        tap(chip(detail.linearLayoutSize, "M"));
        // Tapping M shows only that size's colours, with Red first and chosen; Red's price, MRP
        // and stock fill the fields below.
        assertEquals(List.of("Red", "Blue"), chips(detail.linearLayoutColor));
        assertEquals("₹449", detail.textViewPrice.getText().toString());
        assertEquals("₹599", detail.tvMrp.getText().toString());
        assertEquals("In Stock", detail.tvAvailability.getText().toString());
        tap(chip(detail.linearLayoutColor, "Blue"));
        // Each colour has its own stock, so picking Blue in M changes only the availability.
        assertEquals("Only 2 left", detail.tvAvailability.getText().toString());
        tap(chip(detail.linearLayoutSize, "L"));
        // Switching to L reprices to that size's chosen colour.
        assertEquals("₹499", detail.textViewPrice.getText().toString());
        tap(chip(detail.linearLayoutColor, "Blue"));
        assertEquals("Out of Stock", detail.tvAvailability.getText().toString());

        assertEquals(View.VISIBLE, detail.llSimilarProduct.getVisibility());
        assertEquals(List.of("Slim Fit Jeans"), texts(detail.recyclerSimilarProduct, R.id.tvProductName));
        // Only the two latest reviews appear, in tvReviewOne and tvReviewTwo.
        assertEquals("Bought a second one.", detail.tvReviewOne.getText().toString());
        assertEquals("Ravi Kumar | 05 Dec 2026", detail.tvReviewNameDateOne.getText().toString());
        assertEquals("Colour faded a little after washing.", detail.tvReviewTwo.getText().toString());

        // A similar product opens its own detail.
        tap(row(detail.recyclerSimilarProduct, 0).findViewById(R.id.linearLayoutProduct));
        // The similar product opens a new detail fragment, so the wait requires a fragment other
        // than the first, with the jeans' name loaded.
        StubTesting.waitUntil("the jeans", () -> shown(shop, ProductDetailFragment.class) != detail
                && "Slim Fit Jeans".contentEquals(shown(shop, ProductDetailFragment.class).tvProductName.getText()));
        ProductDetailFragment jeans = shown(shop, ProductDetailFragment.class);
        // The jeans have no reviews, so the first review field is hidden; their one similar
        // product is listed.
        assertEquals("Waist:", jeans.tvSizeHeader.getText().toString());
        assertEquals(View.GONE, jeans.tvReviewOne.getVisibility());
        assertEquals(1, count(jeans.recyclerSimilarProduct));
    }

    /** Leaving the detail while it loads: the late reply finds no screen and is dropped. */
    @Test
    public void aDetailThatArrivesAfterTheScreenIsGoneIsDropped() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // The detail reply is held so it is still pending when the back press removes the
        // fragment.
        Runnable answer = StubTesting.holdAnswers("GetProductDetails");
        tap(row(shop.findViewById(R.id.recyclerFeatureProduct), 0));
        shown(shop, ProductDetailFragment.class);
        shop.onBackPressed();
        // Idling completes the back-stack pop before the reply is released.
        shadowOf(Looper.getMainLooper()).idle();
        answer.run();
    }

    private static List<String> chips(LinearLayout row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Hidden chips are left out, so the colour row lists only the chosen size's colours.
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) {
                texts.add(text(row.getChildAt(i), R.id.textViewTitle));
            }
        }
        return texts;
    }

    private static TextView chip(LinearLayout row, String label) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView chip = row.getChildAt(i).findViewById(R.id.textViewTitle);
            if (label.contentEquals(chip.getText())) {
                return chip;
            }
        }
        throw new AssertionError("no chip " + label);
    }
}
