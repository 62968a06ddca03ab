/*
 * Checks that LargeImageViewActivity loads the picture named by its "url" extra into
 * imageViewLarge. StubServer serves a PNG of a single colour, and the test waits until the view's
 * drawable shows that colour.
 */
package com.obrotix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.obrotix.R;
import com.obrotix.StubTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** C4: LargeImageViewActivity shows the picture at the "url" extra. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeImageViewTest {

    @Test
    public void showsTheImageAtUrl() {
        StubServer server = StubTesting.server();
        String url = server.imagesUrl() + "/category_fruits.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageViewActivity.class).putExtra("url", url);
        LargeImageViewActivity activity = Robolectric.buildActivity(LargeImageViewActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.imageViewLarge);

        // category_fruits.png is one solid red (229, 57, 53); the placeholder is grey.
        StubTesting.waitUntil("the picture", () -> centrePixel(image.getDrawable()) == Color.rgb(229, 57, 53));
        // Once the wait is over the drawable is a BitmapDrawable, so the cast holds, and a corner
        // pixel is checked as well as the centre.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(bitmap.getWidth() > 0);
        assertEquals(Color.rgb(229, 57, 53), bitmap.getPixel(0, 0));
    }

    /**
     * Returns 0 for any drawable that is not a BitmapDrawable, null included, since instanceof is
     * false for null. 0 is transparent black, which never equals the opaque red, so the wait keeps
     * going. A 4 x 4 bitmap is read at (2, 2).
     */
    private static int centrePixel(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
