/*
 * Builds the account-holder XML element from a first and last name. Both elements are optional, so
 * a null name is left out.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Account holder element of a payment request.
 */
public class AccountHolder {

    @Element(name = "first-name", required = false)
    public String firstName;

    @Element(name = "last-name", required = false)
    public String lastName;

    public AccountHolder(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
