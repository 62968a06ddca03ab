package com.obrotix.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obrotix.R;
import com.obrotix.registration.LoginActivity;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.AppUtils;

/**
 * Base of the app's screens: a blocking loader, toasts, and the logout that follows a rejected
 * access token. Fragments and web clients reach these through a cast of their activity.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loaderDialog;

    /**
     * Shows a progress dialog that cannot be cancelled. Calling it while it is up does nothing,
     * as does calling it on a finishing screen.
     */
    public void showLoader() {
        if (isFinishing() || (loaderDialog != null && loaderDialog.isShowing())) {
            return;
        }
        if (loaderDialog == null) {
            loaderDialog = new Dialog(this);
            loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loaderDialog.setContentView(R.layout.layout_loader);
            loaderDialog.setCancelable(false);
            if (loaderDialog.getWindow() != null) {
                loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        loaderDialog.show();
    }

    /**
     * Takes the loader down; safe when it is not showing.
     */
    public void hideLoader() {
        if (loaderDialog != null && loaderDialog.isShowing()) {
            loaderDialog.dismiss();
        }
    }

    public void showToast(String message) {
        if (message == null || message.isEmpty()) {
            message = getString(R.string.opps_something_went_wrong);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The stored user is dropped and the login screen replaces the whole task, so Back cannot
     * return to a screen of the old session.
     */
    public void onTokenChangeUserLogout() {
        AppSession.getInstance(this).setUser(null);
        AppSession.getInstance(this).setBoolean("isUserLogin", false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        AppUtils.startFromRightToLeft(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        hideLoader();
        super.onDestroy();
    }
}
