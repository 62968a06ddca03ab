package com.obrotix.grocery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.obrotix.StubTesting;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.robolectric.RuntimeEnvironment;

/** Steps the grocery tests share. */
public final class GroceryTesting {

    /** Ravi (user 2): no address, and a cart seeded with an item that went out of stock. */
    public static final String RAVI = "9123456780";

    private GroceryTesting() {
    }

    /**
     * Fresh stand-in data, the user logged in, location allowed and the home's location (central
     * Bangalore, where the stand-in's vendors deliver) kept in the session as the home keeps it.
     */
    public static UserModel shopper(String phone) {
        StubTesting.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppSession.getInstance(app).setValue("latitude", "12.9716");
        AppSession.getInstance(app).setValue("longitude", "77.5946");
        return StubTesting.loginAs(app, phone);
    }
}
