package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * STAND-IN for the camera QR scanner view of me.dm7.barcodescanner (not served here; a camera is a
 * device). It has only what the app calls: the constructor, setResultHandler, startCamera,
 * stopCamera and ResultHandler. The camera is replaced by {@link #showFrame(Bitmap)}: what the
 * camera would see is handed in as a picture, decoded with zxing core, and, while the camera is
 * started, the decoded result (text and barcode format) goes to the handler, once per start.
 */
public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * The camera sees this picture. Returns true when the camera was on and a code was decoded and
     * handed to the handler; the camera then stops, as after a real scan, until started again.
     */
    public boolean showFrame(Bitmap frame) {
        if (!cameraStarted || resultHandler == null || frame == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return false;
        }
        cameraStarted = false;
        resultHandler.handleResult(result);
        return true;
    }
}
