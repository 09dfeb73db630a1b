/*
 * Loads the given URL in the base web view and hands the page's error data back to the caller. It
 * sets an activity result when the screen was started for a result, and otherwise sends a local
 * broadcast.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;

/**
 * Activity for showing SimpleWebView
 */
public class SimpleWebViewActivity extends WebViewActivity {

    @Override
    public void loadUrl() {
        webView.loadUrl(url);
    }

    @Override
    public void finishWithData(String errorData) {
        Intent data = new Intent();
        data.putExtra(PaymentActivity.TAG_WEBVIEW_RESULT_DATA, errorData);
        if (errorData == null) {
            data.putExtra("TAG_FINISH_REASON", ResponseHelper.FINISH_REASON.CONNECTION_ERROR);
        }
        if (getCallingActivity() == null) {
            data.setAction(PaymentActivity.E_EVLABEX_WEBVIEW_RESPONSE);
            LocalBroadcastManager.getInstance(this).sendBroadcast(data);
        } else {
            setResult(Activity.RESULT_OK, data);
        }
        dismissWebView();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is read only after the base onCreate has set up webView. A fixed literal URL
        // finishes at once with empty error data.
        url = getIntent().getStringExtra(URL);
        webView.loadUrl(url);

        if (url.equals("https://mock-url.com")) {
            finishWithData("");
        }
    }
}
