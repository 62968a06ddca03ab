/*
 * Opens the earbuds' detail from the shop home and writes a review through the rating form. It
 * checks the server's average, the detail's refreshed fields, and the list of all reviews. The
 * form is filled through its fields and submitted with its button, and StubServer.calls shows
 * whether the comment was posted. The second test holds the list and submit replies and leaves
 * each screen while its reply is pending. It then releases the reply and checks that the toast
 * still shows and the detail stays on screen.
 */
package com.obrotix.shopping.rating;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.text;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.RatingBar;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.product_detail.ProductDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ShopRoutes;
import stubserver.StubServer;

/**
 * S6: "Write a review" (AddProductComments): a review without a name is refused before it is
 * sent; a named one is kept, the product's rating is recomputed and the detail shows it first;
 * "View all reviews" (GetProductComments) lists every review.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Test
    public void reviewNeedsANameIsKeptAndListed() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // The server's call log is kept to prove the blank-name form was never sent.
        StubServer server = StubServer.get();
        ProductDetailFragment earbuds = earbuds(shop);
        tap(earbuds.getView().findViewById(R.id.writeReviewRatingBtn));

        RatingFragment form = shown(shop, RatingFragment.class);
        // The form starts filled with the logged-in user's name and email.
        assertEquals("Asha", form.etUserName.getText().toString());
        assertEquals("asha.verma@example.com", form.etEmail.getText().toString());
        // A name of only spaces counts as empty: the field shows an error and no POST
        // AddProductComments is recorded.
        form.etUserName.setText("  ");
        form.ratingBar.setRating(4);
        form.etComment.setText("Clear calls, the case is small.");
        tap(form.getView().findViewById(R.id.submitRating));
        assertEquals("Please enter name", form.etUserName.getError().toString());
        assertFalse(server.calls().contains("POST AddProductComments"));

        form.etUserName.setText("Asha V");
        tap(form.getView().findViewById(R.id.submitRating));
        StubTesting.waitUntil("the review kept", () -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()));
        // The earbuds' earlier 5.0 and the new 4 average to (5 + 4) / 2 = 4.5.
        assertEquals("4.5", ShopRoutes.averageRating("105"));
        // Once the review is kept, the shop is back on a detail fragment, which reloads and shows
        // the new review first.
        ProductDetailFragment again = shown(shop, ProductDetailFragment.class);
        StubTesting.waitUntil("the new rating", () -> "4.5".equals(text(again.getView(), R.id.textViewRating)));
        assertEquals("Clear calls, the case is small.", text(again.getView(), R.id.tvReviewOne));
        assertEquals("Great sound for the price.", text(again.getView(), R.id.tvReviewTwo));

        tap(again.getView().findViewById(R.id.tvViewAllComments));
        ProductAllRatingFragment all = shown(shop, ProductAllRatingFragment.class);
        StubTesting.waitUntil("every review", () -> count(all.rvComments) == 2);
        // The list puts the new review first, with its 4 stars.
        assertEquals(List.of("Asha V", "Ravi Kumar"), texts(all.rvComments, R.id.tvCommentName));
        assertEquals(4.0f, ((RatingBar) row(all.rvComments, 0).findViewById(R.id.ratingComment)).getRating(), 0.01f);
        assertEquals(View.GONE, all.noItemLayout.getVisibility());
    }

    /** Leaving the review list or the review form while its reply is out: the late reply shows and closes nothing. */
    @Test
    public void repliesThatComeAfterTheReviewScreensAreGoneAreDropped() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // The comments reply is released only after the back press has removed the list.
        Runnable answer = StubTesting.holdAnswers("GetProductComments");
        tap(earbuds(shop).getView().findViewById(R.id.tvViewAllComments));
        shown(shop, ProductAllRatingFragment.class);
        shop.onBackPressed();
        answer.run();

        tap(detail(shop).getView().findViewById(R.id.writeReviewRatingBtn));
        RatingFragment form = shown(shop, RatingFragment.class);
        // The submit reply is held while the form is left, then released with the detail showing.
        answer = StubTesting.holdAnswers("AddProductComments");
        tap(form.getView().findViewById(R.id.submitRating));
        shop.onBackPressed();
        shown(shop, ProductDetailFragment.class);
        answer.run();
        // The late reply still shows its toast, and the detail remains the shown fragment.
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        shown(shop, ProductDetailFragment.class);
    }

    /** The earbuds' detail, opened from the home's featured products. */
    private static ProductDetailFragment earbuds(ShoppingHomeActivity shop) {
        // Row 3 of the featured list is the earbuds.
        tap(row(shop.findViewById(R.id.recyclerFeatureProduct), 3));
        return detail(shop);
    }

    /** The detail shown, once the earbuds have loaded in it. */
    private static ProductDetailFragment detail(ShoppingHomeActivity shop) {
        ProductDetailFragment detail = shown(shop, ProductDetailFragment.class);
        // 5.0 is the earbuds' rating before any review is added here, so this wait only holds
        // until the first test's review is kept.
        StubTesting.waitUntil("the earbuds", () -> detail.getView() != null && "5.0".equals(text(detail.getView(), R.id.textViewRating)));
        return detail;
    }
}
