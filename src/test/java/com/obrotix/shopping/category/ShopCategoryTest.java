/*
 * Checks the shop's category and product-list screens against the stub server's catalogue. The
 * strip's last entry opens the full category list, and a category row opens ProductListFragment
 * with that category's products or the server's empty message. The second banner opens its
 * category, and View all lists every product. All of these are fragments in the shop activity's
 * container, so each back press pops one and the main looper is idled before the next lookup. The
 * second test holds both list replies until their screens are gone; it passes if releasing them
 * throws nothing.
 */
package com.obrotix.shopping.category;

import static com.obrotix.StubTesting.row;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.shopping.ShopTesting.count;
import static com.obrotix.shopping.ShopTesting.shown;
import static com.obrotix.shopping.ShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.ShopTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.product_list.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * S2: "More" -> all categories (GetAllCategory) -> a category's products (GetProduct); a category
 * with none shows the server's word; a banner opens its category; "View all" lists every product
 * (GetAllProduct).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCategoryTest {

    @Test
    public void categoriesBannerAndViewAllListTheirProducts() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        ShopCategoryFragment categories = more(shop);
        // Six categories are expected, one fewer than the home strip, whose extra last entry is
        // More.
        StubTesting.waitUntil("all categories", () -> count(categories.recyclerAllCategory) == 6);

        // Row 3 of the full list is expected to be Footwear, the same position it has on the home
        // strip.
        tap(row(categories.recyclerAllCategory, 3).findViewById(R.id.layoutCat));
        ProductListFragment footwear = shown(shop, ProductListFragment.class);
        StubTesting.waitUntil("the footwear", () -> count(list(footwear)) == 2);
        assertEquals("Footwear", ((TextView) footwear.getView().findViewById(R.id.textViewCategoryName)).getText().toString());
        assertEquals(List.of("Running Shoes", "Leather Sandals"), texts(list(footwear), R.id.textViewTitle));

        // Back pops the product list; idling the main looper lets that fragment transaction
        // complete, so shown finds the category screen again.
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShopCategoryFragment back = shown(shop, ShopCategoryFragment.class);
        StubTesting.waitUntil("all categories again", () -> count(back.recyclerAllCategory) == 6);
        // Row 5 is Books, which has no products, so the list shows the no-data text naming the
        // category instead of rows.
        tap(row(back.recyclerAllCategory, 5).findViewById(R.id.layoutCat));
        ProductListFragment books = shown(shop, ProductListFragment.class);
        TextView noData = books.getView().findViewById(R.id.tvNoData);
        StubTesting.waitUntil("the empty category", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No products in Books yet", noData.getText().toString());

        // Back to the home: the second banner is the electronics one.
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShopCategoryFragment last = shown(shop, ShopCategoryFragment.class);
        StubTesting.waitUntil("all categories once more", () -> count(last.recyclerAllCategory) == 6);
        // The category screen sits above the shop home, so one more back reaches the home and its
        // banner pager.
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager banners = shop.findViewById(R.id.viewPagerTopSlider);
        // Selecting page 1 without animation makes it the current page, and page() then lays the
        // pager out and finds that page by its offset.
        banners.setCurrentItem(1, false);
        tap(page(banners, 1));
        ProductListFragment electronics = shown(shop, ProductListFragment.class);
        StubTesting.waitUntil("the electronics", () -> count(list(electronics)) == 2);
        assertEquals(List.of("Wireless Earbuds", "Bluetooth Speaker"), texts(list(electronics), R.id.textViewTitle));

        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(shop.findViewById(R.id.tvViewAllFeatureProduct));
        ProductListFragment all = shown(shop, ProductListFragment.class);
        // Nine products are expected here, the whole catalogue, compared with the five featured on
        // the shop home.
        StubTesting.waitUntil("every product", () -> count(list(all)) == 9);
    }

    /**
     * Leaving the categories, or a category's products, while they load: the late list finds no
     * views and is dropped.
     */
    @Test
    public void listsThatArriveAfterTheirScreenIsGoneAreDropped() {
        ShoppingHomeActivity shop = ShopTesting.openShop();
        // GetAllCategory replies are held until the returned Runnable runs; back and an idle
        // looper remove the categories screen first.
        Runnable answer = StubTesting.holdAnswers("GetAllCategory");
        more(shop);
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        answer.run();

        // The same is done for GetProduct, this time opening a category directly from row 3 of the
        // home strip.
        answer = StubTesting.holdAnswers("GetProduct");
        tap(row(shop.findViewById(R.id.recyclerViewCategory), 3).findViewById(R.id.layoutCat));
        shown(shop, ProductListFragment.class);
        shop.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        answer.run();
    }

    /** The categories screen, opened by the last ("More") entry of the home's category strip. */
    private static ShopCategoryFragment more(ShoppingHomeActivity shop) {
        RecyclerView strip = shop.findViewById(R.id.recyclerViewCategory);
        // The More entry is the strip's last row, so its index is the count minus one; with seven
        // entries that is row 6.
        tap(row(strip, count(strip) - 1).findViewById(R.id.layoutCat));
        return shown(shop, ShopCategoryFragment.class);
    }

    private static RecyclerView list(ProductListFragment fragment) {
        // The product list is read from the fragment's own view, which exists only while the
        // fragment is shown.
        return fragment.getView().findViewById(R.id.productRecycler);
    }

    /** The banner page at this position (pages are laid out side by side). */
    private static View page(ViewPager pager, int position) {
        // The pager gets an exact 1080 by 480 size so its pages sit side by side at multiples of
        // 1080; page 1 is the child whose left edge is 1080.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 480);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pages are matched by left edge rather than by child index, because a ViewPager's
            // child order need not follow page positions.
            if (child.getLeft() == position * 1080) {
                return child;
            }
        }
        // No child at that offset means the page was not created, and the failure names the
        // missing position.
        throw new AssertionError("no banner page " + position);
    }
}
