/*
 * Walks the location round trip without a map. The device's last GPS fix is set through the
 * LocationManager shadow, and the home's change-location entry starts the picker for a result. The
 * picker's result intent is captured and then delivered back to the home by hand. The home's
 * handling of that result is what writes latitude and longitude into AppSession.
 */
package com.obrotix.grocery.change_location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * H6 (and H3's location): the side menu opens ChangeLocationActivity, which shows the device
 * position and returns LATITUDE/LONGITUDE/LOCATION; the home keeps latitude/longitude in AppSession.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLocationTest {

    @Test
    public void pickedLocationIsKeptForTheItemLists() {
        StubTesting.server();
        android.app.Application app = RuntimeEnvironment.getApplication();
        StubTesting.loginAs(app, "9876543210");
        // The picker's shown position comes from this fix, so its coordinates reappear in every
        // assertion below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9352);
        fix.setLongitude(77.6245);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layoutChangeLocation).performClick();
        // The click starts the picker for a result. Its intent is reused both to build the picker
        // and later to route the result back to the home.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ChangeLocationActivity.class.getName(), request.intent.getComponent().getClassName());

        ChangeLocationActivity picker = Robolectric.buildActivity(ChangeLocationActivity.class, request.intent).setup().get();
        // The label prints six decimals (12.935200), while the LATITUDE and LONGITUDE extras carry
        // the shorter strings 12.9352 and 77.6245.
        assertEquals("12.935200, 77.624500", ((TextView) picker.findViewById(R.id.textViewLocation)).getText().toString());
        picker.findViewById(R.id.buttonUseLocation).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("12.9352", result.getStringExtra("LATITUDE"));
        assertEquals("77.6245", result.getStringExtra("LONGITUDE"));
        assertEquals("12.935200, 77.624500", result.getStringExtra("LOCATION"));

        // Robolectric does not pass a finished activity's result back by itself, so receiveResult
        // delivers it to the home explicitly.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("12.9352", AppSession.getInstance(home).getValue("latitude"));
        assertEquals("77.6245", AppSession.getInstance(home).getValue("longitude"));
    }
}
