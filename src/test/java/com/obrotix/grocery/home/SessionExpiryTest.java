/*
 * Revokes the token on the server before the home is created, so the home's first request is
 * refused. It then checks which screen the app opens next and what it leaves in the session.
 */
package com.obrotix.grocery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrotix.StubTesting;
import com.obrotix.registration.LoginActivity;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** C3: a token the server no longer knows -> code 400 -> session cleared -> LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void revokedTokenLogsOut() {
        StubServer server = StubTesting.server();
        UserModel user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        server.expireToken(user.getAccessToken());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No user action is needed: the home finishes on its own once the refused reply arrives.
        StubTesting.waitUntil("the logout", home::isFinishing);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with the two flags checks that both are set, while allowing any other flags on
        // the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNull(AppSession.getInstance(home).getUser());
        assertFalse(AppSession.getInstance(home).getBoolean("isUserLogin"));
    }
}
