/*
 * Holds an order's number, descriptor and detail as public strings with plain getters and setters;
 * every field starts null. It implements Serializable because EvlabexPayment, which is
 * Serializable, holds one in its order field.
 */
package de.evlabex.paymentsdk.models;

import java.io.Serializable;

/**
 * Merchant order the payment belongs to.
 */
public class Order implements Serializable {

    public String number;
    public String descriptor;
    public String detail;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
