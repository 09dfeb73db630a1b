package com.belbeto.tracker.ui.airports.services.webview;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;

import app.ui.base.BaseProgressActivity;

/**
 * Shows one airport service page (arrivals, departures, ...) in a WebView. The page comes in the
 * "ARG_URL_SERVICE" extra and the toolbar title in "ARG_TITLE".
 */
public class ServiceWebViewActivity extends BaseProgressActivity {

    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_web_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("ARG_TITLE"));
        }

        // Links stay inside this WebView instead of going to a browser.
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("ARG_URL_SERVICE"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
