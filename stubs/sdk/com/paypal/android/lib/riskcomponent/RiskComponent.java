/*
 * Stand-in for the PayPal risk component's RiskComponent (com.paypal.android.lib.riskcomponent),
 * written from the app's callers: the component is not served. init(...) only remembers what it
 * was given; no device data is collected or sent.
 */
package com.paypal.android.lib.riskcomponent;

import android.content.Context;

import java.util.Map;

public class RiskComponent {

    private static RiskComponent instance;

    private SourceApp sourceApp;
    private String appVersion;

    private RiskComponent() {
    }

    public static synchronized RiskComponent getInstance() {
        if (instance == null) {
            instance = new RiskComponent();
        }
        return instance;
    }

    public void init(Context context, SourceApp sourceApp, String appVersion, Map<String, Object> extras) {
        this.sourceApp = sourceApp;
        this.appVersion = appVersion;
    }
}
