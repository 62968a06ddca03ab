/*
 * Runs the profile flow against the stub server: the home screen's profile entry starts
 * ProfileActivity, whose save button rejects a blank name and then sends the name and email, and
 * whose change-picture action uploads a picked image. After each step the test checks the same
 * value in three places: the user held by AppSession, the server's record for user 1, and the
 * screen that shows it. The steps must stay in this order, because the final check expects the
 * picture upload to leave the email saved earlier unchanged.
 */
package com.obrotix.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * H5 (and H3's Profile): name and email -> UpdateProfile, picture -> UpdateProfilePic; the stored
 * user and the server keep them, the side menu header shows the new name, and the stand-in serves
 * the picture back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editNameEmailAndPicture() throws Exception {
        StubServer server = StubTesting.server();
        // The session is seeded before any activity is built, so every screen after this finds a
        // logged-in user, and the name field is expected to start with that user's first name.
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layoutProfile).performClick();
        // Under Robolectric the click only records the start request, so ProfileActivity is built
        // from that recorded intent and receives whatever the home screen put in it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();

        EditText name = profile.findViewById(R.id.editTextName);
        EditText email = profile.findViewById(R.id.editTextEmail);
        assertEquals("Asha", name.getText().toString());
        // A name made of one space is expected to get the enter-name toast, so a blank name counts
        // as empty here, not only a zero-length one.
        name.setText(" ");
        profile.findViewById(R.id.buttonSaveProfile).performClick();
        assertEquals(profile.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());

        name.setText("Asha Rao");
        email.setText("asha.rao@example.com");
        profile.findViewById(R.id.buttonSaveProfile).performClick();
        StubTesting.waitUntil("the save", () -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        UserModel user = AppSession.getInstance(profile).getUser();
        assertEquals("Asha Rao", user.getFirstName());
        assertEquals("asha.rao@example.com", user.getEmail());
        assertEquals("Asha Rao", StubServer.str(server.userById("1"), "first_name"));
        assertEquals("asha.rao@example.com", StubServer.str(server.userById("1"), "email"));
        // The home activity built at the start was never rebuilt, so this shows its name view is
        // refreshed in place after the save.
        assertEquals("Asha Rao", ((TextView) home.findViewById(R.id.textViewName)).getText().toString());

        // The image bytes are copied to a temp file so the picker result can carry a plain file
        // URI, and the same bytes are compared with the download at the end.
        byte[] picture = Files.readAllBytes(Paths.get("stubs/data/images/category_fruits.png"));
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        profile.findViewById(R.id.textViewChangePicture).performClick();
        // Robolectric records the picker request instead of showing it; receiveResult then returns
        // the temp file as if the user had picked it.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is answered asynchronously, so a non-empty stored picture is the sign that
        // its reply has been saved.
        StubTesting.waitUntil("the picture", () -> !AppSession.getInstance(profile).getUser().getProfilePic().isEmpty());

        String url = AppSession.getInstance(profile).getUser().getProfilePic();
        assertEquals(url, StubServer.str(server.userById("1"), "profile_pic"));
        // The URL is expected under the profile-pics path, which is formed by replacing the API
        // segment of the server's base URL, and reading it must return exactly the uploaded bytes.
        assertTrue(url.startsWith(server.baseUrl().replace("/api/v2/", "/profile-pics/")));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        assertEquals("asha.rao@example.com", AppSession.getInstance(profile).getUser().getEmail());
    }
}
