/*
 * Shows the mobile recharge layout. It binds no views and handles no input.
 */
package com.obrotix.recharge.mobile_recharge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrotix.R;

public class MobileRechargeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
    }
}
