package de.evlabex.paymentsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Card scanner of the single-line card form. The card scanner is disabled in this build: the
 * screen ends at once and reports a scan that read nothing (E_EVLABEX_SCAN_EVENT without
 * TAG_RESULT).
 */
public class CardScannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("E_EVLABEX_SCAN_EVENT"));
        finish();
    }
}
