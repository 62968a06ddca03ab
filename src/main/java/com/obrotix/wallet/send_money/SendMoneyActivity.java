/*
 * Lets the user choose whom to pay in four ways: scanning a QR code with the live camera, decoding
 * one from a gallery image, typing a phone number, or picking a contact. Each route fills a
 * WalletUserDetailParam with a QR string or a phone number and passes it to
 * SendMoneyManager.callGetUserDetail. A successful lookup reaches onSuccessGetUserDetail, which
 * opens the second payment step with the user data and the balance from the wallet home screen,
 * then closes this screen. The camera stops after each scan and restarts when the user taps the
 * scanner view.
 */
package com.obrotix.wallet.send_money;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.send_money.model.SendMoneyResponse;
import com.obrotix.wallet.send_money.model.WalletUserDetailParam;
import com.obrotix.wallet.send_money.model.WalletUserDetailResponse;
import com.obrotix.wallet.send_money.second_phase.SendMoneySecondPhaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SendMoneyActivity extends BaseActivity implements ZXingScannerView.ResultHandler,ApiCallBack.SendMoneyCallback {
    public static final String TAG=SendMoneyActivity.class.getSimpleName();

    @BindView(R.id.relativeLayoutScannerView)
    RelativeLayout relativeLayoutScannerView;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.editTextMobile)
    EditText editTextMobile;
    @BindView(R.id.imageViewMobile)
    ImageView imageViewMobile;
    @BindView(R.id.recyclerViewRecentTransaction)
    RecyclerView recyclerViewRecentTransaction;
    @BindView(R.id.relativeLayoutPayButton)
    RelativeLayout relativeLayoutPayButton;
    private ZXingScannerView mScannerView;
    /**
     * Request and result codes; onRequestPermissionsResult or onActivityResult matches each one to
     * continue the step that was interrupted.
     */
    public static final int CONTACT_PERMISSION_REQUEST_CODE = 121;
    private static final int CONTACT_SELECT_CODE = 151;
    private static final int GALLERY_REQUEST_CODE = 141;
    private static final int STORAGE_PERMISSION = 131;
    private ImageView imageViewGallery;
    /**
     * The activity itself, used as the context for permission checks, the content resolver and the
     * views built here.
     */
    private Context context = this;

    private SendMoneyManager sendMoneyManager;
    private String walletBalance = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_moneyactivity);
        ButterKnife.bind(this);

        try {
            // If the extra is missing, getStringExtra returns null, which replaces the empty
            // default and is passed on as it is.
            walletBalance=getIntent().getStringExtra("wallet_balance");
        }
        catch (Exception exp){
            exp.printStackTrace();
        }

        // The scanner fills relativeLayoutScannerView, and decoded codes arrive in handleResult.
        // onResume starts the camera, on the basis of WalletHomeActivity's camera check before
        // this screen opens.
        mScannerView = new ZXingScannerView(this);
        relativeLayoutScannerView.addView(mScannerView);
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.


        // The gallery button is 60 by 60 pixels, pinned top right with 30-pixel margins, and added
        // after the scanner so it draws over the camera preview.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(60, 60);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, 30, 30, 0);
        imageViewGallery = new ImageView(context);
        imageViewGallery.setImageResource(R.drawable.ic_menu_gallery);
        imageViewGallery.setLayoutParams(layoutParams);
        relativeLayoutScannerView.addView(imageViewGallery);
        imageViewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below Android M the permissions are granted at install, so the picker opens
                // directly; from M on, a missing permission is requested first and the picker
                // opens from the grant callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!(checkStoragePermission()))
                        requestStoragePermission();
                    else pickFromGallery();
                } else {
                    pickFromGallery();
                }
            }
        });

        // Created once here and reused by every lookup route on this screen.
        sendMoneyManager=new SendMoneyManager(this,this);

    }

    /**
     * The layout's galleryICon follows the same permission-then-pick route as the overlay button
     * built in onCreate.
     */
    @OnClick({R.id.icon_back, R.id.relativeLayoutPayButton, R.id.galleryICon, R.id.imageViewMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.relativeLayoutPayButton:

                // The typed number is only checked for being non-blank after trimming; no format
                // check happens on this screen.
                if(validate()){
                    WalletUserDetailParam walletUserDetailParam=new WalletUserDetailParam();
                    walletUserDetailParam.setPhone(editTextMobile.getText().toString().trim());
                    sendMoneyManager.callGetUserDetail(walletUserDetailParam);
                }

                break;
            case R.id.galleryICon:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!(checkStoragePermission()))
                        requestStoragePermission();
                    else pickFromGallery();
                } else {
                    pickFromGallery();
                }
                break;
            case R.id.imageViewMobile:
                // From Android M on, reading contacts needs READ_CONTACTS; the picker opens at
                // once if it is granted, otherwise from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkContactPermission())
                        openContactPicker();
                    else
                        requestContactPermission();
                } else openContactPicker();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is held only while the screen is in front, so that a picker or another app
        // can have it.
        mScannerView.startCamera(); // Start camera
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        Log.v(TAG, result.getText()); // Prints scan results
        Log.v(TAG, result.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        // The camera stops after the first decoded code, so no second result starts another
        // lookup; a tap on the scanner view afterwards rebuilds it through rescan.
        mScannerView.stopCamera();
        mScannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rescan();
            }
        });

        WalletUserDetailParam walletUserDetailParam=new WalletUserDetailParam();
        walletUserDetailParam.setQrString(result.getText());
        // The decoded text is sent unchanged as the QR string.
        sendMoneyManager.callGetUserDetail(walletUserDetailParam);
    }

    private void rescan() {
        // This removes every child, so the gallery overlay from onCreate is added back over the
        // new scanner. The old scanner's camera is let go first, in case onResume restarted it.
        mScannerView.stopCamera();
        relativeLayoutScannerView.removeAllViews();
        mScannerView = null;
        mScannerView = new ZXingScannerView(context);
        relativeLayoutScannerView.addView(mScannerView);
        relativeLayoutScannerView.addView(imageViewGallery);
        mScannerView.setResultHandler(SendMoneyActivity.this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();
    }

    private void requestStoragePermission() {
        // Camera, read and write storage are asked for together under one code, in this order; the
        // result handler opens the gallery only if all three are granted.
        ActivityCompat.requestPermissions(SendMoneyActivity.this, new String[]{Manifest.permission
                .CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    private boolean checkStoragePermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int readExternal = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternal = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three must be granted, so having only the camera permission still leads to a new
        // request.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED && readExternal == PackageManager.PERMISSION_GRANTED && writeExternal == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestContactPermission() {
        ActivityCompat.requestPermissions(SendMoneyActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION_REQUEST_CODE);
    }

    private void openContactPicker() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
        // Limiting the picker to phone entries makes the returned URI point at a single
        // phone-number row, which onActivityResult reads for the number.
        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(contactPickerIntent, CONTACT_SELECT_CODE);
    }

    private boolean checkContactPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else
            return false;
    }

    private boolean validate(){
        if(editTextMobile.getText().toString().trim().length()==0){
            showToast("Enter Mobile Number");
            return false;
        }
        return true;
    }

    private String scanImageFromGallery(Bitmap bitmap){
        // The picked file could not be decoded as an image
        if (bitmap == null) {
            return null;
        }
        // One int per pixel: a 1080 by 1920 image needs 2,073,600 ints, about 8.3 MB, in addition
        // to the bitmap itself.
        int[] intArray = new int[bitmap.getWidth()*bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the ARGB pixels into grey levels, and HybridBinarizer
        // thresholds them block by block into black and white for the reader.
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(),bitmap.getHeight(), intArray);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        // MultiFormatReader tries every format it supports, not only QR codes; any decode failure
        // returns null, which the caller reports as an invalid code.
        Reader reader = new MultiFormatReader();
        Result myResult=null;
        try {
            myResult = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (ChecksumException e) {
            e.printStackTrace();
            return null;
        } catch (FormatException e) {
            e.printStackTrace();
            return null;
        }
        return myResult.getText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery and contact results are handled separately, and super still runs afterwards
        // for every request code.
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {

                // Get the URI from data
                Uri selectedImageUri = data.getData();

                // Get the cursor
                Cursor cursor;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The MediaStore DATA column gives a file path, which BitmapFactory then decodes;
                // a null cursor ends the pick with no message.
                cursor = context.getContentResolver().query(selectedImageUri,filePathColumn, null, null, null);
                if (cursor != null) {
                    // Give you the path of image. An empty cursor, or one without the column,
                    // gives none, which also ends in "Invalid QR Code".
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imagePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                    cursor.close();

                    String decode = scanImageFromGallery(BitmapFactory.decodeFile(imagePath));
                    if (decode != null) {
                        WalletUserDetailParam walletUserDetailParam=new WalletUserDetailParam();
                        walletUserDetailParam.setQrString(decode);
                        sendMoneyManager.callGetUserDetail(walletUserDetailParam);
                    } else {
                        showToast("Invalid QR Code");
                    }
                }
            }
        } else if (requestCode == CONTACT_SELECT_CODE) {
            // A cancelled picker, or an OK result without a URI, goes to the toast instead.
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                Uri result = data.getData();
                // A null projection returns every column of the phone row, including display name
                // and number.
                Cursor cursor = context.getContentResolver().query(result, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String mobileNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Only spaces are removed, so "12 34 56" becomes "123456"; dashes, brackets
                    // and a leading plus stay as stored.
                    mobileNumber=mobileNumber.replaceAll(" ","");
                    WalletUserDetailParam walletUserDetailParam=new WalletUserDetailParam();
                    walletUserDetailParam.setPhone(mobileNumber);
                    sendMoneyManager.callGetUserDetail(walletUserDetailParam);

                }
                // The cursor is closed even when it held no row, because a failed moveToFirst
                // leaves it open.
                if (cursor != null) {
                    cursor.close();
                }
            }else showToast("haven't picked any contact");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case STORAGE_PERMISSION:
                // Results come back in request order (camera, read, write); the length check keeps
                // a short or empty array from an interrupted request from being indexed.
                if (grantResults.length > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    }
                }
                break;
            case CONTACT_PERMISSION_REQUEST_CODE:
                // A contact denial does nothing more; the user can still type the number.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openContactPicker();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccessGetUserDetail(WalletUserDetailResponse walletUserDetailResponse) {

        // The user data is passed as "user_data" and the balance from the home screen as "amount";
        // finish removes this screen, so Back from the next step skips it.
        startActivity(new Intent(SendMoneyActivity.this, SendMoneySecondPhaseActivity.class).putExtra("user_data",walletUserDetailResponse.getData()).putExtra("amount", walletBalance));
        finish();

    }

    @Override
    public void onSuccessTransferMoney(SendMoneyResponse sendMoneyResponse) {

    }

    @Override
    public void onTokenChangeError(String message) {
        // Token errors from the lookup are passed to BaseActivity's onTokenChangeUserLogout, as on
        // the wallet home screen.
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
