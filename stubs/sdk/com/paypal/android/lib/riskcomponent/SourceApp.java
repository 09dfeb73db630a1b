/*
 * Stand-in for the PayPal risk component (not served): the app the risk data comes from.
 */
package com.paypal.android.lib.riskcomponent;

public enum SourceApp {
    UNKNOWN
}
