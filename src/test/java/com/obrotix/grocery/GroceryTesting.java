package com.obrotix.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.StubTesting;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the grocery tests share. */
public final class GroceryTesting {

    /** Asha (user 1): two addresses, the default one in Bangalore, and an empty cart. */
    public static final String ASHA = "9876543210";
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

    /** The screen the activity started last, checked to be of the type, launched as Android would. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of the list, laid out as on a phone screen. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }
}
