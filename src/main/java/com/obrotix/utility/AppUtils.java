package com.obrotix.utility;

import android.app.Activity;

import com.obrotix.R;

public class AppUtils {

    /**
     * The next screen slides in from the right while this one leaves to the left. Call it right
     * before or after startActivity / finish.
     */
    public static void startFromRightToLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
