/*
 * Shows one money transfer's receipt and keeps it current while the transfer is pending. onCreate
 * reads the reference number from the intent, requests the status once through DMTDDetailManager
 * and schedules updateStatus. Each response lands in onSuccessDMTDetail, which paints the status
 * banner, the amounts and the masked payee and sets isCallApi. The runnable then requests again
 * every 30 seconds only while isCallApi and IS_REFRESH are both true, and cancels itself
 * otherwise. The download card captures the screen, saves it as a JPEG once any needed storage
 * permission is granted, and offers it for sharing.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;

import java.io.File;
import java.io.FileOutputStream;

public class DMTDetailActivity extends BaseActivity implements ApiCallBack.DMTDetailCallback {

    /**
     * This request code links the storage permission request to its result in
     * onRequestPermissionsResult.
     */
    private static final int MEDIA_PERMISSION = 1001;

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.imgTransferStatus)
    ImageView imgTransferStatus;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvAmountTotal)
    TextView tvAmountTotal;
    @BindView(R.id.tvTransactionCharges)
    TextView tvTransactionCharges;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvHolderName)
    TextView tvHolderName;
    @BindView(R.id.tvAccountNumber)
    TextView tvAccountNumber;
    @BindView(R.id.llChargesLayout)
    LinearLayout llChargesLayout;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.cardDownloadInvoice)
    CardView cardDownloadInvoice;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.card24Help)
    CardView card24Help;
    @BindView(R.id.tvTransferStatus)
    TextView tvTransferStatus;
    @BindView(R.id.tvTransactionID)
    TextView tvTransactionID;
    @BindView(R.id.tvTransferNotes)
    TextView tvTransferNotes;
    @BindView(R.id.tvTransferFailed)
    TextView tvTransferFailed;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.bankName)
    TextView bankName;

    /**
     * The reference number comes from the "ID" extra. It is sent to the server and also forms the
     * name of the saved invoice file.
     */
    private String referenceNumber;
    private TransferStatusParam param = null;
    /**
     * This becomes true only after a PENDING response. COMPLETED and FAILED set it to false, and
     * any other status leaves it unchanged.
     */
    private boolean isCallApi = false;
    Handler statusHandler = new Handler();
    /**
     * This defaults to true. A false IS_REFRESH extra turns off repeat requests, so the screen
     * shows only the first response.
     */
    private boolean IS_REFRESH = true;
    // Polls the transfer status every 30 seconds while it is pending
    Runnable updateStatus = new Runnable() {
        public void run() {
            try {
                // Removing before reposting keeps at most one run queued. Reposting before callApi
                // lets callApi cancel that new post when polling should stop.
                statusHandler.removeCallbacks(updateStatus);
                statusHandler.postDelayed(updateStatus, 30000);
                callApi();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmtdetail);
        ButterKnife.bind(this);
        try {

            referenceNumber = getIntent().getStringExtra("ID");
            param = new TransferStatusParam();
            param.setReferenceNumber(referenceNumber);
            if (getIntent().hasExtra("IS_REFRESH"))
                IS_REFRESH = getIntent().getBooleanExtra("IS_REFRESH", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DMTDDetailManager manager = new DMTDDetailManager(DMTDetailActivity.this, this);
        // The first request goes out at once and the first poll runs 30 seconds later. If by then
        // the first response has not arrived or was not PENDING, isCallApi is still false and the
        // poll chain stops.
        manager.callDMTDetailApi(param);
        statusHandler.postDelayed(updateStatus, 30000);

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void callApi() {
        // Both flags must be true to request again. Otherwise the queued poll is removed, which
        // ends the chain because nothing else reposts it.
        if (isCallApi && IS_REFRESH) {
            DMTDDetailManager manager = new DMTDDetailManager(DMTDetailActivity.this, this);
            manager.callDMTDetailApi(param);
        } else {
            if (statusHandler != null)
                statusHandler.removeCallbacks(updateStatus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancels any queued poll so that no request starts after the screen is gone.
            if (statusHandler != null)
                statusHandler.removeCallbacks(updateStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessDMTDetail(DMTDetailResponse response) {
        // A response without data changes nothing on screen.
        if (response.getData() != null) {
            try {

                // Status names are compared ignoring case. Any status other than these three
                // leaves the banner and the view visibility as they were.
                if (response.getData().getStatus().equalsIgnoreCase("COMPLETED")) {
                    isCallApi = false;
                    tvTransferStatus.setText("Payment Successful");
                    tvTransferStatus.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    imgTransferStatus.setImageResource(R.drawable.icon_success);
                    tvTransferNotes.setVisibility(View.GONE);
                    tvTransferFailed.setVisibility(View.GONE);
                    cardDownloadInvoice.setVisibility(View.VISIBLE);
                } else if (response.getData().getStatus().equalsIgnoreCase("PENDING")) {
                    // A pending status turns polling on and hides the invoice download card.
                    isCallApi = true;
                    tvTransferStatus.setText("Transfer Pending");
                    imgTransferStatus.setImageResource(R.drawable.icon_pending);
                    tvTransferStatus.setBackgroundColor(getResources().getColor(R.color.pendingColor));
                    tvTransferNotes.setVisibility(View.VISIBLE);
                    tvTransferFailed.setVisibility(View.GONE);
                    tvTransferNotes.setText("Your Transaction is Pending with receiver Bank. the Status will be uploaded in 2-3 Days Excluding Bank holidays.");
                    cardDownloadInvoice.setVisibility(View.GONE);
                } else if (response.getData().getStatus().equalsIgnoreCase("FAILED")) {
                    isCallApi = false;
                    tvTransferStatus.setText("Payment Failed");
                    tvTransferStatus.setBackgroundColor(getResources().getColor(R.color.textColorRed));
                    imgTransferStatus.setImageResource(R.drawable.icon_failed);
                    tvTransferNotes.setText("Note: Your money is not deducted");
                    tvTransferNotes.setVisibility(View.VISIBLE);
                    tvTransferFailed.setVisibility(View.VISIBLE);
                    tvTransferFailed.setText("Your Bank is facing some temporary technical issue.\nTry again later.");
                    cardDownloadInvoice.setVisibility(View.GONE);
                    // Only the failed state hides the total and charges rows; the other branches
                    // do not show them again.
                    tvAmountTotal.setVisibility(View.GONE);
                    llChargesLayout.setVisibility(View.GONE);

                }
                // These fields are filled for every status. An exception in any of these steps is
                // caught below, and the fields already set stay in place.
                tvOrderId.setText("Reference  Number : " + response.getData().getReferenceNumber());
                tvDateTime.setText(response.getData().getTxnTime());
                tvTransactionID.setText("Transaction ID : " + response.getData().getTxnId());
                // Both amount lines show the settled amount, and the charges are shown on their
                // own line.
                tvAmount.setText("₹ " + response.getData().getSettledAmount());
                tvAmountTotal.setText("₹ " + response.getData().getSettledAmount());
                tvPaymentType.setText(response.getData().getPaymentType());

                tvTransactionCharges.setText("₹" + response.getData().getTxnCharge());


                String accountNumber;
                String transferBeneficiaryName;

                // For a payment type of "UPI", in any letter case, the payee line shows the UPI
                // ID; otherwise it shows the account number. Both go through the same mask.
                if (response.getData().getPaymentType().equalsIgnoreCase("UPI")) {
                    accountNumber = "" + response.getData().getTransferUpiId();
                    transferBeneficiaryName = response.getData().getTransferBeneficiaryName();
                } else {
                    accountNumber = "" + response.getData().getTransferAccountNumber();
                    transferBeneficiaryName = response.getData().getTransferBeneficiaryName();
                }

                // Mask every word character that is followed by at least four more
                String accountToDisplay = accountNumber.replaceAll("\\w(?=\\w{4})", "x");
                tvAccountNumber.setText(accountToDisplay);
                tvHolderName.setText(transferBeneficiaryName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTokenChangeError(String message) {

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

    /**
     * Writes the bitmap as a JPEG at quality 80 to Pictures/Invoice. Returns null if external
     * storage is not mounted, the folder cannot be made or the write fails.
     */
    public static File store(Bitmap bm, final String pictureName) {
        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Invoice");
        // dir.exists() short-circuits the check, so mkdirs runs only when the folder is missing.
        if (dir.exists() || dir.mkdirs()) {
            File file = new File(dir, pictureName);
            // try-with-resources closes the stream whether or not compress succeeds.
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
                fOut.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return file;
        }
        Log.d("Invoice", "failed to create directory");
        return null;
    }

    public static Bitmap getScreenShot(View view) {
        // The capture starts from the root of the given view's hierarchy, so the whole window is
        // drawn and not just the view passed in.
        View screenView = view.getRootView();
        // The drawing cache is turned on only while the bitmap is built and is turned off again
        // afterwards.
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private void takeScreenShot() {
        try {
            View decorView = getWindow().getDecorView();
            View rootView = decorView.findViewById(android.R.id.content);
            Bitmap bitmap = getScreenShot(rootView);
            // The file name joins a fixed prefix and the reference number; for example, reference
            // ABC123 gives invoice0000ABC123.jpg. A repeat download for the same transfer
            // therefore overwrites the same file.
            File image = store(bitmap, "invoice0000" + referenceNumber + ".jpg");
            // A null result from store means nothing was saved, and then nothing is shared or
            // shown.
            if (image != null)
                shareImage(image);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Exception occurred");
        }
    }

    @OnClick({R.id.cardDownloadInvoice, R.id.card24Help})
    public void onViewClicked(View view) {
        // Only the invoice card has a branch here. On Android 6.0 (API 23) and later the write
        // permission is checked at run time first, while older versions hold it from installation.
        if (view.getId() == R.id.cardDownloadInvoice) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkMediaPermission())
                    takeScreenShot();
                else requestMediaPermission();
            } else takeScreenShot();
        }
    }

    private boolean checkMediaPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMediaPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MEDIA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant retries the screenshot right away. A denial, or an empty result from a cancelled
        // request, does nothing.
        if (requestCode == MEDIA_PERMISSION)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                takeScreenShot();
    }

    private void shareImage(File file) {
        // The authority string must match the FileProvider declared in the app manifest, and the
        // file must lie in a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(DMTDetailActivity.this, "com.obrotix.fileprovider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, "Share Invoice"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }
}
