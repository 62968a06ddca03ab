/*
 * Boots the app's entry screen against StubServer and records what it shows. run resolves the
 * manifest's LAUNCHER activity and builds it from the same Intent, then lets the main looper
 * settle. It then lays the window's decor view out at the configured display size, draws it into a
 * PNG and walks the view tree with printTexts. The server is reset and its base URL set as a
 * system property before the activity is built, so anything that reads the property during setup
 * sees this server.
 */
package com.obrotix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * Starts the app as a user would: the stand-in backend comes up, ApiClient is pointed at it, and
 * the manifest's LAUNCHER activity is launched under Robolectric. The screen is written to
 * target/screen-login.png and its visible texts to the console. Not a test (surefire skips it
 * unless named): run it with {@code mvn -B test -Dtest=AppRun}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws IOException {
        StubServer server = StubServer.get();
        // reset reseeds the server's data, so every run starts from the same state.
        server.reset();
        System.setProperty(StubServer.BASE_URL_PROPERTY, server.baseUrl());

        Context context = RuntimeEnvironment.getApplication();
        // The Intent is limited to the app's own package, so only its own LAUNCHER entry can
        // match; resolveActivity returns null when none does, and launcher.activityInfo would then
        // throw.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass;
        try {
            // asSubclass throws ClassCastException if the resolved class is not an Activity.
            launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("launcher activity missing: " + launcher.activityInfo.name, e);
        }
        // Making the Intent explicit lets the activity see the same action and category it would
        // get from a real launch.
        launch.setClassName(context, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // Runs the messages posted during setup, such as callbacks queued while the screen was
        // created.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The qualifiers give 360 x 640 dp at xhdpi (density 2), so this is 720 x 1280 pixels.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Measuring with EXACTLY specs and laying out at the full size gives the views the same
        // bounds as the bitmap they are drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        // NATIVE graphics mode makes draw write real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screen-login.png");
        // The path is relative to the working directory; mkdirs creates the target directory if it
        // is missing.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        System.out.println("Launched " + launcher.activityInfo.name + " against " + server.baseUrl());
        System.out.println("Screen: " + out.getAbsolutePath() + " (" + width + "x" + height + ")");
        System.out.println("Visible texts:");
        printTexts(screen);
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown, by itself or through an
     * ancestor, is skipped along with its children. An empty TextView prints its hint in brackets,
     * or nothing if it has no hint.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            if (text.isEmpty() && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                // EditText is a subclass of TextView, so this check is what labels input fields
                // apart from plain text.
                System.out.println("  " + (view instanceof EditText ? "field  " : "text   ") + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
