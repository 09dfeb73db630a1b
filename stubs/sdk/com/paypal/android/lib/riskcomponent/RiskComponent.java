/*
 * Stand-in for the PayPal risk component (not served): remembers that it was set up and does
 * nothing else.
 */
package com.paypal.android.lib.riskcomponent;

import android.content.Context;

import java.util.Map;

public class RiskComponent {

    private static final RiskComponent INSTANCE = new RiskComponent();

    public boolean initialized;

    public static RiskComponent getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SourceApp sourceApp, String appVersion, Map<String, Object> params) {
        initialized = true;
    }
}
