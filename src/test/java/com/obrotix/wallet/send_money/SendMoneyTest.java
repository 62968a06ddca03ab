/*
 * Robolectric tests of the send-money screen, each starting from setUp, which brings up the
 * server, logs in the payer's number and grants the camera. A payee is found in one of three ways:
 * by typing a number, by handing the scanner one synthetic camera frame (showToCamera), or by
 * answering a gallery pick with an image served from the Gallery provider. In every case a found
 * payee finishes SendMoneyActivity and opens SendMoneySecondPhaseActivity. The first test goes on
 * to pay, checking both wallets and their history rows on the server.
 */
package com.obrotix.wallet.send_money;

import static com.obrotix.StubTesting.opened;
import static com.obrotix.StubTesting.tap;
import static com.obrotix.wallet.WalletTesting.qrPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.wallet.add_money.success_failure.WalletAddMoneySuccess;
import com.obrotix.wallet.home.WalletHomeActivity;
import com.obrotix.wallet.send_money.second_phase.SendMoneySecondPhaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * W3: Asha finds Ravi by his number, by the camera or by a QR picture from the gallery
 * (WalletUserDetail), then pays him (MoneyTrasnfer): her wallet is debited, his credited, and a
 * row is written on each side. An unknown number and an amount above the balance are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {

    private Application app;

    @Before
    public void setUp() {
        StubTesting.server();
        app = RuntimeEnvironment.getApplication();
        // The logged-in number owns wallet "1", which the assertions below read as the payer's; it
        // starts at 1500.00.
        StubTesting.loginAs(app, "9876543210");
        // Granted for every test, because the scanner inside SendMoneyActivity opens the camera as
        // soon as the screen is set up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void byNumberPaysRaviAndRefusesUnknownNumberAndTooMuch() {
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        // getText() returns a CharSequence that need not be a String, so contentEquals is used
        // rather than equals.
        StubTesting.waitUntil("the balance", () -> "\u20b9 1500.00".contentEquals(((TextView) wallet.findViewById(R.id.textViewWalletAmount)).getText()));
        tap(wallet.findViewById(R.id.relativeLayoutPayMoneyButton));
        SendMoneyActivity send = opened(wallet, SendMoneyActivity.class);

        send.editTextMobile.setText("9000000001");
        tap(send.findViewById(R.id.relativeLayoutPayButton));
        // An unknown number only raises a toast; the next line checks that no screen was started,
        // so the user stays on the entry screen.
        StubTesting.waitUntil("the refusal", () -> "No wallet user found with mobile number 9000000001".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(send).getNextStartedActivity());

        send.editTextMobile.setText("9123456780");
        tap(send.findViewById(R.id.relativeLayoutPayButton));
        // A found payee finishes this screen, so isFinishing marks the moment the second-phase
        // screen has been started and can be read.
        StubTesting.waitUntil("the payee", send::isFinishing);
        SendMoneySecondPhaseActivity pay = opened(send, SendMoneySecondPhaseActivity.class);
        assertEquals("Ravi Kumar", text(pay, R.id.textViewUserName));
        assertEquals("Wallet link to 9123456780", text(pay, R.id.textViewUserMobileNumber));
        // The payable balance equals the payer's 1500.00, the limit checked next.
        assertEquals("Payable balance 1500.00", text(pay, R.id.textViewWalitBalance));

        ((EditText) pay.findViewById(R.id.editTextAmount)).setText("1500.01");
        // 1500.01 is one paisa over the 1500.00 balance, the smallest amount that must be refused.
        tap(pay.findViewById(R.id.relativeLayoutPayButton));
        StubTesting.waitUntil("the refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The refused attempt must leave the payer's wallet untouched on the server, not just keep
        // the screen open.
        assertEquals(1500.0, Wallet.balance("1"), 0.001);

        ((EditText) pay.findViewById(R.id.editTextAmount)).setText("200");
        tap(pay.findViewById(R.id.relativeLayoutPayButton));
        StubTesting.waitUntil("the transfer", pay::isFinishing);
        WalletAddMoneySuccess done = opened(pay, WalletAddMoneySuccess.class);
        // The success screen shows the amount as typed ("200"), while the history row below stores
        // it with two decimals ("200.00").
        assertEquals("\u20b9 200", text(done, R.id.textViewAmount));
        // 1500 - 200 = 1300 for the payer; the payee ends at 450, so that wallet held 250 before
        // the transfer.
        assertEquals(1300.0, Wallet.balance("1"), 0.001);
        assertEquals(450.0, Wallet.balance("2"), 0.001);
        // Row 0 of each history is this transfer: a debit naming the payee on the payer's side,
        // and a credit of 200.00 on the payee's side.
        assertEquals("debit", StubServer.str(Wallet.history("1").get(0), "txn_type"));
        assertEquals("Ravi Kumar", StubServer.str(Wallet.history("1").get(0), "to_username"));
        assertEquals("credit", StubServer.str(Wallet.history("2").get(0), "txn_type"));
        assertEquals("200.00", StubServer.str(Wallet.history("2").get(0), "txn_amount"));
    }

    @Test
    public void cameraScanRefusesAForeignCodeThenFindsRaviOnRescan() throws Exception {
        // Robolectric's ShadowCamera reports no cameras until one is added, so a back-facing
        // camera is registered at id 0 for the scanner to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Built directly with the wallet_balance extra, without going through the home screen.
        ActivityController<SendMoneyActivity> controller = Robolectric.buildActivity(SendMoneyActivity.class,
                new Intent(app, SendMoneyActivity.class).putExtra("wallet_balance", "1500.00")).setup();
        SendMoneyActivity send = controller.get();

        // Away from the screen (a picker, another app) the camera is let go, and taken again on return.
        View first = send.relativeLayoutScannerView.getChildAt(0);
        // mCameraWrapper is the scanner view's private field. It is non-null only while the view
        // holds an open camera, so it is read by reflection to observe the camera being taken and
        // released.
        StubTesting.waitUntil("the camera", () -> ReflectionHelpers.getField(first, "mCameraWrapper") != null);
        controller.pause();
        assertNull(ReflectionHelpers.getField(first, "mCameraWrapper"));
        // After resume, showToCamera waits again for a newly opened camera before sending a frame.
        controller.resume();

        // Text that is not a wallet code decodes fine as a QR code but is refused with a toast,
        // and the screen stays open.
        ZXingScannerView scanner = showToCamera(send, "not a wallet code");
        StubTesting.waitUntil("the refusal", () -> "Invalid QR Code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());

        // Tapping the scanner comes before the second frame, as a user would to scan again after a
        // refused code.
        scanner.performClick();
        showToCamera(send, Wallet.qrString("2"));
        StubTesting.waitUntil("the payee", send::isFinishing);
        assertEquals("Ravi Kumar", text(opened(send, SendMoneySecondPhaseActivity.class), R.id.textViewUserName));
    }

    /**
     * Waits for the scanner to open the camera, then hands it one preview frame as the camera
     * does: NV21 at the preview size, the QR code of the text inside the scanner's framing
     * rectangle, white around it.
     */
    private static ZXingScannerView showToCamera(SendMoneyActivity send, String text) throws Exception {
        // The scanner view is the first child of the scanner container.
        ZXingScannerView scanner = (ZXingScannerView) send.relativeLayoutScannerView.getChildAt(0);
        StubTesting.waitUntil("the camera", () -> ReflectionHelpers.getField(scanner, "mCameraWrapper") != null);
        Camera camera = ((CameraWrapper) ReflectionHelpers.getField(scanner, "mCameraWrapper")).mCamera;
        // The frame must be built at the camera's preview size, because the scanner reads it at
        // that size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The framing rectangle is null until the scanner view has a size, so the test waits for
        // it.
        StubTesting.waitUntil("the viewfinder", () -> scanner.getFramingRectInPreview(size.width, size.height) != null);
        Rect frame = scanner.getFramingRectInPreview(size.width, size.height);
        // The code is encoded at exactly the framing rectangle's size, so it fills the viewfinder
        // the scanner decodes.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, frame.width(), frame.height());
        // NV21 holds a full-size luminance plane plus interleaved V/U samples at a quarter of the
        // pixels each. That is width*height*3/2 bytes: for 640x480, 307200 + 153600 = 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Luminance 255 makes the whole picture white before the code is drawn.
        Arrays.fill(nv21, 0, size.width * size.height, (byte) 255);
        // Chroma 128 is neutral, so the picture has no colour.
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Each dark module sets the luminance of one pixel to black. Its index is row
                    // times width plus column, offset by the rectangle's top-left corner, which
                    // assumes the rectangle lies inside the preview.
                    nv21[(frame.top + y) * size.width + frame.left + x] = 0;
                }
            }
        }
        // The frame goes straight into the camera's preview callback, which is how the scanner
        // normally receives frames.
        scanner.onPreviewFrame(nv21, camera);
        return scanner;
    }

    @Test
    public void galleryPictureOfRavisCodeFindsRavi() throws Exception {
        // Storage permissions let the activity read the picked file from the path the provider
        // returns.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = File.createTempFile("ravi-qr", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality of 100 here.
            qrPicture(Wallet.qrString("2")).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // path is static because Robolectric creates the provider instance itself; it must be set
        // before the provider is queried.
        Gallery.path = file.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "wallet.test.gallery");

        SendMoneyActivity send = Robolectric.buildActivity(SendMoneyActivity.class,
                new Intent(app, SendMoneyActivity.class).putExtra("wallet_balance", "1500.00")).setup().get();
        tap(send.findViewById(R.id.galleryICon));
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A picked image that the media store has no row for is no code.
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://wallet.test.gallery/images/0")));
        // Read without waiting, so a picked image that has no row is refused at once, as soon as
        // the result is received.
        assertEquals("Invalid QR Code", ShadowToast.getTextOfLatestToast());
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://wallet.test.gallery/images/1")));
        StubTesting.waitUntil("the payee", send::isFinishing);
        assertEquals("Ravi Kumar", text(opened(send, SendMoneySecondPhaseActivity.class), R.id.textViewUserName));
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The gallery's media store: one picked image (1), with its file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by every instance and set by the test before registration; it is the file
         * returned for image 1.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the DATA column is returned, whatever projection the caller asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Only a last path segment of "1" yields a row: images/1 gives the file path, while
            // images/0 or any other id gives an empty cursor.
            if (uri.getLastPathSegment().equals("1")) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports PNG, matching the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing here: insert gives null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
