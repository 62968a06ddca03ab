/*
 * Robolectric tests walk the wishlist through the shop home and the stub server. The long test
 * adds two products with hearts, one from a featured card and one from the detail screen, and
 * stores a third straight in ShopRoutes. It then opens the wishlist and removes or moves rows
 * until none are left. Server state is read back through ShopRoutes.wishlistEntries, cartLines and
 * cartQty, and screen state through row, texts and toasts. The second test holds the GetWishLisht
 * reply and leaves the screen before releasing it.
 */
package com.obrotix.shopping.wish_list;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.ASHA_ID;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * S5: the heart on a card and on the detail adds to the wishlist (AddWishLisht); the wishlist
 * screen (GetWishLisht) removes a row (DeleteWishLishtProduct) and moves a row to the cart; after a
 * removal the rows below act on their own product.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWishListTest {

    @Test
    public void heartsFillTheWishlistWhichRemovesAndMovesToCart() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // The heart on the first featured card.
        ImageView tshirtHeart = row(shop.findViewById(R.id.recyclerFeatureProduct), 0).findViewById(R.id.imgLikeIcon);
        tap(tshirtHeart);
        TextView wishBadge = shop.findViewById(R.id.textViewWishCount);
        // Both the stub's stored entry and the badge text "1" must show the add.
        StubTesting.waitUntil("the t-shirt wished", () -> ShopRoutes.wishlistEntries(ASHA_ID).size() == 1 && "1".contentEquals(wishBadge.getText()));
        // The card is looked up again rather than reused, so the check reads the row bound after
        // the add; its heart must be the filled drawable.
        assertEquals(R.drawable.heart_icon_like, shadowOf(((ImageView) row(shop.findViewById(R.id.recyclerFeatureProduct), 0)
                .findViewById(R.id.imgLikeIcon)).getDrawable()).getCreatedFromResId());

        // The fourth featured card opens its detail.
        tap(row(shop.findViewById(R.id.recyclerFeatureProduct), 3));
        ProductDetailFragment earbuds = shown(shop, ProductDetailFragment.class);
        ImageView detailHeart = earbuds.getView().findViewById(R.id.imgLikeIcon);
        // The detail fills asynchronously, so the product name is awaited before its heart is
        // tapped.
        StubTesting.waitUntil("the earbuds", () -> "Wireless Earbuds".contentEquals(((TextView) earbuds.getView().findViewById(R.id.tvProductName)).getText()));
        tap(detailHeart);
        // On the detail screen the add is reported by a toast.
        StubTesting.waitUntil("the earbuds wished", () -> "Added to wishlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.heart_icon_like, shadowOf(detailHeart.getDrawable()).getCreatedFromResId());
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A third entry is stored directly; its second id is the one the cart line is checked
        // under later.
        ShopRoutes.addToWishlist(ASHA_ID, "107", "1072");

        tap(shop.findViewById(R.id.imgWishListButton));
        ShopWishListFragment wishlist = shown(shop, ShopWishListFragment.class);
        StubTesting.waitUntil("the wishlist", () -> count(wishlist.wishListRecycler) == 3);
        // The rows follow the order the three entries were added in.
        assertEquals(List.of("Cotton Crew T-Shirt", "Wireless Earbuds", "Running Shoes"), texts(wishlist.wishListRecycler, R.id.tvProductName));
        // The price shows as a bare number, without a currency sign.
        assertEquals("1799", texts(wishlist.wishListRecycler, R.id.tvPrice).get(1));

        tap(row(wishlist.wishListRecycler, 0).findViewById(R.id.linearLayoutDelete));
        StubTesting.waitUntil("the t-shirt removed", () -> count(wishlist.wishListRecycler) == 2);
        assertEquals("Removed from wishlist", ShadowToast.getTextOfLatestToast());
        // After the first row is removed, the remaining rows shift up and keep their own names.
        assertEquals(List.of("Wireless Earbuds", "Running Shoes"), texts(wishlist.wishListRecycler, R.id.tvProductName));

        // The shoes row, second now, moves the shoes (size 9) to the cart.
        tap(row(wishlist.wishListRecycler, 1).findViewById(R.id.linearLayoutMoveToCart));
        StubTesting.waitUntil("the shoes in the cart", () -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // The cart holds exactly one line, with quantity 1 of the stored variant.
        assertEquals(1, ShopRoutes.cartQty(ASHA_ID, "1072"));
        assertEquals(1, ShopRoutes.cartLines(ASHA_ID).size());
        tap(row(wishlist.wishListRecycler, 1).findViewById(R.id.linearLayoutMoveToCart));
        // A second move of the same row is refused, and the toast is read without waiting for any
        // server reply.
        assertEquals("Already added in cart", ShadowToast.getTextOfLatestToast());

        tap(row(wishlist.wishListRecycler, 0).findViewById(R.id.linearLayoutDelete));
        StubTesting.waitUntil("the earbuds removed", () -> count(wishlist.wishListRecycler) == 1);
        // This delete runs only after the count has dropped to 1, so it hits the last remaining
        // row.
        tap(row(wishlist.wishListRecycler, 0).findViewById(R.id.linearLayoutDelete));
        // Once emptied, the stub's list and the no-item layout must agree.
        StubTesting.waitUntil("an empty wishlist", () -> ShopRoutes.wishlistEntries(ASHA_ID).isEmpty()
                && wishlist.noItemLayout.getVisibility() == View.VISIBLE);
    }

    /** Leaving the wishlist while it loads: the late list finds no views and is dropped. */
    @Test
    public void aWishlistThatArrivesAfterTheScreenIsGoneIsDropped() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // An entry is stored first so the list has something to load.
        ShopRoutes.addToWishlist(ASHA_ID, "107", "1072");
        Runnable answer = StubTesting.holdAnswers("GetWishLisht");
        tap(shop.findViewById(R.id.imgWishListButton));
        shown(shop, ShopWishListFragment.class);
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The reply is released only after back and a looper drain; the test passes if nothing
        // throws.
        answer.run();
    }
}
