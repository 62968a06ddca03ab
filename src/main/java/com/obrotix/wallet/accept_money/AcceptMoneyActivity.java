/*
 * Shows the signed-in user's name and phone, then a QR image built from the text the server
 * returns. onCreate binds the views, fills the name label from the AppSession user and starts one
 * AcceptMoneyManager request with this activity as its callback. The manager reports back here:
 * success draws the code, a code-400 reply goes to onTokenChangeUserLogout, other errors become
 * toasts, and the loader is shown and hidden around the request. The ImageView field is bound
 * before the request starts because onSuccessGetQRCode writes into it.
 */
package com.obrotix.wallet.accept_money;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.accept_money.model.GetQRCodeResponse;

/**
 * Accept money: shows the user's own wallet QR code, drawn with zxing from the text GetQrcode
 * gives. A payer's scanner (SendMoneyActivity) reads that text back and sends it as qr_string.
 */
public class AcceptMoneyActivity extends BaseActivity implements ApiCallBack.AcceptMoneyCallback {

    /** Side of the drawn code in pixels; the ImageView scales it to fit. */
    private static final int QR_SIZE = 480;

    private ImageView imageViewQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_money);
        imageViewQrCode = findViewById(R.id.imageViewQrCode);
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        UserModel user = AppSession.getInstance(this).getUser();
        TextView textViewUserName = findViewById(R.id.textViewUserName);
        // A first name counts only if it has text after trimming; null, "" or "   " fall back to
        // the phone alone, so the label never starts with an empty line.
        if (user.getFirstName() != null && !user.getFirstName().trim().isEmpty()) {
            textViewUserName.setText(user.getFirstName() + "\n" + user.getPhone());
        } else {
            textViewUserName.setText(user.getPhone());
        }

        // The image stays empty until this request succeeds; the app never builds the QR text
        // itself.
        new AcceptMoneyManager(this, this).callGetQRCode();
    }

    @Override
    public void onSuccessGetQRCode(GetQRCodeResponse getQRCodeResponse) {
        try {
            // A null data block, a null or empty QR string, or a WriterException all land in the
            // catch below, which leaves the image empty and shows the generic message.
            imageViewQrCode.setImageBitmap(drawQrCode(getQRCodeResponse.getData().getQrString()));
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.opps_something_went_wrong));
        }
    }

    /** Black modules on white, with the quiet zone zxing adds around the code. */
    private Bitmap drawQrCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // One int per module in row-major order: pixel (x, y) sits at y * width + x, so in a
        // 480-wide matrix column 5 of row 2 is index 480 * 2 + 5 = 965.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows are packed with no padding between them.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public void onTokenChangeError(String msg) {
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
