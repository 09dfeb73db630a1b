/*
 * Holds the data of a SEPA direct debit as a serializable bean with public fields and matching
 * getters and setters. No setter checks or converts its value.
 */
package de.evlabex.paymentsdk.api.models;

import java.io.Serializable;

/**
 * Account holder, IBAN and mandate data of a SEPA direct debit.
 */
public class SepaBundle implements Serializable {

    public String firstName;
    public String lastName;
    public String iban;
    public String creditorId;
    public String mandateId;
    /**
     * Both dates are kept as plain strings. Nothing here parses or checks their format.
     */
    public String signedDate;
    public String dueDate;
    /**
     * A Boolean rather than a boolean, so it stays null until set. Unboxing a null getB2B() result
     * into a boolean throws a NullPointerException.
     */
    public Boolean b2b;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public Boolean getB2B() {
        return b2b;
    }

    public void setB2B(Boolean b2b) {
        this.b2b = b2b;
    }
}
