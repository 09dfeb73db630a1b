/*
 * Launches the URL once and finishes when the user comes back. tabOpened is saved and restored
 * across recreation, so rotating the device does not open a second tab. onRestart runs when this
 * screen returns to the foreground after the tab and reports back in one of two ways.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Opens the provider's page (TAG_URL) in a custom tab with the toolbar colour TAG_COLOR_RES_ID.
 * Coming back from the tab ends this screen; the caller then asks the gateway for the result.
 */
public class CustomTabsActivity extends Activity {

    public boolean tabOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabOpened = savedInstanceState != null && savedInstanceState.getBoolean("TAG_TAB_OPENED");
        if (!tabOpened) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // -999 is the same unset marker PaymentPageStyle uses; without a colour the tab keeps
            // its default toolbar.
            int colorResId = getIntent().getIntExtra("TAG_COLOR_RES_ID", -999);
            if (colorResId != -999) {
                builder.setToolbarColor(ContextCompat.getColor(this, colorResId));
            }
            builder.build().launchUrl(this, Uri.parse(getIntent().getStringExtra("TAG_URL")));
            tabOpened = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("TAG_TAB_OPENED", tabOpened);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // With no caller waiting for a result, the return is broadcast; a caller that used
        // startActivityForResult gets RESULT_OK instead.
        if (getCallingActivity() == null) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PaymentActivity.E_EVLABEX_CUSTOM_TABS_RESPONSE));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
