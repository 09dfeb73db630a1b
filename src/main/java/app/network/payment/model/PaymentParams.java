/*
 * Serializable parameter holder whose setters each assign one field and return the same instance,
 * so values can be set in one chained expression.
 */
package app.network.payment.model;

import java.io.Serializable;
import java.util.List;

public class PaymentParams implements Serializable {

    /**
     * Unset fields keep Java defaults: null for the name, tags and arrays, zero for the ints.
     */
    public String name;
    public List<String> tags;
    public int count;
    public int[] flags;
    public int[] codes;
    public int limit;
    public int retries;
    public int timeout;
    public int priority;
    public int offset;

    public PaymentParams setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public PaymentParams setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The list and the arrays are stored by reference, so later changes to the caller's list or
     * array show through this object.
     */
    public PaymentParams setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public PaymentParams setFlags(int[] flags) {
        this.flags = flags;
        return this;
    }

    public PaymentParams setCount(int count) {
        this.count = count;
        return this;
    }

    public PaymentParams setCodes(int[] codes) {
        this.codes = codes;
        return this;
    }

    public PaymentParams setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public PaymentParams setRetries(int retryCount) {
        this.retries = retryCount;
        return this;
    }

    public PaymentParams setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public PaymentParams setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
