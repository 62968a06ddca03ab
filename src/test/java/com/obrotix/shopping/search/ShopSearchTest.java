/*
 * Robolectric tests drive the shop search screen against the stub server. Each test opens the
 * shop, goes to search through the shared electronics helper and types "electronics". It then
 * types more queries and checks the listed titles, the empty message and what a row tap opens.
 * StubTesting.holdAnswers keeps the next GetSearchProduct reply back until its runnable is run.
 * That lets a test change the text or leave the screen while a search is still pending. waitUntil
 * polls each condition, because replies land asynchronously.
 */
package com.obrotix.shopping.search;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import stubserver.ShopRoutes;
import stubserver.StubServer;

/**
 * S7: typing in the shop search (GetSearchProduct) lists the products whose name or category
 * matches; no match shows the server's word; a result opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Test
    public void typingListsMatchingProducts() {
        // The helper leaves the two electronics rows on screen, so each test starts from a known
        // list.
        ShopSearchFragmnet search = electronics(ShopTesting.openShop());
        // texts reads the textViewTitle of every bound row, in list order.
        assertEquals(List.of("Wireless Earbuds", "Bluetooth Speaker"), texts(search.recyclerViewSearchCategoryServices, R.id.textViewTitle));

        search.editTextSearch.setText("zzz");
        // The wait is on the message's visibility, not on a row count, because on no match the
        // list is hidden.
        StubTesting.waitUntil("no match", () -> search.emptyRecord.getVisibility() == View.VISIBLE);
        // The message must quote the typed query exactly, quote marks included.
        assertEquals("No product found for \"zzz\"", search.emptyRecord.getText().toString());

        // The cancel icon must empty the box before the next query is typed.
        tap(search.imageViewCancel);
        assertEquals("", search.editTextSearch.getText().toString());
        search.editTextSearch.setText("Shoe");
        // Both parts are needed: the message left by "zzz" must be gone and the list must hold the
        // single match, so a stale row cannot pass.
        StubTesting.waitUntil("the shoes", () -> search.emptyRecord.getVisibility() == View.GONE
                && count(search.recyclerViewSearchCategoryServices) == 1);
        assertEquals(List.of("Running Shoes"), texts(search.recyclerViewSearchCategoryServices, R.id.textViewTitle));
        tap(row(search.recyclerViewSearchCategoryServices, 0));
        // shown fails unless the product detail fragment is now on the shop activity.
        shown((ShoppingHomeActivity) search.getActivity(), ProductDetailFragment.class);
    }

    /** The rows shown are the rows acted on: a pending search, an emptied box or no match leaves no old rows. */
    @Test
    public void oldRowsGoWithTheirSearch() {
        ShopSearchFragmnet search = electronics(ShopTesting.openShop());
        // The reply to the next search is held, so the electronics rows stay on screen while
        // "electronic" is pending.
        Runnable answer = StubTesting.holdAnswers("GetSearchProduct");
        search.editTextSearch.setText("electronic");
        // The heart of the second visible row is tapped while the newer search is still out.
        tap(row(search.recyclerViewSearchCategoryServices, 1).findViewById(R.id.imgLikeIcon));
        answer.run();
        // The stored entry must be the product of the row that was tapped ("106"), so the tap used
        // the row on screen.
        assertEquals("106", StubServer.str(ShopRoutes.wishlistEntries(ShopTesting.ASHA_ID).get(0), "item_id"));

        answer = StubTesting.holdAnswers("GetSearchProduct");
        search.editTextSearch.setText("electronics");
        // The box is emptied while the "electronics" reply is still held.
        search.editTextSearch.setText("");
        // Emptying the box clears the rows at once, without waiting for any reply.
        assertEquals(0, count(search.recyclerViewSearchCategoryServices));
        answer.run();
        // The late reply for the abandoned query must not refill the list.
        assertEquals(0, count(search.recyclerViewSearchCategoryServices));

        search.editTextSearch.setText("electronics");
        // With nothing held, the same query fills the two rows again.
        StubTesting.waitUntil("the electronics again", () -> count(search.recyclerViewSearchCategoryServices) == 2);
        search.editTextSearch.setText("zzz");
        StubTesting.waitUntil("no match", () -> search.emptyRecord.getVisibility() == View.VISIBLE);
        // On no match the list is hidden as well, so old rows cannot stay visible beside the
        // message.
        assertEquals(View.GONE, search.recyclerViewSearchCategoryServices.getVisibility());
    }

    /** Leaving the search while a search is out: the late reply finds no views and is dropped. */
    @Test
    public void aSearchThatAnswersAfterTheScreenIsGoneIsDropped() {
        ShopSearchFragmnet search = electronics(ShopTesting.openShop());
        Runnable answer = StubTesting.holdAnswers("GetSearchProduct");
        search.editTextSearch.setText("shoe");
        // Backing out and draining the main looper removes the fragment before the reply is let
        // through.
        search.getActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // No assertion follows: the test passes if releasing the reply throws nothing.
        answer.run();
    }

    /** The search opened from the shop home, with the two electronics listed. */
    private static ShopSearchFragmnet electronics(ShoppingHomeActivity shop) {
        // The search opens from the shop home's search icon.
        tap(shop.findViewById(R.id.imgSearchButton));
        ShopSearchFragmnet search = shown(shop, ShopSearchFragmnet.class);
        search.editTextSearch.setText("electronics");
        // Callers rely on this order: "Wireless Earbuds" first, then "Bluetooth Speaker".
        StubTesting.waitUntil("the electronics", () -> count(search.recyclerViewSearchCategoryServices) == 2);
        return search;
    }
}
