/*
 * Checks the shop home opened from the main home screen, and its banner slider. The first test
 * seeds the user's cart and wishlist through ShopRoutes and follows the Shop now start request
 * into ShoppingHomeActivity. It then checks the category strip, the banner count, the featured
 * products, one card in detail and both badges. The second test reloads the home with a card's
 * cart tap, pauses the activity and runs twenty seconds of main-looper time, expecting no page
 * turn.
 */
package com.obrotix.shopping.home;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.text;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.shopping.ShopTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import stubserver.ShopRoutes;

/**
 * S1: "Shop now" on the home -> the shop home (ProductHome): the category strip ending in "More",
 * the banners, the featured products, and the cart and wishlist badges (GetCartProductCount,
 * GetWishLishtCount) from the user's own cart and wishlist.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void shopNowOpensTheShopWithCategoriesBannersFeaturedAndBadges() {
        StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), StubTesting.ASHA);
        // A single cart line with quantity 2 must show a cart badge of 1, so the badge counts
        // lines, not units.
        ShopRoutes.putInCart(ShopTesting.ASHA_ID, "1091", 2);
        ShopRoutes.addToWishlist(ShopTesting.ASHA_ID, "105", "1051");
        // Two wishlist entries give the wishlist badge of 2, and one of them is what shows the
        // liked heart on the earbuds card below.
        ShopRoutes.addToWishlist(ShopTesting.ASHA_ID, "107", "1071");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.llShopNow));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingHomeActivity.class.getName(), intent.getComponent().getClassName());
        // The shop is built from the recorded intent, so whatever the home screen put in it
        // reaches the shop as it would in the app.
        ShoppingHomeActivity shop = Robolectric.buildActivity(ShoppingHomeActivity.class, intent).setup().get();

        // The featured list and the two badges come from separate requests that can finish in any
        // order, so the wait covers all three.
        StubTesting.waitUntil("the shop home and badges", () -> count(shop.recyclerFeatureProduct) > 0
                && "1".contentEquals(shop.textViewCartCount.getText()) && "2".contentEquals(shop.textViewWishCount.getText()));
        assertEquals(List.of("Men's Fashion", "Women's Fashion", "Electronics", "Footwear", "Home & Kitchen", "Books", "More"),
                texts(shop.recyclerViewCategory, R.id.tvCatName));
        assertEquals(2, shop.viewPagerTopSlider.getAdapter().getCount());
        assertEquals(List.of("Cotton Crew T-Shirt", "Slim Fit Jeans", "Floral Summer Dress", "Wireless Earbuds", "Running Shoes"),
                texts(shop.recyclerFeatureProduct, R.id.textViewTitle));
        // The earbuds card: the first colour in stock, its prices, and the heart of a wished product.
        View earbuds = row(shop.recyclerFeatureProduct, 3);
        assertEquals("1799", text(earbuds, R.id.textViewSellingPrice));
        assertEquals("2999", text(earbuds, R.id.textViewMRP));
        assertEquals(5.0f, ((RatingBar) earbuds.findViewById(R.id.ratingProduct)).getRating(), 0.01f);
        // The heart is identified by the resource its drawable was created from, which is read
        // through the Robolectric shadow because the ImageView holds only the drawable.
        assertEquals(R.drawable.heart_icon_like, shadowOf(((ImageView) earbuds.findViewById(R.id.imgLikeIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.heart_icon, shadowOf(((ImageView) row(shop.recyclerFeatureProduct, 0).findViewById(R.id.imgLikeIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, shop.textViewCartCount.getVisibility());
        assertEquals(View.VISIBLE, shop.textViewWishCount.getVisibility());
    }

    /** A reload (after a cart tap) starts the banner slider anew; a paused shop turns no page. */
    @Test
    public void theBannerSliderOfAReloadedHomeStopsWhenTheShopPauses() {
        ActivityController<ShoppingHomeActivity> controller = ShopTesting.startShop();
        ShoppingHomeActivity shop = controller.get();
        // The first adapter is kept so the wait below can tell when the reload has replaced it
        // with a new one.
        PagerAdapter first = shop.viewPagerTopSlider.getAdapter();
        // A card's cart button reloads the home, whose banners start the slider again.
        tap(row(shop.recyclerFeatureProduct, 0).findViewById(R.id.relativeShapeCart));
        StubTesting.waitUntil("the reloaded banners", () -> shop.viewPagerTopSlider.getAdapter() != first);
        // The pause comes right after the reload, so the slider restarted by the reload is the one
        // that must stop.
        controller.pause();
        // A one-element array lets the anonymous listener count page turns, since a captured local
        // must be effectively final.
        int[] turns = {0};
        shop.viewPagerTopSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turns[0]++;
            }
        });
        // This runs twenty seconds of main-looper time without real waiting; any page turn the
        // slider posts in that span would fire onPageSelected and raise the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, turns[0]);
    }
}
