/*
 * Drives product cards and the product detail from the shop home, checking the cart on the server
 * through ShopRoutes.cartQty and cartLines for ASHA_ID. A card's cart button toggles the product
 * in or out. The app reloads after each reply, so the tests poll for the reloaded icon or the
 * rebuilt size chips before tapping again. changeAnswers rewrites a route's replies for one test.
 * holdAnswers keeps a route's reply back until its Runnable releases it, which lets a test time a
 * tap against a reply.
 */
package com.obrotix.shopping.product_detail;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.ASHA_ID;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.cart.ShopCartFragment;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.product_list.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopRoutes;

/**
 * S4: a product card's cart button adds and removes the product (AddProductInCart, quantity 1 then
 * 0) and the badge follows; an out-of-stock card is refused; the detail adds and removes the chosen
 * variant; "Buy now" adds it and opens the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCartTest {

    @Test
    public void cardsAndDetailPutProductsInAndOutOfTheCart() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        tap(shop.findViewById(R.id.tvViewAllFeatureProduct));
        ProductListFragment list = shown(shop, ProductListFragment.class);
        RecyclerView products = list.getView().findViewById(R.id.productRecycler);
        TextView badge = list.getView().findViewById(R.id.textViewCartCount);
        StubTesting.waitUntil("every product", () -> count(products) == 9);

        // The frying pan (last card) goes in, then out.
        tap(row(products, 8).findViewById(R.id.relativeShapeCart));
        // The badge shows "1" for the one cart line; after the removal below, it hides instead of
        // showing 0.
        StubTesting.waitUntil("the pan in the cart", () -> ShopRoutes.cartQty(ASHA_ID, "1091") == 1 && "1".contentEquals(badge.getText()));
        assertEquals("Product added to cart", ShadowToast.getTextOfLatestToast());
        // The reload rebuilds the card row, so icon reads it again on each poll until the success
        // drawable appears.
        StubTesting.waitUntil("the reloaded card", () -> R.drawable.icon_success == icon(row(products, 8)));
        tap(row(products, 8).findViewById(R.id.relativeShapeCart));
        StubTesting.waitUntil("the pan out of the cart", () -> ShopRoutes.cartQty(ASHA_ID, "1091") == 0 && badge.getVisibility() == View.GONE);
        StubTesting.waitUntil("the reloaded card", () -> R.drawable.cart_white == icon(row(products, 8)));

        // The speaker is out of stock: the server refuses it.
        tap(row(products, 5).findViewById(R.id.relativeShapeCart));
        // Row 5 is out of stock; the server's refusal leaves the cart with no lines at all.
        StubTesting.waitUntil("the refusal", () -> "This product is out of stock".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ShopRoutes.cartLines(ASHA_ID).size());

        // The detail adds the chosen variant, then (after its reload) removes it.
        tap(row(products, 1));
        // Row 1 opens the jeans' detail, whose size chips are rebuilt each time the detail reloads
        // after a cart change.
        ProductDetailFragment jeans = shown(shop, ProductDetailFragment.class);
        StubTesting.waitUntil("the jeans", () -> "Slim Fit Jeans".contentEquals(jeans.tvProductName.getText()));
        // Choosing a size whose variant is not in the cart shows the add button.
        TextView before = chip(jeans, "34");
        tap(before);
        assertEquals(View.VISIBLE, jeans.llAddToCart.getVisibility());
        tap(jeans.llAddToCart);
        // The reload after adding replaces the chip views, so the wait compares the chip found now
        // with the one tapped before, by reference.
        StubTesting.waitUntil("the reload", () -> ShopRoutes.cartQty(ASHA_ID, "1023") == 1 && chip(jeans, "34") != before);
        TextView reloaded = chip(jeans, "34");
        tap(reloaded);
        // The same size chosen again now shows the remove button, since the variant is in the
        // cart.
        assertEquals(View.VISIBLE, jeans.llRemoveFromCart.getVisibility());
        tap(jeans.llRemoveFromCart);
        StubTesting.waitUntil("the reload", () -> ShopRoutes.cartQty(ASHA_ID, "1023") == 0 && chip(jeans, "34") != reloaded);

        // Buy now: the chosen variant goes in and the cart opens.
        tap(chip(jeans, "32"));
        // Buy now adds the size-32 variant and switches to the cart fragment; the cart's item
        // count loads afterwards, hence the wait.
        tap(jeans.llBuyNow);
        ShopCartFragment cart = shown(shop, ShopCartFragment.class);
        assertEquals(1, ShopRoutes.cartQty(ASHA_ID, "1022"));
        TextView items = cart.getView().findViewById(R.id.tvItemCount);
        StubTesting.waitUntil("the cart", () -> "1 Items".contentEquals(items.getText()));
    }

    @Test
    public void cardsSentWithoutCartQuantityOrStockGoInTheCart() {
        // Both the shop home's rows and the all-products rows lose cart_qty and is_stock, so the
        // cards must still add without those fields.
        Runnable home = StubTesting.changeAnswers("ProductHome", answer -> bare(answer.getAsJsonObject("data").getAsJsonArray("product")));
        Runnable all = StubTesting.changeAnswers("GetAllProduct", answer -> bare(answer.getAsJsonArray("data")));
        try {
            ShoppingHomeActivity shop = ShopTesting.openShop();
            // The shoes' card on the shop home, then the pan's in the list of every product.
            addToCart(row(shop.findViewById(R.id.recyclerFeatureProduct), 4));
            // Row 4 of the featured list is the shoes.
            assertEquals(1, ShopRoutes.cartQty(ASHA_ID, "1071"));
            tap(shop.findViewById(R.id.tvViewAllFeatureProduct));
            RecyclerView products = shown(shop, ProductListFragment.class).getView().findViewById(R.id.productRecycler);
            StubTesting.waitUntil("every product", () -> count(products) == 9);
            addToCart(row(products, 8));
            assertEquals(1, ShopRoutes.cartQty(ASHA_ID, "1091"));
        } finally {
            // The Runnables that changeAnswers returned run in finally, so they run even when an
            // assertion above fails.
            home.run();
            all.run();
        }
    }

    @Test
    public void cardsLeftAfterAReloadWithNoProductsStillGoInTheCart() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // Row 3 of the categories opens a list with two footwear products.
        tap(row(shop.findViewById(R.id.recyclerViewCategory), 3).findViewById(R.id.layoutCat));
        RecyclerView footwear = shown(shop, ProductListFragment.class).getView().findViewById(R.id.productRecycler);
        StubTesting.waitUntil("the footwear", () -> count(footwear) == 2);
        // From here on, GetProduct replies carry no data, so the reload after the add gives the
        // list no products.
        Runnable empty = StubTesting.changeAnswers("GetProduct", answer -> answer.remove("data"));
        try {
            // Holding the reload lets the first add finish and show its toast before the empty
            // reply arrives; running reload releases it.
            Runnable reload = StubTesting.holdAnswers("GetProduct");
            tap(row(footwear, 0).findViewById(R.id.relativeShapeCart));
            StubTesting.waitUntil("the shoes in the cart", () -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
            reload.run();
            // The second card, still on screen after the empty reload, must still add to the cart.
            addToCart(row(footwear, 1));
            assertEquals(1, ShopRoutes.cartQty(ASHA_ID, "1081"));
        } finally {
            empty.run();
        }
    }

    /** Taps the card's cart button and waits until the app has handled the reply. */
    private static void addToCart(View card) {
        // The hold is set before the tap, so the reply is released and handled only when added
        // runs, and the caller can assert right after.
        Runnable added = StubTesting.holdAnswers("AddProductInCart");
        tap(card.findViewById(R.id.relativeShapeCart));
        added.run();
    }

    /** Product rows as from a server that leaves out their cart quantity and stock. */
    private static void bare(JsonArray rows) {
        // Removes the fields in place on the reply's row objects.
        for (JsonElement row : rows) {
            row.getAsJsonObject().remove("cart_qty");
            row.getAsJsonObject().remove("is_stock");
        }
    }

    /**
     * Returns the resource id the cart icon's drawable was created from, for comparing with
     * R.drawable ids.
     */
    private static int icon(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.imageViewCart)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Matches the textViewTitle of each child of the size row, visible or not; a missing size
     * fails the test.
     */
    private static TextView chip(ProductDetailFragment detail, String size) {
        for (int i = 0; i < detail.linearLayoutSize.getChildCount(); i++) {
            TextView chip = detail.linearLayoutSize.getChildAt(i).findViewById(R.id.textViewTitle);
            if (size.contentEquals(chip.getText())) {
                return chip;
            }
        }
        throw new AssertionError("no size " + size);
    }
}
