/*
 * Starts an ACTION_VIEW intent for the fixed info page from the hosting fragment, leaving the
 * choice of app to the system.
 */
package app.popup.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the page that explains Pay by Bank app.
 */
public class WhatIsPayByBankAppClickListener implements View.OnClickListener {

    public static final String INFO_URL = "https://www.paybybankapp.example/what-is-pay-by-bank-app";

    public final BasePopupFragment fragment;

    public WhatIsPayByBankAppClickListener(final BasePopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Started through the fragment, so it needs the fragment attached to an activity.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INFO_URL)));
    }
}
