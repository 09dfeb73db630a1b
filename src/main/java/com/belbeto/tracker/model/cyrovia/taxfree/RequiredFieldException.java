/*
 * Checked exception whose message wraps the field label, so "country" becomes "This field is
 * required: [country]".
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

public final class RequiredFieldException extends Exception {

    public RequiredFieldException(String message) {
        super("This field is required: [" + message + "]");
    }
}
