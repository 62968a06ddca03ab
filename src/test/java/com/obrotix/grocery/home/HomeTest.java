/*
 * Logs in, then works out the expected screen from the seed data and from the addresses of user 1,
 * so the counts, first title and address follow whatever the seed holds. It then opens the home
 * and waits for both the category list and the address line. Finally it checks the name, the
 * banner pager and its dots, the session copy of the address and the category titles.
 */
package com.obrotix.grocery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** H1: Home brings banners and categories; the user's name and default address show. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsBannersCategoriesNameAndDefaultAddress() {
        StubServer server = StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        JsonObject seed = server.coreData();
        int banners = seed.getAsJsonArray("banners").size();
        // The home appends two entries of its own, GET PAY and GET NEW, after the seeded
        // categories, hence the + 2.
        int categories = seed.getAsJsonArray("categories").size() + 2;
        JsonObject defaultAddress = null;
        for (JsonObject address : server.addresses("1")) {
            // The match is case-insensitive, and if more than one address is marked default, the
            // last one wins.
            if ("true".equalsIgnoreCase(StubServer.str(address, "default_location"))) {
                defaultAddress = address;
            }
        }
        String expectedAddress = StubServer.str(defaultAddress, "house_no") + ", " + StubServer.str(defaultAddress, "apartment_name")
                + ", " + StubServer.str(defaultAddress, "landmark") + ", " + StubServer.str(defaultAddress, "zip_code");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubTesting.waitUntil("home data and address", () ->
                home.recyclerCategories.getAdapter().getItemCount() == categories
                        && expectedAddress.contentEquals(home.tvAddress.getText()));

        assertEquals("Asha", home.textViewNAme.getText().toString());
        assertEquals(banners, home.viewPage.getAdapter().getCount());
        assertEquals(banners, home.springDotsIndicator.getChildCount());
        assertEquals(expectedAddress, AppSession.getInstance(home).getValue("default_address"));

        RecyclerView list = home.recyclerCategories;
        // A zero measure spec means unspecified. Laying the list out 4000 px tall gives every row
        // a child view, so child index i equals position i.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textNameCategories)).getText().toString());
        }
        assertEquals(StubServer.str(seed.getAsJsonArray("categories").get(0).getAsJsonObject(), "category_title"), titles.get(0));
        assertEquals("GET PAY", titles.get(categories - 2));
        assertEquals("GET NEW", titles.get(categories - 1));
        // A home that is still alive shows the session was accepted.
        assertFalse(home.isFinishing());
    }
}
