/*
 * Web view screen that loads the URL passed as the "URL" intent extra and returns the page's
 * result string under TAG_ACS_RESULT_DATA. If no activity started it for a result, the result goes
 * out as a local broadcast with action E_EVLABEX_WEBVIEW_RESPONSE; otherwise it becomes the
 * RESULT_OK activity result.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ACSWebViewActivity extends WebViewActivity {
    @Override
    public void loadUrl() {
        webView.loadUrl(url);
    }

    @Override
    public void finishWithData(String result) {
        Intent intent = new Intent();
        intent.putExtra("TAG_ACS_RESULT_DATA", result);

        if (getCallingActivity() == null) {
            intent.setAction("E_EVLABEX_WEBVIEW_RESPONSE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            setResult(RESULT_OK, intent);
        }
        // The web view is dismissed before finish on both result paths.
        dismissWebView();
        finish();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("URL");
        webView.loadUrl(url);
    }
}
