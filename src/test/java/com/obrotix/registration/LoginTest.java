/*
 * Walks LoginActivity through OTP login against the stub server in four steps: a send tap with no
 * number, a send with a new number, a wrong code, and finally the code the server issued. The
 * steps share the server's call log, the OTP it last issued for the phone, and the session in
 * AppSession. Each step's checks rely on the steps before it, ending with a total call count.
 */
package com.obrotix.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * C2: number -> Login (OTP) -> OTP -> LoginVerify -> user kept -> HomeActivity. An empty number
 * never reaches the server; a wrong OTP is refused and logs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;
    private LoginActivity activity;

    /**
     * Each test gets a fresh stub server before the activity is built, so the call log starts
     * empty and the first click already reaches this server.
     */
    @Before
    public void setUp() {
        server = StubTesting.server();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void newNumberLogsInWithTheRightOtpOnly() {
        String phone = "9000012345";
        EditText mobile = activity.findViewById(R.id.editTextMobile);
        EditText otpField = activity.findViewById(R.id.editTextOtp);

        // Empty number: refused before any call.
        activity.findViewById(R.id.buttonSendOtp).performClick();
        assertEquals(activity.getString(R.string.enter_mobile_number), ShadowToast.getTextOfLatestToast());
        // An empty call log shows that the empty-number check runs in the activity, before any
        // request is sent.
        assertTrue(server.calls().isEmpty());

        mobile.setText(phone);
        activity.findViewById(R.id.buttonSendOtp).performClick();
        // The OTP section appears only after the send reply, so waiting for it ensures the server
        // has issued the code before lastOtp reads it.
        StubTesting.waitUntil("the OTP field", () -> activity.findViewById(R.id.layoutOtp).getVisibility() == View.VISIBLE);
        String otp = server.lastOtp(phone);
        assertNotNull(otp);
        assertEquals("OTP sent to " + phone, ShadowToast.getTextOfLatestToast());

        // Wrong OTP: the server's refusal is shown and nobody is logged in.
        String wrong = String.valueOf((Integer.parseInt(otp) + 1) % 10000);
        // The wrong code is the real one plus one, modulo 10000, so it always differs from a
        // four-digit code; for example 1234 becomes 1235 and 9999 wraps to 0.
        otpField.setText(wrong);
        activity.findViewById(R.id.buttonVerifyOtp).performClick();
        StubTesting.waitUntil("the refusal", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppSession.getInstance(activity).getUser());
        assertFalse(AppSession.getInstance(activity).getBoolean("isUserLogin"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed verification must not create a server user for this phone; the later lookup by
        // phone then shows the user is created only on success.
        assertNull(server.userByPhone(phone));

        otpField.setText(otp);
        activity.findViewById(R.id.buttonVerifyOtp).performClick();
        // The activity finishes after starting HomeActivity, so isFinishing marks the end of the
        // asynchronous verification.
        StubTesting.waitUntil("the home screen", () -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        UserModel user = AppSession.getInstance(activity).getUser();
        assertNotNull(user);
        assertEquals(phone, user.getPhone());
        // The stored token must be one the server issued and still accepts, and the stored user id
        // must equal the id in the server's record.
        assertTrue(server.isTokenValid(user.getAccessToken()));
        assertEquals(user.getUserId(), StubServer.str(server.userByPhone(phone), "user_id"));
        assertTrue(AppSession.getInstance(activity).getBoolean("isUserLogin"));
        // The three calls are the OTP send, the failed verify and the successful verify; the
        // empty-number attempt added none.
        assertEquals(3, server.calls().size());
    }
}
