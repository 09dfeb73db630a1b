/*
 * Holds a price as Gson-mapped strings: a provider value and currency, plus a second currency and
 * value pair. Equality and hashing use only that second pair.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("provider_value")
    @Expose
    public String providerValue;
    @SerializedName("provider_currency")
    @Expose
    public String providerCurrency;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("value")
    @Expose
    public String value;

    @Override
    public boolean equals(Object obj) {

        if(this == obj) return true;

        if((obj == null) || (obj.getClass() != Price.class))
            return false;

        final Price compare = (Price) obj;

        // Only currency and value take part. providerValue and providerCurrency are ignored, and
        // a null field equals only a null field.
        return (this.currency == null ? compare.currency == null : this.currency.equals(compare.currency))
                && (this.value == null ? compare.value == null : this.value.equals(compare.value));

    }

    @Override
    public int hashCode() {

        // hashCode uses the same two fields as equals, so equal prices hash alike. With currency
        // null and value "10", the result is 31 * 0 + "10".hashCode() = 1567, whatever the
        // provider fields hold.
        int result = 31 * (this.currency == null ? 0 : this.currency.hashCode());
            result += (this.value == null ? 0 : this.value.hashCode());

        return result;
    }

}
