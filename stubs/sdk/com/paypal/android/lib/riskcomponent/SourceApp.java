/*
 * Stand-in for the PayPal risk component's SourceApp (com.paypal.android.lib.riskcomponent),
 * written from the app's callers: the component is not served. Which app starts the component.
 */
package com.paypal.android.lib.riskcomponent;

public enum SourceApp {
    UNKNOWN
}
