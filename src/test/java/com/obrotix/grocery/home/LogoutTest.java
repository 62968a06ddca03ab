/*
 * Logs in with Ravi's number, opens the home and drives its side menu: open and Cancel first, then
 * Logout. The token is checked on the server at both points. This shows that Cancel leaves the
 * session alone, and that Logout both reaches the server and ends the local session before opening
 * login.
 */
package com.obrotix.grocery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import com.obrotix.R;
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

/** H4: side menu Cancel closes the drawer; Logout -> Logout on the server -> session cleared -> LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void sideMenuLogoutEndsTheSession() {
        StubServer server = StubTesting.server();
        UserModel user = StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9123456780");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubTesting.waitUntil("home data", () -> home.recyclerCategories.getAdapter().getItemCount() > 0);

        home.imgSideMenu.performClick();
        // The drawer slides in from computeScroll() of each drawn frame; Robolectric draws no
        // frames, so the test steps the slide itself.
        StubTesting.waitUntil("the open drawer", () -> {
            home.drawerLayout.computeScroll();
            return home.drawerLayout.isDrawerOpen(Gravity.START);
        });
        home.findViewById(R.id.buttonCancel).performClick();
        StubTesting.waitUntil("the closed drawer", () -> {
            home.drawerLayout.computeScroll();
            return !home.drawerLayout.isDrawerVisible(Gravity.START);
        });
        // The token is still valid after Cancel, so closing the drawer sends no logout.
        assertTrue(server.isTokenValid(user.getAccessToken()));

        home.findViewById(R.id.layoutLogOut).performClick();
        // isFinishing turns true once the logout reply has been handled and the home has closed
        // itself.
        StubTesting.waitUntil("the logout", home::isFinishing);

        // calls() records each request as its method and name, so "GET Logout" shows the logout
        // request went out.
        assertTrue(server.calls().contains("GET Logout"));
        assertFalse(server.isTokenValid(user.getAccessToken()));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppSession.getInstance(home).getUser());
        assertFalse(AppSession.getInstance(home).getBoolean("isUserLogin"));
    }
}
