/*
 * Shows a plain confirmation screen after a policy payment is confirmed; it only inflates its
 * layout and holds no further logic.
 */
package com.belbeto.tracker.ui.cyrovia.sura.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.R;

public class PaymentSuccessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
    }
}
