/*
 * Taps the home side menu entries and checks what each one starts. Contact Us and Privacy open
 * CommonWebViewStaticPagesActivity with a toolbar title and a page URL derived from the API base
 * URL, and its back button finishes it. Share starts a chooser that wraps an ACTION_SEND Intent.
 */
package com.obrotix.common_webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.grocery.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * H8 and H3's Contact Us / Privacy / Share: the side menu opens the static page screen with the
 * title and the page's URL, back closes it; Share sends a share intent.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void contactUsPrivacyAndShareFromTheSideMenu() {
        StubServer server = StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), "9876543210");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.layoutContactUs).performClick();
        CommonWebViewStaticPagesActivity contact = Robolectric.buildActivity(CommonWebViewStaticPagesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Contact Us", contact.textViewToolbarTitle.getText().toString());
        assertEquals(server.baseUrl().replace("/api/v2/", "/pages/contact-us"), shadowOf(contact.webView).getLastLoadedUrl());
        contact.imageViewBackButton.performClick();
        assertTrue(contact.isFinishing());

        // Lets ButterKnife take the next tap after the previous one.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.layoutPrivacy).performClick();
        CommonWebViewStaticPagesActivity privacy = Robolectric.buildActivity(CommonWebViewStaticPagesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Privacy Policy", privacy.textViewToolbarTitle.getText().toString());
        assertEquals(server.baseUrl().replace("/api/v2/", "/pages/privacy-policy"), shadowOf(privacy.webView).getLastLoadedUrl());

        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.layoutShare).performClick();
        // The chooser carries the real share Intent in EXTRA_INTENT, and its text carries the
        // app's package as an id parameter.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.obrotix"));
        // Idles the main looper after the last tap, so that ButterKnife's click debounce is reset
        // before the test ends.
        ShadowLooper.idleMainLooper();
    }

}
