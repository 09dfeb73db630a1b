/*
 * Gson target for a response holding one RulesAndRestrictions object and a numeric id.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RulesAndRestrictionsSearchResponse {
    @SerializedName("rules_and_restrictions")
    @Expose
    public RulesAndRestrictions rulesAndRestrictions = null;

    /**
     * When the JSON has no id, NO_ID (Long.MIN_VALUE) stays in place, because Gson keeps field
     * initializers for a class with a no-argument constructor.
     */
    @SerializedName("id")
    @Expose
    public long id = NO_ID;

    public static final long NO_ID = Long.MIN_VALUE;

    @Override
    public String toString() {
        return "RulesAndRestrictionsSearchResponse{" +
                "rulesAndRestrictions=" + rulesAndRestrictions +
                ", id=" + id +
                '}';
    }
}
