/*
 * Checks how the app starts. The manifest's launcher entry resolves to LoginActivity, which on a
 * fresh start shows only the mobile field. Once a session exists, LoginActivity starts
 * HomeActivity and finishes itself. The logged-out checks must run before loginAs stores a user.
 */
package com.obrotix.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C1: the launcher opens LoginActivity; a user already logged in goes straight to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context context;

    @Before
    public void setUp() {
        StubTesting.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherShowsLoginThenSkipsItForALoggedInUser() {
        // Resolving a MAIN/LAUNCHER intent limited to this package reads the manifest, so this
        // fails if the launcher filter moves to another activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        assertNotNull(info);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.editTextMobile).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.layoutOtp).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The session is stored in the same application context the new LoginActivity uses, so
        // that activity sees the user as soon as it is created.
        StubTesting.loginAs(context, "9876543210");
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the login screen removes itself instead of staying below the home
        // screen.
        assertTrue(again.isFinishing());
    }
}
