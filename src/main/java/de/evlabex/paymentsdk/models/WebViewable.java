package de.evlabex.paymentsdk.models;

/**
 * Marks payments that are completed on the provider's page in a web view.
 */
public interface WebViewable {
}
