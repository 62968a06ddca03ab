/*
 * Drives the address screens through StubServer. Each test logs a user in and opens
 * ChooseDelieveryAddressActivity. Because Robolectric does not start the launched screen itself,
 * each test builds AddNewAddressActivity from the recorded start-for-result Intent and hands its
 * result back to the list with receiveResult. Server state is checked through server.addresses and
 * server.calls. The local row helper lays the RecyclerView out so that its view holders exist. The
 * main looper is idled before each tap that follows an earlier one, so that ButterKnife takes the
 * click.
 */
package com.obrotix.choose_delevery_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.choose_delevery_address.add_delivery_address.AddNewAddressActivity;
import com.obrotix.grocery.change_location.ChangeLocationActivity;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * H7: the address list from the home's "deliver to" line; add (refused without a picked location),
 * edit, set default, remove; the default address can't be removed; removing the last address
 * shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addWithPickedLocationThenRemoveTheLastAddress() {
        StubServer server = StubTesting.server();
        // The test expects this phone's user to start with no addresses and to be stored as user
        // "2", which server.addresses reads below.
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9123456780");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvAddress).performClick();
        ChooseDelieveryAddressActivity list = Robolectric.buildActivity(ChooseDelieveryAddressActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StubTesting.waitUntil("the empty state", () -> list.noAddressFound.getVisibility() == View.VISIBLE);

        list.buttonAddAddress.performClick();
        // The recorded request is kept so that its Intent can be matched when the form's result is
        // handed back to the list.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, add.intent).setup().get();
        // fields and values are parallel arrays: the text at index i goes into the field at index
        // i, so a new field needs its value at the same index.
        int[] fields = {R.id.editHouseNo, R.id.editappartmentName, R.id.editLandMark, R.id.editZipCode,
                R.id.editFirstName, R.id.editLastName, R.id.editMobileNumber};
        String[] values = {"7", "Lake View", "Near the lake", "560011", "Ravi", "Kumar", "9123456780"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.buttonSaveAddress).performClick();
        // Without a picked location the save is refused with a toast, and no POST to the
        // AddDeliveryAdderss route is made.
        assertEquals("Please select location for exact delivery", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("POST AddDeliveryAdderss"));

        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tvMapLocation).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChangeLocationActivity.class.getName(), pick.intent.getComponent().getClassName());
        // LATITUDE and LONGITUDE come back as strings and LOCATION as the shown text; the saved
        // latitude "12.9611" is checked below.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("LATITUDE", "12.9611")
                .putExtra("LONGITUDE", "77.6387").putExtra("LOCATION", "12.961100, 77.638700"));
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.buttonSaveAddress).performClick();
        // waitUntil runs the main looper, so the save reply is handled and the form finishes.
        StubTesting.waitUntil("the saved address", form::isFinishing);

        // The list reloads only once it gets the form's result code and Intent, which is why it
        // reaches one row only after this.
        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        StubTesting.waitUntil("the new row", () -> list.recycleAddress.getVisibility() == View.VISIBLE
                && list.recycleAddress.getAdapter() != null && list.recycleAddress.getAdapter().getItemCount() == 1);
        JsonObject saved = server.addresses("2").get(0);
        assertEquals("Lake View", StubServer.str(saved, "apartment_name"));
        assertEquals("12.9611", StubServer.str(saved, "latitude"));
        // A new address is saved as HOME and not as the default, even though it is the user's only
        // address.
        assertEquals("HOME", StubServer.str(saved, "location_type"));
        assertEquals("false", StubServer.str(saved, "default_location"));

        // The remove icon only shows the confirmation layout; the delete is sent by proceedRemove.
        row(list.recycleAddress, 0).findViewById(R.id.removeAddress).performClick();
        assertEquals(View.VISIBLE, list.layoutDeleteAddress.getVisibility());
        ShadowLooper.idleMainLooper();
        list.proceedRemove.performClick();
        StubTesting.waitUntil("the empty list", () -> list.noAddressFound.getVisibility() == View.VISIBLE
                && list.recycleAddress.getAdapter().getItemCount() == 0);
        assertTrue(server.addresses("2").isEmpty());
    }

    @Test
    public void editSetDefaultAndRemoveButNeverTheDefault() {
        StubServer server = StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        // The later checks read this same list after the edit and the removal, so they expect it
        // to follow the server's changes.
        List<JsonObject> addresses = server.addresses("1");
        ChooseDelieveryAddressActivity list = Robolectric.buildActivity(ChooseDelieveryAddressActivity.class).setup().get();
        StubTesting.waitUntil("the list", () -> list.recycleAddress.getAdapter() != null);
        assertEquals(addresses.size(), list.recycleAddress.getAdapter().getItemCount());

        // Row 0 is the seeded default address: removing it is refused before any call.
        row(list.recycleAddress, 0).findViewById(R.id.removeAddress).performClick();
        // The default address is refused with a toast and the confirmation layout stays GONE.
        assertEquals("You can not delete default address.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.layoutDeleteAddress.getVisibility());

        ShadowLooper.idleMainLooper();
        row(list.recycleAddress, 1).findViewById(R.id.imageDefalutAddress).performClick();
        JsonObject second = addresses.get(1);
        // Built in the same shape the app stores as default_address, for example "7, Lake View,
        // Near the lake, 560011" for the first test's values.
        String secondText = StubServer.str(second, "house_no") + ", " + StubServer.str(second, "apartment_name") + ", "
                + StubServer.str(second, "landmark") + ", " + StubServer.str(second, "zip_code");
        StubTesting.waitUntil("the new default", () -> secondText.equals(AppSession.getInstance(list).getValue("default_address")));
        // Only one address is the default: the second becomes "true" and the first is set back to
        // "false".
        assertEquals("true", StubServer.str(second, "default_location"));
        assertEquals("false", StubServer.str(addresses.get(0), "default_location"));

        ShadowLooper.idleMainLooper();
        // Row 0 is still the address with id "1", which the form gets as the string extra
        // ADDRESS_ID and uses to prefill its fields.
        row(list.recycleAddress, 0).findViewById(R.id.editAddress).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("1", edit.intent.getStringExtra("ADDRESS_ID"));
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, edit.intent).setup().get();
        EditText landmark = form.findViewById(R.id.editLandMark);
        assertEquals(StubServer.str(addresses.get(0), "landmark"), landmark.getText().toString());
        landmark.setText("Behind City Mall");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.buttonSaveAddress).performClick();
        StubTesting.waitUntil("the edit", form::isFinishing);
        assertEquals("Behind City Mall", StubServer.str(addresses.get(0), "landmark"));
        // No new location was picked, so the edit keeps the stored latitude.
        assertEquals("12.9716", StubServer.str(addresses.get(0), "latitude"));

        shadowOf(list).receiveResult(edit.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The row shows the new landmark only after the list has reloaded from the form's result.
        StubTesting.waitUntil("the reloaded list", () -> ((TextView) row(list.recycleAddress, 0).findViewById(R.id.tvAddress))
                .getText().toString().contains("Behind City Mall"));
        // Address "1" is no longer the default, so this removal is allowed, and only address "2"
        // is left.
        row(list.recycleAddress, 0).findViewById(R.id.removeAddress).performClick();
        ShadowLooper.idleMainLooper();
        list.proceedRemove.performClick();
        StubTesting.waitUntil("the removal", () -> list.recycleAddress.getAdapter().getItemCount() == 1);
        assertEquals(1, addresses.size());
        assertEquals("2", StubServer.str(addresses.get(0), "address_id"));
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) is UNSPECIFIED in both directions. The 1080 x 4000 layout then makes the
        // RecyclerView bind holders for the rows that fit, and findViewHolderForAdapterPosition
        // returns null for any row outside that area, making itemView throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
