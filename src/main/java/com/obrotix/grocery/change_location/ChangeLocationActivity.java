/*
 * onCreate either starts tracking at once or asks for location permission, and the permission
 * answer starts tracking once it is granted. showLocation then refreshes the text, rescheduling
 * itself through the main-thread handler while no fix exists. confirmLocation re-checks the same
 * conditions before returning the coordinates, so the caller only ever gets a real fix.
 */
package com.obrotix.grocery.change_location;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.utility.GPSTrackerNew;

import java.util.Locale;

/**
 * Picks a location: the device's position as GPSTrackerNew reads it (there is no map). Confirming
 * returns RESULT_OK with the String extras "LATITUDE", "LONGITUDE" and "LOCATION" (the position as
 * text); back returns RESULT_CANCELED. Until the first fix is known the screen looks again every
 * second.
 */
public class ChangeLocationActivity extends BaseActivity {

    /**
     * Only has to match the check in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 7;
    private static final long RETRY_MILLIS = 1000;

    private TextView textViewLocation;
    private GPSTrackerNew gpsTracker;
    /**
     * Bound to the main looper so that the retry updates the TextView on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable readLocation = new Runnable() {
        @Override
        public void run() {
            showLocation();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_location);
        textViewLocation = findViewById(R.id.textViewLocation);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.buttonUseLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLocation();
            }
        });
        if (GPSTrackerNew.hasLocationPermission(this)) {
            startTracking();
        } else {
            textViewLocation.setText(R.string.location_permission_needed);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again instead of reading grantResults; if it was refused, the
        // text keeps the permission message and confirm toasts it.
        if (requestCode == REQUEST_LOCATION_PERMISSION && GPSTrackerNew.hasLocationPermission(this)) {
            startTracking();
        }
    }

    private void startTracking() {
        // Every call builds a new tracker that replaces the old one, which is how confirm picks up
        // location being switched on later.
        gpsTracker = new GPSTrackerNew(this);
        showLocation();
    }

    /**
     * GPSTrackerNew reads 0.0, 0.0 until it knows a fix, so that pair counts as "not found yet".
     */
    private boolean hasFix() {
        return gpsTracker != null && gpsTracker.canGetLocation()
                && (gpsTracker.getLatitude() != 0.0 || gpsTracker.getLongitude() != 0.0);
    }

    private void showLocation() {
        // Dropping any queued retry first keeps at most one pending, even when startTracking calls
        // this while a retry waits.
        handler.removeCallbacks(readLocation);
        if (gpsTracker == null || !gpsTracker.canGetLocation()) {
            // A null tracker means permission was never granted, while a tracker that cannot read
            // means location is switched off.
            textViewLocation.setText(gpsTracker == null ? R.string.location_permission_needed : R.string.location_off);
        } else if (hasFix()) {
            textViewLocation.setText(locationText());
        } else {
            textViewLocation.setText(R.string.location_finding);
            // Only this branch reschedules, so polling stops once a fix is shown or location turns
            // out to be off.
            handler.postDelayed(readLocation, RETRY_MILLIS);
        }
    }

    private String locationText() {
        // Locale.US forces a decimal point whatever the device language, so 12.9716, 77.5946
        // becomes "12.971600, 77.594600".
        return String.format(Locale.US, "%.6f, %.6f", gpsTracker.getLatitude(), gpsTracker.getLongitude());
    }

    private void confirmLocation() {
        if (gpsTracker == null) {
            showToast(getString(R.string.location_permission_needed));
            return;
        }
        if (!gpsTracker.canGetLocation()) {
            // Location may have been turned on since the screen opened: look again.
            startTracking();
            if (!gpsTracker.canGetLocation()) {
                showToast(getString(R.string.location_off));
                return;
            }
        }
        if (!hasFix()) {
            showToast(getString(R.string.location_finding));
            return;
        }
        Intent data = new Intent();
        // The coordinate extras keep full double precision, while LOCATION is the six-decimal
        // text.
        data.putExtra("LATITUDE", String.valueOf(gpsTracker.getLatitude()));
        data.putExtra("LONGITUDE", String.valueOf(gpsTracker.getLongitude()));
        data.putExtra("LOCATION", locationText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a queued retry from touching the view after the screen is gone.
        handler.removeCallbacks(readLocation);
        super.onDestroy();
    }
}
